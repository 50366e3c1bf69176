package com.m3.mya.ui.login;

/**
 * Layout resource ids.
 */
public final class LoginLayoutIds {
    /** ID for layout "carousel_usage". */
    public static int LOGIN_LAYOUT_1 = R.layout.carousel_usage;
    /** ID for layout "fragment_login". */
    public static int LOGIN_LAYOUT_2 = R.layout.fragment_login;
    /** ID for layout "fragment_usage". */
    public static int LOGIN_LAYOUT_3 = R.layout.fragment_usage;
    public static int INFO_ITEM = R.layout.carousel_usage;
    public static int FRAGMENT_LOGIN = R.layout.fragment_login;
    public static int LOGIN_PAGER = R.layout.fragment_usage;
}
