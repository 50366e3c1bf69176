package quest

import android.net.Uri
import com.m3.mya.domain.model.DailyStatusUpContent
import data.source.HomeRepository
import domain.usecase.UseCase2

/** The page that a daily status-up action opens; fails when the server gives none. */
class GetStatusUpActionLinkUseCase(
    private val homeRepository: HomeRepository
) : UseCase2<DailyStatusUpContent, Uri>() {
    override suspend fun doExecute(params: DailyStatusUpContent): Uri =
        checkNotNull(homeRepository.downloadImage(params.contentType)) { "no status-up link for ${params.contentType}" }
}
