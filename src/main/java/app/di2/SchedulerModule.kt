package app.di2

import C9.M_2
import C9.f0_2

/**
 * Each call asks f0_2 again. Nothing is cached here.
 */
object SchedulerModule {

    fun mainScheduler(): M_2 = f0_2.a()

    fun ioScheduler(): M_2 = f0_2.b()

    fun computationScheduler(): M_2 = f0_2.c()
}
