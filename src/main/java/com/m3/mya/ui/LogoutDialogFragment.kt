/*
 * Asks the user to confirm logout in an AlertDialog and reports the choice to the activity-scoped
 * MainViewModel shared with BottomDrawerFragment. A positive tap calls onLogout and then tracks
 * the yes tap. A negative tap only tracks the no tap.
 */
package com.m3.mya.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import app.di.TabColorIds
import com.m3.mya.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogoutDialogFragment : Hilt_LogoutDialogFragment() {

    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Runs once per fragment instance, including one recreated by the system, so the dialog-view
     * event can be tracked more than once for a single logout prompt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackLogoutDialogView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireActivity())
                    .setTitle(getString(TabColorIds.logout_dialog_title))
                    .setMessage(getString(TabColorIds.logout_dialog_message))
                    .setPositiveButton(getString(TabColorIds.logout_dialog_positive)) { dialog, which -> onLogoutConfirmed(dialog, which) }
                    .setNegativeButton(getString(TabColorIds.logout_dialog_negative)) { dialog, which -> onLogoutCancelled(dialog, which) }
                    .create()


    private fun onLogoutConfirmed(dialog: DialogInterface, which: Int) {
        viewModel.onLogout()
        viewModel.trackLogoutDialogYesTap()
    }

    private fun onLogoutCancelled(dialog: DialogInterface, which: Int) {
        viewModel.trackLogoutDialogNoTap()
    }
}
