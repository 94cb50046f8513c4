package app.menu.model;

import android.view.View;

/** One entry of the video player's overflow menu (text, optional icon, click). */
public final class MenuItem2 {
    public final String text;
    public final Integer icon;
    public final View.OnClickListener onClickListener;

    public MenuItem2(String text, Integer icon, View.OnClickListener onClickListener) {
        this.text = text;
        this.icon = icon;
        this.onClickListener = onClickListener;
    }
}
