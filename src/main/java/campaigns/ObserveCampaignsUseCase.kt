package campaigns

import com.m3.mya.domain.model.CampaignCustomizeAreas
import data.source.CampaignAreaRepository
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The campaign list as the campaign tab shows it: the areas of the "recommended" campaign type
 * become the banners, every other type keeps its own section.
 */
class ObserveCampaignsUseCase(
    private val campaignAreaRepository: CampaignAreaRepository,
    defaultDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, CampaignCustomizeAreas>(defaultDispatcher) {

    override fun buildFlow(params: Unit): Flow<CampaignCustomizeAreas> =
        campaignAreaRepository.observeAreas().map { campaigns ->
            val (recommended, others) = campaigns.partition { it.campaignType == RECOMMENDED }
            CampaignCustomizeAreas(recommended.flatMap { it.galdaBexList }, others)
        }

    companion object {
        const val RECOMMENDED = "recommended"
    }
}
