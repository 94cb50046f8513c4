/*
 * Holds final references to the views of a form screen: a submit button, a text input, a progress
 * bar, a title, the coordinator root and an included header binding. The constructor forwards the
 * binding component, root view and local field count to ViewDataBinding and stores each view. It
 * declares no bound variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.customclasses.ButtonShadow;

public abstract class ActivityFormBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }

  @NonNull
  public final ButtonShadow submitButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Annotated nullable, unlike the other views, so callers check it before use.
   */
  @Nullable
  public final HeaderBinding headerBinding;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Arguments arrive in a different order from the field declarations, so a subclass must pass
   * them in this parameter order.
   */
  public ActivityFormBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ButtonShadow submitButton,
      final ContentLoadingProgressBar progressBar, final CoordinatorLayout rootLayout,
      final AppCompatTextView titleText, final HeaderBinding headerBinding,
      final TextInputEditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.headerBinding = headerBinding;
    this.inputField = inputField;
  }
}
