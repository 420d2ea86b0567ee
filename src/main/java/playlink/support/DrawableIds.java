/*
 * Two icon identifiers kept as mutable static int fields.
 */
package playlink.support;

public final class DrawableIds {
    public static int iconPrimary = 2131234925;
    public static int iconSecondary = 2131234926;
}
