/*
 * Sends text, image, web page and mini-program shares to WeChat through the OpenSDK, reporting
 * every outcome to analytics and showing a toast on failure. share() is the entry point: when a
 * bean has an image URL but no bitmap, it first loads the bitmap and stores it on the bean, and
 * only then continues. shareWithType() then dispatches on share_type to one of four builder
 * methods. Each builder checks ShareConfig.context, the login state and its own required field,
 * wraps a WXMediaMessage in a SendMessageToWX.Req and sends it. The send goes through the IWXAPI
 * that getWxApi() creates lazily, registers and caches in wxApi, the only state the calls share.
 */
package compat

import imageloader.BitmapCallback
import imageloader.ImageLoader
import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import app.room.RoomType
import com.mltech.core.common.utils.ToastUtil
import com.mltech.core.share.common.bean.ShareDataBean
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import sharecore.LoggerProvider
import sharecore.ShareConfig
import sharecore.ShareUtils
import sharemodel.SharePathType
import sharemodel.ShareScene
import sharemodel.ShareType
import sharetoast.ToastMessages
import textutil.StringUtils
import loginutil.LoginUtils
import analytics.AnalyticsService

class WeChatShare : MarkerContract {

    /**
     * Cached SDK handle, written by getWxApi() on first use and reused by every later share; the
     * app is registered only on the path where this is still null.
     */
    var wxApi: IWXAPI? = null

    /**
     * Runtime simple class name, used as the log tag here and also read by createWxApi through the
     * instance it is given.
     */
    val tag = javaClass.simpleName

    /**
     * Returns false only for null input. When an image must be downloaded it returns true as soon
     * as the load starts, so that true says nothing about whether WeChat accepted the share; the
     * real outcome is only logged, tracked and toasted inside the callback.
     */
    override fun share(shareData: ShareDataBean?): Boolean {
        if (shareData == null) {
            // Share type and scene are unknown here, so NullShareDataTrack records both as empty
            // strings.
            AnalyticsService.tracker().track<String>("/feature/share") { NullShareDataTrack.instance(it) }
            LoggerProvider.logger().e(tag, "share :: share data is null")

            ToastUtil.show(ToastMessages.SHARE_FAILED)
            return false
        }

        val bitmapUrl = shareData.image_url
        // Downloads only when no bitmap is attached and a URL exists; a bean that has both skips
        // the load and uses the attached bitmap.
        if ((shareData.image_bitmap == null) && !StringUtils.isEmpty(bitmapUrl)) {
            ToastUtil.show(ToastMessages.LOADING_IMAGE)
            ImageLoader.load(ShareConfig.context, bitmapUrl, callback = object : BitmapCallback {

                override fun onResult(drawable: Bitmap?) {
                    if (drawable != null) {
                        LoggerProvider.logger().i(tag, "share :: calling wx share")
                        // The bitmap is written back onto the bean, so shareWithType and the
                        // builders read it from image_bitmap exactly like a preloaded one.
                        shareData.image_bitmap = drawable
                        this@WeChatShare.shareWithType(shareData)
                        return
                    }

                    // A failed load ends the flow here, and nothing is sent to WeChat.
                    AnalyticsService.tracker().track("/feature/share/${shareData.share_type?.value}") {
                        this["android_share_share_error"] = "error: load bitmap failed"
                        this["android_share_share_type"] = shareData.share_type?.value ?: ""
                        this["android_share_share_scene"] = shareData.share_scene?.name ?: ""
                    }
                    LoggerProvider.logger().e(tag, "share :: bitmap load failed : $bitmapUrl")
                    ToastUtil.show(ToastMessages.SHARE_FAILED)
                }
            })
            return true
        }

        return shareWithType(shareData)
    }

    fun shareWithType(shareData: ShareDataBean): Boolean {
        // A missing scene falls back to TIMELINE for text, image and web page shares; the
        // mini-program branch ignores it and passes SESSION.
        val scene = shareData.share_scene ?: ShareScene.TIMELINE
        LoggerProvider.logger().i(tag, "shareWithType :: share_type = ${shareData.share_path_type}, share_scene = ${scene.name}")

        return when (shareData.share_type) {
            ShareType.IMG -> {
                // The same bitmap is passed as both the shared image and its thumbnail.
                shareImage(shareData.image_bitmap, shareData.image_bitmap, shareData.description, scene)
            }
            ShareType.TEXT -> {
                shareText(shareData.text, shareData.description, scene)
            }
            ShareType.MINI_PROGRAM -> {
                val sharePathType = shareData.share_path_type ?: SharePathType.APP_TO_MINI
                var path = shareData.mini_program_path
                val extraShare = ShareConfig.config

                val memberId = extraShare.memberId
                val inviteCode = extraShare.inviteCode

                // A path that already carries sharePath= is used unchanged, so this rewrite never
                // stacks a second one. Otherwise, building the parameter needs both memberId and
                // inviteCode from ShareConfig, and a blank value aborts the share.
                if ((path == null) || !path.contains("sharePath=")) {
                    if (memberId.isNullOrBlank() || inviteCode.isNullOrBlank()) {
                        AnalyticsService.tracker().track("/feature/share/${ShareType.MINI_PROGRAM.value}") {
                            this["android_share_share_error"] = "error: memberId and inviteCode is null"
                            this["android_share_share_type"] = shareData.share_type?.value ?: ""
                            this["android_share_share_scene"] = shareData.share_scene?.name ?: ""
                        }
                        LoggerProvider.logger().e(tag, "shareInternal :: share mini program failed :: memberId or inviteCode is null")
                        ToastUtil.show(ToastMessages.SHARE_FAILED)
                        return false
                    }

                    // When ShareUtils.parse returns an empty result, RoomType.OTHER is used as the
                    // shareScene value.
                    val sharePathMode = ShareUtils.parse(path).takeIf { !StringUtils.isEmpty(it) } ?: RoomType.OTHER
                    // The origin of the share is passed to the mini program as a Base64 "sharePath" parameter
                    var recreate = "/pages/index/index?from=" + memberId + "&inviteCode=" + inviteCode +
                            "&shareType=" + sharePathType +
                            "&shareScene=" + sharePathMode
                    // NO_WRAP keeps the encoded text on one line, so it can be appended as a
                    // single query value.
                    recreate = Base64.encodeToString(recreate.toByteArray(), Base64.NO_WRAP)
                    // Examples: a null path becomes /pages/index/index?sharePath=<encoded>;
                    // /pages/room?id=5 becomes /pages/room?id=5&sharePath=<encoded>, since a path
                    // that already has ? gets & as its separator.
                    path = (path ?: "/pages/index/index") + (if (path != null && path.contains("?")) "&" else "?") + "sharePath=" + recreate
                    // login=1 is appended unless the path already has a login= parameter, so both
                    // examples above end in &login=1.
                    path += if (!path.contains("login=")) "&login=1" else ""
                    LoggerProvider.logger().i(tag, "shareInternal :: MINI_PROGRAM :: patch recreate from sharePatch :: path = $path")
                }

                // The configured miniProgramUserName is the program id; shareMiniProgram rejects
                // the share when it is empty.
                shareMiniProgram(
                    extraShare.miniProgramUserName, path, shareData.webpage_url,
                    shareData.title, shareData.description, shareData.image_bitmap, ShareScene.SESSION
                )
            }
            ShareType.WEBPAGE -> {
                shareWebPage(
                    shareData.webpage_url, shareData.title, shareData.description,
                    shareData.image_bitmap, scene
                )
            }
            else -> {
                // Any other share_type, including null, is tracked as unsupported and rejected
                // with a toast.
                AnalyticsService.tracker().track("/feature/share") {
                    this["android_share_share_error"] = "error: unSupport share scene"
                    this["android_share_share_type"] = shareData.share_type?.value ?: ""
                    this["android_share_share_scene"] = shareData.share_scene?.name ?: ""
                }
                LoggerProvider.logger().e(tag, "shareInternal :: unknown share type : ${shareData.share_type}")
                ToastUtil.show(ToastMessages.SHARE_FAILED)
                return false
            }
        }
    }

    /**
     * Fails with a toast and false when there is no context, the user is not logged in or the text
     * is empty. The description is attached only when it is non-empty.
     */
    fun shareText(message: String?, description: String?, shareScene: ShareScene): Boolean {
        LoggerProvider.logger().i(tag, "shareText :: text = $message")

        val context = ShareConfig.context
        if ((context == null) || !LoginUtils.isLoggedIn(context) || StringUtils.isEmpty(message)) {
            AnalyticsService.tracker().track("/feature/share/${ShareType.TEXT.value}") {
                this["android_share_share_error"] = "error: share data not valid"
                this["android_share_share_type"] = ShareType.TEXT.value
                this["android_share_share_scene"] = shareScene.name
            }
            LoggerProvider.logger().e(tag, "shareText :: context or message is null")
            ToastUtil.show(ToastMessages.SHARE_FAILED)
            return false
        }

        LoggerProvider.logger().i(tag, "shareText :: sharing...")

        val textObject = WXTextObject()
        textObject.text = message

        val msg = WXMediaMessage()
        msg.mediaObject = textObject

        if (!StringUtils.isEmpty(description)) {
            msg.description = description
        }

        val req = SendMessageToWX.Req()
        // Tags the request with the share kind plus the current time in milliseconds; see
        // createTransactionId.
        req.transaction = createTransactionId("text")
        req.message = msg
        req.scene = shareScene.wxScene

        // On the first call this also creates the API and registers the app id.
        val wxApi = getWxApi(context)
        // A missing WeChat app returns false with its own toast and records no analytics event.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.show(ToastMessages.WECHAT_NOT_INSTALLED)
            return false
        }

        // sendReq only reports whether the request was handed to WeChat. That result is tracked as
        // success or error and then returned.
        val result = wxApi.sendReq(req)
        if (!result) {
            LoggerProvider.logger().e(tag, "shareText :: wx return false")

            ToastUtil.show(ToastMessages.SHARE_FAILED)
            AnalyticsService.tracker().track("/feature/share/${ShareType.TEXT.value}") {
                this["android_share_share_error"] = "error: wx return false"
                this["android_share_share_type"] = ShareType.TEXT.value
                this["android_share_share_scene"] = shareScene.name
            }
        } else {
            AnalyticsService.tracker().track("/feature/share/${ShareType.TEXT.value}") {
                this["android_share_share_error"] = "success"
                this["android_share_share_type"] = ShareType.TEXT.value
                this["android_share_share_scene"] = shareScene.name
            }
        }

        return result
    }

    /**
     * Unlike the text and web page builders, this checks that WeChat is installed before building
     * the message. A null bitmap fails validation, but a null thumbnail just leaves the thumbnail
     * unset.
     */
    fun shareImage(
        bitmap: Bitmap?, thumbnailBitmap: Bitmap?, description: String?,
        shareScene: ShareScene
    ): Boolean {
        LoggerProvider.logger().i(tag, "shareImage :: bitmap = ${bitmap != null}")

        val context = ShareConfig.context
        if ((context == null) || !LoginUtils.isLoggedIn(context) || (bitmap == null)) {
            AnalyticsService.tracker().track("/feature/share/${ShareType.IMG.value}") {
                this["android_share_share_error"] = "error: share data not valid"
                this["android_share_share_type"] = ShareType.IMG.value
                this["android_share_share_scene"] = shareScene.name
            }
            LoggerProvider.logger().e(tag, "shareImage :: context or bitmap is Null")
            ToastUtil.show(ToastMessages.SHARE_FAILED)
            return false
        }

        LoggerProvider.logger().i(tag, "shareImage :: sharing...")

        val wxApi = getWxApi(context)
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.show(ToastMessages.WECHAT_NOT_INSTALLED)
            return false
        }

        // The full bitmap goes into the image object; the thumbnail is attached separately below.
        val wxImageObject = WXImageObject(bitmap)
        val wxMediaMessage = WXMediaMessage(wxImageObject)

        if (thumbnailBitmap != null) {
            wxMediaMessage.setThumbImage(thumbnailBitmap)
        }
        if (!StringUtils.isEmpty(description)) {
            wxMediaMessage.description = description
        }

        val req = SendMessageToWX.Req()
        req.transaction = createTransactionId("img")
        req.message = wxMediaMessage
        req.scene = shareScene.wxScene

        val result = wxApi.sendReq(req)
        if (!result) {
            AnalyticsService.tracker().track("/feature/share/${ShareType.IMG.value}") {
                this["android_share_share_error"] = "error: wx return false"
                this["android_share_share_type"] = ShareType.IMG.value
                this["android_share_share_scene"] = shareScene.name
            }
            LoggerProvider.logger().e(tag, "shareImage :: wx return false")
            // This failure branch shows a literal message through showMessage rather than a
            // ToastMessages constant.
            ToastUtil.showMessage("分享失败")
        } else {
            AnalyticsService.tracker().track("/feature/share/${ShareType.IMG.value}") {
                this["android_share_share_error"] = "success"
                this["android_share_share_type"] = ShareType.IMG.value
                this["android_share_share_scene"] = shareScene.name
            }
        }

        return result
    }

    /**
     * Requires a non-empty url. Title and description are set even when null, and the thumbnail
     * only when it is present.
     */
    fun shareWebPage(
        url: String?, title: String?, description: String?, thumbnailBitmap: Bitmap?,
        shareScene: ShareScene
    ): Boolean {
        val context = ShareConfig.context
        if ((context == null) || !LoginUtils.isLoggedIn(context) || StringUtils.isEmpty(url)) {
            AnalyticsService.tracker().track("/feature/share/${ShareType.WEBPAGE.value}") {
                this["android_share_share_error"] = "error: share data not valid"
                this["android_share_share_type"] = ShareType.WEBPAGE.value
                this["android_share_share_scene"] = shareScene.name
            }
            LoggerProvider.logger().e(tag, "shareWebPage :: context or url is null")
            ToastUtil.show(ToastMessages.SHARE_FAILED)
            return false
        }

        LoggerProvider.logger().i(tag, "shareWebPage :: url = $url")

        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = url

        val wxMediaMessage = WXMediaMessage(webpageObject)
        wxMediaMessage.title = title
        wxMediaMessage.description = description

        if (thumbnailBitmap != null) {
            wxMediaMessage.setThumbImage(thumbnailBitmap)
        }

        val req = SendMessageToWX.Req()
        req.transaction = createTransactionId("webpage")
        req.message = wxMediaMessage
        req.scene = shareScene.wxScene

        val wxApi = getWxApi(context)
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.show(ToastMessages.WECHAT_NOT_INSTALLED)
            return false
        }

        val result = wxApi.sendReq(req)
        if (!result) {
            AnalyticsService.tracker().track("/feature/share/${ShareType.WEBPAGE.value}") {
                this["android_share_share_error"] = "error: wx return false"
                this["android_share_share_type"] = ShareType.WEBPAGE.value
                this["android_share_share_scene"] = shareScene.name
            }
            LoggerProvider.logger().e(tag, "shareWebPage :: wx return false")
            ToastUtil.show(ToastMessages.SHARE_FAILED)
        } else {
            AnalyticsService.tracker().track("/feature/share/${ShareType.WEBPAGE.value}") {
                this["android_share_share_error"] = "success"
                this["android_share_share_type"] = ShareType.WEBPAGE.value
                this["android_share_share_scene"] = shareScene.name
            }
        }

        return result
    }

    /**
     * id is the mini-program user name and must be non-empty, while path and url are passed on
     * unchecked. shareScene only fills the analytics fields; the request itself always targets
     * WXSceneSession.
     */
    fun shareMiniProgram(
        id: String?, path: String?, url: String?, title: String?,
        description: String?, thumbnailBitmap: Bitmap?, shareScene: ShareScene
    ): Boolean {
        val context = ShareConfig.context
        if ((context == null) || !LoginUtils.isLoggedIn(context) || StringUtils.isEmpty(id)) {
            AnalyticsService.tracker().track("/feature/share/${ShareType.MINI_PROGRAM.value}") {
                this["android_share_share_error"] = "error: share data not valid"
                this["android_share_share_type"] = ShareType.MINI_PROGRAM.value
                this["android_share_share_scene"] = shareScene.name
            }
            LoggerProvider.logger().e(tag, "shareMiniProgram :: context or program id is Null")
            ToastUtil.show(ToastMessages.SHARE_FAILED)
            return false
        }

        val miniProgramObject = WXMiniProgramObject()
        // url is stored as the object's webpageUrl, next to the program path set below.
        miniProgramObject.webpageUrl = url

        // miniprogramType is set to 2 only when config.isPreview is true; otherwise the object's
        // default is kept.
        if (ShareConfig.config.isPreview) {
            LoggerProvider.logger().w(tag, "shareMiniProgram :: using preview version")
            miniProgramObject.miniprogramType = 2
        } else {
            LoggerProvider.logger().i(tag, "shareMiniProgram :: using release version")
        }

        miniProgramObject.userName = id
        LoggerProvider.logger().i(tag, "shareMiniProgram :: path = $path")

        miniProgramObject.path = path
        val wxMediaMessage = WXMediaMessage(miniProgramObject)
        wxMediaMessage.title = title
        wxMediaMessage.description = description
        if (thumbnailBitmap != null) {
            wxMediaMessage.setThumbImage(thumbnailBitmap)
        }

        val req = SendMessageToWX.Req()
        req.transaction = createTransactionId("miniProgram")
        req.message = wxMediaMessage
        // The scene is fixed here and does not depend on the shareScene argument.
        req.scene = SendMessageToWX.Req.WXSceneSession

        val wxApi = getWxApi(context)
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.show(ToastMessages.WECHAT_NOT_INSTALLED)
            return false
        }

        val result = wxApi.sendReq(req)
        if (!result) {
            AnalyticsService.tracker().track("/feature/share/${ShareType.MINI_PROGRAM.value}") {
                this["android_share_share_error"] = "error: wx return false"
                this["android_share_share_type"] = ShareType.MINI_PROGRAM.value
                this["android_share_share_scene"] = shareScene.name
            }
            LoggerProvider.logger().e(tag, "shareMiniProgram :: wx return false")
            ToastUtil.show(ToastMessages.SHARE_FAILED)
        } else {
            AnalyticsService.tracker().track("/feature/share/${ShareType.MINI_PROGRAM.value}") {
                this["android_share_share_error"] = "success"
                this["android_share_share_type"] = ShareType.MINI_PROGRAM.value
                this["android_share_share_scene"] = shareScene.name
            }
        }

        return result
    }

    /**
     * Lazy initialisation: a cached handle returns at once. Otherwise the field is read again
     * under the lock, so a handle stored by another caller meanwhile is reused instead of creating
     * a new one. The also block belongs to that slower branch, so storing the handle and
     * registering the app run only when the cache was empty at entry. An empty appId skips
     * registration, but the handle is still returned.
     */
    fun getWxApi(context: Context): IWXAPI {
        return this.wxApi
            ?: synchronized(this) {
                wxApi ?: createWxApi(context, this)
            }.also {
                wxApi = it
                val appId = ShareConfig.config.appId
                if (!StringUtils.isEmpty(appId)) {
                    LoggerProvider.logger().i(tag, "getWxApi :: registering app for id = $appId")

                    // Any earlier registration is dropped before appId is registered again. A
                    // failed registration is only logged, and the unregistered handle is still
                    // returned to the caller.
                    wxApi?.unregisterApp()
                    val result = wxApi?.registerApp(appId)
                    if (result != true) {
                        LoggerProvider.logger().w(tag, "getWxApi :: register app failed")
                    } else {
                        LoggerProvider.logger().i(tag, "getWxApi :: register app success")
                    }
                } else {
                    LoggerProvider.logger().e(tag, "getWxApi :: wx appId is empty")
                }
            }
    }

    /**
     * "img" gives img followed by the current epoch milliseconds, and null gives only the digits.
     * Two calls of the same type within one millisecond produce the same id.
     */
    fun createTransactionId(type: String?): String =
        if (type == null) System.currentTimeMillis().toString()
        else "$type${System.currentTimeMillis()}"

    /**
     * Fills the tracker's map for a null bean. It holds no state, so the single instance in its
     * companion is shared by every call.
     */
    private class NullShareDataTrack private constructor() : (HashMap<String, String>) -> Unit {

        override fun invoke(p1: HashMap<String, String>) {
            p1["android_share_share_error"] = "error: share data is null"
            p1["android_share_share_type"] = ""
            p1["android_share_share_scene"] = ""
        }

        companion object {
            val instance = NullShareDataTrack()
        }
    }

    companion object {

        /**
         * Builds a new handle from the application context rather than the caller's, passing true
         * as createWXAPI's signature-check flag. It neither caches nor registers the handle;
         * getWxApi does both.
         */
        @JvmStatic
        fun createWxApi(context: Context, shareApiImpl: WeChatShare): IWXAPI {
            val config = ShareConfig.config
            val applicationContext = context.applicationContext
            val wxApi = WXAPIFactory.createWXAPI(
                applicationContext, config.appId, true
            )
            LoggerProvider.logger().i(shareApiImpl.tag, "getWxApi :: creating new iWxApi instant : " +
                    "packageName = ${context.packageName}, appId = ${config.appId}, debug = ${config.isDebug}")
            return wxApi
        }
    }
}
