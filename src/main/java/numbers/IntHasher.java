package numbers;

/**
 * One step of a data-class hashCode: adds the hash of an int to the running hash and multiplies.
 */
public final class IntHasher {
    private IntHasher() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
