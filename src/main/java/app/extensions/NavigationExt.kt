package app.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import wa.a_2

fun NavController.navigateSafely(directions: NavDirections) {
    // Navigating only when the action exists here avoids the exception navigate throws for unknown
    // actions.
    when ((currentDestination ?: graph).getAction(directions.actionId)) {
        null -> a_2.a.c(
            "Tried to navigate from $currentDestination with ${directions::class.java}"
        )
        else -> navigate(directions)
    }
}
