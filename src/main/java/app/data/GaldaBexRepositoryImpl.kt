/*
 * Fetches customize-area lists for a set of layouts, maps the raw query results into domain lists,
 * and fires view and click log requests. Both fetch paths handle failure the same way: a failed
 * query yields an empty list, and a list or area whose mapping throws is logged and dropped while
 * the others survive. Only the GaldaBexQuery path feeds the shared areaLists state, which callers
 * read through observeAreas. The MyaGaldaBexQuery path returns its result directly and stores
 * nothing. Display site strings become layout types through GaldaBexKindMapper.
 */
package app.data

import app.api2.ClientManager
import app.api2.GaldaBexQuery
import app.api2.MyaGaldaBexQuery
import logging.Logger
import app.model2.LogUrls
import app.model2.MyaLayoutType
import app.util.toUri
import com.m3.mya.domain.model.GaldaBex
import com.m3.mya.domain.model.GaldaBexList
import com.m3.mya.domain.model.MyaGaldaBex
import com.m3.mya.domain.model.MyaGaldaBexList
import data.source.GaldaBexRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GaldaBexRepositoryImpl(
    private val clientManager: ClientManager
) : GaldaBexRepository {

    /**
     * associate keeps the last value when two params share a key.
     */
    private fun List<GaldaBexQuery.Param>.toStringMap(): Map<String, String> =
        associate { param -> param.key to param.value }


    /**
     * Starts empty, so observers see an empty list until remove finishes a fetch; the list is
     * replaced whole, never changed in place.
     */
    private val areaLists: MutableStateFlow<List<GaldaBexList>> = MutableStateFlow(emptyList())

    override  fun observeAreas(): StateFlow<List<GaldaBexList>> =  areaLists.asStateFlow()

    override suspend fun loadAreas(layouts: Set<MyaLayoutType>): List<MyaGaldaBexList> =
        runCatching {
            // Layout ids are sent in the set's iteration order.
            val query = MyaGaldaBexQuery(displaySites = layouts.map { it.layoutId })
            clientManager.query(query).myaGaldaBexLists
        }.getOrDefault(emptyList())
            .mapNotNull { list ->
                try {
                    MyaGaldaBexList(
                        displaySite = GaldaBexKindMapper.fromValue(list.displaySite),
                        myaGaldaBexList = list.myaCustomizeAreas.mapNotNull { area ->
                            try {
                                // If any field conversion here throws, only this area is skipped:
                                // a list of three areas with one failing keeps the other two.
                                MyaGaldaBex(
                                    groupId = area.groupId,
                                    imageUrl = area.imageUrl.toUri(),
                                    detailUrl = area.detailUrl.toUri(),
                                    viewLogUrl = area.viewLogUrl.toUri(),
                                    clickLogUrl = area.clickLogUrl.toUri()
                                )
                            } catch (e: Exception) {
                                Logger.e(e, "Map type error : %s", area)
                                null
                            }
                        }
                    )
                } catch (e: Exception) {
                    // Reached when the display-site mapping or the list construction throws, which
                    // drops this whole list.
                    Logger.e(e, "Map type error : %s", list)
                    null
                }
            }


    override  suspend fun remove(layouts: Set<MyaLayoutType>) {
        // Fetches fresh lists and publishes them to observers; a failed fetch publishes an empty
        // list, which clears what observers had before.
        areaLists.value = updateGaldaBexLists(layouts)
    }

    /**
     * Same failure handling as getMyaGaldaBexLists. An unrecognized displaySite maps to
     * UNKNOWN rather than dropping the list.
     */
    suspend fun updateGaldaBexLists(layouts: Set<MyaLayoutType>): List<GaldaBexList> =
        runCatching {
            val query = GaldaBexQuery(displaySites = layouts.map { it.layoutId })
            clientManager.query(query).galdaBexLists
        }.getOrDefault(emptyList())
            .mapNotNull { list ->
                try {
                    GaldaBexList(
                        0,
                        displaySite = GaldaBexKindMapper.fromValue(list.displaySite),
                        galdaBexList = list.customizeAreas.mapNotNull { area ->
                            try {
                                GaldaBex(
                                    displaySite = GaldaBexKindMapper.fromValue(list.displaySite),
                                    groupId = area.groupId,
                                    categoryId = area.categoryId,
                                    periodLabel = area.periodLabel,
                                    text = area.text,
                                    serviceInfo = area.serviceInfo,
                                    onePointImageUrl = area.onePointImageUrl.toUri(),
                                    detailUrl = area.detailUrl.toUri(),
                                    viewLogUrl = area.viewLogUrl.toUri(),
                                    clickLogUrl = area.clickLogUrl.toUri(),
                                    replaceAfterTap = area.replaceAfterTap,
                                    params = area.params.toStringMap()
                                )
                            } catch (e: Exception) {
                                Logger.e(e, "Map type error : %s", area)
                                null
                            }
                        }
                    )
                } catch (e: Exception) {
                    Logger.e(e, "Map type error : %s", list)
                    null
                }
            }

    override  suspend fun save(logUrls: LogUrls) {
        try {
            // The response content is not used; close releases it once the request has been made.
            clientManager.fetchUri(logUrls.viewLogUrl).close()
        } catch (e: Exception) {
            // Failures to send the log are ignored.
        }
    }

    override  suspend fun update(logUrls: LogUrls) {
        try {
            // Same pattern as save, but sends the click log URL.
            clientManager.fetchUri(logUrls.clickLogUrl).close()
        } catch (e: Exception) {
            // Failures to send the log are ignored.
        }
    }
}
