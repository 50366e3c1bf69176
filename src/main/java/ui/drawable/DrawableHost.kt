/*
 * Extends DrawableCallback with access to the hosting View, typed covariantly as T.
 */
package ui.drawable

import android.view.View

interface DrawableHost<out T : View> : DrawableCallback {

    fun getView(): T
}
