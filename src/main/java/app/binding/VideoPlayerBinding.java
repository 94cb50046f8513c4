/*
 * Abstract binding for a lesson row with a video player. It holds the player, loading spinner,
 * loader image, close icon, list, empty text, button and quiz includes, and the container layouts
 * as final fields. The constructor stores six of these views a second time under other names, so
 * each pair of fields refers to one view and either name can be used. Three abstract setters take
 * the video title, description and URL, and the inflate helpers inflate row_lesson_item through
 * DataBindingUtil.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final ButtonLayoutBinding buttonLayout;

  public final AppCompatImageView ivClose;

  public final LinearLayoutCompat layoutCommon;

  public final RecyclerView recyclerView;

  public final ContentLoadingProgressBar spinner;

  public final AppCompatTextView textEmpty;

  public final AppCompatImageView videoLoaderImage;

  public final PlayerView videoPlayer;

  public final QuizLessonBinding videoInclude;

  public final LinearLayoutCompat layoutContainer;

  public final ConstraintLayout constraintLayout;

  /** The same views under the names BraviVelActivity reads them by. */
  public final QuizLessonBinding includeTaskQuestion;
  public final ButtonLayoutBinding buttonView;
  public final AppCompatTextView emptyText;
  public final LinearLayoutCompat bottomContainer;
  public final PlayerView playerView;
  public final AppCompatImageView closeButton;

  /**
   * These three fields hold the values given to the abstract setters; nothing in this class reads
   * them.
   */
  public String mVideoTitle;

  public String mVideoDescription;

  public String mVideoUrl;

  /**
   * The unbound layout argument is not stored. The aliases set at the end pair includeTaskQuestion
   * with videoInclude, buttonView with buttonLayout, emptyText with textEmpty, bottomContainer
   * with layoutCommon, playerView with videoPlayer and closeButton with ivClose.
   */
  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLayoutBinding buttonLayout, PlayerView videoPlayer, ContentLoadingProgressBar spinner,
      QuizLessonBinding videoInclude, AppCompatImageView ivClose, RecyclerView recyclerView,
      LinearLayoutCompat layoutCommon, AppCompatTextView textEmpty, LinearLayoutCompat unboundLayout,
      AppCompatImageView videoLoaderImage, LinearLayoutCompat layoutContainer,
      ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.videoPlayer = videoPlayer;
    this.spinner = spinner;
    this.videoInclude = videoInclude;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.layoutCommon = layoutCommon;
    this.textEmpty = textEmpty;
    this.videoLoaderImage = videoLoaderImage;
    this.layoutContainer = layoutContainer;
    this.constraintLayout = constraintLayout;
    this.includeTaskQuestion = videoInclude;
    this.buttonView = buttonLayout;
    this.emptyText = textEmpty;
    this.bottomContainer = layoutCommon;
    this.playerView = videoPlayer;
    this.closeButton = ivClose;
  }

  public abstract void setVideoTitle(String videoTitle);

  public abstract void setVideoDescription(String videoDescription);

  public abstract void setVideoUrl(String videoUrl);

  /**
   * Inflates detached, which leaves the caller to add the root view to a parent.
   */
  public static VideoPlayerBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.row_lesson_item, null, false);
  }

  public static VideoPlayerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.row_lesson_item, root, attachToRoot);
  }
}
