/*
 * Holds seven int ids, each named after its hex value: after 0x7f1402b0 come six consecutive ids,
 * 0x7f14057b to 0x7f140580, since 0x580 - 0x57b = 5.
 */
package resources;

public final class StyleIds
{
	public static int res7f1402b0 = 0x7f1402b0;
	public static int res7f14057b = 0x7f14057b;
	public static int res7f14057c = 0x7f14057c;
	public static int res7f14057d = 0x7f14057d;
	public static int res7f14057e = 0x7f14057e;
	public static int res7f14057f = 0x7f14057f;
	public static int res7f140580 = 0x7f140580;
}
