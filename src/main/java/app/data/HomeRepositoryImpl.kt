/*
 * Builds the home screen state from one HomeInfoQuery response and stores it in PreferenceCache,
 * and observeHome exposes that stored value as a flow. refresh stamps a request time, runs the
 * query, reads the previously cached HomeInfo and merges the two: several sections fall back to
 * the cached value only when the server field is null, while an empty list from the server
 * replaces it. Private mappers turn query fragments into domain models, and most of them drop
 * entries that fail to map. Two comparators order activity contents (incomplete first) and past
 * statuses (by month). downloadImage is an independent query that yields a Uri or null.
 */
package app.data

import android.net.Uri
import app.api2.ClientManager
import app.api2.HomeInfoQuery
import app.api2.StatusUpActionLinkQuery
import app.cache.PreferenceCache
import app.mapper.LotteryContentMapper
import logging.Logger
import app.mapper.toDomain
import app.mapper.toDomainRecommend
import app.model2.AbTestGroup
import app.model2.MembershipTier
import app.ui.DateTimeUtils
import app.trivia.ActionRewardContentFragment
import app.trivia.CampaignRewardContentFragment
import app.util.parseZoned
import app.util.toUri
import app.util.toYearMonth
import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.domain.model.ActivityPointContent
import com.m3.mya.domain.model.CampaignRewardContent
import com.m3.mya.domain.model.DailyStatusUpContent
import com.m3.mya.domain.model.EventStatus
import com.m3.mya.domain.model.ExternalService
import com.m3.mya.domain.model.HomeInfo
import com.m3.mya.domain.model.M3Point
import com.m3.mya.domain.model.MemberStatusSummary
import com.m3.mya.domain.model.MonthlyMemberStatus
import com.m3.mya.domain.model.PointClubFeature
import com.m3.mya.domain.model.StatusUpActivityPoint
import data.source.HomeRepository
import kotlinx.coroutines.flow.Flow
import java.time.YearMonth
import java.time.ZonedDateTime

class HomeRepositoryImpl(
    private val preferenceCache: PreferenceCache,
    private val clientManager: ClientManager
) : HomeRepository {

    /**
     * No network work happens here; the flow emits whatever refresh last put into the cache.
     */
    override fun observeHome(): Flow<HomeInfo> {
        return preferenceCache.observe(HomeInfo.serializer())
    }

    override suspend fun refresh() {
        // Captured before the query, so EventStatus for every activity content is resolved against
        // the moment the request started.
        val requestedTime = DateTimeUtils.now()
        // getOrThrow makes a failed query end refresh, and since the cache write is the last step,
        // the cached HomeInfo stays as it was.
        val query = clientManager.queryV2(HomeInfoQuery()).getOrThrow()
        val cachedHomeInfo = preferenceCache.get(HomeInfo.serializer())

        // A null list keeps the whole cached list (or empty if nothing is cached). A non-null list
        // is rebuilt, and individual entries may still be reused from the cache there.
        val dailyActivityPoint = query.actionRewardContentLists?.let { actionRewardContentLists ->
            buildActionRewardContents(actionRewardContentLists, requestedTime, cachedHomeInfo)
        } ?: cachedHomeInfo?.dailyActivityPointContents ?: emptyList()

        // The rule for sections with a fallback is null means keep the cache and non-null means
        // replace. For example, pointClubFeaturesV2 = [] yields an empty list, not the cached
        // features. pointClubRecommend, campaignRewardContents and questABTestGroup never read the
        // cache; the A/B group defaults to CTRL when absent.
        val homeInfo = HomeInfo(
            requestedTime,
            id = query.me.id,
            systemCode = query.me.systemCode,
            name = query.me.name,
            honorific = query.me.preferredTitle,
            m3Point = M3Point(query.me.m3Point),
            activityPoint = ActivityPoint(query.me.activityPoint),
            memberStatus = query.me.memberStatusDetailV2?.let(::toMemberStatusSummary)
                ?: cachedHomeInfo?.memberStatus,
            pointClubRecommend = query.pointClubRecommends?.firstOrNull()
                ?.pointClubRecommendFragment
                ?.toDomainRecommend(),
            pointClubFeatures = query.pointClubFeaturesV2?.let(::toPointClubFeatures)
                ?: cachedHomeInfo?.pointClubFeatures ?: emptyList(),
            dailyActivityPointContents = dailyActivityPoint,
            campaignRewardContents = query.campaignRewardContents?.mapNotNull {
                // Unlike the other list mappers, this one has no try/catch, so any exception
                // raised while mapping a fragment ends refresh before the cache is written.
                toCampaignRewardContent(it.campaignRewardContentFragment)
            } ?: emptyList(),
            dailyStatusUpContents = query.statusUpActionContentsV2?.let(::toDailyStatusUpContents)
                ?: cachedHomeInfo?.dailyStatusUpContents ?: emptyList(),
            externalServices = query.m3comServicePickups?.let(::toExternalServices)
                ?: cachedHomeInfo?.externalServices ?: emptyList(),
            announcement = when {
                // A non-null but empty list gives a null announcement, clearing the cached one.
                // Only a null list keeps it.
                query.announcements != null -> query.announcements.firstOrNull()?.text
                else -> cachedHomeInfo?.announcement
            },
            todoLotteryContent = when {
                // Same null-versus-empty rule as the announcement: an empty list clears the cached
                // lottery content.
                query.todoLotteryContents != null -> query.todoLotteryContents.firstOrNull()
                    ?.todoLotteryContentFragment
                    ?.let(LotteryContentMapper::toContent)

                else -> cachedHomeInfo?.todoLotteryContent
            },
            questABTestGroup = query.abtestGroups?.firstOrNull()
                ?.toDomain()
                ?: AbTestGroup.CTRL
        )
        // Overwrites the whole cached HomeInfo, which makes observeHome emit the merged value.
        preferenceCache.put(HomeInfo.serializer(), homeInfo)
    }

    /**
     * Each entry with a non-null list maps its first content. An empty list or an unparsable
     * content drops that entry. A null list reuses the cached content with the same contentType, or drops
     * the entry if none matches.
     */
    fun buildActionRewardContents(
        actionRewardContentLists: List<HomeInfoQuery.ActionRewardContentList>,
        requestedTime: ZonedDateTime,
        cachedHomeInfo: HomeInfo?,
    ): List<ActivityPointContent> {
        // Mapping happens first, then sorting. sortedWith is stable, so for server order [A
        // completed, B not, C not] the result is [B, C, A].
        return actionRewardContentLists.mapNotNull { bundle ->
            val actionRewardContents = bundle.actionRewardContents
            // The cached content is used only when the server sent no content list for this entry
            if (actionRewardContents != null) {
                actionRewardContents.firstOrNull()?.actionRewardContentFragment?.let { fragment ->
                    toActivityPointContent(fragment, requestedTime)
                }
            } else {
                // When several cached contents share the contentType, the first one is reused.
                cachedHomeInfo?.dailyActivityPointContents?.firstOrNull { actionRewardContent ->
                    actionRewardContent.contentType == bundle.contentType
                }
            }
        }.sortedWith(ActivityPointComparator())
    }

    /**
     * Any exception from date parsing, toUri or the constructor turns into null, so the entry is
     * dropped without being logged.
     */
    private fun toActivityPointContent(
        fragment: ActionRewardContentFragment,
        requestedTime: ZonedDateTime,
    ): ActivityPointContent? {
        return runCatching {
            // Missing dates stay null and are passed to EventStatus.resolve as they are.
            val startAt = fragment.startDateTime?.parseZoned()
            val endAt = fragment.endDateTime?.parseZoned()
            val isCompleted = fragment.completed
            ActivityPointContent(
                fragment.contentType,
                fragment.name,
                fragment.additionalText,
                fragment.extraLabel,
                fragment.link.toUri(),
                ActivityPoint(fragment.activityPoint),
                startAt,
                endAt,
                EventStatus.resolve(requestedTime, startAt, endAt, isCompleted)
            )
        }.getOrNull()
    }

    /**
     * The icon is optional and parsed with Uri.parse, while the link goes through toUri. A null
     * icon gives a null iconUrl.
     */
    private fun toCampaignRewardContent(fragment: CampaignRewardContentFragment): CampaignRewardContent {
        return CampaignRewardContent(
            contentType = fragment.contentType,
            name = fragment.name,
            additionalText = fragment.additionalText,
            extraLabel = fragment.extraLabel,
            link = fragment.link.toUri(),
            activityPoint = ActivityPoint(fragment.activityPoint),
            iconUrl = fragment.icon?.let { Uri.parse(it) },
            completed = fragment.completed,
        )
    }

    /**
     * Items that throw while mapping are logged and skipped. The rest keep the server order.
     */
    private fun toDailyStatusUpContents(
        list: List<HomeInfoQuery.StatusUpActionContentsV2>
    ): List<DailyStatusUpContent> {
        return list.mapNotNull { content ->
            try {
                DailyStatusUpContent(
                    contentType = content.contentType,
                    title = content.name,
                    description = content.description,
                    point = StatusUpActivityPoint(content.statusUpActivityPoint),
                    pointPrefix = content.pointPrefix,
                    uri = content.link.toUri(),
                    completed = content.completed
                )
            } catch (e: Exception) {
                Logger.e(e, "Map type error : %s", content)
                null
            }
        }
    }

    /**
     * Same skip-and-log handling per pickup as for the status-up contents.
     */
    private fun toExternalServices(list: List<HomeInfoQuery.M3comServicePickup>): List<ExternalService> {
        return list.mapNotNull { pickup ->
            try {
                ExternalService(
                    pickup.service,
                    pickup.name,
                    pickup.displayBadge,
                    pickup.linkUrl.toUri()
                )
            } catch (e: Exception) {
                Logger.e(e, "Map type error : %s", pickup)
                null
            }
        }
    }

    /**
     * Not wrapped in a try/catch: a failure in the current or next status conversion propagates
     * out of refresh. Only the past statuses are mapped item by item with recovery.
     */
    private fun toMemberStatusSummary(
        detail: HomeInfoQuery.MemberStatusDetailV2
    ): MemberStatusSummary {
        return MemberStatusSummary(
            currentStatus = toMonthlyMemberStatus(
                detail.currentStatus.yearMonth.toYearMonth(),
                detail.currentStatus.status.toString()
            ),
            nextTermStatus = toMonthlyMemberStatus(
                detail.nextStatus.yearMonth.toYearMonth(),
                detail.nextStatus.status.toString()
            ),
            pastStatuses = toMonthlyMemberStatuses(detail.pastStatuses),
            pointToRankUp = StatusUpActivityPoint(detail.remainActivityPointToUpperStatusForNextStatus),
            remainDays = detail.remainDays,
        )
    }

    private fun toMonthlyMemberStatus(month: YearMonth, memberStatus: String?): MonthlyMemberStatus {
        // A null status string becomes BRONZE. Otherwise the tier comes from MembershipTier.parse.
        val status = memberStatus?.let { status -> MembershipTier.parse(status) } ?: MembershipTier.BRONZE
        return MonthlyMemberStatus(
            month,
            status
        )
    }

    /**
     * The result is ordered by applied month with the earliest first, whatever order the server
     * used. Entries that fail to convert are logged and omitted.
     */
    private fun toMonthlyMemberStatuses(list: List<HomeInfoQuery.PastStatus>): List<MonthlyMemberStatus> {
        return list.mapNotNull { pastStatus ->
            try {
                toMonthlyMemberStatus(
                    pastStatus.yearMonth.toYearMonth(),
                    pastStatus.status.toString()
                )
            } catch (e: Exception) {
                Logger.e(e, "Map type error : %s", pastStatus)
                null
            }
        }.sortedWith(MonthlyMemberStatusComparator())
    }

    private fun toPointClubFeatures(list: List<HomeInfoQuery.PointClubFeaturesV2>): List<PointClubFeature> {
        return list.mapNotNull { feature ->
            try {
                // If either URL fails to convert, the whole feature is dropped.
                PointClubFeature(feature.categoryLinkUrl.toUri(), feature.imageUrl.toUri())
            } catch (e: Exception) {
                Logger.e(e, "Map type error : %s", feature)
                null
            }
        }
    }

    class ActivityPointComparator : Comparator<ActivityPointContent> {
        override fun compare(o1: ActivityPointContent, o2: ActivityPointContent): Int {
            // false orders before true, so contents whose status is not completed come first. Ties
            // keep their relative order under the stable sortedWith.
            return compareValues(o1.status.isCompleted, o2.status.isCompleted)
        }
    }

    class MonthlyMemberStatusComparator : Comparator<MonthlyMemberStatus> {
        override fun compare(o1: MonthlyMemberStatus, o2: MonthlyMemberStatus): Int {
            // Ascending YearMonth order, so the oldest month comes first.
            return compareValues(o1.appliedMonth, o2.appliedMonth)
        }
    }

    /**
     * Queries the status-up action link for the contentType. Both a failed query and an absent
     * link give null instead of throwing.
     */
    override suspend fun downloadImage(contentType: String): Uri? {
        return clientManager.queryV2(StatusUpActionLinkQuery(contentType))
            .getOrNull()?.statusUpActionLink?.toUri()
    }
}
