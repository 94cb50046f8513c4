package app.leaderboard;

import android.view.View;

/** Button listener of a popup that only needs closing (the popup dismisses itself on click). */
public final class DefaultClickListener implements View.OnClickListener {
    public static final DefaultClickListener INSTANCE = new DefaultClickListener();

    @Override
    public void onClick(View view) {
    }
}
