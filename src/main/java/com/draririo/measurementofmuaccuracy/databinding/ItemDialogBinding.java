package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class ItemDialogBinding extends RootOnlyBinding {
  protected ItemDialogBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
