package user

import F9.m
import F9.t
import com.m3.mya.domain.model.HomeInfo
import com.m3.mya.domain.model.UserInfo
import data.source.HomeRepository
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveUserInfoUseCase(
    private val homeRepository: HomeRepository,
    defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, UserInfo>(defaultDispatcher) {
    /**
     * Each emitted home record yields one UserInfo.
     */
    override fun buildFlow(parameter: Unit): Flow<UserInfo> =
        homeRepository.observeHome().t().map {
            mapHomeInfo(it)
        }.m()

    /**
     * Copies fields one to one; currentStatus is null whenever memberStatus is null.
     */
    private fun mapHomeInfo(info: HomeInfo) = UserInfo(
        id = info.id,
        systemCode = info.systemCode,
        name = info.name,
        honorific = info.honorific,
        m3Point = info.m3Point,
        activityPoint = info.activityPoint,
        currentStatus = info.memberStatus?.currentStatus
    )
}
