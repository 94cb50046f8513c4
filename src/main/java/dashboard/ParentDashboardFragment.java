package dashboard;

/**
 * The hash step R8 outlined from the data classes' hashCode() into the dashboard's class:
 * adds a string's hash to the running value, then multiplies.
 */
public final class ParentDashboardFragment {
    private ParentDashboardFragment() {
    }

    public static int hashString(String value, int accumulated, int multiplier) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int appendStringHash(String value, int accumulated, int multiplier) {
        return hashString(value, accumulated, multiplier);
    }
}
