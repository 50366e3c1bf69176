/*
 * Streams the recommendation from the repository's home flow, emitting null while home is null.
 */
package usecase.pointclub

import data.source.HomeRepository
import com.m3.mya.domain.model.PointClubRecommend
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObservePointClubRecommendUseCase(
    private val homeRepository: HomeRepository,
    defaultDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, PointClubRecommend?>(defaultDispatcher) {
    override fun buildFlow(params: Unit): Flow<PointClubRecommend?> {
        // Unlike the features use case, null homes are kept and mapped to null.
        // distinctUntilChanged then collapses repeated nulls, or equal recommendations, into one
        // emission.
        return homeRepository.observeHome().map { home -> home?.pointClubRecommend }.distinctUntilChanged()
    }
}
