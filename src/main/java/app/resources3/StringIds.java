/*
 * Holds thirty-two named integer ids in public static, non-final fields, so they are read at run
 * time and cannot be switch case labels. The values increase strictly with the numeric suffix, so
 * no two fields hold the same id.
 */
package app.resources3;

public final class StringIds {
    /**
     * Declared in the text order of the names, so item10 through item12 follow item1 directly.
     */
    public static int item1 = 2131558929;
    public static int item10 = 2131558941;
    public static int item11 = 2131558942;
    public static int item12 = 2131558943;
    /**
     * item13 jumps to 2131559733, which is 790 above item12.
     */
    public static int item13 = 2131559733;
    public static int item14 = 2131559740;
    public static int item15 = 2131559741;
    public static int item16 = 2131559742;
    public static int item17 = 2131559744;
    public static int item18 = 2131559745;
    public static int item19 = 2131559746;
    public static int item2 = 2131558930;
    public static int item20 = 2131559747;
    public static int item21 = 2131559886;
    public static int item22 = 2131559887;
    public static int item23 = 2131559888;
    public static int item24 = 2131559890;
    public static int item25 = 2131559892;
    public static int item26 = 2131559895;
    public static int item27 = 2131559896;
    public static int item28 = 2131559899;
    public static int item29 = 2131559901;
    public static int item3 = 2131558933;
    public static int item30 = 2131559902;
    public static int item31 = 2131559910;
    public static int item32 = 2131559911;
    public static int item4 = 2131558934;
    public static int item5 = 2131558936;
    public static int item6 = 2131558937;
    public static int item7 = 2131558938;
    public static int item8 = 2131558939;
    public static int item9 = 2131558940;
}
