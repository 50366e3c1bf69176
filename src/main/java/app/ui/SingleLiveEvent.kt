/*
 * LiveData that gives each value set on it to one delivery only. setValue raises a pending flag,
 * and each wrapped observer clears it atomically before forwarding. Later re-deliveries of the
 * last value, such as to a newly started observer, are dropped.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import logging.Logger
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MediatorLiveData<T>() {

    private val pending = AtomicBoolean(false)

    private fun dispatchPendingValue(observer: Observer<in T>, value: T) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Logger.warn("Multiple observers registered but only one will be notified of changes.")
        }
        // With several observers, whichever receives the value first consumes it and the rest see
        // nothing.
        super.observe(owner, Observer { value -> dispatchPendingValue(observer, value) })
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
