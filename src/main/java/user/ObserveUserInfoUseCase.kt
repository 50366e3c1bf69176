/*
 * Streams the home data as user info. Null home values are skipped, each value is mapped to a
 * UserInfo, and a value equal to the previous one is dropped.
 */
package user

import com.m3.mya.domain.model.HomeInfo
import com.m3.mya.domain.model.UserInfo
import data.source.HomeRepository
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ObserveUserInfoUseCase(
    private val homeRepository: HomeRepository,
    defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, UserInfo>(defaultDispatcher) {
    override fun buildFlow(parameter: Unit): Flow<UserInfo> =
        homeRepository.observeHome().filterNotNull().map {
            mapHomeInfo(it)
        }.distinctUntilChanged()

    private fun mapHomeInfo(info: HomeInfo) = UserInfo(
        id = info.id,
        systemCode = info.systemCode,
        name = info.name,
        honorific = info.honorific,
        m3Point = info.m3Point,
        activityPoint = info.activityPoint,
        memberStatus = info.memberStatus?.currentStatus
    )
}
