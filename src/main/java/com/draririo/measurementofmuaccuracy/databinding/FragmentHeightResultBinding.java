/*
 * Abstract binding that exposes five text views of its layout as final, non-null fields and binds
 * no variables. The constructor hands the component and root to UnboundBinding and then assigns
 * each view once, so the fields never change after construction.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;

/** Binding of layout fragment_height_result. */
public abstract class FragmentHeightResultBinding extends UnboundBinding {
  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView phoneHeightText;

  @NonNull
  public final TextView deviationButton;

  @NonNull
  public final TextView closeButton;

  protected FragmentHeightResultBinding(Object _bindingComponent, View _root, TextView heightText, TextView distanceText, TextView phoneHeightText, TextView deviationButton, TextView closeButton) {
    super(_bindingComponent, _root);
    this.heightText = heightText;
    this.distanceText = distanceText;
    this.phoneHeightText = phoneHeightText;
    this.deviationButton = deviationButton;
    this.closeButton = closeButton;
  }
}
