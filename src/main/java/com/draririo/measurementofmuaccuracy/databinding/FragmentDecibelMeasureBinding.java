/*
 * Declares no fields or variables; it only forwards the binding component and root to
 * UnboundBinding.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class FragmentDecibelMeasureBinding extends UnboundBinding {
  protected FragmentDecibelMeasureBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
