/*
 * Shared listener that ignores media scan completion, for callers that must pass one.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final NoOpMediaScanListener instance = new NoOpMediaScanListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
