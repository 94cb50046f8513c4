// Stand-in for android-youtube-player custom-ui's YouTubePlayerSeekBar (module not served here): a row holding the video-duration label.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class YouTubePlayerSeekBar extends LinearLayout {
    private final TextView videoDurationTextView;

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoDurationTextView = new TextView(context);
        addView(videoDurationTextView);
    }

    public TextView getVideoDurationTextView() {
        return videoDurationTextView;
    }
}
