/*
 * Holds eight drawable IDs as public static ints set from literals; since they are not final, any
 * code can reassign them.
 */
package app.resources4;

public final class DrawableIds {

  public static int drawable1 = 2131100673;

  public static int drawable2 = 2131100675;

  public static int drawable3 = 2131100730;

  public static int drawable4 = 2131100732;

  public static int drawable5 = 2131100733;

  public static int drawable6 = 2131100734;

  public static int drawable7 = 2131100735;

  public static int drawable8 = 2131100738;
}
