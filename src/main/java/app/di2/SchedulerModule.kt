/*
 * Maps main, IO and computation roles onto the coroutine Main, IO and Default dispatchers, so
 * callers can take them as plain functions.
 */
package app.di2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object SchedulerModule {

    fun mainScheduler(): CoroutineDispatcher = Dispatchers.Main

    fun ioScheduler(): CoroutineDispatcher = Dispatchers.IO

    fun computationScheduler(): CoroutineDispatcher = Dispatchers.Default
}
