/*
 * Declares no fields or variables; it only hands the binding component and root view to
 * UnboundBinding.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class EmptyListLayoutBinding extends UnboundBinding {
  protected EmptyListLayoutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
