/*
 * Holds ten string IDs as public, non-final static ints set from literals, so callers read them,
 * and may overwrite them, directly.
 */
package app.resources4;

public final class StringIds {

  public static int string1 = 2131165495;

  public static int string2 = 2131166001;

  public static int string3 = 2131166011;

  public static int string4 = 2131166012;

  public static int string5 = 2131166013;

  public static int string6 = 2131166017;

  public static int string7 = 2131166019;

  public static int string8 = 2131166248;

  public static int string9 = 2131166308;

  public static int string10 = 2131166310;
}
