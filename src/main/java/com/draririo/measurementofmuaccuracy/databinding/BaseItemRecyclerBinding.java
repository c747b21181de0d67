/*
 * Abstract binding type for base_item_recycler; its Impl passes only the root view up.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class BaseItemRecyclerBinding extends UnboundBinding {
  protected BaseItemRecyclerBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
