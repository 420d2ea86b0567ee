/*
 * Holds layout IDs as public, non-final static ints. The numbered fields are set from literals,
 * while the named live-tag fields copy entries from the imported R class. Static initializers run
 * in declaration order, once, the first time the class is initialized, so the R values are read at
 * that moment.
 */
package app.resources4;

import me.yidui.R;

public final class LayoutIds {

  /**
   * Numbered fields are plain literals that never follow R, so keeping them matched to the real
   * layouts is a manual task.
   */
  public static int layout1 = 2131232652;

  public static int layout2 = 2131233613;

  public static int layout3 = 2131234497;

  public static int layout4 = 2131234499;

  public static int layout5 = 2131234502;

  public static int layout6 = 2131234507;

  public static int layout7 = 2131234513;

  public static int layout8 = 2131234520;

  public static int layout9 = 2131234526;

  public static int layout10 = 2131234527;

  public static int layout11 = 2131234533;

  public static int layout12 = 2131234534;

  public static int layout13 = 2131234538;

  public static int layout14 = 2131234546;

  public static int layout15 = 2131234547;

  public static int layout16 = 2131234548;

  public static int layout17 = 2131234554;

  public static int layout18 = 2131234555;

  public static int layout19 = 2131234657;

  public static int layout20 = 2131234660;

  public static int layout21 = 2131234664;

  public static int layout22 = 2131234667;

  public static int layout23 = 2131234676;

  public static int layout24 = 2131234677;

  public static int layout25 = 2131234679;

  public static int layout26 = 2131234680;

  public static int layout27 = 2131234692;

  public static int layout28 = 2131234697;
  /**
   * These five fields take their values from R.layout, so they match R as it stands at class
   * initialization. Assigning a new value to one of them here changes only this field and leaves R
   * as it is.
   */
  public static int liveTagDefault = R.layout.live_tag_default;
  public static int liveTagPrivate = R.layout.live_tag_private;
  public static int liveTagSmallTeam = R.layout.live_tag_small_team;
  public static int liveTagVideo = R.layout.live_tag_video;
  public static int liveTagVoice = R.layout.live_tag_voice;
}
