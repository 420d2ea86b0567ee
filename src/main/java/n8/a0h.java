package n8;

import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import java.security.GeneralSecurityException;

/**
 * The renamed Tink KeyTypeManager: a0c is the key type, a0e the key factory, a0f the key material
 * type, a0g parses a key and a0i validates one. It is a Tink KeyTypeManager, so the Tink Registry
 * takes it.
 */
public abstract class a0h<K extends MessageLite> extends KeyTypeManager<K> {

    /** The renamed PrimitiveFactory: a0a builds the primitive for a key. */
    public abstract static class a0b<P, K extends MessageLite> extends PrimitiveFactory<P, K> {
        public a0b(Class<P> clazz) {
            super(clazz);
        }

        public abstract P a0a(K key) throws GeneralSecurityException;

        @Override
        public final P getPrimitive(K key) throws GeneralSecurityException {
            return a0a(key);
        }
    }

    /** The renamed KeyFactory: a0c parses a key format, a0d validates it, a0a creates a key. */
    public abstract static class a0a<F extends MessageLite, K extends MessageLite> extends KeyTypeManager.KeyFactory<F, K> {
        public a0a(Class<F> clazz) {
            super(clazz);
        }

        public abstract F a0c(ByteString data) throws InvalidProtocolBufferException;

        public abstract void a0d(F format) throws GeneralSecurityException;

        public abstract K a0a(F format) throws GeneralSecurityException;

        @Override
        public final F parseKeyFormat(ByteString data) throws InvalidProtocolBufferException {
            return a0c(data);
        }

        @Override
        public final void validateKeyFormat(F format) throws GeneralSecurityException {
            a0d(format);
        }

        @Override
        public final K createKey(F format) throws GeneralSecurityException {
            return a0a(format);
        }
    }

    @SafeVarargs
    protected a0h(Class<K> clazz, a0b<?, K>... factories) {
        super(clazz, factories);
    }

    public abstract String a0c();

    public abstract a0a<?, K> a0e();

    public abstract KeyData.KeyMaterialType a0f();

    public abstract K a0g(ByteString data) throws InvalidProtocolBufferException;

    public abstract void a0i(K key) throws GeneralSecurityException;

    @Override
    public final String getKeyType() {
        return a0c();
    }

    @Override
    public final KeyTypeManager.KeyFactory<?, K> keyFactory() {
        return a0e();
    }

    @Override
    public final KeyData.KeyMaterialType keyMaterialType() {
        return a0f();
    }

    @Override
    public final K parseKey(ByteString data) throws InvalidProtocolBufferException {
        return a0g(data);
    }

    @Override
    public final void validateKey(K key) throws GeneralSecurityException {
        a0i(key);
    }
}
