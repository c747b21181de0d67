package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for empty_list_layout: the root view only, nothing bound. */
class EmptyListLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View) : EmptyListLayoutBinding(bindingComponent, root)
