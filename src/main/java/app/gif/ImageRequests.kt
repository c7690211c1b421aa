/*
 * Builds a Glide image load step by step, then runs it against a view, a custom target or the
 * cache. Option methods only record state: bitmap transformations in one list, other builder
 * tweaks as deferred lambdas, and a cross-fade in a nullable field. Each terminal call creates a
 * fresh request and replays the tweaks. It then adds the transformations and, except in preload,
 * the transition. Nothing is cleared, so the same instance can be started again with identical
 * settings.
 */
package app.gif

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.CheckResult
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import java.security.MessageDigest

class ImageRequests internal constructor(imageLoader: GlideLoader,
                                         private val glide: GlideRequests,
                                         private val requestBuilder: RequestManager.() -> RequestBuilder<Drawable>){

    /**
     * These are applied together after all modifiers, in the order added, so centerCrop then
     * circleCrop crops to a square before rounding.
     */
    private val transformations = ArrayList<Transformation<Bitmap>>()

    /**
     * Deferred builder calls, replayed in insertion order on each new request.
     */
    private val modifiers = ArrayList<RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>>()

    private var transition: DrawableTransitionOptions? = null

    /**
     * Folds the modifiers over the starting builder, then adds the transformations: none leaves
     * the builder as is, one is passed directly, and two or more are wrapped in a
     * MultiTransformation.
     */
    private fun applyModifiers(currentBuilder: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        val builder = modifiers.fold(currentBuilder) { transformed, modifier -> modifier(transformed) }
        return when (transformations.size) {
            0 -> builder
            1 -> builder.transform(transformations[0])
            else -> builder.transform(MultiTransformation(transformations))
        }
    }

    /**
     * Returns the builder unchanged when no cross-fade was chosen.
     */
    private fun applyTransition(builder: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        val t1 = transition?.let { builder.transition(it) }
        return t1 ?: builder
    }

    @CheckResult
    fun centerCrop() = apply { transformations += CenterCrop() }

    @CheckResult
    fun circleCrop() = apply { transformations += CircleCrop() }

    @CheckResult
    fun transition(duration: Int? = null) = apply {
        // The duration goes to withCrossFade as given, and null picks Glide's default cross-fade.
        // Calling again replaces the earlier choice.
        val t1 = duration?.let { DrawableTransitionOptions.withCrossFade(it) }
        //这里可以加载动画效果
        transition = t1 ?: DrawableTransitionOptions.withCrossFade()
    }

    /** Cross-fades the loaded image in (Glide's default cross-fade). */
    @CheckResult
    fun crossFade() = transition()

    /** Fetches the image into Glide's caches without showing it anywhere. */
    fun preload() {
        // No transition is attached on this path.
        applyModifiers(requestBuilder(glide)).preload()
    }

    @CheckResult
    fun errorRes(resId: Int) = apply {
        // Recorded as a lambda, it takes effect only when a terminal call builds the request.
        modifiers += { error(resId) }
    }

    @CheckResult
    fun errorDrawable(drawable: Drawable) = apply {
        modifiers += { error(drawable) }
    }

    @CheckResult
    fun fitCenter() = apply {
        modifiers += { fitCenter() }
    }

    fun into(view: ImageView) {
        applyTransition(applyModifiers(requestBuilder(glide))).into(view)
    }

    fun intoWithCallback(view: ImageView, callback: ResultCallback) {
        // The super calls run first, so the view already shows the image or the error drawable
        // when the callback fires.
        applyTransition(applyModifiers(requestBuilder(glide))).into(object : DrawableImageViewTarget(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                super.onResourceReady(resource, transition)
                callback.onSuccess()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback.onError()
            }
        })
    }

    fun intoTarget(target: ImageTarget) {
        // Forwards each lifecycle event to the target unchanged. Glide's transition argument is
        // dropped, so no cross-fade runs here.
        applyTransition(applyModifiers(requestBuilder(glide))).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                target.onResourceReady(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                target.onLoadCleared(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                target.onLoadFailed(errorDrawable)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                target.onLoadStarted(placeholder)
            }
        })
    }

    @CheckResult
    fun placeholderRes(@DrawableRes resId: Int) = apply {
        modifiers += { placeholder(resId) }
    }

    @CheckResult
    fun placeholderDrawable(drawable: Drawable) = apply {
        modifiers += { placeholder(drawable) }
    }

    fun overrideSize(width: Int, height: Int) = apply {
        // Width and height pass unchanged to Glide's override when the request is built.
        modifiers += {  override(width, height) }

    }

    fun skipMemoryCache() = apply {
        modifiers += { skipMemoryCache(true) }
    }

    @CheckResult
    fun addTransformation(transformation: BitmapTransformation) = apply {
        transformations += transformation
    }

    @CheckResult
    fun transformWith(transformation: com.squareup.picasso.Transformation) =
            addBitmapTransform(object : BitmapTransform {
                override fun transform(source: Bitmap): Bitmap {
                    // The Picasso transformation receives a mutable copy in the source's config
                    // rather than the bitmap Glide supplied.
                    return transformation.transform(source.copy(source.config, true))
                }

                override val key: String
                    get() = transformation.key()
            })

    @CheckResult
    fun addBitmapTransform(transform: BitmapTransform) =
            addTransformation(object : BitmapTransformation() {
                override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                    // The cache key bytes are "transform" plus the key in UTF-8, so key "blur"
                    // hashes "transformblur", and transforms that share a key share cached
                    // results.
                    messageDigest.update(("transform${transform.key}").toByteArray(Charsets.UTF_8))
                }

                override fun transform(pool: BitmapPool, toTransform: Bitmap, width: Int, height: Int): Bitmap {
                    // Pool, width and height are ignored, and only the source bitmap is passed on.
                    return transform.transform(toTransform)
                }
            })
}
