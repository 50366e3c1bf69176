/*
 * Shows a dialog explaining how points are given for a trivia that newInstance passes in through
 * the arguments. One of three rule strings is picked from the trivia's point values, parsed as
 * HTML, and given icon spans before it is placed in the title. The action button dismisses the
 * dialog. Each time the fragment is created, opening the dialog is tracked. show and showNow skip
 * display when a dialog fragment under the same tag is already showing, and a cancel reports
 * RESULT_CANCELED to the target fragment.
 */
package com.m3.mya.ui.entertainment.trivia

import app.eop.service.EopService
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.m3.mya.domain.model.Entertainment
import dagger.hilt.android.AndroidEntryPoint
import app.trivia.binding.TriviaButtonBinding
import javax.inject.Inject
import app.ui4.SpanFormatter

@AndroidEntryPoint
class TriviaRuleDialogFragment : Hilt_TriviaRuleDialogFragment() {

    @Inject
    lateinit var eopService: EopService

    /**
     * Read on first access; this throws if the arguments are missing or lack the key, so instances
     * should come from newInstance.
     */
    private val trivia: Entertainment.Content.Trivia by lazy {
        requireNotNull(arguments?.getParcelable(ARG_TRIVIA))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eopService.trackTriviaRuleModalView()
    }

    @Suppress("MagicNumber")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = TriviaButtonBinding.inflate(layoutInflater, null, false)

        // With both correct and incorrect at 0, only the base point is shown. If both are 10,
        // rule_same is used. If correct is 10 and incorrect is 5, or correct is 0 and incorrect is
        // 5, rule_full is used. The second branch compares the point objects with equals, not
        // their value fields.
        val ruleText = when {
            trivia.correctPoint.value == 0 && trivia.incorrectPoint.value == 0 ->
                getString(R.string.rule_base_only, trivia.basePoint.valueString)
            trivia.correctPoint == trivia.incorrectPoint ->
                getString(
                    R.string.rule_same,
                    trivia.basePoint.valueString,
                    trivia.correctPoint.valueString,
                )
            else ->
                getString(
                    R.string.rule_full,
                    trivia.basePoint.valueString,
                    trivia.correctPoint.valueString,
                    trivia.incorrectPoint.valueString,
                )
        }

        val s = HtmlCompat.fromHtml(ruleText, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // The same dimen is passed for both icon size arguments.
        binding.titleText.text = SpanFormatter.applyIconSpans(
            requireContext(),
            s,
            R.dimen.trivia_point_icon_size,
            R.dimen.trivia_point_icon_size,
        )
        binding.actionButton.setOnClickListener { dismiss() }
        return AlertDialog
            .Builder(requireContext(), R.style.TriviaDialogTheme)
            .setView(binding.root)
            .create()
            .apply {
                // A tap outside cancels the dialog, which reaches onCancel below; dismissing
                // through the button does not call onCancel.
                setCanceledOnTouchOutside(true)
            }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Does nothing when no target fragment is set, and always sends null data.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isDialogShowing(manager, tag)) {
            super.show(manager, tag)
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        // Because this goes through show, the fragment is not added synchronously as the base
        // showNow would add it.
        show(manager, tag) // override showNow for isDialogShowing behavior
    }

    /**
     * This is true only when the tagged fragment exists, is a DialogFragment, and its dialog is
     * currently showing. A fragment that is added but whose dialog is not yet shown gives false.
     */
    private fun isDialogShowing(manager: FragmentManager, tag: String?): Boolean {
        return manager.findFragmentByTag(tag)
            .let { it as? DialogFragment }
            ?.dialog
            ?.isShowing == true
    }

    companion object {
        private const val ARG_TRIVIA = "arg_trivia"

        fun newInstance(trivia: Entertainment.Content.Trivia): TriviaRuleDialogFragment {
            return TriviaRuleDialogFragment().apply {
                arguments = bundleOf(ARG_TRIVIA to trivia)
            }
        }
    }
}
