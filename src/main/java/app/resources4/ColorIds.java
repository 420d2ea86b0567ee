/*
 * Holds integer color IDs as public static int fields, each set from a literal when the class is
 * initialized. The fields are not final, so any code can overwrite one and every later reader sees
 * the new value. Nothing in the class reads or combines the fields, so the order of declaration
 * has no effect on their values.
 */
package app.resources4;

/**
 * With no declared constructor, the default public one lets callers create instances, but an
 * instance holds no state of its own because every member is static.
 */
public final class ColorIds {

  /**
   * These fields are not final, so they are not constant expressions and cannot be used as switch
   * case labels; compare them in if/else chains instead.
   */
  public static int color1 = 2131559390;

  public static int color2 = 2131559452;

  public static int color3 = 2131559515;

  /**
   * color4 through color23 hold twenty consecutive values, from 2131559778 up to 2131559797.
   * color24 then skips to 2131559799, so a field's number does not predict its value.
   */
  public static int color4 = 2131559778;

  public static int color5 = 2131559779;

  public static int color6 = 2131559780;

  public static int color7 = 2131559781;

  public static int color8 = 2131559782;

  public static int color9 = 2131559783;

  public static int color10 = 2131559784;

  public static int color11 = 2131559785;

  public static int color12 = 2131559786;

  public static int color13 = 2131559787;

  public static int color14 = 2131559788;

  public static int color15 = 2131559789;

  public static int color16 = 2131559790;

  public static int color17 = 2131559791;

  public static int color18 = 2131559792;

  public static int color19 = 2131559793;

  public static int color20 = 2131559794;

  public static int color21 = 2131559795;

  public static int color22 = 2131559796;

  public static int color23 = 2131559797;

  /**
   * The values are literals with no link to any other definition, so if the IDs they mirror ever
   * change, these fields keep their old values until they are edited by hand.
   */
  public static int color24 = 2131559799;

  public static int color25 = 2131559800;

  public static int color26 = 2131559801;

  public static int color27 = 2131559802;

  public static int color28 = 2131559805;

  public static int color29 = 2131559806;

  public static int color30 = 2131559807;

  public static int color31 = 2131559808;

  public static int color32 = 2131559809;

  public static int color33 = 2131559813;

  public static int color34 = 2131559814;

  public static int color35 = 2131559815;

  public static int color36 = 2131559816;

  public static int color37 = 2131559817;

  public static int color38 = 2131559819;

  public static int color39 = 2131559820;

  public static int color40 = 2131559821;

  public static int color41 = 2131559822;

  public static int color42 = 2131559823;

  public static int color43 = 2131559826;

  /**
   * color44 through color60 form another unbroken run of seventeen values, from 2131559843 to
   * 2131559859, and color61 skips 2131559860.
   */
  public static int color44 = 2131559843;

  public static int color45 = 2131559844;

  public static int color46 = 2131559845;

  public static int color47 = 2131559846;

  public static int color48 = 2131559847;

  public static int color49 = 2131559848;

  public static int color50 = 2131559849;

  public static int color51 = 2131559850;

  public static int color52 = 2131559851;

  public static int color53 = 2131559852;

  public static int color54 = 2131559853;

  public static int color55 = 2131559854;

  public static int color56 = 2131559855;

  public static int color57 = 2131559856;

  public static int color58 = 2131559857;

  public static int color59 = 2131559858;

  public static int color60 = 2131559859;

  public static int color61 = 2131559861;

  /**
   * The last field jumps far past the run before it, so adding an entry means copying its exact
   * value rather than deriving it from a neighbour.
   */
  public static int color62 = 2131560047;
}
