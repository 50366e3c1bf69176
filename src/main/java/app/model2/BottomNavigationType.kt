/*
 * Six tabs of the bottom navigation bar, as enum constants.
 */
package app.model2

enum class BottomNavigationType {
    HOME,
    ENTERTAINMENT,
    QUEST,
    CAMPAIGN,
    COUPON,
    POINT_CLUB
}
