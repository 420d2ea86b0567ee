/*
 * Three style identifiers held as mutable static int fields.
 */
package playlink.support;

public final class ThemeIds {
    public static int styleId0 = 2131559980;
    public static int styleId1 = 2131559981;
    public static int styleId2 = 2131559982;
}
