/*
 * Receives a selected text value, which must not be null.
 */
package telsarel;

import androidx.annotation.NonNull;

public interface TextCallback {
    void onSelected(@NonNull String text);
}
