package crypto.cmac;

import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacKeyFormat;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.security.GeneralSecurityException;
import n8.a0h;
import n8.a0o;

/**
 * Key manager for HMAC keys, in the renamed form beside {@link AesCmacKeyManager}; the key rules
 * and the MAC are Tink's HmacKeyManager's.
 */
public final class a0b extends a0h<HmacKey> {
    private static final HmacKeyManager HMAC = new HmacKeyManager();

    public a0b() {
        super(HmacKey.class,
            new a0h.a0b<a0o, HmacKey>(a0o.class) {
                @Override
                public a0o a0a(HmacKey key) throws GeneralSecurityException {
                    final com.google.crypto.tink.Mac mac = HMAC.getPrimitive(key, com.google.crypto.tink.Mac.class);
                    return new a0o() {
                        @Override
                        public void a0a(byte[] tag, byte[] data) throws GeneralSecurityException {
                            mac.verifyMac(tag, data);
                        }

                        @Override
                        public byte[] a0b(byte[] data) throws GeneralSecurityException {
                            return mac.computeMac(data);
                        }
                    };
                }
            });
    }

    public static void a0m(boolean newKeyAllowed) throws GeneralSecurityException {
        n8.a0r.a0q(new crypto.cmac.a0b(), newKeyAllowed);
    }

    @Override
    public String a0c() {
        return HMAC.getKeyType();
    }

    @Override
    public int getVersion() {
        return HMAC.getVersion();
    }

    @Override
    @SuppressWarnings("unchecked")
    public a0h.a0a<HmacKeyFormat, HmacKey> a0e() {
        final com.google.crypto.tink.internal.KeyTypeManager.KeyFactory<HmacKeyFormat, HmacKey> factory = HMAC.keyFactory();
        return new a0h.a0a<HmacKeyFormat, HmacKey>(HmacKeyFormat.class) {
            @Override
            public HmacKeyFormat a0c(ByteString data) throws InvalidProtocolBufferException {
                return factory.parseKeyFormat(data);
            }

            @Override
            public void a0d(HmacKeyFormat format) throws GeneralSecurityException {
                factory.validateKeyFormat(format);
            }

            @Override
            public HmacKey a0a(HmacKeyFormat format) throws GeneralSecurityException {
                return factory.createKey(format);
            }
        };
    }

    @Override
    public KeyData.KeyMaterialType a0f() {
        return HMAC.keyMaterialType();
    }

    @Override
    public HmacKey a0g(ByteString data) throws InvalidProtocolBufferException {
        return HMAC.parseKey(data);
    }

    @Override
    public void a0i(HmacKey key) throws GeneralSecurityException {
        HMAC.validateKey(key);
    }
}
