package com.draririo.measurementofmuaccuracy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding for dialog_img_layout: the root view only, nothing bound. */
class DialogImgLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogImgLayoutBinding(bindingComponent, root)
