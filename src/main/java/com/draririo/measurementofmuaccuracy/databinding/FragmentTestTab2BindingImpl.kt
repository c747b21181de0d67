package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for fragment_test_tab2: the root view only, nothing bound. */
class FragmentTestTab2BindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentTestTab2Binding(bindingComponent, root)
