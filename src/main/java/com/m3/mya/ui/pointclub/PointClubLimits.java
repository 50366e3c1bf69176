package com.m3.mya.ui.pointclub;

/**
 * Two int constants, 0 and 59, that are inlined into callers when those callers compile.
 */
public class PointClubLimits {
    public static final int MIN_VALUE = 0 ;
    public static final int MAX_VALUE = 59 ;
}
