/*
 * Holds the line-length dialog's edit field and its close and confirm buttons as final fields, set
 * once from the Impl's mapped slots. No variables are bound, so reading the entered text and
 * handling clicks are up to the caller.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.EditText;
import android.widget.TextView;

/** Binding of layout dialog_area_line_length_input. */
public abstract class DialogAreaLineLengthInputBinding extends UnboundBinding {
  @NonNull
  public final EditText lengthEdit;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView confirmButton;

  protected DialogAreaLineLengthInputBinding(Object _bindingComponent, View _root, EditText lengthEdit, TextView closeButton, TextView confirmButton) {
    super(_bindingComponent, _root);
    this.lengthEdit = lengthEdit;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }
}
