/*
 * Serializable value holder that gathers everything returned for one home request: the request
 * time, member identity fields, point balances, optional status and recommendation data, several
 * content lists, an optional announcement and lottery entry, and a quest A/B group. Equality,
 * hashing and the string form are written by hand over all seventeen properties, so the three
 * overrides must be edited together whenever a property is added, removed or reordered.
 */
package com.m3.mya.domain.model

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import serializer.ZonedDateTimeSerializer
import app.model2.AbTestGroup as ABTestGroup

/**
 * The ZonedDateTime property needs the explicit serializer because kotlinx.serialization has no
 * built-in one for java.time types, and every other property type must itself be serializable for
 * the generated serializer to compile.
 */
@Serializable
class HomeInfo(
    @Serializable(ZonedDateTimeSerializer::class)
    val requestedTime: ZonedDateTime,
    val id: String,
    /** システム区分 */
    val systemCode: String,
    /** 名前 */
    val name: String,
    /** 敬称 */
    val honorific: String,
    /** M3ポイント情報 */
    val m3Point: M3Point,
    val activityPoint: ActivityPoint,
    val memberStatus: MemberStatusSummary?,
    /** ポイントクラブの「あなたへのおすすめ」 */
    val pointClubRecommend: PointClubRecommend?,
    /** ポイントクラブの特集 */
    val pointClubFeatures: List<PointClubFeature>,
    /** 活動ポイント報酬情報(今日) */
    val dailyActivityPointContents: List<ActivityPointContent>,
    /** 応募報酬情報(キャンペーン) */
    val campaignRewardContents: List<CampaignRewardContent>,
    /** 【毎日】ステータスアップ情報 */
    val dailyStatusUpContents: List<DailyStatusUpContent>,
    val externalServices: List<ExternalService>,
    val announcement: String?,
    val todoLotteryContent: TodoLotteryContent?,
    /** クエスト機能のABテスト */
    val questABTestGroup: ABTestGroup,
) {

    /**
     * Prints every property in declaration order, with absent optional values shown as null,
     * giving a data-class-style string for a class that is not declared as a data class.
     */
    override fun toString(): String = "HomeInfo(" +
            "requestedTime=$requestedTime, " +
            "id=$id, " +
            "systemCode=$systemCode, " +
            "name=$name, " +
            "honorific=$honorific, " +
            "m3Point=$m3Point, " +
            "activityPoint=$activityPoint, " +
            "memberStatus=$memberStatus, " +
            "pointClubRecommend=$pointClubRecommend, " +
            "pointClubFeatures=$pointClubFeatures, " +
            "dailyActivityPointContents=$dailyActivityPointContents, " +
            "campaignRewardContents=$campaignRewardContents, " +
            "dailyStatusUpContents=$dailyStatusUpContents, " +
            "externalServices=$externalServices, " +
            "announcement=$announcement, " +
            "todoLotteryContent=$todoLotteryContent, " +
            "questABTestGroup=$questABTestGroup" +
            ")"

    /**
     * Folds each property's hash into the running result by multiplying by 31 and adding, in
     * declaration order, so swapping two properties' positions changes the value; the arithmetic
     * wraps silently on Int overflow.
     */
    override fun hashCode(): Int {
        var result = requestedTime.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + systemCode.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + honorific.hashCode()
        result = 31 * result + m3Point.hashCode()
        result = 31 * result + activityPoint.hashCode()
        // An absent optional value contributes 0, which stays consistent with equals, where two
        // nulls compare equal.
        result = 31 * result + (memberStatus?.hashCode() ?: 0)
        result = 31 * result + (pointClubRecommend?.hashCode() ?: 0)
        result = 31 * result + pointClubFeatures.hashCode()
        result = 31 * result + dailyActivityPointContents.hashCode()
        result = 31 * result + campaignRewardContents.hashCode()
        result = 31 * result + dailyStatusUpContents.hashCode()
        result = 31 * result + externalServices.hashCode()
        result = 31 * result + (announcement?.hashCode() ?: 0)
        result = 31 * result + (todoLotteryContent?.hashCode() ?: 0)
        result = 31 * result + questABTestGroup.hashCode()
        return result
    }

    /**
     * Identity short-circuits first; otherwise every property must match, lists element by element
     * in order, and requestedTime by ZonedDateTime equality, which also compares the zone, so the
     * same instant in two different zones is unequal.
     */
    override fun equals(other: Any?): Boolean =
        other === this ||
                other is HomeInfo &&
                other.requestedTime == requestedTime &&
                other.id == id &&
                other.systemCode == systemCode &&
                other.name == name &&
                other.honorific == honorific &&
                other.m3Point == m3Point &&
                other.activityPoint == activityPoint &&
                other.memberStatus == memberStatus &&
                other.pointClubRecommend == pointClubRecommend &&
                other.pointClubFeatures == pointClubFeatures &&
                other.dailyActivityPointContents == dailyActivityPointContents &&
                other.campaignRewardContents == campaignRewardContents &&
                other.dailyStatusUpContents == dailyStatusUpContents &&
                other.externalServices == externalServices &&
                other.announcement == announcement &&
                other.todoLotteryContent == todoLotteryContent &&
                other.questABTestGroup == questABTestGroup
}
