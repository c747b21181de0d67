/*
 * Abstract binding that exposes the map view myMap as a final field and carries two @Bindable
 * variables, the page and the view model. The concrete subclass supplies both setters, and each
 * getter returns its protected field as is, null until assigned. _localFieldCount passes unchanged
 * to ViewDataBinding.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.amap.api.maps.MapView;
import com.draririo.measurementofmuaccuracy.module.home_page.HomePageFragment;
import com.draririo.measurementofmuaccuracy.module.home_page.HomePageViewModel;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  public final MapView myMap;

  @Bindable
  protected HomePageFragment mPage;

  @Bindable
  protected HomePageViewModel mViewModel;

  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView myMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myMap = myMap;
  }

  public abstract void setPage(HomePageFragment page);

  public HomePageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(HomePageViewModel viewModel);

  public HomePageViewModel getViewModel() {
    return mViewModel;
  }
}
