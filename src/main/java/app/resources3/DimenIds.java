/*
 * Holds eighty-six named integer ids in public static fields that any code can reassign, since
 * none is final. Nothing here reads the values; the class only stores them for other code to look
 * up by field name. The values rise strictly with the numeric suffix, so item1 is the smallest and
 * item86 the largest, and no two fields share a value.
 */
package app.resources3;

/**
 * Final only blocks subclassing; the implicit public constructor still allows instances, though
 * every member is static and needs none.
 */
public final class DimenIds {
    /**
     * Because the fields are not final they are not constant expressions: other classes read them
     * at run time instead of inlining them, and they cannot be used as switch case labels.
     */
    public static int item1 = 2131165340;
    /**
     * Declaration order is the text order of the names, so item10 sits right after item1 and item2
     * appears only further down; search by name rather than by position.
     */
    public static int item10 = 2131165360;
    public static int item11 = 2131165365;
    public static int item12 = 2131165371;
    public static int item13 = 2131165380;
    public static int item14 = 2131165381;
    public static int item15 = 2131165384;
    public static int item16 = 2131165386;
    public static int item17 = 2131165387;
    /**
     * The values run in close steps up to item17, then jump: item18 holds 2131165595, which is 208
     * past item17.
     */
    public static int item18 = 2131165595;
    public static int item19 = 2131165688;
    public static int item2 = 2131165341;
    public static int item20 = 2131165785;
    public static int item21 = 2131165786;
    public static int item22 = 2131165789;
    public static int item23 = 2131165792;
    public static int item24 = 2131165893;
    public static int item25 = 2131165894;
    public static int item26 = 2131165895;
    public static int item27 = 2131165901;
    public static int item28 = 2131165904;
    public static int item29 = 2131165909;
    public static int item3 = 2131165342;
    public static int item30 = 2131165910;
    public static int item31 = 2131165911;
    public static int item32 = 2131165912;
    public static int item33 = 2131165913;
    public static int item34 = 2131165914;
    public static int item35 = 2131165915;
    public static int item36 = 2131165916;
    public static int item37 = 2131165917;
    public static int item38 = 2131165918;
    public static int item39 = 2131165922;
    public static int item4 = 2131165347;
    public static int item40 = 2131165923;
    /**
     * A second jump falls here: item41 is 2131166029, which is 106 past item40's 2131165923.
     */
    public static int item41 = 2131166029;
    public static int item42 = 2131166030;
    public static int item43 = 2131166031;
    public static int item44 = 2131166032;
    public static int item45 = 2131166034;
    public static int item46 = 2131166035;
    public static int item47 = 2131166036;
    public static int item48 = 2131166037;
    public static int item49 = 2131166041;
    public static int item5 = 2131165348;
    public static int item50 = 2131166042;
    public static int item51 = 2131166043;
    public static int item52 = 2131166075;
    public static int item53 = 2131166076;
    public static int item54 = 2131166078;
    public static int item55 = 2131166082;
    public static int item56 = 2131166083;
    public static int item57 = 2131166084;
    public static int item58 = 2131166096;
    public static int item59 = 2131166097;
    public static int item6 = 2131165350;
    public static int item60 = 2131166098;
    public static int item61 = 2131166099;
    public static int item62 = 2131166100;
    public static int item63 = 2131166122;
    public static int item64 = 2131166124;
    public static int item65 = 2131166142;
    public static int item66 = 2131166153;
    public static int item67 = 2131166154;
    public static int item68 = 2131166155;
    public static int item69 = 2131166166;
    public static int item7 = 2131165351;
    public static int item70 = 2131166168;
    public static int item71 = 2131166173;
    public static int item72 = 2131166178;
    public static int item73 = 2131166184;
    public static int item74 = 2131166187;
    public static int item75 = 2131166189;
    public static int item76 = 2131166193;
    public static int item77 = 2131166194;
    public static int item78 = 2131166195;
    public static int item79 = 2131166196;
    public static int item8 = 2131165355;
    public static int item80 = 2131166198;
    public static int item81 = 2131166204;
    public static int item82 = 2131166210;
    public static int item83 = 2131166211;
    public static int item84 = 2131166212;
    public static int item85 = 2131166213;
    public static int item86 = 2131166218;
    public static int item9 = 2131165359;
}
