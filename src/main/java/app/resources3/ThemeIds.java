/*
 * Holds forty-seven named integer ids in public static, non-final fields, so any code can reassign
 * them and they cannot be switch case labels. All forty-seven values differ, and they grow with
 * the numeric suffix except at one pair noted below.
 */
package app.resources3;

public final class ThemeIds {
    /**
     * Declared in the text order of the names, so item10 to item19 come before item2.
     */
    public static int item1 = 2132017443;
    public static int item10 = 2132018145;
    public static int item11 = 2132018146;
    public static int item12 = 2132018147;
    public static int item13 = 2132018148;
    public static int item14 = 2132018149;
    public static int item15 = 2132018150;
    public static int item16 = 2132018151;
    public static int item17 = 2132018153;
    public static int item18 = 2132018154;
    public static int item19 = 2132018155;
    public static int item2 = 2132017509;
    public static int item20 = 2132018170;
    public static int item21 = 2132018214;
    public static int item22 = 2132018284;
    public static int item23 = 2132018286;
    public static int item24 = 2132018289;
    public static int item25 = 2132018327;
    public static int item26 = 2132018328;
    public static int item27 = 2132018336;
    public static int item28 = 2132018348;
    /**
     * item29 holds 2132018354, which is larger than item30's 2132018350, so sorting these fields
     * by suffix does not sort them by value.
     */
    public static int item29 = 2132018354;
    public static int item3 = 2132017698;
    /**
     * item30 still lies above item28 at 2132018348, so only item29 sits out of order.
     */
    public static int item30 = 2132018350;
    public static int item31 = 2132018355;
    public static int item32 = 2132018360;
    public static int item33 = 2132018361;
    public static int item34 = 2132018362;
    public static int item35 = 2132018364;
    public static int item36 = 2132018367;
    public static int item37 = 2132018368;
    public static int item38 = 2132018369;
    public static int item39 = 2132018393;
    public static int item4 = 2132017752;
    public static int item40 = 2132018394;
    public static int item41 = 2132018404;
    public static int item42 = 2132018405;
    public static int item43 = 2132018407;
    public static int item44 = 2132018427;
    public static int item45 = 2132018429;
    public static int item46 = 2132018437;
    public static int item47 = 2132018441;
    public static int item5 = 2132017762;
    public static int item6 = 2132017799;
    public static int item7 = 2132017845;
    public static int item8 = 2132017878;
    public static int item9 = 2132018080;
}
