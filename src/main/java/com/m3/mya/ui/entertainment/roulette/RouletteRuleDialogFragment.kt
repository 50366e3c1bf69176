/*
 * Dialog showing the roulette rules; creating the fragment records a rule modal view through
 * EopService. Both show entry points go through a synchronous showNow that first checks for a
 * visible dialog under the same tag. The dialog is an AlertDialog wrapping the inflated rule
 * layout. Its action button dismisses it, touching outside cancels it, and a cancel passes
 * RESULT_CANCELED to the target fragment when one is set.
 */
package com.m3.mya.ui.entertainment.roulette

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import roulette.databinding.AcquisitionBoardBaseBinding as RuleDialogBinding
import app.eop.service.EopService
import javax.inject.Inject

@AndroidEntryPoint
class RouletteRuleDialogFragment : Hilt_RouletteRuleDialogFragment() {
    @Inject
    lateinit var eopService: EopService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eopService.trackRouletteRuleModalView()
    }

    /**
     * 同じタグのダイアログが表示中の場合は、重ねて表示しない。
     */
    override fun show(
        manager: FragmentManager,
        tag: String?,
    ) {
        // Routing through showNow commits the fragment at once, so a later call's tag lookup finds
        // it instead of missing a still-pending transaction.
        showNow(manager, tag)
    }

    override fun showNow(
        manager: FragmentManager,
        tag: String?,
    ) {
        if (!isDialogShowing(manager, tag)) {
            super.showNow(manager, tag)
        }
    }

    /**
     * Gives false when no fragment has the tag, when that fragment is not a DialogFragment, or
     * when its dialog has not been created yet.
     */
    private fun isDialogShowing(
        manager: FragmentManager,
        tag: String?,
    ): Boolean = manager.findFragmentByTag(tag)?.let { (it as? DialogFragment)?.dialog?.isShowing } ?: false

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
    }

    companion object {
        fun newInstance(): RouletteRuleDialogFragment = RouletteRuleDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding =
            DataBindingUtil.inflate<RuleDialogBinding>(
                layoutInflater,
                RouletteLayouts.RULE_DIALOG,
                null,
                false,
            )

        binding.actionButton.setOnClickListener {
            dismiss()
        }

        val dialog =
            AlertDialog
                .Builder(requireContext(), RouletteStyles.DIALOG_THEME)
                .setView(binding.root)
                .create()
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }
}
