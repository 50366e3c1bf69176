/*
 * Holds two groups of int ids for the roulette screens. The first group is mutable static fields
 * whose values match the hex digits in their names. The second group is final fields copied from
 * R.id under the resource names. Renaming or removing a resource makes the matching R.id reference
 * here fail to compile.
 */
package com.m3.mya.ui.entertainment.roulette;

public final class RouletteIds {
    /**
     * Not final, so these can be reassigned; each starts at the number spelled in its own name.
     */
    public static int id_7f09029b = 0x7f09029b;
    public static int id_7f09029c = 0x7f09029c;
    public static int id_7f09029d = 0x7f09029d;
    public static int id_7f09029e = 0x7f09029e;
    public static int id_7f09029f = 0x7f09029f;
    public static int id_7f0902a0 = 0x7f0902a0;
    public static int id_7f0902a1 = 0x7f0902a1;
    public static int id_7f0902a2 = 0x7f0902a2;
    public static int id_7f0902a3 = 0x7f0902a3;
    public static int id_7f0902a4 = 0x7f0902a4;
    public static int id_7f0902a5 = 0x7f0902a5;
    public static int id_7f0902a6 = 0x7f0902a6;
    public static int id_7f0902a7 = 0x7f0902a7;
    public static int id_7f0902a8 = 0x7f0902a8;
    public static int id_7f0902a9 = 0x7f0902a9;
    public static int id_7f0902aa = 0x7f0902aa;
    public static int id_7f0902ab = 0x7f0902ab;
    public static int id_7f0902ac = 0x7f0902ac;
    /**
     * Up to 0x7f0902ac each value is one above the previous; from here the upward steps are not
     * always one.
     */
    public static int id_7f0902ae = 0x7f0902ae;
    public static int id_7f0902af = 0x7f0902af;
    public static int id_7f0902b0 = 0x7f0902b0;
    public static int id_7f0902b1 = 0x7f0902b1;
    public static int id_7f0902b2 = 0x7f0902b2;
    public static int id_7f0902b4 = 0x7f0902b4;
    public static int id_7f0902b5 = 0x7f0902b5;
    public static int id_7f0902b6 = 0x7f0902b6;
    /**
     * From here the list is not sorted: values from a lower run starting at 0x7f09004f alternate
     * with the run continuing from 0x7f0902b7, so find an entry by its name, not its position.
     */
    public static int id_7f09004f = 0x7f09004f;
    public static int id_7f0902b7 = 0x7f0902b7;
    public static int id_7f090050 = 0x7f090050;
    public static int id_7f0902b8 = 0x7f0902b8;
    public static int id_7f090051 = 0x7f090051;
    public static int id_7f0902b9 = 0x7f0902b9;
    public static int id_7f090086 = 0x7f090086;
    public static int id_7f0902ba = 0x7f0902ba;
    public static int id_7f0900d0 = 0x7f0900d0;
    public static int id_7f0902bb = 0x7f0902bb;
    public static int id_7f0900d1 = 0x7f0900d1;
    public static int id_7f0902bc = 0x7f0902bc;
    public static int id_7f0900ff = 0x7f0900ff;
    public static int id_7f0902bd = 0x7f0902bd;
    public static int id_7f090108 = 0x7f090108;
    public static int id_7f0902be = 0x7f0902be;
    public static int id_7f090128 = 0x7f090128;
    public static int id_7f0902bf = 0x7f0902bf;
    public static int id_7f090142 = 0x7f090142;
    public static int id_7f0902c0 = 0x7f0902c0;
    public static int id_7f0901a5 = 0x7f0901a5;
    public static int id_7f0902c1 = 0x7f0902c1;
    public static int id_7f0901a6 = 0x7f0901a6;
    public static int id_7f0902c2 = 0x7f0902c2;
    public static int id_7f0901f2 = 0x7f0901f2;
    public static int id_7f0902c3 = 0x7f0902c3;
    public static int id_7f09025d = 0x7f09025d;
    /**
     * The upper values pass 0x7f0902c3 and jump to 0x7f09030d here, still alternating with the
     * lower run, which now starts at 0x7f09025d.
     */
    public static int id_7f09030d = 0x7f09030d;
    public static int id_7f09025e = 0x7f09025e;
    public static int id_7f09030f = 0x7f09030f;
    public static int id_7f09025f = 0x7f09025f;
    public static int id_7f090311 = 0x7f090311;
    public static int id_7f090261 = 0x7f090261;
    public static int id_7f09034b = 0x7f09034b;
    public static int id_7f090262 = 0x7f090262;
    public static int id_7f090390 = 0x7f090390;
    public static int id_7f090293 = 0x7f090293;
    public static int id_7f090391 = 0x7f090391;
    public static int id_7f090294 = 0x7f090294;
    public static int id_7f090392 = 0x7f090392;
    public static int id_7f090295 = 0x7f090295;
    /**
     * The alternation ends here, and the last entries run in order up to 0x7f09029a, just below
     * the first field, 0x7f09029b.
     */
    public static int id_7f090296 = 0x7f090296;
    public static int id_7f090297 = 0x7f090297;
    public static int id_7f090298 = 0x7f090298;
    public static int id_7f090299 = 0x7f090299;
    public static int id_7f09029a = 0x7f09029a;

    // The names the code reads (resources named after them; values from R).
    public static final int NAV_HOST = R.id.navHost;
    /**
     * Being final, these cannot be reassigned, unlike the fields above; apart from NAV_HOST they
     * follow the alphabetical order of the resource names.
     */
    public static final int acquisitionBoardButton = R.id.acquisitionBoardButton;
    public static final int acquisitionBoardSubtitle = R.id.acquisitionBoardSubtitle;
    public static final int actionRouletteGameToResult = R.id.actionRouletteGameToResult;
    public static final int actionRouletteResultToAcquisition = R.id.actionRouletteResultToAcquisition;
    public static final int center_guideline = R.id.center_guideline;
    public static final int center_image = R.id.center_image;
    /**
     * The numbered groups run chipImage 1 to 3, guideBoard 1 to 9, guideFrame 1 to 4 and guideGame
     * 1 to 6; slot_guideline runs 1 to 5 further down.
     */
    public static final int chipImage1 = R.id.chipImage1;
    public static final int chipImage2 = R.id.chipImage2;
    public static final int chipImage3 = R.id.chipImage3;
    public static final int decoration_image = R.id.decoration_image;
    public static final int guideBoard1 = R.id.guideBoard1;
    public static final int guideBoard2 = R.id.guideBoard2;
    public static final int guideBoard3 = R.id.guideBoard3;
    public static final int guideBoard4 = R.id.guideBoard4;
    public static final int guideBoard5 = R.id.guideBoard5;
    public static final int guideBoard6 = R.id.guideBoard6;
    public static final int guideBoard7 = R.id.guideBoard7;
    public static final int guideBoard8 = R.id.guideBoard8;
    public static final int guideBoard9 = R.id.guideBoard9;
    public static final int guideFrame1 = R.id.guideFrame1;
    public static final int guideFrame2 = R.id.guideFrame2;
    public static final int guideFrame3 = R.id.guideFrame3;
    public static final int guideFrame4 = R.id.guideFrame4;
    public static final int guideGame1 = R.id.guideGame1;
    public static final int guideGame2 = R.id.guideGame2;
    public static final int guideGame3 = R.id.guideGame3;
    public static final int guideGame4 = R.id.guideGame4;
    public static final int guideGame5 = R.id.guideGame5;
    public static final int guideGame6 = R.id.guideGame6;
    public static final int guideOuter = R.id.guideOuter;
    /**
     * The guideline group covers 0 to 25 but is ordered as text, so guideline10 to guideline25
     * come before guideline2; a new guideline should follow that order so the list stays
     * consistent.
     */
    public static final int guideline0 = R.id.guideline0;
    public static final int guideline1 = R.id.guideline1;
    public static final int guideline10 = R.id.guideline10;
    public static final int guideline11 = R.id.guideline11;
    public static final int guideline12 = R.id.guideline12;
    public static final int guideline13 = R.id.guideline13;
    public static final int guideline14 = R.id.guideline14;
    public static final int guideline15 = R.id.guideline15;
    public static final int guideline16 = R.id.guideline16;
    public static final int guideline17 = R.id.guideline17;
    public static final int guideline18 = R.id.guideline18;
    public static final int guideline19 = R.id.guideline19;
    public static final int guideline20 = R.id.guideline20;
    public static final int guideline21 = R.id.guideline21;
    public static final int guideline22 = R.id.guideline22;
    public static final int guideline23 = R.id.guideline23;
    public static final int guideline24 = R.id.guideline24;
    public static final int guideline25 = R.id.guideline25;
    /**
     * Back to guideline2 after guideline25, following the text order of the names.
     */
    public static final int guideline2 = R.id.guideline2;
    public static final int guideline3 = R.id.guideline3;
    public static final int guideline4 = R.id.guideline4;
    public static final int guideline5 = R.id.guideline5;
    public static final int guideline6 = R.id.guideline6;
    public static final int guideline7 = R.id.guideline7;
    public static final int guideline8 = R.id.guideline8;
    public static final int guideline9 = R.id.guideline9;
    /**
     * Snake_case and camelCase names are mixed because each field copies its resource name
     * exactly.
     */
    public static final int indicator_image = R.id.indicator_image;
    public static final int label_text = R.id.label_text;
    public static final int notice_text = R.id.notice_text;
    public static final int pointer_image = R.id.pointer_image;
    public static final int rouletteBackground = R.id.rouletteBackground;
    public static final int slice_image = R.id.slice_image;
    public static final int slot_guideline1 = R.id.slot_guideline1;
    public static final int slot_guideline2 = R.id.slot_guideline2;
    public static final int slot_guideline3 = R.id.slot_guideline3;
    public static final int slot_guideline4 = R.id.slot_guideline4;
    public static final int slot_guideline5 = R.id.slot_guideline5;
    public static final int space = R.id.space;
    public static final int space2 = R.id.space2;
    public static final int title_text = R.id.title_text;
    public static final int top_image = R.id.top_image;
    /**
     * wheel_layout closes the group; add new names in their alphabetical place.
     */
    public static final int wheel_layout = R.id.wheel_layout;
}
