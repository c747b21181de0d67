/*
 * Base of the city management row binding: holds the saved PcaCode given to the abstract setBean
 * and exposes the delete icon, which is looked up by id and not bound to any expression.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode;

/** Item of the city management list (a saved PcaCode, variable bean). */
public abstract class TempItemCityManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewDelCityManageTemp;

  /**
   * Last value passed to setBean; null until set.
   */
  protected PcaCode mBean;

  protected TempItemCityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewDelCityManageTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDelCityManageTemp = imageViewDelCityManageTemp;
  }

  public abstract void setBean(@Nullable PcaCode bean);

  @Nullable
  public PcaCode getBean() {
    return mBean;
  }
}
