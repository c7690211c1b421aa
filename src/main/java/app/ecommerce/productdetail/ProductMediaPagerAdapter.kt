/*
 * Builds one ViewPager page per entry of the product's media list, choosing a video, animated gif
 * or zoomable still-image layout by each entry's type. Video playback state lives outside the
 * views, in the product's shared image-support object: listeners on each video view write volume,
 * playing flag and paused position back into it, and bindVideoState reads them when a page is
 * created again. Each page is the inflated view itself, so instantiateItem, isViewFromObject and
 * destroyItem all use that same object as the page key.
 */
package app.ecommerce.productdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.ecommerce.ECommerceEntry
import app.gif.GlideLoader
import app.logging.Logger
import app.player.VideoPlayer
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductImageSupport
import com.jaldara.cn.ecommerce.widget.CustomVideoView
import com.jaldara.cn.ecommerce.widget.photoview.PhotoView

class ProductMediaPagerAdapter(val product: ECommerceProduct?) :
    PagerAdapter(),
    VideoPlayer.Listener {
    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        obj: Any
    ) {
        // The key object is the page view returned by instantiateItem, so it can be removed from
        // the container directly.
        val view = obj as View
        container.removeView(view)
    }

    override fun onStateChanged(state: VideoPlayer.PlaybackState) {
        super.onStateChanged(state)
    }

    override fun onError() {
        super.onError()
    }

    override fun finishUpdate(container: ViewGroup) {
        // Exceptions from the base finishUpdate are logged with their message, or empty text when
        // there is none, and are not rethrown to the pager.
        try {
            super.finishUpdate(container)
        } catch (ex: Exception) {
            Logger.baseInfo(ex.message ?: "")
        }
    }

    /**
     * A null product or a null media list yields zero pages.
     */
    override fun getCount(): Int = product?.imageSupportVideo?.size ?: 0

    fun bindVideoState(
        position: Int,
        videoView: SbuxVideoView
    ) {
        val imageSupport = getImageSupport()
        // Only the page whose index matches the stored imageListIndex is restored. With
        // imageListIndex 2, page 2 gets the saved volume and position, while pages 0 and 1 keep
        // the state set up in instantiateItem. A null support object skips everything.
        if (imageSupport?.imageListIndex == position) {
            videoView.setVolume(imageSupport.videoVolume)
            // Both branches seek to the saved position first. videoState then decides whether the
            // view ends up playing or paused, and play or pause is called only when the current
            // state differs.
            if (imageSupport.videoState) {
                videoView.seekTo(imageSupport.videoPosition)
                if (!videoView.isPlaying()) {
                    videoView.play()
                }
            } else {
                videoView.seekTo(imageSupport.videoPosition)
                if (videoView.isPlaying()) {
                    videoView.pause()
                }
            }
        }
    }

    override fun isViewFromObject(
        view: View,
        obj: Any
    ): Boolean {
        return view === obj
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        val imageSupport = getImageSupport()
        val productImages = product?.imageSupportVideo
        val view: View
        // media type 1 is a video, 2 is a gif, anything else is a still image
        when (product?.imageSupportVideo?.get(position)?.type) {
            1 -> {
                view =
                    LayoutInflater.from(container.context)
                        .inflate(R.layout.adapter_e_commerce_product_video_detail, null)
                if (imageSupport != null) {
                    // The still image is set as placeholder unless the stored state says a video
                    // is playing. With no support object, no placeholder is set.
                    if (!imageSupport.videoState || !imageSupport.isVideo) {
                        if (productImages != null) {
                            productImages[position]?.imgUrl?.let {
                                (view.findViewById(R.id.video_view) as CustomVideoView).setPlaceholder(it)
                            }
                        }
                    }
                }

                // Playback is configured only when the entry has a videoUrl. The view is stopped
                // with autoplay and repeat off, so it starts from a known state before
                // bindVideoState applies any saved volume, position and playing flag.
                if (productImages != null) {
                    productImages[position]?.videoUrl?.let {
                        (view.findViewById(R.id.video_view) as CustomVideoView).setVideoSource(it)
                        (view.findViewById(R.id.video_view) as CustomVideoView).setAutoPlay(false)
                        (view.findViewById(R.id.video_view) as CustomVideoView).setRepeat(false)
                        (view.findViewById(R.id.video_view) as CustomVideoView).stop()
                        bindVideoState(
                            position,
                            view.findViewById(R.id.video_view) as CustomVideoView
                        )
                        (view.findViewById(R.id.video_view) as CustomVideoView).addPlayerListener(
                            object : VideoPlayer.Listener {
                                override fun onVolumeChanged(volume: Float) {
                                    super.onVolumeChanged(volume)
                                    // Each volume change is written back so that a re-created page
                                    // restores it. The !! throws if the product or its support
                                    // object is null.
                                    product!!.eCommerceProductImageSupport!!.videoVolume = volume
                                }

                                override fun onStateChanged(state: VideoPlayer.PlaybackState) {
                                    super.onStateChanged(state)
                                }

                                override fun onError() {
                                    super.onError()
                                }

                                override fun onIsPlayingChanged(isPlaying: Boolean) {
                                    super.onIsPlayingChanged(isPlaying)
                                    ECommerceEntry.getInstance().checkNetworkState()
                                    // The playing flag is stored on every change, but the position
                                    // only when playback stops. A page rebuilt later therefore
                                    // seeks back to where the video was paused.
                                    product!!.eCommerceProductImageSupport!!.videoState = isPlaying
                                    if (!isPlaying) {
                                        product.eCommerceProductImageSupport!!.videoPosition =
                                            (view.findViewById(R.id.video_view) as CustomVideoView).currentPosition
                                    }
                                }
                            }
                        )
                    }
                }

                container.addView(view)
            }
            2 -> {
                view =
                    LayoutInflater.from(container.context)
                        .inflate(R.layout.adapter_e_commerce_product_gif_detail, null)
                if (productImages != null) {
                    // Gif entries take their source from videoUrl, not imgUrl.
                    productImages[position]?.videoUrl?.let {
                        (
                            GlideLoader.with(
                                view.findViewById<ImageView>(
                                    R.id.gif_image
                                )
                            )
                                .loadString(it)
                            ).into(view.findViewById(R.id.gif_image))
                    }
                }

                container.addView(view)
            }
            else -> {
                view =
                    LayoutInflater.from(container.context)
                        .inflate(R.layout.adapter_e_commerce_product_image_detail, null)
                // Still images load from imgUrl, which may be null, and pass through
                // WhiteBackgroundTransformation so transparent areas show as white.
                GlideLoader.fromContext(container.context)
                    .loadString(productImages?.get(position)?.imgUrl)
                    .apply { transformWith(WhiteBackgroundTransformation()) }
                    .into(view.findViewById<PhotoView>(R.id.image))
                container.addView(view)
                // The listener receives this adapter so it can send the product back to the
                // calling activity.
                view.findViewById<PhotoView>(R.id.image).setOnViewTapListener(
                    ProductResultTapListener(
                        container,
                        this
                    )
                )
            }
        }

        // The returned view is also the key later passed to isViewFromObject and destroyItem.
        return view
    }

    override fun onDurationChanged(durationMs: Long) {
        super.onDurationChanged(durationMs)
    }

    override fun onAutoPlayChanged(autoPlay: Boolean) {
        super.onAutoPlayChanged(autoPlay)
    }

    override fun onVolumeChanged(volume: Float) {
        super.onVolumeChanged(volume)
    }

    /**
     * Shared playback store read by bindVideoState and instantiateItem. It is null when the
     * product or its support object is absent.
     */
    fun getImageSupport(): ECommerceProductImageSupport? = this.product?.eCommerceProductImageSupport
}
