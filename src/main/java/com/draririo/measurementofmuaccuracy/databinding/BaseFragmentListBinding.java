/*
 * Abstract binding type for base_fragment_list; its Impl passes only the root view up.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class BaseFragmentListBinding extends UnboundBinding {
  protected BaseFragmentListBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
