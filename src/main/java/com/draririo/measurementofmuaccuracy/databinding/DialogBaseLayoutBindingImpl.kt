package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for dialog_base_layout: the root view only, nothing bound. */
class DialogBaseLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogBaseLayoutBinding(bindingComponent, root)
