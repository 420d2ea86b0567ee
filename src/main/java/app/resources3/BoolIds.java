/*
 * Holds sixteen named integer ids as public static, non-final fields; being non-final, they are
 * read at run time and cannot serve as switch case labels.
 */
package app.resources3;

public final class BoolIds {
    public static int item1 = 2131099890;
    /**
     * Declared in the text order of the names, so item10 comes before item2.
     */
    public static int item10 = 2131100567;
    public static int item11 = 2131100568;
    public static int item12 = 2131100573;
    public static int item13 = 2131100769;
    public static int item14 = 2131100796;
    public static int item15 = 2131100797;
    public static int item16 = 2131100800;
    public static int item2 = 2131099918;
    public static int item3 = 2131099922;
    public static int item4 = 2131099923;
    public static int item5 = 2131099924;
    public static int item6 = 2131099925;
    public static int item7 = 2131100564;
    public static int item8 = 2131100565;
    public static int item9 = 2131100566;
}
