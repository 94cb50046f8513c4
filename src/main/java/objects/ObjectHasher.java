package objects;

/**
 * One step of a data-class hashCode: adds the hash of a (nullable) object to the running hash and multiplies.
 */
public final class ObjectHasher {
    private ObjectHasher() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
