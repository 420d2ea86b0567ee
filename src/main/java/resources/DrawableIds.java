/*
 * Holds 147 public static int ids, each field named res followed by the eight lowercase hex digits
 * of the value it holds, so a name and its value have to change together. All values share the
 * upper half 0x7f08 and are listed in ascending order, mostly in runs of consecutive ids. Every
 * name has the same length, and lowercase hex letters sort after decimal digits in ASCII, so the
 * alphabetical order of the names matches the numeric order of the values. The fields are static
 * but not final, so none of them is a compile-time constant: javac does not inline them into
 * callers, each read fetches the current value, they cannot serve as switch case labels, and an
 * assignment from any code changes what every reader in the same class loader sees.
 */
package resources;

public final class DrawableIds
{
	/**
	 * These seven ids, 0x7f080030 to 0x7f080036, form a consecutive run.
	 */
	public static int res7f080030 = 0x7f080030;
	public static int res7f080031 = 0x7f080031;
	public static int res7f080032 = 0x7f080032;
	public static int res7f080033 = 0x7f080033;
	public static int res7f080034 = 0x7f080034;
	public static int res7f080035 = 0x7f080035;
	public static int res7f080036 = 0x7f080036;
	/**
	 * This run of seven goes from 0x7f08009d to 0x7f0800a3, since 0xa3 - 0x9d = 6 gives seven ids
	 * that are one apart.
	 */
	public static int res7f08009d = 0x7f08009d;
	public static int res7f08009e = 0x7f08009e;
	public static int res7f08009f = 0x7f08009f;
	public static int res7f0800a0 = 0x7f0800a0;
	public static int res7f0800a1 = 0x7f0800a1;
	public static int res7f0800a2 = 0x7f0800a2;
	public static int res7f0800a3 = 0x7f0800a3;
	/**
	 * These are six consecutive ids, 0x7f080330 to 0x7f080335.
	 */
	public static int res7f080330 = 0x7f080330;
	public static int res7f080331 = 0x7f080331;
	public static int res7f080332 = 0x7f080332;
	public static int res7f080333 = 0x7f080333;
	public static int res7f080334 = 0x7f080334;
	public static int res7f080335 = 0x7f080335;
	/**
	 * These are seven consecutive ids, 0x7f08055f to 0x7f080565, and the step from 0x55f to 0x560
	 * still keeps the names in ascending order.
	 */
	public static int res7f08055f = 0x7f08055f;
	public static int res7f080560 = 0x7f080560;
	public static int res7f080561 = 0x7f080561;
	public static int res7f080562 = 0x7f080562;
	public static int res7f080563 = 0x7f080563;
	public static int res7f080564 = 0x7f080564;
	public static int res7f080565 = 0x7f080565;
	/**
	 * These are seven consecutive ids, 0x7f08058f to 0x7f080595.
	 */
	public static int res7f08058f = 0x7f08058f;
	public static int res7f080590 = 0x7f080590;
	public static int res7f080591 = 0x7f080591;
	public static int res7f080592 = 0x7f080592;
	public static int res7f080593 = 0x7f080593;
	public static int res7f080594 = 0x7f080594;
	public static int res7f080595 = 0x7f080595;
	/**
	 * These are six consecutive ids, 0x7f0805f2 to 0x7f0805f7.
	 */
	public static int res7f0805f2 = 0x7f0805f2;
	public static int res7f0805f3 = 0x7f0805f3;
	public static int res7f0805f4 = 0x7f0805f4;
	public static int res7f0805f5 = 0x7f0805f5;
	public static int res7f0805f6 = 0x7f0805f6;
	public static int res7f0805f7 = 0x7f0805f7;
	/**
	 * These are seven consecutive ids, 0x7f080625 to 0x7f08062b.
	 */
	public static int res7f080625 = 0x7f080625;
	public static int res7f080626 = 0x7f080626;
	public static int res7f080627 = 0x7f080627;
	public static int res7f080628 = 0x7f080628;
	public static int res7f080629 = 0x7f080629;
	public static int res7f08062a = 0x7f08062a;
	public static int res7f08062b = 0x7f08062b;
	/**
	 * These are seven consecutive ids, 0x7f080692 to 0x7f080698.
	 */
	public static int res7f080692 = 0x7f080692;
	public static int res7f080693 = 0x7f080693;
	public static int res7f080694 = 0x7f080694;
	public static int res7f080695 = 0x7f080695;
	public static int res7f080696 = 0x7f080696;
	public static int res7f080697 = 0x7f080697;
	public static int res7f080698 = 0x7f080698;
	/**
	 * These are six consecutive ids, 0x7f0806f8 to 0x7f0806fd.
	 */
	public static int res7f0806f8 = 0x7f0806f8;
	public static int res7f0806f9 = 0x7f0806f9;
	public static int res7f0806fa = 0x7f0806fa;
	public static int res7f0806fb = 0x7f0806fb;
	public static int res7f0806fc = 0x7f0806fc;
	public static int res7f0806fd = 0x7f0806fd;
	/**
	 * This is the longest run in the class, 0x7f080fc1 through 0x7f081006 with no gap: 0x1006 -
	 * 0xfc1 = 69, so there are 70 fields, and inserting or removing one inside the run leaves it
	 * no longer one apart.
	 */
	public static int res7f080fc1 = 0x7f080fc1;
	public static int res7f080fc2 = 0x7f080fc2;
	public static int res7f080fc3 = 0x7f080fc3;
	public static int res7f080fc4 = 0x7f080fc4;
	public static int res7f080fc5 = 0x7f080fc5;
	public static int res7f080fc6 = 0x7f080fc6;
	public static int res7f080fc7 = 0x7f080fc7;
	public static int res7f080fc8 = 0x7f080fc8;
	public static int res7f080fc9 = 0x7f080fc9;
	public static int res7f080fca = 0x7f080fca;
	public static int res7f080fcb = 0x7f080fcb;
	public static int res7f080fcc = 0x7f080fcc;
	public static int res7f080fcd = 0x7f080fcd;
	public static int res7f080fce = 0x7f080fce;
	public static int res7f080fcf = 0x7f080fcf;
	public static int res7f080fd0 = 0x7f080fd0;
	public static int res7f080fd1 = 0x7f080fd1;
	public static int res7f080fd2 = 0x7f080fd2;
	public static int res7f080fd3 = 0x7f080fd3;
	public static int res7f080fd4 = 0x7f080fd4;
	public static int res7f080fd5 = 0x7f080fd5;
	public static int res7f080fd6 = 0x7f080fd6;
	public static int res7f080fd7 = 0x7f080fd7;
	public static int res7f080fd8 = 0x7f080fd8;
	public static int res7f080fd9 = 0x7f080fd9;
	public static int res7f080fda = 0x7f080fda;
	public static int res7f080fdb = 0x7f080fdb;
	public static int res7f080fdc = 0x7f080fdc;
	public static int res7f080fdd = 0x7f080fdd;
	public static int res7f080fde = 0x7f080fde;
	public static int res7f080fdf = 0x7f080fdf;
	public static int res7f080fe0 = 0x7f080fe0;
	public static int res7f080fe1 = 0x7f080fe1;
	public static int res7f080fe2 = 0x7f080fe2;
	public static int res7f080fe3 = 0x7f080fe3;
	public static int res7f080fe4 = 0x7f080fe4;
	public static int res7f080fe5 = 0x7f080fe5;
	public static int res7f080fe6 = 0x7f080fe6;
	public static int res7f080fe7 = 0x7f080fe7;
	public static int res7f080fe8 = 0x7f080fe8;
	public static int res7f080fe9 = 0x7f080fe9;
	public static int res7f080fea = 0x7f080fea;
	public static int res7f080feb = 0x7f080feb;
	public static int res7f080fec = 0x7f080fec;
	public static int res7f080fed = 0x7f080fed;
	public static int res7f080fee = 0x7f080fee;
	public static int res7f080fef = 0x7f080fef;
	public static int res7f080ff0 = 0x7f080ff0;
	public static int res7f080ff1 = 0x7f080ff1;
	public static int res7f080ff2 = 0x7f080ff2;
	public static int res7f080ff3 = 0x7f080ff3;
	public static int res7f080ff4 = 0x7f080ff4;
	public static int res7f080ff5 = 0x7f080ff5;
	public static int res7f080ff6 = 0x7f080ff6;
	public static int res7f080ff7 = 0x7f080ff7;
	public static int res7f080ff8 = 0x7f080ff8;
	public static int res7f080ff9 = 0x7f080ff9;
	public static int res7f080ffa = 0x7f080ffa;
	public static int res7f080ffb = 0x7f080ffb;
	public static int res7f080ffc = 0x7f080ffc;
	public static int res7f080ffd = 0x7f080ffd;
	public static int res7f080ffe = 0x7f080ffe;
	public static int res7f080fff = 0x7f080fff;
	/**
	 * The run continues across 0x7f080fff to 0x7f081000, where the low digits carry into the
	 * fourth hex digit, and the names stay in ascending order.
	 */
	public static int res7f081000 = 0x7f081000;
	public static int res7f081001 = 0x7f081001;
	public static int res7f081002 = 0x7f081002;
	public static int res7f081003 = 0x7f081003;
	public static int res7f081004 = 0x7f081004;
	public static int res7f081005 = 0x7f081005;
	public static int res7f081006 = 0x7f081006;
	/**
	 * From here on the ids are sparse: 0x7f0812e4 stands alone, then come 0x12ea, 0x12ec to 0x12ee
	 * and 0x12f1 to 0x12f2, with gaps between them.
	 */
	public static int res7f0812e4 = 0x7f0812e4;
	public static int res7f0812ea = 0x7f0812ea;
	public static int res7f0812ec = 0x7f0812ec;
	public static int res7f0812ed = 0x7f0812ed;
	public static int res7f0812ee = 0x7f0812ee;
	public static int res7f0812f1 = 0x7f0812f1;
	public static int res7f0812f2 = 0x7f0812f2;
	/**
	 * In this last group, 0x7f081319 to 0x7f08133e, only 0x131b to 0x131d and the pairs
	 * 0x1333/0x1334 and 0x1339/0x133a are consecutive, and 0x7f08133e is the largest value in the
	 * class.
	 */
	public static int res7f081319 = 0x7f081319;
	public static int res7f08131b = 0x7f08131b;
	public static int res7f08131c = 0x7f08131c;
	public static int res7f08131d = 0x7f08131d;
	public static int res7f08131f = 0x7f08131f;
	public static int res7f081333 = 0x7f081333;
	public static int res7f081334 = 0x7f081334;
	public static int res7f081339 = 0x7f081339;
	public static int res7f08133a = 0x7f08133a;
	public static int res7f08133e = 0x7f08133e;
}
