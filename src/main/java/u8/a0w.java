package u8;

import java.security.GeneralSecurityException;

/** The renamed Tink Validators: a0c rejects a key version above the one supported. */
public final class a0w {
    private a0w() {}

    public static void a0c(int candidate, int maxExpected) throws GeneralSecurityException {
        com.google.crypto.tink.subtle.Validators.validateVersion(candidate, maxExpected);
    }
}
