package n8;

import com.google.crypto.tink.Registry;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import java.security.GeneralSecurityException;

/** The renamed Tink Registry calls: a0q registers a key manager, a0r a primitive wrapper. */
public final class a0r {
    private a0r() {}

    public static <K extends MessageLite> void a0q(a0h<K> manager, boolean newKeyAllowed) throws GeneralSecurityException {
        Registry.registerKeyManager(manager, newKeyAllowed);
    }

    public static <B, P> void a0r(a0q<B, P> wrapper) throws GeneralSecurityException {
        Registry.registerPrimitiveWrapper(wrapper);
    }
}
