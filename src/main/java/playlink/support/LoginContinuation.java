/*
 * Continuation for JwtAuthenticator.login: it keeps the authenticator, and on resume stores the
 * result and calls login again with this object.
 */
package playlink.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.milian.playlink.http.auth.JwtAuthenticator", f = "JwtAuthenticator.kt", l = {73}, m = "login")
public final class LoginContinuation extends ContinuationImpl {
    public final JwtAuthenticator authenticator;

    public Object result;
    public int label;

    public LoginContinuation(JwtAuthenticator authenticator, Continuation<? super LoginContinuation> continuation) {
        super((Continuation) continuation);
        this.authenticator = authenticator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags the resume and leaves the lower bits intact; the other two
        // arguments are null.
        this.label |= Integer.MIN_VALUE;
        return JwtAuthenticator.login(this.authenticator, null, null, this);
    }
}
