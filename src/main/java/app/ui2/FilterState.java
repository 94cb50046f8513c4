/*
 * Holds process-wide filter settings in static fields: an on/off flag, the filter text and the
 * list of filter models, which any code may read and replace through the two setters.
 */
package app.ui2;

import dumo.com.digitalbank.beans.FilterModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

public final class FilterState {

    public static final FilterState INSTANCE = null;
    public static boolean filterEnabled = false;
    public static String filterText = "";
    public static ArrayList<FilterModel> filterModels = new ArrayList<>();

    static {
        Calendar.getInstance().get(Calendar.MONTH);
        int year = Calendar.getInstance().get(Calendar.YEAR) % 100;
        Pattern.compile("^((?:[A-Za-z]+ ?){1,3})$");
    }

    public static final void setFilterText(String filterText) {
        FilterState.filterText = filterText;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes by the caller show through
     * here.
     */
    public static final void setFilterModels(ArrayList filterModels) {
        FilterState.filterModels = filterModels;
    }
}
