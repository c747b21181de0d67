/*
 * Base binding for the city search screen: it exposes the result list and the search field and
 * holds the page and vm variables. inflate and bind go through DataBindingUtil, which picks the
 * generated subclass for this layout. setVm and setPage are left to that subclass, and the getters
 * return whatever value was last stored.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draririo.measurementofmuaccuracy.R;
import com.draririo.measurementofmuaccuracy.module.temperature.search.SearchCityFragment;
import com.draririo.measurementofmuaccuracy.module.temperature.search.SearchVm;

public abstract class FragmentSearchCityTempBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchLayout;

  protected SearchCityFragment mPage;

  protected SearchVm mVm;

  protected FragmentSearchCityTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EditText searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
  }

  public abstract void setPage(@Nullable SearchCityFragment page);

  @Nullable
  public SearchCityFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable SearchVm vm);

  @Nullable
  public SearchVm getVm() {
    return mVm;
  }

  /**
   * attachToRoot follows the LayoutInflater rule: true adds the inflated view to root.
   */
  @NonNull
  public static FragmentSearchCityTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_search_city_temp, root, attachToRoot);
  }

  /**
   * The view must have been inflated from fragment_search_city_temp. If a binding is already
   * attached to the view, DataBindingUtil returns that binding.
   */
  @NonNull
  public static FragmentSearchCityTempBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
