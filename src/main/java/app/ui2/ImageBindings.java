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

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;

import java.io.File;

public final class ImageBindings {

	public static final void loadImage(final AppCompatImageView imageView,
								 final String data,
								 final boolean isRoundCrop,
								 final boolean imageFile,
								 final boolean removeFromView,
								 final Drawable errorDrawable
	) {
		
		final p3.c_2 circularProgressDrawable = new p3.c_2(imageView.getContext());
		circularProgressDrawable.c(2f);
		circularProgressDrawable.b(30f);
		circularProgressDrawable.k.b.setStrokeCap(Paint.Cap.BUTT);
		circularProgressDrawable.invalidateSelf();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			circularProgressDrawable.k.b.setColorFilter(new BlendModeColorFilter(a0.a_2.d_2.a(Controller.getInstance(), R.color.orangish), BlendMode.SRC_ATOP));
			circularProgressDrawable.invalidateSelf();
		} else {
			circularProgressDrawable.setColorFilter(a0.a_2.d_2.a(Controller.getInstance(), R.color.orangish), PorterDuff.Mode.SRC_ATOP);
		}
		circularProgressDrawable.start();
		final Drawable error = errorDrawable != null ? errorDrawable : a0.a_2.c_2.b(Controller.getInstance(), R.drawable.dumo_placeholder);
		final k5.a_2 requestOptions = new k5.f_2()
				.n(R.drawable.dumo_placeholder)
				.d()
				.A(com.bumptech.glide.g_2.HIGH)
				.F(false)
				.q(500L)
				.p(s4.b_2.PREFER_RGB_565)
				.i(u4.l_2.a)
				.z(errorDrawable == null ? circularProgressDrawable : errorDrawable)
				.k();
		final k5.a_2 finalRequestOptions = isRoundCrop ? requestOptions.I(new b5.j_2()) : requestOptions;
		final m5.a_2 crossFadeFactory = new m5.a_2(300, true);

		if (UiHelper.INSTANCE.isEmptyValue(data)) {
			if (!removeFromView) {
				imageView.setImageResource(0);
				imageView.setImageDrawable(null);
			} else {
				final com.bumptech.glide.i_2 requestBuilder = ((com.bumptech.glide.i_2) com.bumptech.glide.c_2.d(imageView.getContext())
						.l(new k5.f_2())
						.q(error)
						.z(error)
						.A(com.bumptech.glide.g_2.IMMEDIATE)
						.o(error))
						.M_2(finalRequestOptions)
						.a0(d5.c_2.c(crossFadeFactory))
						.Z(0.5f);
				requestBuilder.R(imageView);
			}
		} else if (!imageFile) {
			((com.bumptech.glide.i_2) com.bumptech.glide.c_2.d(imageView.getContext())
					.l(new k5.f_2())
					.s(data)
					.A(com.bumptech.glide.g_2.IMMEDIATE))
					.M_2(finalRequestOptions)
					.a0(d5.c_2.c(crossFadeFactory))
					.Z(0.5f).S(new k5.e_2() {

						@Override
						public boolean a(final u4.r_2 e, final Object model, final l5.g_2 target, final boolean isFirstResource) {
							circularProgressDrawable.stop();
							imageView.setImageDrawable(errorDrawable == null ? error : errorDrawable);
							return false;
						}

						@Override
						public boolean b(final Object resource, final Object model, final l5.g_2 target, final s4.a_2 dataSource, final boolean isFirstResource) {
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
					.R(imageView);
		} else {
			final com.bumptech.glide.i_2 requestBuilder;
			requestBuilder = ((com.bumptech.glide.i_2) com.bumptech.glide.c_2.d(imageView.getContext())
					.l(new k5.f_2())
					.r(data != null ? new File(data) : null)
					.z(error)
					.A(com.bumptech.glide.g_2.IMMEDIATE))
					.M_2(finalRequestOptions)
					.a0(d5.c_2.c(crossFadeFactory))
					.Z(0.5f);
			requestBuilder.R(imageView);
		}
	}

	public static final void setVisibility(View view, boolean isVisible) {
		view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	public static final void setBackground(final ViewGroup view, boolean isActive) {
		final int colorId = isActive ? R.color.orangish : R.color.colorBottomBorder;
		view.setBackgroundColor(a0.a_2.d_2.a(Controller.getInstance(), colorId));
	}


	public static final void setTextColor(final AppCompatTextView view, boolean active) {
		final int colorId = active ? R.color.colorWhite : R.color.greyishBrown;
		view.setTextColor(a0.a_2.d_2.a(Controller.getInstance(), colorId));
	}

	public static final void setTintColor(final AppCompatImageView view, final int colorRes) {
		n0.f_2.c(view, ColorStateList.valueOf(a0.a_2.d_2.a(view.getContext(), colorRes)));
	}

	public static final void setPlainText(final AppCompatTextView view, final Object text) {
		view.setText(!UiHelper.INSTANCE.isEmptyValue(text)
				? String.valueOf(text)
				: UiHelper.INSTANCE.getString(R.string.n_a));
	}
}
