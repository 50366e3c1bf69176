/*
 * Two parameterless calls that open point or action history screens.
 */
package com.m3.mya.ui.main

interface HistoryNavigator {
    fun openPointHistory()
    fun openActionHistory()
}
