/*
 * Holds three consecutive int ids, 0x7f040834 to 0x7f040836, each named after its hex value.
 */
package resources;

public final class AttrIds
{
	public static int res7f040834 = 0x7f040834;
	public static int res7f040835 = 0x7f040835;
	public static int res7f040836 = 0x7f040836;
}
