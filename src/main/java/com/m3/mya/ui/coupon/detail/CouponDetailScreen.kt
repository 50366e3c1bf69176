/*
 * Compose UI for a coupon detail screen that draws a playable, lost or won layout from the state
 * held by CouponDetailViewModel. The root composable collects the view model's UI state and its
 * queue of pending one-shot events, hands the head event to a host callback and then removes it,
 * which lets the next event surface. For as long as it stays in composition, the root also
 * registers the view model as an observer of the current lifecycle. CouponDetailScreen picks a
 * layout by the state's type. The layouts share the image, status label, name and brand, button
 * and notes pieces, and every user action goes back to the view model through callbacks bound to
 * its methods.
 */
package com.m3.mya.ui.coupon.detail

import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.m3.mya.domain.model.GaldaBex
import app.model2.Outcome as LoadState
import app.model2.PlayableCoupon
import app.model2.WinningCoupon
import com.m3.mya.ui.coupon.R
import components.CustomizeAreaContent
import components.ErrorContent
import errors.UiErrorEvent
import app.ui.formatFull
import components.NoteText
import palette.HighlightColor
import theme.accent
import theme.gray
import theme.loseBackground
import theme.loseText
import theme.winBackground
import app.ui.onappear.onAppear

/**
 * Connects the view model to the stateless screen. When no view model is passed, viewModel()
 * supplies the instance scoped to the nearest ViewModelStoreOwner, so recomposition reuses that
 * instance.
 */
@Composable
internal fun CouponDetailScreenRoot(
    close: () -> Unit,
    navigateToCouponPage: (url: Uri) -> Unit,
    navigateToGaldaBex: (url: Uri) -> Unit,
    showError: (UiErrorEvent) -> Unit,
    startLoseAnimation: (isSoundEnabled: Boolean) -> Unit,
    startWinAnimation: (isSoundEnabled: Boolean) -> Unit,
    viewModel: CouponDetailViewModel = viewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // neither state nor events are read while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val pendingEvents by viewModel.getPendingEventsFlow().collectAsStateWithLifecycle()
    // The effect below is keyed only on the event, so these wrappers let it call the navigation
    // lambda from the latest composition instead of the one captured when the effect started.
    val currentNavigateToCouponPage by rememberUpdatedState(navigateToCouponPage)
    val currentNavigateToGaldaBex by rememberUpdatedState(navigateToGaldaBex)

    // Only the head of the queue is handled in each composition. With a queue of [ErrorEvent,
    // NavigateToCouponPageEvent], the error is shown and removed. The flow then emits the shorter
    // list, and recomposition starts a new effect keyed on the navigation event.
    pendingEvents.firstOrNull()?.let { firstEvent ->
        LaunchedEffect(firstEvent) {
            when (firstEvent) {
                is CouponDetailEvent.ErrorEvent -> showError(firstEvent.errorEvent)
                is CouponDetailEvent.StartWinAnimationEvent -> startWinAnimation(firstEvent.isSoundEnabled)
                is CouponDetailEvent.StartLoseAnimationEvent -> startLoseAnimation(firstEvent.isSoundEnabled)
                is CouponDetailEvent.NavigateToCouponPageEvent -> currentNavigateToCouponPage(firstEvent.url)
                is CouponDetailEvent.NavigateToGaldaBexEvent -> currentNavigateToGaldaBex(firstEvent.url)
            }
            // Removal happens after the callback. An event whose effect never ran therefore stays
            // queued and is handled in a later composition.
            viewModel.removeEvent(firstEvent)
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so a new lifecycle owner moves the observer from the old lifecycle
    // to the new one. onDispose detaches the view model when the screen leaves composition.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(viewModel)
        onDispose {
            lifecycle.removeObserver(viewModel)
        }
    }

    // View model methods are passed as references, which keeps CouponDetailScreen free of view
    // model types and usable with plain lambdas.
    CouponDetailScreen(
        uiState = uiState,
        onAppearGaldaBex = viewModel::logGaldaBexView,
        onClickClose = close,
        onClickGaldaBex = viewModel::clickGaldaBex,
        onClickDraw = viewModel::clickDraw,
        onClickReloadCa = viewModel::clearDoubleChanceArea,
        onClickShowCoupon = viewModel::clickCoupon,
        onRefresh = viewModel::reloadCoupons,
    )
}

/**
 * クーポン詳細画面
 */
@Composable
internal fun CouponDetailScreen(
    uiState: CouponDetailUiState,
    onAppearGaldaBex: (GaldaBex) -> Unit,
    onClickClose: () -> Unit,
    onClickGaldaBex: (GaldaBex) -> Unit,
    onClickDraw: (PlayableCoupon) -> Unit,
    onClickReloadCa: () -> Unit,
    onClickShowCoupon: (WinningCoupon) -> Unit,
    onRefresh: () -> Unit,
) {
    // IdleState draws nothing, and ErrorState shows a retry view that calls onRefresh. The else
    // branch covers any other state type by drawing nothing.
    when (uiState) {
        CouponDetailUiState.IdleState -> {
            // NOP
        }
        is CouponDetailUiState.ResultState.PlayableState ->
            CouponDetailScreenSuccessPlayable(
                uiState = uiState,
                onAppearGaldaBex = onAppearGaldaBex,
                onClickGaldaBex = onClickGaldaBex,
                onClickDraw = onClickDraw,
                onClickReloadCa = onClickReloadCa,
            )
        is CouponDetailUiState.ResultState.LoseState -> {
            CouponDetailScreenSuccessLose(
                uiState = uiState,
                onClickClose = onClickClose,
            )
        }
        is CouponDetailUiState.ResultState.WinState -> {
            CouponDetailScreenSuccessWin(
                uiState = uiState,
                onClickShowCoupon = onClickShowCoupon,
            )
        }
        CouponDetailUiState.ErrorState -> {
            ErrorContent(onRefresh)
        }
        else -> {}
    }
}

/**
 * Layout for a lost coupon. It contains only a close action and draws no notes text of its own.
 */
@Composable
fun CouponDetailScreenSuccessLose(
    uiState: CouponDetailUiState.ResultState.LoseState,
    onClickClose: () -> Unit,
) {
    // The whole layout scrolls as one column, so long notes push content down instead of clipping.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        CouponDetailImage(
            uiState.coupon.imageUrl,
            uiState.coupon.appealText,
            false,
            false,
            R.raw.coupon_lose,
        )
        // The lose label uses loseText on loseBackground, as chosen in CouponDetailStatusLabel.
        CouponDetailStatusLabel(
            text = stringResource(R.string.status_lose),
            isWinStatus = false,
        )
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Spacer(modifier = Modifier.height(16.dp))
            CouponNameAndBrand(uiState.coupon.name, uiState.coupon.brandName)
            Spacer(modifier = Modifier.height(24.dp))
            LoseMessage()
            Spacer(modifier = Modifier.height(24.dp))
            CouponDetailButton(
                text = stringResource(R.string.close),
                enabled = true,
                onClick = onClickClose,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
            )
            Spacer(modifier = Modifier.height(24.dp))
            // For a LoseState, Notes takes the empty branch. The spaced column then has no
            // children, so the two 24 dp spacers around it form a single 48 dp gap.
            Notes(uiState)
            Spacer(modifier = Modifier.height(24.dp))
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * A single highlighted message box that uses the same rounded shape and HighlightColor as
 * DoubleChance.
 */
@Composable
fun LoseMessage() {
    Surface(
        shape = RoundedCornerShape(6.dp),
        color = HighlightColor,
    ) {
        Text(
            modifier = Modifier.padding(6.dp),
            text = stringResource(R.string.lose_message),
        )
    }
}

/**
 * Layout for a won coupon. It shows the issue date above the name and the expiration date below
 * the notes.
 */
@Composable
fun CouponDetailScreenSuccessWin(
    uiState: CouponDetailUiState.ResultState.WinState,
    onClickShowCoupon: (WinningCoupon) -> Unit,
) {
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        CouponDetailImage(
            uiState.coupon.imageUrl,
            uiState.coupon.appealText,
            true,
            true,
            R.raw.coupon_win,
        )
        CouponDetailStatusLabel(stringResource(R.string.status_win), isWinStatus = true)
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Spacer(modifier = Modifier.height(16.dp))
            // formatFull is given the current Context, so the date text follows the device locale
            // and settings.
            Text(
                text = stringResource(
                    R.string.won_date,
                    uiState.coupon.issueDateTime.formatFull(LocalContext.current),
                ),
                color = MaterialTheme.colors.gray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
            Spacer(modifier = Modifier.height(4.dp))
            CouponNameAndBrand(uiState.coupon.name, uiState.coupon.brandName)
            Spacer(modifier = Modifier.height(24.dp))
            CouponDetailButton(
                text = stringResource(R.string.show_coupon),
                enabled = true,
                onClick = { onClickShowCoupon(uiState.coupon) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
            )
            Spacer(modifier = Modifier.height(24.dp))
            Notes(uiState)
            Spacer(modifier = Modifier.height(24.dp))
            // The expiration text fills the width so that TextAlign.Center can centre it, unlike
            // the left-aligned issue date above.
            Text(
                text = stringResource(
                    R.string.expiration_date,
                    uiState.coupon.expirationDateTime.formatFull(LocalContext.current),
                ),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.gray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Chooses note lines by the concrete ResultState. A playable coupon gets the full list, a won
 * coupon gets item 7 plus the win note, and a lost coupon gets nothing.
 */
@Composable
fun Notes(
    uiState: CouponDetailUiState.ResultState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        when (uiState) {
            is CouponDetailUiState.ResultState.LoseState -> {}
            is CouponDetailUiState.ResultState.PlayableState -> {
                NoteText(text = stringResource(R.string.notes_title))
                // The issue period line is drawn only when the range is non-null. The pair is
                // destructured into its start and end, and both are formatted with the current
                // Context.
                uiState.coupon.wholeIssueDateTimeRange?.let { (from, to) ->
                    NoteText(
                        text = stringResource(
                            R.string.notes_period,
                            from.formatFull(LocalContext.current),
                            to.formatFull(LocalContext.current),
                        ),
                    )
                }
                NoteText(text = stringResource(R.string.notes_item_1))
                NoteText(text = stringResource(R.string.notes_item_2))
                NoteText(text = stringResource(R.string.notes_item_3))
                NoteText(text = stringResource(R.string.notes_item_4))
                NoteText(text = stringResource(R.string.notes_item_5))
                NoteText(text = stringResource(R.string.notes_item_6))
                NoteText(text = stringResource(R.string.notes_item_7))
            }
            is CouponDetailUiState.ResultState.WinState -> {
                // Item 7 is the only general note shared by the playable and won layouts.
                NoteText(text = stringResource(R.string.notes_item_7))
                NoteText(text = stringResource(R.string.notes_win))
            }
            else -> {}
        }
    }
}

/**
 * Layout for a coupon that can still be drawn. What it shows depends on usedChanceCount,
 * isCaTapped and isDrawing.
 */
@Composable
fun CouponDetailScreenSuccessPlayable(
    uiState: CouponDetailUiState.ResultState.PlayableState,
    onAppearGaldaBex: (GaldaBex) -> Unit,
    onClickGaldaBex: (GaldaBex) -> Unit,
    onClickDraw: (PlayableCoupon) -> Unit,
    onClickReloadCa: () -> Unit,
) {
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // Once more than one chance is used, the image switches to the lose resource, though the
        // state is still playable.
        CouponDetailImage(
            uiState.coupon.imageUrl,
            uiState.coupon.appealText,
            false,
            true,
            if (uiState.coupon.usedChanceCount > 1) R.raw.coupon_lose else R.raw.coupon_playable,
        )
        // The lose label appears under the same condition as the lose image above, so the two
        // always agree.
        if (uiState.coupon.usedChanceCount > 1) {
            CouponDetailStatusLabel(stringResource(R.string.status_lose), isWinStatus = false)
        }
        Spacer(modifier = Modifier.height(16.dp))
        CouponNameAndBrand(
            uiState.coupon.name,
            uiState.coupon.brandName,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(24.dp))

        // The branch order decides the action. With usedChanceCount 1, the play button shows and
        // is disabled while isDrawing. Any other count, 0 included, goes on to the tap check. With
        // count 2 and isCaTapped false, the disabled double-chance box appears with the customize
        // area. With count 2 and isCaTapped true, the enabled retry box appears.
        when {
            uiState.coupon.usedChanceCount == 1 -> {
                CouponDetailButton(
                    text = stringResource(R.string.play),
                    enabled = !uiState.isDrawing,
                    onClick = { onClickDraw(uiState.coupon) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp),
                )
            }
            !uiState.isCaTapped -> {
                // The draw callback is a no-op and the button is disabled. That also makes
                // DoubleChance draw its triangle, which points at the customize area below.
                DoubleChance(
                    text = stringResource(R.string.double_chance_customize_area),
                    enabled = false,
                    onClickDraw = {},
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Success shows the customize area. Error shows a reload view wired to
                // onClickReloadCa. Empty and every other load state draw nothing, and the disabled
                // box above stays visible.
                when (val galdaBexState = uiState.galdaBexState) {
                    is LoadState.Success -> {
                        CustomizeAreaContent(
                            galdaBexState.value,
                            { onClickGaldaBex(galdaBexState.value) },
                            Modifier
                                .fillMaxWidth()
                                .onAppear { onAppearGaldaBex(galdaBexState.value) },
                            true,
                        )
                    }
                    is LoadState.Error -> {
                        GaldaBexError(onClickReload = onClickReloadCa)
                    }
                    LoadState.Empty -> {}
                    else -> {}
                }
            }
            else -> {
                // The retry box reuses the draw callback with the same coupon. It is disabled
                // while a draw is in progress, just like the play button.
                DoubleChance(
                    text = stringResource(R.string.double_chance_retry),
                    enabled = !uiState.isDrawing,
                    onClickDraw = { onClickDraw(uiState.coupon) },
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
        // The horizontal padding goes in through the modifier because this layout has no padded
        // inner column, unlike the win and lose layouts.
        Notes(uiState, modifier = Modifier.padding(horizontal = 16.dp))
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * The opt-in is needed for LocalMinimumInteractiveComponentEnforcement, which the Material library
 * marks as experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GaldaBexError(
    onClickReload: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The colour is resolved here because colorResource is composable and cannot be called inside
    // the drawBehind lambda.
    val borderColor = colorResource(R.color.customize_area_border)
    // drawBehind comes before padding in the chain, so size is the outer box. The top line runs
    // along y = 0 and the bottom line along y = size.height, across the full width.
    Box(
        modifier = modifier
            .background(Color.White)
            .drawBehind {
                // Top and bottom border lines
                drawLine(
                    color = borderColor,
                    start = Offset.Zero,
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx(),
                )
                drawLine(
                    color = borderColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx(),
                )
            }
            .padding(horizontal = 32.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The fixed 80 dp height keeps this view the same height each time it is shown.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.customize_area_error),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Turning off minimum interactive size enforcement stops the TextButton from being
            // enlarged to the 48 dp touch target, so it fits under the message in the 80 dp
            // column.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                TextButton(
                    onClick = onClickReload,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colors.accent),
                ) {
                    Text(text = stringResource(R.string.reload))
                }
            }
        }
    }
}

/**
 * Full-width banner. When isWinStatus is true it uses white text on winBackground, and otherwise
 * loseText on loseBackground.
 */
@Composable
fun CouponDetailStatusLabel(
    text: String,
    isWinStatus: Boolean,
) {
    val backgroundColor = if (isWinStatus) {
        MaterialTheme.colors.winBackground
    } else {
        MaterialTheme.colors.loseBackground
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = if (isWinStatus) Color.White else MaterialTheme.colors.loseText,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * The brand is shown above the coupon name in a smaller, lighter style. Spacing around the pair is
 * left to the caller's modifier.
 */
@Composable
fun CouponNameAndBrand(
    name: String,
    brandName: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = brandName,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = name,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Shared accent button. When disabled, it keeps white text and switches the background to gray,
 * which is how the play and retry buttons show a draw in progress.
 */
@Composable
fun CouponDetailButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.accent,
            contentColor = Color.White,
            disabledBackgroundColor = MaterialTheme.colors.gray,
            disabledContentColor = Color.White,
        ),
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = 8.dp),
            text = text,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * The caller's modifier goes only on the Surface. The outer column has no padding, so the triangle
 * stays centred under the box whatever horizontal padding the caller passes.
 */
@Composable
fun DoubleChance(
    text: String,
    enabled: Boolean,
    onClickDraw: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(6.dp),
            color = HighlightColor,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = text,
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The button label is fixed, and the caller's text appears above it. The enabled
                // flag controls both the button and the triangle below.
                CouponDetailButton(
                    text = stringResource(R.string.check_chance),
                    enabled = enabled,
                    onClick = onClickDraw,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                )
            }
        }
        // The triangle appears only in the disabled state, which the playable layout uses when the
        // customize area is shown below.
        if (!enabled) {
            // Downward triangle below the box
            Canvas(modifier = Modifier.size(18.dp, 10.dp)) {
                // A new Path starts at the origin. It runs to the top-right corner, down to the
                // bottom centre and back to the top-left, which gives an 18 × 10 dp wedge filled
                // with the box's colour.
                val trianglePath = Path().apply {
                    lineTo(size.width, 0f)
                    lineTo(size.width / 2, size.height)
                    lineTo(0f, 0f)
                }
                drawPath(
                    path = trianglePath,
                    brush = SolidColor(HighlightColor),
                )
            }
        }
    }
}
