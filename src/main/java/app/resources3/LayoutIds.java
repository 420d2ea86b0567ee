/*
 * Holds eighty-two named integer ids in public static fields that are not final, so any code can
 * overwrite one and every later reader sees the new value. The class has no logic; it only stores
 * ids for other code to fetch by field name. The values rise strictly with the numeric suffix,
 * from item1 at 2130968671 to item82 at 2130970555, so each value is unique.
 */
package app.resources3;

/**
 * Marked final so it cannot be subclassed, yet with no declared constructor it still gets a public
 * default one.
 */
public final class LayoutIds {
    /**
     * These fields are not constant expressions, so they cannot appear as switch case labels, and
     * comparisons against them have to use equality tests.
     */
    public static int item1 = 2130968671;
    /**
     * Names sort as text, so item10 through item19 come between item1 and item2. Since each
     * initializer is a plain literal that depends on no other field, declaration order has no
     * effect on the values.
     */
    public static int item10 = 2130968853;
    public static int item11 = 2130968868;
    public static int item12 = 2130968880;
    public static int item13 = 2130968920;
    public static int item14 = 2130968926;
    public static int item15 = 2130968927;
    public static int item16 = 2130968929;
    public static int item17 = 2130968932;
    public static int item18 = 2130968942;
    public static int item19 = 2130968944;
    public static int item2 = 2130968694;
    public static int item20 = 2130968949;
    public static int item21 = 2130968954;
    public static int item22 = 2130968958;
    /**
     * The values jump here from 2130968958 at item22 to 2130969149, a step of 191.
     */
    public static int item23 = 2130969149;
    public static int item24 = 2130969151;
    public static int item25 = 2130969152;
    public static int item26 = 2130969153;
    public static int item27 = 2130969167;
    public static int item28 = 2130969231;
    public static int item29 = 2130969276;
    public static int item3 = 2130968722;
    public static int item30 = 2130969423;
    public static int item31 = 2130969424;
    public static int item32 = 2130969588;
    public static int item33 = 2130969678;
    public static int item34 = 2130969679;
    public static int item35 = 2130969692;
    public static int item36 = 2130969698;
    public static int item37 = 2130969700;
    public static int item38 = 2130969703;
    public static int item39 = 2130969708;
    public static int item4 = 2130968763;
    public static int item40 = 2130969710;
    public static int item41 = 2130969711;
    public static int item42 = 2130969712;
    public static int item43 = 2130969713;
    public static int item44 = 2130969714;
    public static int item45 = 2130969795;
    public static int item46 = 2130969798;
    public static int item47 = 2130969799;
    public static int item48 = 2130969801;
    public static int item49 = 2130969802;
    public static int item5 = 2130968767;
    public static int item50 = 2130969803;
    public static int item51 = 2130969804;
    public static int item52 = 2130969805;
    public static int item53 = 2130969809;
    public static int item54 = 2130969810;
    public static int item55 = 2130969811;
    public static int item56 = 2130969813;
    public static int item57 = 2130969814;
    public static int item58 = 2130969817;
    public static int item59 = 2130969841;
    public static int item6 = 2130968769;
    public static int item60 = 2130969842;
    public static int item61 = 2130969846;
    public static int item62 = 2130969973;
    public static int item63 = 2130970167;
    public static int item64 = 2130970178;
    public static int item65 = 2130970180;
    public static int item66 = 2130970303;
    public static int item67 = 2130970304;
    public static int item68 = 2130970305;
    public static int item69 = 2130970306;
    public static int item7 = 2130968770;
    public static int item70 = 2130970307;
    public static int item71 = 2130970308;
    public static int item72 = 2130970309;
    public static int item73 = 2130970310;
    public static int item74 = 2130970380;
    public static int item75 = 2130970413;
    public static int item76 = 2130970445;
    public static int item77 = 2130970463;
    public static int item78 = 2130970476;
    public static int item79 = 2130970495;
    public static int item8 = 2130968771;
    public static int item80 = 2130970508;
    public static int item81 = 2130970551;
    public static int item82 = 2130970555;
    public static int item9 = 2130968838;
}
