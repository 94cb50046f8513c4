/*
 * Static helpers for showing images and view state. loadImage builds a Glide request for an
 * AppCompatImageView from a string model or a local file path. While loading it shows an orangish
 * progress spinner or the caller's drawable, and it falls back to an error image. The other
 * methods set visibility, background and text colors that depend on state, an image tint, and text
 * that falls back to the n_a string resource. Colors and the default error drawable are resolved
 * with Controller.getInstance() as the context. The tint is the exception and uses the view's own
 * context.
 */
package app.ui2;

import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;

import java.io.File;

public final class ImageBindings {

	/**
	 * The branch is chosen by data and imageFile. When UiHelper.isEmptyValue reports data as
	 * empty, removeFromView decides between clearing the view and loading the error drawable into
	 * it. Non-empty data with imageFile false is loaded as a string model and has a listener. With
	 * imageFile true, data is loaded as a File.
	 */
	public static final void loadImage(final AppCompatImageView imageView,
								 final String data,
								 final boolean isRoundCrop,
								 final boolean imageFile,
								 final boolean removeFromView,
								 final Drawable errorDrawable
	) {
		
		// A new spinner is made on each call and started at once. It is stopped in the empty
		// branch and in both listener callbacks.
		final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(imageView.getContext());
		circularProgressDrawable.setStrokeWidth(2f);
		circularProgressDrawable.setCenterRadius(30f);
		circularProgressDrawable.setStrokeCap(Paint.Cap.BUTT);
		// BlendModeColorFilter exists only from API 29 (Q), so older devices use the PorterDuff
		// overload. Both tint the spinner orangish with SRC_ATOP.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			circularProgressDrawable.setColorFilter(new BlendModeColorFilter(ContextCompat.getColor(Controller.getInstance(), R.color.orangish), BlendMode.SRC_ATOP));
		} else {
			circularProgressDrawable.setColorFilter(ContextCompat.getColor(Controller.getInstance(), R.color.orangish), PorterDuff.Mode.SRC_ATOP);
		}
		circularProgressDrawable.start();
		// When the caller passes no errorDrawable, the dumo_placeholder drawable is used instead.
		// In the empty branch this drawable is itself the loaded model.
		final Drawable error = errorDrawable != null ? errorDrawable : ContextCompat.getDrawable(Controller.getInstance(), R.drawable.dumo_placeholder);
		// RequestOptions.apply copies every option set here over the builder's own. So where a
		// builder below sets priority, placeholder or error before apply, these values take
		// effect: HIGH priority, this placeholder and the dumo_placeholder error resource.
		// PREFER_RGB_565 uses 2 bytes per pixel instead of 4.
		final BaseRequestOptions requestOptions = new RequestOptions()
				.error(R.drawable.dumo_placeholder)
				.centerCrop()
				.priority(Priority.HIGH)
				.skipMemoryCache(false)
				.frame(500L)
				.format(DecodeFormat.PREFER_RGB_565)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(errorDrawable == null ? circularProgressDrawable : errorDrawable)
				.dontAnimate();
		// The circle crop is added as a transformation only when isRoundCrop is true.
		final BaseRequestOptions finalRequestOptions = isRoundCrop ? requestOptions.transform(new CircleCrop()) : requestOptions;
		// With a 300 ms cross-fade and crossFadeEnabled true, the placeholder fades out while the
		// new image fades in, instead of staying underneath it.
		final DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

		if (UiHelper.INSTANCE.isEmptyValue(data)) {
			circularProgressDrawable.stop();
			// The view is cleared through both the resource path and the drawable path, so neither
			// keeps an older image.
			if (!removeFromView) {
				imageView.setImageResource(0);
				imageView.setImageDrawable(null);
			} else {
				// The error drawable is loaded as the model, so it goes through the same options
				// and cross-fade as a normal load. thumbnail(0.5f) first shows a copy at half the
				// target size.
				final RequestBuilder requestBuilder = ((RequestBuilder) Glide.with(imageView.getContext())
						.applyDefaultRequestOptions(new RequestOptions())
						.load(error)
						.placeholder(error)
						.priority(Priority.IMMEDIATE)
						.error(error))
						.apply(finalRequestOptions)
						.transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
						.thumbnail(0.5f);
				requestBuilder.into(imageView);
			}
		} else if (!imageFile) {
			((RequestBuilder) Glide.with(imageView.getContext())
					.applyDefaultRequestOptions(new RequestOptions())
					.load(data)
					.priority(Priority.IMMEDIATE))
					.apply(finalRequestOptions)
					.transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
					.thumbnail(0.5f).listener(new RequestListener() {

						// Returning false lets Glide continue with its own failure handling on the
						// target after the spinner is stopped and the error image is set.
						@Override
						public boolean onLoadFailed(final GlideException e, final Object model, final Target target, final boolean isFirstResource) {
							circularProgressDrawable.stop();
							imageView.setImageDrawable(errorDrawable == null ? error : errorDrawable);
							return false;
						}

						// Returning false lets Glide also deliver the resource to the target. A
						// null resource shows the error image instead.
						@Override
						public boolean onResourceReady(final Object resource, final Object model, final Target target, final DataSource dataSource, final boolean isFirstResource) {
							final Drawable drawable = (Drawable) resource;
							circularProgressDrawable.stop();
							if (drawable != null) {
								imageView.setImageDrawable(drawable);
							} else {
								imageView.setImageDrawable(errorDrawable == null ? error : errorDrawable);
							}
							return false;
						}
					})
					.into(imageView);
		} else {
			// This branch takes data as a file path and attaches no listener, so only the options'
			// placeholder and error images apply.
			final RequestBuilder requestBuilder;
			requestBuilder = ((RequestBuilder) Glide.with(imageView.getContext())
					.applyDefaultRequestOptions(new RequestOptions())
					.load(data != null ? new File(data) : null)
					.placeholder(error)
					.priority(Priority.IMMEDIATE))
					.apply(finalRequestOptions)
					.transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
					.thumbnail(0.5f);
			requestBuilder.into(imageView);
		}
	}

	/**
	 * GONE is used rather than INVISIBLE, so a hidden view takes no layout space.
	 */
	public static final void setVisibility(View view, boolean isVisible) {
		view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	/**
	 * An active state gives the orangish background and an inactive one gives colorBottomBorder.
	 * setTextColor below does the same for text, using white or greyishBrown.
	 */
	public static final void setBackground(final ViewGroup view, boolean isActive) {
		final int colorId = isActive ? R.color.orangish : R.color.colorBottomBorder;
		view.setBackgroundColor(ContextCompat.getColor(Controller.getInstance(), colorId));
	}


	public static final void setTextColor(final AppCompatTextView view, boolean active) {
		final int colorId = active ? R.color.colorWhite : R.color.greyishBrown;
		view.setTextColor(ContextCompat.getColor(Controller.getInstance(), colorId));
	}

	/**
	 * colorRes is a color resource id. It becomes a single-color tint list that applies to every
	 * view state.
	 */
	public static final void setTintColor(final AppCompatImageView view, final int colorRes) {
		ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
	}

	/**
	 * This method and the three after it forward to setPlainText, setVisibility, setBackground and
	 * setTextColor without changes.
	 */
	public static final void setTextOrNotAvailable(final AppCompatTextView view, final Object text) {
		setPlainText(view, text);
	}

	public static final void setVisible(View view, boolean isVisible) {
		setVisibility(view, isVisible);
	}

	public static final void setBackgroundByState(final ViewGroup view, boolean isActive) {
		setBackground(view, isActive);
	}

	public static final void setTextColorByState(final AppCompatTextView view, boolean active) {
		setTextColor(view, active);
	}

	/**
	 * A non-empty value is shown through String.valueOf, so any object appears as its toString().
	 * An empty value shows the n_a string resource.
	 */
	public static final void setPlainText(final AppCompatTextView view, final Object text) {
		view.setText(!UiHelper.INSTANCE.isEmptyValue(text)
				? String.valueOf(text)
				: UiHelper.INSTANCE.getString(R.string.n_a));
	}
}
