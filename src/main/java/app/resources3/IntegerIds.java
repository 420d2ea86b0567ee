/*
 * Holds a single integer id in a public static, non-final field.
 */
package app.resources3;

public final class IntegerIds {
    public static int item1 = 2131820546;
}
