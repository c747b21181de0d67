package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for base_item_recycler: the root view only, nothing bound. */
class BaseItemRecyclerBindingImpl(bindingComponent: DataBindingComponent?, root: View) : BaseItemRecyclerBinding(bindingComponent, root)
