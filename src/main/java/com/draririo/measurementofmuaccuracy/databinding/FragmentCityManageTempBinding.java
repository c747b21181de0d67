/*
 * Abstract binding that exposes one RecyclerView from its layout and carries two @Bindable
 * variables, the page and the view model. The setters are abstract and left to a concrete
 * subclass. Each getter returns its protected field directly, which holds null until a setter or
 * subclass assigns it.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draririo.measurementofmuaccuracy.module.temperature.city_manage.CityManageFragment;
import com.draririo.measurementofmuaccuracy.module.temperature.city_manage.CityManageVm;

public abstract class FragmentCityManageTempBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  @Bindable
  protected CityManageFragment mPage;

  @Bindable
  protected CityManageVm mViewModel;

  protected FragmentCityManageTempBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(CityManageFragment page);

  public CityManageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(CityManageVm viewModel);

  public CityManageVm getViewModel() {
    return mViewModel;
  }
}
