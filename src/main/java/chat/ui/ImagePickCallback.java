package chat.ui;

import android.net.Uri;

import dumo.com.digitalbank.chat.ChatActivity;
import dumo.com.digitalbank.network.AutoDisposable;

import app.callbacks.FileCallback;
import app.dispatch.ArenaPresenter2;

import gj.a0_2;
import gj.b0_2;
import gj.f0_2;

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
        a0_2.a_2 mediaTypeCompanion = a0_2.f;
        b0_2.c_2 filePart = b0_2.c_2.b("file", name, new f0_2(file, a0_2.a_2.b("image/*")));
        ChatActivity chatActivity = this.activity;
        if (chatActivity.isOnline) {
            ArenaPresenter2 presenter = chatActivity.presenter;
            AutoDisposable autoDisposable = chatActivity.autoDisposable;
            presenter.uploadImage(autoDisposable, filePart);
        }
    }
}
