/*
 * Holds string resource ids as public static ints: six resStringUpper literals, twenty-six
 * resString literals, and twenty-one fields read from R.string at class initialization. Every
 * field is mutable, so any writer changes what all later readers get.
 */
package com.m3.mya.ui.home;

public final class StringRes {
    /**
     * These literal values stay as written; the named fields further down are the ones taken from
     * R.
     */
    public static int resStringUpper1 = 2131951902;

    public static int resStringUpper2 = 2131951923;

    public static int resStringUpper3 = 2131952112;

    public static int resStringUpper4 = 2131952113;

    public static int resStringUpper5 = 2131952114;

    public static int resStringUpper6 = 2131952115;

    public static int resString1 = 2131951727;

    public static int resString2 = 2131951736;

    public static int resString3 = 2131951739;

    public static int resString4 = 2131951740;

    public static int resString5 = 2131951741;

    public static int resString6 = 2131951742;

    public static int resString7 = 2131951745;

    public static int resString8 = 2131951747;

    public static int resString9 = 2131951751;

    public static int resString10 = 2131951813;

    public static int resString11 = 2131951814;

    public static int resString12 = 2131951815;

    public static int resString13 = 2131951816;

    public static int resString14 = 2131951827;

    public static int resString15 = 2131951842;

    public static int resString16 = 2131951844;

    public static int resString17 = 2131951845;

    public static int resString18 = 2131951846;

    public static int resString19 = 2131951862;

    public static int resString20 = 2131951868;

    public static int resString21 = 2131951890;

    public static int resString22 = 2131951891;

    public static int resString23 = 2131951892;

    public static int resString24 = 2131951899;

    public static int resString25 = 2131951900;

    public static int resString26 = 2131951901;

    // Named for the callers; each points at the resource of that name.
    public static int ABOUT_GRAPH_MESSAGE = R.string.about_graph_message;

    public static int MEMBER_STATUS_LINK_TEXT = R.string.member_status_link_text;

    public static int POINT_VALUE_FORMAT = R.string.point_value_format;

    public static int REMAIN_DAYS_FORMAT = R.string.remain_days_format;

    /**
     * STATUS_COMPLETED and statusCompleted both read R.string.status_completed, as do
     * STATUS_OPENED with statusOpened and STATUS_SCHEDULED with statusScheduled. Each pair starts
     * equal, but reassigning one leaves its twin unchanged.
     */
    public static int STATUS_COMPLETED = R.string.status_completed;

    /**
     * STATUS_DEFAULT has no camel-case twin, and statusClosed below has no upper-case one.
     */
    public static int STATUS_DEFAULT = R.string.status_default;

    public static int STATUS_OPENED = R.string.status_opened;

    public static int STATUS_SCHEDULED = R.string.status_scheduled;

    public static int TIER_FORMAT = R.string.tier_format;

    public static int emptyActivityPointText = R.string.empty_activity_point_text;

    public static int obtainActivityPointText = R.string.obtain_activity_point_text;

    public static int pointLabel = R.string.point_label;

    public static int rouletteNegativeResult = R.string.roulette_negative_result;

    public static int roulettePositiveResult = R.string.roulette_positive_result;

    public static int statusClosed = R.string.status_closed;

    public static int statusCompleted = R.string.status_completed;

    public static int statusOpened = R.string.status_opened;

    public static int statusScheduled = R.string.status_scheduled;

    public static int todo_lottery_content_message = R.string.todo_lottery_content_message;

    public static int trivia = R.string.trivia;

    public static int usedActivityPointText = R.string.used_activity_point_text;
}
