/*
 * Bridge commands for the play link layer. Only playUrl, openUrl, sendEvent and close must be
 * implemented; the rest default to doing nothing or to fixed results.
 */
package playlink.bridge

interface PlayLinkBridge {
    fun dismissCallback(callbackId: Int) {}
    fun playUrl(url: String, loop: Boolean, play: Boolean)
    fun openUrl(url: String, loop: Boolean, play: Boolean)
    fun onGameExit() {}
    /**
     * The default body never calls result, so a caller waiting on it gets no answer unless this is
     * overridden.
     */
    fun checkLoginState(callbackId: Int, result: (Boolean) -> Unit) {}
    /**
     * By default reports a logged-in state at once, with true and "success".
     */
    fun fetchLoginState(result: (Boolean, String) -> Unit) {
        result.invoke(true, "success")
    }
    fun reset() {}
    fun pauseGame() {}
    fun dismissDialog(callbackId: Int) {}
    fun sendEvent(event: String, eventData: String)
    fun setUserId(userId: String) {}
    fun resumeGame() {}
    fun bindUser(userId: String, callbackId: Int) {}
    fun unbindUser(userId: String, callbackId: Int) {}
    fun refresh() {}
    fun reportError(userId: String, code: Int, error: String, details: String?) {}
    fun cancelDownload(callbackId: Int) {}
    fun close()
    fun requestDownload(callbackId: Int) {}
    /**
     * Returns false unless overridden.
     */
    fun handleMessage(json: String): Boolean { return false }
    fun setNeedDownload(needDownLoad: Boolean) {}
    fun release() {}
}
