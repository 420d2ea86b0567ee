package n8;

import java.security.GeneralSecurityException;

/** The renamed Tink Mac: a0b computes a tag, a0a verifies one. It is a Tink Mac too. */
public interface a0o extends com.google.crypto.tink.Mac {
    void a0a(byte[] mac, byte[] data) throws GeneralSecurityException;

    byte[] a0b(byte[] data) throws GeneralSecurityException;

    @Override
    default byte[] computeMac(byte[] data) throws GeneralSecurityException {
        return a0b(data);
    }

    @Override
    default void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        a0a(mac, data);
    }
}
