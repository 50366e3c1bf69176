package com.m3.mya.ui.pointclub;

/**
 * Empty final class that declares no members and no behavior.
 */
public final class PointClubBindings {}
