package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for item_dialog: the root view only, nothing bound. */
class ItemDialogBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemDialogBinding(bindingComponent, root)
