package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public class ImageRequestBuilder<TranscodeType> extends com.bumptech.glide.i_2<TranscodeType> {

	public ImageRequestBuilder(final com.bumptech.glide.c_2 glide, final com.bumptech.glide.j_2 requestManager, final Class<TranscodeType> transcodeClass, final Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@Override
	public com.bumptech.glide.i_2<TranscodeType> M_2(k5.a_2<?> requestOptions) {
		return (ImageRequestBuilder) super.M_2(requestOptions);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> clone() {
		return (ImageRequestBuilder<TranscodeType>) super.clone();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> g_5() {
		return this.clone();
	}

	@Override
	public com.bumptech.glide.i_2<TranscodeType> L(final k5.e_2<TranscodeType> requestListener) {
		return (ImageRequestBuilder) super.L(requestListener);
	}

	@Override
	public com.bumptech.glide.i_2<TranscodeType> S(final k5.e_2<TranscodeType> targetListener) {
		return (ImageRequestBuilder) super.S(targetListener);
	}

	@Override
	public com.bumptech.glide.i_2<TranscodeType> a0(com.bumptech.glide.k_2<?, ? super TranscodeType> transitionOptions) {
		return (ImageRequestBuilder) super.a0(transitionOptions);
	}

	@Override
	public com.bumptech.glide.i_2<TranscodeType> Z(float thumbSizeMultiplier) {
		return (ImageRequestBuilder<TranscodeType>) super.Z(thumbSizeMultiplier);
	}

	@Override
	public com.bumptech.glide.i_2<TranscodeType> T(Drawable drawable) {
		return (ImageRequestBuilder<TranscodeType>) this.X(drawable)
				.M_2(k5.f_2.L(u4.l_2.b));
	}

	@Override
	public com.bumptech.glide.i_2<TranscodeType> W(String string) {
		return (ImageRequestBuilder<TranscodeType>) this.X(string);
	}

	@Override
	public com.bumptech.glide.i_2<TranscodeType> U(File file) {
		return (ImageRequestBuilder<TranscodeType>) this.X(file);
	}

	@Override
	public com.bumptech.glide.i_2<TranscodeType> V(Object model) {
		return (ImageRequestBuilder<TranscodeType>) this.X(model);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> b(k5.a_2<?> options) {
		return (ImageRequestBuilder<TranscodeType>) super.M_2(options);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> h(Class<?> clazz) {
		return (ImageRequestBuilder<TranscodeType>) super.h(clazz);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> i(u4.l_2 diskCacheStrategy) {
		return (ImageRequestBuilder<TranscodeType>) super.i(diskCacheStrategy);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> k() {
		return (ImageRequestBuilder<TranscodeType>) super.k();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> m(b5.m_2 transformation) {
		return (ImageRequestBuilder<TranscodeType>) super.m(transformation);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> n(int resId) {
		return (ImageRequestBuilder<TranscodeType>) super.n(resId);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> o(Drawable drawable) {
		return (ImageRequestBuilder<TranscodeType>) super.o(drawable);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> t() {
		D = true;
		return this;
	}

	@Override
	public ImageRequestBuilder<TranscodeType> u() {
		return (ImageRequestBuilder<TranscodeType>) super.u();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> v() {
		return (ImageRequestBuilder<TranscodeType>) super.v();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> w() {
		return (ImageRequestBuilder<TranscodeType>) super.w();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> y(int width, int height) {
		return (ImageRequestBuilder<TranscodeType>) super.y(width, height);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> z(Drawable errorDrawable) {
		return (ImageRequestBuilder<TranscodeType>) super.z(errorDrawable);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> A(com.bumptech.glide.g_2 priority) {
		return (ImageRequestBuilder<TranscodeType>) super.A(priority);
	}

	@Override
	public <Y> ImageRequestBuilder<TranscodeType> C(s4.g_2<Y> option, Y value) {
		return (ImageRequestBuilder<TranscodeType>) super.C(option, value);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> D(s4.f_2 signature) {
		return (ImageRequestBuilder<TranscodeType>) super.D(signature);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> E(float sizeMultiplier) {
		return (ImageRequestBuilder<TranscodeType>) super.E(sizeMultiplier);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> F(boolean useAnimationPool) {
		return (ImageRequestBuilder<TranscodeType>) super.F(useAnimationPool);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> I(s4.l_2<Bitmap> transformation) {
		return (ImageRequestBuilder<TranscodeType>) J(transformation, true);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> K(boolean isRequired) {
		return (ImageRequestBuilder<TranscodeType>) super.K(isRequired);
	}

}
