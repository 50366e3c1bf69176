/*
 * Hosts the login navigation graph under a data-bound toolbar. The full-screen preference is read
 * once and decides three things: whether the up button shows, whether the usage screen opens at
 * start, and whether the toolbar is visible on the login screen. The usage screen always hides the
 * toolbar. Pausing the activity flushes pending EOPs through the injected service.
 */
package com.m3.mya.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.ui.setupActionBarWithNavController
import app.binding2.ToolbarBinding
import dagger.hilt.android.AndroidEntryPoint
import app.eop.service.EopService
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.di.LayoutIds
import app.di.TabTitleIds
import storage.PreferenceStorage

/**
 * Activity for the login flow.
 */
@AndroidEntryPoint
class LoginActivity : BaseLoginActivity() {
    @Inject
    lateinit var preferenceStorage: PreferenceStorage
    @Inject
    lateinit var loginNavigator: LoginNavigator

    /**
     * Read on first access and then cached, so later changes to the preference do not affect this
     * instance.
     */
    private val isFullScreen by lazy {
        preferenceStorage.fullScreenEnabled()
    }

    /**
     * Deferred because the nav host exists only after setContentView in onCreate, and it is first
     * used right after that call.
     */
    private val navController by lazy {
        Navigation.findNavController(
            this,
            TabTitleIds.NAV_HOST_FRAGMENT,
        )
    }

    companion object {
        /**
         * Only the data URI of the passed intent is carried over. A null intent gives a plain
         * launch intent.
         */
        fun createIntent(context: Context, intent: Intent? = null): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                intent?.let { data = it.data }
            }
        }
    }

    @Inject
    lateinit var eopService: EopService

    /**
     * Creates the login activity and configures navigation.
     *
     * @param savedInstanceState Saved instance state, or null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ToolbarBinding>(this, LayoutIds.ACTIVITY_LOGIN)
        setSupportActionBar(binding.toolbar)
        setupActionBarWithNavController(navController)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(isFullScreen)
            setDisplayHomeAsUpEnabled(isFullScreen)
            setDisplayShowTitleEnabled(false)
        }
        // Runs on every onCreate, including recreation with saved state.
        if (!isFullScreen) {
            loginNavigator.navigateToLoginUsage()
        }
        // Destinations that are not fragments, and any other fragment, leave the toolbar
        // visibility unchanged.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val className = (destination as? FragmentNavigator.Destination)?.className
            when (className) {
                LoginFragment::class.java.name -> {
                    binding.toolbar.visibility =
                        if (isFullScreen) View.VISIBLE else View.GONE
                }

                UsageFragment::class.java.name -> {
                    binding.toolbar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Sends EOPs when the activity is paused.
     */
    override fun onPause() {
        // GlobalScope is not tied to this activity, so sending goes on after the activity is
        // paused or destroyed.
        GlobalScope.launch {
            eopService.sendAllEops()
        }
        super.onPause()
    }

    /**
     * Handles the up button navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

}
