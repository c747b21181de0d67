package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for fragment_test_tab: the root view only, nothing bound. */
class FragmentTestTabBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentTestTabBinding(bindingComponent, root)
