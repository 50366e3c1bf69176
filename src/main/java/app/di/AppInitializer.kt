package app.di

import android.app.Application
import app.eop.AppEnvironment

/** Start-up step of App.onCreate: hands the application context to the event-log platform layer. */
object AppInitializer {
    fun initialize(app: Application) {
        AppEnvironment.setAppContext(app)
    }
}
