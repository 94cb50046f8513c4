/*
 * Glide RequestBuilder subclass whose overrides call the parent method and cast the result back to
 * ImageRequestBuilder, so chained calls keep this type. ImageRequestManager.as creates these
 * builders. The casts hold because Glide's builder methods return either the same builder or a
 * clone of it, and Object.clone keeps the runtime class.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

	/**
	 * transcodeClass is the type the request produces, for example Drawable when the builder comes
	 * from asDrawable().
	 */
	public ImageRequestBuilder(final Glide glide, final RequestManager requestManager, final Class<TranscodeType> transcodeClass, final Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	/**
	 * Some overrides declare RequestBuilder as their return type and others ImageRequestBuilder.
	 * Both return the cast instance, but callers of the first kind see only the base type.
	 */
	@Override
	public RequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
		return (ImageRequestBuilder) super.apply(requestOptions);
	}

	/**
	 * The clone copies the model and options, so a configured request can be reused and changed
	 * without touching the original.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> clone() {
		return (ImageRequestBuilder<TranscodeType>) super.clone();
	}

	/**
	 * addListener appends to the listeners already registered, while listener() below replaces any
	 * earlier ones with the one given.
	 */
	@Override
	public RequestBuilder<TranscodeType> addListener(final RequestListener<TranscodeType> requestListener) {
		return (ImageRequestBuilder) super.addListener(requestListener);
	}

	@Override
	public RequestBuilder<TranscodeType> listener(final RequestListener<TranscodeType> targetListener) {
		return (ImageRequestBuilder) super.listener(targetListener);
	}

	@Override
	public RequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		return (ImageRequestBuilder) super.transition(transitionOptions);
	}

	/**
	 * The thumbnail request is sized by the multiplier, so 0.5f on a 200x200 target loads a
	 * 100x100 thumbnail first.
	 */
	@Override
	public RequestBuilder<TranscodeType> thumbnail(float thumbSizeMultiplier) {
		return (ImageRequestBuilder<TranscodeType>) super.thumbnail(thumbSizeMultiplier);
	}

	@Override
	public RequestBuilder<TranscodeType> load(Drawable drawable) {
		return (ImageRequestBuilder<TranscodeType>) super.load(drawable);
	}

	@Override
	public RequestBuilder<TranscodeType> load(String string) {
		return (ImageRequestBuilder<TranscodeType>) super.load(string);
	}

	@Override
	public RequestBuilder<TranscodeType> load(File file) {
		return (ImageRequestBuilder<TranscodeType>) super.load(file);
	}

	/**
	 * The general load form, for model types that have no dedicated overload above.
	 */
	@Override
	public RequestBuilder<TranscodeType> load(Object model) {
		return (ImageRequestBuilder<TranscodeType>) super.load(model);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> decode(Class<?> clazz) {
		return (ImageRequestBuilder<TranscodeType>) super.decode(clazz);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
		return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> dontAnimate() {
		return (ImageRequestBuilder<TranscodeType>) super.dontAnimate();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy transformation) {
		return (ImageRequestBuilder<TranscodeType>) super.downsample(transformation);
	}

	/**
	 * The resource-id form is resolved only when the error image is needed. The Drawable form
	 * below uses the instance given.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> error(int resId) {
		return (ImageRequestBuilder<TranscodeType>) super.error(resId);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> error(Drawable drawable) {
		return (ImageRequestBuilder<TranscodeType>) super.error(drawable);
	}

	/**
	 * After lock, further option changes throw IllegalStateException unless they are made on a
	 * clone.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> lock() {
		return (ImageRequestBuilder<TranscodeType>) super.lock();
	}

	/**
	 * The optional transforms are applied only to resource types Glide can transform, and are
	 * skipped for other types instead of failing.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
		return (ImageRequestBuilder<TranscodeType>) super.optionalCenterCrop();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
		return (ImageRequestBuilder<TranscodeType>) super.optionalCenterInside();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
		return (ImageRequestBuilder<TranscodeType>) super.optionalFitCenter();
	}

	/**
	 * Fixes the target size in pixels, for example 200 by 100, instead of measuring the view.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> override(int width, int height) {
		return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
	}

	/**
	 * Despite the parameter name, this drawable is the one shown while the load is running.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> placeholder(Drawable errorDrawable) {
		return (ImageRequestBuilder<TranscodeType>) super.placeholder(errorDrawable);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
		return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
	}

	@Override
	public <Y> ImageRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
		return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
	}

	/**
	 * The signature becomes part of the cache key, so changing it makes Glide reload instead of
	 * using cached data.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> signature(Key signature) {
		return (ImageRequestBuilder<TranscodeType>) super.signature(signature);
	}

	/**
	 * sizeMultiplier scales the target size, so 0.5f on a 400x400 view requests 200x200.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
		return (ImageRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
	}

	/**
	 * The boolean is passed through unchanged. true bypasses the memory cache.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean useAnimationPool) {
		return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(useAnimationPool);
	}

	/**
	 * Sets this bitmap transformation in place of any earlier one, including one from centerCrop.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
		return (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean isRequired) {
		return (ImageRequestBuilder<TranscodeType>) super.useAnimationPool(isRequired);
	}

}
