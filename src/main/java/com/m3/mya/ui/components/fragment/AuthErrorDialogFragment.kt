/*
 * Shows an authentication error dialog whose only outcome is logging out. Both the OK button and
 * any cancellation call logout, which runs LogoutUseCase and then asks the Navigator to open the
 * login screen. Hilt injects Navigator and LogoutUseCase, so they are usable only once the
 * fragment is attached.
 */
package com.m3.mya.ui.components.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.ui2.Navigator
import app.ui2.StringRes
import dagger.hilt.android.AndroidEntryPoint
import domain.usecase.auth.LogoutUseCase
import javax.inject.Inject

@AndroidEntryPoint
class AuthErrorDialogFragment : Hilt_AuthErrorDialogFragment() {

    companion object {
        fun create(): AuthErrorDialogFragment {
            return AuthErrorDialogFragment()
        }

        fun show(target: Fragment, tag: String?): AuthErrorDialogFragment {
            return create().apply { show(target.parentFragmentManager, tag) }
        }
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    private fun logout() {
        logoutUseCase.executeInScope(Unit)
        navigator.openLogin()
    }

    private fun onOkClick(dialog: DialogInterface, which: Int) = logout()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(StringRes.auth_error_title)
            .setMessage(StringRes.auth_error_message)
            .setPositiveButton(StringRes.auth_error_positive_button) { dialog, which ->
                onOkClick(dialog, which)
            }.create()
            .apply { setCanceledOnTouchOutside(false) }
    }

    /**
     * Outside touches are turned off, but a back press can still cancel the dialog. It then logs
     * out just like OK, so both ways out of the dialog lead to logout.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        logout()
    }
}
