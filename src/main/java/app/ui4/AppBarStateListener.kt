/*
 * Turns app bar scroll offsets into Expanded, Collapsed or Idle states, and calls onStateChanged
 * only when the new state differs from the last one seen.
 */
package app.ui4

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {

    sealed class AppBarState {
        object Expanded : AppBarState()
        object Collapsed : AppBarState()
        object Idle : AppBarState()
    }

    /**
     * Starts as Idle, so a first offset between the two ends reports nothing, while a first offset
     * of 0 reports Expanded.
     */
    private var currentState: AppBarState = AppBarState.Idle

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val newState = when {
            // This case is checked first, so with a totalScrollRange of 0 an offset of 0 counts as
            // Expanded, not Collapsed.
            verticalOffset == 0 -> {
                if (currentState !is AppBarState.Expanded) {
                    onStateChanged(appBarLayout, AppBarState.Expanded)
                }
                AppBarState.Expanded
            }

            // Offsets are zero or negative: with a totalScrollRange of 300, an offset of -300
            // gives Collapsed and -120 gives Idle.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                if (currentState !is AppBarState.Collapsed) {
                    onStateChanged(appBarLayout, AppBarState.Collapsed)
                }
                AppBarState.Collapsed
            }

            else -> {
                if (currentState !is AppBarState.Idle) {
                    onStateChanged(appBarLayout, AppBarState.Idle)
                }
                AppBarState.Idle
            }
        }
        currentState = newState
    }
}
