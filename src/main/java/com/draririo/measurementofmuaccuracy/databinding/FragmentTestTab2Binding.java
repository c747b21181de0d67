package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;

public abstract class FragmentTestTab2Binding extends RootOnlyBinding {
  protected FragmentTestTab2Binding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
