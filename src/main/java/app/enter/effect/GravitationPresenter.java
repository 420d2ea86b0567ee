/*
 * A singleton presenter for live-room screens that sends room requests through the appeal service
 * from ApiErrorHandler and hands results to caller listeners, dialogs or toasts. Mic switch and
 * leave-seat requests report to a ResultListener. On failure they show a hint dialog whose
 * positive button sends the same request again with the same arguments, so a user can retry as
 * often as they like. Most callbacks first check ContextUtils.isValid, so nothing is shown or
 * delivered once the screen's context is gone. Outgoing custom chat messages get an extension map
 * built from the current member, or a given member, overlaid with an ExtendInfo, and are posted
 * through the IM repo. The dialog fields are shared mutable state on the single instance; for
 * example, sendAndDismiss closes whichever textDialog showConfirmDialog created last.
 */
package app.enter.effect;

import network.ApiCall;
import http.ApiCallback;
import network.ApiResponse;

import app.common.http.ApiErrorHandler;

import util.ToastUtil;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mltech.core.im.common.bean.ImSendMessage;
import com.yidui.model.ext.ExtCurrentMember;
import com.yidui.model.ext.ExtRoomKt;
import com.yidui.model.live.RoomRole;
import com.yidui.model.live.custom.CustomMsg;
import com.yidui.model.net.ApiResult;
import com.yidui.ui.base.view.CustomTextDialog;
import com.yidui.ui.base.view.CustomTextHintDialog;
import com.yidui.ui.live.audio.seven.bean.Room;
import com.yidui.ui.live.audio.seven.bean.RoomContribution;
import com.yidui.ui.live.video.LiveApprenticeTestListDialog;
import com.yidui.ui.live.video.bean.ApprenticeTestList;
import com.yidui.ui.me.bean.CurrentMember;
import com.yidui.ui.me.bean.ExtendInfo;
import com.yidui.ui.me.bean.V2Member;
import com.yidui.view.common.CustomHintDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yidui.R;

import app.im.service.ImApiRepo;
import app.callback.Callback;
import message.ChatMessageWrapper;
import im.ImManager;
import common.ContextUtils;
import common.StringUtils;
import com.yidui.utils.LogUtils;

public class GravitationPresenter {
    /**
     * Serializes brand objects into JSON strings when extension maps are built, so "brand" travels
     * as a string rather than as a nested object.
     */
    public Gson gson;
    public CustomHintDialog hintDialog;
    /**
     * Holds the dialog most recently created by showConfirmDialog; sendAndDismiss's callbacks read
     * this field, not a captured dialog, when they close it.
     */
    public CustomTextDialog textDialog;
    /**
     * Holds the dialog from showTextDialog; it is kept so that a new one is only built when none
     * is currently showing.
     */
    public CustomTextDialog dialog;

    public GravitationPresenter() {
        gson = new Gson();
    }

    /**
     * Eagerly created shared instance. The constructor is still public, so any other instance has
     * its own separate dialog fields.
     */
    public static final GravitationPresenter instance = new GravitationPresenter();

    public static GravitationPresenter getInstance() {
        return instance;
    }


    // status 1 opens the mic, 0 closes it
    public void requestMicSwitch(Context context, Room room, CustomMsg msg, int status, ResultListener<Room> listener) {
        // Only opening is blocked for an offline member: the caller gets onCancel plus a toast,
        // and no request is made. Closing always goes to the server.
        if (status == 1 && room.isMemberOffLine(msg.getAccount())) {
            listener.onCancel();
            ToastUtil.showMessageRes(R.string.live_member_offline);
            return;
        }

        // The current member's id goes as the operator, and the account from the message is the
        // member whose mic is switched.
        CurrentMember mine = ExtCurrentMember.mine(context);
        ApiErrorHandler.getAppealService().switchMic(room.room_id, mine.id, msg.getAccount(), status).enqueue(new ApiCallback<Room>() {
            @Override
            public void onFailure(ApiCall<Room> call, Throwable t) {
                listener.onFailed();
                showMicFailureDialog(context, room, msg, status, listener, t.getMessage(), true);
            }

            @Override
            public void onResponse(ApiCall<Room> call, ApiResponse<Room> response) {
                if (response.isSuccessful()) {
                    Room newRoom = response.body();
                    // A successful response with no body still counts as failure, but only
                    // onFailed is called and no retry dialog appears.
                    if (newRoom != null) {
                        // The message gets the new room before the listener runs, so the listener
                        // sees the updated room on msg.
                        msg.setRoom(newRoom);
                        listener.onSuccess(newRoom);
                    } else {
                        listener.onFailed();
                    }
                } else {
                    listener.onFailed();
                    ApiResult result = ApiErrorHandler.parseApiResult(response);
                    // Prefers the server's error text and falls back to the HTTP error body. For
                    // example, a parsed result with an empty error uses
                    // getHttpErrorText(errorBody) instead.
                    String errorText = StringUtils.isEmpty(result.getError()) ? ApiErrorHandler.getHttpErrorText(response.errorBody()) : result.getError();
                    showMicFailureDialog(context, room, msg, status, listener, errorText, true);
                }
            }
        });
    }

    public void requestLeaveSeat(Context context, Room room, String account, ResultListener<Room> listener) {
        // If the account is not a living member of the room, the method returns without a request
        // and without calling the listener at all.
        if (ExtRoomKt.getLivingMemberById(room, account) == null) return;
        ApiErrorHandler.getAppealService().leaveSeat(room.room_id, account).enqueue(new ApiCallback<Room>() {
            @Override
            public void onResponse(ApiCall<Room> call, ApiResponse<Room> response) {
                if (!response.isSuccessful()) {
                    ApiResult result = ApiErrorHandler.parseApiResult(response);
                    if (result != null) {
                        // A parsed result with code 501000 is only shown as a toast with no retry
                        // offered. Every other parsed code gets the retry dialog.
                        if (result.getCode() == 501000) {
                            ToastUtil.showMessage(result.getError());
                        } else {
                            showLeaveFailureDialog(context, room, account, listener, result.getError());
                        }
                    } else {
                        String errorText = ApiErrorHandler.getHttpErrorText(response.errorBody());
                        showLeaveFailureDialog(context, room, account, listener, errorText);
                    }
                    // onFailed runs after whichever message was shown, for every non-success
                    // branch.
                    listener.onFailed();
                } else {
                    listener.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(ApiCall<Room> call, Throwable t) {
                listener.onFailed();
                showLeaveFailureDialog(context, room, account, listener, t.getMessage());
            }
        });
    }

    public void fetchRoomContributions(Context context, String roomId, int pageSize, int curPage, ResultListener listener) {
        // Zero means "use the default": pageSize 0 becomes 5 and curPage 0 becomes 1. For example,
        // (0, 0) requests page 1 of 5 items, while negative values are sent unchanged.
        ApiErrorHandler.getAppealService().getRoomContributions(roomId, pageSize == 0 ? 5 : pageSize, curPage == 0 ? 1 : curPage).enqueue(new ApiCallback<List<RoomContribution>>() {
            @Override
            public void onFailure(ApiCall<List<RoomContribution>> call, Throwable t) {
                // Once the context is invalid, the listener is not told about the failure either.
                if (!ContextUtils.isValid(context)) return;
                if (listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void onResponse(ApiCall<List<RoomContribution>> call, ApiResponse<List<RoomContribution>> response) {
                if (!ContextUtils.isValid(context)) return;
                List<RoomContribution> result = response.body();
                // A null or empty list is reported through onFailed, the same way as an HTTP
                // error, so an empty page and an error look the same to the caller.
                if (response.isSuccessful() && result != null && result.size() > 0) {
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed();
                    }
                }
            }
        });
    }

    public void startGuardianAngel(Context context, String roomId, String relationId) {
        // Only roomId is checked for emptiness; relationId is sent and used in the error path as
        // it is.
        if (!StringUtils.isEmpty(roomId)) {
            ApiErrorHandler.getAppealService().newGuardianAngel(relationId, roomId).enqueue(new ApiCallback<ApiResult>() {
                @Override
                public void onFailure(ApiCall<ApiResult> call, Throwable t) {
                    if (ContextUtils.isValid(context)) {
                        ApiErrorHandler.showFailure(context, "请求失败", t);
                    }
                }

                @Override
                public void onResponse(ApiCall<ApiResult> call, ApiResponse<ApiResult> response) {
                    if (!ContextUtils.isValid(context)) return;
                    if (!response.isSuccessful()) {
                        // The request path is rebuilt here only for the error report. For example,
                        // relationId "7" gives "/v3/rooms_new/7/new_guardian_angel".
                        String path = "/v3/rooms_new/" + relationId + "/new_guardian_angel";
                        ApiErrorHandler.reportErrorResponse(context, response, path, new HashMap<>());
                    }
                }
            });
        }
    }

    /**
     * Loads display extras for memberId in this room for the current member. The callback fires
     * only for a successful, non-null body and only while the context is valid.
     */
    public void fetchExtendInfo(Context context, String roomId, String memberId, InfoCallback<ExtendInfo> callback, String mode, int relation_type) {
        LogUtils.d("GravitaionPresenter", "getExtendInfo ,roomMode = " + mode);
        // An empty roomId ends the call silently, and the callback is never invoked.
        if (StringUtils.isEmpty(roomId)) return;
        // The scene argument is fixed to "Room"; mode and relation_type are passed straight
        // through.
        ApiErrorHandler.getAppealService().getExtendInfo(ExtCurrentMember.mine(context).id, roomId, "Room", memberId, mode, relation_type).enqueue(new ApiCallback<ExtendInfo>() {
            @Override
            public void onFailure(ApiCall<ExtendInfo> call, Throwable t) {
                if (!ContextUtils.isValid(context)) return;
                ApiErrorHandler.showFailure(context, "请求失败:", t);
            }

            @Override
            public void onResponse(ApiCall<ExtendInfo> call, ApiResponse<ExtendInfo> response) {
                if (!ContextUtils.isValid(context)) return;
                if (response.isSuccessful()) {
                    ExtendInfo extendInfo = response.body();
                    if (extendInfo != null) {
                        if (callback != null) {
                            callback.onResult(extendInfo);
                        }
                    }
                } else {
                    // Errors are reported with an empty path and no extra parameters, unlike the
                    // other requests, which name their path.
                    ApiErrorHandler.reportErrorResponse(context, response, "", new HashMap<>());
                }
            }
        });
    }

    /**
     * Fire-and-forget request that only reports failures; a successful response produces no
     * visible result.
     */
    public void finishCupidCheck(Context context, String roomId) {
        if (!StringUtils.isEmpty(roomId)) {
            ApiErrorHandler.getAppealService().finishCupidCheck(roomId).enqueue(new ApiCallback<ApiResult>() {
                @Override
                public void onFailure(ApiCall<ApiResult> call, Throwable t) {
                    if (!ContextUtils.isValid(context)) return;
                    ApiErrorHandler.showFailure(context, "请求失败", t);
                }

                @Override
                public void onResponse(ApiCall<ApiResult> call, ApiResponse<ApiResult> response) {
                    if (!ContextUtils.isValid(context)) return;
                    if (!response.isSuccessful()) {
                        ApiErrorHandler.reportErrorResponse(context, response, "/v2/cupids/check/finish", new HashMap<>());
                    }
                }
            });
        }
    }

    public void showApprenticeTestList(Context context, String roomId) {
        // An empty roomId shows a toast at once instead of sending a request.
        if (TextUtils.isEmpty(roomId)) {
            ToastUtil.showMessage("内部异常");
            return;
        }
        ApiErrorHandler.getAppealService().getApprenticeTestList(roomId).enqueue(new ApiCallback<ApprenticeTestList>() {
            @Override
            @TargetApi(23)
            public void onFailure(ApiCall<ApprenticeTestList> call, Throwable t) {
                ApiErrorHandler.showFailure(context, "请求失败", t);
            }

            @Override
            @TargetApi(23)
            public void onResponse(ApiCall<ApprenticeTestList> call, ApiResponse<ApprenticeTestList> response) {
                if (!ContextUtils.isValid(context)) return;
                if (response.isSuccessful()) {
                    ApprenticeTestList apprenticeTestList = response.body();
                    // The dialog opens only when the list has at least one item; a null body or
                    // null or empty items shows a toast instead.
                    if (apprenticeTestList != null && apprenticeTestList.getItems() != null && apprenticeTestList.getItems().size() > 0) {
                        new LiveApprenticeTestListDialog(context, apprenticeTestList).show();
                    } else {
                        ToastUtil.showMessage("暂无考核");
                    }
                } else {
                    ApiErrorHandler.showErrorResponse(context, response);
                }
            }
        });
    }

    public void submitWithDialog(CustomTextHintDialog dialog, String imageUrl, int approveType, Boolean apply) {
        // Without a dialog or its context there is nowhere to show errors, so no request is sent.
        if (dialog == null || dialog.getContext() == null) return;

        ApiErrorHandler.getAppealService().applyApprove(imageUrl, approveType, apply).enqueue(new ApiCallback<ApiResult>() {
            @Override
            public void onFailure(ApiCall<ApiResult> call, Throwable t) {
                if (dialog != null) {
                    ApiErrorHandler.showFailure(dialog.getContext(), "请求失败", t);
                    dialog.dismiss();
                }

            }

            @Override
            public void onResponse(ApiCall<ApiResult> call, ApiResponse<ApiResult> response) {
                // The dialog is dismissed after every response, successful or not; an unsuccessful
                // one shows its error first, using the dialog's own context.
                if (dialog == null || !ContextUtils.isValid(dialog.getContext())) return;
                if (!response.isSuccessful()) {
                    ApiErrorHandler.showErrorResponse(dialog.getContext(), response);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Only drops the references; any dialog still on screen stays visible and is no longer
     * reachable from here.
     */
    public void clearDialogs() {
        hintDialog = null;
        textDialog = null;
        dialog = null;
    }

    public void showTextDialog(Context context, String text) {
        if (!ContextUtils.isValid(context)) return;
        // A visible dialog blocks new ones, so a call made while it is showing is ignored and its
        // text is not updated.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new CustomTextDialog(context, new CustomTextDialog.CustomTextDialogListener() {
                @Override
                public void onNegativeClick(CustomTextDialog dialog) {
                }

                @Override
                public void onPositiveClick(CustomTextDialog dialog) {
                }
            });
            dialog.show();
            // Appending "" turns a null text into the string "null" instead of passing null to the
            // dialog.
            dialog.setContentText(text + "");
            dialog.setNegativeMainText("取消");
            dialog.setPositiveMainText("确定");
        }
    }

    /**
     * Each call builds a new dialog and overwrites textDialog; pressing the positive button sends
     * the confirm request for giftCount.
     */
    public void showConfirmDialog(Context context, String roomId, String giftName, String stringNumber, String detailText, String suffixText, int giftCount) {
        textDialog = new CustomTextDialog(context, new CustomTextDialog.CustomTextDialogListener() {
            @Override
            public void onNegativeClick(CustomTextDialog dialog) {
            }

            @Override
            public void onPositiveClick(CustomTextDialog dialog) {
                sendAndDismiss(context, roomId, giftCount);
            }
        });
        textDialog.show();
        // The first format argument joins number and name with no separator. For example,
        // stringNumber "3" and giftName "rose" give "3rose".
        textDialog.setContentText(context.getResources().getString(R.string.live_confirm_dialog_content, stringNumber + giftName, detailText, suffixText));
        textDialog.setNegativeMainText("取消");
        textDialog.setPositiveMainText("确定");
    }

    public void sendAndDismiss(Context context, String roomId, int giftCount) {
        // Whatever the outcome, textDialog is dismissed, except that after a response nothing
        // happens at all once the context is invalid.
        ApiErrorHandler.getAppealService().confirmRoomRequest(roomId, giftCount).enqueue(new ApiCallback<ApiResult>() {
            @Override
            public void onFailure(ApiCall<ApiResult> call, Throwable t) {
                ApiErrorHandler.showFailure(context, "请求失败", t);
                if (textDialog != null) {
                    textDialog.dismiss();
                }
            }

            @Override
            public void onResponse(ApiCall<ApiResult> call, ApiResponse<ApiResult> response) {
                if (!ContextUtils.isValid(context)) return;
                if (textDialog != null) {
                    if (!response.isSuccessful()) {
                        ApiErrorHandler.showErrorResponse(context, response);
                    }
                    textDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds two messages: a local wrapper, returned to the caller, whose ext map comes from
     * buildExtensionMap, and an ImSendMessage posted through the IM repo with ExtendInfo as JSON.
     * When no repo is available, nothing is sent and function is never called, but the wrapper is
     * still returned.
     */
    public ChatMessageWrapper<CustomMsg> sendCustomMessage(ExtendInfo extendInfo, Context context, Room room, CustomMsg attachment, boolean isPrivate, Callback<common.ApiResult> function) {
        CurrentMember mine = ExtCurrentMember.mine(context);
        ChatMessageWrapper<CustomMsg> msg = new ChatMessageWrapper<>();
        msg.setMsgType(ChatMessageWrapper.MessageType.CUSTOM);
        msg.setData(attachment);
        msg.setContent(attachment.toString());
        msg.setSenderId(mine.id);
        // The wrapper's ext map is built before bubble_background_url may be cleared below, so the
        // wrapper can still carry the bubble URL while the sent JSON does not.
        msg.setExt(buildExtensionMap(context, extendInfo));
        ImSendMessage message = new ImSendMessage();
        message.setUid(mine.id);
        message.setOpeType(2);
        message.setToAccid(room.chat_room_id);
        message.setType(100);
        try {
            // A bubble background is dropped when there is no join content. This writes into the
            // caller's ExtendInfo object, so the change is seen by anyone else holding it.
            if (extendInfo != null && extendInfo.bubble_background_url != null && !extendInfo.bubble_background_url.isEmpty() &&
                    (extendInfo.join_content == null || extendInfo.join_content.isEmpty())) {
                extendInfo.bubble_background_url = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no ExtendInfo, the ext field is sent as an empty string rather than JSON.
        message.setExt(extendInfo != null ? extendInfo.toJson() : "");
        message.setContent(attachment.toJson());
        ImApiRepo imApiRepo = ImManager.getImApiRepo();
        if (imApiRepo != null) {
            imApiRepo.sendMessage(message.getUid(), message.getOpeType(),
                    message.getToAccid(), message.getType(), message.getExt(),
                    message.getContent(), function);
        }

        return msg;
    }

    /**
     * Base extension for the current member: avatar is added only when non-empty and "type" only
     * for VIPs, while account, nickname, sex and is_admin are always present.
     */
    public Map<String, Object> buildCurrentMemberMap(Context context) {
        CurrentMember currentMember = ExtCurrentMember.mine(context);
        Map<String, Object> map = new HashMap<>();
        map.put("account", currentMember.id);
        map.put("nickname", currentMember.nickname);
        if (!StringUtils.isEmpty(currentMember.getAvatar_url())) {
            map.put("avatar", currentMember.getAvatar_url());
        }
        map.put("sex", currentMember.sex);
        if (currentMember.vip) {
            map.put("type", "vip");
        }
        map.put("is_admin", currentMember.is_room_admin);
        return map;
    }

    public Map<String, Object> buildExtensionMap(Context context, ExtendInfo extendInfo) {
        return buildMsgExtension(context, null, extendInfo);
    }

    /**
     * Starts from a base map (the given member, or the current member when member is null) and
     * overlays ExtendInfo fields. For example, a base nickname "A" with extendInfo.nickname "B"
     * gives "B", while an empty extendInfo.nickname keeps "A".
     */
    public Map<String, Object> buildMsgExtension(Context context, V2Member member, ExtendInfo extendInfo) {
        Map<String, Object> map;
        if (member == null) {
            map = buildCurrentMemberMap(context);
        } else {
            map = buildMemberMap(member);
        }

        if (extendInfo != null) {

            if (!StringUtils.isEmpty(extendInfo.account)) {
                map.put("account", extendInfo.account);
            }

            if (!StringUtils.isEmpty(extendInfo.nickname)) {
                map.put("nickname", extendInfo.nickname);
            }

            if (!StringUtils.isEmpty(extendInfo.avatar)) {
                map.put("avatar", extendInfo.avatar);
            }

            // Different fields use different "present" tests: sex and rank need a value above 0,
            // consume_grade accepts 0, and is_fee_single_group accepts anything above -1, so 0 is
            // kept.
            if (extendInfo.sex > 0) {
                map.put("sex", extendInfo.sex);
            }

            if (!StringUtils.isEmpty(extendInfo.type)) {
                map.put("type", extendInfo.type);
            }

            // is_admin is always overwritten from ExtendInfo, even when the base map had a value.
            map.put("is_admin", extendInfo.is_admin);

            if (extendInfo.brand != null) {
                // brand is stored as a JSON string, while nameplate, noble and the other objects
                // below are stored as the objects themselves.
                map.put("brand", gson.toJson(extendInfo.brand));
            }

            if (!StringUtils.isEmpty(extendInfo.role)) {
                map.put("role", extendInfo.role);
            }

            if (!StringUtils.isEmpty(extendInfo.family_small_team_sign)) {
                map.put("family_small_team_sign", extendInfo.family_small_team_sign);
            }

            if (!StringUtils.isEmpty(extendInfo.family_small_team_id)) {
                map.put("family_small_team_id", extendInfo.family_small_team_id);
            }

            if (extendInfo.peach != null) {
                map.put("peach", extendInfo.peach);
            }

            LogUtils.d("GravitaionPresenter", "getMsgExtension ,attraction_rank_name = " + extendInfo.rank_name + "，rank = " + extendInfo.rank);

            if (extendInfo.rank > 0) {
                map.put("rank", extendInfo.rank);
            }

            if (extendInfo.consume_grade >= 0) {
                map.put("consume_grade", extendInfo.consume_grade);
            }

            CurrentMember mine = ExtCurrentMember.mine(context);
            // The birthday flag comes from the current member even when the map is built for
            // another member.
            if (mine != null && mine.happy_take == 1) {
                map.put("is_birthday", true);
            }

            if (extendInfo.nameplate != null) {
                map.put("nameplate", extendInfo.nameplate);
            }

            if (extendInfo.noble != null) {
                map.put("noble", extendInfo.noble);
            }

            if (extendInfo.medal_list != null) {
                map.put("medal_list", extendInfo.medal_list);
            }

            if(extendInfo.nobel != null){
                map.put("nobel",extendInfo.nobel);
            }

            if (extendInfo.extend_brand != null) {
                map.put("extend_brand", extendInfo.extend_brand);
            }

            if (extendInfo.extend_brand_v2 != null) {
                map.put("extend_brand_v2", extendInfo.extend_brand_v2);
            }

            if (extendInfo.gravity_level > 0) {
                map.put("gravity_level", extendInfo.gravity_level);
            }
            if(extendInfo.is_fee_single_group > -1){
                map.put("is_fee_single_group", extendInfo.is_fee_single_group);

            }
            // medals is added only when non-empty, while medal_list is added whenever it is
            // non-null.
            if (extendInfo.medals != null && !extendInfo.medals.isEmpty()){
                map.put("medals", extendInfo.medals);
            }
            if (extendInfo.gift_set_brand != null) {
                // Only non-null brand parts are copied, but the map is added even when all three
                // are null, so the result can be an empty gift_set_brand map.
                Map<String, Object> giftSetBrandMap = new HashMap<>();
                if(extendInfo.gift_set_brand.getBrand_heart() != null){
                    giftSetBrandMap.put("brand_heart", extendInfo.gift_set_brand.getBrand_heart());
                }
                if(extendInfo.gift_set_brand.getBrand_love() != null){
                    giftSetBrandMap.put("brand_love", extendInfo.gift_set_brand.getBrand_love());
                }
                if(extendInfo.gift_set_brand.getBrand_luxury() != null){
                    giftSetBrandMap.put("brand_luxury", extendInfo.gift_set_brand.getBrand_luxury());
                }
                map.put("gift_set_brand", giftSetBrandMap);
            }

            if (extendInfo.bubble_background_url != null && !extendInfo.bubble_background_url.isEmpty()) {
                map.put("bubble_background_url", extendInfo.bubble_background_url);
            }
        }

        return map;
    }

    /**
     * A null member gives an empty map. Otherwise the role comes only from the first room_role
     * entry, and only when that entry has a role.
     */
    public Map<String, Object> buildMemberMap(V2Member currentMember) {
        Map<String, Object> map = new HashMap<>();

        if (currentMember != null) {

            map.put("account", currentMember.id);
            map.put("nickname", currentMember.nickname);

            if (!StringUtils.isEmpty(currentMember.getAvatar_url())) {
                map.put("avatar", currentMember.getAvatar_url());
            }

            map.put("sex", currentMember.sex);

            if (currentMember.vip) {
                map.put("type", "vip");
            }

            if (currentMember.brand != null) {
                map.put("brand", gson.toJson(currentMember.brand));
            }

            List<RoomRole> roles = currentMember.room_role;
            if (roles != null && roles.size() > 0) {
                RoomRole.Role roomRole = roles.get(0).getRole();
                if (roomRole != null) {
                    map.put("role", roomRole.getValue());
                }
            }

        }

        return map;
    }


    public final void showMicFailureDialog(Context context, Room room, CustomMsg msg, int status, ResultListener<Room> listener, String errorText, boolean confirm) {

        if (!ContextUtils.isValid(context)) return;

        // status 0 gives the "close" text and any other value the "open" text. When confirm is
        // true, a retry question is appended.
        String message = (status == 0 ? "关麦" : "开麦") + "失败" + "\n" + "请检查网络正常后再重试！" + (confirm ? "\n" + "是否重试?" : "");
        new CustomTextHintDialog(context)
                .setTitleText(message)
                .setOnClickListener(new CustomTextHintDialog.OnClickListener() {
                    @Override
                    public void onNegativeClick(CustomTextHintDialog dialog) {
                    }

                    @Override
                    public void onPositiveClick(CustomTextHintDialog dialog) {
                        // Retry sends requestMicSwitch again with the original arguments, so it
                        // can lead back to this dialog on another failure.
                        if (confirm) {
                            requestMicSwitch(context, room, msg, status, listener);
                        }
                    }

                }).show();
    }


    public final void showLeaveFailureDialog(Context context, Room room, String account, ResultListener<Room> listener, String errorText) {

        if (!ContextUtils.isValid(context)) return;
        // The server or network error text is shown between the title and the retry question.
        new CustomTextHintDialog(context)
                .setTitleText("下场失败" + "\n" + errorText + "\n" + "是否重试？")
                .setOnClickListener(new CustomTextHintDialog.OnClickListener() {
                    @Override
                    public void onNegativeClick(CustomTextHintDialog dialog) {
                    }

                    @Override
                    public void onPositiveClick(CustomTextHintDialog dialog) {
                        // Retry calls requestLeaveSeat again and repeats its living-member check,
                        // so a member who is no longer living is dropped silently.
                        requestLeaveSeat(context, room, account, listener);
                    }

                }).show();
    }

    /**
     * Result contract for the mic and leave requests: onSuccess gets the new room, onFailed runs
     * on any error, and onCancel comes only from the offline check in requestMicSwitch.
     */
    public interface ResultListener<T> {
        void onSuccess(T result);

        boolean onFailed();

        void onCancel();
    }

    /**
     * Used by fetchExtendInfo, which only calls onResult with a non-null result.
     */
    public interface InfoCallback<T> {
        void onResult(T result);
    }
}
