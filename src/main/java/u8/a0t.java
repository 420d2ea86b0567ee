package u8;

import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.subtle.PrfMac;
import java.security.GeneralSecurityException;
import n8.a0o;

/** The renamed Tink PrfMac: a MAC of the given tag size made from a PRF. */
public final class a0t implements a0o {
    private final PrfMac mac;

    public a0t(Prf prf, int tagSize) throws GeneralSecurityException {
        mac = new PrfMac(prf, tagSize);
    }

    @Override
    public void a0a(byte[] tag, byte[] data) throws GeneralSecurityException {
        mac.verifyMac(tag, data);
    }

    @Override
    public byte[] a0b(byte[] data) throws GeneralSecurityException {
        return mac.computeMac(data);
    }
}
