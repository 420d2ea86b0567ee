package crypto.cmac;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

/**
 * The wrapper for Mac primitives.
 *
 * <p>It verifies a MAC with the keys matching its 5-byte prefix first. If none of them
 * succeeds, it tries the raw keys on the whole MAC.
 */
public class MacWrapper implements PrimitiveWrapper<Mac, Mac> {
  public static final Logger logger = Logger.getLogger(MacWrapper.class.getName());

  public static Logger getLogger() {
    return logger;
  }

  public static class PrefixMac implements Mac {
    public final PrimitiveSet<Mac> primitiveSet;
    /**
     * Appended to the data for LEGACY entries, in both computing and verifying.
     */
    public final byte[] legacySuffix = new byte[] {0};

    public PrefixMac(PrimitiveSet<Mac> primitiveSet) {
      this.primitiveSet = primitiveSet;
    }

    @Override
    public void verifyMac(final byte[] mac, final byte[] data) throws GeneralSecurityException {
      // A tag must be longer than the 5-byte prefix, so a 5-byte tag is rejected before any raw
      // key is tried.
      if (mac.length <= 5) {
        throw new GeneralSecurityException("tag too short");
      }
      // For example, a 21-byte tag splits into a 5-byte prefix and a 16-byte tag.
      byte[] prefix = Arrays.copyOf(mac, 5);
      byte[] macNoPrefix = Arrays.copyOfRange(mac, 5, mac.length);
      for (PrimitiveSet.Entry<Mac> entry : primitiveSet.getPrimitive(prefix)) {
        try {
          if (entry.getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
            // A LEGACY entry verifies over the data with one zero byte appended, matching
            // computeMac below.
            entry.getPrimitive().verifyMac(macNoPrefix, Bytes.concat(data, legacySuffix));
          } else {
            entry.getPrimitive().verifyMac(macNoPrefix, data);
          }
          // If there is no exception, the MAC is valid and we can exit here.
          return;
        } catch (GeneralSecurityException e) {
          // A failure here is only logged at info level, and the next entry is tried.
          getLogger().info("tag prefix matches a key, but cannot verify: " + e);
        }
      }
      // None "matching" key in the key set is able to validate the MAC.
      for (PrimitiveSet.Entry<Mac> entry : primitiveSet.getRawPrimitives()) {
        try {
          // Raw keys are given the whole tag, including its first 5 bytes.
          entry.getPrimitive().verifyMac(mac, data);
          // If there is no exception, the MAC is valid and we can exit here.
          return;
        } catch (GeneralSecurityException ex) {
          // Try the next raw key.
        }
      }
      throw new GeneralSecurityException("invalid MAC");
    }

    @Override
    public byte[] computeMac(final byte[] data) throws GeneralSecurityException {
      if (primitiveSet.getPrimary().getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
        // The output is the entry's getIdentifier() bytes followed by the tag, computed over the
        // data with the zero byte appended.
        return Bytes.concat(primitiveSet.getPrimary().getIdentifier(), primitiveSet
            .getPrimary().getPrimitive().computeMac(Bytes.concat(data, legacySuffix)));
      }
      return Bytes.concat(primitiveSet.getPrimary().getIdentifier(),
          primitiveSet.getPrimary().getPrimitive().computeMac(data));
    }
  }

  /**
   * @return Class of the Mac interface
   */
  @Override
  public Class<Mac> getPrimitiveClass() {
    return Mac.class;
  }

  /**
   * @return Class of the Mac primitives that are wrapped
   */
  @Override
  public Class<Mac> getInputPrimitiveClass() {
    return Mac.class;
  }

  /**
   * @return a {@code PrefixMac} instance which embeds {@code primitives} in it
   */
  @Override
  public Mac wrap(final PrimitiveSet<Mac> primitives) throws GeneralSecurityException {
    return new PrefixMac(primitives);
  }

  public static void register() throws GeneralSecurityException {
    Registry.registerPrimitiveWrapper(new MacWrapper());
  }
}
