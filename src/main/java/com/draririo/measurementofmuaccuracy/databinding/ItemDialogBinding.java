/*
 * Base type for the item_dialog binding; it adds nothing to UnboundBinding.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class ItemDialogBinding extends UnboundBinding {
  protected ItemDialogBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
