/*
 * Exposes the tips dialog's close button as a final field, filled once by the Impl from
 * mapBindings slot 1. The dialog has no bound variables.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;

/** Binding of layout dialog_angle_measure_tips. */
public abstract class DialogAngleMeasureTipsBinding extends UnboundBinding {
  @NonNull
  public final TextView closeButton;

  protected DialogAngleMeasureTipsBinding(Object _bindingComponent, View _root, TextView closeButton) {
    super(_bindingComponent, _root);
    this.closeButton = closeButton;
  }
}
