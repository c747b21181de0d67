/*
 * Abstract binding that exposes a single text view, closeButton, as a final field and hands the
 * component and root to UnboundBinding.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;

/** Binding of layout fragment_height_tutorial. */
public abstract class FragmentHeightTutorialBinding extends UnboundBinding {
  @NonNull
  public final TextView closeButton;

  protected FragmentHeightTutorialBinding(Object _bindingComponent, View _root, TextView closeButton) {
    super(_bindingComponent, _root);
    this.closeButton = closeButton;
  }
}
