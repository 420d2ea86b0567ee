/*
 * Suspend lambda that tests a connection to a URL with a HEAD request through NetworkDiagnostics'
 * client and reports one line of text to onResult. A success line gives the protocol, the status
 * code and the elapsed milliseconds. A failure line names a handshake, peer-verification or
 * timeout problem, or else the exception's class and message. create() binds a copy to the given
 * scope, and invoke() runs it at once with Unit. The request blocks inside invokeSuspend, so the
 * lambda has no suspension point.
 */
package playlink.support;

import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

@DebugMetadata(c = "com.milian.playlink.download.NetworkDiagnostics$checkTlsHandshake$2", f = "NetworkDiagnostics.kt", l = {}, m = "invokeSuspend")
public final class TlsHandshakeCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String url;
    public final Function1<String, Unit> onResult;

    public TlsHandshakeCheck(String str, Function1<? super String, Unit> function1, Continuation<? super TlsHandshakeCheck> continuation) {
        super(2, (Continuation) continuation);
        this.url = str;
        this.onResult = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TlsHandshakeCheck tlsCheckCallable = new TlsHandshakeCheck(this.url, this.onResult, (Continuation) continuation);
        tlsCheckCallable.scope = obj;
        return (Continuation<Unit>) (Continuation) tlsCheckCallable;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TlsHandshakeCheck) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        String str;

        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String str2 = this.url;
        Function1<String, Unit> function1 = this.onResult;
        Object unboxed;
        try {
            long startMillis = System.currentTimeMillis();

            // HEAD asks for headers only; elapsed covers building the request, connecting and
            // receiving headers.
            Request build = new Request.Builder().url(str2).head().build();
            Response response = NetworkDiagnostics.getClient().newCall(build).execute();
            // Close the response like Kotlin's use(): pass along the failure, if any.
            Throwable failure = null;
            try {
                long elapsed = System.currentTimeMillis() - startMillis;
                Protocol protocol = response.protocol();
                int code = response.code();
                // Any response counts as success here, whatever its status code.
                function1.invoke("[SUCCESS] [TLS] " + protocol + " " + code + " (" + elapsed + "ms)");
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                failure = th;
                throw th;
            } finally {
                // closeFinally closes the response even when the callback throws, and attaches a
                // close error to the original failure rather than replacing it.
                CloseableKt.closeFinally(response, failure);
            }
            unboxed = BA.a0o.a0c(Boxing.boxBoolean(true));
        } catch (Throwable th) {
            // Catches any Throwable from the request, the callback or the close, including
            // failures unrelated to TLS, such as a malformed URL.
            unboxed = BA.a0o.a0c(ResultKt.createFailure(th));
        }
        Function1<String, Unit> function12 = this.onResult;
        Throwable f = BA.a0o.a0f(unboxed);
        if (f != null) {
            // None of these three exception types subclasses another, so a failure matches at most
            // one specific message; any other type gets its simple class name.
            if (f instanceof SSLHandshakeException) {
                str = f.getMessage();
                function12.invoke("[FAIL] [TLS] SSL handshake failed: " + str);
            } else {
                if (f instanceof SSLPeerUnverifiedException) {
                    str = f.getMessage();
                    function12.invoke("[FAIL] [TLS] Peer not verified: " + str);
                } else {
                    if (f instanceof SocketTimeoutException) {
                        str = f.getMessage();
                        function12.invoke("[FAIL] [TLS] Timeout: " + str);
                    } else {

                        function12.invoke("[FAIL] [TLS] " + f.getClass().getSimpleName() + ": " + f.getMessage());
                    }
                }
            }
        }

        return BA.a0o.a0k(unboxed) ? Boxing.boxBoolean(false) : unboxed;
    }
    
}
