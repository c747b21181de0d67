/*
 * Base type for the second test tab layout's binding; it adds nothing.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class FragmentTestTab2Binding extends UnboundBinding {
  protected FragmentTestTab2Binding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
