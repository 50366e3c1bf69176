/*
 * Holds layout resource ids as public static ints. The twenty-five upper-case literals are the
 * layouts DataBinderMapperImpl maps to bindings, and it reads them when its tables initialize. The
 * seven layoutUnmapped values differ from all twenty-five mapped ones, so getDataBinder returns
 * null for them.
 */
package com.m3.mya.ui.home;

public final class LayoutRes {
    /**
     * Reassigning one of these after DataBinderMapperImpl has initialized leaves the mapper's
     * tables on the old value, so the two then disagree.
     */
    public static int FRAGMENT_AGGREGATED_HOME = 2131492935;

    public static int FRAGMENT_HOME = 2131492940;

    public static int ITEM_HOME_ALL_ACTIVITY_POINT_SUMMARY = 2131492975;

    public static int ITEM_HOME_ALL_STATUS_UP_SUMMARY = 2131492976;

    public static int ITEM_HOME_ANNOUNCEMENT = 2131492977;

    public static int ITEM_HOME_CAMPAIGN_ACTIVITY_POINT_CONTENTS_HEADER = 2131492978;

    public static int ITEM_HOME_CAMPAIGN_REWARD_CONTENT = 2131492979;

    public static int ITEM_HOME_CONTENT = 2131492980;

    public static int ITEM_HOME_DAILY_CONTENT_NOTE = 2131492981;

    public static int ITEM_HOME_DAILY_STATUS_UP_CONTENT_HEADER = 2131492982;

    public static int ITEM_HOME_ENTERTAINMENT_TIMELINE = 2131492983;

    public static int ITEM_HOME_EXTERNAL_SERVICE = 2131492984;

    public static int ITEM_HOME_EXTERNAL_SERVICES_HEADER = 2131492986;

    public static int ITEM_HOME_HEADER = 2131492987;

    public static int ITEM_HOME_LOADING_DAILY_CONTENT = 2131492988;

    public static int ITEM_HOME_NEW_ALL_ACTIVITY_POINT_SUMMARY = 2131492990;

    public static int ITEM_HOME_POINT_CLUB_FEATURE = 2131492991;

    public static int ITEM_HOME_POINT_CLUB_FEATURE_LIST = 2131492992;

    public static int ITEM_HOME_POINT_CLUB_HEADER = 2131492993;

    public static int ITEM_HOME_POINT_CLUB_RECOMMEND = 2131492994;

    public static int ITEM_HOME_SQUARE_BANNER = 2131492995;

    public static int ITEM_HOME_VERTICAL_SPACER = 2131492996;

    public static int ITEM_MEMBER_STATUS_DESCRIPTION = 2131492998;

    public static int VIEW_ENTERTAINMENT_CONTENT = 2131493088;

    public static int VIEW_IN_SESSION_ANNOTATION = 2131493089;

    public static int layoutUnmapped1 = 2131492897;

    public static int layoutUnmapped2 = 2131492941;

    public static int layoutUnmapped3 = 2131492950;

    public static int layoutUnmapped4 = 2131492985;

    public static int layoutUnmapped5 = 2131492989;

    public static int layoutUnmapped6 = 2131493003;

    public static int layoutUnmapped7 = 2131493091;

    // Named for the callers; each points at the resource of that name.
    public static int ITEM_HOME_SPACER = R.layout.item_home_spacer;

    public static int ITEM_SELECTABLE_NUMBER = R.layout.item_selectable_number;

    public static int ITEM_STATUS_UP_CLICK = R.layout.item_status_up_click;
}
