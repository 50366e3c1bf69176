package com.m3.mya.ui.home

import android.net.Uri
import com.m3.mya.domain.model.PointClubRecommend
import com.m3.mya.domain.model.TodoLotteryContent

/**
 * Each case carries only the data it needs. Because the class is sealed, an exhaustive when must
 * handle every destination.
 */
sealed class HomeDestination {
    data class GaldaBex(
        val uri: Uri,
    ) : HomeDestination()

    data object MemberStatus : HomeDestination()

    data class Lp(
        val uri: Uri,
    ) : HomeDestination()

    data class PortalService(
        val uri: Uri,
    ) : HomeDestination()

    data class PointClubFeature(
        val uri: Uri,
    ) : HomeDestination()

    data class PointClubItem(
        val uri: Uri,
    ) : HomeDestination()

    data class PointClubRanking(
        val pointClubRecommend: PointClubRecommend,
    ) : HomeDestination()

    data class TodoLotteryDetail(
        val todoLotteryContent: TodoLotteryContent,
    ) : HomeDestination()

    data object Roulette : HomeDestination()

    data object Trivia : HomeDestination()
}
