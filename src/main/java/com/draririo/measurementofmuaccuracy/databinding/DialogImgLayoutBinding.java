/*
 * Abstract binding type for dialog_img_layout; its Impl passes only the root view up.
 */
package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class DialogImgLayoutBinding extends UnboundBinding {
  protected DialogImgLayoutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
