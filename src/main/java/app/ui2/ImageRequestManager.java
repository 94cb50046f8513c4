package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public class ImageRequestManager extends com.bumptech.glide.j_2 {

	public ImageRequestManager(final com.bumptech.glide.c_2 glide, final h5.h_2 lifecycle, final h5.m_2 treeNode, final Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@Override
	public void u(final k5.f_2 defaultOptions) {
		super.u(defaultOptions instanceof ImageRequestOptions
				? defaultOptions
				: new ImageRequestOptions().applyOptions(defaultOptions));
	}

	@Override
	public synchronized com.bumptech.glide.j_2 l(k5.f_2 requestOptions) {
		super.l(requestOptions);
		return this;
	}

	@Override
	public <ResourceType> com.bumptech.glide.i_2<ResourceType> m(final Class<ResourceType> resourceClass) {
		return new ImageRequestBuilder<>(this.k, this, resourceClass, this.l);
	}

	@Override
	public com.bumptech.glide.i_2<Bitmap> n() {
		return (ImageRequestBuilder<Bitmap>) m(Bitmap.class).M_2(com.bumptech.glide.j_2.u);
	}

	@Override
	public com.bumptech.glide.i_2<Drawable> o() {
		return (ImageRequestBuilder<Drawable>) super.o();
	}

	@Override
	public com.bumptech.glide.i_2<Drawable> q(final Drawable drawable) {
		return (ImageRequestBuilder<Drawable>) o().T(drawable);
	}

	@Override
	public com.bumptech.glide.i_2<Drawable> r(final File file) {
		return (ImageRequestBuilder<Drawable>) o().U(file);
	}

	@Override
	public com.bumptech.glide.i_2<Drawable> s(final String string) {
		return (ImageRequestBuilder<Drawable>) o().W(string);
	}
}
