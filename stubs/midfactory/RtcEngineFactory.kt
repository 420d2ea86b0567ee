// Stand-in for the vendor mid RTC layer's engine factory. Both SDK types run on the Agora engine
// stand-in; events go to the relay installed here, whenever it is installed.
package midfactory

import android.content.Context
import io.agora.rtc2.IRtcEngineEventHandler
import midconfig.EngineConfig
import midengine.MidEngine

object RtcEngineFactory {
    @Volatile
    var eventRelay: IRtcEngineEventHandler? = null
        private set

    @Volatile
    var apmConfig: String? = null
        private set

    private var engine: MidEngine? = null

    @JvmStatic
    @Synchronized
    fun createEngine(context: Context, config: EngineConfig): MidEngine =
        engine ?: MidEngine(context, config) { eventRelay }.also { engine = it }

    @JvmStatic
    fun setEventRelay(relay: IRtcEngineEventHandler?) {
        eventRelay = relay
    }

    @JvmStatic
    fun setApmConfig(json: String?) {
        apmConfig = json
    }

    @JvmStatic
    @Synchronized
    fun release() {
        engine?.release()
        engine = null
    }
}
