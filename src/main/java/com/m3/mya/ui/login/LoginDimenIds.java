/*
 * Holds six dimension resource ids as int literals in public static fields that are not final, so
 * any code can reassign them.
 */
package com.m3.mya.ui.login;

/**
 * Dimension resource ids.
 */
public final class LoginDimenIds {
    public static int LOGIN_DIMEN_1 = 2131165430;
    public static int LOGIN_DIMEN_2 = 2131165431;
    public static int LOGIN_DIMEN_3 = 2131165495;
    public static int LOGIN_DIMEN_4 = 2131165496;
    public static int LOGIN_DIMEN_5 = 2131165497;
    public static int LOGIN_DIMEN_6 = 2131165498;
}
