package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for dialog_ad: the root view only, nothing bound. */
class DialogAdBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogAdBinding(bindingComponent, root)
