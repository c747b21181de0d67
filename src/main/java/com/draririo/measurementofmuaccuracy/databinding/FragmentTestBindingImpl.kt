package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for fragment_test: the root view only, nothing bound. */
class FragmentTestBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentTestBinding(bindingComponent, root)
