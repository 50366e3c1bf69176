/*
 * Exposes the member status summary stream as LiveData and derives from it the current tier, the
 * next-term tier and a showGraph flag. A mediator keeps the last next-term status paired with a
 * changed flag. Each new summary is compared with that stored status and then reported to
 * EopService. showGraph becomes true when the tier changed within the same applied month, or when
 * the next-term tier is PLATINUM.
 */
package com.m3.mya.ui.home.status_up

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.activitypoint.ObserveMemberStatusSummaryUseCase
import app.eop.service.EopService
import app.model2.MembershipTier
import com.m3.mya.domain.model.MemberStatusSummary
import com.m3.mya.domain.model.MonthlyMemberStatus
import domain.usecase.asLiveData

class StatusUpViewModel(
    observeMemberStatusSummary: ObserveMemberStatusSummaryUseCase,
    private val eopService: EopService
) : ViewModel() {

    val memberStatusSummary: LiveData<MemberStatusSummary> =
        observeMemberStatusSummary.asLiveData(Unit)

    val primaryStatus: LiveData<MembershipTier?> =
        memberStatusSummary.map(PrimaryStatusMapper)

    val secondaryStatus: LiveData<MembershipTier?> =
        memberStatusSummary.map(SecondaryStatusMapper)

    val showGraph: LiveData<Boolean>

    /**
     * Returns null when the summary or its current status is null; SecondaryStatusMapper does the
     * same for the next-term status.
     */
    object PrimaryStatusMapper : (MemberStatusSummary?) -> MembershipTier? {
        override fun invoke(summary: MemberStatusSummary?): MembershipTier? {
            return summary?.currentStatus?.memberStatus
        }
    }

    object SecondaryStatusMapper : (MemberStatusSummary?) -> MembershipTier? {
        override fun invoke(summary: MemberStatusSummary?): MembershipTier? {
            return summary?.nextTermStatus?.memberStatus
        }
    }

    /**
     * A PLATINUM next-term tier forces true even when nothing changed.
     */
    object ShowGraphPredicate : (Pair<MonthlyMemberStatus?, Boolean>) -> Boolean {
        override fun invoke(pair: Pair<MonthlyMemberStatus?, Boolean>): Boolean {
            return pair.second
                    || pair.first?.memberStatus == MembershipTier.PLATINUM
        }
    }

    init {
        // Keeps the last next-term status and whether it changed within the same month
        showGraph = MediatorLiveData<Pair<MonthlyMemberStatus?, Boolean>>().apply {
            // MediatorLiveData only listens to its sources while it is observed, so this
            // comparison and the tracking calls run only while showGraph has an active observer.
            // Example: a stored entry of (month M, GOLD) followed by (month M, PLATINUM) gives
            // true. A different month gives false. On the first summary previousStatus is null, so
            // the flag is false unless appliedMonth is also null.
            addSource(memberStatusSummary) { inputStatus ->
                val previousStatus = value?.first
                val nextTermStatus = inputStatus?.nextTermStatus
                val showGraph = nextTermStatus != null &&
                        previousStatus?.appliedMonth == nextTermStatus.appliedMonth &&
                        previousStatus?.memberStatus != nextTermStatus.memberStatus
                // The value is stored before tracking, so the next emission is compared against
                // this one.
                value = nextTermStatus to showGraph

                // Each non-null field is reported on every emission, even when it is unchanged.
                inputStatus?.currentStatus?.memberStatus?.let {
                    eopService.trackCurrentStatusProperty(it.name)
                }

                inputStatus?.nextTermStatus?.memberStatus?.let {
                    eopService.trackNextStatusProperty(it.name)
                }

                inputStatus?.pointToRankUp?.value?.let {
                    eopService.trackActionCountStatusUpCallback(it)
                }

                inputStatus?.remainDays?.let {
                    eopService.trackRemainingDaysCallback(it)
                }
            }
        }.map(ShowGraphPredicate)
    }
}
