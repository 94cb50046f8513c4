/*
 * Reports a prepared file as URI, path and name, or an error message.
 */
package app.callbacks;

import android.net.Uri;

public interface FileCallback {
    void onFileReady(Uri fileUri, String filePath, String fileName);

    void onFailure(String errorMessage);
}
