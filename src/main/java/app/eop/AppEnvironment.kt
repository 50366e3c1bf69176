package app.eop

import android.content.Context
import android.os.Build
import app.adapters.EopAdapterProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import java.security.SecureRandom
import net.obverel.android.EngineConfigFactory
import net.obverel.settings.EngineSettings

// Must be set before any of the factories below is called.
lateinit var mppAppContext: Context
actual val platformName: String = "android"
actual val deviceModel = Build.MODEL
actual val osVersion = Build.VERSION.RELEASE

/**
 * Reads mppAppContext, so calling this before it is set throws
 * UninitializedPropertyAccessException.
 */
actual fun createPreferences(): Settings =
  SharedPreferencesSettings.Factory(mppAppContext).create()

actual fun createSettings(): EngineSettings =
  EngineConfigFactory.run { createSettings() }

/**
 * The driver creates the tables from schema the first time "eop.db" is opened.
 */
actual fun createEopDatabase(): EopDatabase =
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
actual fun randomBytes(size: Int): ByteArray {
  val random = SecureRandom()
  return ByteArray(size).also { bytes ->
    random.nextBytes(bytes)
  }
}
