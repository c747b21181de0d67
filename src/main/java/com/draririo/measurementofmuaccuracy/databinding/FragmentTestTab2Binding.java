package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTestTab2Binding extends ViewDataBinding {
  protected FragmentTestTab2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
