/*
 * Holds the ad container view of the measure screen and the two bound variables, page and view
 * model. Subclasses implement the setters, which store into mPage and mViewModel. The getters
 * return those fields as they are, so they are null until a setter runs.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.anythink.nativead.api.ATNativeAdView;
import com.draririo.measurementofmuaccuracy.module.measure.MeasureFragment;
import com.draririo.measurementofmuaccuracy.module.measure.MeasureViewModel;

/** Binding of layout fragment_measure: the six tool entries and the "tool_native" ad container. */
public abstract class FragmentMeasureBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  protected MeasureFragment mPage;

  protected MeasureViewModel mViewModel;

  /**
   * The subclass supplies the local field count, which sizes the base class's observer slots.
   */
  protected FragmentMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, ATNativeAdView adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  public abstract void setPage(@Nullable MeasureFragment page);

  @Nullable
  public MeasureFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MeasureViewModel viewModel);

  @Nullable
  public MeasureViewModel getViewModel() {
    return mViewModel;
  }
}
