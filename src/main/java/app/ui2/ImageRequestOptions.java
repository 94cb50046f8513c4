package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ImageRequestOptions extends k5.f_2 {
	public ImageRequestOptions applyOptions(final k5.a_2<?> options) {
		return (ImageRequestOptions) super.b(options);
	}

	@Override
	public ImageRequestOptions b(k5.a_2<?> options) {
		return (ImageRequestOptions) super.b(options);
	}

	@Override
	public ImageRequestOptions c() {
		return (ImageRequestOptions) super.c();
	}

	@Override
	public ImageRequestOptions clone() {
		return (ImageRequestOptions) super.g_5();
	}

	@Override
	public ImageRequestOptions d() {
		return (ImageRequestOptions) super.d();
	}

	@Override
	public ImageRequestOptions g_5() {
		return (ImageRequestOptions) super.g_5();
	}

	@Override
	public ImageRequestOptions h(Class<?> clazz) {
		return (ImageRequestOptions) super.h(clazz);
	}

	@Override
	public ImageRequestOptions i(u4.l_2 diskCacheStrategy) {
		return (ImageRequestOptions) super.i(diskCacheStrategy);
	}

	@Override
	public ImageRequestOptions k() {
		return (ImageRequestOptions) super.k();
	}

	@Override
	public ImageRequestOptions m(b5.m_2 transformation) {
		return (ImageRequestOptions) super.m(transformation);
	}

	@Override
	public ImageRequestOptions n(int resId) {
		return (ImageRequestOptions) super.n(resId);
	}

	@Override
	public ImageRequestOptions o(Drawable drawable) {
		return (ImageRequestOptions) super.o(drawable);
	}

	@Override
	public ImageRequestOptions p(s4.b_2 decodeFormat) {
		return (ImageRequestOptions) C(b5.n_2.f, decodeFormat)
				.C(f5.h_2.a, decodeFormat);
	}

	@Override
	public ImageRequestOptions q(long frameTimeMicros) {
		return (ImageRequestOptions) C(b5.a0_2.d, frameTimeMicros);
	}

	@Override
	public ImageRequestOptions t() {
		D = true;
		return this;
	}

	@Override
	public ImageRequestOptions u() {
		return (ImageRequestOptions) super.u();
	}

	@Override
	public ImageRequestOptions v() {
		return (ImageRequestOptions) super.v();
	}

	@Override
	public ImageRequestOptions w() {
		return (ImageRequestOptions) super.w();
	}

	@Override
	public ImageRequestOptions y(int width, int height) {
		return (ImageRequestOptions) super.y(width, height);
	}

	@Override
	public ImageRequestOptions z(Drawable drawable) {
		return (ImageRequestOptions) super.z(drawable);
	}

	@Override
	public ImageRequestOptions A(com.bumptech.glide.g_2 priority) {
		return (ImageRequestOptions) super.A(priority);
	}

	@Override
	public <Y> ImageRequestOptions C(s4.g_2<Y> option, Y value) {
		return (ImageRequestOptions) super.C(option, value);
	}

	@Override
	public ImageRequestOptions D(s4.f_2 key) {
		return (ImageRequestOptions) super.D(key);
	}

	@Override
	public ImageRequestOptions E(float sizeMultiplier) {
		return (ImageRequestOptions) super.E(sizeMultiplier);
	}

	@Override
	public ImageRequestOptions F(boolean useAnimationPool) {
		return (ImageRequestOptions) super.F(useAnimationPool);
	}

	@Override
	public ImageRequestOptions I(s4.l_2<Bitmap> transformation) {
		return (ImageRequestOptions) J(transformation, true);
	}

	@Override
	public ImageRequestOptions K(boolean isRequired) {
		return (ImageRequestOptions) super.K(isRequired);
	}
}
