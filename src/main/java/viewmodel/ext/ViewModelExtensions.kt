package viewmodel.ext

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * Stores [callback] in these extras under the creation callback key and returns them.
 */
@Suppress("UNCHECKED_CAST")
fun <VMF> MutableCreationExtras.addCreationCallback(
    callback: (VMF) -> ViewModel
): CreationExtras {
    // The cast to VMF is unchecked, so a factory of another type fails only inside callback.
    this.set(HiltViewModelFactory.CREATION_CALLBACK_KEY) { factory: Any? -> callback.invoke(factory as VMF) }
    return this
}

/** Builds mutable extras from these and adds [callback] to them. */
fun <VMF> CreationExtras.withCreationCallback(callback: (VMF) -> ViewModel): CreationExtras =
    MutableCreationExtras(this).addCreationCallback(callback)
