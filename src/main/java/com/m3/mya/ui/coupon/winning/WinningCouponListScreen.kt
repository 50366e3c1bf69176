/*
 * Shows the winning-coupon list as a two-column grid driven by a view model's UI state. The
 * stateful entry point collects two flows, handles pending navigation events one at a time, and
 * registers the view model as a lifecycle observer. It then passes state and view model callbacks
 * to a stateless overload. That overload shows loading placeholders, the coupon grid or an empty
 * view, or an error screen, and the success view wraps its content in pull-to-refresh.
 */
package com.m3.mya.ui.coupon.winning

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.m3.mya.domain.model.CouponId
import app.model2.WinningCoupon
import com.m3.mya.ui.coupon.CouponEmpty
import com.m3.mya.ui.coupon.CouponItem
import com.m3.mya.ui.coupon.StringIds
import components.ErrorContent as ErrorScreen

@Composable
fun WinningCouponListScreen(
    navigateToCouponDetail: (CouponId) -> Unit,
    viewModel: WinningCouponListViewModel = viewModel(),
) {
    // Both flows are collected with collectAsStateWithLifecycle, which stops collecting while the
    // lifecycle is below STARTED. The screen therefore receives no updates while it is in the
    // background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Despite the name, this list holds WinningCouponDestination events, not coupons to display.
    val coupons by viewModel.couponsStateFlow.collectAsStateWithLifecycle()

    // Handle the oldest pending navigation event, then consume it.
    coupons.firstOrNull()?.let { destination ->
        LaunchedEffect(destination) {
            // Only NavigateToCouponDetail acts here. Other destination types run nothing in this
            // effect.
            when (destination) {
                is WinningCouponDestination.NavigateToCouponDetail -> {
                    navigateToCouponDetail(destination.couponId)
                    // Removing the event after navigating changes the list's head, so the effect
                    // keyed by it restarts for the next one. For example, with the list [A, B],
                    // the screen navigates for A and removes it, leaving [B], and a new effect
                    // keyed by B runs.
                    viewModel.removeCoupon(destination)
                }

                else -> {}
            }
        }
    }
    // The effect below is keyed on this lifecycle, so if the owner changes, the view model is
    // removed from the old lifecycle and added to the new one.
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // The view model observes the lifecycle while this screen is composed.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(viewModel)
        onDispose {
            // Removing the observer on dispose stops the lifecycle from calling the view model
            // after the screen leaves composition.
            lifecycle.removeObserver(viewModel)
        }
    }

    // The method references are bound to this view model instance, so the stateless overload never
    // touches the view model directly.
    WinningCouponListScreen(
        uiState = uiState,
        onClickCoupon = viewModel::selectCoupon,
        onClickUsedCheck = viewModel::toggleCouponUsed,
        onRefresh = viewModel::retry,
    )
}

/**
 * Renders purely from the given state and callbacks and holds no view model.
 */
@Composable
fun WinningCouponListScreen(
    uiState: WinningCouponListState,
    onClickCoupon: (CouponId) -> Unit,
    onClickUsedCheck: (WinningCoupon) -> Unit,
    onRefresh: () -> Unit,
) {
    // Any state other than Loading, Success or Error renders nothing.
    when (uiState) {
        WinningCouponListState.Loading -> {
            WinningCouponListScreenLoading()
        }

        is WinningCouponListState.Success -> {
            WinningCouponListScreenSuccess(
                uiState = uiState,
                onClickCoupon = onClickCoupon,
                onClickUsedCheck = onClickUsedCheck,
                onRefresh = onRefresh,
            )
        }

        WinningCouponListState.Error -> {
            // When called from the stateful overload, onRefresh is viewModel::retry, so the error
            // screen's action retries the load.
            ErrorScreen(onRefresh)
        }

        else -> {}
    }
}

/**
 * Uses the same columns, padding and spacing as the success grid, so the placeholders sit where
 * the coupon cards will later appear.
 */
@Composable
fun WinningCouponListScreenLoading() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 32.dp,
            end = 16.dp,
            bottom = 72.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Placeholder cells shown while the coupons load
        items(count = 4) {
            // Each cell is an empty 160 dp box, and the count of 4 fills two rows of two.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WinningCouponListScreenSuccess(
    uiState: WinningCouponListState.Success,
    onClickCoupon: (CouponId) -> Unit,
    onClickUsedCheck: (WinningCoupon) -> Unit,
    onRefresh: () -> Unit,
) {
    // isRefreshing in the state controls whether the indicator shows, and a pull gesture calls
    // onRefresh.
    val refreshState = rememberPullRefreshState(
        refreshing = uiState.isRefreshing,
        onRefresh = onRefresh,
    )

    // The pull-to-refresh modifier is on the outer box, so the gesture works for both the grid and
    // the empty view.
    Box(
        modifier = Modifier
            .pullRefresh(state = refreshState),
        contentAlignment = Alignment.TopCenter
    ) {
        when {
            uiState.coupons.isNotEmpty() -> {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background),
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        top = 32.dp,
                        end = 16.dp,
                        bottom = 72.dp,
                    ),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // The header spans both columns. Its key comes from the item type's label so
                    // it cannot collide with coupon ids.
                    item(
                        key = ListItemType.Header.label,
                        span = { GridItemSpan(2) },
                        contentType = ListItemType.Header,
                    ) {
                        WinningCouponListHeader()
                    }

                    // Keying by coupon.id keeps item state stable across refreshes. Lazy grids
                    // throw on duplicate keys, so ids must be unique within the list.
                    items(
                        items = uiState.coupons,
                        key = { coupon -> coupon.id },
                        contentType = { ListItemType.Coupon },
                    ) { coupon ->
                        CouponItem(
                            coupon,
                            true,
                            true,
                            { onClickCoupon(coupon.id) },
                            { onClickUsedCheck(coupon) },
                        )
                    }

                    // The notes footer also spans both columns and is placed after the last
                    // coupon.
                    item(
                        key = ListItemType.Notes.label,
                        span = { GridItemSpan(2) },
                        contentType = ListItemType.Notes,
                    ) {
                        Text(
                            text = stringResource(StringIds.winningCouponListNotes),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 32.dp),
                            fontSize = 12.sp,
                        )
                    }
                }
            }

            else -> {
                // verticalScroll makes the empty view a scrollable child, so pull-to-refresh still
                // receives the nested scroll events it needs even though there is nothing to
                // scroll.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(state = rememberScrollState())
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 72.dp),
                ) {
                    WinningCouponListHeader()
                    Spacer(modifier = Modifier.weight(1f))
                    CouponEmpty(
                        stringResource(StringIds.winningCouponListEmpty),
                        false,
                        {},
                        Modifier.fillMaxWidth(),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }

        // Drawn after the content inside the box, so it overlays the list at the top centre.
        PullRefreshIndicator(
            refreshing = uiState.isRefreshing,
            state = refreshState,
            contentColor = MaterialTheme.colorScheme.primary,
        )
    }
}

/**
 * The caller's modifier comes first in the chain, before the full width and the horizontal
 * padding.
 */
@Composable
fun WinningCouponListHeader(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(StringIds.winningCouponListHeader),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        color = Color.Companion.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Companion.Bold,
        textAlign = TextAlign.Companion.Center,
    )
}
