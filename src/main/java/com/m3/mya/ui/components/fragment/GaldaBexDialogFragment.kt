/*
 * Shows a dialog for one MyaGaldaBex item and reports the user's choice through the Fragment
 * Result API. newInstance stores the item and an optional request key in the arguments, both are
 * read lazily on first use, and onCreateDialog binds the item into a data-bound layout. Tapping
 * the image or the detail button sends Result.Clicked with the item, and the close button sends
 * Result.Cancelled. Each result goes under the key "result_customize_area", and the dialog then
 * dismisses.
 */
package com.m3.mya.ui.components.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.extensions.setOnClickActionWithDelay
import app.ui2.CustomizeLayoutIds
import componentbinding.CustomizeAreaDialogBinding
import com.m3.mya.domain.model.MyaGaldaBex
import kotlinx.parcelize.Parcelize

class GaldaBexDialogFragment : DialogFragment() {

    sealed class Result : Parcelable {
        @Parcelize
        data class Clicked(val myaGaldaBex: MyaGaldaBex) : Result()

        @Parcelize
        object Cancelled : Result()
    }

    companion object {
        fun newInstance(
            galdaBex: MyaGaldaBex,
            requestKey: String?
        ): GaldaBexDialogFragment {
            return GaldaBexDialogFragment().apply {
                arguments = bundleOf(
                    Pair("customize_area", galdaBex),
                    Pair("customize_area_request_key", requestKey),
                )
            }
        }
    }

    /**
     * Throws IllegalArgumentException on first access if the argument is missing or is not a
     * MyaGaldaBex. That first access happens as soon as onCreateDialog binds the area.
     */
    private val areaProvider = lazy {
        requireArguments().getParcelable<Parcelable>("customize_area") as? MyaGaldaBex
            ?: throw IllegalArgumentException("Required value was null.")
    }
    private val requestKeyProvider = lazy {
        requireArguments().getString("customize_area_request_key")
    }

    private fun sendResult(area: MyaGaldaBex?) {
        area ?: return
        // With a null request key nothing is sent, but the click handlers still dismiss the
        // dialog.
        requestKey?.let { setFragmentResult(it, bundleOf("result_customize_area" to Result.Clicked(area))) }
    }

    private val area get() = areaProvider.value

    private val requestKey get() = requestKeyProvider.value

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding: CustomizeAreaDialogBinding = DataBindingUtil.inflate(
            layoutInflater,
            CustomizeLayoutIds.galdaBexDialog,
            null,
            false
        )
        val rootView: View = binding.root
        binding.area = area
        binding.image.setOnClickActionWithDelay {
            sendResult(area)
            dismiss()
        }
        binding.detailButton.setOnClickActionWithDelay {
            sendResult(area)
            dismiss()
        }
        binding.closeButton.setOnClickActionWithDelay {
            requestKey?.let { setFragmentResult(it, bundleOf("result_customize_area" to Result.Cancelled)) }
            dismiss()
        }

        // Back presses and outside touches are not handled here, so closing the dialog that way
        // sends no result at all.
        return AlertDialog.Builder(requireContext())
            .setView(rootView)
            .create()
    }
}
