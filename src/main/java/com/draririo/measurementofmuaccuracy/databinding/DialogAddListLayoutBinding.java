/*
 * Abstract binding type for dialog_add_list_layout; its Impl passes only the root view up.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class DialogAddListLayoutBinding extends UnboundBinding {
  protected DialogAddListLayoutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
