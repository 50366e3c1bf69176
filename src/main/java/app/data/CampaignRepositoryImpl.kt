/*
 * Keeps the campaign area list in a state flow that observers read and refresh rewrites. refresh
 * queries the campaign layout and maps each list and its customize areas into domain models. It
 * then publishes the whole result as one value, and the flow does not change until refresh is
 * called.
 */
package app.data

import app.api2.CampaignGaldaBexListQuery
import app.api2.ClientManager
import app.model2.MyaLayoutType
import logging.Logger
import app.util.toUri
import com.m3.mya.domain.model.CampaignGaldaBex
import com.m3.mya.domain.model.GaldaBex
import data.source.CampaignAreaRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class CampaignRepositoryImpl(
    private val clientManager: ClientManager
) : CampaignAreaRepository {
    /**
     * The flow starts empty, so observers see an empty list until the first refresh.
     */
    private val campaignsState = MutableStateFlow<List<CampaignGaldaBex>>(emptyList())

    override fun observeAreas(): Flow<List<CampaignGaldaBex>> = campaignsState

    override suspend fun refresh() {
        // A failed query or cast yields an empty list, so a failed refresh also clears campaigns
        // that were published before.
        val lists =
            runCatching {
                (clientManager.query(CampaignGaldaBexListQuery(campaignType.layoutId)) as CampaignGaldaBexListQuery.Data).campaignGaldaBexLists
            }.getOrDefault(emptyList())
        campaignsState.value =
            lists.mapNotNull { list ->
                try {
                    CampaignGaldaBex(
                        list.campaignType,
                        list.heading,
                        list.customizeAreas.mapNotNull { item ->
                            try {
                                // Every item is tagged with the fixed CAMPAIGN layout type, not
                                // with its list's campaignType.
                                GaldaBex(
                                    campaignType,
                                    item.groupId,
                                    item.categoryId,
                                    item.periodLabel,
                                    item.text,
                                    item.serviceInfo,
                                    item.onePointImageUrl.toUri(),
                                    item.detailUrl.toUri(),
                                    item.viewLogUrl.toUri(),
                                    item.clickLogUrl.toUri(),
                                    item.replaceAfterTap,
                                    item.params.toPairMap()
                                )
                            } catch (e: Exception) {
                                // A single bad item is logged and skipped, and the rest of its
                                // list is kept.
                                Logger.e(e, "Map type error : %s", item)
                                null
                            }
                        }
                    )
                } catch (e: Exception) {
                    // A failure while building a whole list drops only that list.
                    Logger.e(e, "Map type error : %s", list)
                    null
                }
            }
    }

    /**
     * If keys repeat, the last value wins, as associate keeps it.
     */
    private fun List<CampaignGaldaBexListQuery.Param>.toPairMap(): Map<String, String> = associate { it.key to it.value }

    companion object {
        private val campaignType = MyaLayoutType.CAMPAIGN
    }
}
