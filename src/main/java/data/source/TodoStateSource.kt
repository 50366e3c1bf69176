/*
 * Declares one suspending fetch returning NonFrequentlyChangedUserInfo.
 */
package data.source

import app.model2.NonFrequentlyChangedUserInfo

interface TodoStateSource {

    suspend fun fetchState(): NonFrequentlyChangedUserInfo
}
