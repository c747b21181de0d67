/*
 * Abstract binding that exposes six text views of its layout as final, non-null fields, with no
 * variables to set. The constructor passes the component and root to UnboundBinding and then
 * stores each view in the order given, so callers must keep that argument order.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;

/** Binding of layout fragment_area_result. */
public abstract class FragmentAreaResultBinding extends UnboundBinding {
  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView muText;

  @NonNull
  public final TextView perimeterText;

  @NonNull
  public final TextView tiltText;

  @NonNull
  public final TextView deviationButton;

  @NonNull
  public final TextView closeButton;

  protected FragmentAreaResultBinding(Object _bindingComponent, View _root, TextView areaText, TextView muText, TextView perimeterText, TextView tiltText, TextView deviationButton, TextView closeButton) {
    super(_bindingComponent, _root);
    this.areaText = areaText;
    this.muText = muText;
    this.perimeterText = perimeterText;
    this.tiltText = tiltText;
    this.deviationButton = deviationButton;
    this.closeButton = closeButton;
  }
}
