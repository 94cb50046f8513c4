package enums;

import q.ViewStateOrdinal;

/** R8's unboxed-enum ordinal helper as SuperPowerActivity names it; same as {@link ViewStateOrdinal}. */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    public static int ordinal(int status) {
        return ViewStateOrdinal.ordinal(status);
    }
}
