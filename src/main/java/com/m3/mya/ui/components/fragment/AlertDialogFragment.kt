/*
 * Shows a configurable two-button alert dialog and reports the user's choice back to a target
 * fragment through onActivityResult. The nested Builder packs the title, message, button labels,
 * icon and outside-touch flag into the fragment's arguments Bundle, and onCreateDialog reads the
 * same keys back, so the two sets of key strings must stay identical. A positive click reports
 * RESULT_OK, while a negative click or a cancellation reports RESULT_CANCELED, each under the
 * request code given to setTargetFragment. Results only reach anyone when a target is set, as
 * Builder.show does; without one, every targetFragment?. call is skipped.
 */
package com.m3.mya.ui.components.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

class AlertDialogFragment : DialogFragment() {

    companion object {}

    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        // Reports to the target with the request code chosen in Builder.show. dismiss() then
        // closes the dialog without going through onCancel, so only one result is sent.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        dismiss()
    }

    private fun onNegativeClick(dialog: DialogInterface, which: Int) {
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString("title")
        val message = arguments?.getString("message")
        val positiveButtonLabel = arguments?.getString("positive_button_label")
        val negativeButtonLabel = arguments?.getString("negative_button_label")
        // Without arguments the icon falls back to 0 and outside touches cancel by default. A
        // stored false overrides that default.
        val icon = arguments?.getInt("icon") ?: 0
        val cancelOnTouchOutside = arguments?.getBoolean("cancel_on_touch_outside") ?: true
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonLabel) { dialog, which ->
                onPositiveClick(dialog, which)
            }.setNegativeButton(negativeButtonLabel) { dialog, which ->
                onNegativeClick(dialog, which)
            }.setIcon(icon)
            .create()
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        return dialog
    }

    /**
     * Back presses and, when enabled, outside touches end up here, so a dialog closed without a
     * button still yields RESULT_CANCELED.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
    }

    class Builder(
        private val title: String? = null,
        private val message: String? = null,
        private val positiveButtonLabel: String? = null,
        private val negativeButtonLabel: String? = null,
        private val icon: Int = 0,
        private val cancelOnTouchOutside: Boolean = true
    ) {

        /**
         * A resource id of 0 means "not set" and becomes a null string. For example, titleRes = 0
         * with messageRes set gives a dialog with a message but no title text.
         */
        constructor(
            context: Context,
            @StringRes titleRes: Int = 0,
            @StringRes messageRes: Int = 0,
            @StringRes positiveButtonRes: Int = 0,
            @StringRes negativeButtonRes: Int = 0,
            @DrawableRes icon: Int = 0,
            cancelOnTouchOutside: Boolean = true
        ) : this(
            if (titleRes == 0) null else context.getString(titleRes),
            if (messageRes == 0) null else context.getString(messageRes),
            if (positiveButtonRes == 0) null else context.getString(positiveButtonRes),
            if (negativeButtonRes == 0) null else context.getString(negativeButtonRes),
            icon, cancelOnTouchOutside
        )

        fun build(): AlertDialogFragment {
            return AlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("message", message)
                    putString("positive_button_label", positiveButtonLabel)
                    putString("negative_button_label", negativeButtonLabel)
                    putInt("icon", icon)
                    putBoolean("cancel_on_touch_outside", cancelOnTouchOutside)
                }
            }
        }

        /**
         * Sets the request code that results will carry, then shows the dialog in the target's
         * parent FragmentManager.
         */
        fun show(target: Fragment, tag: String?, requestCode: Int): AlertDialogFragment {
            return build()
                .apply { setTargetFragment(target, requestCode) }
                .apply { show(target.parentFragmentManager, tag) }
        }
    }
}
