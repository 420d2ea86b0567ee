/*
 * Holds forty-two named integer ids in public static fields; none is final, so any code may
 * reassign them, and uses elsewhere read the field at run time rather than inlining a constant.
 * The values rise strictly with the numeric suffix, from item1 at 2131951755 up to item42 at
 * 2131953356, so all are distinct.
 */
package app.resources3;

/**
 * Final blocks subclassing only; a public no-argument constructor still exists by default.
 */
public final class StyleIds {
    public static int item1 = 2131951755;
    /**
     * Fields appear in the text order of their names, so item10 follows item1; since each
     * initializer is a literal, this order does not change any value.
     */
    public static int item10 = 2131952048;
    public static int item11 = 2131952222;
    public static int item12 = 2131952683;
    public static int item13 = 2131952684;
    public static int item14 = 2131952685;
    public static int item15 = 2131952686;
    public static int item16 = 2131952687;
    public static int item17 = 2131952693;
    public static int item18 = 2131952694;
    public static int item19 = 2131952695;
    public static int item2 = 2131951756;
    public static int item20 = 2131952697;
    public static int item21 = 2131952698;
    public static int item22 = 2131952699;
    public static int item23 = 2131952702;
    public static int item24 = 2131952922;
    public static int item25 = 2131952931;
    public static int item26 = 2131952932;
    public static int item27 = 2131952933;
    public static int item28 = 2131952934;
    public static int item29 = 2131952935;
    public static int item3 = 2131951757;
    public static int item30 = 2131952936;
    public static int item31 = 2131952947;
    public static int item32 = 2131952948;
    public static int item33 = 2131952953;
    public static int item34 = 2131952954;
    public static int item35 = 2131952962;
    public static int item36 = 2131952969;
    public static int item37 = 2131952970;
    public static int item38 = 2131952971;
    public static int item39 = 2131952972;
    public static int item4 = 2131951758;
    public static int item40 = 2131952973;
    public static int item41 = 2131953021;
    public static int item42 = 2131953356;
    public static int item5 = 2131951776;
    public static int item6 = 2131951777;
    public static int item7 = 2131951778;
    public static int item8 = 2131951790;
    public static int item9 = 2131951977;
}
