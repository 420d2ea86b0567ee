/*
 * Holds five style IDs as public, non-final static ints with the consecutive values 2132018508
 * through 2132018512.
 */
package app.resources4;

public final class StyleIds {

  public static int style1 = 2132018508;

  public static int style2 = 2132018509;

  public static int style3 = 2132018510;

  public static int style4 = 2132018511;

  public static int style5 = 2132018512;
}
