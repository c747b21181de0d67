/*
 * Abstract binding for the city list item. The Impl stores the PcaCode in mBean through setBean,
 * which also schedules a rebind. getBean returns whatever was last set, possibly null.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.draririo.measurementofmuaccuracy.data.bean.PcaCode;

/** Item of the add-city list (a PcaCode, variable bean). */
public abstract class CityItemBinding extends ViewDataBinding {
  protected PcaCode mBean;

  protected CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable PcaCode bean);

  @Nullable
  public PcaCode getBean() {
    return mBean;
  }
}
