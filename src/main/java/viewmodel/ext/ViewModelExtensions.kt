package viewmodel.ext

import J1.a_2
import J1.d_2
import androidx.lifecycle.ViewModel
import v8.c_2

/**
 * Stores [callback] in these extras under the creation callback key and returns them.
 */
@Suppress("UNCHECKED_CAST")
fun <VMF> d_2.addCreationCallback(
    callback: (VMF) -> ViewModel
): a_2 {
    // The cast to VMF is unchecked, so a factory of another type fails only inside callback.
    this.c(c_2.d) { factory: Any? -> callback.invoke(factory as VMF) }
    return this
}

/** Builds mutable extras from these and adds [callback] to them. */
fun <VMF> a_2.withCreationCallback(callback: (VMF) -> ViewModel): a_2 =
    d_2(this).addCreationCallback(callback)
