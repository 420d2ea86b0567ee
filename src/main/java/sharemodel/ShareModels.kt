package sharemodel

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/** What is shared; [value] names it in the share events. */
enum class ShareType(val value: String) {
    TEXT("text"),
    IMG("img"),
    WEBPAGE("webpage"),
    MINI_PROGRAM("mini_program")
}

/** Where a WeChat share goes, with WeChat's code for it. */
enum class ShareScene(val wxScene: Int) {
    SESSION(SendMessageToWX.Req.WXSceneSession),
    TIMELINE(SendMessageToWX.Req.WXSceneTimeline)
}

/** How a mini program was reached, passed on in its share path. */
enum class SharePathType { APP_TO_MINI, H5_TO_MINI, MINI_TO_MINI }
