/*
 * Shows a lottery win: the key visual loaded with Picasso, the prize grade, and a message
 * formatted with the gained points. Its content and user data come only from the arguments Bundle
 * filled by newInstance. Closing by the button and closing by cancel both call dismissCurrent on
 * the activity-scoped HomeDialogViewModel.
 */
package com.m3.mya.ui.home.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.m3.mya.domain.model.TodoLotteryContent
import com.m3.mya.domain.model.TodoLotteryUserData
import com.m3.mya.ui.home.StringRes
import com.squareup.picasso.Picasso
import app.home.binding.TodoLotteryResultDialogBinding
import app.ui4.SpanFormatter

/**
 * トドLottery当選結果ダイアログ
 */
class TodoLotteryResultDialogFragment : DialogFragment() {

    private val viewModel: HomeDialogViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext()).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val binding = TodoLotteryResultDialogBinding.inflate(requireActivity().layoutInflater)
        // requireNotNull throws IllegalArgumentException when either argument is absent, so the
        // fragment must be built through newInstance.
        val todoLotteryContent = requireNotNull(arguments?.getParcelable<TodoLotteryContent>(
            ARG_TODO_LOTTERY_CONTENT
        ))
        val todoLotteryUserData = requireNotNull(arguments?.getParcelable<TodoLotteryUserData>(
            ARG_TODO_LOTTERY_USER_DATA
        ))

        // キービジュアル
        Picasso.get()
            .load(todoLotteryContent.keyVisualUrl)
            .into(binding.keyVisual)
        // 等 (グレード)
        binding.prizeGrade.text = todoLotteryUserData.prizeGrade
        // 説明文
        binding.messageText.text = SpanFormatter.formatString(
            requireContext(),
            StringRes.todo_lottery_content_message,
            todoLotteryUserData.gainedActivityPoint.valueString
        )
        // 閉じるボタン
        binding.closeButton.setOnClickListener { onCloseClick(dialog) }

        dialog.setContentView(binding.root)

        return dialog
    }

    /**
     * Dialog.dismiss() does not trigger onCancel, so the close button notifies the view model
     * itself.
     */
    private fun onCloseClick(dialog: Dialog) {
        dialog.dismiss()
        viewModel.dismissCurrent()
    }

    /**
     * Runs when the dialog is cancelled, for example by back press, which bypasses the close
     * button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.dismissCurrent()
    }

    companion object {
        /**
         * These keys are shared by newInstance and onCreateDialog; writing under one key and
         * reading under another would make requireNotNull throw.
         */
        private const val ARG_TODO_LOTTERY_CONTENT = "arg_todo_lottery_content"
        private const val ARG_TODO_LOTTERY_USER_DATA = "arg_todo_lottery_user_data"

        fun newInstance(
            todoLotteryContent: TodoLotteryContent,
            todoLotteryUserData: TodoLotteryUserData
        ) = TodoLotteryResultDialogFragment().apply {
            // The values are kept in arguments rather than fields so that FragmentManager can
            // restore them when the fragment is recreated.
            arguments = bundleOf(
                ARG_TODO_LOTTERY_CONTENT to todoLotteryContent,
                ARG_TODO_LOTTERY_USER_DATA to todoLotteryUserData
            )
        }
    }
}
