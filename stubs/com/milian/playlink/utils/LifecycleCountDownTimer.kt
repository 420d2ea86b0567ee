// Stand-in for the PlayLink mini-game SDK (outside host): the state a lifecycle-aware countdown
// keeps.
package com.milian.playlink.utils

class LifecycleCountDownTimer {
    @JvmField var isCancelled = false
    @JvmField var isPaused = false
    @JvmField var remainingMillis = 0L
    @JvmField var onFinishCallback: (() -> Unit)? = null
    @JvmField var onTickCallback: ((Long) -> Unit)? = null
}
