/*
 * Builds image files under the app's download folders, turns content and document URIs into
 * file-system paths, copies a URI's bytes into a new local file, and starts camera capture after a
 * permission request. createImageFile makes the target directory, writes a .nomedia marker into it
 * and names the file IMG_ plus a timestamp or a given name; copyUriToFile and startImageCapture
 * both call it with the "Image" type and the app-specific flag. startImageCapture stores the new
 * file and its FileProvider URI in the shared static fields before asking for permissions.
 * getPathFromUri dispatches on document authority and scheme, with most branches ending in
 * queryDataColumn.
 */
package app.ui2;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;

import app.callbacks.FileCallback;
import app.clicks.ResourceHelper;
import ui.base.BaseActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageFileHelper {
    /**
     * Static and overwritten by every startImageCapture call; if file creation fails this becomes
     * null while lastImageUri keeps its earlier value.
     */
    public static File lastImageFile;
    public static Uri lastImageUri;
    public static final ImageFileHelper instance = new ImageFileHelper();

    /**
     * str picks the naming rule, str2 the subfolder, str3 the name part, str4 the extension and z
     * the app-specific folder instead of public Downloads. Example: ("Image", null, null, null,
     * true) gives <app files>/Download/<app_name>/IMG_<millis>.jpg.
     */
    public final File createImageFile(Context context, String str, String str2, String str3, String str4, boolean z) {
        StringBuilder sb;
        if (z) {
            sb = new StringBuilder();
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // A null directory is appended as the text "null", so the path then starts with
            // "null/".
            sb.append(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null);
            sb.append(File.separator);
            // In app-specific mode a given subfolder replaces the app name rather than nesting
            // under it.
            if (str2 == null) {
                Context context2 = Controller.getInstance().context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                str2 = ResourceHelper.getString(context2, R.string.app_name, "Controller.getInstance()\u2026t.resources.getString(id)");
            }
            sb.append(str2);
        } else {
            // Public mode always nests under the app name, e.g. str2 "docs" gives
            // Download/<app_name>/docs/.
            sb = new StringBuilder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
            sb.append(File.separator);
            Context context3 = Controller.getInstance().context;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            String string = context3.getResources().getString(R.string.app_name);
            sb.append(string);
            sb.append(str2 != null ? "/" + str2 + "/" : "/");
        }
        File file = new File(sb.toString());
        // mkdir creates only the last path segment; when it fails the marker step is skipped but a
        // File is still returned.
        if (file.exists() ? true : file.mkdir()) {
            try {
                File file2 = new File(file, ".nomedia");
                // createNewFile returns false when the marker exists, so the single zero byte is
                // written only once.
                if (file2.createNewFile()) {
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    fileOutputStream.write(0);
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        // Only the "Image" type gets an extension, defaulting to .jpg; an empty str3 is replaced
        // by the current time in milliseconds.
        if (Intrinsics.areEqual(str, "Image")) {
            return new File(new StringBuilder().append(file.getPath()).append(File.separator).append("IMG_")
                    .append(UiHelper.instance.isEmptyValue(str3) ? Long.valueOf(Calendar.getInstance().getTimeInMillis()) : str3)
                    .append(str4 != null ? "." + str4 : ".jpg").toString());
        }
        return new File(new StringBuilder().append(file.getPath()).append(File.separator).append("IMG_")
                .append(UiHelper.instance.isEmptyValue(str3) ? Long.valueOf(Calendar.getInstance().getTimeInMillis()) : str3)
                .toString());
    }

    /**
     * Returns a path, an empty string, or null when a query finds nothing. Document URIs on a
     * non-primary external volume, or with an unrecognised authority, fall through to the scheme
     * checks below.
     */
    public final String getPathFromUri(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (Intrinsics.areEqual("com.android.externalstorage.documents", uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                String[] strArr2 = documentId.split(":");
                if (StringsKt.equals("primary", strArr2[0], true)) {
                    // Example: document id "primary:DCIM/a.jpg" becomes <external
                    // storage>/DCIM/a.jpg.
                    return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + strArr2[1];
                }
            } else if (Intrinsics.areEqual("com.android.providers.downloads.documents", uri.getAuthority())) {
                // The download document id is parsed as a long, so a non-numeric id throws
                // NumberFormatException to the caller.
                return queryDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri)).longValue()), null, null);
            } else {
                if (Intrinsics.areEqual("com.android.providers.media.documents", uri.getAuthority())) {
                    String documentId2 = DocumentsContract.getDocumentId(uri);
                    String[] strArr = documentId2.split(":");
                    Uri uri2;
                    // Example: "image:42" selects the images table and queries _id=42; an unknown
                    // type leaves the URI null, which queryDataColumn answers with null.
                    switch (strArr[0]) {
                        case "audio":
                            uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            break;
                        case "image":
                            uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            break;
                        case "video":
                            uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            break;
                        default:
                            uri2 = null;
                            break;
                    }
                    return queryDataColumn(context, uri2, "_id=?", new String[]{strArr[1]});
                }
            }
        }
        String scheme = uri.getScheme();
        if (scheme != null) {
            if (scheme.equals("content")) {
                // Photos provider URIs are answered with their last path segment instead of a
                // query.
                if (Intrinsics.areEqual("com.google.android.apps.photos.content", uri.getAuthority())) {
                    return uri.getLastPathSegment();
                }
                String path = queryDataColumn(context, uri, null, null);
                return path != null && !path.equals("") ? path : "";
            }
            if (scheme.equals("file")) {
                String path = uri.getPath();
                return path != null && !path.equals("") ? path : "";
            }
            // Schemes other than content and file are still queried and may yield null.
            return queryDataColumn(context, uri, null, null);
        }
        return "";
    }

    /**
     * The authority is the package name plus ".fileprovider"; FileProvider throws
     * IllegalArgumentException when the file lies outside its configured paths.
     */
    public final Uri getUriForFile2(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file);
    }

    public final void startImageCapture(BaseActivity baseActivity, FileCallback fileCallback, int i) {
        // The result callback is registered first so it is in place before any activity result can
        // arrive.
        baseActivity.setOnActivityResultCallback(fileCallback);
        File createImageFile = createImageFile(baseActivity, "Image", null, null, null, true);
        lastImageFile = createImageFile;
        if (createImageFile != null) {
            Uri uriForFile2 = getUriForFile2(baseActivity, createImageFile);
            lastImageUri = uriForFile2;
            String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA"};
            PermissionHelper permissionManager = baseActivity.getPermissions();
            // The launcher receives the request code and the capture URI and runs through the
            // permission callback once the request is answered.
            permissionManager.callback = new ImageSourceLauncher(baseActivity, i, uriForFile2);
            permissionManager.requestPermissions(Arrays.copyOf(permissions, 3));
        }
    }

    /**
     * Returns null on any exception, a missing descriptor or path, or a failed file creation.
     */
    public final File copyUriToFile(Context context, Uri uri) {
        try {
            ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            if (openFileDescriptor != null) {
                FileDescriptor fileDescriptor = openFileDescriptor.getFileDescriptor();
                if (fileDescriptor != null) {
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(fileDescriptor));
                    String path = uri.getPath();
                    if (path == null) {
                        return null;
                    }
                    // Extension comes from the text after the last dot in the URI path, e.g. "png"
                    // for ".../photo.png"; without a dot it is looked up from the resolver's MIME
                    // type.
                    String substring = path.lastIndexOf(".") != -1 ? path.substring(path.lastIndexOf(".") + 1) : MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
                    File createImageFile = createImageFile(context, "Image", null, null, substring, true);
                    if (createImageFile == null) {
                        return null;
                    }
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(createImageFile));
                    // Copies in 2048-byte chunks until read returns -1.
                    byte[] bArr = new byte[2048];
                    try {
                        try {
                            for (int read = bufferedInputStream.read(bArr); read != -1; read = bufferedInputStream.read(bArr)) {
                                bufferedOutputStream.write(bArr, 0, read);
                            }
                            return createImageFile;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    } finally {
                        // Closing the buffered output here flushes its remaining bytes before the
                        // caller receives the file.
                        openFileDescriptor.close();
                        bufferedInputStream.close();
                        bufferedOutputStream.close();
                    }
                }
                return null;
            }
            return null;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Projects only the _data column and reads it from the first row; a null URI, null cursor or
     * empty result gives null. getColumnIndexOrThrow throws when the column is absent.
     */
    public final String queryDataColumn(Context context, Uri uri, String str, String[] strArr) {
        String string = null;
        String[] strArr2 = {"_data"};
        if (uri == null) {
            return null;
        }
        Cursor query = context.getContentResolver().query(uri, strArr2, str, strArr, null);
        try {
            if (query != null && query.moveToFirst()) {
                string = query.getString(query.getColumnIndexOrThrow("_data"));
            }
        } catch (Throwable e) {
            // On any error the cursor is closed and the original exception is rethrown.
            CloseableKt.closeFinally(query, e);
            throw e;
        }
        // The success path closes the cursor too, so both paths release it.
        CloseableKt.closeFinally(query, null);
        return string;
    }
}
