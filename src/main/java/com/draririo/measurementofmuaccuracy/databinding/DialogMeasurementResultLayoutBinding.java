/*
 * Abstract binding for the measurement result dialog. It holds five id'd views as final fields and
 * one RecordBean variable named viewModel. The Impl stores the record through setViewModel, pushes
 * its fields into the views and copies edits back. getViewModel returns the record last set, which
 * may be null.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draririo.measurementofmuaccuracy.data.bean.RecordBean;

public abstract class DialogMeasurementResultLayoutBinding extends ViewDataBinding {
  public final EditText areaEt;

  public final TextView dialogClose;

  public final TextView dialogNotarize;

  public final EditText nameEt;

  public final RecyclerView recyclerView;

  @Bindable
  protected RecordBean mViewModel;

  /**
   * Receives the views in parameter order. The Impl supplies them from slots 4, 5, 6, 3 and 7, not
   * in the order the fields are declared.
   */
  protected DialogMeasurementResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText areaEt, TextView dialogClose, TextView dialogNotarize,
      EditText nameEt, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaEt = areaEt;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
    this.nameEt = nameEt;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(RecordBean viewModel);

  public RecordBean getViewModel() {
    return mViewModel;
  }
}
