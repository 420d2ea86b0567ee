/*
 * Reports a WebView load time to AnalyticsService as "webview"/"webview_loading", with the cost as
 * the value. The URL is split into host, path and query and sent with the scene and flags. A blank
 * URL is only logged as a warning.
 */
package webview.tracking

import tuples.PairFactory
import maps.MapUtils2
import android.net.Uri
import strings.StringUtils
import analytics.AnalyticsService
import app.logging.LogFacade

object WebViewTracker {

  private val TAG = WebViewTracker::class.java.simpleName

  fun trackLoading(url: String, cost: Long, scene: String, isRedirect: Boolean, useContainerCreateAt: Boolean) {
    if (StringUtils.isBlank(url)) {
      LogFacade.warn(TAG, "trackLoading :: url is blank")
    } else {
      LogFacade.verbose(
        TAG, "trackLoading :: cost = $cost, scene = $scene, isRedirect = $isRedirect" +
        ", useContainerCreateAt = $useContainerCreateAt, url = $url"
      )
      // Missing URL parts become empty strings. For example, "/a?b=1" yields host "", path "/a"
      // and query "b=1".
      val parsingUri = Uri.parse(url)
      AnalyticsService.getInstance().track(
        "webview",
        "webview_loading",
        cost.toString(),
        MapUtils2.toMap(
          PairFactory.create("url", url),
          PairFactory.create("host", parsingUri.host ?: ""),
          PairFactory.create("path", parsingUri.encodedPath ?: ""),
          PairFactory.create("query", parsingUri.query ?: ""),
          PairFactory.create("scene", scene),
          PairFactory.create("is_redirect", isRedirect.toString()),
          PairFactory.create("use_container_create_at", useContainerCreateAt.toString())
        )
      )
    }
  }
}
