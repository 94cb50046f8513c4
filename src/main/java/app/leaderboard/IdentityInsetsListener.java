package app.leaderboard;

import insets.InsetsListener;
import options.Options;
import resource.Resource;

public class IdentityInsetsListener implements InsetsListener {
    public static final IdentityInsetsListener INSTANCE = new IdentityInsetsListener();

    public IdentityInsetsListener() {
    }

    public IdentityInsetsListener(LeaderBoardFragment owner) {
    }

    @Override
    public Resource onApplyWindowInsets(Resource view, Options insets) {
        return view;
    }
}
