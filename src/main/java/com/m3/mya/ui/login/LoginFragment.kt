/*
 * Renders the login form bound to the activity-scoped LoginViewModel, so the activity and this
 * fragment share one instance. It collects one-shot navigation events while the view is started
 * and routes them to the login navigator. It moves focus to the root whenever loading starts, and
 * hides the keyboard when the view goes away.
 */
package com.m3.mya.ui.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import com.wada811.databinding.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.login.binding.LoginFormBinding
import storage.PreferenceStorage

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Set below as the error text's movement method, so this type must be a MovementMethod. Taps
     * on links in error messages are dispatched through it.
     */
    @Inject
    lateinit var linkMovementMethod: LoginUrlNavigator

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var loginNavigator: LoginNavigator

    private val viewModel by activityViewModels<LoginViewModel>()
    private val binding by viewBinding<LoginFormBinding>()

    private val inputMethodManager by lazy { requireActivity().getSystemService(
        Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onBackClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LoginLayoutIds.FRAGMENT_LOGIN, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the view's window token to close any soft keyboard still shown. When there is no
        // view, nothing is done.
        view?.let { view ->
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEffect()
        binding.setViewModel(viewModel)
        binding.errorText.movementMethod = linkMovementMethod
        binding.errorText.linksClickable = true
        // Focus is requested once now and again each time loading becomes true. Observation ends
        // with the view lifecycle.
        observeFocusRequests(binding)
        bindLoginFragment(binding)
    }

    private fun observeFocusRequests(binding: LoginFormBinding) = with(binding) {
        root.requestFocus()
        viewModel.loading.observe(viewLifecycleOwner) {
            requestRootFocus(it)
        }
    }

    /**
     * A false value leaves focus where it is.
     */
    private fun LoginFormBinding.requestRootFocus(isLoading: Boolean) {
        if (isLoading) {
            root.requestFocus()
        }
    }

    private fun setupEffect() {
        // Collection restarts whenever the view lifecycle re-enters STARTED and stops below it, so
        // navigation never fires while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents
                // LifeCycle.State.STARTED セットで呼ばれるようにする.
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    if (!event.isConsumed) {
                        when (event.getValue()) {
                            LoginEvent.LoginComplete -> {
                                loginNavigator.navigateToMain()
                            }

                            LoginEvent.PasswordReset -> {
                                loginNavigator.openForgotPassword()
                            }
                        }
                        // Marking the event after it is handled means that a later collection
                        // receiving the same event object, for example after returning to STARTED,
                        // skips it.
                        event.setConsumed(true)
                    }
                }
        }
    }
}
