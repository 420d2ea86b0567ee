/*
 * Holds three int ids named attrA0a to attrA0c as public, static, non-final literal fields.
 */
package app.ids;

public final class AttrIds {
	public static int attrA0a = 2130772017;
	public static int attrA0b = 2130772065;
	public static int attrA0c = 2130772066;
}
