/*
 * Base type for the vip layout's binding; it adds nothing to UnboundBinding.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class FragmentVipBinding extends UnboundBinding {
  protected FragmentVipBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
