/*
 * Holds drawable resource ids as public static ints: twenty-one fixed literals, then eighteen
 * fields read from R.drawable when the class initializes. Nothing is final, so a reassignment by
 * any caller is seen by all later reads.
 */
package com.m3.mya.ui.home;

public final class DrawableRes {
    /**
     * The literal values stay as written here and carry no name beyond their index.
     */
    public static int resDrawable1 = 2131165330;

    public static int resDrawable2 = 2131165356;

    public static int resDrawable3 = 2131165358;

    public static int resDrawable4 = 2131165359;

    public static int resDrawable5 = 2131165366;

    public static int resDrawable6 = 2131165367;

    public static int resDrawable7 = 2131165422;

    public static int resDrawable8 = 2131165423;

    public static int resDrawable9 = 2131165441;

    public static int resDrawable10 = 2131165444;

    public static int resDrawable11 = 2131165453;

    public static int resDrawable12 = 2131165476;

    public static int resDrawable13 = 2131165477;

    public static int resDrawable14 = 2131165478;

    public static int resDrawable15 = 2131165481;

    public static int resDrawable16 = 2131165482;

    public static int resDrawable17 = 2131165483;

    public static int resDrawable18 = 2131165484;

    public static int resDrawable19 = 2131165488;

    public static int resDrawable20 = 2131165489;

    public static int resDrawable21 = 2131165512;

    // Named for the callers; each points at the resource of that name.
    public static int ACTIVITY_POINT_ITEM = R.drawable.activity_point_item;

    public static int ACTIVITY_POINT_PROGRESS = R.drawable.activity_point_progress;

    public static int ANIMATION_OUTLINE = R.drawable.animation_outline;

    public static int DAILY_STATUS_UP_ICON = R.drawable.daily_status_up_icon;

    public static int STATUS_LABEL_FILLED = R.drawable.status_label_filled;

    public static int STATUS_LABEL_OUTLINED = R.drawable.status_label_outlined;

    public static int TIER_ICON_DEFAULT = R.drawable.tier_icon_default;

    /**
     * The three tier icons are separate fields, and nothing in this class maps a tier to one of
     * them.
     */
    public static int TIER_ICON_GOLD = R.drawable.tier_icon_gold;

    public static int TIER_ICON_PLATINUM = R.drawable.tier_icon_platinum;

    public static int activityPoint = R.drawable.activity_point;

    public static int bgNumberSelected = R.drawable.bg_number_selected;

    public static int bgNumberUnselected = R.drawable.bg_number_unselected;

    public static int bgStatusFilled = R.drawable.bg_status_filled;

    public static int bgStatusOutlined = R.drawable.bg_status_outlined;

    public static int entertainmentBackground = R.drawable.entertainment_background;

    public static int icReward = R.drawable.ic_reward;

    public static int icRewardDisabled = R.drawable.ic_reward_disabled;

    public static int icTrivia = R.drawable.ic_trivia;
}
