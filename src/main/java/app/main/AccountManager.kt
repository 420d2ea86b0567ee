package app.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.enter.effect.LiveRoomHelper
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.live.group.model.SmallTeam
import com.yidui.ui.live.video.bean.VideoRoom

/** The signed-in account and where it is in the app (its room, its role there). */
object AccountManager {

    @JvmStatic
    fun checkLogin(context: Context?, from: Any?): Boolean = util.LoginUtils.checkLogin(context)

    /** Forgets the signed-in member; with [restart] the app starts over from its launch page. */
    @JvmStatic
    fun logout(context: Context, restart: Boolean) {
        ExtCurrentMember.save(context, null)
        app.abtest.ABNewTestUtil.onLogout()
        if (!restart) return
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    @JvmStatic
    fun openActivity(context: Context, clazz: Class<out Activity>) {
        val intent = Intent(context, clazz)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The home page, while it is open. */
    @JvmStatic
    fun getMainActivity(context: Context?): MainActivity? = PopupGuard.findActivity(MainActivity::class.java)

    /** The video room the user is in, if any. */
    @JvmStatic
    fun getCurrentVideoRoom(context: Context?): VideoRoom? = LiveRoomHelper.getThreeVideoRoom()

    /** The small team the user is in, if any. */
    @JvmStatic
    fun getSmallTeam(context: Context?): SmallTeam? = LiveRoomHelper.getSmallTeam()

    /** The role of [memberId] in the current room (e.g. presenter, guest), or "" outside one. */
    @JvmStatic
    fun getUserState(context: Context?, memberId: String?): String =
        memberId?.let { LiveRoomHelper.getRoleOfMember(it) } ?: ""
}
