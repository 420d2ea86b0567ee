/*
 * Holds direct, typed references to every view that bind requires inside one layout rooted at a
 * ConstraintLayout, so callers can reach those views without repeated findViewById calls. The
 * static inflate overloads inflate the layout and pass the resulting root to bind. bind looks up
 * each required child by resource id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id. When every lookup succeeds, bind passes all
 * found views, plus a nested binding built over one child, to the constructor, which only stores
 * them in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.feature.live.member.archivements.ui.GravityLeaveSpecialView;
import com.feature.live.member.archivements.ui.GravityLevelBroadcastView;
import com.mltech.core.uikit.view.stateview.StateTextView;
import com.yidui.feature.live.rank.ui.view.ContributionRankAnimatorView;
import com.yidui.live.view.banner.databinding.ViewSeriousGiftEffectBinding;
import com.yidui.live.view.banner.view.SlideFloatView;
import com.yidui.live.view.banner.view.VideoRoomBannerPagerView;
import com.yidui.ui.base.view.CustomSVGAImageView;
import com.yidui.ui.gift.widget.GuardianAngelEnterView;
import com.yidui.ui.gift.widget.SmallTeamGiftSendAndEffectView;
import com.yidui.ui.live.base.view.LiveTopFloatView;
import com.yidui.ui.live.group.view.EnterWelcomeView;
import com.yidui.ui.live.group.view.KTVChooseView;
import com.yidui.ui.live.group.view.KTVSelectSongView;
import com.yidui.ui.live.group.view.KtvSetupView;
import com.yidui.ui.live.group.view.LiveChatListView;
import com.yidui.ui.live.group.view.LiveGroupEditView;
import com.yidui.ui.live.group.view.LiveGroupKTVView;
import com.yidui.ui.live.group.view.LiveGroupMicView;
import com.yidui.ui.live.group.view.LiveGroupMusicTitleView;
import com.yidui.ui.live.group.view.LiveGroupMusicView;
import com.yidui.ui.live.group.view.LiveGroupTitleView;
import com.yidui.ui.live.group.view.PKReadyTipView;
import com.yidui.ui.live.group.view.PKScoreTipView;
import com.yidui.ui.live.group.view.SingerEnterView;
import com.yidui.view.common.Loading;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. All fields are final
 * and set once, so a binding stays tied to the view tree it was built from. A new tree needs a new
 * binding from bind or inflate.
 */
public final class LiveRoomBinding implements ViewBinding {
  /**
   * The layout's root view, also returned by getRoot. bind fills this field by casting the view it
   * receives to ConstraintLayout, so the root of any tree passed to bind must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlideFloatView slideFloatView1;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final VideoRoomBannerPagerView videoRoomBannerPagerView;

  /**
   * A ConstraintLayout helper that positions itself against the views it references. It is looked
   * up and stored like any other child, so a layout without it fails in bind.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Not a separate child: bind fills this field with the same root object as rootView, so both
   * fields refer to one ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView2;

  /**
   * Its type is the imported StateTextView class, while stateTextView2 uses a different class with
   * the same simple name, written with its full package. The two fields are not interchangeable.
   */
  @NonNull
  public final StateTextView stateTextView1;

  @NonNull
  public final KTVChooseView ktvChooseView;

  @NonNull
  public final LiveGroupKTVView liveGroupKtvView;

  @NonNull
  public final LiveGroupMusicTitleView liveGroupMusicTitleView;

  @NonNull
  public final LiveGroupMusicView liveGroupMusicView;

  @NonNull
  public final ContributionRankAnimatorView contributionRankAnimatorView;

  @NonNull
  public final EnterWelcomeView enterWelcomeView;

  /**
   * The numbered view fields follow the order of their lookups in bind, so a field's number alone
   * does not identify its view; the id used for it in bind does.
   */
  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final SmallTeamGiftSendAndEffectView smallTeamGiftSendAndEffectView;

  @NonNull
  public final GravityLevelBroadcastView gravityLevelBroadcastView;

  @NonNull
  public final GravityLeaveSpecialView gravityLeaveSpecialView;

  /**
   * A ConstraintLayout Group, which applies its visibility and elevation to the views it
   * references instead of drawing anything itself. bind still requires it to be present in the
   * tree.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final GuardianAngelEnterView guardianAngelEnterView;

  /**
   * Declared with its fully qualified type because the simple name StateTextView is already taken
   * by the import used for stateTextView1.
   */
  @NonNull
  public final com.yidui.view.stateview.StateTextView stateTextView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final CustomSVGAImageView customSvgaImageView1;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final KtvSetupView ktvSetupView;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LiveChatListView liveChatListView;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final FrameLayout frameLayout7;

  @NonNull
  public final LiveGroupMicView liveGroupMicView;

  @NonNull
  public final LiveTopFloatView liveTopFloatView;

  @NonNull
  public final LiveGroupEditView liveGroupEditView;

  @NonNull
  public final KTVSelectSongView ktvSelectSongView;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final Loading loadingView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final FrameLayout frameLayout8;

  @NonNull
  public final FrameLayout frameLayout9;

  @NonNull
  public final ImageView imageView11;

  /**
   * A second ConstraintLayout Group. Like group1, it must exist in the tree for bind to succeed.
   */
  @NonNull
  public final Group group2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final FrameLayout frameLayout10;

  @NonNull
  public final PKReadyTipView pkReadyTipView;

  @NonNull
  public final PKScoreTipView pkScoreTipView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final LiveGroupTitleView liveGroupTitleView;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final SlideFloatView slideFloatView2;

  @NonNull
  public final SlideFloatView slideFloatView3;

  @NonNull
  public final SingerEnterView singerEnterView;

  @NonNull
  public final CustomSVGAImageView customSvgaImageView2;

  @NonNull
  public final FrameLayout frameLayout11;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * A nested binding rather than a view. bind finds the child with its id as a plain View and
   * passes it to that binding's own bind method, so the child's inner views are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final ViewSeriousGiftEffectBinding seriousGiftEffectBinding;

  /**
   * Stores each argument in the field of the same name without checking or copying it. bind calls
   * this constructor with the arguments in exactly this positional order. Adding, removing or
   * reordering a parameter therefore needs the same change at the call in bind, where many
   * neighbouring arguments share a type and a mismatch would still compile.
   */
  public LiveRoomBinding(@NonNull ConstraintLayout rootView, @NonNull SlideFloatView slideFloatView1,
      @NonNull FrameLayout frameLayout1, @NonNull LinearLayout linearLayout1,
      @NonNull ImageView imageView1, @NonNull TextView textView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull VideoRoomBannerPagerView videoRoomBannerPagerView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView textView2, @NonNull StateTextView stateTextView1,
      @NonNull KTVChooseView ktvChooseView, @NonNull LiveGroupKTVView liveGroupKtvView,
      @NonNull LiveGroupMusicTitleView liveGroupMusicTitleView,
      @NonNull LiveGroupMusicView liveGroupMusicView,
      @NonNull ContributionRankAnimatorView contributionRankAnimatorView,
      @NonNull EnterWelcomeView enterWelcomeView, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4,
      @NonNull SmallTeamGiftSendAndEffectView smallTeamGiftSendAndEffectView,
      @NonNull GravityLevelBroadcastView gravityLevelBroadcastView,
      @NonNull GravityLeaveSpecialView gravityLeaveSpecialView, @NonNull Group group1,
      @NonNull GuardianAngelEnterView guardianAngelEnterView,
      @NonNull com.yidui.view.stateview.StateTextView stateTextView2, @NonNull TextView textView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull CustomSVGAImageView customSvgaImageView1, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ImageView imageView10,
      @NonNull LinearLayout linearLayout2, @NonNull KtvSetupView ktvSetupView,
      @NonNull FrameLayout frameLayout5, @NonNull LinearLayout linearLayout3,
      @NonNull LiveChatListView liveChatListView, @NonNull FrameLayout frameLayout6,
      @NonNull FrameLayout frameLayout7, @NonNull LiveGroupMicView liveGroupMicView,
      @NonNull LiveTopFloatView liveTopFloatView, @NonNull LiveGroupEditView liveGroupEditView,
      @NonNull KTVSelectSongView ktvSelectSongView, @NonNull RelativeLayout relativeLayout1,
      @NonNull Loading loadingView, @NonNull TextView textView4,
      @NonNull FrameLayout frameLayout8, @NonNull FrameLayout frameLayout9,
      @NonNull ImageView imageView11, @NonNull Group group2, @NonNull TextView textView5,
      @NonNull FrameLayout frameLayout10, @NonNull PKReadyTipView pkReadyTipView,
      @NonNull PKScoreTipView pkScoreTipView, @NonNull ImageView imageView12,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout relativeLayout4, @NonNull LiveGroupTitleView liveGroupTitleView,
      @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6,
      @NonNull SlideFloatView slideFloatView2, @NonNull SlideFloatView slideFloatView3,
      @NonNull SingerEnterView singerEnterView, @NonNull CustomSVGAImageView customSvgaImageView2,
      @NonNull FrameLayout frameLayout11, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull ViewSeriousGiftEffectBinding seriousGiftEffectBinding) {
    // No null checks are made here. The @NonNull annotations state a contract that bind meets by
    // breaking out before construction whenever a lookup returns null.
    this.rootView = rootView;
    this.slideFloatView1 = slideFloatView1;
    this.frameLayout1 = frameLayout1;
    this.linearLayout1 = linearLayout1;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.videoRoomBannerPagerView = videoRoomBannerPagerView;
    this.barrier = barrier;
    this.constraintLayout = constraintLayout;
    this.textView2 = textView2;
    this.stateTextView1 = stateTextView1;
    this.ktvChooseView = ktvChooseView;
    this.liveGroupKtvView = liveGroupKtvView;
    this.liveGroupMusicTitleView = liveGroupMusicTitleView;
    this.liveGroupMusicView = liveGroupMusicView;
    this.contributionRankAnimatorView = contributionRankAnimatorView;
    this.enterWelcomeView = enterWelcomeView;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.smallTeamGiftSendAndEffectView = smallTeamGiftSendAndEffectView;
    this.gravityLevelBroadcastView = gravityLevelBroadcastView;
    this.gravityLeaveSpecialView = gravityLeaveSpecialView;
    this.group1 = group1;
    this.guardianAngelEnterView = guardianAngelEnterView;
    this.stateTextView2 = stateTextView2;
    this.textView3 = textView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.customSvgaImageView1 = customSvgaImageView1;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.linearLayout2 = linearLayout2;
    this.ktvSetupView = ktvSetupView;
    this.frameLayout5 = frameLayout5;
    this.linearLayout3 = linearLayout3;
    this.liveChatListView = liveChatListView;
    this.frameLayout6 = frameLayout6;
    this.frameLayout7 = frameLayout7;
    this.liveGroupMicView = liveGroupMicView;
    this.liveTopFloatView = liveTopFloatView;
    this.liveGroupEditView = liveGroupEditView;
    this.ktvSelectSongView = ktvSelectSongView;
    this.relativeLayout1 = relativeLayout1;
    this.loadingView = loadingView;
    this.textView4 = textView4;
    this.frameLayout8 = frameLayout8;
    this.frameLayout9 = frameLayout9;
    this.imageView11 = imageView11;
    this.group2 = group2;
    this.textView5 = textView5;
    this.frameLayout10 = frameLayout10;
    this.pkReadyTipView = pkReadyTipView;
    this.pkScoreTipView = pkScoreTipView;
    this.imageView12 = imageView12;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.liveGroupTitleView = liveGroupTitleView;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.slideFloatView2 = slideFloatView2;
    this.slideFloatView3 = slideFloatView3;
    this.singerEnterView = singerEnterView;
    this.customSvgaImageView2 = customSvgaImageView2;
    this.frameLayout11 = frameLayout11;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    // Fields are assigned in declaration order, which does not affect behaviour. Only the
    // parameter order has to stay aligned with the call in bind.
    this.seriousGiftEffectBinding = seriousGiftEffectBinding;
  }

  /**
   * Returns the stored root with the narrower ConstraintLayout type, a covariant override of the
   * ViewBinding method, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience overload for a view that has no parent yet. It passes a null parent and false,
   * so the returned root is detached and the caller must add it to a hierarchy.
   */
  @NonNull
  public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the given parent but with attachToRoot false. When a parent is supplied,
    // the root gets layout params built from its layout attributes without being added to that
    // parent. With a null parent, those attributes of the root element are not turned into layout
    // params.
    View root = inflater.inflate(me.yidui.R.layout.a1m, parent, false);
    // Adding the root here, instead of letting inflate attach it, makes inflate return the root
    // itself rather than the parent. bind needs the root because it casts that view to
    // ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree, for example one inflated elsewhere. Every lookup runs
   * before construction, so the method either returns a fully populated binding or throws, and no
   * partly filled object escapes.
   */
  @NonNull
  public static LiveRoomBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the id of the failed lookup when
    // control leaves the block by break. Each step assigns it just before searching.
    int id;
    // A labelled block used as a forward jump. Any failed lookup runs break missingId, which skips
    // the remaining lookups and the return and lands on the error path below the block. Example:
    // if the first two lookups succeed and the third returns null, id holds the third id at the
    // break and the message names it, even if later views are also missing.
    missingId: {
      id = me.yidui.R.id.a0j;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. The result is assigned to the declared type by an implicit cast, so a view
      // of another class under that id fails with a ClassCastException rather than the missing-id
      // error.
      SlideFloatView slideFloatView1 = ViewBindings.findChildViewById(rootView, id);
      if (slideFloatView1 == null) {
        break missingId;
      }

      id = me.yidui.R.id.a0k;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = me.yidui.R.id.a1u;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = me.yidui.R.id.a1v;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = me.yidui.R.id.a1y;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = me.yidui.R.id.a3a;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = me.yidui.R.id.a3r;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = me.yidui.R.id.a4b;
      VideoRoomBannerPagerView videoRoomBannerPagerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRoomBannerPagerView == null) {
        break missingId;
      }

      id = me.yidui.R.id.a4h;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root is reused here as a field value instead of being searched for, so this step has
      // no id and no null check. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, which can only happen after every earlier lookup has succeeded.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = me.yidui.R.id.a6j;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = me.yidui.R.id.b0l;
      StateTextView stateTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView1 == null) {
        break missingId;
      }

      id = me.yidui.R.id.b6r;
      KTVChooseView ktvChooseView = ViewBindings.findChildViewById(rootView, id);
      if (ktvChooseView == null) {
        break missingId;
      }

      id = me.yidui.R.id.b6s;
      LiveGroupKTVView liveGroupKtvView = ViewBindings.findChildViewById(rootView, id);
      if (liveGroupKtvView == null) {
        break missingId;
      }

      id = me.yidui.R.id.b6w;
      LiveGroupMusicTitleView liveGroupMusicTitleView = ViewBindings.findChildViewById(rootView, id);
      if (liveGroupMusicTitleView == null) {
        break missingId;
      }

      id = me.yidui.R.id.b6x;
      LiveGroupMusicView liveGroupMusicView = ViewBindings.findChildViewById(rootView, id);
      if (liveGroupMusicView == null) {
        break missingId;
      }

      // Every later step repeats the same pattern: set id, search, break on null. The order of
      // these steps only decides which id is reported when several views are missing.
      id = me.yidui.R.id.L;
      ContributionRankAnimatorView contributionRankAnimatorView = ViewBindings.findChildViewById(rootView, id);
      if (contributionRankAnimatorView == null) {
        break missingId;
      }

      id = me.yidui.R.id.D3;
      EnterWelcomeView enterWelcomeView = ViewBindings.findChildViewById(rootView, id);
      if (enterWelcomeView == null) {
        break missingId;
      }

      id = me.yidui.R.id.Y4;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = me.yidui.R.id.b5;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = me.yidui.R.id.F5;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = me.yidui.R.id.u7;
      SmallTeamGiftSendAndEffectView smallTeamGiftSendAndEffectView = ViewBindings.findChildViewById(rootView, id);
      if (smallTeamGiftSendAndEffectView == null) {
        break missingId;
      }

      id = me.yidui.R.id.i8;
      GravityLevelBroadcastView gravityLevelBroadcastView = ViewBindings.findChildViewById(rootView, id);
      if (gravityLevelBroadcastView == null) {
        break missingId;
      }

      id = me.yidui.R.id.n8;
      GravityLeaveSpecialView gravityLeaveSpecialView = ViewBindings.findChildViewById(rootView, id);
      if (gravityLeaveSpecialView == null) {
        break missingId;
      }

      // Groups are found by id like ordinary views, so a layout that drops either group also makes
      // bind fail.
      id = me.yidui.R.id.p8;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = me.yidui.R.id.A8;
      GuardianAngelEnterView guardianAngelEnterView = ViewBindings.findChildViewById(rootView, id);
      if (guardianAngelEnterView == null) {
        break missingId;
      }

      // The fully qualified type keeps this lookup distinct from the imported StateTextView used
      // for stateTextView1; both views are required.
      id = me.yidui.R.id.y9;
      com.yidui.view.stateview.StateTextView stateTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView2 == null) {
        break missingId;
      }

      id = me.yidui.R.id.Ud;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = me.yidui.R.id.Xi;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = me.yidui.R.id.uj;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = me.yidui.R.id.vj;
      CustomSVGAImageView customSvgaImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (customSvgaImageView1 == null) {
        break missingId;
      }

      id = me.yidui.R.id.yj;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = me.yidui.R.id.fk;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = me.yidui.R.id.Ul;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = me.yidui.R.id.Zl;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = me.yidui.R.id.wm;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = me.yidui.R.id.Do;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = me.yidui.R.id.Ko;
      KtvSetupView ktvSetupView = ViewBindings.findChildViewById(rootView, id);
      if (ktvSetupView == null) {
        break missingId;
      }

      id = me.yidui.R.id.Lo;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = me.yidui.R.id.ss;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = me.yidui.R.id.tv;
      LiveChatListView liveChatListView = ViewBindings.findChildViewById(rootView, id);
      if (liveChatListView == null) {
        break missingId;
      }

      id = me.yidui.R.id.Mv;
      FrameLayout frameLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout6 == null) {
        break missingId;
      }

      id = me.yidui.R.id.Nv;
      FrameLayout frameLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout7 == null) {
        break missingId;
      }

      id = me.yidui.R.id.uv;
      LiveGroupMicView liveGroupMicView = ViewBindings.findChildViewById(rootView, id);
      if (liveGroupMicView == null) {
        break missingId;
      }

      id = me.yidui.R.id.zv;
      LiveTopFloatView liveTopFloatView = ViewBindings.findChildViewById(rootView, id);
      if (liveTopFloatView == null) {
        break missingId;
      }

      id = me.yidui.R.id.jz;
      LiveGroupEditView liveGroupEditView = ViewBindings.findChildViewById(rootView, id);
      if (liveGroupEditView == null) {
        break missingId;
      }

      id = me.yidui.R.id.Gz;
      KTVSelectSongView ktvSelectSongView = ViewBindings.findChildViewById(rootView, id);
      if (ktvSelectSongView == null) {
        break missingId;
      }

      id = me.yidui.R.id.Hz;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = me.yidui.R.id.CB;
      Loading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = me.yidui.R.id.EB;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = me.yidui.R.id.xD;
      FrameLayout frameLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout8 == null) {
        break missingId;
      }

      id = me.yidui.R.id.wG;
      FrameLayout frameLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout9 == null) {
        break missingId;
      }

      id = me.yidui.R.id.QG;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = me.yidui.R.id.RG;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = me.yidui.R.id.VG;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = me.yidui.R.id.kH;
      FrameLayout frameLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout10 == null) {
        break missingId;
      }

      id = me.yidui.R.id.KJ;
      PKReadyTipView pkReadyTipView = ViewBindings.findChildViewById(rootView, id);
      if (pkReadyTipView == null) {
        break missingId;
      }

      id = me.yidui.R.id.QJ;
      PKScoreTipView pkScoreTipView = ViewBindings.findChildViewById(rootView, id);
      if (pkScoreTipView == null) {
        break missingId;
      }

      id = me.yidui.R.id.XK;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = me.yidui.R.id.oN;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = me.yidui.R.id.MN;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = me.yidui.R.id.RN;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = me.yidui.R.id.ZN;
      LiveGroupTitleView liveGroupTitleView = ViewBindings.findChildViewById(rootView, id);
      if (liveGroupTitleView == null) {
        break missingId;
      }

      id = me.yidui.R.id.FO;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = me.yidui.R.id.PO;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      // slideFloatView1, slideFloatView2 and slideFloatView3 share one type, so the compiler
      // cannot catch a swapped id among them. Each field is tied to its view only by the id used
      // in its lookup.
      id = me.yidui.R.id.aT;
      SlideFloatView slideFloatView2 = ViewBindings.findChildViewById(rootView, id);
      if (slideFloatView2 == null) {
        break missingId;
      }

      id = me.yidui.R.id.bT;
      SlideFloatView slideFloatView3 = ViewBindings.findChildViewById(rootView, id);
      if (slideFloatView3 == null) {
        break missingId;
      }

      id = me.yidui.R.id.zT;
      SingerEnterView singerEnterView = ViewBindings.findChildViewById(rootView, id);
      if (singerEnterView == null) {
        break missingId;
      }

      id = me.yidui.R.id.FV;
      CustomSVGAImageView customSvgaImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (customSvgaImageView2 == null) {
        break missingId;
      }

      id = me.yidui.R.id.l10;
      FrameLayout frameLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout11 == null) {
        break missingId;
      }

      id = me.yidui.R.id.N40;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = me.yidui.R.id.C50;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = me.yidui.R.id.dc0;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = me.yidui.R.id.Af0;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // This child is fetched as a plain View because it is not stored directly. Only a non-null
      // result reaches the nested bind call below.
      id = me.yidui.R.id.Dk0;
      View seriousGiftEffectView = ViewBindings.findChildViewById(rootView, id);
      if (seriousGiftEffectView == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind, which receives this child as its root.
      // Anything that call throws propagates out of this method unchanged, since nothing here
      // catches it.
      ViewSeriousGiftEffectBinding seriousGiftEffectBinding = ViewSeriousGiftEffectBinding.bind(seriousGiftEffectView);

      // Reached only when every lookup above returned a view. The arguments match the
      // constructor's parameters one for one, and constraintLayout is the same object as the first
      // argument.
      return new LiveRoomBinding((ConstraintLayout) rootView, slideFloatView1, frameLayout1,
          linearLayout1, imageView1, textView1, imageView2, imageView3, videoRoomBannerPagerView,
          barrier, constraintLayout, textView2, stateTextView1, ktvChooseView, liveGroupKtvView,
          liveGroupMusicTitleView, liveGroupMusicView, contributionRankAnimatorView, enterWelcomeView,
          frameLayout2, frameLayout3, frameLayout4, smallTeamGiftSendAndEffectView,
          gravityLevelBroadcastView, gravityLeaveSpecialView, group1, guardianAngelEnterView,
          stateTextView2, textView3, imageView4, imageView5, customSvgaImageView1, imageView6,
          imageView7, imageView8, imageView9, imageView10, linearLayout2, ktvSetupView,
          frameLayout5, linearLayout3, liveChatListView, frameLayout6, frameLayout7,
          liveGroupMicView, liveTopFloatView, liveGroupEditView, ktvSelectSongView, relativeLayout1,
          loadingView, textView4, frameLayout8, frameLayout9, imageView11, group2, textView5,
          frameLayout10, pkReadyTipView, pkScoreTipView, imageView12, relativeLayout2,
          relativeLayout3, relativeLayout4, liveGroupTitleView, relativeLayout5, relativeLayout6,
          slideFloatView2, slideFloatView3, singerEnterView, customSvgaImageView2, frameLayout11,
          textView6, textView7, textView8, textView9, seriousGiftEffectBinding);
    }
    // Runs only after a break out of the block. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable. It throws Resources.NotFoundException
    // instead if the id has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with empty fields. The
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
