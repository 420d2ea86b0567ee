package u8;

import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.subtle.PrfAesCmac;
import java.security.GeneralSecurityException;

/** The renamed Tink PrfAesCmac: AES-CMAC as a PRF over the given key. */
public final class a0r implements Prf {
    private final PrfAesCmac prf;

    public a0r(byte[] key) throws GeneralSecurityException {
        prf = new PrfAesCmac(key);
    }

    @Override
    public byte[] compute(byte[] input, int outputLength) throws GeneralSecurityException {
        return prf.compute(input, outputLength);
    }
}
