/*
 * Abstract binding that holds two variables, the page and the view model, and no view fields of
 * its own. A concrete subclass must implement both setters. The getters only read the protected
 * fields, which stay null until a setter or a subclass assigns them.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.draririo.measurementofmuaccuracy.module.measure.ai.AiFragment;
import com.draririo.measurementofmuaccuracy.module.measure.ai.AiViewModel;

/** Binding of layout fragment_ai: mode choice (distance, height, area) and start. */
public abstract class FragmentAiBinding extends ViewDataBinding {
  protected AiFragment mPage;

  protected AiViewModel mViewModel;

  protected FragmentAiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable AiFragment page);

  @Nullable
  public AiFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AiViewModel viewModel);

  @Nullable
  public AiViewModel getViewModel() {
    return mViewModel;
  }
}
