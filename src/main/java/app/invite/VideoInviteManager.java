/*
 * Sends video and live invitations to another member and answers incoming video requests. Each of
 * these runs as an asynchronous network call whose outcome shows a toast or dialog, or opens a
 * room. inviteMember is the guarded entry point: it checks the mic intercept, the target id and
 * popup rules, then asks for permissions and, once granted, picks one of three request paths from
 * the two members' matchmaker flags. A request that is sent is preceded by onStart on the optional
 * InviteCallback, and onFinish follows only if the response or failure arrives while the context
 * is still valid. The context and current member are fixed at construction and shared by every
 * request, and the configuration model is cached on first need.
 */
package app.invite;

import app.config.ConfigReader;

import app.permission.callback.PermissionCallback;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import app.toast.ToastUtil;

import android.content.Context;
import android.text.Html;

import com.mltech.core.common.utils.CommonToast;
import com.yidui.model.config.ConfigurationModel;
import com.yidui.model.ext.ExtCurrentMember;
import com.yidui.model.net.ApiResult;
import com.yidui.ui.live.base.model.BaseLiveRoom;
import com.yidui.ui.live.video.bean.VideoBlindDateRequest;
import com.yidui.ui.live.video.bean.VideoRoom;
import com.yidui.ui.live.video.bean.VideoRoomExt;
import com.yidui.ui.matchmaker.ChatVideoInviteActivity;
import com.yidui.ui.me.bean.CurrentMember;
import com.yidui.ui.me.bean.LiveStatus;
import com.yidui.ui.me.bean.V2Member;
import com.yidui.ui.message.MessageDialogUI;
import com.yidui.ui.message.MessageUI;
import com.yidui.utils.LogUtils;
import com.yidui.utils.RoomLauncher;
import com.yidui.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.live.DorraVexManager;

import me.yidui.R;

import app.taskqueue.ThreadUtils;

import app.common.http.ApiErrorHandler;
import app.live.constants.DorraVexMicScene;
import app.enter.effect.LiveRoomHelper;

import app.main.AppDelegate;
import app.main.PopupGuard;
import app.main.AccountManager;

import app.utils.ContextUtils;
import app.utils.StringUtils;

import app.permission.PermissionItem;
import app.permission.PermissionManager;

import app.permission.types.PermissionKind;
import app.permission.types.PermissionTypes;

import app.live.source.ChatListSource;

import analytics.AnalyticsService;

import app.chatroom.ChatRoomChecker;

import app.callback.InviteCallback;

public class VideoInviteManager {
    private final String logTag = VideoInviteManager.class.getSimpleName();
    /**
     * Fixed to the two values 1 and 2 by the constructor and sent unchanged with every liveInvite
     * request.
     */
    private ArrayList<Integer> inviteTypes;
    /**
     * Null until the first unsuccessful inviteVideoLive response loads it; after that the same
     * instance is reused for later failures.
     */
    private ConfigurationModel configurationModel;
    private Context context;
    /**
     * Read once in the constructor; its id is the sender for every request and its matchmaker flag
     * drives path selection.
     */
    private CurrentMember currentMember;
    private String sceneType;
    /**
     * Set only in the unsuccessful inviteVideoLive branch, so its rose count can appear in the
     * shortage message.
     */
    private V2Member v2Member;

    /**
     * sceneType is appended to the buy-rose dialog's event name, so the same manager reports
     * failures under the scene it was created for.
     */
    public VideoInviteManager(Context context,String sceneType){
        this.inviteTypes = new ArrayList<>();
        this.context = context;
        this.sceneType = sceneType;
        currentMember = ExtCurrentMember.mine(context);
        inviteTypes.add(1);
        inviteTypes.add(2);
    }

    /**
     * Each guard returns silently without touching the callback, so a blocked invite produces no
     * onStart, onFinish or onError.
     */
    public void inviteMember(V2Member member,LiveStatus liveStatus,String planType,String locationId, InviteCallback inviteCallback) {
        if (DorraVexManager.checkMicIntercept(DorraVexMicScene.LIVE_INVITE, null, null)) {
            return;
        }
        if (member == null || StringUtils.isEmpty(member.id)) {
            return;
        }
        // A matchmaker already in a video blind date skips the popup-forbid check, so that check
        // only blocks everyone else.
        boolean hasMutex = currentMember.isMatchmaker() && PopupGuard.isInVideoBlindDate(context);
        if (!hasMutex && PopupGuard.isForbidPopup(context, false, false)) {
            return;
        }
        permissionCheckBeforeInvite(member,liveStatus,planType,locationId,inviteCallback);
    }

    // 先申请权限，授权后按双方身份选择邀请方式
    private void permissionCheckBeforeInvite(V2Member selectedMember, LiveStatus liveStatus, String planType, String locationId, InviteCallback callback) {
        PermissionItem[] permissionItems = new PermissionItem[]{
                PermissionKind.Mic.INSTANCE,
                PermissionTypes.TypeItem.INSTANCE
        };
        PermissionManager.getInstance().requestPermissions(context, permissionItems, new PermissionCallback.PermissionListener() {
            @Override
            public boolean onDenied(List<String> deniedPermissions) {
                // Denial falls back to the listener's default handling; no invite is sent and the
                // callback is never notified.
                return super.onDenied(deniedPermissions);
            }

            @Override
            public boolean onGranted(List<String> grantedPermissions) {
                // Path selection: a matchmaker sender uses sendLiveInvite; a normal sender
                // inviting a matchmaker uses inviteWithLiveStatus; two normal members use
                // inviteVideoLive.
                if (currentMember.isMatchmaker()) {
                    // The target's sex value 1 is passed as the true value of the male flag; every
                    // other value, including 0, passes false.
                    inviteUser(selectedMember.id, selectedMember.sex == 1,callback);
                } else {
                    if (selectedMember.is_matchmaker) {
                        inviteWithLiveStatus(selectedMember.id, liveStatus,callback);
                    } else {
                        inviteVideoLive(selectedMember.id,planType,locationId, callback);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Only forwards to sendLiveInvite, with the boolean passed as its male argument.
     */
    private void inviteUser(String id, boolean sex,InviteCallback callback) {
        sendLiveInvite(id, sex,callback);


    }

    /**
     * 邀请视频聊天
     */
    public void inviteVideoLive(String targetMemberId,String planType,String locationId, InviteCallback callback) {
        // A logged-out user returns here before onStart, so the callback sees nothing.
        if (!AccountManager.checkLogin(context, null)) {
            return;
        }

        if (callback != null) {
            callback.onStart();
        }
        LogUtils.d(logTag, "inviteVideoLive :: " +
                "targetId = " + targetMemberId +
                ", sceneType = " + planType +
                ", videoRoomId = " + locationId);

        // A null or empty planType is sent as "default"; locationId is passed through as given,
        // even when null.
        ApiErrorHandler.getAppealService().videoBlindDateRequest(currentMember.id, targetMemberId,
                        StringUtils.isEmpty(planType)?"default":planType,locationId)
                .enqueue(new ApiCallback<VideoBlindDateRequest>() {
                    @Override
                    public void onResponse(ApiCall<VideoBlindDateRequest> call, ApiResponse<VideoBlindDateRequest> response) {
                        // Once the context is invalid the result is dropped entirely, including
                        // onFinish, so no UI is touched after the screen is gone.
                        if (!ContextUtils.isContextValid(context)) return;
                        if (callback != null) {
                            callback.onFinish();
                        }
                        if (response.isSuccessful()) {
                            VideoBlindDateRequest videoBlindDateRequest = response.getData();
                            if (videoBlindDateRequest != null) {
                                // Success requires non-null data: it opens the invite screen, then
                                // calls onSuccess; null data only shows a toast and skips
                                // onSuccess.
                                ChatVideoInviteActivity.show(context, videoBlindDateRequest);
                                if (callback != null) {
                                    callback.onSuccess(videoBlindDateRequest);
                                }
                            } else {
                                ToastUtil.show("请求失败, 获取数据为空");
                            }
                        } else {
                            // Every unsuccessful response takes this buy-rose dialog path,
                            // starting from the generic no-roses tip.
                            CharSequence msg = context.getString(R.string.invite_no_roses_tip);
                            if (configurationModel == null) {
                                configurationModel = ActivityUtils.getConfigurationModel(context);
                            }
                            // Falls back to 20 when no configuration model can be loaded, e.g. the
                            // format then receives "20" as the required count.
                            int needRost = configurationModel != null ? configurationModel.getVideoNeedRose() : 20;

                            // Only the two message screens get the formatted HTML text with the
                            // required and current rose counts; other contexts keep the plain tip.
                            boolean isLike = context != null && (context instanceof MessageUI || context instanceof MessageDialogUI);
                            if (isLike) {
                                // Re-reads the member from the application context for a current
                                // rose count, and uses the constructor's snapshot if that read
                                // returns null.
                                v2Member = ExtCurrentMember.mine(AppDelegate.getAppContext());
                                msg = Html.fromHtml(String.format(context.getString(R.string.invite_no_roses_format),
                                        "" + needRost, v2Member != null ? v2Member.rose_count + "" : currentMember.rose_count + ""));
                            }

                            // The event name is the prefix joined with sceneType, e.g. a sceneType
                            // of "chat" gives "click_invite_live_no_roses%chat".
                            ApiErrorHandler.showBuyRoseDialog(context, msg, "click_invite_live_no_roses%" + sceneType, response, null,
                                    "/v2/video_bd_requests.json", new HashMap<>());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<VideoBlindDateRequest> call, Throwable t) {
                        if (!ContextUtils.isContextValid(context)) return;
                        if (callback != null) {
                            callback.onFinish();
                        }
                        // Transport errors show an exception toast; onSuccess and onError are not
                        // called on this path.
                        ApiErrorHandler.showExceptionToast(context, "请求失败", t);
                    }
                });
    }

    private void sendLiveInvite(String id, boolean male,InviteCallback callback) {
        // The removed-user check runs only when ConfigReader is enabled and a matchmaker is in a
        // matching room with a current room.
        if (ConfigReader.isEnabled()) {
            boolean isMatchingRoom = LiveRoomHelper.isMatchingRoom();
            boolean isMatchmaker = currentMember.isMatchmaker();
            if (isMatchingRoom && isMatchmaker) {
                BaseLiveRoom baseLiveRoom = LiveRoomHelper.getCurrentLiveRoom();
                if (baseLiveRoom != null) {
                    ChatRoomChecker checker = new ChatRoomChecker();
                    // A positive check aborts before onStart, the analytics event and the request.
                    boolean isBanded = checker.check(id, baseLiveRoom.chat_room_id);
                    if (isBanded) {
                        if (callback != null) {
                            // With a callback the message goes to onError; without one, a toast is
                            // posted to the main thread after 500 ms.
                            callback.onError("用户已被踢出，暂无法邀请");
                        } else {
                            ThreadUtils.runOnMainDelayed(500L, () -> showUserRemovedToast());
                        }
                        return;
                    }
                }
            }
        }
        // The target is wrapped in a one-element list, so target_id is tracked as the list's text
        // form, e.g. "[42]".
        List<String> tempList = new ArrayList<>();
        tempList.add(id);
        if (callback != null) {
            callback.onStart();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("tag", "ConversationRequestModule");
        map.put("target_id", tempList.toString());
        // The event is tracked before the request is sent, so it records attempts, including ones
        // that later fail.
        AnalyticsService.getInstance().trackEvent("/action/invite_user", map);
        ApiErrorHandler.getAppealService()
                .inviteUsers(currentMember.id, tempList, male, -1, 0, null, 0)
                .enqueue(new ApiCallback<ApiResult>() {

                    @Override
                    public void onResponse(ApiCall<ApiResult> call, ApiResponse<ApiResult> response) {
                        if (!ContextUtils.isContextValid(context)) return;
                        if (callback != null) {
                            callback.onFinish();
                        }
                        if (response.isSuccessful()) {
                            if (callback != null) {
                                // onSuccess runs before the room decision, so the callback is
                                // notified even when no room is launched.
                                callback.onSuccess(response.getData());
                            }
                            boolean isMatch = LiveRoomHelper.isMatchingRoom();
                            // A matchmaker in a matching room stays where they are after a
                            // successful invite.
                            if (isMatch && currentMember.isMatchmaker()) {
                                return;
                            }
                            ChatListSource.RoomSourceType sourceType = ChatListSource.RoomSourceType.CHAT_INVITE;
                            // The source is recorded before launching, so the opened room is
                            // attributed to the chat-invite source.
                            ChatListSource.instance.recordSource(sourceType.getSourceName());
                            // No room object is passed here, only the source-tagged extension.
                            RoomLauncher.launchRoom(context, null, VideoRoomExt.build(sourceType.getSourceName()));
                        } else {
                            ApiErrorHandler.showResultToast(context, response);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<ApiResult> call, Throwable t) {
                        if (!ContextUtils.isContextValid(context)) return;
                        if (callback != null) {
                            callback.onFinish();
                        }
                        ApiErrorHandler.showExceptionToast(context, "请求失败", t);
                    }
                });
    }

    /**
     * 邀请红娘，成功后进入直播间
     */
    private void inviteWithLiveStatus(String memberId, LiveStatus liveStatus,InviteCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        // The current member invites memberId with the fixed type list built in the constructor.
        ApiErrorHandler.getAppealService().liveInvite(currentMember.id, memberId, inviteTypes).enqueue(new ApiCallback<VideoRoom>() {
            @Override
            public void onResponse(ApiCall<VideoRoom> call, ApiResponse<VideoRoom> response) {
                if (!ContextUtils.isContextValid(context)) return;
                if (callback != null) {
                    callback.onFinish();
                }
                if (response.isSuccessful()) {
                    // An unvisible room with a known liveStatus is opened through liveStatus with
                    // a system-recommendation tag and source 10; otherwise the returned room is
                    // opened directly.
                    if (response.getData() != null && response.getData().unvisible && liveStatus != null) {
                        RoomLauncher.launchVideoRoom(context, liveStatus, VideoRoomExt.build(ChatListSource.RoomSourceType.CHAT_INVITE.getSourceName()).setFromType("系统推荐").setFromSource(10));
                    } else {
                        RoomLauncher.launchRoom(context, response.getData(), VideoRoomExt.build(ChatListSource.RoomSourceType.CHAT_INVITE.getSourceName()));
                    }
                    if (callback != null) {
                        // Called after the launch with the response data, which may be null here.
                        callback.onSuccess(response.getData());
                    }
                } else {
                    ApiErrorHandler.showResultToast(context, response);
                }
            }

            @Override
            public void onFailure(ApiCall<VideoRoom> call, Throwable t) {
                if (!ContextUtils.isContextValid(context)) return;
                if (callback != null) {
                    callback.onFinish();
                }
                ApiErrorHandler.showExceptionToast(context, "请求失败", t);
            }
        });
    }

    /**
     * Static, with the same text as the onError message, so the delayed lambda uses no instance
     * state.
     */
    private static void showUserRemovedToast() {
        CommonToast.show("用户已被踢出，暂无法邀请");
    }

    /**
     * Answers request id with the given type; unlike inviteVideoLive, a success opens nothing and
     * only feeds non-null data to onSuccess.
     */
    public void respondVideoRequest(String id, String type,InviteCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        ApiErrorHandler.getAppealService().respondVideoBlindDate(id, currentMember.id, type)
                .enqueue(new ApiCallback<VideoBlindDateRequest>() {
                    @Override
                    public void onResponse(ApiCall<VideoBlindDateRequest> call, ApiResponse<VideoBlindDateRequest> response) {
                        if (!ContextUtils.isContextValid(context)) return;
                        if (callback != null) {
                            callback.onFinish();
                        }
                        if (response.isSuccessful()) {
                            if (response.getData() != null) {
                                if (callback != null) {
                                    callback.onSuccess(response.getData());
                                }
                            } else {
                                ToastUtil.show("请求失败, 获取数据为空");
                            }
                        } else {
                            // Only a failed "accept" goes through rose-shortage handling with the
                            // accept tip and the request route; every other type gets a plain
                            // result toast.
                            if ("accept".equals(type)) {
                                ApiErrorHandler.handleResultIfContext(context, "click_accept_invite_no_roses%page_chat_video_invite", context.getString(R.string.accept_invite_no_roses_tip), response, "/v2/video_bd_requests/{id}.json", new HashMap<>());
                            } else {
                                ApiErrorHandler.showResultToast(context, response);

                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<VideoBlindDateRequest> call, Throwable t) {
                        if (!ContextUtils.isContextValid(context)) return;
                        if (callback != null) {
                            callback.onFinish();
                        }
                        // As on the other paths, a transport error only toasts after onFinish.
                        ApiErrorHandler.showExceptionToast(context, "请求失败", t);
                    }
                });
    }
}
