/*
 * Holds four int ids named colorA0a to colorA0d as public, static, reassignable literal fields.
 */
package app.ids;

public final class ColorIds {
	public static int colorA0a = 2131165541;
	public static int colorA0b = 2131166272;
	public static int colorA0c = 2131166425;
	public static int colorA0d = 2131166426;
}
