/*
 * Singleton coroutine scope for log work, running on the IO dispatcher under a supervisor job so a
 * failing child does not cancel its siblings. isEnabled is read once from the logging feature
 * switch when the class loads. uploadTaskLogs gathers the log files in a task's time window and
 * uploads them on the IO dispatcher. log() writes only when both the SDK instance and its logger
 * exist.
 */
package playlink.support;

import com.milian.playlink.core.PlayLinkSDK;
import com.milian.playlink.logger.LogTaskInfo;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class LogManager implements CoroutineScope {
    public static final LogManager INSTANCE = new LogManager();
    public static final boolean isEnabled;
    public static final CoroutineContext coroutineContext;

    static {
        FeatureKeys.Key loggingKey = LogFeatures.LOGGING;
        isEnabled = FeatureSwitch.isEnabled(loggingKey);
        coroutineContext = Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null));
    }

    // Uploads the log files covering the task's time range (times are given in seconds).
    public static final Object uploadTaskLogs(LogTaskInfo info, Continuation<? super Unit> continuation) {
        File logDirectory = LogFiles.logDirectory;
        // Task times are in seconds but the file filter takes milliseconds; multiplying by 1000L
        // keeps long arithmetic, so a start of 120 becomes 120000.
        List list = LogFiles.filesInRange(info.getStartTime() * 1000L, Boxing.boxLong(info.getEndTime() * 1000L));
        String taskId = String.valueOf(info.getTaskId());
        LogTaskCallback callback = LogTaskCallback.INSTANCE;
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new UploadFilesTask(taskId, list, null, callback), (Continuation) continuation);
        // The method yields Unit once withContext finishes; if the call suspended, the suspension
        // marker is passed up to the caller unchanged.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result = Unit.INSTANCE;
        }
        return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
    }

    public static final void log(String msg) {
        PlayLinkSDK instance = PlayLinkSDK.Companion.getInstance();
        if (instance != null) {
            PlayLinkLogger logger = instance.getLogger();
            if (logger != null) {
                logger.logInfo("LogManager", msg);
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
