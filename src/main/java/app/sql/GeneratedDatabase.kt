/*
 * Builds the EopDatabase on a given SqlDriver and describes its schema for SQLDelight. create
 * wraps the driver in EopDatabaseImpl, whose transactions and EopQueries share that driver and the
 * extras adapter. Schema.create makes the table on a new database, and migrate runs no statements.
 */
package app.sql

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.eop.EopDatabase
import app.eop.EopQueries
import app.eop.ExtrasAdapterHolder
import kotlin.reflect.KClass

/**
 * The database behind EopDatabase: one table, Eop, whose columns are the ones EopQueries reads and
 * writes. eventId is the key that INSERT OR REPLACE replaces on.
 */
internal object GeneratedDatabase {
    fun schema(@Suppress("UNUSED_PARAMETER") type: KClass<EopDatabase>): SqlSchema<QueryResult.Value<Unit>> = Schema

    fun create(@Suppress("UNUSED_PARAMETER") type: KClass<EopDatabase>, driver: SqlDriver, eopAdapter: ExtrasAdapterHolder): EopDatabase =
        EopDatabaseImpl(driver, eopAdapter)

    private class EopDatabaseImpl(driver: SqlDriver, eopAdapter: ExtrasAdapterHolder) : TransacterImpl(driver), EopDatabase {
        // This is built once per database, so every query goes through the same driver and
        // adapter.
        override val eopQueries = EopQueries(driver, eopAdapter)
    }

    private object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // There is no IF NOT EXISTS, so this must run only where Eop is absent. All 13 columns
            // are NOT NULL, so each insert must supply every one of them, and a plain insert of a
            // second row with the same eventId fails. trimMargin drops each line's leading margin,
            // the null identifier caches no statement, and the 0 means the statement binds no
            // parameters.
            driver.execute(null, """
                |CREATE TABLE Eop (
                |    time TEXT NOT NULL,
                |    action TEXT NOT NULL,
                |    page TEXT NOT NULL,
                |    contents TEXT NOT NULL,
                |    user TEXT NOT NULL,
                |    userAgent TEXT NOT NULL,
                |    service TEXT NOT NULL,
                |    source TEXT NOT NULL,
                |    model TEXT NOT NULL,
                |    systemVersion TEXT NOT NULL,
                |    pageType TEXT NOT NULL,
                |    eventId TEXT NOT NULL PRIMARY KEY,
                |    extras TEXT NOT NULL
                |)
                """.trimMargin(), 0)
            return QueryResult.Unit
        }

        /**
         * With version 1 as the only schema, this returns Unit without touching the driver.
         */
        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion) =
            QueryResult.Unit
    }
}
