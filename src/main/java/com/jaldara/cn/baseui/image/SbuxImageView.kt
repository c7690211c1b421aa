/*
 * Shows either a Lottie animation, for sources ending in .json or .zip, or an image loaded by
 * Glide, inside a shape chosen by imageStyle with an optional outline. setSourceUrl records the
 * source, then sends it down the animation path or the Glide path. Both paths report to
 * imageCallback and fall back to errorConfig or errorPlaceholder on failure. sourceUrl is shared
 * with ImageLoadTarget so that results for an older source are dropped. The chained setters should
 * be called before setSourceUrl, because the load reads placeholder, repeatCount, autoPlay and the
 * cache flag when it runs.
 */
package com.jaldara.cn.baseui.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.image.ImageCallbacks
import app.image.SbuxImageConfig
import androidx.appcompat.content.res.AppCompatResources
import app.image.placeholderOf
import app.common.core.baseui.utils.DimenUtils
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.jaldara.cn.baseui.R
import kotlin.properties.Delegates
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapeAppearanceModel.Builder

class SbuxImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        SbuxShapeableImageView(context, attrs, defStyleAttr) {

    /**
     * 0 gives square corners, 1 gives rounded corners (uniform or per corner), and 2 gives corners
     * sized at half the side; see updateShape.
     */
    var imageStyle: Int
    /**
     * When greater than 0, this overrides the four per-corner radii under style 1.
     */
    var cornersRadius: Float
    /**
     * Each assignment rebuilds the shape. In init, imageStyle and cornersRadius are assigned
     * before these, so updateShape reads initialized values.
     */
    var cornersTopLeftRadius: Float by Delegates.observable(0f) { _, _, _ -> updateShape(imageStyle) }
    var cornersTopRightRadius: Float by Delegates.observable(0f) { _, _, _ -> updateShape(imageStyle) }
    var cornersBottomLeftRadius: Float by Delegates.observable(0f) { _, _, _ -> updateShape(imageStyle) }
    var cornersBottomRightRadius: Float by Delegates.observable(0f) { _, _, _ -> updateShape(imageStyle) }
    var outlineStrokeWidth: Float
    /**
     * A color resource id. 0 makes applyStyleState fall back to white.
     */
    var outlineStrokeColor: Int = R.color.appres_true_white
    var showOutline: Boolean
    /**
     * A color resource id that takes precedence over the error config's backgroundColor.
     */
    var backgroundColorWhenError: Int? = null
    var defaultBackground: Drawable? = null
    var imageScaleType: ImageView.ScaleType? = null
    var enableCache: Boolean = false
    /**
     * Null means a default applies: -1 (endless) for Lottie, and 0 in playAnimation for GIFs. A
     * GIF loaded by loadImage keeps its own loop count when this is null.
     */
    private var repeatCount: Int? = null
    var placeholder: Any? = null
    var errorPlaceholder: Any? = null
    private var autoPlay: Boolean = true
    private var allowDownsample: Boolean = true
    private var imageCallback: ImageCallbacks? = null
    internal var errorConfig: SbuxImageConfig? = null
    /**
     * Read by ImageLoadTarget to tell whether a finished request still matches what the view
     * should show; a null source is stored as empty.
     */
    private var sourceUrl: String = ""
    private val compositionLoadedListener = LottieOnCompositionLoadedListener { onLottieLoaded(it) }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SbuxImage,
                defStyleAttr, 0)
        imageStyle =
                ta.getInt(
                        R.styleable.SbuxImage_image_style, 0)
        cornersRadius = ta.getDimension(R.styleable.SbuxImage_image_cornersRadius, 0F)
        // The value is later passed to dpToPx as a whole number, so the 4F default acts as 4dp.
        outlineStrokeWidth = ta.getDimension(R.styleable.SbuxImage_image_outLineStrokeWidth, 4F)
        outlineStrokeColor = ta.getResourceId(R.styleable.SbuxImage_image_outLineStrokeColor, 0)
        showOutline = ta.getBoolean(R.styleable.SbuxImage_image_show_outline, false)
        cornersTopLeftRadius = ta.getDimension(R.styleable.SbuxImage_image_cornersTopLeftRadius, 0F)
        cornersTopRightRadius = ta.getDimension(R.styleable.SbuxImage_image_cornersTopRightRadius,
                0F)
        cornersBottomLeftRadius = ta.getDimension(
                R.styleable.SbuxImage_image_cornersBottomLeftRadius, 0F)
        cornersBottomRightRadius = ta.getDimension(
                R.styleable.SbuxImage_image_cornersBottomRightRadius, 0F)
        ta.recycle()
        // Runs after all attributes are read, so the scale type and background captured here
        // become the defaults restored on every load.
        applyStyleState()
    }

    private fun setErrorViewByConfig(config: SbuxImageConfig) {
        // Both sources hold color resource ids, which are resolved through getColor. If neither is
        // set, the background is left unchanged.
        val resolvedColor = backgroundColorWhenError ?: config.backgroundColor
        resolvedColor?.let {
            setBackgroundColor(context.getColor(resolvedColor))
        }
        config.scaleType?.let {
            // Calls super to bypass this class's override, so imageScaleType keeps the normal
            // scale type and restoreDefaultStyle can put it back on the next load.
            super.setScaleType(it)
        }
        val imageResId = config.drawableRes
        // drawableRes may hold a resource id or a Drawable; any other value leaves the image
        // unchanged.
        if (imageResId is Int) {
            setImageResource(imageResId)
        } else if (imageResId is Drawable) {
            setImageDrawable(imageResId)
        }
        config.onLoaded?.invoke()
    }

    /**
     * Dispatches a placeholder that may be an id or a Drawable to the matching framework setter.
     * Null and other types do nothing.
     */
    private fun setImageResource(imageResId: Any?) {
        if (imageResId is Int) {
            setImageResource(imageResId)
        } else if (imageResId is Drawable) {
            setImageDrawable(imageResId)
        }
    }

    private fun onLottieLoaded(lottieComp: LottieComposition) {
        restoreDefaultStyle()
        // Passes whatever drawable the view holds once the composition is ready.
        imageCallback?.onSuccess?.invoke(drawable)
    }

    private fun onLottieFailed(exception: Throwable) {
        applyErrorConfig()
        imageCallback?.onError?.invoke()
    }

    fun setAllowDownsample(value: Boolean): SbuxImageView {
        this.allowDownsample = value
        return this
    }

    /**
     * Feeds an already decoded drawable through a second Glide request aimed at this view. Both
     * listener methods return true, so Glide does not set the target itself: on success the
     * drawable is set here and reported, and on failure nothing is shown or reported.
     */
    private fun loadDrawable(resource: Drawable?) {
        Glide.with(this)
                .load(resource)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                    ): Boolean {
                        return true
                    }

                    override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                    ): Boolean {
                        this@SbuxImageView.setImageDrawable(resource)
                        imageCallback?.onSuccess?.invoke(resource)
                        return true
                    }
                })
                .into(this)
    }

    internal fun setErrorConfig(config: SbuxImageConfig = SbuxImageConfig()): SbuxImageView {
        errorConfig = config
        return this
    }

    fun setErrorPlaceholder(@DrawableRes imageResId: Int? = null,
            errorPlaceholder: Drawable? = null): SbuxImageView {
        // If both arguments are given, the resource id wins.
        this.errorPlaceholder = imageResId ?: errorPlaceholder
        return this
    }

    private fun applyStyleState() {
        updateShape(imageStyle)
        // The outline is applied only if the view is visible at this moment; otherwise none of the
        // stroke or padding changes happen.
        if (showOutline && visibility == View.VISIBLE) {
            // For example, outlineStrokeWidth 4 at density 2 gives dpToPx 8, halved to a 4px
            // stroke. That makes p = 2, with padding 2 and content padding 0.
            this.strokeWidth = (DimenUtils.dpToPx(outlineStrokeWidth.toInt()) / 2).toFloat()
            if (outlineStrokeColor != 0) {
                this.strokeColor =
                        AppCompatResources.getColorStateList(
                                getContext(),
                                outlineStrokeColor)
            } else {
                this.strokeColor =
                        AppCompatResources.getColorStateList(
                                getContext(),
                                R.color.appres_true_white)
            }
            val p = (strokeWidth / 2).toInt()
            setPadding(p, p, p, p)
            setContentPadding(p - 2, p - 2, p - 2, p - 2)
        }
        // Captures the current scale type and background as the values restoreDefaultStyle brings
        // back after error styling.
        imageScaleType = scaleType
        defaultBackground = background
    }

    fun setImageUrl(value: String?) = setSourceUrl(value)

    fun setSourceUrl(value: String?) {
        // Updated before the load starts, so targets from earlier calls no longer match and ignore
        // their results.
        sourceUrl = value ?: ""
        if (value != null && isAnimationFile(value)) {
            loadAnimation(value)
        } else {
            loadImage(value)
        }
    }

    fun isAnimationFile(url: String): Boolean {
        // A case-sensitive suffix check, so "a.JSON" or a URL with a query after ".json" takes the
        // Glide path.
        return url.endsWith(".json") || url.endsWith(".zip")
    }

    fun isLargeImage(drawable: Drawable): Boolean {
        val metrics = context.resources.displayMetrics
        // Compares the intrinsic size with the screen in pixels. For example, a 4000x3000 photo on
        // a 1080x2340 screen counts as large unless it is a GIF.
        val isLarger = (drawable.intrinsicWidth > metrics.widthPixels
                || drawable.intrinsicHeight > metrics.heightPixels)
        val isGif = drawable is GifDrawable
        return isLarger && !isGif
    }

    private fun loadAnimation(url: String?) {
        restoreDefaultStyle()
        setImageResource(placeholder)
        // Receives the placeholder just set, or the previous drawable if no placeholder was given.
        imageCallback?.onLoadStart?.invoke(drawable)
        val scheme = Uri.parse(url).scheme
        
        // matches requires the whole scheme to be exactly "http" or "https", so any other scheme,
        // or a path with no scheme, is loaded locally.
        if (scheme != null && URL_SCHEME_PATTERN.matches(scheme)) {
            setAnimationFromUrl(url)
        } else {
            // Not an http(s) URL: load it as a local animation
            setAnimation(url)
        }
        // -1 repeats the animation indefinitely
        setRepeatCount(repeatCount ?: -1)
        if (autoPlay) {
            playAnimation()
        } else {
            // With autoplay off, the animation rests on its first frame.
            setProgress(0F)
        }

        // The listeners are attached after the load is started, and they route results to
        // onLottieLoaded or onLottieFailed.
        addLottieOnCompositionLoadedListener(compositionLoadedListener)
        setFailureListener {
            onLottieFailed(it)
        }
    }

    private fun loadImage(url: String?) {
        // The three lambdas handle success, failure and start. ImageLoadTarget invokes them only
        // while sourceUrl still equals this url.
        val target = ImageLoadTarget(url
                ?: "",
                this,
                { resource ->
                    restoreDefaultStyle()
                    // Large non-GIF drawables go through loadDrawable instead of being set
                    // directly, and that path reports success itself.
                    if (allowDownsample && isLargeImage(resource)) {
                        loadDrawable(resource)
                    } else {
                        setImageDrawable(resource)
                        imageCallback?.onSuccess?.invoke(resource)
                        // The loop count is changed only when one was set, and playback starts
                        // only with autoplay on.
                        if (resource is GifDrawable) {
                            repeatCount?.let { loopCount ->
                                resource.setLoopCount(loopCount)
                            }
                            if (autoPlay) {
                                resource.start()
                            }
                        }
                    }
                },
                {
                    applyErrorConfig()
                    imageCallback?.onError?.invoke()
                },
                { start ->
                    start?.apply {
                        restoreDefaultStyle()
                        setImageDrawable(start)
                        imageCallback?.onLoadStart?.invoke(start)
                    }
                })
        Glide.with(this)
                .load(url)
                .placeholderOf(placeholder)
                .skipMemoryCache(!enableCache)
                .into(target)
    }

    internal fun setImageCallback(imageCallback: ImageCallbacks): SbuxImageView {
        this.imageCallback = imageCallback
        return this
    }

    fun showOutline() {
        // Turning the outline on applies the stroke and padding immediately, subject to the
        // visibility check in applyStyleState.
        showOutline = true
        applyStyleState()
    }

    /**
     * Drops any pending load and the image shown, so a recycled view starts blank.
     */
    fun clearImage() {
        sourceUrl = ""
        Glide.with(this).clear(this)
        setImageDrawable(null)
    }

    fun restoreDefaultStyle() {
        // Undoes the scale type and background that setErrorViewByConfig may have changed.
        scaleType = imageScaleType
        background = defaultBackground
    }

    fun setAutoPlay(autoPlay: Boolean): SbuxImageView {
        this.autoPlay = autoPlay
        return this
    }

    fun setPlaceholder(@DrawableRes drawableResId: Int? = null, placeholder: Drawable? = null): SbuxImageView {
        this.placeholder = drawableResId ?: placeholder
        return this
    }

    fun setAnimationRepeatCount(repeatCount: Int): SbuxImageView {
        this.repeatCount = repeatCount
        return this
    }

    fun setCacheEnabled(): SbuxImageView {
        this.enableCache = true
        return this
    }

    fun playAnimation(runDurationInMillis: Long) {
        val isAnimation = isAnimationFile(sourceUrl)
        if (isAnimation) {
            // Lottie defaults to -1 (endless). The GIF branch below defaults to 0, which Glide's
            // GifDrawable treats as the GIF's own loop count.
            val count = repeatCount ?: -1
            setRepeatCount(count)
            playAnimation()
        } else if (drawable is GifDrawable) {
            (drawable as? GifDrawable)?.also {
                val count = repeatCount ?: 0
                it.setLoopCount(count)
                // A running GIF is stopped before start is called again.
                if (it.isRunning) {
                    it.stop()
                }
                it.start()
            }
        }
        // A duration of 0 or less means no automatic stop. The posted stop checks sourceUrl when
        // it runs, not when it was posted.
        if (runDurationInMillis > 0) {
            postDelayed({ stopAnimation() }, runDurationInMillis)
        }
    }

    fun stopAnimation() {
        // Chooses the Lottie or GIF stop by the current source, matching the choice made in
        // playAnimation.
        if (isAnimationFile(sourceUrl)) {
            cancelAnimation()
        } else {
            (drawable as? GifDrawable)?.stop()
        }
    }

    private fun updateShape(style: Int) {
        // Also stores the style, so the corner delegates rebuild with it later. Values other than
        // 0, 1 and 2 leave the shape as it was.
        imageStyle = style
        when (style) {
            0 -> {
                shapeAppearanceModel =
                        Builder().apply { setAllCorners(0, 0f) }.build()
            }
            1 -> {
                // For example, cornersRadius 0 with top corners 8 and bottom corners 0 rounds only
                // the top edge. Any cornersRadius above 0 ignores the per-corner values.
                shapeAppearanceModel = if (cornersRadius > 0) {
                    Builder()
                            .apply { setAllCorners(0, cornersRadius) }
                            .build()
                } else {
                    Builder()
                            .apply {
                                setTopLeftCorner(0,
                                        cornersTopLeftRadius)
                                setTopRightCorner(0,
                                        cornersTopRightRadius)
                                setBottomLeftCorner(0,
                                        cornersBottomLeftRadius)
                                setBottomRightCorner(0,
                                        cornersBottomRightRadius)
                            }
                            .build()
                }
            }
            2 -> {
                // Each corner is half the side length, so a square view becomes a circle and a
                // wide one a pill.
                shapeAppearanceModel = ShapeAppearanceModel.builder()
                        .apply { setAllCornerSizes(RelativeCornerSize(0.5f)) }
                        .build()
            }
        }
    }

    fun applyErrorConfig() {
        // The return inside apply leaves applyErrorConfig, so errorPlaceholder is used only when
        // no config is set.
        errorConfig?.apply {
            setErrorViewByConfig(this)
            return
        }
        setImageResource(this@SbuxImageView.errorPlaceholder)
    }

    override fun setScaleType(scaleType: ImageView.ScaleType?) {
        // Keeps imageScaleType in step with the last scale type set from outside, which
        // restoreDefaultStyle brings back.
        super.setScaleType(scaleType)
        imageScaleType = scaleType
    }

    /**
     * A Glide target bound to one source string, forwarding results to the view's lambdas only
     * while the view's sourceUrl is unchanged.
     */
    class ImageLoadTarget(
            private val src: String,
            private val imageView: SbuxImageView,
            private val onLoadSuccess: (Drawable) -> Unit,
            private val onLoadFailed: () -> Unit,
            private val onLoadStart: (Drawable?) -> Unit
    ) : CustomTarget<Drawable>() {
        // Results are only delivered while the view still shows the source this target was made for
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            if (imageView.sourceUrl == src) {
                onLoadSuccess(resource)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // Only logs; the drawable shown is not cleared here.
            Log.d("SbuxImageView", "onLoadCleared")
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (imageView.sourceUrl == src) {
                onLoadFailed.invoke()
            }
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            // Uses the same source check, so the start placeholder of an outdated request is not
            // shown.
            if (imageView.sourceUrl == src) {
                onLoadStart(placeholder)
            }
        }
    }

    companion object {
        /**
         * Used with matches, so it accepts only the whole schemes "http" and "https", in lower
         * case.
         */
        val URL_SCHEME_PATTERN = "https?".toRegex()
    }
}
