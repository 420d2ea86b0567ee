// Stand-in for the ad/attribution channel SDK: it only remembers the channel it was started for.
package thirdparty

object ChannelInit {

    @Volatile
    var channel: String? = null
        private set

    @JvmStatic
    fun init(channel: String) {
        this.channel = channel
    }
}
