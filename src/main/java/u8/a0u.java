package u8;

/** The renamed Tink Random: a0c gives that many secure random bytes. */
public final class a0u {
    private a0u() {}

    public static byte[] a0c(int size) {
        return com.google.crypto.tink.subtle.Random.randBytes(size);
    }
}
