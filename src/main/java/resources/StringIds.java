/*
 * Holds eight int ids, each named after its hex value: 0x7f130a28 to 0x7f130a2e are seven
 * consecutive ids, and 0x7f130a31 follows three past the last of them.
 */
package resources;

public final class StringIds
{
	public static int res7f130a28 = 0x7f130a28;
	public static int res7f130a29 = 0x7f130a29;
	public static int res7f130a2a = 0x7f130a2a;
	public static int res7f130a2b = 0x7f130a2b;
	public static int res7f130a2c = 0x7f130a2c;
	public static int res7f130a2d = 0x7f130a2d;
	public static int res7f130a2e = 0x7f130a2e;
	public static int res7f130a31 = 0x7f130a31;
}
