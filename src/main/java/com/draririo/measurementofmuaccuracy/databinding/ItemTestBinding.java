/*
 * Base of the item_test binding; everything else comes from UnboundBinding, which binds nothing.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class ItemTestBinding extends UnboundBinding {
  protected ItemTestBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
