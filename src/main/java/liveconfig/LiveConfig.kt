/*
 * Holds the single live-module Config, shared by the whole process. configure runs a lambda
 * against that one instance to change its fields in place. config and getConfig() both return the
 * same object, so every reader sees those changes. When debug is true after configuring, the
 * resulting settings are logged through liveLogger.
 */
package liveconfig

import action.Action0
import com.mltech.data.live.config.MicSourceBean

object LiveConfig {

    private val tag = LiveConfig::class.java.simpleName

    /**
     * By default, processorType returns a fixed string whatever its argument, and
     * isBytedanceEnable yields false.
     */
    data class ProcessConfig(
        var processorType: (String) -> String = {
            "faceunity"
        },
        var isBytedanceEnable: Action0<Boolean> = Action0 {
            false
        }
    )

    /**
     * The fields are var so that configure can assign them on the shared instance; until then the
     * defaults shown apply.
     */
    data class Config(
        var debug: Boolean = false,
        var codeTag: String = "",
        var processors: ProcessConfig = ProcessConfig(),
        var enableFlv: Boolean = true,
        var agora_lbhq_or_rts: String? = null,
        var rtc_check_mic_status_time: Int = 10,
        var audience_audio_mic_deduction: Int = 0,
        var gold_mic_source: Map<String, MicSourceBean>? = null,
        var isPreloadAudienceMic: Boolean = false,
        var checkCurrChannelId: Boolean = false,
        var useLocalDataSource: Boolean = false,
        var imDataSourceBufferSize: Int = 5000,
        var imCollectBufferSize: Int = 1000,
        var imProducerBufferSize: Int = 1000,
        var isMale: Action0<Boolean> = Action0 {
            false
        },
        var optimizeJoinConfig: Boolean = false
    ) {
        val isUseLocalDataSource: Boolean get() = useLocalDataSource

        fun getAgoraLbhqOrRts(): String? = agora_lbhq_or_rts

        // Only the listed fields appear, so the debug log omits the buffer sizes, isMale,
        // isPreloadAudienceMic, checkCurrChannelId and useLocalDataSource.
        override fun toString(): String {
            return "Config(debug=$debug,codeTag=$codeTag,processors=$processors,enableFlv=$enableFlv" +
                ",agora_lbhq_or_rts=$agora_lbhq_or_rts,rtc_check_mic_status_time=$rtc_check_mic_status_time" +
                ",audience_audio_mic_deduction=$audience_audio_mic_deduction,gold_mic_source=$gold_mic_source" +
                ",optimizeJoinConfig=$optimizeJoinConfig)"
        }
    }

    private val defaultConfig: Config = Config()

    /**
     * 获取当前LiveConfig
     */
    @get:JvmName("config")
    val config: Config
        get() = defaultConfig

    /**
     * The property getter is renamed to config() for the JVM, which keeps it from clashing with
     * this getConfig() signature.
     */
    fun getConfig(): Config = defaultConfig


    /**
     * Settings from repeated calls build up on the same instance. The debug check runs after func,
     * so turning debug on inside the lambda triggers the log.
     */
    fun configure(
        func: Config.() -> Unit
    ) {
        defaultConfig.func()
        if (defaultConfig.debug) { //打印直播配置
            val logger = liveLogger
            logger.i(tag, "initialize() :: config = $defaultConfig")
        }
    }

}
