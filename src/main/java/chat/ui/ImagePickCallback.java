/*
 * Uploads an image picked for the chat. ChatClickListener passes this callback to image capture in
 * mode 3. When a file path comes back, it becomes a multipart part and is sent through the
 * activity's presenter with its AutoDisposable.
 */
package chat.ui;

import android.net.Uri;

import dumo.com.digitalbank.chat.ChatActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;

import app.callbacks.FileCallback;
import app.dispatch.ArenaPresenter2;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

public final class ImagePickCallback implements FileCallback {
    public final ChatActivity activity;

    public ImagePickCallback(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // app.callbacks.FileCallback
    public void onFailure(String message) {
    }

    @Override // app.callbacks.FileCallback
    public void onFileReady(Uri uri, String path, String mimeType) {
        File file = new File(path);
        String name = file.getName();
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", name, RequestBody.create(file, MediaType.parse("image/*")));
        ChatActivity chatActivity = this.activity;
        // The upload starts only when connected. When offline, the picked image is dropped without
        // any message.
        if (Controller.getInstance().isConnected()) {
            ArenaPresenter2 presenter = chatActivity.getPresenter();
            AutoDisposable autoDisposable = chatActivity.getAutoDisposable();
            presenter.uploadImage(autoDisposable, filePart);
        }
    }
}
