package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class DialogImgLayoutBinding extends RootOnlyBinding {
  protected DialogImgLayoutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
