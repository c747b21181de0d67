/*
 * Base binding for record details: it exposes the record list RecyclerView and holds the page and
 * view model variables. Both fields are @Bindable, which gives them BR ids that can be reported
 * through notifyPropertyChanged.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draririo.measurementofmuaccuracy.module.home_page.record_list.record_details.RecordDetailsFragment;
import com.draririo.measurementofmuaccuracy.module.home_page.record_list.record_details.RecordDetailsViewModel;

public abstract class FragmentRecordDetailsBinding extends ViewDataBinding {
  public final RecyclerView recordListScrollView;

  @Bindable
  protected RecordDetailsFragment mPage;

  @Bindable
  protected RecordDetailsViewModel mViewModel;

  protected FragmentRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recordListScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordListScrollView = recordListScrollView;
  }

  /**
   * This method is abstract, so the subclass decides whether setting the page triggers a rebind.
   */
  public abstract void setPage(RecordDetailsFragment page);

  public RecordDetailsFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(RecordDetailsViewModel viewModel);

  public RecordDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
