package sharetoast

/** The texts a share shows the user. */
object ToastMessages {
    const val SHARE_FAILED = "分享失败"
    const val LOADING_IMAGE = "图片加载中…"
    const val WECHAT_NOT_INSTALLED = "请先安装微信"
}
