package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.shimmer.ShimmerFrameLayout;

import dumo.com.digitalbank.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Wraps one of two layouts with a LinearLayoutCompat root. content is either that root or its
 * shimmer child.
 */
public final class ShimmerLayoutBinding implements ViewBinding {
  // Which of the two layouts this binding wraps: 0 for the plain root, 1 for the shimmer layout.
  public final int layoutType;

  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The same object as container, typed as Object.
   */
  public final Object content;

  // the same view, under the name the screens read it by
  public final ViewGroup container;

  // the root, under the name the courses screen reads it by
  public final LinearLayoutCompat rootLayout;

  public ShimmerLayoutBinding(@NonNull final LinearLayoutCompat rootView, final ViewGroup content,
      final int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.content = content;
    this.container = content;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutBinding bind(@NonNull final View view) {
    // Without this check a null view would pass the cast and leave rootView null despite @NonNull.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException unless the view is a LinearLayoutCompat.
    final LinearLayoutCompat root = (LinearLayoutCompat)view;
    // In the plain layout the root doubles as content.
    return new ShimmerLayoutBinding(root, root, 0);
  }

  @NonNull
  public static ShimmerLayoutBinding bindWithShimmer(@NonNull final View view) {
    final int id = R.id.shimmerLayout;
    // Looks only below view. A missing shimmer child fails with the id's resource name in the
    // message.
    final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
    if (shimmerFrameLayout == null) {
      final String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException unless the outer view is a LinearLayoutCompat.
    return new ShimmerLayoutBinding((LinearLayoutCompat)view, shimmerFrameLayout, 1);
  }
}
