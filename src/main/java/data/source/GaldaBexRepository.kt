/*
 * Declares storage for GaldaBex areas: a StateFlow of GaldaBexList lists, a loader keyed by a set
 * of MyaLayoutType values, and save, update and remove calls.
 */
package data.source

import app.model2.LogUrls
import app.model2.MyaLayoutType
import com.m3.mya.domain.model.GaldaBexList
import com.m3.mya.domain.model.MyaGaldaBexList
import kotlinx.coroutines.flow.StateFlow

interface GaldaBexRepository {

    /**
     * The StateFlow value is nullable, so collectors must handle null as well as a list.
     */
    fun observeAreas(): StateFlow<List<GaldaBexList>?>

    suspend fun loadAreas(types: Set<MyaLayoutType>): List<MyaGaldaBexList>

    suspend fun save(content: LogUrls)

    suspend fun update(content: LogUrls)

    suspend fun remove(contentIds: Set<MyaLayoutType>)
}
