/*
 * Renders the coupon top screen from a CouponUiState: a placeholder grid while loading, an empty
 * message, or a pull-to-refresh grid of today's coupons. CouponTopScreenRoot collects the view
 * model's state and event list, and passes state down to CouponTopScreen, which picks one of the
 * three layouts. Clicks flow back up as callbacks to view model methods. Navigation, scrolling and
 * error display run only from the view model's event list, one event at a time. The view model is
 * also registered as an observer of the composition's lifecycle.
 */
package com.m3.mya.ui.coupon

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.model2.CouponInfo as Coupon
import com.m3.mya.domain.model.CouponId
import errors.UiErrorEvent as UiError
import java.time.ZonedDateTime
import theme.brand
import theme.subText
import app.ui.formatFull

/**
 * 渲染優惠券首頁主要內容：依據 [uiState] 顯示載入中／空狀態／正常狀態畫面。
 * - [uiState]：首頁 UI 狀態。
 * - [lazyGridState]：控制 LazyVerticalGrid 捲動與動畫的狀態。
 * - [onClickCoupon]：點擊單張優惠券後要執行的動作。
 * - [onClickWinningCouponListButton]：點擊「中獎清單」按鈕後的事件。
 * - [onClickSoundSetting]：點擊「聲音設定」按鈕後的事件。
 * - [onRefresh]：下拉刷新後要執行的動作。
 */
@Composable
fun CouponTopScreen(
    uiState: CouponUiState,
    lazyGridState: LazyGridState,
    onClickCoupon: (itemInfo: Coupon) -> Unit,
    onClickWinningCouponListButton: () -> Unit,
    onClickSoundSetting: () -> Unit,
    onRefresh: () -> Unit
) {
    // Only the Success layout uses the grid state and all the callbacks; the loading layout takes
    // none of them, and the empty layout uses only onRefresh.
    when (uiState) {
        CouponUiState.LoadingState -> {
            CouponTopScreenLoading()
            return
        }

        is CouponUiState.Success -> {
            CouponTopScreenSuccess(
                uiState = uiState,
                lazyGridState = lazyGridState,
                onClickCoupon = onClickCoupon,
                onClickWinningCouponListButton = onClickWinningCouponListButton,
                onClickSoundSetting = onClickSoundSetting,
                onRefresh = onRefresh
            )
        }

        is CouponUiState.EmptyState -> {
            // Here onRefresh is the action given to CouponEmpty, with false as its flag; the empty
            // branch inside CouponTopScreenSuccess passes true and a different callback.
            CouponEmpty(stringResource(R.string.coupon_top_empty_message), false, onRefresh)
            return
        }
    }
}

@Composable
fun CouponTopScreenLoading() {
    // Uses the same two fixed columns, content padding and 16dp spacing as the grid in
    // CouponTopScreenSuccess, so the placeholders take the same layout as real coupons.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 32.dp,
            end = 16.dp,
            bottom = 72.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {
        // Six placeholders fill three rows of two columns.
        items(6) {
            DummyCouponItem()
        }
    }
}

/**
 * 渲染優惠券首頁螢幕，並簡易顯示優惠券。
 * - [navigateToCouponDetail]：點擊優惠券後要執行的動作。
 * - [navigateToWinningCouponList]：點擊「中獎清單」按鈕後的事件。
 * - [navigateToSoundPreference]：點擊「聲音設定」按鈕後的事件。
 */
@Composable
fun CouponTopScreenRoot(
    navigateToCouponDetail: (CouponId) -> Unit,
    navigateToWinningCouponList: () -> Unit,
    navigateToSoundPreference: () -> Unit,
    showError: (UiError) -> Unit,
    viewModel: CouponTopViewModel = viewModel()
) {
    // collectAsStateWithLifecycle stops collecting when the lifecycle drops below STARTED, so
    // state and events are not consumed while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // A list of pending one-shot events; only its first element is handled on each composition.
    val couponEvents by viewModel.items.collectAsStateWithLifecycle()
    // rememberUpdatedState lets the LaunchedEffect below, which is keyed only on the event, call
    // the latest lambda the caller passed instead of the one captured when the effect started.
    val navigateToCouponDetail by rememberUpdatedState(newValue = navigateToCouponDetail)
    val navigateToWinningCouponList by rememberUpdatedState(newValue = navigateToWinningCouponList)
    val navigateToSoundPreference by rememberUpdatedState(newValue = navigateToSoundPreference)
    // Created here, not in CouponTopScreenSuccess, so that the BackEvent handler can scroll the
    // same grid that displays the coupons.
    val lazyGridState = rememberLazyGridState()

    // Events are handled strictly in order: the effect is keyed on the head event, and when
    // removeCouponItem drops it, the list changes and the new head starts a new effect. An empty
    // list launches nothing.
    couponEvents.firstOrNull()?.let { event ->
        LaunchedEffect(event) {
            when (event) {
                is CouponEvent.NavigateToCouponDetail -> {
                    navigateToCouponDetail(event.couponId)
                }

                is CouponEvent.ReloadEvent -> {
                    navigateToWinningCouponList()
                }

                is CouponEvent.RefreshEvent -> {
                    navigateToSoundPreference()
                }

                is CouponEvent.BackEvent -> {
                    // animateScrollToItem suspends until the scroll ends, so the event is removed
                    // only after the grid reaches the top.
                    lazyGridState.animateScrollToItem(0)
                }

                is CouponEvent.Error -> {
                    showError(event.errorEvent)
                }
            }
            // Removal comes after handling. If the composable leaves composition while a handler
            // is suspended, the coroutine is cancelled before this line and the event stays in the
            // list.
            viewModel.removeCouponItem(event)
        }
    }

    // addObserver requires the view model to be a LifecycleObserver. Keying on the lifecycle
    // re-registers it if the owner changes, and onDispose unregisters it when this screen leaves
    // composition.
    LocalLifecycleOwner.current.lifecycle.let { lifecycle ->
        DisposableEffect(key1 = lifecycle) {
            lifecycle.addObserver(viewModel)
            onDispose {
                lifecycle.removeObserver(viewModel)
            }
        }
    }

    // Every UI callback goes only to a view model method. The navigation lambdas are never called
    // from here directly, only through the events handled above.
    CouponTopScreen(
        uiState = uiState,
        lazyGridState = lazyGridState,
        onClickCoupon = { item ->
            viewModel.onCouponClick(item)
        },
        onClickWinningCouponListButton = {
            viewModel.expandAll()
        },
        onClickSoundSetting = {
            viewModel.collapseAll()
        },
        onRefresh = {
            viewModel.onRefresh()
        }
    )
}

/**
 * The pull-refresh APIs used below are marked ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CouponTopScreenSuccess(
    uiState: CouponUiState.Success,
    lazyGridState: LazyGridState,
    onClickCoupon: (itemInfo: Coupon) -> Unit,
    onClickWinningCouponListButton: () -> Unit,
    onClickSoundSetting: () -> Unit,
    onRefresh: () -> Unit
) {
    // The indicator shows while isRefreshing is true; onRefresh runs when the user releases a pull
    // past the refresh threshold.
    val pullRefreshState = rememberPullRefreshState(uiState.isRefreshing, onRefresh)

    // pullRefresh reacts to nested scroll from its child. Both branches are therefore scrollable,
    // the empty Column through verticalScroll and the grid by itself, so a pull works even with no
    // coupons.
    Box(Modifier.pullRefresh(pullRefreshState)) {
        // Today's coupon list can be empty even in Success; the header is still shown and
        // CouponEmpty replaces the grid.
        if (uiState.todayCoupons.isEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = 16.dp,
                        top = 32.dp,
                        end = 16.dp,
                        bottom = 72.dp
                    ),
                verticalArrangement = Arrangement.Top
            ) {
                TodayCouponHeader(uiState.today)
                Spacer(modifier = Modifier.weight(1f))
                // Passes true as the flag and the winning-list callback as the action, where the
                // top-level EmptyState passes false and onRefresh.
                CouponEmpty(
                    stringResource(R.string.coupon_top_empty_message),
                    true,
                    onClickWinningCouponListButton,
                    Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        } else {
            // Rows run top to bottom: header, issue limit, winning-list button, coupons, sound
            // button, trailing spacer. Each non-coupon row spans both columns through
            // GridItemSpan(2).
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                state = lazyGridState,
                contentPadding = PaddingValues(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp,
                    bottom = 72.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background)
            ) {
                // Fixed keys keep item state across recompositions, and contentType lets the grid
                // reuse compositions only between items of the same kind.
                item(
                    key = Header.key,
                    span = { GridItemSpan(2) },
                    contentType = Header.name
                ) {
                    TodayCouponHeader(uiState.today)
                }

                item(
                    key = IssueLimit.key,
                    span = { GridItemSpan(2) },
                    contentType = IssueLimit.name
                ) {
                    IssueLimit(uiState.totalIssueLimit)
                }

                item(
                    key = WinningCouponListButtonItem.key,
                    span = { GridItemSpan(2) },
                    contentType = WinningCouponListButtonItem.name
                ) {
                    WinningCouponListButton(onClickWinningCouponListButton)
                }

                // Coupons use the default one-column span, so they sit two per row; with five
                // coupons the last row holds one. Keys must be unique within the grid, so repeated
                // coupon ids, or a key that matches a fixed row's key, make LazyVerticalGrid
                // throw.
                items(
                    items = uiState.todayCoupons,
                    key = { coupon -> CouponKey(coupon.id.value).key },
                    contentType = { coupon -> CouponKey(coupon.id.value).type }
                ) { coupon ->
                    CouponItem(
                        coupon = coupon,
                        showLabel = false,
                        showUsedCheckBox = false,
                        onClick = { onClickCoupon(coupon) }
                    )
                }

                // Placed after the coupons, so the button is reached only by scrolling past the
                // whole list.
                item(
                    key = SoundSettingItem.key,
                    span = { GridItemSpan(2) },
                    contentType = SoundSettingItem.name
                ) {
                    SoundPreferenceButton(onClickSoundSetting, Modifier.padding(vertical = 8.dp))
                }

                item(
                    key = Notes.key,
                    span = { GridItemSpan(2) },
                    contentType = Notes.name
                ) {
                    // The Notes row renders only 16dp of blank space at the end of the grid.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }

        // Drawn after the content inside the Box, so the indicator appears above the grid or the
        // empty column.
        PullRefreshIndicator(
            uiState.isRefreshing,
            pullRefreshState,
            contentColor = MaterialTheme.colors.primary
        )
    }
}

/**
 * 渲染優惠券總發券數。
 * - [limit]：總發券數。
 */
@Composable
fun IssueLimit(limit: Int) {
    // The label sits at the start and the count is pushed to the end by the weighted spacer. The
    // white background is applied before the padding, so it covers the padded area.
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.coupon_top_issue_limit_label),
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.weight(1f))
        // The count is inserted into the string resource as a format argument.
        Text(
            text = stringResource(R.string.coupon_top_issue_limit_count, limit),
            color = MaterialTheme.colors.subText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * 渲染「聲音設定」按鈕。
 * - [onClick]：點擊按鈕後要執行的動作。
 * - [modifier]：要套用在按鈕上的修飾鏈。
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SoundPreferenceButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Turning off minimum interactive size enforcement lets the button be shorter than the default
    // touch target, so its 8dp vertical content padding sets its height.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(4.dp),
            border = BorderStroke(1.dp, MaterialTheme.colors.brand),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = MaterialTheme.colors.brand
            ),
            contentPadding = PaddingValues(vertical = 8.dp),
            content = {
                Text(
                    text = stringResource(R.string.coupon_top_sound_preference),
                    fontSize = 14.sp
                )
            }
        )
    }
}

/**
 * 渲染首頁 header，說明「今日優惠券列表」。
 * - [today]：今日日期。
 */
@Composable
fun TodayCouponHeader(today: ZonedDateTime) {
    // The date is formatted with the current Context and placed into the header string resource;
    // the text is centered across the full width.
    Text(
        text = stringResource(R.string.coupon_top_today_header, today.formatFull(LocalContext.current)),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

/**
 * 渲染「中獎清單」按鈕。
 * - [onClick]：點擊按鈕後要執行的動作。
 */
@Composable
fun WinningCouponListButton(onClick: () -> Unit) {
    // Both paddings come before the Button's own background in the modifier chain, so they act as
    // outer margins: 40dp on each side and 8dp above and below.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp)
            .padding(top = 8.dp, bottom = 8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.brand,
            contentColor = Color.White
        ),
        content = {
            Text(
                text = stringResource(R.string.coupon_top_winning_coupon_list),
                fontSize = 16.sp
            )
        }
    )
}
