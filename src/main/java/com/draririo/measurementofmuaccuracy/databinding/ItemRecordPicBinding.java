/*
 * Base binding for a photo cell. It exposes the add label and the picture view and holds the
 * cell's path string, which is @Bindable so it gets a BR id; setBean is left to the subclass.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecordPicBinding extends ViewDataBinding {
  public final TextView addTv;

  public final ImageView picIv;

  @Bindable
  protected String mBean;

  protected ItemRecordPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv, ImageView picIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.picIv = picIv;
  }

  public abstract void setBean(String bean);

  public String getBean() {
    return mBean;
  }
}
