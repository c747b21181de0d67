/*
 * Holds the height dialog's edit field and its close and confirm buttons as final fields, set once
 * from the Impl's mapped slots. With no bound variables, the caller reads heightEdit and handles
 * the clicks.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.EditText;
import android.widget.TextView;

/** Binding of layout dialog_height_input. */
public abstract class DialogHeightInputBinding extends UnboundBinding {
  @NonNull
  public final EditText heightEdit;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView confirmButton;

  protected DialogHeightInputBinding(Object _bindingComponent, View _root, EditText heightEdit, TextView closeButton, TextView confirmButton) {
    super(_bindingComponent, _root);
    this.heightEdit = heightEdit;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }
}
