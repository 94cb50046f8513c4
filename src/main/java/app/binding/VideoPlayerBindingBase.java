/*
 * Keeps final references to a video screen's thumbnail image, media3 PlayerView and loading
 * progress bar, set once through the constructor by a binding subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class VideoPlayerBindingBase extends ViewDataBinding {

    public final AppCompatImageView imgThumbnail;
    public final PlayerView playerView;
    public final ContentLoadingProgressBar progressLoading;

    /**
     * Stores the three views exactly as passed; no view model or variables are declared here.
     */
    public VideoPlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imgThumbnail
            , PlayerView playerView
            , ContentLoadingProgressBar progressLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgThumbnail = imgThumbnail;
        this.playerView = playerView;
        this.progressLoading = progressLoading;
    }

    public static final int layoutId = 0;
}
