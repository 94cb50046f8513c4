/*
 * Glide resource transcoder that returns each resource unchanged, offered as a shared INSTANCE.
 */
package app.leaderboard;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class IdentityInsetsListener implements ResourceTranscoder {
    public static final IdentityInsetsListener INSTANCE = new IdentityInsetsListener();

    public IdentityInsetsListener() {
    }

    /**
     * The owner argument is ignored, so this gives the same behaviour as the no-argument
     * constructor.
     */
    public IdentityInsetsListener(LeaderBoardFragment owner) {
    }

    @Override
    public Resource transcode(Resource view, Options insets) {
        return view;
    }
}
