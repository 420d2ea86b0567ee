/*
 * Holds seven int ids named res plus their hex value, and the last five, 0x7f06055a to 0x7f06055e,
 * are consecutive.
 */
package resources;

public final class ColorIds
{
	public static int res7f060543 = 0x7f060543;
	public static int res7f060545 = 0x7f060545;
	public static int res7f06055a = 0x7f06055a;
	public static int res7f06055b = 0x7f06055b;
	public static int res7f06055c = 0x7f06055c;
	public static int res7f06055d = 0x7f06055d;
	public static int res7f06055e = 0x7f06055e;
}
