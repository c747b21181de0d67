package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for item_good: the root view only, nothing bound. */
class ItemGoodBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemGoodBinding(bindingComponent, root)
