/*
 * Holds three public static int ids, each named res plus its own hex value.
 */
package resources;

public final class AnimIds
{
	public static int res7f0100b0 = 0x7f0100b0;
	public static int res7f0100b1 = 0x7f0100b1;
	public static int res7f0100be = 0x7f0100be;
}
