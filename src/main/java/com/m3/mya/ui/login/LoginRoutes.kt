/*
 * Wraps the login navigation action id in a directions object that callers hand to navigation.
 */
package com.m3.mya.ui.login

import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import androidx.navigation.NavDirections as Directions
import res.R

class LoginRoutes {
    companion object {
        fun createRoute(): Directions = ActionDirections(R.id.action_to_login)
    }
}
