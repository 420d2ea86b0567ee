/*
 * Turns processor lifecycle callbacks into analytics events, and for init and item loading also
 * into APM monitor records and debug logs. Each callback builds an event path
 * /base/processors/<type>/<action>, using "unknown" when the state type is empty. A private
 * companion helper then fills the event map with the state's code, message and extras, plus any
 * fields specific to that call. migrateModel is the one callback that writes stored data: it seeds
 * beauty parameters for two room scenarios from a shared fallback key.
 */
package analytics

import analytics.BeautyScenario.RoomMode
import android.graphics.Point
import android.graphics.RectF
import com.mltech.base.camera.processor.beauty.BeautyModel
import com.yidui.utils.LogUtils
import gc.SpHolder
import ia.ProcessorListener
import ia.ProcessorState
import iC.StringUtils
import vc.JsonParser
import x9.AnalyticsService

class ProcessorTracker : ProcessorListener {

    private val TAG = ProcessorTracker::class.java.simpleName

    companion object {
        /**
         * Writes the code as a string, then the message, then every extra. Extras are written
         * last, so an extra named "code" or "msg" replaces the value set above.
         */
        private fun clearItemParams(
            state: ProcessorState,
            track: HashMap<String, Any>,
        ) {
            track["code"] = state.code().toString()
            track["msg"] = state.message()
            state.extras().forEach { entry ->
                track[entry.key] = entry.value
            }
        }

        /**
         * Copies only the extras, so a create event carries no code or msg unless an extra
         * supplies them.
         */
        private fun createParams(
            state: ProcessorState,
            track: HashMap<String, Any>,
        ) {
            track.putAll(state.extras())
        }

        /**
         * Fills the map the same way as clearItemParams: code, msg, then extras that may overwrite
         * them.
         */
        private fun destroyParams(
            state: ProcessorState,
            track: HashMap<String, Any>,
        ) {
            track["code"] = state.code().toString()
            track["msg"] = state.message()
            state.extras().forEach { entry ->
                track[entry.key] = entry.value
            }
        }

        private fun initParams(
            state: ProcessorState,
            track: HashMap<String, Any>,
        ) {
            track["code"] = state.code().toString()
            track["msg"] = state.message()
            track.putAll(state.extras())
        }

        /**
         * Leaves out the code, since onInit already passes the code as the APM record's value.
         */
        private fun initApmParams(
            state: ProcessorState,
            track: HashMap<String, Any>,
        ) {
            track["msg"] = state.message()
            track.putAll(state.extras())
        }

        /**
         * Stores md5 and expected_md5 exactly as passed in; no comparison is made here, so both
         * values simply appear side by side in the event.
         */
        private fun bundleParams(
            type: String,
            path: String,
            md5: String,
            expectedMD5: String,
            state: ProcessorState,
            track: HashMap<String, Any>,
        ) {
            track["type"] = type
            track["path"] = path
            track["md5"] = md5
            track["expected_md5"] = expectedMD5
            track["code"] = state.code().toString()
            track["msg"] = state.message()
            track.putAll(state.extras())
        }

        /**
         * Uses the key gift_id where loadItemParams uses id, and adds the state type as scene; the
         * url is left out of the APM record.
         */
        private fun loadItemApmParams(
            id: Int,
            state: ProcessorState,
            track: HashMap<String, Any>,
        ) {
            track["gift_id"] = id.toString()
            track["code"] = state.code().toString()
            track["msg"] = state.message()
            track["scene"] = state.type()
            track["gift_uuid"] = state.giftUuid()
            track.putAll(state.extras())
        }

        /**
         * The id goes in as a string, so 42 becomes "42". The url and gift uuid are copied as
         * given, and extras may then overwrite any key.
         */
        private fun loadItemParams(
            id: Int,
            url: String,
            state: ProcessorState,
            track: HashMap<String, Any>,
        ) {
            track["id"] = id.toString()
            track["url"] = url
            track["code"] = state.code().toString()
            track["msg"] = state.message()
            track["gift_uuid"] = state.giftUuid()
            track.putAll(state.extras())
        }

        /**
         * Fills the same map as destroyParams; the success flag is not stored here because
         * onOperate puts it in the event path.
         */
        private fun operateParams(
            state: ProcessorState,
            track: HashMap<String, Any>,
        ) {
            track["code"] = state.code().toString()
            track["msg"] = state.message()
            state.extras().forEach { entry ->
                track[entry.key] = entry.value
            }
        }

        /**
         * Carries the same fields as loadItemParams except gift_uuid, which unload events do not
         * include.
         */
        private fun unloadItemParams(
            id: Int,
            url: String,
            state: ProcessorState,
            track: HashMap<String, Any>,
        ) {
            track["id"] = id.toString()
            track["url"] = url
            track["code"] = state.code().toString()
            track["msg"] = state.message()
            state.extras().forEach { entry ->
                track[entry.key] = entry.value
            }
        }
    }

    override fun onProcessFrame(
        bytesIn: Point?,
        texIn: Int,
        scaleX: RectF?,
        leftMargin: Int,
        topMargin: Int,
    ) {
        super.onProcessFrame(bytesIn, texIn, scaleX, leftMargin, topMargin)
    }

    override fun onUnloadItem(id: Int, url: String, state: ProcessorState) {
        // An empty type gives the path /base/processors/unknown/unload_item, while a type "beauty"
        // gives /base/processors/beauty/unload_item.
        AnalyticsService.getTracker().track("/base/processors/${if (StringUtils.isEmpty(state.type())) "unknown" else state.type()}/unload_item") {
            unloadItemParams(id, url, state, this)
        }
    }

    override fun onOperate(success: Boolean, state: ProcessorState) {
        // The success flag is part of the path, so operate_true and operate_false are tracked as
        // separate event names.
        AnalyticsService.getTracker().track("/base/processors/${if (StringUtils.isEmpty(state.type())) "unknown" else state.type()}/operate_${success}") {
            operateParams(state, this)
        }
    }

    override fun onLoadItem(id: Int, url: String, state: ProcessorState) {
        AnalyticsService.getTracker().track("/base/processors/${if (StringUtils.isEmpty(state.type())) "unknown" else state.type()}/load_item") {
            loadItemParams(id, url, state, this)
        }
        // Besides the event, records an APM entry named <type>_load_item_code under
        // processor_monitor, with the state code as its value.
        AnalyticsService.getApmMonitor().trackApmMonitor("processor_monitor", "${if (StringUtils.isEmpty(state.type())) "unknown" else state.type()}_load_item_code", state.code().toString()) {
            loadItemApmParams(id, state, this)
        }
        LogUtils.d(TAG,
            "onLoadItem  :: url = $url , code = ${state.code()} , msg = ${state.message()} , " +
                    "type = ${state.type()}")
    }

    override fun migrateModel(scenario: String) {
        // The preferences key is the scenario followed by beauty_effect_params, so a scenario "x"
        // reads and writes "xbeauty_effect_params".
        val mPrefKey = "${scenario}beauty_effect_params"
        LogUtils.d(TAG, "migrateModel :: scenario = $scenario")
        // 当前场景没有保存美颜参数时，沿用字节美颜的参数
        if (scenario == RoomMode.PARTY_ROOM.key() || scenario == RoomMode.ONE2ONE_ROOM.key()) {
            val mFaceUBeautyModel = JsonParser.fromJson(
                SpHolder.beautyPrefs().getString(mPrefKey),
                BeautyModel::class.java
            )
            val mByteBeautyModel = JsonParser.fromJson(
                SpHolder.beautyPrefs().getString("bytedancebeauty_effect_params"),
                BeautyModel::class.java
            )
            LogUtils.d(
                TAG,
                "migrateModel :: mByteBeautyModel = $mByteBeautyModel , \nmFaceUBeautyModel = $mFaceUBeautyModel"
            )
            // Copies only when this scenario has no readable model of its own and the fallback
            // parses. An existing entry is never overwritten, so repeated calls change nothing
            // after the first copy.
            if (mFaceUBeautyModel == null && mByteBeautyModel != null) {
                // The fallback is written back from the parsed model, so the stored JSON is
                // JsonParser's output rather than the original raw string.
                SpHolder.beautyPrefs().putString(mPrefKey, JsonParser.toJson(mByteBeautyModel))
                LogUtils.d(
                    TAG,
                    "migrateModel :: mPrefKey = $mPrefKey , mBeautyModel = ${SpHolder.beautyPrefs().getString(mPrefKey)}"
                )
            }
        }
    }

    override fun onInit(state: ProcessorState) {
        AnalyticsService.getTracker().track("/base/processors/${if (StringUtils.isEmpty(state.type())) "unknown" else state.type()}/init") {
            initParams(state, this)
        }
        // The APM entry is named <type>_init and uses the state code as its value; initApmParams
        // adds msg and the extras.
        AnalyticsService.getApmMonitor().trackApmMonitor("processor_monitor", "${if (StringUtils.isEmpty(state.type())) "unknown" else state.type()}_init", state.code().toString()) {
            initApmParams(state, this)
        }
        LogUtils.d(TAG, "onInit :: code = ${state.code()}, msg = ${state.message()}, type = ${state.type()}")
    }

    override fun onCreate(state: ProcessorState) {
        // Unlike onInit, create sends no APM record, and its event carries only the extras.
        AnalyticsService.getTracker().track("/base/processors/${if (StringUtils.isEmpty(state.type())) "unknown" else state.type()}/create") {
            createParams(state, this)
        }
        LogUtils.d(TAG, "onCreateProcessor :: code = ${state.code()}, msg = ${state.message()}, type = ${state.type()}")
    }

    override fun onClearItem(state: ProcessorState) {
        AnalyticsService.getTracker().track("/base/processors/${if (StringUtils.isEmpty(state.type())) "unknown" else state.type()}/clear_item") {
            clearItemParams(state, this)
        }
    }

    override fun onDestroy(state: ProcessorState) {
        AnalyticsService.getTracker().track("/base/processors/${if (StringUtils.isEmpty(state.type())) "unknown" else state.type()}/destroy") {
            destroyParams(state, this)
        }
    }

    override fun onLoadBundle(
        type: String,
        path: String,
        md5: String,
        expectMD5: String,
        state: ProcessorState,
    ) {
        AnalyticsService.getTracker().track("/base/processors/${if (StringUtils.isEmpty(state.type())) "unknown" else state.type()}/load_bundle") {
            // The expectMD5 parameter is stored under the key expected_md5.
            bundleParams(type, path, md5, expectMD5, state, this)
        }
        LogUtils.d(
            TAG,
            "onLoadExtraBundle :: code = ${state.code()} , msg = ${state.message()} , type = ${state.type()}"
        )
    }


}
