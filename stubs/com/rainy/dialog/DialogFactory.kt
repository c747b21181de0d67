// Stand-in for the framework's dialog factory (com.rainy.dialog.DialogFactory): makes a dialog that
// shows a content's view at the top of the screen.
package com.rainy.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** What a dialog made by DialogFactory shows. */
interface DialogContent {
    fun createView(context: Context): View
}

class ContentDialog : DialogFragment() {
    var content: DialogContent? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        content?.createView(inflater.context)

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.TOP)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.simpleName)
}

object DialogFactory {
    fun create(content: DialogContent): ContentDialog = ContentDialog().also { it.content = content }
}
