package q;

/** Ordinal of a UiState status (1 success .. 5 idle), as R8's unboxed enum helpers compute it. */
public final class ViewStateOrdinal {

    private ViewStateOrdinal() {
    }

    public static int ordinal(int status) {
        if (status == 0) {
            throw new NullPointerException("status");
        }
        return status - 1;
    }

    public static int ordinalOf(int status) {
        return ordinal(status);
    }
}
