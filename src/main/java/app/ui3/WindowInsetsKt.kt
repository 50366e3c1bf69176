/*
 * Returns the top of the window's visible display frame, in pixels.
 */
package app.ui3

import android.app.Activity

/**
 * アクティビティのステータスバー高さを取得
 */
fun Activity.getStatusBarHeight(): Int {
    val rect = android.graphics.Rect()
    window.decorView.getWindowVisibleDisplayFrame(rect)
    return rect.top
}
