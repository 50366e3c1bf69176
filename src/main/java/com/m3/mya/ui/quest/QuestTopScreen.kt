/*
 * Draws the quest top screen from a view model's state and forwards user actions back to it. The
 * root composable collects the state and a list of one-off navigation events, handles the event at
 * the head of that list, and registers the view model as a lifecycle observer of the hosting
 * screen. The stateless screen picks a layout from the state: four placeholder rows while loading,
 * an error view with retry, or a pull-to-refresh list. The list has up to three sections and a
 * trailing spacer, plus a progress overlay and a reward dialog.
 */
package com.m3.mya.ui.quest

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.model2.CompletedQuestContent
import app.model2.InProgressQuestContent
import app.model2.RewardAcquiredQuestContent
import components.ErrorContent as ErrorScreen
import components.UriImage
import errors.UiErrorEvent
import theme.dialogButtonText
import theme.rewardTitleBackground

/**
 * クエストトップ画面のルートコンポーネント。
 *
 * @param navigateToQuestDetail クエスト詳細へ遷移する際に呼び出される関数
 * @param showError エラーを表示する際に呼び出される関数
 * @param viewModel 画面の ViewModel
 */
@Composable
fun QuestTopScreenRoot(
    navigateToQuestDetail: (Uri) -> Unit,
    showError: (UiErrorEvent) -> Unit,
    viewModel: QuestTopViewModel = viewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // changes made in the background show up when the screen becomes visible again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Despite the property name, this is the list of pending one-off events that the view model
    // exposes; only its first element is handled below.
    val events by viewModel.questContents.collectAsStateWithLifecycle()
    // Both callbacks are wrapped with rememberUpdatedState because the LaunchedEffect below
    // restarts only when the event changes. Without the wrapper it would keep calling the lambdas
    // captured on its first run.
    val currentNavigateToQuestDetail by rememberUpdatedState(navigateToQuestDetail)
    val currentShowError by rememberUpdatedState(showError)
    // 先頭のイベントを処理し、処理済みとして通知する
    val event = events.firstOrNull()
    // One event is handled at a time. Keying the effect on the event means recomposition does not
    // run the same event twice, and a new head event starts a new effect.
    if (event != null) {
        LaunchedEffect(event) {
            // The callback runs before dismissEvent, so the event is reported as handled only
            // after the error has been passed on. Event types other than these two are never
            // dismissed here.
            if (event is QuestNavigationEvent.Error) {
                currentShowError(event.errorEvent)
                viewModel.dismissEvent(event)
            } else if (event is QuestNavigationEvent.NavigateToQuestDetail) {
                currentNavigateToQuestDetail(event.detailUrl)
                viewModel.dismissEvent(event)
            }
        }
    }
    // 画面のライフサイクルを ViewModel に監視させる
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle object. If the owner changes, onDispose removes the observer from the
    // old lifecycle before it is added to the new one, so the view model never observes two
    // lifecycles at once.
    DisposableEffect(lifecycle) {
        // addObserver requires the view model to be a LifecycleObserver. Removing it in onDispose
        // stops it from outliving this composition.
        lifecycle.addObserver(viewModel)
        onDispose {
            lifecycle.removeObserver(viewModel)
        }
    }
    // The view model's methods are passed as references, so the screen below stays stateless and
    // can be previewed or tested with plain lambdas.
    QuestTopScreen(
        uiState = uiState,
        onClickAcquireQuestRewardButton = viewModel::acquireReward,
        onClickTryQuestButton = viewModel::onQuestInProgress,
        onDismissRewardAcquiredDialog = viewModel::clearCompletedContent,
        onRefresh = viewModel::onRefresh,
    )
}

/**
 * クエストトップ画面を表す UI コンポーネント。
 *
 * @param uiState 画面の状態
 * @param onClickAcquireQuestRewardButton 報酬獲得ボタンのクリック時に呼び出される関数
 * @param onClickTryQuestButton やってみるボタンのクリック時に呼び出される関数
 * @param onDismissRewardAcquiredDialog 報酬獲得ダイアログを閉じるときに呼び出される関数
 * @param onRefresh データを更新する際に呼び出す関数
 */
@Composable
@Suppress("LongMethod")
fun QuestTopScreen(
    uiState: QuestState,
    onClickAcquireQuestRewardButton: (CompletedQuestContent) -> Unit,
    onClickTryQuestButton: (InProgressQuestContent) -> Unit,
    onDismissRewardAcquiredDialog: () -> Unit,
    onRefresh: () -> Unit,
) {
    // 状態に応じたコンポーネント表示
    when (uiState) {
        // Loading shows placeholder rows instead of a spinner, so the layout keeps roughly the
        // shape of the loaded list.
        QuestState.Loading -> {
            QuestTopScreenLoading()
        }

        is QuestState.Success -> {
            QuestTopScreenSuccess(
                uiState = uiState,
                onClickAcquireQuestRewardButton = onClickAcquireQuestRewardButton,
                onClickTryQuestButton = onClickTryQuestButton,
                onDismissRewardAcquiredDialog = onDismissRewardAcquiredDialog,
                onRefresh = onRefresh,
            )
        }

        // The error view gets the refresh callback, so retrying goes through the same path as
        // pull-to-refresh.
        QuestState.Error -> {
            ErrorScreen(onRefresh)
        }

        else -> {
            // 何もしない
        }
    }
}

/**
 * クエストトップ画面のローディングを表すコンポーネント。
 */
@Composable
private fun QuestTopScreenLoading() {
    // fillMaxSize with verticalScroll lets the placeholder column scroll if the four rows are
    // taller than the screen.
    Column(
        modifier =
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(
                horizontal = 16.dp,
                vertical = 24.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The number of placeholder rows is fixed at four, whatever the real number of quests
        // turns out to be.
        repeat(4) {
            DummyQuestContentItem()
        }
    }
}

/**
 * 限定セクションのヘッダーコンポーネント。
 *
 * @param text セクションヘッダーに表示するテキスト
 * @param modifier 当該コンポーネントへの修飾
 */
@Composable
private fun LimitedSectionHeader(
    text: String,
    modifier: Modifier = Modifier,
) {
    // A lineHeight of 1.em equals the font size, 16 sp here, so no extra leading is added above or
    // below the centred title.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = MaterialTheme.colors.primary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        lineHeight = 1.em,
    )
}

/**
 * 通常のセクションヘッダーコンポーネント。
 *
 * @param text セクションヘッダーに表示するテキスト
 * @param modifier 当該コンポーネントへの修飾
 */
@Composable
private fun NormalSectionHeader(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Unlike the limited header, this one is start-aligned, uses SemiBold and a fixed black colour
    // instead of the theme primary.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 1.em,
    )
}

/**
 * 成功時の状態を表すコンポーネント。
 *
 * @param uiState 画面の状態
 * @param onClickAcquireQuestRewardButton 報酬獲得ボタンのクリック時に呼び出される関数
 * @param onClickTryQuestButton やってみるボタンのクリック時に呼び出される関数
 * @param onDismissRewardAcquiredDialog 報酬獲得ダイアログを閉じるときに呼び出される関数
 * @param onRefresh データを更新する際に呼び出す関数
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
private fun QuestTopScreenSuccess(
    uiState: QuestState.Success,
    onClickAcquireQuestRewardButton: (CompletedQuestContent) -> Unit,
    onClickTryQuestButton: (InProgressQuestContent) -> Unit,
    onDismissRewardAcquiredDialog: () -> Unit,
    onRefresh: () -> Unit,
) {
    // The refreshing flag comes from the state, not from the gesture. The indicator keeps spinning
    // until the view model clears isRefreshing after onRefresh.
    val pullToRefreshState =
        rememberPullRefreshState(
            refreshing = uiState.isRefreshing,
            onRefresh = onRefresh,
        )
    Box(
        modifier = Modifier.pullRefresh(pullToRefreshState),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The titles are resolved here because stringResource is composable and the LazyColumn
        // builder below is not.
        val limitedSectionTitle = stringResource(id = R.string.quest_section_limited)
        val newSectionTitle = stringResource(id = R.string.quest_section_new)
        val exerciseSectionTitle = stringResource(id = R.string.quest_section_exercise)
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // takeIf turns an empty list into null, so an empty section renders neither its header
            // nor any rows. LazyColumn rejects duplicate keys, so the keys built from section
            // titles and quest ids must all be distinct.
            uiState.limitedQuestContents.takeIf { it.isNotEmpty() }?.let { limitedQuests ->
                item(
                    key = HeaderItemId(limitedSectionTitle).id,
                    contentType = HeaderItemId(limitedSectionTitle).type,
                ) {
                    LimitedSectionHeader(
                        text = limitedSectionTitle,
                        modifier =
                            Modifier.background(MaterialTheme.colors.accentColor).padding(
                                start = 16.dp,
                                top = 32.dp,
                                end = 16.dp,
                                bottom = 8.dp,
                            ),
                    )
                }
                // The index-based overload is used so the last row can get a larger bottom
                // padding. With three quests, indices 0 and 1 get 8 dp and index 2 gets 24 dp.
                // Because the background is applied before the padding, the accent colour fills
                // the padding too, and the header and rows form one continuous band.
                items(
                    count = limitedQuests.size,
                    key = { index -> QuestContentItemId(limitedQuests[index].id).id },
                    contentType = { index -> QuestContentItemId(limitedQuests[index].id).type },
                ) { index ->
                    QuestContentItem(
                        limitedQuests[index],
                        onClickAcquireQuestRewardButton,
                        onClickTryQuestButton,
                        Modifier.background(MaterialTheme.colors.accentColor).padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp,
                            bottom = if (index == limitedQuests.size - 1) 24.dp else 8.dp,
                        ),
                    )
                }
            }
            // Quests from normalQuestContents are listed under the "new" section title, with plain
            // padding and no background band.
            uiState.normalQuestContents.takeIf { it.isNotEmpty() }?.let { newQuests ->
                item(
                    key = HeaderItemId(newSectionTitle).id,
                    contentType = HeaderItemId(newSectionTitle).type,
                ) {
                    NormalSectionHeader(
                        text = newSectionTitle,
                        modifier =
                            Modifier.padding(
                                start = 16.dp,
                                top = 32.dp,
                                end = 16.dp,
                                bottom = 8.dp,
                            ),
                    )
                }
                items(
                    items = newQuests,
                    key = { QuestContentItemId(it.id).id },
                    contentType = { QuestContentItemId(it.id).type },
                ) { quest ->
                    QuestContentItem(
                        quest,
                        onClickAcquireQuestRewardButton,
                        onClickTryQuestButton,
                        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }
            // Quests from rewardAcquiredQuestContents go under the exercise section title and use
            // the same row layout and callbacks as the other sections.
            uiState.rewardAcquiredQuestContents.takeIf { it.isNotEmpty() }?.let { exerciseQuests ->
                item(
                    key = HeaderItemId(exerciseSectionTitle).id,
                    contentType = HeaderItemId(exerciseSectionTitle).type,
                ) {
                    NormalSectionHeader(
                        text = exerciseSectionTitle,
                        modifier =
                            Modifier.padding(
                                start = 16.dp,
                                top = 32.dp,
                                end = 16.dp,
                                bottom = 8.dp,
                            ),
                    )
                }
                items(
                    items = exerciseQuests,
                    key = { QuestContentItemId(it.id).id },
                    contentType = { QuestContentItemId(it.id).type },
                ) { quest ->
                    QuestContentItem(
                        quest,
                        onClickAcquireQuestRewardButton,
                        onClickTryQuestButton,
                        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }
            // This trailing spacer is emitted unconditionally, so the list still has one item when
            // all three sections are empty.
            item(
                key = NoteItemId.id,
                contentType = NoteItemId.type,
            ) {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
        // The indicator is declared after the LazyColumn inside the Box, so it draws on top of the
        // list, pinned to the top centre by the Box alignment.
        PullRefreshIndicator(
            refreshing = uiState.isRefreshing,
            state = pullToRefreshState,
            contentColor = MaterialTheme.colors.primary,
        )
        // While a reward is being acquired, a centred spinner is drawn over the whole list. The
        // list itself stays composed underneath.
        if (uiState.isRewardAcquiring) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
        // The dialog stays on screen for as long as this value is non-null. Dismissing it only
        // calls the callback, so the dialog closes once the state no longer holds the content.
        uiState.rewardAcquiredQuestContent?.let { rewardAcquiredQuestContent ->
            RewardAcquiredDialog(
                content = rewardAcquiredQuestContent,
                onDismiss = onDismissRewardAcquiredDialog,
            )
        }
    }
}

/**
 * 報酬獲得ダイアログ。
 *
 * @param content 獲得した報酬の内容
 * @param onDismiss ダイアログを閉じるときに呼び出される関数
 */
@Composable
private fun RewardAcquiredDialog(
    content: RewardAcquiredQuestContent,
    onDismiss: () -> Unit,
) {
    // onDismissRequest fires on back press or a tap outside the dialog. Those paths and the close
    // button below all use the same callback.
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            modifier = Modifier.width(247.dp),
            shape = RoundedCornerShape(8.dp),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The Box stacks its children in order, so the 167 dp quest icon is drawn centred
                // over the 247 dp celebration image. That leaves a 40 dp ring of the image visible
                // on each side, since (247 − 167) / 2 = 40.
                Box(
                    contentAlignment = Alignment.Center,
                ) {
                    // 247 dp matches the Surface width, so the celebration image spans the full
                    // width of the dialog.
                    Image(
                        painter = painterResource(id = R.drawable.icon_celebration),
                        contentDescription = null,
                        modifier = Modifier.size(247.dp),
                    )
                    UriImage(
                        Modifier.size(167.dp).clip(RoundedCornerShape(6.dp)),
                        content.iconUrl,
                    )
                }
                // heightIn sets only a minimum, so a title that wraps to several lines makes the
                // coloured band taller instead of being clipped.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .heightIn(min = 34.dp)
                            .background(MaterialTheme.colors.rewardTitleBackground),
                    contentAlignment = Alignment.Center,
                ) {
                    // Merging includeFontPadding = false into the current style removes the
                    // platform's extra font padding, so the title sits visually centred in the 34
                    // dp band.
                    Text(
                        text = content.title,
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        style =
                            LocalTextStyle.current.merge(
                                TextStyle(
                                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                                ),
                            ),
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(id = R.string.reward_acquired),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color.Black,
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The button fills the width inside 16 dp side padding and takes its text colour
                // from a theme extension instead of the default primary.
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    colors =
                        ButtonDefaults.textButtonColors(
                            contentColor = MaterialTheme.colors.dialogButtonText,
                        ),
                ) {
                    Text(text = stringResource(id = R.string.dismiss))
                }
                // The bottom spacer matches the 16 dp gaps above the message and button, so the
                // dialog content ends with even spacing.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
