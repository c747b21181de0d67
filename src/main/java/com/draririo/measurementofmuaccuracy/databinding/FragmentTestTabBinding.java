/*
 * Base type for the test tab layout's binding; it adds nothing to UnboundBinding.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class FragmentTestTabBinding extends UnboundBinding {
  protected FragmentTestTabBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
