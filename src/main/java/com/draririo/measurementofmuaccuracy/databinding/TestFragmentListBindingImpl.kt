package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for test_fragment_list: the root view only, nothing bound. */
class TestFragmentListBindingImpl(bindingComponent: DataBindingComponent?, root: View) : TestFragmentListBinding(bindingComponent, root)
