/*
 * Hosts the quest top screen as Compose content inside a fragment. onCreateView returns a
 * ComposeView that renders QuestTopScreenRoot under AppTheme and passes it two callbacks. Opening
 * a quest detail goes to the injected QuestNavigator, and errors are shown as a short Snackbar on
 * the fragment's view, using the text from errorMessage.
 */
package com.m3.mya.ui.quest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui2.Navigator
import com.google.android.material.snackbar.Snackbar
import app.ui3.errorMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme.AppTheme

@AndroidEntryPoint
class QuestTopFragment : Hilt_QuestTopFragment() {

    @Inject
    lateinit var questNavigator: QuestNavigator

    @Inject
    lateinit var viewModelFactory: Navigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's,
            // since a fragment on the back stack outlives its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // showError calls requireView and requireContext when it runs, so it must only
                    // fire while the fragment has a view and is attached.
                    QuestTopScreenRoot(
                        navigateToQuestDetail = { questNavigator.openQuestDetail(it) },
                        showError = { Snackbar.make(requireView(), it.errorMessage(requireContext()), Snackbar.LENGTH_SHORT).show() }
                    )
                }
            }
        }
}
