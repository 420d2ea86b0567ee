/*
 * Turns a recommended live-room invite into a custom notification. prepareAndSend builds display
 * data from the model and loads the avatar on an IO thread with a 10 second timeout. It then calls
 * sendNotification on the main thread, falling back to a packaged drawable when loading fails.
 * sendNotification replaces any earlier invite under the fixed id 2, records an exposure event,
 * shows the invite dialog if the app is in the foreground, and starts a three-minute timer that
 * removes the notification. handlePopupClick records the click and routes to the room or a tab,
 * depending on the room flag and whether a main activity exists.
 */
package app.gift2;

import app.schema.SchemaRouter;

import app.common.track.SensorsTracker;

import app.main.AccountManager;
import app.main.PopupGuard;

import text.StringUtils;

import router.TabRouter;

import notify.NotifyIntentKey;

import reactive.Observable;
import reactive.ObservableEmitter;
import reactive.ObservableOnSubscribe;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.mltech.data.account.bean.BaseMemberBean;
import com.yidui.base.sensors.model.SensorsModel;
import com.yidui.model.ext.ExtCurrentMember;
import com.yidui.model.ext.ExtVideoRoomKt;
import com.yidui.model.live.LiveMember;
import com.yidui.ui.home.MainActivity;
import com.yidui.ui.live.video.LiveInviteDialogActivity;
import com.yidui.ui.live.video.bean.PopupNotificationData;
import com.yidui.ui.live.video.bean.RecommendInviteModel;
import com.yidui.ui.live.video.bean.VideoRoom;
import com.yidui.ui.live.video.utils.PopupPushClickListener;
import com.yidui.utils.LogUtils;

import java.lang.reflect.Method;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import me.yidui.R;

import observers.Observer;

import com.mltech.core.common.utils.AppContextHolder;

import com.yidui.utils.DeviceUtils;

import image.ImageRequestOptions;

import schedulers.Schedulers;

import mainthread.AndroidSchedulers;

public class PopupNotificationManager {
    public Context context;
    /**
     * Lazily created singleton; it is only assigned inside the lock in getInstance.
     */
    public static PopupNotificationManager instance;
    public static final Object lock = new Object();
    /**
     * Computed once, when the class loads, from the app name; it becomes the visible name of the
     * "subscribe" channel.
     */
    public static final String channelName = AppContextHolder.getAppName() + "通知消息";
    public PopupPushClickListener clickListener;
    /**
     * Only one timer is kept, and it belongs to the latest posted notification.
     */
    public CountDownTimer countDownTimer;
    /**
     * Static, so all instances share it. It is true from a successful send until
     * cancelNotification runs, and it decides whether cancelNotification touches the system at
     * all.
     */
    public static boolean notificationShowing = false;
    /**
     * Bound to the main looper, so callbacks posted through postCallback run on the UI thread
     * whatever thread calls postCallback.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Double-checked lazy creation: the unlocked check skips locking once the instance exists, and
     * the second check inside the lock stops two threads from each building one. Only the
     * application context is kept, so a passed-in Activity is not held.
     */
    public static PopupNotificationManager getInstance(@NonNull Context context) {
        if (instance != null) {
            return instance;
        }

        synchronized (lock) {
            if (instance != null) {
                return instance;
            }

            instance = new PopupNotificationManager(context.getApplicationContext());
        }

        return instance;
    }

    /**
     * Creates the channel that sendNotification posts to. This needs API 26, which is why the
     * annotation is here and why registerClickReceiver checks the version. Badges are enabled on
     * this channel.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public final void createNotificationChannel2(String channelId, String channelName, int importance, Context context) {
        final NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setShowBadge(true);
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Receives whether a notification was posted; postCallback delivers it on the main thread.
     */
    public interface Callback {
        void onResult(boolean result);
    }

    /**
     * A registration failure is only printed, so the manager is still created, possibly without
     * the receiver or the channel.
     */
    public PopupNotificationManager(@NonNull Context context) {
        this.context = context;
        try {
            registerClickReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for a null model. The variable female holds the room's female guest when the
     * current user is male, and its male guest otherwise; male holds the room's member. In both
     * branches below, the guest in female wins, and male is the fallback; with neither present,
     * all text stays empty.
     */
    public final PopupNotificationData buildPopupData(RecommendInviteModel model) {
        if (model == null) {
            return null;
        }
        PopupNotificationData data = new PopupNotificationData();
        VideoRoom video_room = model.getVideo_room();
        BaseMemberBean mine = ExtCurrentMember.mine(context);
        LiveMember male = video_room.member;
        LiveMember female = mine.isMale() ? video_room.getFemale() : video_room.getMale();

        String name = "";
        String avatarPath = "";
        String age = "";
        String province = "";

        if (mine.isMale()) {
            if (female == null) {
                if (male != null) {
                    name = male.nickname;
                    avatarPath = male.avatar_url;
                    // The age gets a 岁 suffix, so 25 becomes "25岁".
                    age = male.age + "岁";
                    province = (male.current_location != null) ? male.current_location.getProvince() : "";
                }
            } else {
                name = female.nickname;
                avatarPath = female.avatar_url;
                age = female.age + "岁";
                province = (female.current_location != null) ? female.current_location.getProvince() : "";
            }
        } else {
            if (female == null) {
                if (male != null) {
                    name = male.nickname;
                    avatarPath = male.avatar_url;
                    age = male.age + "岁";
                    province = (male.current_location != null) ? male.current_location.getProvince() : "";
                }
            } else {
                name = female.nickname;
                avatarPath = female.avatar_url;
                age = female.age + "岁";
                province = (female.current_location != null) ? female.current_location.getProvince() : "";
            }
        }

        // An empty name becomes the app name, so the title reads "<app name>  邀请你相亲" instead of
        // starting with spaces.
        if (StringUtils.isEmpty(name)) {
            name = name + AppContextHolder.getAppName();
        }

        String title;

        // Rooms flagged unvisible get the exclusive-invite wording; all other rooms get the
        // general one.
        if (video_room.unvisible) {
            title = name + "  邀请你专属相亲";
        } else {
            title = name + "  邀请你相亲";
        }

        data.province = province;
        data.age = age;
        data.title = title;
        data.avatarPath = avatarPath;

        return data;
    }

    /**
     * 注册通知点击监听
     */
    public final void registerClickReceiver() {
        // The receiver listens for the custom action popup_push_click_listener and is registered
        // on the stored application context.
        clickListener = new PopupPushClickListener();
        IntentFilter filter = new IntentFilter("popup_push_click_listener");
        context.registerReceiver(clickListener, filter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel2("subscribe", channelName, NotificationManager.IMPORTANCE_DEFAULT, context);
        }
    }

    /**
     * A null callback is ignored; otherwise the result is posted to the main looper, so it is
     * never delivered synchronously.
     */
    public final void postCallback(Callback callback, boolean result) {
        if (callback != null) {
            handler.post(() -> callback.onResult(result));
        }
    }

    /**
     * 取消通知
     */
    public static void cancelNotification(Context context) {
        // The system is only touched when this process believes a notification is showing; id 2 is
        // the id sendNotification uses. The flag is cleared in every case.
        if (notificationShowing) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(2);
            collapseStatusBar(context);
        }
        notificationShowing = false;
    }

    /**
     * 关闭状态栏
     */
    public static void collapseStatusBar(Context context) {
        // Calls the hidden StatusBarManager.collapsePanels method through reflection. Any failure,
        // such as a missing method or a refused permission, is swallowed, so collapsing is best
        // effort.
        Object statusBarService = context.getSystemService("statusbar");
        if (statusBarService == null) {
            return;
        }

        try {
            Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
            final Method collapse = statusbarManager.getMethod("collapsePanels");
            collapse.setAccessible(true);
            collapse.invoke(statusBarService);
        } catch (Exception ex) {
        }
    }

    /**
     * Fills one notification layout, doing nothing if data or views is null. It uses the loaded
     * avatar when it exists and is not recycled, and otherwise the m6 drawable. Above API 22 the
     * drawable is set by resource id; on older versions it is decoded into a bitmap first, and a
     * decode failure leaves the image unset.
     */
    public final void bindRemoteViews(Context context, PopupNotificationData data, RemoteViews views, Bitmap avatar) {
        if (data == null || views == null) {
            return;
        }

        if (avatar != null && !avatar.isRecycled()) {
            views.setImageViewBitmap(R.id.jm, avatar);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            views.setImageViewResource(R.id.jm, R.drawable.m6);
        } else {
            try {
                final Bitmap appIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.m6);
                views.setImageViewBitmap(R.id.jm, appIcon);
            } catch (Exception ignored) {
            }
        }

        views.setTextViewText(R.id.sc0, data.title);
        views.setTextViewText(R.id.rc0, data.age);
        views.setTextViewText(R.id.qc0, data.province);
    }

    /**
     * Fire-and-forget entry point, with no result callback.
     */
    public void showInvite(RecommendInviteModel model) {
        prepareAndSend(model, null);
    }

    /**
     * A null model reports false without loading anything. The data is built before subscribing so
     * that the success path and the error path share the same object.
     */
    public void prepareAndSend(RecommendInviteModel model, @Nullable Callback callback) {
        if (model == null) {
            postCallback(callback, false);
            return;
        }

        LogUtils.i("PopupNotificationMana", "prepareDataAndSendNotification :: start");

        PopupNotificationData data = buildPopupData(model);
        Observer<Bitmap> observer = new Observer<Bitmap>() {
            @Override
            public void onNext(Bitmap avatar) {
                // Exceptions from sendNotification are logged and turned into false, so the
                // callback still fires exactly once on this path.
                boolean result = false;
                try {
                    result = sendNotification(model, data, avatar);
                    LogUtils.d("PopupNotificationMana", "prepareDataAndSendNotification :: onNext");
                } catch (Exception e) {
                    LogUtils.e("PopupNotificationMana", "prepareDataAndSendNotification :: onNext, error, " + e.getMessage());
                }
                postCallback(callback, result);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("PopupNotificationMana", "prepareDataAndSendNotification :: onError, e = " + e.getMessage());
                boolean result = false;
                try {
                    result = sendNotification(model, data, null);
                } catch (Exception error) {
                    LogUtils.e("PopupNotificationMana", "prepareDataAndSendNotification :: onError, sub error, " + error.getMessage());
                }
                postCallback(callback, result);
            }

            @Override
            public void onComplete() {
                LogUtils.d("PopupNotificationMana", "prepareDataAndSendNotification :: onComplete");
            }
        };

        // The load runs on io and is capped at 10 seconds, and results are observed on the main
        // thread. As a result, sendNotification, and the CountDownTimer it creates, run on a
        // thread with a Looper.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Glide's submit returns a Future for a 200x200 bitmap. Blocking on get() is
                // acceptable here because this runs on the IO scheduler.
                Future<Bitmap> future = Glide.with(context)
                        .applyDefaultRequestOptions(ImageRequestOptions.create().resize(200, 200)).asBitmap()
                        .load(data.avatarPath).submit();
                try {
                    Bitmap bitmap = future.get();
                    emitter.onNext(bitmap);
                    emitter.onComplete();
                } catch (Exception e) {
                    // Once the stream is disposed, for example after the timeout, the error cannot
                    // be delivered, so the pending load is cancelled instead.
                    if (emitter.isDisposed()) {
                        future.cancel(true);
                    } else {
                        emitter.onError(e);
                    }
                }

            }
        })
                .subscribeOn(Schedulers.io())
                .timeout(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Returns false only when context is null; otherwise it posts the notification and returns
     * true. Exceptions propagate to the observer in prepareAndSend.
     */
    public final boolean sendNotification(RecommendInviteModel model, PopupNotificationData data, Bitmap avatar) {
        if (context == null) {
            LogUtils.w("PopupNotificationMana", "sendNotification: 发送通知时，application为null");
            return false;
        }

        // Stops the previous three-minute timer so it cannot remove this new notification early.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Removes the earlier invite and collapses the status bar before posting, because every
        // invite reuses id 2.
        cancelNotification(context);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both layouts are bound with the same data: view_custom becomes the expanded view and
        // view_small the collapsed one.
        RemoteViews view_custom = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.p0);
        RemoteViews view_small = new RemoteViews(context.getPackageName(), R.layout.q0);

        bindRemoteViews(context, data, view_custom, avatar);
        bindRemoteViews(context, data, view_small, avatar);

        Intent resultIntent = new Intent(context, MainActivity.class);
        // NEW_TASK is required to start an activity from a non-Activity context; CLEAR_TASK makes
        // MainActivity the root of a fresh task.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        resultIntent.putExtra("inviteModel", model);
        resultIntent.putExtra("intent_key_push", NotifyIntentKey.NOTIFY_INTENT_LIVE_SYSTEM_INVITE.getValue());

        // Request code 0 with FLAG_UPDATE_CURRENT means each new invite overwrites the extras of
        // the earlier pending intent instead of creating a second one.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // Title and text are empty because the custom views carry the content; "subscribe" matches
        // the channel created in registerClickReceiver.
        Notification notification = new NotificationCompat.Builder(context, "subscribe")
                .setContentTitle("")
                .setContentText("")
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX)
                .setSmallIcon(R.drawable.m6)
                .setAutoCancel(true)
                .setNumber(2)
                .setCustomContentView(view_small)
                .setCustomBigContentView(view_custom)
                .setContentIntent(resultPendingIntent)
                .build();

        mNotificationManager.notify(2, notification);

        // A null room skips only the exposure event; showInviteNotice checks for null on its own.
        VideoRoom videoRoom = model.getVideo_room();
        if (videoRoom != null) {
            String popupType = "";
            // Audio blind dates take precedence over the unvisible flag when choosing the popup
            // type; handlePopupClick uses the same order.
            if (videoRoom.isAudioBlindDate()) {
                popupType = "语音邀请";
            } else if (videoRoom.unvisible) {
                popupType = "专属邀请";
            } else {
                popupType = "公开邀请";
            }
            SensorsTracker.INSTANCE.track("inviting_popup_expose", SensorsModel.Companion.build()
                    .popup_type(popupType)
                    .popup_position("top")
                    .button_content("")
                    .title(SensorsTracker.INSTANCE.currentTitle())
                    .room_type(ExtVideoRoomKt.getdotPage(videoRoom))
                    .hongniang_ID(ExtVideoRoomKt.getMatchmakerId(videoRoom))
                    .exp_id(videoRoom.expId)
                    .recom_id(videoRoom.recom_id)
                    .same_gender_guest_id(videoRoom.same_gender_id)
                    .guest_ID(ExtVideoRoomKt.getSourceId(videoRoom, context)));
        }

        // 通知弹出 LiveInviteDialogActivity
        showInviteNotice(context, model.getVideo_room());

        // 1000 * 60 * 3 = 180,000 ms with one-second ticks; only onFinish does anything.
        countDownTimer = new CountDownTimer(1000 * 60 * 3, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                cancelNotification(context);
            }
        };

        countDownTimer.start();
        // Set last, after cancelNotification cleared it above, so that the timer's onFinish really
        // removes the notification.
        notificationShowing = true;

        return true;
    }


    /**
     * Static, so it runs without the singleton. A null model, context or room ends quietly, with
     * no event recorded.
     */
    public static void handlePopupClick(RecommendInviteModel recom_intent, Context context) {
        if (recom_intent == null || context == null) {
            return;
        }
        VideoRoom videoRoom = recom_intent.getVideo_room();
        if (videoRoom == null) {
            return;
        }
        String popupType = "";
        if (videoRoom.isAudioBlindDate()) {
            popupType = "语音邀请";
        } else if (videoRoom.unvisible) {
            popupType = "专属邀请";
        } else {
            popupType = "公开邀请";
        }
        SensorsTracker.INSTANCE.track("inviting_popup_click", SensorsModel.Companion.build()
                .popup_type(popupType)
                .popup_position("top")
                .button_content("确定")
                .title(SensorsTracker.INSTANCE.currentTitle())
                .room_type(ExtVideoRoomKt.getdotPage(videoRoom))
                .hongniang_ID(ExtVideoRoomKt.getMatchmakerId(videoRoom))
                .exp_id(videoRoom.expId)
                .recom_id(videoRoom.recom_id)
                .same_gender_guest_id(videoRoom.same_gender_id)
                .guest_ID(ExtVideoRoomKt.getSourceId(videoRoom, context)));
        // The dialog is shown before any of the navigation below, whichever branch is taken.
        LiveInviteDialogActivity.Companion.show(context, videoRoom, "out_accept");
        // When PopupGuard has no current context, the app's launcher activity is started and the
        // method returns, skipping the final log.
        if (PopupGuard.getCurrentContext() == null) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            context.startActivity(intent);
            return;
        } else {
            Activity mainActivity = AccountManager.getMainActivity(context);
            // Unvisible rooms lead to the live_love tab, and other rooms lead to the room itself.
            // With a main activity present, navigation goes through SchemaRouter URIs; otherwise
            // MainActivity is started as a new cleared task carrying the tab index or the room.
            if (videoRoom.unvisible) {
                if (mainActivity == null) {
                    context.startActivity(new Intent(context, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .setAction("reload_tab")
                            .putExtra("tab_index", TabRouter.getTabIndex("live_love")));
                } else {
                    SchemaRouter.dispatch(Uri.parse("yidui://me.yidui/main_tab?tag=live_love"));
                }
            } else {
                if (mainActivity == null) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("video_room", videoRoom);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                } else {
                    SchemaRouter.dispatch(Uri.parse("yidui://me.yidui/video_rooms?id=" + videoRoom.room_id + "&source=1"));
                }
            }
        }
        LogUtils.w("PopupNotificationMana", "show :: popupPushClick");
    }

    /**
     * Shows the invite dialog only while the app is in the foreground; in the background, the
     * notification alone is shown.
     */
    public static void showInviteNotice(Context context, VideoRoom videoRoom) {
        if (videoRoom == null || context == null) {
            return;
        }
        // 前台状态，直接弹框
        if (DeviceUtils.isAppForeground(context)) {
            LiveInviteDialogActivity.Companion.show(context, videoRoom, "out_notice_show");
        }
    }
}
