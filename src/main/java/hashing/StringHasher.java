package hashing;

/**
 * One step of a data-class hashCode: adds the hash of a (nullable) string to the running hash and multiplies.
 */
public final class StringHasher {
    private StringHasher() {
    }

    public static int combine(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
