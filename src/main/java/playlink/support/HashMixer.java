package playlink.support;

/**
 * Hash code utilities for mixing values into deterministic hashes.
 */
public final class HashMixer {

    /** Mixes a string's hash code with a seed and a multiplier. */
    public static int mix(String s, int seed, int factor) {
        // Arithmetic wraps on int overflow. For example, "a" (hash 97) with seed 3 and factor 2
        // gives 200.
        return (s.hashCode() + seed) * factor;
    }
}
