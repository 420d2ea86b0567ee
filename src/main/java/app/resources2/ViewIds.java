/*
 * Copies Android view ids out of the generated R.id class into public static int fields, each one
 * set when this class is first initialized.
 */
package app.resources2;

import me.yidui.R;

/**
 * View ids of the socket panels and the six-seat video grid.
 */
public final class ViewIds {
  /**
   * Each field holds only an integer id, not a view. Because the fields are not final, assigning
   * one changes the value for every later reader.
   */
  public static int avatar_image = R.id.avatar_image;
  /**
   * The six card ids are declared alphabetically, not by number, so code that needs them in order
   * one to six must name each field.
   */
  public static int card_five = R.id.card_five;
  public static int card_four = R.id.card_four;
  public static int card_one = R.id.card_one;
  public static int card_six = R.id.card_six;
  public static int card_three = R.id.card_three;
  public static int card_two = R.id.card_two;
  public static int count_text = R.id.count_text;
  public static int cover_image = R.id.cover_image;
  public static int effect_image = R.id.effect_image;
  public static int effect_view = R.id.effect_view;
  public static int frame = R.id.frame;
  public static int frame_image = R.id.frame_image;
  public static int hint_text = R.id.hint_text;
  public static int icon_image = R.id.icon_image;
  public static int info_bar = R.id.info_bar;
  public static int number_text = R.id.number_text;
  public static int panel = R.id.panel;
  public static int price_text = R.id.price_text;
  public static int status_text = R.id.status_text;
  public static int tag_text = R.id.tag_text;
  public static int time_text = R.id.time_text;
  public static int title_text = R.id.title_text;
  /**
   * The video ids follow the same alphabetical order, five through two, so their position here
   * gives no seat index.
   */
  public static int video_five = R.id.video_five;
  public static int video_four = R.id.video_four;
  public static int video_one = R.id.video_one;
  public static int video_six = R.id.video_six;
  public static int video_three = R.id.video_three;
  public static int video_two = R.id.video_two;
}
