package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for fragment_vip: the root view only, nothing bound. */
class FragmentVipBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentVipBinding(bindingComponent, root)
