package campaigns

import data.source.CampaignAreaRepository
import domain.usecase.UseCase2

/** Fetches the campaign list again; [ObserveCampaignsUseCase] hands the result on. */
class LoadCampaignsUseCase(
    private val campaignAreaRepository: CampaignAreaRepository,
) : UseCase2<Unit, Unit>() {
    override suspend fun doExecute(params: Unit) = campaignAreaRepository.refresh()
}
