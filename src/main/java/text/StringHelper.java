package text;

/** Ends a data class toString(): appends the last value and the closing character. */
public final class StringHelper {

    private StringHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
