/*
 * Abstract binding holder for a video player screen that stores a PlayerView, the root
 * CoordinatorLayout, an included toolbar binding and a ContentLoadingProgressBar from its
 * constructor after the base ViewDataBinding is set up; it declares no variables or setters.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final PlayerView playerView;

  public final CoordinatorLayout rootLayout;

  public final HeaderBinding includeToolbar;

  public final ContentLoadingProgressBar progressBar;

  /**
   * Arguments are matched by position against the subclass super call, so the order has to stay
   * the same on both sides.
   */
  public VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView, CoordinatorLayout rootLayout, ShimmerLayoutBinding shimmerLayout,
      HeaderBinding includeToolbar, ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.rootLayout = rootLayout;
    this.includeToolbar = includeToolbar;
    this.progressBar = progressBar;
  }
}
