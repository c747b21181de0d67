/*
 * Abstract binding type for dialog_hint_layout; its Impl passes only the root view up.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class DialogHintLayoutBinding extends UnboundBinding {
  protected DialogHintLayoutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
