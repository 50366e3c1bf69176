package com.m3.mya.ui.entertainment;

/** Binding variable ids of the entertainment layouts (values in EntertainmentConstants). */
public class BR extends EntertainmentConstants {
}
