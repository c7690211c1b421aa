/*
 * Builds and runs a GIF load through Glide. The caller supplies how to start a GifDrawable request
 * from the request manager and may add a circle crop and a cross-fade. load then builds the
 * request, applies the collected transformations and the transition, and loads into a custom
 * target that forwards ready and failed events to the callbacks. The builder methods only change
 * fields of this object, so they take effect only if they are called before load.
 */
package app.gif

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.logging.Logger
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.CustomTarget

class GifImageRequest constructor(
    private val glide: GlideRequests,
    private val requestFactory: RequestManager.() -> RequestBuilder<GifDrawable>,
) {
    private var transitionOptions: DrawableTransitionOptions? = null
    private val gifTransformations: MutableList<Transformation<Bitmap>> = mutableListOf()

    private fun applyTransformations(request: RequestBuilder<GifDrawable>): RequestBuilder<GifDrawable> {
        var requestWithTransformation = request
        // Zero leaves the request unchanged, and one is applied directly. Two or more are wrapped
        // in a MultiTransformation and applied in list order; for example, calling
        // addDefaultTransformation twice crops twice.
        when (gifTransformations.size) {
            0 -> {
                // DO NOTHING
            }

            1 -> {
                requestWithTransformation = requestWithTransformation.transform(gifTransformations[0])
            }

            else -> {
                requestWithTransformation = requestWithTransformation.transform(MultiTransformation(gifTransformations))
            }
        }

        return requestWithTransformation
    }

    private fun applyTransitionOptions(request: RequestBuilder<GifDrawable>): RequestBuilder<GifDrawable> {
        var requestWithTransformation = request
        // With no transition set, the request passes through untouched.
        transitionOptions?.let {
            requestWithTransformation.transition(it)?.let { transitionRequest ->
                requestWithTransformation = transitionRequest
            }
        }
        return requestWithTransformation
    }

    fun addDefaultTransformation(): GifImageRequest {
        // Each call appends another crop rather than replacing one.
        gifTransformations.add(CircleCrop())
        return this
    }

    fun enableCrossFade(): GifImageRequest {
        transitionOptions = DrawableTransitionOptions.withCrossFade()
        return this
    }

    fun load(
        onResourceReady: (GifDrawable) -> Unit = {},
        onFailed: (() -> Unit)? = {},
    ) {
        // Calls the factory lambda with glide as its receiver, so the caller decides how the
        // request starts, such as what to load.
        requestFactory(glide)
            .let(::applyTransformations)
            .let(::applyTransitionOptions)
            .into(
                object : CustomTarget<GifDrawable>() {
                    override fun onResourceReady(
                        resource: GifDrawable,
                        transition: Transition<in GifDrawable>?,
                    ) {
                        onResourceReady(resource)
                    }

                    // A clear is only logged, and the callbacks are not told.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        Logger.baseInfo("GifImageRequest onLoadCleared")
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // Passing null for onFailed drops failure notice.
                        onFailed?.invoke()
                    }
                }
            )
    }
}
