/*
 * Holds three int ids named dimenA0a to dimenA0c as public static non-final literal fields.
 */
package app.ids;

public final class DimenIds {
	public static int dimenA0a = 2131100071;
	public static int dimenA0b = 2131100080;
	public static int dimenA0c = 2131100088;
}
