package dot

import com.mltech.base.dot.model.DotApiModel

/** Reports the API calls a page makes, as dots posted through [DotApi]. */
class ApiDotReporter private constructor() {

    fun report(path: String, model: DotApiModel?) = DotApi.getDT().post(path, model)

    companion object {
        private val instance = ApiDotReporter()

        @JvmStatic
        fun getInstance(): ApiDotReporter = instance
    }
}
