/*
 * showPanel builds every dialog. It inflates a data-binding layout into an AlertDialog and wires
 * the shared close and deviation buttons. It then lets the caller fill views and set listeners,
 * and shows the dialog. The input dialogs check the typed number on confirm. An invalid value
 * shows a toast and keeps the dialog open; only a valid value dismisses it and reaches the
 * callback. The height dialog also saves the value through PhoneHeight first.
 */
package com.draririo.measurementofmuaccuracy.module.measure

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.draririo.measurementofmuaccuracy.R
import com.draririo.measurementofmuaccuracy.databinding.DialogAngleMeasureTipsBinding
import com.draririo.measurementofmuaccuracy.databinding.DialogAreaLineLengthInputBinding
import com.draririo.measurementofmuaccuracy.databinding.DialogDeviationTipsBinding
import com.draririo.measurementofmuaccuracy.databinding.DialogHeightInputBinding

/**
 * The measuring tools' dialogs and result panels. In every panel a view with id closeButton
 * dismisses it and a view with id deviationButton opens the deviation tips.
 */
object MeasureDialogs {

    /**
     * setUp runs before show(), so texts and listeners are in place when the dialog appears; the
     * default does nothing.
     */
    fun <T : ViewDataBinding> showPanel(fragment: Fragment, layoutId: Int, setUp: (T, AlertDialog) -> Unit = { _, _ -> }): AlertDialog {
        val binding = DataBindingUtil.inflate<T>(fragment.layoutInflater, layoutId, null, false)
        val dialog = AlertDialog.Builder(fragment.requireContext()).setView(binding.root).create()
        // A layout without these ids gets null here, and the safe call just skips the wiring.
        binding.root.findViewById<View>(R.id.closeButton)?.setOnClickListener { dialog.dismiss() }
        // The deviation tips open as a second dialog on top, leaving this panel open beneath.
        binding.root.findViewById<View>(R.id.deviationButton)?.setOnClickListener { showDeviationTips(fragment) }
        setUp(binding, dialog)
        dialog.show()
        return dialog
    }

    /** Asks for the height at which the phone is held (metres) and stores it. */
    fun showHeightInput(fragment: Fragment, onChanged: (Float) -> Unit) {
        val context = fragment.requireContext()
        showPanel<DialogHeightInputBinding>(fragment, R.layout.dialog_height_input) { binding, dialog ->
            binding.heightEdit.setText(PhoneHeight.get(context).toString())
            binding.confirmButton.setOnClickListener {
                val metres = binding.heightEdit.text.toString().trim().toFloatOrNull()
                // Accepted heights lie in (0, 10] metres: "1.6" passes, while "0", "12" or "abc"
                // give the toast and keep the dialog open.
                if (metres == null || metres <= 0f || metres > 10f) {
                    toast(context, R.string.measure_height_invalid)
                } else {
                    // Saved before the callback, so code reading PhoneHeight inside onChanged
                    // already sees the new value.
                    PhoneHeight.set(context, metres)
                    dialog.dismiss()
                    onChanged(metres)
                }
            }
        }
    }

    /** Asks for the real length (metres) of the first marked side. */
    fun showLengthInput(fragment: Fragment, onLength: (Float) -> Unit) {
        val context = fragment.requireContext()
        showPanel<DialogAreaLineLengthInputBinding>(fragment, R.layout.dialog_area_line_length_input) { binding, dialog ->
            binding.confirmButton.setOnClickListener {
                val metres = binding.lengthEdit.text.toString().trim().toFloatOrNull()
                // Any positive length is accepted, with no upper bound; "25.5" dismisses the
                // dialog and calls onLength(25.5).
                if (metres == null || metres <= 0f) {
                    toast(context, R.string.measure_length_invalid)
                } else {
                    dialog.dismiss()
                    onLength(metres)
                }
            }
        }
    }

    fun showAngleTips(fragment: Fragment) {
        showPanel<DialogAngleMeasureTipsBinding>(fragment, R.layout.dialog_angle_measure_tips)
    }

    fun showDeviationTips(fragment: Fragment) {
        showPanel<DialogDeviationTipsBinding>(fragment, R.layout.dialog_deviation_tips)
    }

    fun toast(context: Context, textId: Int) {
        Toast.makeText(context, textId, Toast.LENGTH_SHORT).show()
    }
}
