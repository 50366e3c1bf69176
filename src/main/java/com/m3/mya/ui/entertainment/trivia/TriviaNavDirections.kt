/*
 * Provides hand-written NavDirections for two global actions that return to the trivia top. Each
 * action carries one boolean argument, fromDetailPage. The private constructor and private data
 * classes mean callers only ever get the NavDirections built by the companion factories. The two
 * classes differ only in their action id.
 */
package com.m3.mya.ui.entertainment.trivia

import android.os.Bundle

class TriviaNavDirections private constructor() {
    public companion object {
        /**
         * The flag defaults to false. TriviaNavigatorImpl passes true only from
         * navigateToTopFromDetail.
         */
        public fun actionToTop(fromDetailPage: Boolean = false): androidx.navigation.NavDirections =
            ActionGlobalToTop(fromDetailPage = fromDetailPage)

        public fun actionToTopAndPopupToTop(fromDetailPage: Boolean = false): androidx.navigation.NavDirections =
            ActionGlobalToTopAndPopupToTop(fromDetailPage = fromDetailPage)
    }

    private data class ActionGlobalToTop(
        public val fromDetailPage: Boolean = false,
    ) : androidx.navigation.NavDirections {
        override val actionId: Int = TriviaActionIds.actionGlobalToTop


        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("fromDetailPage" ,
                            this.fromDetailPage)
            return result
        }
    }

    private data class ActionGlobalToTopAndPopupToTop(
        public val fromDetailPage: Boolean = false,
    ) : androidx.navigation.NavDirections {
        /**
         * This uses the popup-to-top action id. Its arguments match ActionGlobalToTop exactly.
         */
        override val actionId: Int = TriviaActionIds.actionGlobalToTopAndPopupToTop


        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("fromDetailPage" ,
                            this.fromDetailPage)
            return result
        }
    }
}
