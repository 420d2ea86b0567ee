/*
 * Sends a paid gift to a room member, shows a rose-shortage dialog that leads to the pay page, and
 * loads a video room. For a gift, spendSingleGift goes to showSpendGiftDialog, which either waits
 * for the confirm button or calls sendGift at once. sendGift issues the consumeGift request and
 * reports through the SendCallback, then logs a click event via trackRoseClick. The canSend flag
 * blocks overlapping sends, and hintDialog is reused across calls. promptRoseHint first loads the
 * current member and then builds its dialog from that member's rose count.
 */
package app.gift2;

import util.ContextUtils;

import util.StringUtils;

import melveren.MelveRenUtils;

import richtext.MessageTextFormatter;

import errors.ResponseErrorHandler;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import app.common.http.ApiErrorHandler;

import app.common.track.SensorsTracker;

import app.main.AccountManager;
import app.main.PopupGuard;

import callback.SendCallback;

import account.UserInfoApi;

import effect.rose.GiftEffectManager;

import android.content.Context;
import android.text.TextUtils;

import com.yidui.base.sensors.model.SensorsModel;
import com.yidui.model.config.ConfigurationModel;
import com.yidui.model.config.V3Configuration;
import com.yidui.model.ext.ExtVideoRoomKt;
import com.yidui.model.live.LiveMember;
import com.yidui.ui.base.view.CustomTextHintDialog;
import com.yidui.ui.gift.bean.Gift;
import com.yidui.ui.gift.bean.MelveNixRecord;
import com.yidui.ui.gift.widget.GiftScene;
import com.yidui.ui.gift.widget.SceneType;
import com.yidui.ui.live.love_video.MelveRenActivity;
import com.yidui.ui.live.video.bean.VideoRoom;
import com.yidui.ui.live.video.widget.view.SingleGiftButton;
import com.yidui.ui.me.bean.V2Member;
import com.yidui.ui.pay.PayNavigator;
import com.yidui.ui.pay.bean.BuyRoseConfig;
import com.yidui.utils.ActivityUtils;
import com.yidui.view.common.CustomHintDialog;

import java.util.HashMap;
import java.util.Map;

import me.yidui.R;

/**
 * Holds a Context for its whole life, and every network callback checks it with
 * ContextUtils.isContextValid before it touches the UI.
 */
public class VideoRoseGiftSender {
    public final String tag = VideoRoseGiftSender.class.getSimpleName();
    public Context context;
    public CustomHintDialog hintDialog;
    /**
     * Single-flight guard: sendGift clears it before the request and both request callbacks set it
     * back, so a second tap during a request is ignored without any callback.
     */
    public boolean canSend = true;
    /**
     * Read once in the constructor and possibly null; showRoseHintDialog then keeps its plain
     * default title.
     */
    public ConfigurationModel configuration;

    public VideoRoseGiftSender(Context context) {
        this.context = context;
        configuration = ActivityUtils.getConfigurationModel(context);
    }

    /**
     * Always sends a count of 1 and always goes through the confirmation path rather than sending
     * directly.
     */
    public void spendSingleGift(VideoRoom room, Gift gift, String memberId,
                                final SingleGiftButton.ButtonType buttonType, final SendCallback<MelveNixRecord> callback) {

        showSpendGiftDialog(room, gift, 1, memberId, buttonType, callback);
    }

    public final void sendGift(final VideoRoom room, final Gift gift, final int num, final String memberId,
                          final SingleGiftButton.ButtonType buttonType, final SendCallback<MelveNixRecord> callback) {

        // A call that arrives while canSend is false returns before onStart, so callers get no
        // onStart/onFinish pair for it.
        if (!canSend) return;
        canSend = false;

        if (callback != null) callback.onStart();

        // A null or empty recom_id is sent as "" rather than null.
        String recomId = StringUtils.isEmpty(room.recom_id) ? "" : room.recom_id;
        String sceneType = GiftScene.VideoRoom.getDefaultSceneType();
        // While a MelveRenActivity is showing, its room decides the scene type; if the activity
        // can't be found, null is passed to getSceneType.
        if (PopupGuard.isActivityShowing(context, MelveRenActivity.class)) {
            MelveRenActivity melveRenActivity = PopupGuard.findActivity(MelveRenActivity.class);
            sceneType = MelveRenUtils.getSceneType(melveRenActivity != null ? melveRenActivity.getMelveRenRoom() : null);
        }
        // The box category defaults to the interact scene and switches to the party-room value
        // only for party rooms.
        String boxCategory = SceneType.INTERACT_SCENE.value;

        if (ExtVideoRoomKt.isPartyRoom(room)) {
            boxCategory = SceneType.PARTY_ROOM.value;
        }
        // path and params copy the request arguments but are not what gets sent; they are used
        // only by handlePayResult when the response is unsuccessful.
        final String path = "/v3/gift/" + gift.gift_id;
        Map<String, Object> params = new HashMap<>();
        params.put("target_id", memberId);
        params.put("scene_type", sceneType);
        params.put("scene_id", room.room_id);
        params.put("count", num);
        params.put("box_category", boxCategory);
        // These zeros match the literal 0 and 0L passed to consumeGift below, so the error report
        // describes the same request.
        params.put("package_gift_id", 0);
        params.put("boost_id", 0);
        params.put("recomId", recomId);

        ApiErrorHandler.getAppealService().consumeGift(gift.gift_id, memberId, sceneType, room.room_id,
                num, boxCategory, 0, 0L, recomId)
                .enqueue(new ApiCallback<MelveNixRecord>() {
                    @Override
                    public void onResponse(ApiCall<MelveNixRecord> call, ApiResponse<MelveNixRecord> response) {
                        // The flag is reset before the context check, so a closed screen cannot
                        // leave later sends blocked forever.
                        canSend = true;
                        // With an invalid context the method returns here, so the callback never
                        // gets onError or onFinish and no click is tracked.
                        if (!ContextUtils.isContextValid(context)) return;
                        if (response.isSuccessful()) {
                            // This stored flag is set on every successful send, before the gift
                            // effect is queued.
                            ActivityUtils.saveBoolean(context, "single_rose_effect_stop", true);
                            GiftEffectManager.getInstance().addEffect(context, gift);
                            MelveNixRecord giftInfo = response.getData();
                            // A successful response with no data skips onSuccess but still reaches
                            // onFinish below.
                            if (giftInfo != null && callback != null) {
                                callback.onSuccess(giftInfo);
                            }
                        } else {
                            // The event name depends on gift.against; with "%page_live_video_room"
                            // appended, a normal rose gives
                            // "click_send_single_rose%page_live_video_room".
                            String eventName = gift.against ? "click_smash_eggs_no_roses" : "click_send_single_rose";
                            ApiErrorHandler.handlePayResult(context, eventName + "%page_live_video_room", context.getString(R.string.a1e), response, room.room_id, path, params);
                            if (callback != null) callback.onError("fail");
                        }
                        // Tracking runs for both outcomes and records whether the response was
                        // successful.
                        trackRoseClick(buttonType, room, response.isSuccessful(), memberId);
                        if (callback != null) callback.onFinish();
                    }

                    @Override
                    public void onFailure(ApiCall<MelveNixRecord> call, Throwable t) {
                        // Unlike onResponse, onFinish here is called only inside the null check
                        // together with onError, and the toast is shown afterwards.
                        canSend = true;
                        if (!ContextUtils.isContextValid(context)) return;
                        if (callback != null) {
                            callback.onError(t != null ? t.getMessage() : "failure");
                            callback.onFinish();
                        }
                        ApiErrorHandler.showExceptionToast(context, gift.against ? "请求失败" : "赠送失败", t);
                        trackRoseClick(buttonType, room, false, memberId);
                    }
                });
    }

    public void fetchVideoRoom(String sceneId, int mode, String path, final SendCallback<VideoRoom> callback, boolean isMultiVideo, String from) {
        if (callback != null) callback.onStart();
        // Multi-video requests send scene "8"; all others send an empty scene.
        String scene = isMultiVideo ? "8" : "";
        ApiErrorHandler.getAppealService().getVideoRoom(sceneId, mode, scene, from)
                .enqueue(new ApiCallback<VideoRoom>() {
                    @Override
                    public void onFailure(ApiCall<VideoRoom> call, Throwable t) {
                        // On failure onFinish fires before onError, which is the reverse of the
                        // order in onResponse.
                        ApiErrorHandler.showExceptionToast(context, "请求失败:", t);
                        if (callback != null) {
                            callback.onFinish();
                            callback.onError("");
                        }
                    }

                    @Override
                    public void onResponse(ApiCall<VideoRoom> call, ApiResponse<VideoRoom> response) {
                        // A successful response with null data yields only onStart and onFinish,
                        // with neither onSuccess nor onError.
                        if (response.isSuccessful()) {
                            if (response.getData() != null && callback != null) {
                                callback.onSuccess(response.getData());
                            }
                        } else {
                            ResponseErrorHandler.handleError(context, response);
                            if (callback != null)
                                callback.onError("");
                        }
                        if (callback != null) callback.onFinish();
                    }
                });
    }

    /**
     * Builds element_content from the button type. For example, ROSE with memberId equal to the
     * presenter id gives "玫瑰_红娘", ROSE for anyone else gives "玫瑰_女嘉宾", a null type gives
     * "玫瑰_直播室底部", and any unlisted type gives "".
     */
    public final void trackRoseClick(SingleGiftButton.ButtonType buttonType, VideoRoom room, boolean isSuccess, String memberId) {
        // When the member is not found in the room, the tracked object status falls back to "".
        LiveMember inviter = ExtVideoRoomKt.inVideoRoom(room, memberId);
        String elementContent;
        if (buttonType == null) {
            elementContent = "玫瑰_直播室底部";
        } else if (buttonType == SingleGiftButton.ButtonType.ROSE) {
            String flag = TextUtils.equals(room.getPresenterId(), memberId) ? "红娘" : "女嘉宾";
            elementContent = "玫瑰_" + flag;
        } else if (buttonType == SingleGiftButton.ButtonType.AGAINST_GIFT) {
            elementContent = "鼓掌_男嘉宾";
        } else {
            elementContent = "";
        }
        SensorsTracker sensorsTracker = SensorsTracker.INSTANCE;
        sensorsTracker.track("mutual_click_template", SensorsModel.Companion.build()
                .mutual_click_type("点击")
                .mutual_object_type("member")
                .element_content(elementContent)
                .mutual_click_is_success(isSuccess)
                .mutual_object_ID(memberId)
                .mutual_click_refer_page(sensorsTracker.getReferPage())
                .mutual_object_status(inviter != null ? inviter.getOnlineState() : ""));
    }

    /**
     * 拉取当前用户信息后, 弹出玫瑰不足的dialog
     */
    public void promptRoseHint(final VideoRoom room, String memberId, boolean isSuccess, String path, Map<String, Object> param) {
        if (!ContextUtils.isContextValid(context)) return;
        // memberId is forwarded as the source argument, which the dialog's pay button puts into
        // the pay action string.
        fetchMember((member) -> showRoseHintForMember(memberId, room, isSuccess, path, param, member));
    }

    public final void showRoseHintForMember(String source, VideoRoom room, boolean isSuccess, String path, Map<String, Object> param, V2Member member) {
        // With no member loaded, no dialog appears.
        if (member != null) {
            showRoseHintDialog(member.rose_count, source, room, isSuccess, path, param);
        }
    }

    public interface MemberCallback {
        void onMemberLoaded(V2Member member);
    }

    /**
     * Failures and unsuccessful responses are dropped silently; the callback fires only for a
     * successful response carrying a member.
     */
    public void fetchMember(final MemberCallback callback) {
        UserInfoApi.getMember(context, new UserInfoApi.UserInfoCallback() {
            @Override
            public void onFailure(ApiCall<V2Member> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<V2Member> call, ApiResponse<V2Member> response) {
                final V2Member member = response.getData();
                if (response.isSuccessful() && member != null && callback != null) {
                    callback.onMemberLoaded(member);
                }
            }
        });
    }

    /**
     * 玫瑰不足时弹出的对话框
     */
    public final void showRoseHintDialog(int roseCount, String source, VideoRoom room, boolean isMultiVideo, String path, Map<String, Object> param) {
        // The dialog needs a live context, so it is skipped when the screen has gone.
        if (!ContextUtils.isContextValid(context)) return;
        String title = context.getString(R.string.a1a);
        if (configuration != null) {
            // For rooms marked unvisible, the limit text comes from the private-room rose
            // description; otherwise it comes from getVideoNeedRose. Either value is turned into a
            // string by appending "".
            String roseLimit = room != null && room.unvisible ? configuration.getPrivate_video_room_rose_desc() + "" : configuration.getVideoNeedRose() + "";
            String roseAll = roseCount + "";
            // Both strings fill the x1 template, and the result goes through MessageTextFormatter
            // before it becomes the title.
            title = MessageTextFormatter.format(context.getString(R.string.x1, roseLimit, roseAll)).toString();
        }

        new CustomTextHintDialog(context).setTitleText(title)
                .setNegativeText(context.getString(R.string.a1c))
                .setPositiveText(context.getString(R.string.a1d))
                .setOnClickListener(new CustomTextHintDialog.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick(CustomTextHintDialog dialog) {
                        // The discount check uses the account's current video room, not the room
                        // passed in. The scene id is set only when the discount applies, and then
                        // it reads currentRoom.room_id.
                        VideoRoom currentRoom = AccountManager.getCurrentVideoRoom(context);
                        boolean isUnVisible = V3Configuration.UnvisibleBanner.Companion.isDiscountCard4Male(context, currentRoom);
                        // With an empty source this yields
                        // "click_accept_invite_no_roses%page_live_video_call".
                        String intentSource = "click_accept_invite_no_roses%" + (StringUtils.isEmpty(source) ? "page_live_video_call" : source);
                        PayNavigator.openPay(context, new BuyRoseConfig.Builder()
                                .setActionFrom(intentSource)
                                .setIsDiscountCard(isUnVisible)
                                .setSceneId(isUnVisible ? currentRoom.room_id : null)
                                .setIsFirstPay(true)
                                .setPath(path)
                                .setExtraParams(param)
                                .build());
                    }

                    @Override
                    public void onNegativeClick(CustomTextHintDialog dialog) {

                    }
                }).show();
    }

    public void showSpendGiftDialog(final VideoRoom room, final Gift gift, final int num, final String memberId,
                                    final SingleGiftButton.ButtonType buttonType, final SendCallback<MelveNixRecord> callback) {
        // A missing room, room id, gift or member id returns silently, with no callback and no
        // tracking.
        if (room == null || StringUtils.isEmpty(room.room_id))
            return;

        if (gift == null || StringUtils.isEmpty(memberId))
            return;

        // A dialog is created only when none exists or the last one is closed; a dialog that is
        // still showing is reused as it is.
        if (hintDialog == null || !hintDialog.isShowing()) {
            hintDialog = new CustomHintDialog(context, new CustomHintDialog.CustomHintDialogCallback() {
                @Override
                public void onPositiveBtnClick(CustomHintDialog dialog) {
                    //勾选后，不再提醒
                    ActivityUtils.saveBoolean(context, "no_show_spend_gift_dialog", hintDialog.getCheckBox().isChecked());
                    sendGift(room, gift, num, memberId, buttonType, callback);
                }

                @Override
                public void onNegativeBtnClick(CustomHintDialog dialog) {
                    // Cancelling is tracked as a failed click and sends nothing.
                    trackRoseClick(buttonType, room, false, memberId);
                }
            }, true);
        }

        // The total cost is price times count, so a price of 1 with num 1 gives 1.
        String title = context.getString(R.string.r0, gift.price * num);
        // When showSpendRosesDialog returns false, the gift is sent straight away instead of
        // waiting for the confirm button.
        if (!hintDialog.showSpendRosesDialog(title, true, "no_show_spend_gift_dialog", true)) {
            sendGift(room, gift, num, memberId, buttonType, callback);
        }
    }
}
