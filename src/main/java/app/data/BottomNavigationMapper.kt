/*
 * Converts a navigation item from the BottomNavigationItemsQuery response into the app's
 * BottomNavigationItem, keeping only its navigation type. The public function only delegates to
 * the private mapper.
 */
package app.data

import app.api2.BottomNavigationItemsQuery
import app.model.TodoPlusBottomNavigationType
import app.model2.BottomNavigationItem
import app.model2.BottomNavigationType

fun toBottomNavigationItem(item: BottomNavigationItemsQuery.TodoPlusBottomNavigationItem): BottomNavigationItem? = mapToBottomNavigationItem(item)
/**
 * The when covers every enum value, so each new navigation type needs its own branch here.
 */
private fun mapToBottomNavigationItem(item: BottomNavigationItemsQuery.TodoPlusBottomNavigationItem): BottomNavigationItem? =
        when (item.navigationType) {
    TodoPlusBottomNavigationType.HOME -> app.model2.BottomNavigationItem(BottomNavigationType.HOME)
    TodoPlusBottomNavigationType.ENTERTAINMENT -> app.model2.BottomNavigationItem(BottomNavigationType.ENTERTAINMENT)
    TodoPlusBottomNavigationType.QUEST -> app.model2.BottomNavigationItem(BottomNavigationType.QUEST)
    TodoPlusBottomNavigationType.CAMPAIGN -> app.model2.BottomNavigationItem(BottomNavigationType.CAMPAIGN)
    TodoPlusBottomNavigationType.COUPON -> app.model2.BottomNavigationItem(BottomNavigationType.COUPON)
    TodoPlusBottomNavigationType.POINT_CLUB -> app.model2.BottomNavigationItem(BottomNavigationType.POINT_CLUB)
    // UNKNOWN__ maps to null, so callers that use mapNotNull drop such items instead of failing.
    TodoPlusBottomNavigationType.UNKNOWN__ -> null
}
