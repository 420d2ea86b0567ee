package resources;

/**
 * All values share the upper half 0x7f0d. Fields 0x0771 through 0x0797 span 39 indices, but
 * 0x077c, 0x0781, 0x0783 and 0x078b are absent. That leaves 35 fields before the two outliers.
 */
public final class LayoutIds
{
	public static int res7f0d0771 = 0x7f0d0771;
	public static int res7f0d0772 = 0x7f0d0772;
	public static int res7f0d0773 = 0x7f0d0773;
	public static int res7f0d0774 = 0x7f0d0774;
	public static int res7f0d0775 = 0x7f0d0775;
	public static int res7f0d0776 = 0x7f0d0776;
	public static int res7f0d0777 = 0x7f0d0777;
	public static int res7f0d0778 = 0x7f0d0778;
	public static int res7f0d0779 = 0x7f0d0779;
	public static int res7f0d077a = 0x7f0d077a;
	public static int res7f0d077b = 0x7f0d077b;
	public static int res7f0d077d = 0x7f0d077d;
	public static int res7f0d077e = 0x7f0d077e;
	public static int res7f0d077f = 0x7f0d077f;
	public static int res7f0d0780 = 0x7f0d0780;
	public static int res7f0d0782 = 0x7f0d0782;
	public static int res7f0d0784 = 0x7f0d0784;
	public static int res7f0d0785 = 0x7f0d0785;
	public static int res7f0d0786 = 0x7f0d0786;
	public static int res7f0d0787 = 0x7f0d0787;
	public static int res7f0d0788 = 0x7f0d0788;
	public static int res7f0d0789 = 0x7f0d0789;
	public static int res7f0d078a = 0x7f0d078a;
	public static int res7f0d078c = 0x7f0d078c;
	public static int res7f0d078d = 0x7f0d078d;
	public static int res7f0d078e = 0x7f0d078e;
	public static int res7f0d078f = 0x7f0d078f;
	public static int res7f0d0790 = 0x7f0d0790;
	public static int res7f0d0791 = 0x7f0d0791;
	public static int res7f0d0792 = 0x7f0d0792;
	public static int res7f0d0793 = 0x7f0d0793;
	public static int res7f0d0794 = 0x7f0d0794;
	public static int res7f0d0795 = 0x7f0d0795;
	public static int res7f0d0796 = 0x7f0d0796;
	public static int res7f0d0797 = 0x7f0d0797;
	/**
	 * Two isolated entries, 0x07d7 and 0x07f3, far above the main run.
	 */
	public static int res7f0d07d7 = 0x7f0d07d7;
	public static int res7f0d07f3 = 0x7f0d07f3;
}
