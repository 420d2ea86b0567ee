package u8;

/** The renamed Tink Bytes: a0a concatenates. */
public final class a0g {
    private a0g() {}

    public static byte[] a0a(byte[]... parts) throws java.security.GeneralSecurityException {
        return com.google.crypto.tink.subtle.Bytes.concat(parts);
    }
}
