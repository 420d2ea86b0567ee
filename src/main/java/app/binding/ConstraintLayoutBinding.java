/*
 * Holds typed references to the views in layout Qd that bind looks up, under a ConstraintLayout
 * root, so callers reach them as final fields instead of searching the tree themselves. A caller
 * either goes through inflate, which builds the tree from Qd and optionally adds it to a parent,
 * or calls bind on an already inflated root. bind looks up each required child in a fixed order
 * and passes all of them, with the root, to the constructor in one positional call. If any lookup
 * fails, no instance is created and a NullPointerException naming the missing ID is thrown. After
 * construction the object holds only the references it was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mltech.core.uikit.view.memberid.BossMemberIdView;
import com.yidui.feature.live.rank.ui.view.DayAndWeekListView;
import com.yidui.feature.live.rank.ui.view.SevensHourlyListView;
import com.yidui.ui.live.audio.seven.view.VideoItemView;

/**
 * 使用 ConstraintLayout 作为根布局的视图绑定
 */
public final class ConstraintLayoutBinding implements ViewBinding {
  /**
   * This is the same object bind received and getRoot returns. Because bind casts it, whatever
   * view is passed to bind must be a ConstraintLayout at its root.
   */
  @NonNull
  public final ConstraintLayout rootView; // ConstraintLayout 根布局

  /**
   * The numbered fields follow the order in which bind looks up their IDs. linearLayout1 is found
   * first and linearLayout9 last among the LinearLayouts, and the same holds for the numbered
   * VideoItemView, ImageView and TextView fields.
   */
  @NonNull
  public final LinearLayout linearLayout1; // 使用 me.yidui.R.id.cs

  @NonNull
  public final LinearLayout linearLayout2; // 使用 me.yidui.R.id.ht

  @NonNull
  public final LinearLayout linearLayout3; // 使用 me.yidui.R.id.jt

  @NonNull
  public final LinearLayout linearLayout4; // 使用 me.yidui.R.id.EA

  @NonNull
  public final LinearLayout linearLayout5; // 使用 me.yidui.R.id.qB

  @NonNull
  public final LinearLayout linearLayout6; // 使用 me.yidui.R.id.vB

  @NonNull
  public final LinearLayout linearLayout7; // 使用 me.yidui.R.id.wB

  @NonNull
  public final LinearLayout linearLayout8; // 使用 me.yidui.R.id.xB

  @NonNull
  public final LinearLayout linearLayout9; // 使用 me.yidui.R.id.uK

  @NonNull
  public final ConstraintLayout layoutBottom; // 使用 me.yidui.R.id.h

  @NonNull
  public final ConstraintLayout layoutBottomRow; // 使用 me.yidui.R.id.a10

  @NonNull
  public final ConstraintLayout layoutMiddle; // 使用 me.yidui.R.id.b4y

  @NonNull
  public final ConstraintLayout layoutTop; // 使用 me.yidui.R.id.a7u

  @NonNull
  public final CardView cardContainer; // 使用 me.yidui.R.id.a1

  /**
   * videoItem1 through videoItem7 share one class, so only the ID each was found under tells them
   * apart. Nothing in the type system stops two of them being wired the wrong way round.
   */
  @NonNull
  public final VideoItemView videoItem1; // 使用 me.yidui.R.id.b1

  @NonNull
  public final VideoItemView videoItem2; // 使用 me.yidui.R.id.C8

  @NonNull
  public final VideoItemView videoItem3; //  使用 me.yidui.R.id.D8

  @NonNull
  public final VideoItemView videoItem4; //  使用 me.yidui.R.id.E8

  @NonNull
  public final VideoItemView videoItem5; //  使用 me.yidui.R.id.F8

  @NonNull
  public final VideoItemView videoItem6; //  使用 me.yidui.R.id.G8

  @NonNull
  public final VideoItemView videoItem7; //  使用 me.yidui.R.id.H8

  @NonNull
  public final ImageView imageView1; //  使用 me.yidui.R.id.Lj

  @NonNull
  public final ImageView imageView2; //  使用 me.yidui.R.id.fn

  @NonNull
  public final ImageView imageView3; //  使用 me.yidui.R.id.lo

  @NonNull
  public final TextView textView1; //  使用 me.yidui.R.id.t30

  @NonNull
  public final TextView textView2; //  使用 me.yidui.R.id.w30

  @NonNull
  public final TextView textView3; //  使用 me.yidui.R.id.O30

  @NonNull
  public final TextView textView4; //  使用 me.yidui.R.id.J40

  @NonNull
  public final TextView textView5; //  使用 me.yidui.R.id.o80

  @NonNull
  public final TextView textView6; //  使用 me.yidui.R.id.P80

  @NonNull
  public final TextView textView7; //  使用 me.yidui.R.id.ie0

  @NonNull
  public final TextView textView8; //  使用 me.yidui.R.id.je0

  @NonNull
  public final TextView textView9; //  使用 me.yidui.R.id.vh0

  @NonNull
  public final TextView titleText; //  使用 me.yidui.R.id.a1q

  /**
   * bind looks this view up last, so it is searched only after every other required view has been
   * found.
   */
  @NonNull
  public final BossMemberIdView memberIdView; // 使用 me.yidui.R.id.zk0

  /**
   * bind looks this up between videoItem1 and videoItem2, matching its slot in the constructor's
   * parameter list rather than its place among the fields.
   */
  @NonNull
  public final DayAndWeekListView dayWeekList; // 使用 me.yidui.R.id.D1

  @NonNull
  public final SevensHourlyListView sevensHourlyList; //  使用 me.yidui.R.id.TS

  @NonNull
  public final FrameLayout frameLayout; //  使用 me.yidui.R.id.nB

  /**
   * The field is typed only as View, so any widget class carrying this ID satisfies bind. Only
   * absence of the ID can make its lookup fail.
   */
  @NonNull
  public final View divider1; // 使用 Divider cl0

  @NonNull
  public final View divider2; // 使用 Divider dl0

  /**
   * Stores each argument unchanged. The parameter order differs from the field order: dayWeekList
   * sits between videoItem1 and videoItem2, and frameLayout sits between linearLayout4 and
   * linearLayout5. bind's final call depends on exactly this order. Seven parameters share
   * VideoItemView and nine share TextView, so reordering any of them still compiles but attaches
   * the wrong view to a field.
   */
  public ConstraintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ConstraintLayout layoutTop, @NonNull ConstraintLayout layoutMiddle,
      @NonNull ConstraintLayout layoutBottom, @NonNull CardView cardContainer,
      @NonNull VideoItemView videoItem1, @NonNull DayAndWeekListView dayWeekList, @NonNull VideoItemView videoItem2, @NonNull VideoItemView videoItem3,
      @NonNull VideoItemView videoItem4, @NonNull VideoItemView videoItem5, @NonNull VideoItemView videoItem6,
      @NonNull VideoItemView videoItem7, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9, @NonNull SevensHourlyListView sevensHourlyList,
      @NonNull ConstraintLayout layoutBottomRow, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull View divider1, @NonNull View divider2, @NonNull BossMemberIdView memberIdView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.cardContainer = cardContainer;
    this.videoItem1 = videoItem1;
    this.dayWeekList = dayWeekList;
    this.videoItem2 = videoItem2;
    this.videoItem3 = videoItem3;
    this.videoItem4 = videoItem4;
    this.videoItem5 = videoItem5;
    this.videoItem6 = videoItem6;
    this.videoItem7 = videoItem7;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.frameLayout = frameLayout;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.sevensHourlyList = sevensHourlyList;
    this.layoutBottomRow = layoutBottomRow;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.memberIdView = memberIdView;
  }

  /**
   * Satisfies ViewBinding while returning the concrete ConstraintLayout type, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a fresh tree from layout Qd and binds it. parent may be null only when attachToParent
   * is false, because the attach step calls addView on it.
   */
  @NonNull
  public static ConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent still supplies
    // layout parameters for the new root, and the call returns the inflated view itself rather
    // than the parent, which is the view bind must receive.
    View root = inflater.inflate(me.yidui.R.layout.Qd, parent, false); // 从布局 Qd 中加载视图
    // Attaching here, before bind runs, means a failed lookup in bind leaves the new tree already
    // added to parent when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a binding holding every required view or throws, so inflate never hands
    // back a partial binding.
    return bind(root);
  }

  @NonNull
  public static ConstraintLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. When control leaves the nested checks without
    // returning, it still holds the ID whose lookup just returned null, and the error message at
    // the end reads it.
    int id;
    
    id = me.yidui.R.id.a1q; // 使用 a1q
    // findChildViewById searches the views below rootView, not rootView itself, and yields null
    // when the ID is absent. Its result is generic and is cast to the declared type on assignment.
    // So a view found under this ID but of another class fails here with ClassCastException rather
    // than with the missing-view error.
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    // Each check guards the next lookup. The chain stops at the first missing view, and no ID
    // after it is searched.
    if (titleText != null) {
      id = me.yidui.R.id.a7u; // 使用 a7u
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop != null) {
        id = me.yidui.R.id.b4y; // 使用 b4y
        ConstraintLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
        if (layoutMiddle != null) {
          id = me.yidui.R.id.h; // 使用 h
          ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
          if (layoutBottom != null) {
            id = me.yidui.R.id.a1; // 使用 a1
            CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer != null) {
              id = me.yidui.R.id.b1; // 使用 b1、这是 VideoItemView
              VideoItemView videoItem1 = ViewBindings.findChildViewById(rootView, id);
              if (videoItem1 != null) {
                id = me.yidui.R.id.D1; // 使用 D1
                DayAndWeekListView dayWeekList = ViewBindings.findChildViewById(rootView, id);
                if (dayWeekList != null) {
                  id = me.yidui.R.id.C8; // 使用 C8
                  VideoItemView videoItem2 = ViewBindings.findChildViewById(rootView, id);
                  if (videoItem2 != null) {
                    id = me.yidui.R.id.D8; // 使用 D8
                    VideoItemView videoItem3 = ViewBindings.findChildViewById(rootView, id);
                    if (videoItem3 != null) {
                      id = me.yidui.R.id.E8; // 使用 E8
                      VideoItemView videoItem4 = ViewBindings.findChildViewById(rootView, id);
                      if (videoItem4 != null) {
                        id = me.yidui.R.id.F8; // 使用 F8
                        VideoItemView videoItem5 = ViewBindings.findChildViewById(rootView, id);
                        if (videoItem5 != null) {
                          id = me.yidui.R.id.G8; // 使用 G8
                          VideoItemView videoItem6 = ViewBindings.findChildViewById(rootView, id);
                          if (videoItem6 != null) {
                            id = me.yidui.R.id.H8; // 使用 H8
                            VideoItemView videoItem7 = ViewBindings.findChildViewById(rootView, id);
                            if (videoItem7 != null) {
                              id = me.yidui.R.id.Lj; // 使用 Lj
                              ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
                              if (imageView1 != null) {
                                id = me.yidui.R.id.fn; // 使用 fn
                                ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
                                if (imageView2 != null) {
                                  id = me.yidui.R.id.lo; // 使用 lo
                                  ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
                                  if (imageView3 != null) {
                                    id = me.yidui.R.id.cs; // 使用 cs
                                    LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
                                    if (linearLayout1 != null) {
                                      id = me.yidui.R.id.ht; // 使用 ht
                                      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
                                      if (linearLayout2 != null) {
                                        id = me.yidui.R.id.jt; // 使用 jt
                                        LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
                                        if (linearLayout3 != null) {
                                          id = me.yidui.R.id.EA; // 使用 EA
                                          LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
                                          if (linearLayout4 != null) {
                                            // frameLayout is looked up between linearLayout4 and
                                            // linearLayout5, following the constructor's parameter
                                            // order rather than the field order.
                                            id = me.yidui.R.id.nB; // 使用 nB
                                            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (frameLayout != null) {
                                              id = me.yidui.R.id.qB; // 使用 qB
                                              LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
                                              if (linearLayout5 != null) {
                                                id = me.yidui.R.id.vB; // 使用 vB
                                                LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
                                                if (linearLayout6 != null) {
                                                  id = me.yidui.R.id.wB; // 使用 wB
                                                  LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
                                                  if (linearLayout7 != null) {
                                                    id = me.yidui.R.id.xB; // 使用 xB
                                                    LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
                                                    if (linearLayout8 != null) {
                                                      id = me.yidui.R.id.uK; // 使用 uK
                                                      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
                                                      if (linearLayout9 != null) {
                                                        id = me.yidui.R.id.TS; // 使用 TS
                                                        SevensHourlyListView sevensHourlyList = ViewBindings.findChildViewById(rootView, id);
                                                        if (sevensHourlyList != null) {
                                                          id = me.yidui.R.id.a10; // 使用 a10
                                                          ConstraintLayout layoutBottomRow = ViewBindings.findChildViewById(rootView, id);
                                                          if (layoutBottomRow != null) {
                                                            id = me.yidui.R.id.t30; // 使用 t30
                                                            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
                                                            if (textView1 != null) {
                                                              id = me.yidui.R.id.w30; // 使用 w30
                                                              TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                                                              if (textView2 != null) {
                                                                id = me.yidui.R.id.O30; // 使用 O30
                                                                TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                                                                if (textView3 != null) {
                                                                  id = me.yidui.R.id.J40; // 使用 J40
                                                                  TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                                                                  if (textView4 != null) {
                                                                    id = me.yidui.R.id.o80; // 使用 o80
                                                                    TextView textView5 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView5 != null) {
                                                                      id = me.yidui.R.id.P80; // 使用 P80
                                                                      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
                                                                      if (textView6 != null) {
                                                                        id = me.yidui.R.id.ie0; // 使用 ie0
                                                                        TextView textView7 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView7 != null) {
                                                                          id = me.yidui.R.id.je0; // 使用 je0
                                                                          TextView textView8 = ViewBindings.findChildViewById(rootView, id);
                                                                          if (textView8 != null) {
                                                                            id = me.yidui.R.id.vh0; // 使用 vh0
                                                                            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (textView9 != null) {
                                                                              // Both dividers are typed View, so any widget under
                                                                              // cl0 or dl0 passes. Their lookups can fail only
                                                                              // when the ID is absent.
                                                                              id = me.yidui.R.id.cl0; // 使用 cl0
                                                                              View divider1 = ViewBindings.findChildViewById(rootView, id);
                                                                              if (divider1 != null) {
                                                                                id = me.yidui.R.id.dl0; // 使用 dl0
                                                                                View divider2 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (divider2 != null) {
                                                                                  id = me.yidui.R.id.zk0; // 使用 zk0
                                                                                  BossMemberIdView memberIdView = ViewBindings.findChildViewById(rootView, id); // 使用 BossMemberIdView
                                                                                  if (memberIdView != null) {
                                                                                    // Reached only after all 40 child lookups succeeded.
                                                                                    // The root is cast to ConstraintLayout only here, so
                                                                                    // a root of another class fails with
                                                                                    // ClassCastException after every child was already
                                                                                    // found. Arguments must stay in the constructor's
                                                                                    // positional order.
                                                                                    return new ConstraintLayoutBinding((ConstraintLayout) rootView, titleText,
                                                                                        layoutTop, layoutMiddle, layoutBottom, cardContainer,
                                                                                        videoItem1, dayWeekList, videoItem2, videoItem3, videoItem4,
                                                                                        videoItem5, videoItem6, videoItem7, imageView1, imageView2,
                                                                                        imageView3, linearLayout1, linearLayout2, linearLayout3,
                                                                                        linearLayout4, frameLayout, linearLayout5, linearLayout6,
                                                                                        linearLayout7, linearLayout8, linearLayout9, sevensHourlyList,
                                                                                        layoutBottomRow, textView1, textView2, textView3, textView4,
                                                                                        textView5, textView6, textView7, textView8, textView9,
                                                                                        divider1, divider2, memberIdView);
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null, and id then holds that lookup's ID. For
    // example, if layoutMiddle is absent, the chain stops at its null check with id still equal to
    // R.id.b4y, and getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind, and therefore inflate, never returns null. Callers get a complete
    // binding or an exception naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
