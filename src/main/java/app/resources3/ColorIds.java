/*
 * Holds thirteen named integer ids as public static, non-final fields; the values rise strictly
 * with the numeric suffix, from item1 to item13, so no two are equal.
 */
package app.resources3;

public final class ColorIds {
    public static int item1 = 2131232114;
    public static int item10 = 2131234723;
    public static int item11 = 2131234725;
    public static int item12 = 2131234731;
    public static int item13 = 2131234824;
    public static int item2 = 2131232535;
    public static int item3 = 2131233003;
    public static int item4 = 2131234382;
    public static int item5 = 2131234384;
    public static int item6 = 2131234711;
    public static int item7 = 2131234712;
    public static int item8 = 2131234713;
    public static int item9 = 2131234722;
}
