/*
 * Receives a chosen list of strings, or notice of clearing or cancelling.
 */
package app.callbacks;

import java.util.ArrayList;

public interface SelectionListener {
    void onSelected(ArrayList<String> selectedValues);
    void onClear();
    void onCancel();
}
