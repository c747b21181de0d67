package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for fragment_decibel_measure: the root view only, nothing bound. */
class FragmentDecibelMeasureBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentDecibelMeasureBinding(bindingComponent, root)
