/*
 * Base type for the test layout's binding; it adds nothing to UnboundBinding.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class FragmentTestBinding extends UnboundBinding {
  protected FragmentTestBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
