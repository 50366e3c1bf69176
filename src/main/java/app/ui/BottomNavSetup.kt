package app.ui

import android.content.Intent
import android.net.Uri
import android.util.SparseArray
import android.view.MenuItem

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment

import app.R

import com.google.android.material.bottomnavigation.BottomNavigationView

private fun displayNavHostFragment(
    manager: FragmentManager,
    fragmentItem: NavHostFragment,
    shouldSetAsPrimary: Boolean
) = manager.beginTransaction()
    .attach(fragmentItem)
    .let { ft ->
        if (shouldSetAsPrimary) {
            // Only the primary fragment's child back stack receives back presses, so only one host
            // should hold it.
            ft.setPrimaryNavigationFragment(fragmentItem)
        } else {
            ft
        }
    }
    .commitNow()

private fun removeNavHostFragment(
    manager: FragmentManager,
    fragmentItem: NavHostFragment
) = manager.beginTransaction()
    .detach(fragmentItem)
    .commitNow()


/**
 * Creates a unique identifier tag for a bottom navigation fragment.
 *
 * The format is "bottomNavigation#" followed by the given index.
 */
private fun navigationTag(i: Int) = "bottomNavigation#$i"

/**
 * Creates any missing nav host as a side effect. The first graph that handles the intent wins, and
 * later graphs are not tried.
 */
fun BottomNavigationView.handleDeepLink(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
): Boolean {
    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = navigationTag(index)
        val navController = findOrCreateNavHost(fragmentManager, tag, navGraphId, containerId).navController
        // If the NavController handles the intent's deep link,
        // go to that tab
        if (navController.handleDeepLink(intent)) {
            // Setting selectedItemId fires the selection listener, so it is only set when the tab
            // actually changes.
            if (selectedItemId != navController.graph.id) {
                selectedItemId = navController.graph.id
            }
            return true
        }
    }
    return false
}

/**
 * Entries are matched by name. Tab switches record their entry under the first tab's tag.
 */
private fun hasBackStackEntry(manager: FragmentManager, key: String): Boolean {
    for (i in 0 until manager.backStackEntryCount) {
        if (manager.getBackStackEntryAt(i).name == key) {
            return true
        }
    }
    return false
}

private fun findOrCreateNavHost(
    manager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    // Reuses the host kept by the fragment manager, for example after recreation, so a tab never
    // gets a second host.
    val fragment = manager.findFragmentByTag(tag) as NavHostFragment?
    if (fragment != null) {
        return fragment
    }
    val navHostFragment = NavHostFragment.create(navGraphId)
    // Added under the tag so later lookups by tag find it.
    manager.beginTransaction()
        .add(containerId, navHostFragment, tag)
        .commitNow()
    return navHostFragment
}

/**
 * Sets up the [BottomNavigationView] with one [NavHostFragment] per navigation graph and
 * swaps them when an item is selected.
 *
 * @param activity The activity whose fragment manager holds the NavHostFragments
 * @param navGraphIds Resource ids of the navigation graphs, one per item
 * @param containerId Id of the container where the NavHostFragments are attached
 * @param selectedNavController Receives the NavController of the selected item
 * @param selectedListener Receives every selected item
 * @param reselectedListener Receives every reselected item
 * @param isMostRecentFirst Whether to handle the activity intent's deep link right away
 * @param customDeepLinkHandler Handles the intent's data when no graph handles the deep link
 */
fun BottomNavigationView.setupWithNavController(
    activity: FragmentActivity,
    navGraphIds: List<Int>,
    containerId: Int,
    selectedNavController: MutableLiveData<androidx.navigation.NavController>,
    selectedListener: MutableLiveData<MenuItem>,
    reselectedListener: MutableLiveData<MenuItem>,
    isMostRecentFirst: Boolean,
    customDeepLinkHandler: (Uri) -> Unit
) {
    val manager = activity.supportFragmentManager

    // Take a backup of the intent's data and clear it while the nav hosts are set up
    val uri = activity.intent?.data
    // Cleared so the nav hosts created below see no deep link. It is put back once the tabs are
    // wired.
    activity.intent?.data = null

    val graphIdToTagMap = SparseArray<String>()
    var firstFragmentGraphId = 0

    // First create a NavHostFragment for each NavGraph ID
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = navigationTag(index)

        // Find or create the Navigation host fragment
        val navHostFragment = findOrCreateNavHost(
            manager,
            fragmentTag,
            navGraphId,
            containerId
        )

        // This graph id is the key that item ids are looked up with, so each graph's id must equal
        // its menu item id.
        val graphId = navHostFragment.navController.graph.id

        // The first graph is the one at index 0
        if (index == 0) {
            firstFragmentGraphId = graphId
        }

        // Save to the map
        graphIdToTagMap.put(graphId, fragmentTag)

        // Attach or detach nav host fragment depending on whether it's the selected item.
        if (this.selectedItemId == graphId) {
            // Update liveData with the new NavController
            selectedNavController.setValue(navHostFragment.navController)
            // Make it the primary navigation fragment only if it belongs to the first graph
            displayNavHostFragment(manager, navHostFragment, index == 0)
        } else {
            removeNavHostFragment(manager, navHostFragment)
        }
    }

    // Now connect selecting an item with swapping Fragments
    var selectedItemTag: String? = graphIdToTagMap[selectedItemId]
    val firstFragmentTag: String? = graphIdToTagMap[firstFragmentGraphId]
    // Read by the back stack listener to decide whether to fall back to the first tab.
    var isOnFirstFragment = selectedItemTag == firstFragmentTag

    // When a navigation item is selected
    setOnItemSelectedListener { item ->
        selectedListener.setValue(item)

        if (!manager.isStateSaved) {
            // Only act while the state has not been saved yet
            val newlySelectedItemTag = graphIdToTagMap[item.itemId]
            if (selectedItemTag != newlySelectedItemTag) {
                // Pop everything above the first fragment (the "fixed start destination")
                manager.popBackStack(
                    firstFragmentTag, 1
                )
                val selectedFragment = manager.findFragmentByTag(newlySelectedItemTag)
                        as NavHostFragment

                // Selecting the first tab needs only the pop above, and no back stack entry is
                // recorded.
                if (firstFragmentTag != newlySelectedItemTag) {
                    manager.beginTransaction()
                        .setCustomAnimations(R.anim.tab_enter, R.anim.tab_exit, R.anim.tab_pop_enter, R.anim.tab_pop_exit)
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)
                        .apply {
                            // Detach the first fragment for every tab that is not selected
                            for (j in 0 until graphIdToTagMap.size()) {
                                val graphId = graphIdToTagMap.keyAt(j)

                                if (graphIdToTagMap.valueAt(j) != newlySelectedItemTag) {
                                    detach(
                                        manager.findFragmentByTag(firstFragmentTag)!!
                                    )
                                }
                            }
                        }
                        .addToBackStack(firstFragmentTag)
                        .setReorderingAllowed(true)
                        .commit()
                }

                // Updated only after the swap, so the back stack listener compares against the new
                // tab.
                selectedItemTag = newlySelectedItemTag
                isOnFirstFragment = selectedItemTag == firstFragmentTag
                // Update LiveData with the newly selected NavController
                selectedNavController.setValue(selectedFragment.navController)

                return@setOnItemSelectedListener true
            }
        }
        // False leaves the selection unchanged: either the state was already saved or the item is
        // the current tab.
        false
    }
    setOnItemReselectedListener {
        reselectedListener.setValue(it)
    }

    // Put the data back into the intent
    activity.intent?.data = uri

    if (isMostRecentFirst) {
        // Runs on the intent with its data restored, after every host exists.
        val isHandledDeepLink = handleDeepLink(navGraphIds, manager, containerId, activity.intent)

        // The custom handler runs only when no graph claimed the URI.
        if (!isHandledDeepLink && uri != null) {
            customDeepLinkHandler(uri)
        }
    }

    // Keep the selected item and the NavController in sync with the back stack:
    // go back to the first item when its entry is gone, else select the graph of the
    // primary navigation fragment
    manager.addOnBackStackChangedListener {
        // When a non-first tab's entry has been popped, the stack is back at the first tab, so
        // that item is selected.
        if (!isOnFirstFragment &&
            !hasBackStackEntry(manager, firstFragmentTag!!)
        ) {
            selectedItemId = firstFragmentGraphId

        } else {

            // Otherwise the primary fragment's graph identifies the visible tab.
            manager.primaryNavigationFragment?.let { navHostFragment ->
                val primaryFragment = navHostFragment as? NavHostFragment
                primaryFragment?.let { navHost ->
                    val graphId = navHost.navController.graph.id

                    if (selectedItemId != graphId) {
                        selectedItemId = graphId
                    }
                }
            }
        }

        // Without a current destination, navigate to the NavController's graph
        selectedNavController.value?.let { navController ->
            if (navController.currentDestination == null) {
                navController.navigate(navController.graph.id)
            }
        }
    }
}
