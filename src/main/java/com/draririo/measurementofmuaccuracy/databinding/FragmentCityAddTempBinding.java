/*
 * Abstract binding that holds a RecyclerView and a TextView from its layout, plus three variables:
 * a click listener, the page and the view model. The variable fields are marked @Bindable and are
 * written only through the abstract setters a subclass supplies. The getters return the fields as
 * they stand, so each is null until set. Both view fields are final and fixed by the constructor.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draririo.measurementofmuaccuracy.module.temperature.add_city.AddCityFragment;
import com.draririo.measurementofmuaccuracy.module.temperature.add_city.AddCityVm;

public abstract class FragmentCityAddTempBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView text;

  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected AddCityFragment mPage;

  @Bindable
  protected AddCityVm mVm;

  protected FragmentCityAddTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.text = text;
  }

  public abstract void setOnclickAdd(View.OnClickListener onclickAdd);

  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  public abstract void setPage(AddCityFragment page);

  public AddCityFragment getPage() {
    return mPage;
  }

  public abstract void setVm(AddCityVm vm);

  public AddCityVm getVm() {
    return mVm;
  }
}
