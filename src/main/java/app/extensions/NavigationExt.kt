/*
 * Navigates only when the action exists on the current destination, or on the graph when there is
 * no current destination; otherwise it logs a warning and stays where it is.
 */
package app.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import timber.log.Timber

fun NavController.navigateSafely(directions: NavDirections) {
    when ((currentDestination ?: graph).getAction(directions.actionId)) {
        null -> Timber.w(
            "Tried to navigate from $currentDestination with ${directions::class.java}"
        )
        else -> navigate(directions)
    }
}
