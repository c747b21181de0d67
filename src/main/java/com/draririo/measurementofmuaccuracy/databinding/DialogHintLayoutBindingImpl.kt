package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for dialog_hint_layout: the root view only, nothing bound. */
class DialogHintLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogHintLayoutBinding(bindingComponent, root)
