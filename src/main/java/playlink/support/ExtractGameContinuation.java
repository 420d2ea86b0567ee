/*
 * Continuation object for DownloadManager.extractGame. It holds that manager, plus fields for a
 * status, a manager, a package, a file, a callback and an offset. On resume it stores the incoming
 * result and calls extractGame again with this object.
 */
package playlink.support;

import com.milian.playlink.download.DownloadManager;
import com.milian.playlink.models.DownloadStatus;
import com.milian.playlink.models.GamePackage;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.milian.playlink.download.DownloadManager", f = "DownloadManager.kt", l = {576, 590}, m = "extractGame")
public final class ExtractGameContinuation extends ContinuationImpl {
    public final DownloadManager outer;
    public DownloadStatus status;
    public DownloadManager manager;
    public GamePackage gamePackage;
    public File file;
    public Function1 callback;
    public long offset;
    public Object result;
    public int label;

    public ExtractGameContinuation(DownloadManager downloadManager, Continuation<? super ExtractGameContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = downloadManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this call as a resume while the lower bits are kept.
        // The other arguments go in as null, and this continuation is passed last.
        this.label |= Integer.MIN_VALUE;
        return this.outer.extractGame(null, null, null, null, this);
    }
}
