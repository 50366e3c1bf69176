/*
 * Runs the SQL for the Eop event table. insert writes or replaces one row, selectFromTime and
 * selectAll read rows in ascending time order, and deleteBefore removes rows up to a time. Every
 * column is bound or read as a string, and the extras map passes through eopAdapter.extrasAdapter
 * on the way in and out. Each write emits the name "Eop" so that queries listening on that table
 * are told of the change.
 */
package app.eop

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import kotlinx.serialization.json.JsonElement

class EopQueries(
  driver: SqlDriver,
  private val eopAdapter: ExtrasAdapterHolder
) : TransacterImpl(driver) {
  /**
   * Keeps the time argument, so every execute of one instance binds the same lower bound.
   */
  private inner class SelectFromTimeQuery<out T : Any>(
    public val time: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(834576294,
        """SELECT Eop.time, Eop.action, Eop.page, Eop.contents, Eop.user, Eop.userAgent, Eop.service, Eop.source, Eop.model, Eop.systemVersion, Eop.pageType, Eop.eventId, Eop.extras FROM Eop WHERE time > ? ORDER BY time ASC""",
        mapper, 1) {
      // Index 0 is the single placeholder, and the comparison is a strict >, so a row whose time
      // equals the argument is not returned.
      bindString(0, time)
    }

    /**
     * Listens on the same "Eop" key that insert and deleteBefore emit, so both kinds of write
     * reach this query.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Eop", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Eop", listener = listener)
    }

    override fun toString(): String = "eop.sq:selectFromTime"
  }

  /**
   * On a conflict with an existing row, OR REPLACE overwrites that row instead of failing. The
   * columns that count as a conflict come from the table definition.
   */
  public fun insert(
    time: String,
    action: String,
    page: String,
    contents: String,
    user: String,
    userAgent: String,
    service: String,
    source: String,
    model: String,
    systemVersion: String,
    pageType: String,
    eventId: String,
    extras: Map<String, JsonElement>,
  ) {
    driver.execute(
        -1491736609, """
        |INSERT OR REPLACE INTO Eop(
        |    time,
        |    action,
        |    page,
        |    contents,
        |    user,
        |    userAgent,
        |    service,
        |    source,
        |    model,
        |    systemVersion,
        |    pageType,
        |    eventId,
        |    extras
        |) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin(), parameters = 13) {
      bindString(0, time)
      bindString(1, action)
      bindString(2, page)
      bindString(3, contents)
      bindString(4, user)
      bindString(5, userAgent)
      bindString(6, service)
      bindString(7, source)
      bindString(8, model)
      bindString(9, systemVersion)
      bindString(10, pageType)
      bindString(11, eventId)
      // Extras is stored as the adapter's encoded string and decoded by the same adapter in both
      // selects, so encode and decode must stay inverse.
      bindString(12, eopAdapter.extrasAdapter.encode(extras))
    }
    notifyQueries(-1491736609) {
      emit ->
      emit("Eop")
    }
  }

  /**
   * Builds a query without running it. Rows are mapped only on execute, and each !! throws if a
   * stored column is null.
   */
  public fun <T : Any> selectFromTime(time: String, mapper: (
    time: String,
    action: String,
    page: String,
    contents: String,
    user: String,
    userAgent: String,
    service: String,
    source: String,
    model: String,
    systemVersion: String,
    pageType: String,
    eventId: String,
    extras: Map<String, JsonElement>,
  ) -> T): Query<T> = SelectFromTimeQuery(time) {
      cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getString(10)!!,
      cursor.getString(11)!!,
      eopAdapter.extrasAdapter.decode(cursor.getString(12)!!)
    )
  }

  /**
   * Reads the same columns with the same mapping as selectFromTime, but without a time filter. It
   * listens on the tables named in the array.
   */
  public fun <T : Any> selectAll(mapper: (
    time: String,
    action: String,
    page: String,
    contents: String,
    user: String,
    userAgent: String,
    service: String,
    source: String,
    model: String,
    systemVersion: String,
    pageType: String,
    eventId: String,
    extras: Map<String, JsonElement>,
  ) -> T): Query<T> = Query(5834290, arrayOf("Eop"),
      driver, "eop.sq", "selectAll",
      """SELECT Eop.time, Eop.action, Eop.page, Eop.contents, Eop.user, Eop.userAgent, Eop.service, Eop.source, Eop.model, Eop.systemVersion, Eop.pageType, Eop.eventId, Eop.extras FROM Eop ORDER BY time ASC"""
  ) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getString(10)!!,
      cursor.getString(11)!!,
      eopAdapter.extrasAdapter.decode(cursor.getString(12)!!)
    )
  }

  /**
   * Deletes rows with time less than or equal to the argument, which is the complement of
   * selectFromTime's strict >. With stored times t1 < t2 < t3 and argument t2, this removes t1 and
   * t2, and selectFromTime(t2) returns only t3.
   */
  public fun deleteBefore(time: String) {
    driver.execute(-341897430,
        """DELETE FROM Eop WHERE time <= ?""",
        parameters = 1) {
      bindString(0, time)
    }
    notifyQueries(-341897430) {
      emit ->
      emit("Eop")
    }
  }
}
