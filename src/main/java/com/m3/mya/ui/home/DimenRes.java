/*
 * Holds resource ids as public static ints: twenty-five fixed literals and seventeen fields that
 * read R.color values when the class initializes. Because no field is final, an assignment
 * anywhere changes the value every later reader gets.
 */
package com.m3.mya.ui.home;

public final class DimenRes {
    /**
     * These literals keep their written values; only the named fields below take their values from
     * R.
     */
    public static int resDimen1 = 2131034151;

    public static int resDimen2 = 2131034152;

    public static int resDimen3 = 2131034153;

    public static int resDimen4 = 2131034177;

    public static int resDimen5 = 2131034179;

    public static int resDimen6 = 2131034181;

    public static int resDimen7 = 2131034195;

    public static int resDimen8 = 2131034196;

    public static int resDimen9 = 2131034240;

    public static int resDimen10 = 2131034242;

    public static int resDimen11 = 2131034243;

    public static int resDimen12 = 2131034255;

    public static int resDimen13 = 2131034256;

    public static int resDimen14 = 2131034257;

    public static int resDimen15 = 2131034945;

    public static int resDimen16 = 2131034946;

    public static int resDimen17 = 2131034958;

    public static int resDimen18 = 2131034959;

    public static int resDimen19 = 2131034960;

    public static int resDimen20 = 2131034962;

    public static int resDimen21 = 2131034970;

    public static int resDimen22 = 2131034977;

    public static int resDimen23 = 2131034987;

    public static int resDimen24 = 2131034990;

    public static int resDimen25 = 2131034991;

    // Named for the callers; each points at the resource of that name.
    public static int ACCENT = R.color.accent;

    public static int BALLOON_BACKGROUND = R.color.balloon_background;

    public static int INACTIVE = R.color.inactive;

    public static int ON_ACCENT = R.color.on_accent;

    public static int bannerPlaceholder = R.color.banner_placeholder;

    /**
     * cardBackground and cardBackgroundDisabled are two distinct R.color entries, while the card
     * elevation values sit in ColorRes as R.dimen fields.
     */
    public static int cardBackground = R.color.card_background;

    public static int cardBackgroundDisabled = R.color.card_background_disabled;

    public static int entertainmentIconTint = R.color.entertainment_icon_tint;

    public static int rewardAdditionalLabel = R.color.reward_additional_label;

    public static int rewardDisabled = R.color.reward_disabled;

    public static int rewardExtraLabel = R.color.reward_extra_label;

    public static int rewardIcon = R.color.reward_icon;

    public static int rewardTitle = R.color.reward_title;

    public static int statusActive = R.color.status_active;

    public static int statusCompleted = R.color.status_completed;

    public static int textSelected = R.color.text_selected;

    public static int textUnselected = R.color.text_unselected;
}
