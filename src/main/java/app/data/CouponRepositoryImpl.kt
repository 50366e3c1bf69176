/*
 * Wraps the GraphQL client for the coupon lottery. It reads an A/B group, issues a coupon and
 * turns the reply into Win or Lose, and keeps two in-memory state flows: today's coupons with
 * their fetch time, and won coupons. sync and reset replace a flow with Success or Error after a
 * query, select and save patch entries only inside a Success state, and clear sets both flows back
 * to Empty. Every response passes through selectOrThrow, so a missing field surfaces as an
 * ApiException.
 */
package app.data

import android.net.Uri
import app.api2.ApiResult
import app.api2.ClientManager
import app.api2.CouponBadgeAbTestGroupQuery
import app.api2.IssueCouponMutation
import app.api2.TodayCouponsQuery
import app.api2.UpdateCouponUsedStatusMutation
import app.api2.WinningCouponsQuery
import app.error.ApiErrorType
import app.error.ApiException
import app.mapper.toDomain
import app.mapper.toCouponInfo
import app.model.UpdateCouponUsedStatusInput
import app.model2.AbTestGroup
import app.model2.CouponInfo
import app.model2.LotteryResult
import app.model2.Outcome
import app.model2.PlayableCoupon
import app.model2.WinningCoupon
import storage.PreferenceStorage
import app.ui.DateTimeUtils
import app.util.parseZoned
import data.source.SessionStore
import java.time.Clock
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class CouponRepositoryImpl(
    private val clientManager: ClientManager,
    private val clock: Clock,
    private val preferenceStorage: PreferenceStorage
) : SessionStore {

    /**
     * The flag is persisted in preferences, so it is still there after the repository is
     * recreated; isActive reads the same value back.
     */
    override fun setEnabled(enabled: Boolean) {
        preferenceStorage.isEnabled = enabled
    }

    override fun isActive(): Boolean = preferenceStorage.isEnabled

    /**
     * Only the first group in the list is used, and first() throws NoSuchElementException when the
     * list is empty.
     */
    override suspend fun loadState(): AbTestGroup =
        clientManager.queryV2(CouponBadgeAbTestGroupQuery())
            .selectOrThrow("abtestGroups") { it.abtestGroups }
            .first()
            .toDomain()

    override suspend fun fetchDetails(coupon: PlayableCoupon): LotteryResult {
        // The coupon's id and usedChanceCount are sent together. A missing issueCoupon field
        // throws here, before any Win or Lose is built.
        val issued = clientManager.mutateV2(
            IssueCouponMutation(
                id = coupon.id.value,
                numberOfCount = coupon.usedChanceCount
            )
        )
            .selectOrThrow("issueCoupon") { it.issueCoupon }
        val uri = issued.couponUrl?.let { Uri.parse(it) }
        val issuedAt = issued.issueDateTime?.parseZoned()
        val expiresAt = issued.expirationDateTime?.parseZoned()
        // A coupon counts as issued only when the link and both timestamps are present; any one
        // being null yields Lose.
        return if (uri != null && issuedAt != null && expiresAt != null) {
            LotteryResult.Win(uri, issuedAt, expiresAt)
        } else {
            LotteryResult.Lose
        }
    }

    // 今日のくじ
    private val todayCoupons = MutableStateFlow<Outcome<Pair<List<CouponInfo>, ZonedDateTime>>>(Outcome.Empty)
    override fun observeHistory(): StateFlow<Outcome<Pair<List<CouponInfo>, ZonedDateTime>>> = todayCoupons

    /**
     * Swaps in the given coupon for the entry with the same id and keeps the fetch time. When the
     * state is Empty or Error, the state is returned unchanged.
     */
    override fun select(coupon: CouponInfo) = todayCoupons.update { state ->
        when (state) {
            is Outcome.Success -> state.payload.let { (coupons, time) ->
                Outcome.Success(coupons.map { c -> if (c.id == coupon.id) coupon else c } to time)
            }
            else -> state
        }
    }

    override suspend fun sync() {
        // Any throw from the query or selectOrThrow is stored as Outcome.Error instead of
        // escaping. The paired time is the clock's instant at the Tokyo zone.
        todayCoupons.value = runCatching {
            Outcome.Success(
                clientManager
                    .queryV2(TodayCouponsQuery())
                    .selectOrThrow("couponContents") { data ->
                        data.couponContents?.map { it.couponContentFragment.toCouponInfo() }
                    } to clock.instant().atZone(DateTimeUtils.tokyoZone)
            )
        }.getOrElse { Outcome.Error(it) }
    }

    // 当たり
    private val winningCoupons = MutableStateFlow<Outcome<List<WinningCoupon>>>(Outcome.Empty)
    override fun observeItems(): StateFlow<Outcome<List<WinningCoupon>>> = winningCoupons

    override suspend fun reset() {
        winningCoupons.value = runCatching {
            // Null entries and null fragments are dropped, and only items that map to
            // WinningCoupon are kept.
            clientManager
                .queryV2(WinningCouponsQuery())
                .selectOrThrow("hitCouponContents") { data ->
                    data.hitCouponContents?.mapNotNull { it?.couponContentFragment?.toCouponInfo() }?.filterIsInstance<WinningCoupon>()
                }
                .let { Outcome.Success(it) }
        }.getOrElse { Outcome.Error(it) }
    }

    /**
     * The server update runs first. If it throws, the exception propagates and the local list is
     * left untouched.
     */
    override suspend fun save(coupon: WinningCoupon, used: Boolean) {
        clientManager
            .mutateV2(
                UpdateCouponUsedStatusMutation(
                    UpdateCouponUsedStatusInput(
                        couponContentId = coupon.id.value,
                        isUsed = used
                    )
                )
            )
            .selectOrThrow("updateCouponUsedStatus") { it.updateCouponUsedStatus }
        // On success only the matching entry's isUsed changes, so observers see the new status
        // without a refetch.
        winningCoupons.update { state ->
            when (state) {
                is Outcome.Success -> Outcome.Success(
                        state.payload.map { c -> if (c.id == coupon.id) coupon.copy(isUsed = used) else c }
                )
                else -> state
            }
        }
    }

    /**
     * Dropping both states to Empty also makes later select and save calls leave the flows
     * unchanged until sync or reset runs again.
     */
    override fun clear() {
        todayCoupons.value = Outcome.Empty
        winningCoupons.value = Outcome.Empty
    }

    // Returns the selected field of the response; if it is missing, throws the error reported for that field.
    private inline fun <D, R : Any> ApiResult<D>.selectOrThrow(field: String, select: (D) -> R?): R =
        when (this) {
            is ApiResult.Success -> select(data) ?: run {
                for (error in errors) {
                    // An error matches when the first element of its path contains the field name.
                    // For example, a path starting with "issueCoupon" matches that mutation's
                    // field.
                    if (error.path?.take(1)?.contains(field) == true) {
                        throw ApiException(ApiErrorType.API, error.message, error, error.errorCode)
                    }
                }
                // Reached only when the field is null and no reported error names it.
                throw ApiException(ApiErrorType.API, "Can't select error.")
            }
            is ApiResult.Error -> throw ApiException(ApiErrorType.API, cause = errors.firstOrNull())
        }
}
