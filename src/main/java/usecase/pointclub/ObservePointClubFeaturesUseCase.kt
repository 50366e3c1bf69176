/*
 * Streams the point club feature list taken from each non-null home value that the repository
 * emits.
 */
package usecase.pointclub

import data.source.HomeRepository
import com.m3.mya.domain.model.PointClubFeature
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ObservePointClubFeaturesUseCase(
    private val homeRepository: HomeRepository,
    defaultDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, List<PointClubFeature>>(defaultDispatcher) {
    override fun buildFlow(params: Unit): Flow<List<PointClubFeature>> {
        // Null homes are dropped. distinctUntilChanged then suppresses a list equal to the
        // previous one, so a home update that leaves the features unchanged emits nothing.
        return homeRepository.observeHome().filterNotNull().map { home -> home.pointClubFeatures }.distinctUntilChanged()
    }
}
