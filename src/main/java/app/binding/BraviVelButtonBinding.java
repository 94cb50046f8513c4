/*
 * Abstract data binding for a button row that keeps the button's text view and a public
 * BraviVelListResponse button model field, with setButton left for a concrete subclass to
 * implement.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.bravivel.models.BraviVelListResponse;

public abstract class BraviVelButtonBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }

  @NonNull
  public final AppCompatTextView buttonText;

  public BraviVelListResponse.VideoLessons.Button mButton;

  public BraviVelButtonBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
  }

  public abstract void setButton(@Nullable final BraviVelListResponse.VideoLessons.Button button);
}
