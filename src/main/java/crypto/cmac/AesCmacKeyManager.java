package crypto.cmac;

import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.AesCmacKeyFormat;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

import n8.a0h;
import n8.a0o;

import u8.a0r;
import u8.a0t;
import u8.a0u;
import u8.a0w;

/**
 * Key manager for AES-CMAC keys; builds {@code a0o} MAC primitives from them.
 */
public final class AesCmacKeyManager extends a0h<AesCmacKey> {

  /**
   * The factory passes the raw key bytes and the params' tag size to the MAC it builds; it does no
   * size or tag checks itself.
   */
  public AesCmacKeyManager() {
    super(AesCmacKey.class,
        new a0h.a0b<a0o, AesCmacKey>(a0o.class) {
            @Override
            public a0o a0a(AesCmacKey key)
                throws GeneralSecurityException {
              return new a0t(new a0r(key.getKeyValue().toByteArray()),
                      key.getParams().getTagSize());
            }
        });
  }

  /**
   * Public wrappers over checkParams and checkKeySize; they throw GeneralSecurityException on the
   * same inputs.
   */
  public static void validateParams(AesCmacParams params) throws GeneralSecurityException {
    checkParams(params);
  }

  public static void validateKeySize(int keySize) throws GeneralSecurityException {
    checkKeySize(keySize);
  }

  public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
    n8.a0r.a0q(new AesCmacKeyManager(), newKeyAllowed);
  }

  /**
   * Accepted tag sizes are 10 to 16 inclusive: 10 and 16 pass, while 9 and 17 throw.
   */
  public static void checkParams(AesCmacParams params) throws GeneralSecurityException {
    if (params.getTagSize() < 10) {
      throw new GeneralSecurityException("tag size too short");
    }
    if (params.getTagSize() > 16) {
      throw new GeneralSecurityException("tag size too long");
    }
  }

  public static void checkKeySize(int keySize) throws GeneralSecurityException {
    // Only 32-byte keys are accepted.
    if (keySize != 32) {
      throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
    }
  }

  @Override
  public String a0c() {
      return "type.googleapis.com/google.crypto.tink.AesCmacKey";
  }

  public int getVersion() {
      return 0;
  }

  @Override
  public a0h.a0a<AesCmacKeyFormat, AesCmacKey> a0e() {
    return new a0h.a0a<AesCmacKeyFormat, AesCmacKey>(
        AesCmacKeyFormat.class) {
      @Override
      public AesCmacKeyFormat a0c(ByteString data)
          throws InvalidProtocolBufferException {
        // The empty registry means proto extensions in the bytes are not resolved.
        return AesCmacKeyFormat.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
      }

      @Override
      public void a0d(AesCmacKeyFormat format) throws GeneralSecurityException {
        validateParams(format.getParams());
        validateKeySize(format.getKeySize());
      }

      @Override
      public AesCmacKey a0a(AesCmacKeyFormat format) throws GeneralSecurityException {
        // The format is not validated here, so the key's length is taken as given from
        // getKeySize(). Version is 0 and params are copied from the format.
        return AesCmacKey.newBuilder()
            .setVersion(0)
            .setKeyValue(ByteString.copyFrom(a0u.a0c(format.getKeySize())))
            .setParams(format.getParams())
            .build();
      }
    };
  }

  @Override
  public KeyData.KeyMaterialType a0f() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public AesCmacKey a0g(ByteString byteString)
      throws InvalidProtocolBufferException {
    return AesCmacKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public void a0i(AesCmacKey key) throws GeneralSecurityException {
    // The version check runs before the size and param checks.
    a0w.a0c(key.getVersion(), getVersion());
    // This checks the actual byte length of the stored key, not a declared size.
    checkKeySize(key.getKeyValue().size());
    checkParams(key.getParams());
  }
}
