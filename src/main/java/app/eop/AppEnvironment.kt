package app.eop

import android.content.Context
import android.os.Build
import app.adapters.EopAdapterProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import java.security.SecureRandom
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp

// Must be set before any of the factories below is called.
lateinit var mppAppContext: Context
val platformName: String = "android"
val deviceModel: String = Build.MODEL
val osVersion: String = Build.VERSION.RELEASE

/**
 * Reads mppAppContext, so calling this before it is set throws
 * UninitializedPropertyAccessException.
 */
fun createPreferences(): Settings =
  SharedPreferencesSettings.Factory(mppAppContext).create()

fun createSettings(): HttpClientEngineFactory<*> =
  OkHttp

/**
 * The driver creates the tables from schema the first time "eop.db" is opened.
 */
fun createEopDatabase(): EopDatabase =
  EopDatabase.create(
    driver = AndroidSqliteDriver(
      schema = EopDatabase.schema,
      context = mppAppContext,
      name = "eop.db"
    ),
    eopAdapter = EopAdapterProvider.create(),
  )

/**
 * A size of 0 gives an empty array; a negative size throws.
 */
fun randomBytes(size: Int): ByteArray {
  val random = SecureRandom()
  return ByteArray(size).also { bytes ->
    random.nextBytes(bytes)
  }
}

// The values that events are stamped with.
val EOP_MODEL: String get() = deviceModel
val EOP_SYSTEM_VERSION: String get() = osVersion

/** The platform values and factories above, as the app's other files name them. */
object AppEnvironment {
  val platformName: String get() = app.eop.platformName

  fun setAppContext(context: Context) {
    mppAppContext = context.applicationContext
  }

  fun createSettings(): HttpClientEngineFactory<*> = app.eop.createSettings()
}
