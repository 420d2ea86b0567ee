/*
 * Registers the HMAC and AES-CMAC key managers and the MAC wrapper with the Registry when the
 * class initializes, so the first use of any member here sets up MAC support.
 */
package crypto.cmac;

import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.proto.RegistryConfig;

import java.security.GeneralSecurityException;

public final class TinkConfig {

  /** Key type URL reported by Tink's {@code HmacKeyManager}. */
  public static final String hmacTypeUrl = new HmacKeyManager().getKeyType();

  /**
   * All three deprecated configs refer to one default RegistryConfig instance.
   */
  @Deprecated public static final RegistryConfig defaultRegistryConfig = RegistryConfig
          .getDefaultInstance();

  @Deprecated public static final RegistryConfig defaultConfig = defaultRegistryConfig;

  @Deprecated public static final RegistryConfig registryConfig = defaultConfig;

  @Deprecated
  public static void initialize() throws GeneralSecurityException {
    registerAll();
  }

  /** Registers the MAC key managers and the MAC wrapper. */
  public static void registerAll() throws GeneralSecurityException {

    HmacKeyManager.register(/* newKeyAllowed= */ true);
    AesCmacKeyManager.register(/* newKeyAllowed= */ true);

    MacWrapper.register();
  }

  static {
    try {
      initialize();
    } catch (GeneralSecurityException e) {
      // A registration failure makes class initialization fail, so the class cannot be used
      // afterward.
      throw new ExceptionInInitializerError(e);
    }
  }
}
