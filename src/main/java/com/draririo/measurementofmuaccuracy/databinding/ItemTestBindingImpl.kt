package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for item_test: the root view only, nothing bound. */
class ItemTestBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemTestBinding(bindingComponent, root)
