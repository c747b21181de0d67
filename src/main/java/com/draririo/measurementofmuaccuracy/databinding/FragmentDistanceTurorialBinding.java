/*
 * Abstract binding that exposes one text view, closeButton, as a final field and passes the
 * component and root to UnboundBinding.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;

/** Binding of layout fragment_distance_turorial. */
public abstract class FragmentDistanceTurorialBinding extends UnboundBinding {
  @NonNull
  public final TextView closeButton;

  protected FragmentDistanceTurorialBinding(Object _bindingComponent, View _root, TextView closeButton) {
    super(_bindingComponent, _root);
    this.closeButton = closeButton;
  }
}
