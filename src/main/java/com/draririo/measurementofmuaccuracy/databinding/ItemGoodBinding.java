/*
 * Base type for the item_good binding; it adds nothing to UnboundBinding.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class ItemGoodBinding extends UnboundBinding {
  protected ItemGoodBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
