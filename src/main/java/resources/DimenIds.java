/*
 * Holds eight int ids in ascending order, each named after its hex value: 0x7f0704a3 to 0x7f0704a5
 * and 0x7f0704b0 to 0x7f0704b3 are consecutive runs, and 0x7f0704a8 sits alone between them.
 */
package resources;

public final class DimenIds
{
	public static int res7f0704a3 = 0x7f0704a3;
	public static int res7f0704a4 = 0x7f0704a4;
	public static int res7f0704a5 = 0x7f0704a5;
	public static int res7f0704a8 = 0x7f0704a8;
	public static int res7f0704b0 = 0x7f0704b0;
	public static int res7f0704b1 = 0x7f0704b1;
	public static int res7f0704b2 = 0x7f0704b2;
	public static int res7f0704b3 = 0x7f0704b3;
}
