package com.draririo.measurementofmuaccuracy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTestTabBinding extends ViewDataBinding {
  protected FragmentTestTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
