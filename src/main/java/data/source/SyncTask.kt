/*
 * Declares one suspending run step with no arguments and no result.
 */
package data.source

interface SyncTask {

    suspend fun run()
}
