/*
 * Holds 141 public static int ids, each field named res followed by the eight lowercase hex digits
 * of its value, listed in ascending order and all sharing the upper half 0x7f0a. Every name has
 * the same length, and lowercase hex letters sort after decimal digits in ASCII, so the
 * alphabetical order of the names matches the numeric order of the values. Consecutive runs are
 * fewer here than in the drawable ids, and many neighbours are tens or hundreds apart. The fields
 * are static but not final, so they are not compile-time constants: readers get the current value
 * at run time rather than an inlined copy, switch case labels cannot use them, and an assignment
 * from any code changes what every reader sees.
 */
package resources;

public final class ViewIds
{
	/**
	 * The first twelve ids, 0x7f0a0111 to 0x7f0a01d2, are sparse, and only 0x01a6/0x01a7 and
	 * 0x01bf to 0x01c1 are consecutive.
	 */
	public static int res7f0a0111 = 0x7f0a0111;
	public static int res7f0a011e = 0x7f0a011e;
	public static int res7f0a0138 = 0x7f0a0138;
	public static int res7f0a0197 = 0x7f0a0197;
	public static int res7f0a01a6 = 0x7f0a01a6;
	public static int res7f0a01a7 = 0x7f0a01a7;
	public static int res7f0a01b6 = 0x7f0a01b6;
	public static int res7f0a01bf = 0x7f0a01bf;
	public static int res7f0a01c0 = 0x7f0a01c0;
	public static int res7f0a01c1 = 0x7f0a01c1;
	public static int res7f0a01c5 = 0x7f0a01c5;
	public static int res7f0a01d2 = 0x7f0a01d2;
	/**
	 * 0x7f0a01d2 and 0x7f0a0329 differ by 0x157, that is 343, which is the widest step so far in
	 * the list.
	 */
	public static int res7f0a0329 = 0x7f0a0329;
	public static int res7f0a035b = 0x7f0a035b;
	public static int res7f0a0390 = 0x7f0a0390;
	public static int res7f0a0395 = 0x7f0a0395;
	/**
	 * Within this stretch only the pairs 0x04f3/0x04f4 and 0x052f/0x0530 are consecutive, and the
	 * other ids are spaced irregularly.
	 */
	public static int res7f0a0491 = 0x7f0a0491;
	public static int res7f0a0493 = 0x7f0a0493;
	public static int res7f0a04d7 = 0x7f0a04d7;
	public static int res7f0a04d9 = 0x7f0a04d9;
	public static int res7f0a04f3 = 0x7f0a04f3;
	public static int res7f0a04f4 = 0x7f0a04f4;
	public static int res7f0a0505 = 0x7f0a0505;
	public static int res7f0a052f = 0x7f0a052f;
	public static int res7f0a0530 = 0x7f0a0530;
	public static int res7f0a05f0 = 0x7f0a05f0;
	public static int res7f0a0608 = 0x7f0a0608;
	public static int res7f0a0612 = 0x7f0a0612;
	public static int res7f0a0615 = 0x7f0a0615;
	public static int res7f0a0620 = 0x7f0a0620;
	public static int res7f0a06f8 = 0x7f0a06f8;
	public static int res7f0a070a = 0x7f0a070a;
	public static int res7f0a0759 = 0x7f0a0759;
	public static int res7f0a086d = 0x7f0a086d;
	/**
	 * 0x7f0a08ab and 0x7f0a08ac are the only consecutive pair between 0x7f0a086d and 0x7f0a0e28.
	 */
	public static int res7f0a08ab = 0x7f0a08ab;
	public static int res7f0a08ac = 0x7f0a08ac;
	public static int res7f0a08b2 = 0x7f0a08b2;
	public static int res7f0a08b5 = 0x7f0a08b5;
	public static int res7f0a08bf = 0x7f0a08bf;
	public static int res7f0a08c5 = 0x7f0a08c5;
	public static int res7f0a08cf = 0x7f0a08cf;
	public static int res7f0a08ef = 0x7f0a08ef;
	public static int res7f0a090d = 0x7f0a090d;
	public static int res7f0a0919 = 0x7f0a0919;
	public static int res7f0a0945 = 0x7f0a0945;
	public static int res7f0a09b3 = 0x7f0a09b3;
	public static int res7f0a0a61 = 0x7f0a0a61;
	public static int res7f0a0a65 = 0x7f0a0a65;
	public static int res7f0a0a7d = 0x7f0a0a7d;
	public static int res7f0a0a82 = 0x7f0a0a82;
	public static int res7f0a0aa7 = 0x7f0a0aa7;
	public static int res7f0a0b0a = 0x7f0a0b0a;
	public static int res7f0a0cdc = 0x7f0a0cdc;
	public static int res7f0a0d86 = 0x7f0a0d86;
	public static int res7f0a0dc0 = 0x7f0a0dc0;
	/**
	 * Here 0x7f0a0e36 to 0x7f0a0e3a is a run of five, and after a step of five, since 0xe3f -
	 * 0xe3a = 5, comes the run 0x0e3f to 0x0e41.
	 */
	public static int res7f0a0e28 = 0x7f0a0e28;
	public static int res7f0a0e36 = 0x7f0a0e36;
	public static int res7f0a0e37 = 0x7f0a0e37;
	public static int res7f0a0e38 = 0x7f0a0e38;
	public static int res7f0a0e39 = 0x7f0a0e39;
	public static int res7f0a0e3a = 0x7f0a0e3a;
	public static int res7f0a0e3f = 0x7f0a0e3f;
	public static int res7f0a0e40 = 0x7f0a0e40;
	public static int res7f0a0e41 = 0x7f0a0e41;
	public static int res7f0a0f3f = 0x7f0a0f3f;
	public static int res7f0a1023 = 0x7f0a1023;
	/**
	 * The small consecutive groups in this stretch are 0x1163/0x1164, 0x120f/0x1210, 0x12ff/0x1300
	 * and 0x1304 to 0x1306.
	 */
	public static int res7f0a1161 = 0x7f0a1161;
	public static int res7f0a1163 = 0x7f0a1163;
	public static int res7f0a1164 = 0x7f0a1164;
	public static int res7f0a120d = 0x7f0a120d;
	public static int res7f0a120f = 0x7f0a120f;
	public static int res7f0a1210 = 0x7f0a1210;
	public static int res7f0a12fd = 0x7f0a12fd;
	public static int res7f0a12ff = 0x7f0a12ff;
	public static int res7f0a1300 = 0x7f0a1300;
	public static int res7f0a1304 = 0x7f0a1304;
	public static int res7f0a1305 = 0x7f0a1305;
	public static int res7f0a1306 = 0x7f0a1306;
	public static int res7f0a131d = 0x7f0a131d;
	public static int res7f0a1393 = 0x7f0a1393;
	public static int res7f0a13e4 = 0x7f0a13e4;
	public static int res7f0a13e7 = 0x7f0a13e7;
	public static int res7f0a13e8 = 0x7f0a13e8;
	public static int res7f0a13ec = 0x7f0a13ec;
	public static int res7f0a1508 = 0x7f0a1508;
	public static int res7f0a15eb = 0x7f0a15eb;
	public static int res7f0a168a = 0x7f0a168a;
	public static int res7f0a16b7 = 0x7f0a16b7;
	/**
	 * This is a run of three, 0x7f0a16d9 to 0x7f0a16db.
	 */
	public static int res7f0a16d9 = 0x7f0a16d9;
	public static int res7f0a16da = 0x7f0a16da;
	public static int res7f0a16db = 0x7f0a16db;
	public static int res7f0a16f3 = 0x7f0a16f3;
	public static int res7f0a1701 = 0x7f0a1701;
	public static int res7f0a170d = 0x7f0a170d;
	public static int res7f0a1725 = 0x7f0a1725;
	public static int res7f0a1728 = 0x7f0a1728;
	public static int res7f0a172a = 0x7f0a172a;
	public static int res7f0a172b = 0x7f0a172b;
	public static int res7f0a1744 = 0x7f0a1744;
	public static int res7f0a1798 = 0x7f0a1798;
	public static int res7f0a17d6 = 0x7f0a17d6;
	public static int res7f0a17ea = 0x7f0a17ea;
	/**
	 * 0x187d to 0x187f is a run of three that comes two after 0x7f0a187b.
	 */
	public static int res7f0a187b = 0x7f0a187b;
	public static int res7f0a187d = 0x7f0a187d;
	public static int res7f0a187e = 0x7f0a187e;
	public static int res7f0a187f = 0x7f0a187f;
	public static int res7f0a19b3 = 0x7f0a19b3;
	public static int res7f0a19f3 = 0x7f0a19f3;
	public static int res7f0a19f9 = 0x7f0a19f9;
	public static int res7f0a19fa = 0x7f0a19fa;
	public static int res7f0a1a05 = 0x7f0a1a05;
	public static int res7f0a1a1d = 0x7f0a1a1d;
	public static int res7f0a1a31 = 0x7f0a1a31;
	public static int res7f0a1bce = 0x7f0a1bce;
	public static int res7f0a1c74 = 0x7f0a1c74;
	public static int res7f0a1c76 = 0x7f0a1c76;
	public static int res7f0a1cb6 = 0x7f0a1cb6;
	/**
	 * This is the longest run in the class, 0x7f0a1d38 to 0x7f0a1d49: 0x1d49 - 0x1d38 = 0x11 = 17,
	 * so there are 18 fields that are one apart.
	 */
	public static int res7f0a1d38 = 0x7f0a1d38;
	public static int res7f0a1d39 = 0x7f0a1d39;
	public static int res7f0a1d3a = 0x7f0a1d3a;
	public static int res7f0a1d3b = 0x7f0a1d3b;
	public static int res7f0a1d3c = 0x7f0a1d3c;
	public static int res7f0a1d3d = 0x7f0a1d3d;
	public static int res7f0a1d3e = 0x7f0a1d3e;
	public static int res7f0a1d3f = 0x7f0a1d3f;
	public static int res7f0a1d40 = 0x7f0a1d40;
	public static int res7f0a1d41 = 0x7f0a1d41;
	public static int res7f0a1d42 = 0x7f0a1d42;
	public static int res7f0a1d43 = 0x7f0a1d43;
	public static int res7f0a1d44 = 0x7f0a1d44;
	public static int res7f0a1d45 = 0x7f0a1d45;
	public static int res7f0a1d46 = 0x7f0a1d46;
	public static int res7f0a1d47 = 0x7f0a1d47;
	public static int res7f0a1d48 = 0x7f0a1d48;
	public static int res7f0a1d49 = 0x7f0a1d49;
	/**
	 * After that run the ids are sparse again, and the last one, 0x7f0a1f3d, is the largest value
	 * in the class.
	 */
	public static int res7f0a1da0 = 0x7f0a1da0;
	public static int res7f0a1ddc = 0x7f0a1ddc;
	public static int res7f0a1e04 = 0x7f0a1e04;
	public static int res7f0a1e64 = 0x7f0a1e64;
	public static int res7f0a1e66 = 0x7f0a1e66;
	public static int res7f0a1f3d = 0x7f0a1f3d;
}
