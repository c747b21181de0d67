// Stand-in for the framework's main screen base (com.ahzy.common.module.main.AhzyMainActivity): shows the
// data-bound layout fragment_tab_home, asks the subclass for its view model and then for its content
// set-up; binding<T>() returns the binding.
package com.ahzy.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseViewModel

abstract class AhzyMainActivity : AppCompatActivity() {

    private lateinit var mBinding: ViewDataBinding

    /** The view model createViewModel() gave. */
    protected lateinit var baseViewModel: BaseViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, resources.getIdentifier("fragment_tab_home", "layout", packageName))
        baseViewModel = createViewModel()
        initContent(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = mBinding as T

    abstract fun createViewModel(): BaseViewModel

    abstract fun initContent(savedInstanceState: Bundle?)
}
