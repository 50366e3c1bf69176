/*
 * Exposes the home data's external service list as a flow that emits only when the list changes.
 */
package externalservice

import com.m3.mya.domain.model.ExternalService
import data.source.HomeRepository
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The other services listed at the foot of the home tab. */
class ObserveExternalServicesUseCase(
    private val homeRepository: HomeRepository,
    defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, List<ExternalService>>(defaultDispatcher) {
    /**
     * distinctUntilChanged drops home updates whose service list is equal to the previous one, so
     * collectors react only to actual changes.
     */
    override fun buildFlow(p: Unit): Flow<List<ExternalService>> =
        homeRepository.observeHome().map { it.externalServices }.distinctUntilChanged()
}
