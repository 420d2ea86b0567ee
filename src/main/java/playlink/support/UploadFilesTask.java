/*
 * Runs one log upload as a coroutine body. invoke uses create to make a fresh copy bound to the
 * given continuation, then starts it. invokeSuspend rethrows a failed resume result, then runs a
 * LogUploadJob for this task's id, files and callback.
 */
package playlink.support;

import java.io.File;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Uploads one log task's files (through LogUploadJob) on the coroutine it is started on. */
public final class UploadFilesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String taskId;
    public final List<File> files;
    public final LogTaskCallback callback;

    public UploadFilesTask(String taskId, List<File> files, Continuation<?> continuation, LogTaskCallback callback) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives as a Function2.
        super(2, (Continuation) continuation);
        this.taskId = taskId;
        this.files = files;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new UploadFilesTask(taskId, files, continuation, callback);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UploadFilesTask) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure handed in on resume is thrown here, before any upload starts.
        ResultKt.throwOnFailure(obj);
        new LogUploadJob(taskId, files, callback).run();
        return Unit.INSTANCE;
    }
}
