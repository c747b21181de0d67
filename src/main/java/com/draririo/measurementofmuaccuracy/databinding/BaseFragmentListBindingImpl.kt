package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for base_fragment_list: the root view only, nothing bound. */
class BaseFragmentListBindingImpl(bindingComponent: DataBindingComponent?, root: View) : BaseFragmentListBinding(bindingComponent, root)
