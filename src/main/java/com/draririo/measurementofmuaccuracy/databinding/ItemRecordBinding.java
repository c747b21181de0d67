/*
 * Base binding for one record row. It holds the RecordBean variable, which is @Bindable so it gets
 * a BR id, and getBean returns the bean as last set.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.draririo.measurementofmuaccuracy.data.bean.RecordBean;

public abstract class ItemRecordBinding extends ViewDataBinding {
  @Bindable
  protected RecordBean mBean;

  protected ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(RecordBean bean);

  public RecordBean getBean() {
    return mBean;
  }
}
