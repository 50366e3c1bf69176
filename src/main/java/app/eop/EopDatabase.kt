/*
 * Declares the database type whose schema and instances come from GeneratedDatabase, with one
 * query set over the Eop table and an adapter holder for the extras column.
 */
package app.eop

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.sql.GeneratedDatabase

interface EopDatabase: Transacter {
    val eopQueries: EopQueries

    companion object {
        val schema: SqlSchema<QueryResult.Value<Unit>>
            get() = GeneratedDatabase.schema(EopDatabase::class)

        fun create(driver: SqlDriver, eopAdapter: ExtrasAdapterHolder): EopDatabase = GeneratedDatabase.create(
            EopDatabase::class, driver, eopAdapter)
    }
}
