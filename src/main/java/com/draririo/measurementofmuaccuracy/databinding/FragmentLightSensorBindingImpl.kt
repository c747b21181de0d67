package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for fragment_light_sensor: the root view only, nothing bound. */
class FragmentLightSensorBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentLightSensorBinding(bindingComponent, root)
