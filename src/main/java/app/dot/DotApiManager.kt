package app.dot

import app.logging.LogFactory
import com.mltech.base.dot.model.DotApiModel

/** Reports user actions ("dots") such as a follow; this build writes them to the log. */
class DotApiManager private constructor() {
    fun post(path: String, model: DotApiModel) {
        LogFactory.getLogger().i("DotApiManager", "post :: $path $model")
    }

    companion object {
        private val instance = DotApiManager()

        @JvmStatic
        fun getInstance(): DotApiManager = instance
    }
}
