/*
 * Holds login view resource ids: twelve numbered int literals, followed by named fields that read
 * R.id when the class is initialized. All fields are public, static and reassignable.
 */
package com.m3.mya.ui.login;

/**
 * View resource ids.
 */
public final class LoginViewIds {
    public static int LOGIN_VIEW_1 = 2131296427;
    public static int LOGIN_VIEW_2 = 2131296428;
    public static int LOGIN_VIEW_3 = 2131296429;
    public static int LOGIN_VIEW_4 = 2131296430;
    public static int LOGIN_VIEW_5 = 2131296478;
    public static int LOGIN_VIEW_6 = 2131296634;
    public static int LOGIN_VIEW_7 = 2131296677;
    public static int LOGIN_VIEW_8 = 2131296718;
    public static int LOGIN_VIEW_9 = 2131296849;
    public static int LOGIN_VIEW_10 = 2131297103;
    public static int LOGIN_VIEW_11 = 2131297143;
    public static int LOGIN_VIEW_12 = 2131297156;
    public static int EMAIL_LAYOUT = R.id.emailLayout;
    public static int FIRST_IMAGE = R.id.firstImage;
    public static int FORM_CONTAINER = R.id.formContainer;
    public static int FORM_LOGO = R.id.formLogo;
    public static int FOURTH_IMAGE = R.id.fourthImage;
    public static int HEADER_LOGO = R.id.headerLogo;
    public static int HEADER_SUBTITLE = R.id.headerSubtitle;
    public static int HEADER_TITLE = R.id.headerTitle;
    /**
     * IMAGE, MESSAGE and TITLE reuse the ids of HEADER_LOGO, HEADER_SUBTITLE and HEADER_TITLE, so
     * a lookup through either name finds the same view.
     */
    public static int IMAGE = R.id.headerLogo;
    public static int MESSAGE = R.id.headerSubtitle;
    public static int PAGER = R.id.pager;
    public static int PASSWORD_LAYOUT = R.id.passwordLayout;
    public static int SECOND_IMAGE = R.id.secondImage;
    public static int THIRD_IMAGE = R.id.thirdImage;
    public static int TITLE = R.id.headerTitle;
}
