package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/** Binding of layout fragment_height_tutorial. */
public abstract class FragmentHeightTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  protected FragmentHeightTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }
}
