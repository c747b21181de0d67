/*
 * Base of the binding for a city search row: holds the input tip, leaves setBean to the
 * implementation, and getBean returns whatever was last set, null included.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.amap.api.services.help.Tip;

/** Item of the city search list (an input tip, variable bean). */
public abstract class ItemSearchBeanBinding extends ViewDataBinding {
  protected Tip mBean;

  protected ItemSearchBeanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable Tip bean);

  @Nullable
  public Tip getBean() {
    return mBean;
  }
}
