/*
 * Abstract binding type for dialog_base_layout; its Impl passes only the root view up.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class DialogBaseLayoutBinding extends UnboundBinding {
  protected DialogBaseLayoutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
