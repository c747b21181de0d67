/*
 * Base type for the light sensor layout's binding; it adds nothing to UnboundBinding.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class FragmentLightSensorBinding extends UnboundBinding {
  protected FragmentLightSensorBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
