/*
 * Collects stateless UI helpers in a singleton object: resource lookups through
 * Controller.getInstance(), emptiness and trimming checks on values and input fields, Glide image
 * loading, Gson conversion, ExoPlayer setup, saving an image view's bitmap to shared storage,
 * button styling and app version comparison. Each image loader builds RequestOptions around a
 * freshly started CircularProgressDrawable placeholder and hands off to loadImageInto. There the
 * RequestListener from target restores the scale type, stops the spinner on success and shows a
 * fallback resource on failure. The only state is the instance field pointing back at the object.
 * The block of one-line aliases forwards to the main helpers, so callers using either name get
 * identical behaviour.
 */
package app.ui2

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView.ScaleType

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dumo.com.digitalbank.R
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.helper.Controller
import app.touchfeedback.PressScaler
import app.touch.PressTouchBinder
import app.ui.adapters.ShadowSizeHelper

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.roundToInt

object UiHelper {
    /**
     * Resolves the colour id against the Controller instance and returns a packed ARGB int; an
     * unknown id makes ContextCompat throw Resources.NotFoundException.
     */
    fun getColor(id : Int) : Int {
        val context = Controller.getInstance()
        val color = ContextCompat.getColor(context, id)
        return color
    }

    /**
     * Reads through the context property of the Controller instance, whereas getColor and
     * getDrawable pass the Controller instance itself.
     */
    fun getString(id : Int) : String {
        val context= Controller.getInstance().context
        val string = context.resources.getString(id);
        return  string
    }

    /**
     * Nullable because ContextCompat.getDrawable is declared nullable, so callers must handle a
     * null result.
     */
    fun getDrawable(id : Int) : Drawable? {
        val context = Controller.getInstance()
        val drawable = ContextCompat.getDrawable(context, id)
        return drawable ?: null;
    }

    /**
     * Decides emptiness by runtime type: null is empty, strings and text fields are empty when
     * blank after trimming, Int and Double are empty at zero or below, and an ArrayList is empty
     * with no elements. Any other type counts as empty, so isEmptyValue(5L) and isEmptyValue(-3)
     * both return true. The three field branches run the same trimmed check, so their order does
     * not change the result.
     */
    fun isEmptyValue(value: Any?): Boolean {
        return when (value) {
            null -> true
            is String -> value.trim().isEmpty()
            is Int    -> value <= 0
            is Double -> value <= 0.0
            is TextInputEditText -> TextUtils.isEmpty(value.text.toString().trim())
            is AppCompatEditText -> TextUtils.isEmpty(value.text.toString().trim())
            is EditText ->TextUtils.isEmpty(value.text.toString().trim())
            is ArrayList<*> -> value.isEmpty()
            else  -> true
        }
    }

    /**
     * Uses a thinner spinner stroke of 2 instead of the default 5, and sets no size override or
     * error drawable. It passes placeholder 0, so the listener shows nothing extra on failure, and
     * the caller's scale type is applied once the request settles.
     */
    fun loadImageScaled(path: String, imgView: AppCompatImageView, scaleType: ScaleType){
        val circularProgressDrawable  =   getLoadingDrawable(2f);

        val requestOptions =  RequestOptions()
            .placeholder(circularProgressDrawable)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
         loadImageInto(path, requestOptions, circularProgressDrawable, imgView, 0, scaleType)
    }

    /**
     * Rounds corners by radius pixels and resizes to width by height; override takes width first,
     * although this signature lists height first. placeHolder is both Glide's error drawable and
     * the listener's fallback, and the view ends up FIT_XY.
     */
    fun loadImageWithError(path: String, imgView: AppCompatImageView,
                           radius : Int, placeHolder : Int, height: Int, width: Int){
        val circularProgressDrawable  =   getLoadingDrawable();

        val requestOptions =  RequestOptions()
            .placeholder(circularProgressDrawable)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(RoundedCorners(radius))
            .override(width,height)
            .error(placeHolder)
        loadImageInto(path, requestOptions, circularProgressDrawable, imgView, placeHolder, ScaleType.FIT_XY)
    }

    /**
     * Same pipeline as loadImageWithError, except that failures use the fixed placeholder resource
     * as Glide's error drawable. The listener gets 0, so it does not set a second image.
     */
    fun loadRoundedImage(path: String, imgView: AppCompatImageView,
                           radius : Int, height: Int, width: Int){
        val circularProgressDrawable  =   getLoadingDrawable();

        val requestOptions =  RequestOptions()
            .placeholder(circularProgressDrawable)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(RoundedCorners(radius))
            .override(width,height)
            .error(R.drawable.dumo_placeholder)

        loadImageInto(path, requestOptions, circularProgressDrawable, imgView, 0, ScaleType.FIT_XY)
    }

    /**
     * Like loadRoundedImage but without the RoundedCorners transform; the image is only resized to
     * width by height.
     */
    fun loadImage(path: String, imgView: AppCompatImageView, height: Int, width: Int){
        val circularProgressDrawable  =   getLoadingDrawable();

        val requestOptions =  RequestOptions()
            .placeholder(circularProgressDrawable)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(width,height)
            .error(R.drawable.dumo_placeholder)

        loadImageInto(path, requestOptions, circularProgressDrawable, imgView, 0, ScaleType.FIT_XY)
    }

    /**
     * Creates a new drawable on every call so that concurrent loads never share one animation. It
     * is started before being used as a placeholder so it spins while shown, and only
     * onResourceReady stops it. The centre radius of 30 and the stroke width are in pixels.
     */
    private fun getLoadingDrawable(strokeWidth: Float = 5f) : CircularProgressDrawable {

        val circularProgressDrawable : CircularProgressDrawable = CircularProgressDrawable(Controller.getInstance())
        circularProgressDrawable.setStrokeWidth(strokeWidth)
        circularProgressDrawable.setCenterRadius(30f)
        circularProgressDrawable.start()
        return circularProgressDrawable
    }

    /**
     * Requests a half-size thumbnail alongside the full image, then applies the caller's options
     * and fitCenter. The listener returns false in both callbacks, so Glide still places the
     * result or its error drawable into imgView itself.
     */
    fun loadImageInto(
        path: String,
        requestOptions: RequestOptions,
        circularProgressDrawable: CircularProgressDrawable,
        imgView: AppCompatImageView,
        placeHolder: Int,
        scaleType: ScaleType,
    ) {
        Glide.with(Controller.getInstance()).load(path)
            .apply(requestOptions)
            .thumbnail(0.5f)
            .fitCenter()
            .listener(target(imgView,scaleType,circularProgressDrawable, placeHolder))
            .into(imgView)
    }

    /**
     * Captures the view, scale type, spinner and placeholder id in an anonymous listener, so every
     * load gets callbacks bound to its own view and spinner.
     */
    private fun target(
        imgView: AppCompatImageView,
        mScaleType: ScaleType,
        circularProgressDrawable: CircularProgressDrawable,
        placeHolder: Int,
    ) = object : RequestListener<Drawable> {
        // Sets the scale type first, then shows placeHolder only when it is non-zero. Any
        // exception from the view is swallowed so a failed load cannot crash the caller. Returning
        // false lets Glide continue with its own error handling afterwards.
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            try {
                imgView.scaleType = mScaleType
                if (placeHolder != 0)
                    imgView.setImageResource(placeHolder)
            } catch (ignored: Exception) {

            }
            return false
        }

        // Stops the spinner because the loaded image is about to replace it. Returning false
        // leaves setting the drawable to Glide.
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: com.bumptech.glide.load.DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            imgView.scaleType = mScaleType;
            circularProgressDrawable.stop()
            return false
        }
    }

    /**
     * Builds a default Gson on each call. Default Gson omits null fields from the output.
     */
    fun toJson3(value: Any): String {
        val gson: Gson = GsonBuilder()
            .create()
        return gson.toJson(value)
    }

    /**
     * Uses a default Gson built per call. Empty input gives null and malformed JSON throws
     * JsonSyntaxException; because only a Class is passed, generic type arguments of T are not
     * kept.
     */
    fun <T> fromJson(json: String, classoftT: Class<T>):T? {
        val gson: Gson = GsonBuilder()
            .create()
        return gson.fromJson<T>(json, classoftT)
    }

    /**
     * any is a drawable resource id for image-like views and MaterialButton, and the cast throws
     * if it is null or not an Int. any2 is the end drawable for text views; null clears all four
     * compound drawables, not just the end one. An AppCompatEditText that is not a
     * TextInputEditText matches none of the branches and is left unchanged.
     */
    fun setDrawableEnd(v : View, any : Any?, any2 : Any?){
        val view = v
        when(view) {
            is ImageButton -> {view.setImageDrawable(
                VectorDrawableCompat.create(getResources2(), any as Int, null))
                }
            is MaterialButton -> {
                view.icon = VectorDrawableCompat.create(getResources2(), any as Int, null)
                }
            is AppCompatImageView -> {
                view.setImageDrawable(
                    VectorDrawableCompat.create(getResources2(), any as Int, null))}
            is TextInputEditText ->  {
                if(any2!=null)
                view.setCompoundDrawablesWithIntrinsicBounds(
                null,null,
                VectorDrawableCompat.create(getResources2(), any2 as Int, null), null)
                else
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        null,null,
                        null, null)
            }
            is AppCompatTextView -> {
                if(any2!=null)
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        null,null,
                        VectorDrawableCompat.create(getResources2(), any2 as Int, null), null)
                else
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        null,null,
                        null, null)
            }
        }
    }

    /**
     * Scans the key set for an exact match and returns the value's toString, so an Int extra 5
     * becomes "5". A null bundle, a missing key or a null value all give "".
     */
    fun getBundleValue(bundle : Bundle?, key : String) : String {
        if(bundle != null) {
            val keys = bundle!!.keySet()
            for (s in keys) {
                if (s == key) {
                    if (bundle.get(s) != null)
                        return bundle.get(s).toString()
                    break
                }
            }
        }
        return ""
    }

    /**
     * Splits the duration into whole days plus remaining hours, minutes and seconds. For example,
     * 90061000 ms is one day, one hour, one minute and one second, giving "1 Days 01:01:01". Days
     * are not padded and the label is always plural.
     */
    fun formatDuration(millis: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        val hours = TimeUnit.MILLISECONDS.toHours(millis) - TimeUnit.DAYS.toHours(days)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        return "$days Days ${String.format(Locale.getDefault(),"%02d:%02d:%02d", hours, minutes, seconds)}"
    }

    /**
     * setBufferDurationsMs takes minimum buffer 32768 ms, maximum 65536 ms, and 1024 ms needed to
     * start and to resume after rebuffering; the allocator hands out 64 KiB segments. The result
     * plays automatically once prepared, and the caller owns it and must release it.
     */
    fun createExoPlayer(mediaPath: String, context : Context): ExoPlayer? {

        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 64 * 1024))
            .setBufferDurationsMs(
                (32 * 1024),
                (64 * 1024),

                1024,

                1024
            )
            .build()
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        val trackSelector = DefaultTrackSelector(context)

        // The player is built before the media source is resolved
        val player = ExoPlayer.Builder(context).
        setLoadControl(loadControl)
            .setBandwidthMeter(bandwidthMeter)
            .setTrackSelector(trackSelector)
            .build();

        // A blank path gives no source, and so the method returns null.
        val videoSource: MediaSource? = if (isEmptyValue(mediaPath)) {
            null
        } else {
            val uri = Uri.parse(mediaPath)
            // A URI without path segments, such as one whose path is just "/", also yields no
            // source.
            if (uri.lastPathSegment != null) {
                val dataSourceFactory: DataSource.Factory =
                    DefaultDataSource.Factory(context,
                        DefaultHttpDataSource.Factory()
                            .setUserAgent("exoplayer-codelab"))
                val mediaItem = MediaItem.fromUri(uri)
                val extractorsFactory = DefaultExtractorsFactory()
                // A progressive source reads a single media file and lets the default extractors
                // detect its container; adaptive streaming manifests are not handled on this path.
                ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                    .createMediaSource(mediaItem)
            } else {
                null
            }
        }

        return if (videoSource != null) {
            player.setMediaSource(videoSource)
            player.prepare()
            player.playWhenReady = true
            player
        } else {
            null
        }
    }

    /**
     * Works only when the view currently shows a BitmapDrawable; otherwise it returns null. The
     * file name is the current time in milliseconds and the image is written as PNG, where the
     * quality argument has no effect.
     */
    fun saveImageToGallery(context: Context, imageView: AppCompatImageView): Uri? {
        var mPrivateUri: Uri? = null
        if (imageView.drawable is BitmapDrawable) {
            val drawable: BitmapDrawable = imageView.drawable as BitmapDrawable
            val bitmap = drawable.bitmap ?: return mPrivateUri
            val timeStamp = System.currentTimeMillis()
            val fileName = timeStamp.toString()
            var fos: OutputStream?
            var image: File? = null
            // On Android 10 and later the image is inserted through MediaStore into a Pictures
            // subfolder, and the returned URI is that MediaStore content URI.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Dumo")
                val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                mPrivateUri = imageUri
                fos = resolver.openOutputStream(imageUri!!)
            } else {
                // On older versions the file is written directly under the public Pictures
                // subfolder, which needs storage write permission there.
                val imagesDir = (Environment.getExternalStoragePublicDirectory(Environment
                    .DIRECTORY_PICTURES)
                    .toString() + File.separator).toString() + "Dumo"

                val images = File(imagesDir)

                if (!images.exists()) {
                    images.mkdir()
                }

                image = File(imagesDir, "$fileName.png")
                fos = FileOutputStream(image)
            }

            if (fos != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            }

            fos!!.flush()
            fos.close()

            // Makes the saved file known to the media store
            if (image != null) {
                MediaScannerConnection.scanFile(context, arrayOf(image.toString()), null, null)
                // Requires a FileProvider declared with the authority package name plus
                // ".fileprovider"; otherwise getUriForFile throws IllegalArgumentException.
                mPrivateUri = FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".fileprovider",
                    image
                )
            }
        }
        return mPrivateUri
    }

    /**
     * Text size is set in pixels from the dimension resource. A gradient is applied only when
     * gradient is true, so false leaves any existing gradient alone. Color.TRANSPARENT, which is
     * 0, means keep the current colour. A different colour updates both buttonColor and the paint,
     * then invalidates so the change is redrawn.
     */
    fun styleButton(buttonComponent : ButtonShadow, buttonTitle : AppCompatTextView,
                    buttonText : String, gradient : Boolean, colour : Int){

        buttonTitle.typeface = ResourcesCompat.getFont(Controller.getInstance(), R.font.rubic_medium)
        buttonTitle.text = buttonText
        buttonTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            getResources2().getDimension(R.dimen._10sdp)
        )

        ShadowSizeHelper.setShadowDimension(this,
            R.dimen._70sdp,
            buttonComponent,
            getResources2().getDimensionPixelSize(R.dimen._40sdp)
        )
        if(gradient)
            buttonComponent.setGradient(true,
                intArrayOf(getColor(R.color.orangish),
                    getColor(R.color.dustyOrange))
            )
         if(colour!= Color.TRANSPARENT) {
            if (buttonComponent.buttonColor != colour) {
                buttonComponent.buttonColor = colour
                buttonComponent.paint.color = colour
                buttonComponent.invalidate()
            }
        }
    }


    /**
     * All resource lookups in this object that need Resources go through this one method.
     */
    fun getResources2(): Resources {
        return Controller.getInstance().resources
    }

    // The names other callers use for the helpers above
    @JvmField val instance: UiHelper = this
    fun getResources(): Resources = getResources2()
    fun getAppResources(): Resources = getResources2()
    fun appResources(): Resources = getResources2()
    fun isEmpty(value: Any?): Boolean = isEmptyValue(value)
    fun isEmptyInput(value: Any?): Boolean = isEmptyValue(value)
    fun toJson(value: Any): String = toJson3(value)
    /**
     * Only the name differs from loadImageScaled, and so does each following alias.
     */
    fun loadScaledImage(path: String, imgView: AppCompatImageView, scaleType: ScaleType) = loadImageScaled(path, imgView, scaleType)
    fun setupButton(buttonComponent: ButtonShadow, buttonTitle: AppCompatTextView, buttonText: String, gradient: Boolean, colour: Int) =
        styleButton(buttonComponent, buttonTitle, buttonText, gradient, colour)
    fun setTextAndColor(buttonComponent: ButtonShadow, buttonTitle: AppCompatTextView, buttonText: String, gradient: Boolean, colour: Int) =
        styleButton(buttonComponent, buttonTitle, buttonText, gradient, colour)
    /**
     * applyButtonEffect, applyClickEffect, applyButtonStyle, applyTouchEffect and setUpShadow all
     * bind the same press animation through animateButton.
     */
    fun applyButtonEffect(view: View) = animateButton(view)
    fun applyClickEffect(view: View) = animateButton(view)
    fun applyButtonStyle(view: View) = animateButton(view)
    /**
     * Overload resolution separates this from the four-argument loadImage by its ScaleType
     * parameter.
     */
    fun loadImage(path: String, imgView: AppCompatImageView, scaleType: ScaleType) = loadImageScaled(path, imgView, scaleType)
    fun isNullOrEmpty(value: Any?): Boolean = isEmptyValue(value)
    /**
     * Only a ButtonShadow gets full styling; for any other view only the text is set, and gradient
     * and colour are ignored.
     */
    fun setReadMore(view: View, buttonTitle: AppCompatTextView, buttonText: String, gradient: Boolean, colour: Int) {
        if (view is ButtonShadow) styleButton(view, buttonTitle, buttonText, gradient, colour) else buttonTitle.text = buttonText
    }
    fun applyTouchEffect(view: View) = animateButton(view)
    fun setUpShadow(view: View) = animateButton(view)
    /**
     * Applies the same dimension-based pixel padding on all four sides.
     */
    fun styleIcon(icon: AppCompatImageView) {
        val padding = getResources2().getDimensionPixelOffset(R.dimen._5sdp)
        icon.setPadding(padding, padding, padding, padding)
    }

    /**
     * Returns false only when the server version is newer. An empty or missing local version name
     * counts as up to date.
     */
    fun isAppUpToDate(serverVersionCode:String):Boolean {
        var currentVersionCode=0;
        val packageInfo: PackageInfo? = Controller.getInstance().packageManager
            .getPackageInfo(Controller.getInstance().packageName, 0)

            val currentVersionName = packageInfo?.versionName

        if (currentVersionName == null || currentVersionName == ""){
            return true
        }


        // Any run of non-digits is a separator, so "1.4-beta2" becomes [1, 4, 2]. A digit run too
        // large for Int throws NumberFormatException.
        val p = Pattern.compile("[^0-9]+")
        val currentParts = p.split(currentVersionName).filter { it.isNotEmpty() }.map { it.toInt() }
        val serverParts = p.split(serverVersionCode).filter { it.isNotEmpty() }.map { it.toInt() }
        // Compares part by part and treats a missing part as 0, stopping at the first difference.
        // Local "1.2.10" against server "1.3" differs at index 1 (3 > 2), so the server is newer.
        // "2.0" against "2" compares equal.
        val serverNewer = (0 until maxOf(currentParts.size, serverParts.size))
            .map { serverParts.getOrElse(it) { 0 }.compareTo(currentParts.getOrElse(it) { 0 }) }
            .firstOrNull { it != 0 } ?: 0


         if(serverNewer>0){
            return false
        }
        else{

            return true
        }
    }


    /**
     * Setting all eight radii (an x and y for each corner) to 100 px gives short views fully
     * rounded ends. A 2 px stroke uses the side's colour, and the fill is the same colour at 8%
     * alpha, which withAlpha turns into 20 out of 255.
     */
    fun createArrowBackground(isRight : Boolean): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadii = floatArrayOf(100f, 100f, 100f, 100f, 100f, 100f, 100f, 100f)
        drawable.setStroke(2, getColor(if (isRight ) R.color.arrowRightBg  else R.color.arrowLeftBg ))
        drawable.setColor(
            withAlpha(
                getColor(
                    if (isRight ) R.color.arrowRightBg  else R.color.arrowLeftBg),
                    0.08)
        )
        return drawable
    }

    /**
     * percent is a fraction from 0 to 1 and null means fully opaque; 0.5 gives 255 × 0.5 = 127.5,
     * rounded to 128. Values outside 0 to 1 give an alpha outside 0 to 255, which
     * ColorUtils.setAlphaComponent rejects with IllegalArgumentException.
     */
    fun withAlpha(@ColorInt color: Int, percent: Double?): Int {
        return ColorUtils.setAlphaComponent(color,
            if (percent != null)
                (255* percent).roundToInt() else 255)
    }

    /**
     * Each call creates a new PressScaler and binds it only if its weak view reference still
     * resolves. The mode, scale, durations and interpolators are set afterwards on the same
     * object.
     */
    fun animateButton(buttonComponent : View){
        val conf : PressScaler = PressScaler(buttonComponent)
        conf.viewRef.get()?.let { PressTouchBinder.bind(conf, it) }
        conf.mode = 1
        conf.releaseScale = 6f
        conf.pressDuration = 50
        conf.releaseDuration = 75
        conf.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR
        conf.releaseInterpolator = PressScaler.DEFAULT_INTERPOLATOR
    }

   // Trims leading and trailing control characters and spaces
   fun getTrimmedText(value : Any?) : String {
       // Unlike isEmptyValue, null and unsupported types yield "", while an unset text on either
       // AppCompat field type throws because of the non-null assertion.
       return when(value) {
           is String -> value.trim { it <= ' ' };
           is TextInputEditText -> value.text!!.toString().trim { it <= ' ' };
           is AppCompatEditText -> value.text!!.toString().trim { it <= ' ' };
           is EditText -> value.text.toString().trim { it <= ' ' };
           else ->   "";
       }
    }

    /**
     * Performs the same exact-key scan as getBundleValue on the activity's intent extras,
     * returning "" when there are no extras, no such key or a null value.
     */
    fun getIntentExtra(activity: AppCompatActivity, key : String) : String {
        if(activity.intent !=null){
            if(activity.intent.extras!=null){
                val bundle: Bundle = activity.intent.extras!!
                val keys = bundle.keySet()
                for (s in keys) {
                    if (s == key) {
                        if (bundle.get(s) != null)
                            return bundle.get(s).toString()
                        break
                    }
                }
            }
        }
        return ""
    }

    /**
     * Flag 0 is the legacy HTML mode; this two-argument overload of Html.fromHtml exists only from
     * API 24.
     */
    fun fromHtml(resource: String): Spanned {
        return Html.fromHtml(resource,0)
    }

}
