/*
 * Hosts the trivia navigation graph and takes over back handling. Back does nothing while the game
 * or result fragment is shown. Elsewhere it pops the back stack and finishes the activity once
 * nothing is left to pop. It also sets legacy system UI flags that lay content out full screen,
 * and calls sendEops on every pause.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels

/**
 * クイズ画面をホストする Activity。
 *
 * ゲーム画面・結果画面の表示中は戻る操作を無効化する。
 */
class TriviaActivity : TriviaBaseActivity() {
    private val viewModel: TriviaViewModel by viewModels()

    /**
     * This is lazy because the nav host exists only after setContentView. It is first touched when
     * back is pressed.
     */
    private val navController by lazy {
        androidx.navigation.Navigation.findNavController(this, TriviaActionIds.navHostFragment)
    }

    private val backCallback =
        object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Destinations that are not fragments give a null className and fall through to
                // the pop logic.
                when ((navController.currentDestination as? androidx.navigation.fragment.FragmentNavigator.Destination)?.className) {
                    TriviaGameFragment::class.java.name,
                    TriviaResultFragment::class.java.name,
                    -> return
                }
                // Otherwise the activity finishes only when navController.popBackStack() returns false.
                if (!navController.popBackStack()) {
                    finish()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this activity's lifecycle and is always enabled, so it handles
        // every back press while the activity is started.
        onBackPressedDispatcher.addCallback(this, backCallback)

        findViewById<View>(android.R.id.content).systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        setContentView(TriviaLayouts.activityTrivia)
    }

    override fun onPause() {
        // sendEops runs before super.onPause, while the activity is still fully resumed.
        viewModel.sendEops()
        super.onPause()
    }
}
