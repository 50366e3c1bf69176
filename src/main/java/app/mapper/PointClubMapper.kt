package app.mapper

import android.net.Uri
import app.model2.PointClubOrderRanking
import app.trivia.PointClubOrderRankingFragment
import app.trivia.PointClubPrizeFragment
import app.trivia.PointClubRecommendFragment
import com.m3.mya.domain.model.PointClubPrize
import com.m3.mya.domain.model.PointClubRecommend

/**
 * Uri.parse does not validate, so a malformed URL string still becomes a Uri.
 */
fun PointClubPrizeFragment.toDomainPrize() = PointClubPrize(
    name = name,
    linkUrl = Uri.parse(linkUrl),
    imageUrl = Uri.parse(imageUrl),
    point = point,
    pointToGet = pointToGet
)

fun PointClubRecommendFragment.toDomainRecommend() = PointClubRecommend(
    categoryType = categoryType,
    categoryLabel = categoryLabel,
    prize = prize.pointClubPrizeFragment.toDomainPrize()
)

fun PointClubOrderRankingFragment.toDomainInfo() =
    PointClubOrderRanking(
        categoryType = categoryType,
        categoryLabel = categoryLabel,
        prizes = prizes.map {
            it.pointClubPrizeFragment.toDomainPrize()
        }
    )
