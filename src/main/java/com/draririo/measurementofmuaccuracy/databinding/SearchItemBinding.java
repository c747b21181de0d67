/*
 * Base of the address search row binding: holds the tip marked @Bindable, leaves setBean to the
 * implementation, and getBean returns the last one set.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.amap.api.services.help.Tip;

public abstract class SearchItemBinding extends ViewDataBinding {
  @Bindable
  protected Tip mBean;

  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(Tip bean);

  public Tip getBean() {
    return mBean;
  }
}
