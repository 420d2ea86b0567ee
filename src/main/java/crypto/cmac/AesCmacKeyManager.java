/*
 * Manages AES-CMAC keys for the key registry: it creates keys from a format, parses and checks
 * stored keys, and turns a key into a Mac primitive. The same two static checks guard both new
 * formats and stored keys, so a key passes only with exactly 32 key bytes and a tag size from 10
 * to 16. Stored keys must also pass the version check against getVersion(). register() hands a
 * fresh manager to the Registry.
 */
package crypto.cmac;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.AesCmacKeyFormat;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.PrfAesCmac;
import com.google.crypto.tink.subtle.PrfMac;
import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.subtle.Validators;

import java.security.GeneralSecurityException;

/**
 * Key manager for AES-CMAC keys; builds {@code Mac} primitives from them.
 */
public final class AesCmacKeyManager extends KeyTypeManager<AesCmacKey> {

  public AesCmacKeyManager() {
    super(AesCmacKey.class,
        new PrimitiveFactory<Mac, AesCmacKey>(Mac.class) {
            @Override
            public Mac getPrimitive(AesCmacKey key)
                throws GeneralSecurityException {
              // Each Mac is a PrfMac over an AES-CMAC PRF keyed with the raw key bytes, given the
              // key's tag size, so a valid key yields tags of 10 to 16 bytes.
              return new PrfMac(new PrfAesCmac(key.getKeyValue().toByteArray()),
                      key.getParams().getTagSize());
            }
        });
  }

  /**
   * Same rule as checkParams under a second name, which the key factory calls.
   */
  public static void validateParams(AesCmacParams params) throws GeneralSecurityException {
    checkParams(params);
  }

  public static void validateKeySize(int keySize) throws GeneralSecurityException {
    checkKeySize(keySize);
  }

  /**
   * newKeyAllowed goes to the Registry unchanged.
   */
  public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
    Registry.registerKeyManager(new AesCmacKeyManager(), newKeyAllowed);
  }

  /**
   * Bounds are inclusive: a tag size of 9 throws "too short", 17 throws "too long", and 10 and 16
   * pass.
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
  public String getKeyType() {
      return "type.googleapis.com/google.crypto.tink.AesCmacKey";
  }

  /**
   * validateKey compares each stored key's version against this value, and createKey stamps
   * version 0.
   */
  public int getVersion() {
      return 0;
  }

  @Override
  public KeyTypeManager.KeyFactory<AesCmacKeyFormat, AesCmacKey> keyFactory() {
    return new KeyTypeManager.KeyFactory<AesCmacKeyFormat, AesCmacKey>(
        AesCmacKeyFormat.class) {
      @Override
      public AesCmacKeyFormat parseKeyFormat(ByteString data)
          throws InvalidProtocolBufferException {
        return AesCmacKeyFormat.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
      }

      @Override
      public void validateKeyFormat(AesCmacKeyFormat format) throws GeneralSecurityException {
        validateParams(format.getParams());
        validateKeySize(format.getKeySize());
      }

      @Override
      public AesCmacKey createKey(AesCmacKeyFormat format) throws GeneralSecurityException {
        // Draws format.getKeySize() random bytes without checking that size here; the 32-byte rule
        // lives in validateKeyFormat and validateKey.
        return AesCmacKey.newBuilder()
            .setVersion(0)
            .setKeyValue(ByteString.copyFrom(Random.randBytes(format.getKeySize())))
            .setParams(format.getParams())
            .build();
      }
    };
  }

  @Override
  public KeyData.KeyMaterialType keyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public AesCmacKey parseKey(ByteString byteString)
      throws InvalidProtocolBufferException {
    return AesCmacKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public void validateKey(AesCmacKey key) throws GeneralSecurityException {
    // The order is version, then stored key length, then tag size, so a 16-byte key with a 9-byte
    // tag fails on its key size.
    Validators.validateVersion(key.getVersion(), getVersion());
    checkKeySize(key.getKeyValue().size());
    checkParams(key.getParams());
  }
}
