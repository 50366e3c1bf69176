/*
 * Turns the repository's stream of home data into a stream of campaign reward content lists,
 * ignoring null emissions and repeats of an equal home value.
 */
package app.activitypoint

import com.m3.mya.domain.model.CampaignRewardContent
import data.source.HomeRepository
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ObserveCampaignContentsUseCase(
    private val homeRepository: HomeRepository,
    defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, List<CampaignRewardContent>>(defaultDispatcher) {

    /**
     * Duplicates are dropped before mapping, so two different homes with equal campaign lists
     * still emit that list twice.
     */
    override fun buildFlow(params: Unit): Flow<List<CampaignRewardContent>> =
        homeRepository.observeHome().filterNotNull().distinctUntilChanged().map { it.campaignRewardContents }
}
