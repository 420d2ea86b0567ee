/*
 * Wraps an already-inflated live-room layout whose root is a CustomDrawerLayout, and exposes each
 * required child view as a final field. inflate builds the view tree from R.layout.live_room_2 and
 * hands the root to bind. bind looks up every child by ID in a fixed order and wraps four of them
 * in their own nested bindings. If an ID is not found, bind fails with a NullPointerException that
 * names the first missing one. The constructor only stores the references it is given, so a usable
 * instance normally comes from bind or inflate, and getRoot returns the drawer at the top of the
 * tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.feature.live.member.archivements.ui.GravityLeaveSpecialView;
import com.feature.live.member.archivements.ui.GravityLevelBroadcastView;
import com.yidui.feature.live.rank.ui.view.ContributionRankAnimatorView;
import com.yidui.featurelive.roompk.view.RoomDorraVexView;
import com.yidui.live.view.banner.databinding.ViewSeriousGiftEffectBinding;
import com.yidui.ui.base.view.CustomDrawerLayout;
import com.yidui.ui.gift.widget.GiftSendAndEffectView;
import com.yidui.ui.gift.widget.GuardianAngelEnterView;
import com.yidui.ui.gift.widget.MysteryBoxCrossView;
import com.yidui.ui.live.audio.pk.view.SevensFirstKillView;
import com.yidui.ui.live.audio.pk.view.SevensPkAnimatorView;
import com.yidui.ui.live.audio.seven.view.MoreGuestVideoView;
import com.yidui.ui.live.base.view.LiveSOSView;
import com.yidui.ui.live.base.view.LiveTopFloatView;
import com.yidui.ui.live.pk_live.view.PKLiveInputEditView;
import com.yidui.ui.live.video.ktv.view.KTVLyricView;
import com.yidui.ui.live.video.widget.view.VideoBackgroundView;
import com.yidui.ui.live.video.widget.view.sideListView.SideVideoListViewV2;
import com.yidui.view.common.Loading;
import com.yidui.view.common.YDRtmpView;

import me.yidui.R;
import me.yidui.databinding.YiduiItemLiveDynamicBinding;
import me.yidui.databinding.YiduiItemLiveHeaderBinding;
import me.yidui.databinding.YiduiItemLiveMicApplyBinding;

public final class LiveRoomBinding2 implements ViewBinding {
	/**
	 * Root of the bound tree. bind passes the same cast object here and to sideDrawerLayout, so
	 * both fields refer to one view.
	 */
	@NonNull
	public final CustomDrawerLayout rootView;
	
	@NonNull
	public final ImageView imAccompany;
	
	@NonNull
	public final FrameLayout frameLiveLayout;
	
	@NonNull
	public final KTVLyricView liveLyricContainer;
	
	@NonNull
	public final ConstraintLayout liveBgOuterView;
	
	/**
	 * Filled from the view with ID gift_panel_layout, not from an ID that matches this field's
	 * name.
	 */
	@NonNull
	public final ConstraintLayout quadeLioLayout;
	
	@NonNull
	public final ContributionRankAnimatorView animatorView;
	
	@NonNull
	public final ConstraintLayout centerLayout;
	
	/**
	 * Nested binding built over the view with ID dynamic_container. Its own children are reached
	 * through this object, not through fields of this class.
	 */
	@NonNull
	public final YiduiItemLiveDynamicBinding dynamicContainer;
	
	@NonNull
	public final RoomDorraVexView floatContainer;
	
	@NonNull
	public final FrameLayout frameActionLayout;
	
	@NonNull
	public final FrameLayout frameActivityBanner;
	
	@NonNull
	public final GiftSendAndEffectView frameEyesPatchLayout;
	
	@NonNull
	public final GravityLevelBroadcastView frameGiftLayout;
	
	@NonNull
	public final GravityLeaveSpecialView frameGiveHelpLayout;
	
	@NonNull
	public final GuardianAngelEnterView frameGuardianLayout;
	
	/**
	 * Nested binding over the view with ID header_container, created in bind only after that view
	 * is found.
	 */
	@NonNull
	public final YiduiItemLiveHeaderBinding headerContainer;
	
	@NonNull
	public final FrameLayout headerFrameLayout;
	
	@NonNull
	public final ImageView imPk;
	
	@NonNull
	public final ImageView imPkVote;
	
	@NonNull
	public final ImageView imageImage;
	
	@NonNull
	public final FrameLayout ingameAction;
	
	@NonNull
	public final RelativeLayout liveButtonCoin;
	
	@NonNull
	public final RelativeLayout liveButtonGift;
	
	@NonNull
	public final RelativeLayout liveButtonPackage;
	
	@NonNull
	public final RelativeLayout liveButtonSend;
	
	@NonNull
	public final PKLiveInputEditView liveInputEditView;
	
	@NonNull
	public final View liveInputEditViewDivider;
	
	@NonNull
	public final FrameLayout liveLeftLayout;
	
	@NonNull
	public final FrameLayout liveMiddleView;
	
	@NonNull
	public final FrameLayout liveRightLayout;
	
	@NonNull
	public final LiveTopFloatView liveTopFloatView;
	
	@NonNull
	public final FrameLayout micLayout;
	
	/**
	 * Nested binding over the view with ID more_guest_container. It is kept separate from
	 * moreGuestVideoView, which is looked up by its own ID.
	 */
	@NonNull
	public final YiduiItemLiveMicApplyBinding moreGuestContainer;
	
	@NonNull
	public final MoreGuestVideoView moreGuestVideoView;
	
	@NonNull
	public final FrameLayout myHeartBeatLayout;
	
	@NonNull
	public final MysteryBoxCrossView mysteryBoxCrossView;
	
	@NonNull
	public final FrameLayout mysteryBoxLayout;
	
	@NonNull
	public final View navigationView;
	
	@NonNull
	public final Loading percentLoadingView;
	
	@NonNull
	public final RelativeLayout rlPlayer;
	
	@NonNull
	public final YDRtmpView rtmpView;
	
	@NonNull
	public final ImageView rtmpViewSnapshot;
	
	/**
	 * Not looked up by ID: bind casts the root view itself into this field, so it is the same
	 * object as rootView.
	 */
	@NonNull
	public final CustomDrawerLayout sideDrawerLayout;
	
	@NonNull
	public final SideVideoListViewV2 sideVideoListViewV2;
	
	@NonNull
	public final SevensFirstKillView sivFirstKill;
	
	@NonNull
	public final SevensPkAnimatorView sivPkAnimatorView;
	
	@NonNull
	public final LiveSOSView sosContainer;
	
	@NonNull
	public final TextView sosNameView;
	
	@NonNull
	public final FrameLayout sosTipsRipperLayout;
	
	@NonNull
	public final RelativeLayout sosTipsRlLayout;
	
	@NonNull
	public final TextView textGift;
	
	@NonNull
	public final TextView textPackage;
	
	@NonNull
	public final TextView textSend;
	
	@NonNull
	public final VideoBackgroundView videoBgView;
	
	/**
	 * Nested binding over the view with ID vsge_view. Only the binding is stored, not the raw
	 * view.
	 */
	@NonNull
	public final ViewSeriousGiftEffectBinding vsgeView;
	
	/**
	 * Filled from the view with ID gift_panel_line, the partner of the gift_panel_layout lookup
	 * behind quadeLioLayout.
	 */
	@NonNull
	public final View quadeLioLine;
	
	@NonNull
	public final LinearLayout audioMinMargin;
	
	public LiveRoomBinding2(@NonNull CustomDrawerLayout rootView,
			@NonNull ImageView imAccompany,
			@NonNull FrameLayout frameLiveLayout,
			@NonNull KTVLyricView liveLyricContainer,
			@NonNull ConstraintLayout liveBgOuterView,
			@NonNull ConstraintLayout quadeLioLayout,
			@NonNull ContributionRankAnimatorView animatorView,
			@NonNull ConstraintLayout centerLayout,
			@NonNull YiduiItemLiveDynamicBinding dynamicContainer,
			@NonNull RoomDorraVexView floatContainer,
			@NonNull FrameLayout frameActionLayout,
			@NonNull FrameLayout frameActivityBanner,
			@NonNull GiftSendAndEffectView frameEyesPatchLayout,
			@NonNull GravityLevelBroadcastView frameGiftLayout,
			@NonNull GravityLeaveSpecialView frameGiveHelpLayout,
			@NonNull GuardianAngelEnterView frameGuardianLayout,
			@NonNull YiduiItemLiveHeaderBinding headerContainer,
			@NonNull FrameLayout headerFrameLayout,
			@NonNull ImageView imPk,
			@NonNull ImageView imPkVote,
			@NonNull ImageView imageImage,
			@NonNull FrameLayout ingameAction,
			@NonNull RelativeLayout liveButtonCoin,
			@NonNull RelativeLayout liveButtonGift,
			@NonNull RelativeLayout liveButtonPackage,
			@NonNull RelativeLayout liveButtonSend,
			@NonNull PKLiveInputEditView liveInputEditView,
			@NonNull View liveInputEditViewDivider,
			@NonNull FrameLayout liveLeftLayout,
			@NonNull FrameLayout liveMiddleView,
			@NonNull FrameLayout liveRightLayout,
			@NonNull LiveTopFloatView liveTopFloatView,
			@NonNull FrameLayout micLayout,
			@NonNull YiduiItemLiveMicApplyBinding moreGuestContainer,
			@NonNull MoreGuestVideoView moreGuestVideoView,
			@NonNull FrameLayout myHeartBeatLayout,
			@NonNull MysteryBoxCrossView mysteryBoxCrossView,
			@NonNull FrameLayout mysteryBoxLayout,
			@NonNull View navigationView,
			@NonNull Loading percentLoadingView,
			@NonNull RelativeLayout rlPlayer,
			@NonNull YDRtmpView rtmpView,
			@NonNull ImageView rtmpViewSnapshot,
			@NonNull CustomDrawerLayout sideDrawerLayout,
			@NonNull SideVideoListViewV2 sideVideoListViewV2,
			@NonNull SevensFirstKillView sivFirstKill,
			@NonNull SevensPkAnimatorView sivPkAnimatorView,
			@NonNull LiveSOSView sosContainer,
			@NonNull TextView sosNameView,
			@NonNull FrameLayout sosTipsRipperLayout,
			@NonNull RelativeLayout sosTipsRlLayout,
			@NonNull TextView textGift,
			@NonNull TextView textPackage,
			@NonNull TextView textSend,
			@NonNull VideoBackgroundView videoBgView,
			@NonNull ViewSeriousGiftEffectBinding vsgeView,
			@NonNull View quadeLioLine,
			@NonNull LinearLayout audioMinMargin) {
		this.rootView = rootView;
		this.imAccompany = imAccompany;
		this.frameLiveLayout = frameLiveLayout;
		this.liveLyricContainer = liveLyricContainer;
		this.liveBgOuterView = liveBgOuterView;
		this.quadeLioLayout = quadeLioLayout;
		this.animatorView = animatorView;
		this.centerLayout = centerLayout;
		this.dynamicContainer = dynamicContainer;
		this.floatContainer = floatContainer;
		this.frameActionLayout = frameActionLayout;
		this.frameActivityBanner = frameActivityBanner;
		this.frameEyesPatchLayout = frameEyesPatchLayout;
		this.frameGiftLayout = frameGiftLayout;
		this.frameGiveHelpLayout = frameGiveHelpLayout;
		this.frameGuardianLayout = frameGuardianLayout;
		this.headerContainer = headerContainer;
		this.headerFrameLayout = headerFrameLayout;
		this.imPk = imPk;
		this.imPkVote = imPkVote;
		this.imageImage = imageImage;
		this.ingameAction = ingameAction;
		this.liveButtonCoin = liveButtonCoin;
		this.liveButtonGift = liveButtonGift;
		this.liveButtonPackage = liveButtonPackage;
		this.liveButtonSend = liveButtonSend;
		this.liveInputEditView = liveInputEditView;
		this.liveInputEditViewDivider = liveInputEditViewDivider;
		this.liveLeftLayout = liveLeftLayout;
		this.liveMiddleView = liveMiddleView;
		this.liveRightLayout = liveRightLayout;
		this.liveTopFloatView = liveTopFloatView;
		this.micLayout = micLayout;
		this.moreGuestContainer = moreGuestContainer;
		this.moreGuestVideoView = moreGuestVideoView;
		this.myHeartBeatLayout = myHeartBeatLayout;
		this.mysteryBoxCrossView = mysteryBoxCrossView;
		this.mysteryBoxLayout = mysteryBoxLayout;
		this.navigationView = navigationView;
		this.percentLoadingView = percentLoadingView;
		this.rlPlayer = rlPlayer;
		this.rtmpView = rtmpView;
		this.rtmpViewSnapshot = rtmpViewSnapshot;
		this.sideDrawerLayout = sideDrawerLayout;
		this.sideVideoListViewV2 = sideVideoListViewV2;
		this.sivFirstKill = sivFirstKill;
		this.sivPkAnimatorView = sivPkAnimatorView;
		this.sosContainer = sosContainer;
		this.sosNameView = sosNameView;
		this.sosTipsRipperLayout = sosTipsRipperLayout;
		this.sosTipsRlLayout = sosTipsRlLayout;
		this.textGift = textGift;
		this.textPackage = textPackage;
		this.textSend = textSend;
		this.videoBgView = videoBgView;
		this.vsgeView = vsgeView;
		this.quadeLioLine = quadeLioLine;
		this.audioMinMargin = audioMinMargin;
	}
	
	/**
	 * Satisfies ViewBinding with the covariant CustomDrawerLayout type, so callers get the drawer
	 * without a cast.
	 */
	@Override
	@NonNull
	public CustomDrawerLayout getRoot() {
		return rootView;
	}
	
	/**
	 * Resolves every required child of rootView in a fixed order and returns a binding only if all
	 * of them are present. The labeled block missingId lets any failed lookup jump straight to the
	 * error path after it. Because id is reassigned before each lookup, it holds the failing ID at
	 * the moment of the jump. For example, if frame_live_layout is absent, im_accompany is found
	 * first, id is then set to frame_live_layout, that lookup returns null, and the exception
	 * names frame_live_layout.
	 */
	@NonNull
	public static LiveRoomBinding2 bind(@NonNull View rootView) {
		// Declared outside the labeled block so the error path after it can still read the last ID
		// tried.
		int id;
		missingId: {
			id = R.id.im_accompany;
			// findChildViewById searches beneath rootView, and a null result means the layout has
			// no view with this ID. Its generic return type lets the result be assigned directly
			// to the expected view class; a view of another class under this ID fails with
			// ClassCastException, not the missing-ID exception.
			ImageView imAccompany = ViewBindings.findChildViewById(rootView, id);
			if (imAccompany == null) {
				break missingId;
			}
			
			id = R.id.frame_live_layout;
			FrameLayout frameLiveLayout = ViewBindings.findChildViewById(rootView, id);
			if (frameLiveLayout == null) {
				break missingId;
			}
			
			id = R.id.live_lyric_container;
			KTVLyricView liveLyricContainer = ViewBindings.findChildViewById(rootView, id);
			if (liveLyricContainer == null) {
				break missingId;
			}
			
			id = R.id.live_bg_outer_view;
			ConstraintLayout liveBgOuterView = ViewBindings.findChildViewById(rootView, id);
			if (liveBgOuterView == null) {
				break missingId;
			}
			
			// The lookup must use the layout's own ID. Because the field name differs from it,
			// renaming the field has no effect on which view is found.
			id = R.id.gift_panel_layout;
			ConstraintLayout quadeLioLayout = ViewBindings.findChildViewById(rootView, id);
			if (quadeLioLayout == null) {
				break missingId;
			}
			
			id = R.id.animator_view;
			ContributionRankAnimatorView animatorView = ViewBindings.findChildViewById(rootView, id);
			if (animatorView == null) {
				break missingId;
			}
			
			id = R.id.center_layout;
			ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
			if (centerLayout == null) {
				break missingId;
			}
			
			id = R.id.dynamic_container;
			// Typed as plain View because only the nested binding built from it is stored.
			View dynamicContainer = ViewBindings.findChildViewById(rootView, id);
			if (dynamicContainer == null) {
				break missingId;
			}
			// Runs only after the null check, so it always receives a found view. Any failure
			// inside the nested bind surfaces here, before the remaining lookups below run.
			YiduiItemLiveDynamicBinding binding_dynamicContainer = YiduiItemLiveDynamicBinding.bind(dynamicContainer);
			
			id = R.id.float_container;
			RoomDorraVexView floatContainer = ViewBindings.findChildViewById(rootView, id);
			if (floatContainer == null) {
				break missingId;
			}
			
			id = R.id.frame_action_layout;
			FrameLayout frameActionLayout = ViewBindings.findChildViewById(rootView, id);
			if (frameActionLayout == null) {
				break missingId;
			}
			
			id = R.id.frame_activity_banner;
			FrameLayout frameActivityBanner = ViewBindings.findChildViewById(rootView, id);
			if (frameActivityBanner == null) {
				break missingId;
			}
			
			id = R.id.frame_eyes_patch_layout;
			GiftSendAndEffectView frameEyesPatchLayout = ViewBindings.findChildViewById(rootView, id);
			if (frameEyesPatchLayout == null) {
				break missingId;
			}
			
			id = R.id.frame_gift_layout;
			GravityLevelBroadcastView frameGiftLayout = ViewBindings.findChildViewById(rootView, id);
			if (frameGiftLayout == null) {
				break missingId;
			}
			
			id = R.id.frame_give_help_layout;
			GravityLeaveSpecialView frameGiveHelpLayout = ViewBindings.findChildViewById(rootView, id);
			if (frameGiveHelpLayout == null) {
				break missingId;
			}
			
			id = R.id.frame_guardian_layout;
			GuardianAngelEnterView frameGuardianLayout = ViewBindings.findChildViewById(rootView, id);
			if (frameGuardianLayout == null) {
				break missingId;
			}
			
			id = R.id.header_container;
			View headerContainer = ViewBindings.findChildViewById(rootView, id);
			if (headerContainer == null) {
				break missingId;
			}
			// Same pattern as the dynamic container: check for null first, then hand the found
			// view to its own binding class.
			YiduiItemLiveHeaderBinding binding_headerContainer = YiduiItemLiveHeaderBinding.bind(headerContainer);
			
			id = R.id.header_frame_layout;
			FrameLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
			if (headerFrameLayout == null) {
				break missingId;
			}
			
			id = R.id.im_pk;
			ImageView imPk = ViewBindings.findChildViewById(rootView, id);
			if (imPk == null) {
				break missingId;
			}
			
			id = R.id.im_pk_vote;
			ImageView imPkVote = ViewBindings.findChildViewById(rootView, id);
			if (imPkVote == null) {
				break missingId;
			}
			
			id = R.id.image_image;
			ImageView imageImage = ViewBindings.findChildViewById(rootView, id);
			if (imageImage == null) {
				break missingId;
			}
			
			id = R.id.ingame_action;
			FrameLayout ingameAction = ViewBindings.findChildViewById(rootView, id);
			if (ingameAction == null) {
				break missingId;
			}
			
			id = R.id.live_button_coin;
			RelativeLayout liveButtonCoin = ViewBindings.findChildViewById(rootView, id);
			if (liveButtonCoin == null) {
				break missingId;
			}
			
			id = R.id.live_button_gift;
			RelativeLayout liveButtonGift = ViewBindings.findChildViewById(rootView, id);
			if (liveButtonGift == null) {
				break missingId;
			}
			
			id = R.id.live_button_package;
			RelativeLayout liveButtonPackage = ViewBindings.findChildViewById(rootView, id);
			if (liveButtonPackage == null) {
				break missingId;
			}
			
			id = R.id.live_button_send;
			RelativeLayout liveButtonSend = ViewBindings.findChildViewById(rootView, id);
			if (liveButtonSend == null) {
				break missingId;
			}
			
			id = R.id.live_input_edit_view;
			PKLiveInputEditView liveInputEditView = ViewBindings.findChildViewById(rootView, id);
			if (liveInputEditView == null) {
				break missingId;
			}
			
			id = R.id.live_input_edit_view_divider;
			View liveInputEditViewDivider = ViewBindings.findChildViewById(rootView, id);
			if (liveInputEditViewDivider == null) {
				break missingId;
			}
			
			id = R.id.live_left_layout;
			FrameLayout liveLeftLayout = ViewBindings.findChildViewById(rootView, id);
			if (liveLeftLayout == null) {
				break missingId;
			}
			
			id = R.id.live_middle_view;
			FrameLayout liveMiddleView = ViewBindings.findChildViewById(rootView, id);
			if (liveMiddleView == null) {
				break missingId;
			}
			
			id = R.id.live_right_layout;
			FrameLayout liveRightLayout = ViewBindings.findChildViewById(rootView, id);
			if (liveRightLayout == null) {
				break missingId;
			}
			
			id = R.id.live_top_float_view;
			LiveTopFloatView liveTopFloatView = ViewBindings.findChildViewById(rootView, id);
			if (liveTopFloatView == null) {
				break missingId;
			}
			
			id = R.id.mic_layout;
			FrameLayout micLayout = ViewBindings.findChildViewById(rootView, id);
			if (micLayout == null) {
				break missingId;
			}
			
			id = R.id.more_guest_container;
			View moreGuestContainer = ViewBindings.findChildViewById(rootView, id);
			if (moreGuestContainer == null) {
				break missingId;
			}
			// The raw container view is discarded after this; only binding_moreGuestContainer
			// reaches the constructor.
			YiduiItemLiveMicApplyBinding binding_moreGuestContainer = YiduiItemLiveMicApplyBinding.bind(moreGuestContainer);
			
			id = R.id.more_guest_video_view;
			MoreGuestVideoView moreGuestVideoView = ViewBindings.findChildViewById(rootView, id);
			if (moreGuestVideoView == null) {
				break missingId;
			}
			
			id = R.id.my_heart_beat_layout;
			FrameLayout myHeartBeatLayout = ViewBindings.findChildViewById(rootView, id);
			if (myHeartBeatLayout == null) {
				break missingId;
			}
			
			id = R.id.mystery_box_cross_view;
			MysteryBoxCrossView mysteryBoxCrossView = ViewBindings.findChildViewById(rootView, id);
			if (mysteryBoxCrossView == null) {
				break missingId;
			}
			
			id = R.id.mystery_box_layout;
			FrameLayout mysteryBoxLayout = ViewBindings.findChildViewById(rootView, id);
			if (mysteryBoxLayout == null) {
				break missingId;
			}
			
			id = R.id.navigation_view;
			View navigationView = ViewBindings.findChildViewById(rootView, id);
			if (navigationView == null) {
				break missingId;
			}
			
			id = R.id.percent_loading_view;
			Loading percentLoadingView = ViewBindings.findChildViewById(rootView, id);
			if (percentLoadingView == null) {
				break missingId;
			}
			
			id = R.id.rl_player;
			RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, id);
			if (rlPlayer == null) {
				break missingId;
			}
			
			id = R.id.rtmp_view;
			YDRtmpView rtmpView = ViewBindings.findChildViewById(rootView, id);
			if (rtmpView == null) {
				break missingId;
			}
			
			id = R.id.rtmp_view_snapshot;
			ImageView rtmpViewSnapshot = ViewBindings.findChildViewById(rootView, id);
			if (rtmpViewSnapshot == null) {
				break missingId;
			}
			
			// There is no lookup or null check here: the root itself becomes the drawer field. The
			// cast throws ClassCastException if the passed view is not a CustomDrawerLayout.
			// Because it sits at this point in the sequence, any absent ID among the lookups above
			// is reported before a wrong root type is detected.
			CustomDrawerLayout sideDrawerLayout = (CustomDrawerLayout) rootView;
			
			id = R.id.side_video_list_view_v2;
			SideVideoListViewV2 sideVideoListViewV2 = ViewBindings.findChildViewById(rootView, id);
			if (sideVideoListViewV2 == null) {
				break missingId;
			}
			
			id = R.id.siv_first_kill;
			SevensFirstKillView sivFirstKill = ViewBindings.findChildViewById(rootView, id);
			if (sivFirstKill == null) {
				break missingId;
			}
			
			id = R.id.siv_pk_animator_view;
			SevensPkAnimatorView sivPkAnimatorView = ViewBindings.findChildViewById(rootView, id);
			if (sivPkAnimatorView == null) {
				break missingId;
			}
			
			id = R.id.sos_container;
			LiveSOSView sosContainer = ViewBindings.findChildViewById(rootView, id);
			if (sosContainer == null) {
				break missingId;
			}
			
			id = R.id.sos_name_view;
			TextView sosNameView = ViewBindings.findChildViewById(rootView, id);
			if (sosNameView == null) {
				break missingId;
			}
			
			id = R.id.sos_tips_ripper_layout;
			FrameLayout sosTipsRipperLayout = ViewBindings.findChildViewById(rootView, id);
			if (sosTipsRipperLayout == null) {
				break missingId;
			}
			
			id = R.id.sos_tips_rl_layout;
			RelativeLayout sosTipsRlLayout = ViewBindings.findChildViewById(rootView, id);
			if (sosTipsRlLayout == null) {
				break missingId;
			}
			
			id = R.id.text_gift;
			TextView textGift = ViewBindings.findChildViewById(rootView, id);
			if (textGift == null) {
				break missingId;
			}
			
			id = R.id.text_package;
			TextView textPackage = ViewBindings.findChildViewById(rootView, id);
			if (textPackage == null) {
				break missingId;
			}
			
			id = R.id.text_send;
			TextView textSend = ViewBindings.findChildViewById(rootView, id);
			if (textSend == null) {
				break missingId;
			}
			
			id = R.id.video_bg_view;
			VideoBackgroundView videoBgView = ViewBindings.findChildViewById(rootView, id);
			if (videoBgView == null) {
				break missingId;
			}
			
			id = R.id.vsge_view;
			View vsgeView = ViewBindings.findChildViewById(rootView, id);
			if (vsgeView == null) {
				break missingId;
			}
			// The fourth and last nested binding; its result replaces vsgeView in the constructor
			// call.
			ViewSeriousGiftEffectBinding binding_vsgeView = ViewSeriousGiftEffectBinding.bind(vsgeView);
			
			// quadeLioLine is taken from the gift_panel_line ID rather than from an ID matching
			// its name.
			id = R.id.gift_panel_line;
			View quadeLioLine = ViewBindings.findChildViewById(rootView, id);
			if (quadeLioLine == null) {
				break missingId;
			}
			
			// Last lookup in the sequence. A missing audio_min_margin is reported only when every
			// earlier ID was found.
			id = R.id.audio_min_margin;
			LinearLayout audioMinMargin = ViewBindings.findChildViewById(rootView, id);
			if (audioMinMargin == null) {
				break missingId;
			}
			
			// The root is passed twice, first as rootView and again as sideDrawerLayout, and the
			// four nested bindings take the place of their raw views. Many parameters share a
			// type, such as FrameLayout, RelativeLayout and ImageView, so two swapped arguments
			// would still compile. The argument order must therefore match the constructor's
			// parameter list position by position.
			return new LiveRoomBinding2(sideDrawerLayout, imAccompany,
					frameLiveLayout, liveLyricContainer, liveBgOuterView,
					quadeLioLayout, animatorView, centerLayout, binding_dynamicContainer,
					floatContainer, frameActionLayout, frameActivityBanner, frameEyesPatchLayout,
					frameGiftLayout, frameGiveHelpLayout, frameGuardianLayout, binding_headerContainer,
					headerFrameLayout, imPk, imPkVote, imageImage,
					ingameAction, liveButtonCoin, liveButtonGift, liveButtonPackage,
					liveButtonSend, liveInputEditView, liveInputEditViewDivider, liveLeftLayout,
					liveMiddleView, liveRightLayout, liveTopFloatView, micLayout,
					binding_moreGuestContainer, moreGuestVideoView, myHeartBeatLayout, mysteryBoxCrossView,
					mysteryBoxLayout, navigationView, percentLoadingView, rlPlayer,
					rtmpView, rtmpViewSnapshot, sideDrawerLayout, sideVideoListViewV2,
					sivFirstKill, sivPkAnimatorView, sosContainer, sosNameView,
					sosTipsRipperLayout, sosTipsRlLayout, textGift, textPackage,
					textSend, videoBgView, binding_vsgeView, quadeLioLine,
					audioMinMargin);
		}
		// Reached only through a break. getResourceName turns the numeric ID into its
		// package:type/name form for the message, so the report names the layout ID, not the Java
		// field.
		String missingId = rootView.getResources().getResourceName(id);
		// Thrown as NullPointerException, so a caller that catches only other exception types will
		// not intercept a layout that lacks a required view.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	/**
	 * Inflates live_room_2 with attachToRoot set to false, adds the root to parent by hand only
	 * when asked, and then binds the result. When attachToParent is true, parent must be non-null,
	 * or the addView call fails.
	 */
	@NonNull
	public static LiveRoomBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing parent without attaching lets the inflater build layout parameters from it
		// without adding the view yet.
		View root = inflater.inflate(R.layout.live_room_2, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// The bind call runs after the optional addView, so a missing ID throws with the view
		// already attached to parent.
		return bind(root);
	}
}
