package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class BaseItemRecyclerBinding extends RootOnlyBinding {
  protected BaseItemRecyclerBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
