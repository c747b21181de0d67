package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for dialog_add_list_layout: the root view only, nothing bound. */
class DialogAddListLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogAddListLayoutBinding(bindingComponent, root)
