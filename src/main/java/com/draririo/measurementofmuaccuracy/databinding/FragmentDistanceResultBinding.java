/*
 * Abstract binding that exposes five text views of its layout as final, non-null fields and binds
 * no variables. The constructor passes the component and root to UnboundBinding, then stores the
 * views in argument order, so a caller must supply them in exactly that order.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;

/** Binding of layout fragment_distance_result. */
public abstract class FragmentDistanceResultBinding extends UnboundBinding {
  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView angleText;

  @NonNull
  public final TextView phoneHeightText;

  @NonNull
  public final TextView deviationButton;

  @NonNull
  public final TextView closeButton;

  protected FragmentDistanceResultBinding(Object _bindingComponent, View _root, TextView distanceText, TextView angleText, TextView phoneHeightText, TextView deviationButton, TextView closeButton) {
    super(_bindingComponent, _root);
    this.distanceText = distanceText;
    this.angleText = angleText;
    this.phoneHeightText = phoneHeightText;
    this.deviationButton = deviationButton;
    this.closeButton = closeButton;
  }
}
