/*
 * Shows a quest introduction dialog on a transparent window: confirm sends a fixed quest URI
 * through the injected UiEvents and closes, while cancel just closes. Every way out, by button or
 * by cancel, calls dismissCurrent on the activity-scoped HomeDialogViewModel.
 */
package com.m3.mya.ui.home.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.home.binding.NewFeatureQuestDialogBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import domain.usecase.UiEvents

/**
 * 新機能クエスト導入ダイアログ
 */
@AndroidEntryPoint
class NewFeatureQuestDialogFragment : Hilt_NewFeatureQuestDialogFragment() {
    @Inject
    lateinit var appDispatcher: UiEvents

    /**
     * Scoped to the activity, so this and the other dialog fragments report to the same instance.
     */
    private val viewModel: HomeDialogViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext()).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val binding = NewFeatureQuestDialogBinding.inflate(requireActivity().layoutInflater)
        binding.confirmButton.setOnClickListener { onConfirmClick(dialog) }
        binding.cancelButton.setOnClickListener { onCancelClick(dialog) }
        dialog.setContentView(binding.root)
        return dialog
    }

    /**
     * Runs when the dialog is cancelled, for example by back press; Dialog.dismiss() from the
     * buttons does not reach onCancel, so the buttons call dismissCurrent themselves.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.dismissCurrent()
    }

    private fun onConfirmClick(dialog: Dialog) {
        // sendUri runs in a coroutine on lifecycleScope, started before the dialog is dismissed.
        lifecycleScope.launch {
            val uri = Uri.parse("m3mya://quest")
            appDispatcher.sendUri(uri)
        }
        dialog.dismiss()
        viewModel.dismissCurrent()
    }

    private fun onCancelClick(dialog: Dialog) {
        dialog.dismiss()
        viewModel.dismissCurrent()
    }

    companion object {
        fun create() = NewFeatureQuestDialogFragment()
    }
}
