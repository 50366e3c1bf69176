package com.m3.mya.ui.login

import navigation.ActionDirections
import navigation.Directions
import res.R

class LoginRoutes {
    companion object {
        /**
         * Each call builds a new directions object for the login action.
         */
        fun createRoute(): Directions = ActionDirections(R.id.action_to_login)
    }
}
