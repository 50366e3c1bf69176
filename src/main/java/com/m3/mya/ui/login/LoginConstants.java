/*
 * Holds a minimum index of zero and a value of 59 named as a timeout in seconds.
 */
package com.m3.mya.ui.login;

public class LoginConstants {
    public static final int MIN_INDEX = 0;
    public static final int TIMEOUT_SECONDS = 59;
}
