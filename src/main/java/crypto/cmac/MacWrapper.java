package crypto.cmac;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

import n8.a0o;
import n8.a0p;
import n8.a0q;
import n8.a0r;

import u8.a0g;

/**
 * The wrapper for Mac primitives.
 *
 * <p>It verifies a MAC with the keys matching its 5-byte prefix first. If none of them
 * succeeds, it tries the raw keys on the whole MAC.
 */
public class MacWrapper implements a0q<a0o, a0o> {
  public static final Logger logger = Logger.getLogger(MacWrapper.class.getName());

  public static Logger getLogger() {
    return logger;
  }

  public static class PrefixMac implements a0o {
    public final a0p<a0o> primitiveSet;
    /**
     * Appended to the data for LEGACY entries, in both computing and verifying.
     */
    public final byte[] legacySuffix = new byte[] {0};

    public PrefixMac(a0p<a0o> primitiveSet) {
      this.primitiveSet = primitiveSet;
    }

    @Override
    public void a0a(final byte[] mac, final byte[] data) throws GeneralSecurityException {
      // A tag must be longer than the 5-byte prefix, so a 5-byte tag is rejected before any raw
      // key is tried.
      if (mac.length <= 5) {
        throw new GeneralSecurityException("tag too short");
      }
      // For example, a 21-byte tag splits into a 5-byte prefix and a 16-byte tag.
      byte[] prefix = Arrays.copyOf(mac, 5);
      byte[] macNoPrefix = Arrays.copyOfRange(mac, 5, mac.length);
      for (a0p.a0b<a0o> entry : primitiveSet.a0c(prefix)) {
        try {
          if (entry.a0b().equals(OutputPrefixType.LEGACY)) {
            // A LEGACY entry verifies over the data with one zero byte appended, matching a0b
            // below.
            entry.a0c().a0a(macNoPrefix, a0g.a0a(data, legacySuffix));
          } else {
            entry.a0c().a0a(macNoPrefix, data);
          }
          // If there is no exception, the MAC is valid and we can exit here.
          return;
        } catch (GeneralSecurityException e) {
          // A failure here is only logged at info level, and the next entry is tried.
          getLogger().info("tag prefix matches a key, but cannot verify: " + e);
        }
      }
      // None "matching" key in the key set is able to validate the MAC.
      for (a0p.a0b<a0o> entry : primitiveSet.a0e()) {
        try {
          // Raw keys are given the whole tag, including its first 5 bytes.
          entry.a0c().a0a(mac, data);
          // If there is no exception, the MAC is valid and we can exit here.
          return;
        } catch (GeneralSecurityException ex) {
          // Try the next raw key.
        }
      }
      throw new GeneralSecurityException("invalid MAC");
    }

    @Override
    public byte[] a0b(final byte[] data) throws GeneralSecurityException {
      if (primitiveSet.a0b().a0b().equals(OutputPrefixType.LEGACY)) {
        // The output is the entry's a0a() bytes followed by the tag, computed over the data with
        // the zero byte appended.
        return a0g.a0a(primitiveSet.a0b().a0a(), primitiveSet
            .a0b().a0c().a0b(a0g.a0a(data, legacySuffix)));
      }
      return a0g
          .a0a(primitiveSet.a0b().a0a(), primitiveSet.a0b().a0c().a0b(data));
    }
  }

  /**
   * @return Class of the Mac interface
   */
  @Override
  public Class<a0o> a0b() {
    return a0o.class;
  }

  /**
   * @return Class of the Mac primitives that are wrapped
   */
  @Override
  public Class<a0o> a0c() {
    return a0o.class;
  }

  /**
   * @return a {@code PrefixMac} instance which embeds {@code primitives} in it
   */
  @Override
  public a0o a0a(final a0p<a0o> primitives) throws GeneralSecurityException {
    return new PrefixMac(primitives);
  }

  public static void register() throws GeneralSecurityException {
    a0r.a0r(new MacWrapper());
  }
}
