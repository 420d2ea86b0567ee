package app.common.dot

import com.mltech.base.dot.model.DotApiModel
import dot.DotApi

/** Page dots of the gift and live screens. */
class Tracker private constructor() {

    fun track(path: String, model: DotApiModel?) {
        DotApi.getDT().post(path, model)
    }

    companion object {
        private val instance = Tracker()

        @JvmStatic
        fun instance(): Tracker = instance
    }
}
