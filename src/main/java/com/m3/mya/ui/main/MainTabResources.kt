/*
 * Maps each bottom navigation tab type to the integer resource ids for its icon, title, tag and
 * color, read from the TabIconIds, TabTitleIds, TabTagIds and TabColorIds holders. Each function
 * is a when expression over the enum with no else branch, so these six cases must be every value
 * and a new tab type fails compilation until all four mappings cover it.
 */
package com.m3.mya.ui.main

import app.di.TabColorIds
import app.di.TabIconIds
import app.di.TabTagIds
import app.di.TabTitleIds
import app.model2.BottomNavigationType

/**
 * Example: HOME yields TabIconIds.home, whatever id that holder supplies.
 */
fun BottomNavigationType.getTabIconRes(): Int = when (this) {
    BottomNavigationType.COUPON -> TabIconIds.coupon
    BottomNavigationType.ENTERTAINMENT -> TabIconIds.entertainment
    BottomNavigationType.HOME -> TabIconIds.home
    BottomNavigationType.QUEST -> TabIconIds.quest
    BottomNavigationType.CAMPAIGN -> TabIconIds.campaign
    BottomNavigationType.POINT_CLUB -> TabIconIds.pointClub
}

fun BottomNavigationType.getTabTitleRes(): Int = when (this) {
    BottomNavigationType.COUPON -> TabTitleIds.coupon
    BottomNavigationType.ENTERTAINMENT -> TabTitleIds.entertainment
    BottomNavigationType.HOME -> TabTitleIds.home
    BottomNavigationType.QUEST -> TabTitleIds.quest
    BottomNavigationType.CAMPAIGN -> TabTitleIds.campaign
    BottomNavigationType.POINT_CLUB -> TabTitleIds.pointClub
}

/**
 * Same six-way mapping as the icon and title lookups; keep the branch order and cases in step
 * across all four.
 */
fun BottomNavigationType.getTabTagRes(): Int = when (this) {
    BottomNavigationType.COUPON -> TabTagIds.coupon
    BottomNavigationType.ENTERTAINMENT -> TabTagIds.entertainment
    BottomNavigationType.HOME -> TabTagIds.home
    BottomNavigationType.QUEST -> TabTagIds.quest
    BottomNavigationType.CAMPAIGN -> TabTagIds.campaign
    BottomNavigationType.POINT_CLUB -> TabTagIds.pointClub
}

fun BottomNavigationType.getTabColorRes(): Int = when (this) {
    BottomNavigationType.COUPON -> TabColorIds.coupon
    BottomNavigationType.ENTERTAINMENT -> TabColorIds.entertainment
    BottomNavigationType.HOME -> TabColorIds.home
    BottomNavigationType.QUEST -> TabColorIds.quest
    BottomNavigationType.CAMPAIGN -> TabColorIds.campaign
    BottomNavigationType.POINT_CLUB -> TabColorIds.pointClub
}
