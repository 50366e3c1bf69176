/*
 * Supplies a system clock whose zone is the device default at the time provideClock runs.
 */
package app.di2

import java.time.Clock

class ClockModule {

    fun provideClock(): Clock {
        return Clock.systemDefaultZone()
    }
}
