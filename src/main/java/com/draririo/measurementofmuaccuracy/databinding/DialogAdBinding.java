/*
 * Abstract binding type for dialog_ad; its Impl passes only the root view up.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class DialogAdBinding extends UnboundBinding {
  protected DialogAdBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
