package com.m3.mya.ui.pointclub;

/**
 * Holds the R layout ids that the data binding mapper reads once.
 */
public final class PointClubLayoutIds {
    public static int FRAGMENT_LAYOUT_ID = R.layout.fragment_point_club;
    public static int LOADING_LAYOUT_ID = R.layout.view_loading_point_club;
}
