/*
 * Holds four named integer ids as mutable public static fields.
 */
package app.resources3;

public final class AttrIds {
    public static int item1 = 2130772053;
    public static int item2 = 2130772054;
    public static int item3 = 2130772055;
    public static int item4 = 2130772056;
}
