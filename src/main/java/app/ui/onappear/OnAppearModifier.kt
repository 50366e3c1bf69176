/*
 * Runs a callback once when an element becomes at least partly visible on screen while the
 * lifecycle is RESUMED. onGloballyPositioned stores each visibility result in state. A
 * DisposableEffect keyed on that state and on the lifecycle then fires the callback and marks the
 * key in the file-level visibleKeys. Because of that mark, recomposition and configuration changes
 * don't fire it again. Leaving view or dropping below RESUMED clears the mark, so the next
 * appearance fires again.
 */
package app.ui.onappear

import android.util.SparseBooleanArray
import android.view.View
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.currentStateAsState
import app.ui3.findActivity
import androidx.compose.ui.layout.boundsInWindow

// Keys of elements that have already appeared; kept across configuration changes
private val visibleKeys = SparseBooleanArray()

/**
 * Returns true when the element's window bounds overlap the host view's visible rectangle, and
 * false when the element is detached or the view has no visible area.
 */
private fun LayoutCoordinates.isViewVisible(view: View): Boolean {
    return if (!isAttached) {
        false // オンスクリーンに存在しない
    } else {
        val r = android.graphics.Rect()

        if (!view.getGlobalVisibleRect(r)) {
            return false
        }

        val thisRect = boundsInWindow()

        val thatRect = Rect(
            left = r.left.toFloat(),
            top = r.top.toFloat(),
            right = r.right.toFloat(),
            bottom = r.bottom.toFloat()
        )

        // 一部がオンスクリーンに収まっている要素の時は true
        thisRect.overlaps(thatRect)
    }
}

fun Modifier.onAppear(
    onAppear: () -> Unit
): Modifier = this.onAppear(key = 0, onAppear = onAppear)

fun Modifier.onAppear(
    key: Any?,
    onAppear: () -> Unit,
): Modifier = composed {
    val view = LocalView.current
    val isAtLeastResumed =
        LocalLifecycleOwner.current.lifecycle.currentStateAsState().value.isAtLeast(state = Lifecycle.State.RESUMED)

    val wasVisibleBox = remember {
        mutableStateOf<Boolean?>(
            value = null
        )
    }

    // Identifies this call site together with the given key
    val keyHash = currentCompositeKeyHash + key.hashCode()

    // This is re-read from visibleKeys whenever keyHash changes, so a recreated composition starts
    // already marked. Keys that are missing read as false.
    val visibleKey = remember(keyHash) {
        mutableStateOf(
            value = visibleKeys
                .get(keyHash)
        )
    }

    val callbackUpdated by rememberUpdatedState(newValue = onAppear)

    DisposableEffect(
        key1 = isAtLeastResumed,
        key2 = wasVisibleBox.value,
        key3 = visibleKey.value,
    ) {
        // The callback fires only on the false-to-true transition. While wasVisibleBox is still
        // null, before the first positioning, neither branch runs.
        if (isAtLeastResumed && wasVisibleBox.value == true) {
            if (!visibleKey.value) {
                visibleKey.value = true
                visibleKeys.put(keyHash, true)
                callbackUpdated.invoke()
            }
        } else if (!isAtLeastResumed || wasVisibleBox.value == false) {
            visibleKey.value = false
            visibleKeys.delete(keyHash)
        }

        onDispose {
        }
    }

    DisposableEffect(
        keyHash
    ) {
        onDispose {
            val activity = view.context.findActivity()
            // The mark is kept across an activity recreation caused by a configuration change.
            // Otherwise, leaving composition removes it.
            if (activity == null || !activity.isChangingConfigurations) {
                visibleKeys.delete(keyHash)
            }
        }
    }

    onGloballyPositioned { coordinates ->
        wasVisibleBox.value = coordinates.isViewVisible(view)
    }
}
