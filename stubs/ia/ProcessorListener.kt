// Stand-in for the camera/beauty SDK's processor callbacks (ia), which this build can't have.
package ia

import android.graphics.Point
import android.graphics.RectF

/** State a beauty processor reports with each callback. */
interface ProcessorState {
    fun code(): Int
    fun message(): String
    fun type(): String
    fun giftUuid(): String
    fun extras(): Map<String, Any>
}

interface ProcessorListener {
    fun onProcessFrame(bytesIn: Point?, texIn: Int, scaleX: RectF?, leftMargin: Int, topMargin: Int) {}
    fun onUnloadItem(id: Int, url: String, state: ProcessorState) {}
    fun onOperate(success: Boolean, state: ProcessorState) {}
    fun onLoadItem(id: Int, url: String, state: ProcessorState) {}
    fun migrateModel(scenario: String) {}
    fun onInit(state: ProcessorState) {}
    fun onCreate(state: ProcessorState) {}
    fun onClearItem(state: ProcessorState) {}
    fun onDestroy(state: ProcessorState) {}
    fun onLoadBundle(type: String, path: String, md5: String, expectMD5: String, state: ProcessorState) {}
}

/** Where the SDK's processors report: the app registers its listener once at start. */
object ProcessorManager {
    @Volatile
    var listener: ProcessorListener? = null
}
