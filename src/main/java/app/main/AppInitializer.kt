package app.main

import android.app.Application
import app.logging.LogFacade
import app.network.NetworkManager

/**
 * The app's start steps that run once Koin is up, and the foreground/background reports.
 */
object AppInitializer {
    private const val TAG = "AppInitializer"

    @Volatile
    var initialized = false
        private set

    @JvmStatic
    fun initialize(application: Application) {
        LogFacade.info(TAG, "initialize ::")
        NetworkManager.initialize(application, null)
        analytics.LocationInitializer.setupLocation(application)
        ia.ProcessorManager.listener = analytics.ProcessorTracker()
        login.core.LoginCore.init(application, login.core.LoginCore.Config())
        sharecore.ShareConfig.init(application, sharecore.ExtraShareConfig(appId = sharing.ShareBuilder.wxAppId))
        app.melveren.LoveCallFloatViewManager.init(application)
        app.security.DeviceTokens.start(application)
        crypto.cmac.TinkConfig.registerAll()
        faceunity.FaceunityResourceManager.scheduleDownloads()
        if (utils.LoginUtils.isLoggedIn(application)) onLogin(application)
        initialized = true
    }

    /** The start steps of a logged-in member: at start, and when a member has just logged in. */
    @JvmStatic
    fun onLogin(application: Application) {
        NetworkManager.setPrivacyAgreed(true) // a member has agreed to the privacy policy at login
        app.abtest.ABNewTestUtil.onLogin()
        analytics.GiftEffectDownloader.startGiftDownloadCheck()
        auth.AuthModule.init()
        val member = com.yidui.model.ext.ExtCurrentMember.mine(application)
        sharecore.ShareConfig.config.memberId = member.id
        sharecore.ShareConfig.config.inviteCode = member.invite_code
    }

    @JvmStatic
    fun onForeground() {
        stat.AnalyticsService.track("/app/foreground")
    }

    @JvmStatic
    fun onBackground() {
        val duration = System.currentTimeMillis() - AppDelegate.foregroundStartTime
        stat.AnalyticsService.track("/app/background", mapOf("duration_ms" to duration))
    }
}
