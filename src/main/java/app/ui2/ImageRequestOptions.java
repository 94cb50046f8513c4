/*
 * RequestOptions subclass whose overrides call the parent and cast the result, so chained option
 * calls keep the ImageRequestOptions type. ImageRequestManager wraps its default options in it.
 * Glide's option methods change and return the same object unless auto-clone is on. In that case
 * they work on a clone, which keeps this class.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions extends RequestOptions {
	/**
	 * Copies each option that is set in options over this instance, and leaves unset ones alone.
	 * ImageRequestManager calls it on a new instance to convert plain options.
	 */
	public ImageRequestOptions applyOptions(final BaseRequestOptions<?> options) {
		return (ImageRequestOptions) super.apply(options);
	}

	@Override
	public ImageRequestOptions apply(BaseRequestOptions<?> options) {
		return (ImageRequestOptions) super.apply(options);
	}

	/**
	 * autoClone also locks this instance. Later modifying calls then act on a copy and leave every
	 * holder of this object unaffected.
	 */
	@Override
	public ImageRequestOptions autoClone() {
		return (ImageRequestOptions) super.autoClone();
	}

	@Override
	public ImageRequestOptions clone() {
		return (ImageRequestOptions) super.clone();
	}

	/**
	 * Scales the image to fill the target and crops the excess evenly around the center.
	 */
	@Override
	public ImageRequestOptions centerCrop() {
		return (ImageRequestOptions) super.centerCrop();
	}

	/**
	 * Records the resource class the request decodes to.
	 */
	@Override
	public ImageRequestOptions decode(Class<?> clazz) {
		return (ImageRequestOptions) super.decode(clazz);
	}

	@Override
	public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
		return (ImageRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
	}

	@Override
	public ImageRequestOptions dontAnimate() {
		return (ImageRequestOptions) super.dontAnimate();
	}

	@Override
	public ImageRequestOptions downsample(DownsampleStrategy transformation) {
		return (ImageRequestOptions) super.downsample(transformation);
	}

	@Override
	public ImageRequestOptions error(int resId) {
		return (ImageRequestOptions) super.error(resId);
	}

	@Override
	public ImageRequestOptions error(Drawable drawable) {
		return (ImageRequestOptions) super.error(drawable);
	}

	/**
	 * PREFER_RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4. A 1000x1000 image then
	 * takes about 2 MB instead of 4 MB.
	 */
	@Override
	public ImageRequestOptions format(DecodeFormat decodeFormat) {
		return (ImageRequestOptions) super.format(decodeFormat);
	}

	/**
	 * The time is in microseconds, so the 500 passed by ImageBindings picks the video frame half a
	 * millisecond in.
	 */
	@Override
	public ImageRequestOptions frame(long frameTimeMicros) {
		return (ImageRequestOptions) super.frame(frameTimeMicros);
	}

	@Override
	public ImageRequestOptions lock() {
		return (ImageRequestOptions) super.lock();
	}

	@Override
	public ImageRequestOptions optionalCenterCrop() {
		return (ImageRequestOptions) super.optionalCenterCrop();
	}

	@Override
	public ImageRequestOptions optionalCenterInside() {
		return (ImageRequestOptions) super.optionalCenterInside();
	}

	@Override
	public ImageRequestOptions optionalFitCenter() {
		return (ImageRequestOptions) super.optionalFitCenter();
	}

	@Override
	public ImageRequestOptions override(int width, int height) {
		return (ImageRequestOptions) super.override(width, height);
	}

	/**
	 * Sets the drawable shown while the load is running.
	 */
	@Override
	public ImageRequestOptions placeholder(Drawable drawable) {
		return (ImageRequestOptions) super.placeholder(drawable);
	}

	@Override
	public ImageRequestOptions priority(Priority priority) {
		return (ImageRequestOptions) super.priority(priority);
	}

	/**
	 * Stores a typed decoder option under its key and replaces any earlier value for that key.
	 */
	@Override
	public <Y> ImageRequestOptions set(Option<Y> option, Y value) {
		return (ImageRequestOptions) super.set(option, value);
	}

	@Override
	public ImageRequestOptions signature(Key key) {
		return (ImageRequestOptions) super.signature(key);
	}

	@Override
	public ImageRequestOptions sizeMultiplier(float sizeMultiplier) {
		return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
	}

	/**
	 * false keeps the memory cache in use. true bypasses it.
	 */
	@Override
	public ImageRequestOptions skipMemoryCache(boolean useAnimationPool) {
		return (ImageRequestOptions) super.skipMemoryCache(useAnimationPool);
	}

	@Override
	public ImageRequestOptions transform(Transformation<Bitmap> transformation) {
		return (ImageRequestOptions) super.transform(transformation);
	}

	@Override
	public ImageRequestOptions useAnimationPool(boolean isRequired) {
		return (ImageRequestOptions) super.useAnimationPool(isRequired);
	}
}
