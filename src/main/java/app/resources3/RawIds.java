/*
 * Holds three integer ids in public static, non-final fields.
 */
package app.resources3;

public final class RawIds {
    public static int item1 = 2131427331;
    public static int item2 = 2131427361;
    public static int item3 = 2131427373;
}
