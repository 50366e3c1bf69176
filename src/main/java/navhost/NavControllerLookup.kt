package navhost

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Finds, among an activity's nav hosts (one per bottom tab), the controller that runs the given graph. */
object NavControllerLookup {
    fun find(activity: Activity, graphId: Int): NavController =
        (activity as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<NavHostFragment>()
            .map { it.navController }
            .first { it.graph.id == graphId }
}
