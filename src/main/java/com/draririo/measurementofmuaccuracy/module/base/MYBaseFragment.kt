package com.draririo.measurementofmuaccuracy.module.base

import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel

/**
 * Base of the app's fragments: the binding is inflated from the layout named after [VB], and
 * subclasses give their view model through getViewModel() and set up in initView.
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>()
