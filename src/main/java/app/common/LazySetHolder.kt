/*
 * Holds a shared deferred value for a nullable set of entries, built from an initializer that
 * always yields null.
 */
package app.common

import helpers.DeferredValue
import helpers.createLazy

object LazySetHolder {

    val lazyValue: DeferredValue<Set<Entry>?> =
        createLazy(EmptySetInitializer)
    private object EmptySetInitializer : () -> Set<Entry>? {
        /**
         * Supplies the default value, which is null.
         */
        override fun invoke(): Set<Entry>? {
            return null
        }
    }

}
