/*
 * Draws one quest as a card whose look and actions depend on which of three QuestContent states it
 * holds: in progress, completed or reward acquired. QuestContentItem checks that state again for
 * each styling choice, such as surface color, elevation, label colors, badge strip, title color
 * and button text. A tap on the card and a tap on its button go to the same callback:
 * onClickTryQuestButton for in-progress quests, onClickAcquireQuestRewardButton for completed
 * ones, and nothing for reward-acquired ones. From top to bottom the card shows an optional
 * end-date banner, a reward badge beside the title, and a full-width action button. The private
 * QuestProgressIndicator draws the progress bar and the count text, and only in-progress quests
 * show it.
 */
package com.m3.mya.ui.quest

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model2.CompletedQuestContent
import app.model2.InProgressQuestContent
import app.model2.QuestContent
import app.model2.RewardAcquiredQuestContent
import app.ui.formatMedium
import components.UriImage as RemoteImage
import theme.badgeBorder
import theme.completedAccent
import theme.completedLabelBackground
import theme.disabledBadgeBorder
import theme.disabledSurface
import theme.inProgressLabelBackground
import theme.secondaryText

/**
 * The caller owns both callbacks and the modifier, and the modifier is applied only to the outer
 * Surface. Each callback receives the quest already narrowed to its subtype, so the caller gets
 * the completed or in-progress fields without casting.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun QuestContentItem(
    questContent: QuestContent,
    onClickAcquireQuestRewardButton: (CompletedQuestContent) -> Unit,
    onClickTryQuestButton: (InProgressQuestContent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // isInProgress is only used together with the CompletedQuestContent check, so together they
    // mean "not reward acquired".
    val isInProgress = questContent is InProgressQuestContent
    // This when has no else branch, so adding a new QuestContent subtype makes it fail to compile
    // until a decision is made here. Only reward-acquired quests turn off clicks.
    val isEnabled =
        when (questContent) {
            is InProgressQuestContent -> true
            is CompletedQuestContent -> true
            is RewardAcquiredQuestContent -> false
        }
    // The clickable modifier runs the same dispatch as the button below, so a tap anywhere on the
    // card acts like pressing the button. When isEnabled is false, the card ignores taps.
    Surface(
        modifier =
            modifier.clickable(
                enabled = isEnabled,
                onClick = {
                    when (questContent) {
                        is InProgressQuestContent -> onClickTryQuestButton(questContent)
                        is CompletedQuestContent -> onClickAcquireQuestRewardButton(questContent)
                        is RewardAcquiredQuestContent -> Unit
                    }
                },
            ),
        shape = RoundedCornerShape(6.dp),
        color =
            when (isInProgress || questContent is CompletedQuestContent) {
                // Active cards are white. Reward-acquired cards use disabledSurface so they read
                // as finished.
                true -> Color.White
                false -> MaterialTheme.colors.disabledSurface
            },
        border =
            BorderStroke(
                width = 2.dp,
                color =
                    when (questContent is RewardAcquiredQuestContent) {
                        // Only reward-acquired cards drop the visible 2dp white border.
                        true -> Color.Transparent
                        false -> Color.White
                    },
            ),
        elevation =
            when (isInProgress || questContent is CompletedQuestContent) {
                // Active cards are raised by 4dp, and reward-acquired cards lie flat with no
                // shadow.
                true -> 4.dp
                else -> 0.dp
            },
    ) {
        // Items are stacked from the top in a fixed order: banner, center row, button, with fixed
        // spacers between them.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Start
            questContent.endDateTime?.let { endDateTime ->
                when (questContent) {
                    is InProgressQuestContent, is CompletedQuestContent -> {
                        // The end-date banner appears only when endDateTime is non-null and the
                        // quest is not reward acquired. It spans the full card width, and its
                        // background is inProgressLabelBackground or completedLabelBackground.
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .background(
                                        when (questContent) {
                                            is InProgressQuestContent -> MaterialTheme.colors.inProgressLabelBackground
                                            is RewardAcquiredQuestContent -> Color.Transparent
                                            is CompletedQuestContent -> MaterialTheme.colors.completedLabelBackground
                                        },
                                    ).padding(
                                        horizontal = 8.dp,
                                        vertical = 4.dp,
                                    ),
                            contentAlignment = Alignment.Center,
                        ) {
                            // formatMedium turns the date into text using the current Context, and
                            // that text fills the endDateTime format string. The label is one bold
                            // line, in primary color for in-progress quests and secondary for
                            // completed ones.
                            Text(
                                text =
                                    stringResource(
                                        QuestStringIds.endDateTimeFormat,
                                        endDateTime.formatMedium(LocalContext.current),
                                    ),
                                color =
                                    when (questContent) {
                                        is InProgressQuestContent -> MaterialTheme.colors.primary
                                        is RewardAcquiredQuestContent -> Color.Transparent
                                        is CompletedQuestContent -> MaterialTheme.colors.secondary
                                    },
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                            )
                        }
                    }
                    is RewardAcquiredQuestContent -> Unit
                }
            }
            // Center
            Spacer(modifier = Modifier.height(12.dp))
            // The badge and the title column sit side by side, 12dp apart, and are centered
            // vertically. The row has the same 16dp side padding as the button.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // IntrinsicSize.Min sets the badge width to its children's minimum intrinsic
                // width. This keeps the fillMaxWidth reward strip as wide as the 46dp icon instead
                // of stretching across the row. The clip comes before the border, so the image and
                // strip are cut to the same 6dp rounded corners that the border follows.
                Column(
                    modifier =
                        Modifier
                            .width(IntrinsicSize.Min)
                            .clip(RoundedCornerShape(6.dp))
                            .border(
                                width = 1.dp,
                                color =
                                    when (questContent) {
                                        is RewardAcquiredQuestContent -> MaterialTheme.colors.disabledBadgeBorder
                                        else -> MaterialTheme.colors.badgeBorder
                                    },
                                shape = RoundedCornerShape(6.dp),
                            ),
                ) {
                    // RemoteImage is UriImage imported under another name, and here it loads the
                    // quest's iconUrl into a fixed 46dp square.
                    RemoteImage(
                        Modifier.size(46.dp),
                        questContent.iconUrl,
                    )
                    // The reward strip is at least 16dp tall. Its color follows the state:
                    // primary, completedAccent, or the done-inactive color resource once the
                    // reward is taken.
                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .heightIn(min = 16.dp)
                                .background(
                                    when (questContent) {
                                        is InProgressQuestContent -> MaterialTheme.colors.primary
                                        is CompletedQuestContent -> MaterialTheme.colors.completedAccent
                                        is RewardAcquiredQuestContent -> colorResource(QuestResourceIdsOne.doneInactiveColorId)
                                    },
                                ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // "%,d" adds the default locale's digit grouping. For example, a
                        // rewardNumber of 12345 shows as 12,345 in an English locale. It is kept
                        // to one line and cut with an ellipsis if wider than the badge.
                        Text(
                            text = "%,d".format(questContent.rewardNumber),
                            fontSize = 10.sp,
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
                // The title and the optional progress bar are spaced 12dp apart and centered
                // vertically within the row.
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                ) {
                    // The title turns to the done-inactive color once the reward is acquired and
                    // stays black otherwise. No maxLines is set, so long titles wrap.
                    Text(
                        text = questContent.title,
                        fontSize = 18.sp,
                        color =
                            when (questContent) {
                                is InProgressQuestContent -> Color.Black
                                is CompletedQuestContent -> Color.Black
                                is RewardAcquiredQuestContent -> colorResource(QuestResourceIdsOne.doneInactiveColorId)
                            },
                    )
                    // Only in-progress quests carry progressCount and targetCount, so the smart
                    // cast here is what allows those fields to be read.
                    if (questContent is InProgressQuestContent) {
                        QuestProgressIndicator(
                            progress = questContent.progressCount,
                            goal = questContent.targetCount,
                        )
                    }
                }
            }
            // End
            Spacer(modifier = Modifier.height(16.dp))
            // Lets the button be shorter than the minimum touch target size
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // The button sends each state to the same callback as the card. When disabled, a
                // Material Button uses disabledBackgroundColor, so a reward-acquired button shows
                // the done-inactive color rather than the disabledSurface entry above.
                Button(
                    onClick = {
                        when (questContent) {
                            is InProgressQuestContent -> onClickTryQuestButton(questContent)
                            is CompletedQuestContent -> onClickAcquireQuestRewardButton(questContent)
                            is RewardAcquiredQuestContent -> Unit
                        }
                    },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .heightIn(min = 32.dp),
                    enabled = isEnabled,
                    shape = RoundedCornerShape(5.dp),
                    colors =
                        ButtonDefaults.buttonColors(
                            backgroundColor =
                                when (questContent) {
                                    is InProgressQuestContent -> MaterialTheme.colors.primary
                                    is CompletedQuestContent -> MaterialTheme.colors.completedAccent
                                    is RewardAcquiredQuestContent -> MaterialTheme.colors.disabledSurface
                                },
                            contentColor = Color.White,
                            disabledBackgroundColor = colorResource(QuestResourceIdsOne.doneInactiveColorId),
                            disabledContentColor = Color.White,
                        ),
                ) {
                    // Each state shows its own string resource: try the quest, acquire the reward,
                    // or reward acquired.
                    Text(
                        text =
                            when (questContent) {
                                is InProgressQuestContent -> stringResource(QuestStringIds.tryQuestButton)
                                is CompletedQuestContent -> stringResource(QuestStringIds.acquireRewardButton)
                                is RewardAcquiredQuestContent -> stringResource(QuestStringIds.rewardAcquiredButton)
                            },
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            // This bottom spacer matches the 16dp gap above the button, so the button sits between
            // equal margins.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Draws a horizontal bar filled to progress out of goal, followed by the plain count.
 */
@Composable
private fun QuestProgressIndicator(
    progress: Int,
    goal: Int,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fill fraction is progress divided by goal as a float. For example, 3 of 5 gives 0.6,
        // so the bar is 60% filled. weight(1f) gives the bar all row width not taken by the count
        // text.
        LinearProgressIndicator(
            progress = progress.toFloat() / goal,
            modifier =
                Modifier
                    .weight(1f)
                    .height(12.dp)
                    .clip(RoundedCornerShape(6.dp)),
            color = MaterialTheme.colors.primary,
            backgroundColor = MaterialTheme.colors.accentVariantColor,
            strokeCap = StrokeCap.Round,
        )
        // The count is shown as raw numbers in secondaryText color, for example "3/5".
        Text(
            text = "$progress/$goal",
            fontSize = 14.sp,
            color = MaterialTheme.colors.secondaryText,
        )
    }
}
