package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/** Binding of layout dialog_deviation_tips. */
public abstract class DialogDeviationTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  protected DialogDeviationTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }
}
