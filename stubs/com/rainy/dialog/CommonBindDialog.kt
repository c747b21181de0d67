// Stand-in for the framework's data-bound dialog (com.rainy.dialog.CommonBindDialog and its
// bindDialog builder): a DialogFragment that inflates layoutId through DataBindingUtil and hands
// the binding and the dialog to the action.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Builds a dialog with [block] (layoutId, gravity, width, dismiss rules, action); show it with show(). */
fun <T : ViewDataBinding> bindDialog(block: CommonBindDialog<T>.() -> Unit): CommonBindDialog<T> =
    CommonBindDialog<T>().apply(block)

open class CommonBindDialog<T : ViewDataBinding> : DialogFragment() {
    var layoutId: Int = 0
    private var gravity = Gravity.CENTER
    private var widthPercent = 0f
    private var dismissOnTouchOutside = true
    private var dismissOnBackPressed = true
    private var action: ((T, Dialog?) -> Unit)? = null

    /** The binding of layoutId, once the view is made. */
    var binding: T? = null
        private set

    fun setGravity(gravity: Int) = apply { this.gravity = gravity }

    /** Width as a share of the screen width (0 keeps the layout's own width). */
    fun setWidthPercent(percent: Float) = apply { widthPercent = percent }

    fun setDismissOnTouchOutside(dismiss: Boolean) = apply { dismissOnTouchOutside = dismiss }

    fun setDismissOnBackPressed(dismiss: Boolean) = apply { dismissOnBackPressed = dismiss }

    /** Runs once the view is made, with the binding and the dialog. */
    fun setAction(action: (T, Dialog?) -> Unit) = apply { this.action = action }

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.simpleName)

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.simpleName)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(dismissOnTouchOutside)
            // Back is swallowed while dismissOnBackPressed is off; a touch outside still follows its own rule.
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && !dismissOnBackPressed }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DataBindingUtil.inflate<T>(inflater, layoutId, container, false)
        b.lifecycleOwner = this
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        action?.invoke(binding!!, dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(gravity)
            val width = if (widthPercent > 0f) (resources.displayMetrics.widthPixels * widthPercent).toInt()
            else ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
