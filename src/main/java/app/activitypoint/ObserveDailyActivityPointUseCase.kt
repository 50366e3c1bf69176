/*
 * Builds a running summary of today's activity points from the results of two injected use cases.
 * Each source's results that pass filterSucceed are folded into a PointSummary holding total, got
 * and remain points plus a completion flag. The two summaries are then merged field by field. The
 * params value is unused, so callers pass Unit.
 */
package app.activitypoint

import app.entertainment.usecase.ObserveEntertainmentsOfTodayWithoutBonusUseCase
import app.extensions.filterSucceed
import app.model2.PointSummary
import com.m3.mya.domain.model.ActivityPoint
import com.m3.mya.domain.model.PointMath
import domain.usecase.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ObserveDailyActivityPointUseCase(
    private val observeDailyContents: ObserveDailyContentsUseCase,
    private val observeEntertainmentsOfTodayWithoutBonus: ObserveEntertainmentsOfTodayWithoutBonusUseCase,
    defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, PointSummary<ActivityPoint>>(defaultDispatcher) {

    override fun buildFlow(params: Unit): Flow<PointSummary<ActivityPoint>> {
        // Each result is destructured as a pair, and its first part is ignored. Total sums every
        // entry's point, while got sums only entries whose status isCompleted. Each sum starts
        // from ActivityPoint(0), so an empty list yields that starting value.
        val dailyFlow = observeDailyContents.toResultFlow(Unit)
            .filterSucceed().map { (_, contents) ->
                PointSummary(
                    total = contents.fold(ActivityPoint(0)) { point, content ->
                        PointMath.add(point, content.point)
                    },
                    got = contents
                        .filter { it.status.isCompleted }
                        .fold(ActivityPoint(0)) { point, content ->
                            PointMath.add(point, content.point)
                        },
                    remain = contents
                        .filter { it.status.isStatusUp }
                        .fold(ActivityPoint(0)) { point, content ->
                            PointMath.add(point, content.point)
                        }
                        .let {
                            // Remain is total minus got, minus the isStatusUp sum, with total and
                            // got recomputed inline. With plain arithmetic, points 10, 20 and 30,
                            // where the first is completed and the second is status-up, give 60
                            // minus 10 minus 20, which is 30.
                            PointMath.subtract(
                                PointMath.subtract(
                                    contents.fold(ActivityPoint(0)) { point, content ->
                                        PointMath.add(point, content.point)
                                    },
                                    contents
                                        .filter { it.status.isCompleted }
                                        .fold(ActivityPoint(0)) { point, content ->
                                            PointMath.add(point, content.point)
                                        }
                                ),
                                it
                            )
                        },
                    isCompleted = contents.isNotEmpty() && contents.all { it.status.isCompleted }
                )
            }

        // Got counts only entries that have both userData and its totalPoint. Total uses that
        // totalPoint when present and otherwise falls back to basePoint, so untouched entries
        // still count toward the total.
        val dailyEntertainmentFlow = observeEntertainmentsOfTodayWithoutBonus.toResultFlow(Unit)
            .filterSucceed().map { entertainments ->
                PointSummary(
                    got = entertainments
                        .fold(ActivityPoint(0)) { accum, entertainment ->
                            entertainment.content.userData?.totalPoint?.let {
                                PointMath.add(accum, it)
                            } ?: accum
                        },
                    total = entertainments
                        .fold(ActivityPoint(0)) { accum, entertainment ->
                            PointMath.add(
                                accum,
                                entertainment.content.userData?.totalPoint
                                    ?: entertainment.content.basePoint
                            )
                        },
                    remain = entertainments
                        .fold(ActivityPoint(0)) { accum, entertainment ->
                            PointMath.add(
                                accum,
                                if (entertainment.content.userData == null)
                                    entertainment.content.basePoint else ActivityPoint.NULL
                            )
                        }
                        .let {
                            // Remain starts from the basePoint of entries without userData, with
                            // ActivityPoint.NULL added for the rest. It then subtracts the
                            // basePoint of every isStatusUp entry, whether or not that entry has
                            // userData.
                            PointMath.subtract(
                                it,
                                entertainments
                                    .fold(ActivityPoint(0)) { accum, entertainment ->
                                        PointMath.add(
                                            accum,
                                            if (entertainment.status.isStatusUp)
                                                entertainment.content.basePoint else ActivityPoint.NULL
                                        )
                                    }
                            )
                        },
                    isCompleted = entertainments.isNotEmpty() && entertainments.all { it.status.isCompleted }
                )
            }

        // combine emits nothing until both summary flows have produced a value, then re-emits on
        // each new value from either. isCompleted is true only when both lists are non-empty and
        // fully completed.
        return dailyFlow
            .combine(dailyEntertainmentFlow) { dailyContent, dailyEntertainment ->
                PointSummary(
                    got = PointMath.add(dailyContent.got, dailyEntertainment.got),
                    total = PointMath.add(dailyContent.total, dailyEntertainment.total),
                    remain = PointMath.add(dailyContent.remain, dailyEntertainment.remain),
                    isCompleted = dailyContent.isCompleted && dailyEntertainment.isCompleted
                )
            }
    }
}
