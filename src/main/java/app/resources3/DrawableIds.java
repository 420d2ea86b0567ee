/*
 * Holds eight integer ids in public static, non-final fields; the values climb by one, except for
 * a skip between item4 and item5.
 */
package app.resources3;

public final class DrawableIds {
    public static int item1 = 2130837528;
    public static int item2 = 2130837529;
    public static int item3 = 2130837530;
    public static int item4 = 2130837531;
    public static int item5 = 2130837533;
    public static int item6 = 2130837534;
    public static int item7 = 2130837535;
    public static int item8 = 2130837536;
}
