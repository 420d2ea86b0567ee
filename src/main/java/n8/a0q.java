package n8;

import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import java.security.GeneralSecurityException;

/**
 * The renamed Tink PrimitiveWrapper: a0a wraps a set, a0b is the primitive class made, a0c the
 * class wrapped. It is a Tink PrimitiveWrapper, so the Tink Registry takes it.
 */
public interface a0q<B, P> extends PrimitiveWrapper<B, P> {
    P a0a(a0p<B> primitives) throws GeneralSecurityException;

    Class<P> a0b();

    Class<B> a0c();

    @Override
    default P wrap(PrimitiveSet<B> set) throws GeneralSecurityException {
        return a0a(new a0p<>(set));
    }

    @Override
    default Class<P> getPrimitiveClass() {
        return a0b();
    }

    @Override
    default Class<B> getInputPrimitiveClass() {
        return a0c();
    }
}
