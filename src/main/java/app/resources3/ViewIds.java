/*
 * Holds eighty-two named integer ids in public static fields; no field is final, so any code can
 * change a value and every reader afterward sees the change. The class does nothing with the ids
 * itself; other code looks them up by field name. The values grow strictly with the numeric
 * suffix, from item1 at 2131362710 to item82 at 2131369529, so no two fields share an id.
 */
package app.resources3;

/**
 * Being final only stops subclassing; with no constructor declared, a public default one still
 * lets callers create instances, though all members are static.
 */
public final class ViewIds {
    /**
     * Non-final statics are not constant expressions, so other classes read these at run time and
     * cannot place them in switch case labels.
     */
    public static int item1 = 2131362710;
    /**
     * Names are ordered as text, so item10 directly follows item1; each initializer is an
     * independent literal, so reordering changes no value.
     */
    public static int item10 = 2131363950;
    public static int item11 = 2131364292;
    /**
     * item12 at 2131366058 is 1766 above item11, the widest step between neighbours in this class.
     */
    public static int item12 = 2131366058;
    public static int item13 = 2131366107;
    public static int item14 = 2131366108;
    public static int item15 = 2131366109;
    public static int item16 = 2131366110;
    public static int item17 = 2131366111;
    public static int item18 = 2131366112;
    public static int item19 = 2131366113;
    public static int item2 = 2131362868;
    public static int item20 = 2131366114;
    public static int item21 = 2131366115;
    public static int item22 = 2131366116;
    public static int item23 = 2131366117;
    public static int item24 = 2131366118;
    public static int item25 = 2131366119;
    public static int item26 = 2131366121;
    public static int item27 = 2131366122;
    public static int item28 = 2131366123;
    public static int item29 = 2131366124;
    public static int item3 = 2131362872;
    public static int item30 = 2131366323;
    public static int item31 = 2131366325;
    public static int item32 = 2131366326;
    public static int item33 = 2131366327;
    public static int item34 = 2131366328;
    public static int item35 = 2131366369;
    public static int item36 = 2131366370;
    public static int item37 = 2131366371;
    public static int item38 = 2131366372;
    public static int item39 = 2131366373;
    public static int item4 = 2131363032;
    public static int item40 = 2131366374;
    public static int item41 = 2131366377;
    public static int item42 = 2131366378;
    public static int item43 = 2131366379;
    public static int item44 = 2131366380;
    public static int item45 = 2131366384;
    public static int item46 = 2131366386;
    public static int item47 = 2131366390;
    public static int item48 = 2131366405;
    public static int item49 = 2131366406;
    public static int item5 = 2131363087;
    public static int item50 = 2131366407;
    public static int item51 = 2131366408;
    public static int item52 = 2131366409;
    public static int item53 = 2131366410;
    /**
     * Another large step: item54 is 798 above item53 at 2131366410.
     */
    public static int item54 = 2131367208;
    public static int item55 = 2131367329;
    public static int item56 = 2131367338;
    public static int item57 = 2131367339;
    public static int item58 = 2131367340;
    public static int item59 = 2131367341;
    public static int item6 = 2131363173;
    public static int item60 = 2131367342;
    public static int item61 = 2131367343;
    public static int item62 = 2131367344;
    public static int item63 = 2131367345;
    public static int item64 = 2131367346;
    public static int item65 = 2131367347;
    public static int item66 = 2131367348;
    public static int item67 = 2131367349;
    public static int item68 = 2131367350;
    public static int item69 = 2131367371;
    public static int item7 = 2131363175;
    public static int item70 = 2131367544;
    public static int item71 = 2131367545;
    public static int item72 = 2131367877;
    public static int item73 = 2131367878;
    public static int item74 = 2131368024;
    public static int item75 = 2131368025;
    public static int item76 = 2131368026;
    public static int item77 = 2131368027;
    public static int item78 = 2131368028;
    public static int item79 = 2131368029;
    public static int item8 = 2131363176;
    public static int item80 = 2131368142;
    /**
     * item81 is 1148 above item80, the second widest step here.
     */
    public static int item81 = 2131369290;
    public static int item82 = 2131369529;
    public static int item9 = 2131363730;
}
