package update

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui4.StoreLauncher

/**
 * Offers a soft update each time the screen resumes: the listener gets the action that opens the
 * store page.
 */
class UpdateSnackbarObserver(private val activity: Activity) : DefaultLifecycleObserver {
    private var onUpdateClick: ((() -> Unit) -> Unit)? = null

    fun setOnUpdateClick(listener: (() -> Unit) -> Unit) {
        onUpdateClick = listener
    }

    override fun onResume(owner: LifecycleOwner) {
        onUpdateClick?.invoke { StoreLauncher.openStorePage(activity) }
    }
}
