/*
 * Holds login string resource ids in public static fields that are not final. Thirteen numbered
 * entries are int literals, while the last two read R.string when the class is initialized.
 * Because the fields are not final, readers get whatever value was last assigned.
 */
package com.m3.mya.ui.login;

/**
 * String resource ids.
 */
public final class LoginStringIds {
    public static int LOGIN_STRING_1 = 2131951660;
    public static int LOGIN_STRING_2 = 2131951661;
    public static int LOGIN_STRING_3 = 2131951662;
    public static int LOGIN_STRING_4 = 2131951663;
    public static int LOGIN_STRING_5 = 2131951664;
    public static int LOGIN_STRING_6 = 2131951665;
    public static int LOGIN_STRING_7 = 2131951666;
    public static int LOGIN_STRING_8 = 2131951667;
    public static int LOGIN_STRING_9 = 2131951738;
    public static int LOGIN_STRING_10 = 2131951976;
    public static int LOGIN_STRING_11 = 2131951977;
    public static int LOGIN_STRING_12 = 2131951978;
    public static int LOGIN_STRING_13 = 2131951979;
    public static int LINK_MESSAGE = R.string.link_message;
    public static int LOGIN_BUTTON_TEXT = R.string.login_button_text;
}
