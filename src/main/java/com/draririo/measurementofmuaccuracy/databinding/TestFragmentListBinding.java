/*
 * Base of the test_fragment_list binding; UnboundBinding supplies everything and binds nothing.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class TestFragmentListBinding extends UnboundBinding {
  protected TestFragmentListBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
