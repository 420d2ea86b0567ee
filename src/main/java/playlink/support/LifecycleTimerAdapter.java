/*
 * Forwards Android CountDownTimer callbacks to a LifecycleCountDownTimer and honours its paused
 * and cancelled flags. Ticks update its remaining time and call its tick callback, and the end
 * calls its finish callback.
 */
package playlink.support;

import android.os.CountDownTimer;

import com.milian.playlink.utils.LifecycleCountDownTimer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifecycleTimerAdapter extends CountDownTimer {
    public final LifecycleCountDownTimer timer;

    /**
     * j is the total duration and j2 the tick interval, both in milliseconds, passed to
     * CountDownTimer in that order.
     */
    public LifecycleTimerAdapter(long j, LifecycleCountDownTimer lifecycleCountDownTimer, long j2) {
        super(j, j2);
        this.timer = lifecycleCountDownTimer;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        LifecycleCountDownTimer lifecycleCountDownTimer = this.timer;
        // Only cancellation suppresses the finish callback; a paused timer still runs it when time
        // runs out.
        if (!lifecycleCountDownTimer.isCancelled) {
            Function0 function0 = lifecycleCountDownTimer.onFinishCallback;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        LifecycleCountDownTimer lifecycleCountDownTimer = this.timer;
        // While paused, remainingMillis keeps the value from the last tick before the pause.
        if (!lifecycleCountDownTimer.isPaused && !lifecycleCountDownTimer.isCancelled) {
            lifecycleCountDownTimer.remainingMillis = j;
            Function1 function1 = lifecycleCountDownTimer.onTickCallback;
            if (function1 != null) {
                function1.invoke(Long.valueOf(j));
            }
        }
    }
}
