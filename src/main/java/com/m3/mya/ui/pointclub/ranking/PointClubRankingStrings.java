package com.m3.mya.ui.pointclub.ranking;

/**
 * Two fixed integer ids, held in public non-final static fields.
 */
public final class PointClubRankingStrings {
    public static int TITLE_ID = 2131100513;
    public static int SUBTITLE_ID = 2131100514;
}
