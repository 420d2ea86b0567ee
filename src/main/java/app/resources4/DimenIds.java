/*
 * Holds integer dimension IDs as public, non-final static int fields set from literals when the
 * class is initialized. None of the fields is read or combined inside the class, so each value
 * reaches callers exactly as it is written.
 */
package app.resources4;

public final class DimenIds {

  /**
   * Gaps between values vary, so no field's value can be computed from its index. For example,
   * dimen7 holds 2131951806 while dimen8 jumps to 2131952792.
   */
  public static int dimen1 = 2131951797;

  public static int dimen2 = 2131951800;

  public static int dimen3 = 2131951801;

  public static int dimen4 = 2131951802;

  public static int dimen5 = 2131951804;

  public static int dimen6 = 2131951805;

  public static int dimen7 = 2131951806;

  /**
   * dimen8 through dimen12 are five consecutive values, from 2131952792 up to 2131952796.
   */
  public static int dimen8 = 2131952792;

  public static int dimen9 = 2131952793;

  public static int dimen10 = 2131952794;

  public static int dimen11 = 2131952795;

  public static int dimen12 = 2131952796;

  public static int dimen13 = 2131952799;

  public static int dimen14 = 2131952800;

  public static int dimen15 = 2131952808;

  public static int dimen16 = 2131952809;

  public static int dimen17 = 2131952811;

  public static int dimen18 = 2131952812;

  public static int dimen19 = 2131952898;

  public static int dimen20 = 2131952909;

  public static int dimen21 = 2131952910;

  public static int dimen22 = 2131952911;

  public static int dimen23 = 2131952912;

  public static int dimen24 = 2131952913;

  public static int dimen25 = 2131952917;

  public static int dimen26 = 2131952918;
}
