package com.m3.mya.ui.entertainment.roulette;

/**
 * Each field name repeats its own hex value; nothing checks that the two match, so change both
 * together.
 */
public final class RouletteIds {
    /**
     * These fields are public, static and not final, so any code can reassign them, and they
     * cannot serve as switch case labels.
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
    public static int id_7f0902ae = 0x7f0902ae;
    public static int id_7f0902af = 0x7f0902af;
    public static int id_7f0902b0 = 0x7f0902b0;
    public static int id_7f0902b1 = 0x7f0902b1;
    public static int id_7f0902b2 = 0x7f0902b2;
    public static int id_7f0902b4 = 0x7f0902b4;
    public static int id_7f0902b5 = 0x7f0902b5;
    public static int id_7f0902b6 = 0x7f0902b6;
    /**
     * The file order is not numeric, and no code here depends on the order.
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
    public static int id_7f090296 = 0x7f090296;
    public static int id_7f090297 = 0x7f090297;
    public static int id_7f090298 = 0x7f090298;
    public static int id_7f090299 = 0x7f090299;
    public static int id_7f09029a = 0x7f09029a;
}
