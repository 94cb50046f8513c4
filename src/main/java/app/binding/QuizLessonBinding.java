/*
 * Declares the views of a quiz lesson screen. These are the lesson content views (a web view, a
 * media player with its progress bar and play/pause control, and an image), the question text, a
 * free-text answer field and a recycler list of options. The constructor receives more views than
 * that, among them the timer, bonus, skipped-timer and retry views. Only eight of them are kept as
 * fields, and QuizLessonBindingImpl supplies all of them from its mapped slots.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Declares no bound variables; callers work with the public view fields directly.
 */
public abstract class QuizLessonBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText answerInput;

  @NonNull
  public final AppCompatImageView lessonImage;

  @NonNull
  public final PlayerView lessonPlayer;

  @NonNull
  public final WebView lessonView;

  @NonNull
  public final AppCompatImageView playPauseButton;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final AppCompatTextView questionDetail;

  @NonNull
  public final ContentLoadingProgressBar videoProgress;

  /**
   * The parameter order follows the subclass's super call, not the field order. retry is null when
   * the retry view is absent from the layout.
   */
  public QuizLessonBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialCardView cardTimer,
      final TextInputEditText answerInput, final LinearLayoutCompat layoutSkippedTimer,
      final AppCompatImageView lessonImage, final PlayerView lessonPlayer,
      final WebView lessonView, final ShimmerContainerBinding retry,
      final LinearLayoutCompat parentBonusTimer, final AppCompatImageView playPauseButton,
      final RecyclerView optionsList, final AppCompatTextView questionDetail,
      final AppCompatTextView questionNumber, final AppCompatTextView skippedTimerText,
      final AppCompatTextView bonusPoints, final AppCompatTextView minuteCharOne,
      final AppCompatTextView minuteCharTwo, final AppCompatTextView secondCharOne,
      final AppCompatTextView secondCharTwo, final ContentLoadingProgressBar videoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerInput = answerInput;
    this.lessonImage = lessonImage;
    this.lessonPlayer = lessonPlayer;
    this.lessonView = lessonView;
    this.playPauseButton = playPauseButton;
    this.optionsList = optionsList;
    this.questionDetail = questionDetail;
    this.videoProgress = videoProgress;
  }
}
