package dot

import com.mltech.base.dot.model.DotApiModel

/**
 * Page-dot reporting: each post is recorded as an analytics event named by its path.
 */
class DotApi private constructor() {

    fun post(path: String, model: DotApiModel?) {
        analytics.AnalyticsService.getInstance().track("dot$path") {
            this.put("model", model?.toString())
        }
    }

    companion object {
        private val instance = DotApi()

        @JvmStatic
        fun getDT(): DotApi = instance
    }
}
