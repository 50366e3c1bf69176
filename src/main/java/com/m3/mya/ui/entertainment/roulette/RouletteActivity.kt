/*
 * Hosts the roulette navigation graph and takes over back presses. While the game fragment is the
 * current destination they are swallowed; otherwise the back stack is popped, and the activity
 * finishes once nothing is left to pop.
 */
package com.m3.mya.ui.entertainment.roulette

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RouletteActivity : Hilt_RouletteActivity() {

    /**
     * Lazy, so the lookup happens on the first back press, after setContentView has attached the
     * nav host.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, RouletteIds.NAV_HOST)
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            if (navController.isGameDest()) {
                return
            }
            if (!navController.popBackStack()) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backCallback)
        findViewById<View>(android.R.id.content).systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setContentView(RouletteLayouts.ACTIVITY)
    }

    /**
     * Matches the game screen by comparing the fragment destination's class name with the game
     * fragment's class.
     */
    private fun NavController.isGameDest(): Boolean {
        val dest = currentDestination
        return dest is FragmentNavigator.Destination &&
            dest.className == RouletteGameFragment::class.java.name
    }
}
