/*
 * Shows the contact form, binds its layout to ContactUsViewModel and answers each send result with
 * a dialog. onCreate asks the view model to reload, onCreateView wires the binding and starts
 * observing results, and a success dialog carries request code 1, which onActivityResult answers
 * by navigating back, while a failure dialog carries -1 and leaves the screen open.
 */
package com.m3.mya.ui.settings.contact_us

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.m3.mya.ui.components.fragment.AlertDialogFragment
import com.m3.mya.ui.settings.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ContactUsBindingBase as FragmentContactUsBinding

@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment() {
    companion object

    private val viewModel: ContactUsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onCreateView, so it runs once per fragment instance and
        // not each time the view is rebuilt.
        viewModel.reload()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentContactUsBinding>(
            inflater, R.layout.fragment_contact_us, container, false
        )
        // Without a lifecycle owner, the layout's LiveData expressions would not refresh as the
        // view model's values change.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Registered against viewLifecycleOwner inside onCreateView, so each new view gets one
        // observer that ends with that view.
        observeSendResult(viewModel)

        return binding.root
    }

    private fun observeSendResult(viewModel: ContactUsViewModel) {
        viewModel.sendResultState.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            // Cleared once shown, so a recreated view does not show the dialog again.
            viewModel.sendResultState.value = null

            // A Result is either a success or a failure, so at most one of the two dialogs appears
            // per result.
            if (result.isSuccess) {
                AlertDialogFragment.Builder(
                    requireContext(),
                    R.string.contact_us_send_complete_title,
                    R.string.contact_us_send_complete_message,
                    R.string.ok
                ).show(this@ContactUsFragment, "send_complete_message", 1)
            }

            result.exceptionOrNull()?.let {
                AlertDialogFragment.Builder(
                    requireContext(),
                    R.string.contact_us_send_failed_title,
                    R.string.contact_us_send_failed_message,
                    R.string.ok
                ).show(this@ContactUsFragment, "send_failed_message", -1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Leave the screen once the send-complete dialog has been closed
        if (requestCode == 1) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
