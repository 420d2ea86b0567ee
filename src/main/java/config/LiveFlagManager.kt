package config

import java.util.concurrent.atomic.AtomicInteger

/**
 * Bit flags of the live module's state (e.g. 512: the live container has started).
 */
class LiveFlagManager private constructor() {
    private val flags = AtomicInteger(0)

    fun addFlag(flag: Int) {
        flags.getAndUpdate { it or flag }
    }

    fun removeFlag(flag: Int) {
        flags.getAndUpdate { it and flag.inv() }
    }

    fun hasFlag(flag: Int): Boolean = flags.get() and flag == flag

    companion object {
        private val instance = LiveFlagManager()

        @JvmStatic
        fun getInstance(): LiveFlagManager = instance
    }
}
