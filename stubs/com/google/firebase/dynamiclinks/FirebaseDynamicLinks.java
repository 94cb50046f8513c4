// Stand-in for Firebase Dynamic Links (not served here): the pending link is the launching intent's data Uri, if any.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {}

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    // Succeeds with null when the intent carries no link, as the real service does.
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        return Tasks.forResult(data == null ? null : new PendingDynamicLinkData(data));
    }
}
