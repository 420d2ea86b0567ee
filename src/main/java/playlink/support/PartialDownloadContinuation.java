/*
 * Continuation that resumes NetworkDiagnostics.runPartialDownload with this object after a
 * suspension and stores the incoming result first.
 */
package playlink.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.milian.playlink.download.NetworkDiagnostics", f = "NetworkDiagnostics.kt", l = {186}, m = "testPartialDownload-0E7RQCE")
public final class PartialDownloadContinuation extends ContinuationImpl {
    public final NetworkDiagnostics diagnostics;

    public Object result;
    public int label;

    public PartialDownloadContinuation(NetworkDiagnostics networkDiagnostics, Continuation<? super PartialDownloadContinuation> continuation) {
        super((Continuation) continuation);
        this.diagnostics = networkDiagnostics;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags the resume while the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object outcome = NetworkDiagnostics.runPartialDownload(this.diagnostics, null, null, this);
        // A further suspension returns the marker as is; only a finished outcome goes through
        // BA.a0o.a0a.
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return BA.a0o.a0a(outcome);
    }
}
