/*
 * Wires the quiz lesson layout into QuizLessonBinding without any bound variables. The constructor
 * maps 21 slots, builds a ShimmerContainerBinding for the retry layout when that view exists,
 * clears the root tags and schedules a first bind. executeBindings has nothing to bind; it only
 * clears the flag that invalidateAll set, so hasPendingBindings returns false after one pass.
 * setVariable returns true for any id, and onFieldChange returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.R;

import androidx.viewbinding.ViewBindings;

public class QuizLessonBindingImpl extends QuizLessonBinding  {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 20 come from this table. Slot 0 is the root LinearLayoutCompat and slot 1 the
    // RelativeLayout, and both have their tags cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayoutRetry, 2);
    sViewsWithIds.put(R.id.parentBonusTimer, 3);
    sViewsWithIds.put(R.id.cardTimer, 4);
    sViewsWithIds.put(R.id.tvMinuteCharOne, 5);
    sViewsWithIds.put(R.id.tvMinuteCharTwo, 6);
    sViewsWithIds.put(R.id.tvSecondCharOne, 7);
    sViewsWithIds.put(R.id.tvSecondCharTwo, 8);
    sViewsWithIds.put(R.id.tvBonusPoints, 9);
    sViewsWithIds.put(R.id.lessonView, 10);
    sViewsWithIds.put(R.id.lessonPlayerView, 11);
    sViewsWithIds.put(R.id.videoProgress, 12);
    sViewsWithIds.put(R.id.lessonImage, 13);
    sViewsWithIds.put(R.id.playPauseVideo, 14);
    sViewsWithIds.put(R.id.textViewQuestionNumber, 15);
    sViewsWithIds.put(R.id.textViewQuestionDetail, 16);
    sViewsWithIds.put(R.id.editTextQuestionAnswer, 17);
    sViewsWithIds.put(R.id.recyclerViewQuestionOptions, 18);
    sViewsWithIds.put(R.id.layoutSkippedTimer, 19);
    sViewsWithIds.put(R.id.textViewSkippedTimer, 20);
  }

  public long mDirtyFlags = -1;

  public QuizLessonBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 21 slots cover indices 0 to 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }
  private QuizLessonBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The retry layout is optional here. An empty slot 2 gives null; otherwise bindRetryLayout
    // wraps the view and may throw.
    super(bindingComponent, root, 0, (MaterialCardView) bindings[4],
        (TextInputEditText) bindings[17], (LinearLayoutCompat) bindings[19],
        (AppCompatImageView) bindings[13], (PlayerView) bindings[11], (WebView) bindings[10],
        bindings[2] != null ? bindRetryLayout((View) bindings[2]) : null,
        (LinearLayoutCompat) bindings[3], (AppCompatImageView) bindings[14],
        (RecyclerView) bindings[18], (AppCompatTextView) bindings[16],
        (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[20],
        (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[8], (ContentLoadingProgressBar) bindings[12]);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    ((RelativeLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Binds the included retry layout; its try-again button is required.
  private static ShimmerContainerBinding bindRetryLayout(final View retryView) {
    final MaterialButton tryAgainButton = (MaterialButton) ViewBindings.findChildViewById(retryView, R.id.appCompatButton_try_again);
    // When the button is missing, construction fails with a NullPointerException that names the
    // missing resource, instead of returning a binding without the button.
    if (tryAgainButton == null) {
      final String missingId = retryView.getResources().getResourceName(R.id.appCompatButton_try_again);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casts the retry root to LinearLayout, so a retry view of another type throws
    // ClassCastException here.
    return new ShimmerContainerBinding((LinearLayout) retryView, tryAgainButton, 0);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            // The single bit 0x1 is all this binding tracks.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(final int index, final Object observableObject, final int __id) {
    // The local field count is 0, so nothing is observed.
    return false;
  }

  @Override
            public void executeBindings() {
      // Only resets the flag; no view is touched.
      synchronized (this) {
          mDirtyFlags = 0;
      }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
