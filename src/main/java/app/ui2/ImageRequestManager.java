/*
 * Glide RequestManager subclass that makes each builder it creates an ImageRequestBuilder and
 * stores its default options as ImageRequestOptions. as() is where builders are created. asBitmap,
 * asDrawable and the load overloads reach it through the parent methods and cast the result, so
 * those casts depend on as() being overridden here.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ImageRequestManager extends RequestManager {

	public ImageRequestManager(final Glide glide, final Lifecycle lifecycle, final RequestManagerTreeNode treeNode, final Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@Override
	public void setRequestOptions(final RequestOptions defaultOptions) {
		// Plain RequestOptions are copied into a fresh ImageRequestOptions through applyOptions,
		// so the stored defaults have that type. Options that already have the type are kept as
		// given.
		super.setRequestOptions(defaultOptions instanceof ImageRequestOptions
				? defaultOptions
				: new ImageRequestOptions().applyOptions(defaultOptions));
	}

	/**
	 * The parent merges the given options into the current defaults. This manager is returned for
	 * chaining.
	 */
	@Override
	public synchronized RequestManager applyDefaultRequestOptions(RequestOptions requestOptions) {
		super.applyDefaultRequestOptions(requestOptions);
		return this;
	}

	@Override
	public <ResourceType> RequestBuilder<ResourceType> as(final Class<ResourceType> resourceClass) {
		// glide and context are fields inherited from RequestManager. Each call creates a new
		// builder for the requested resource class.
		return new ImageRequestBuilder<>(this.glide, this, resourceClass, this.context);
	}

	@Override
	public RequestBuilder<Bitmap> asBitmap() {
		return (ImageRequestBuilder<Bitmap>) super.asBitmap();
	}

	@Override
	public RequestBuilder<Drawable> asDrawable() {
		return (ImageRequestBuilder<Drawable>) super.asDrawable();
	}

	@Override
	public RequestBuilder<Drawable> load(final Drawable drawable) {
		return (ImageRequestBuilder<Drawable>) asDrawable().load(drawable);
	}

	@Override
	public RequestBuilder<Drawable> load(final File file) {
		return (ImageRequestBuilder<Drawable>) asDrawable().load(file);
	}

	@Override
	public RequestBuilder<Drawable> load(final String string) {
		return (ImageRequestBuilder<Drawable>) asDrawable().load(string);
	}
}
