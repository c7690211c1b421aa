/*
 * Pager adapter that shows each entry of a product's imageSupportVideo list as a video, animated
 * image or still image, chosen by the entry's type. Video volume, playing flag, position and
 * owning page index live in the product's eCommerceProductImageSupport object. Listeners on each
 * video view write that state and syncVideoState reads it back, so a page the pager rebuilds
 * resumes where it stopped. Still images get a listener that returns the product to the calling
 * activity and closes it.
 */
package app.ecommerce.productdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.ecommerce.ECommerceEntry
import app.gif.GlideLoader
import app.player.VideoPlayer
import app.ui.widget.gesture.OnViewDragListener
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import kotlinx.android.synthetic.main.adapter_e_commerce_product_gif_detail.view.*
import kotlinx.android.synthetic.main.adapter_e_commerce_product_image_detail.view.*
import kotlinx.android.synthetic.main.adapter_e_commerce_product_video_detail.view.*

class ProductMediaAdapter(val product: ECommercePickupProduct?) : PagerAdapter(), VideoPlayer.Listener {

    val getImageSupport
        get() = product?.eCommerceProductImageSupport

    @Override
    override fun getCount(): Int {
        // A null product or list gives zero pages.
        return product?.imageSupportVideo?.size ?: 0
    }

    @Override
    override fun isViewFromObject(view: View, obj: Any): Boolean {

        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == obj
    }

    @Override
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    @Override
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val support = getImageSupport
        val supportImageVideoList = product?.imageSupportVideo

        val itemView: View
        // Type 1 is video and 2 an animated image; any other type, including a null entry, falls
        // to the still-image layout.
        val mediaData = product?.imageSupportVideo?.get(position)
        val type = mediaData?.type
        when (type) {
            1 -> {
                itemView =
                    LayoutInflater.from(container.context).inflate(R.layout.adapter_e_commerce_product_video_detail, null)
                // The cover image is set unless the shared state has both videoState and isVideo
                // true.
                if (support != null && !(support.videoState && support.isVideo) && supportImageVideoList != null) {
                    val imgUrl = supportImageVideoList[position]?.imgUrl

                    if (imgUrl != null) {
                        itemView.video_view.setPlaceholder(imgUrl)
                    }

                }

                if (supportImageVideoList != null) {
                    val videoUrl = supportImageVideoList[position]?.videoUrl
                    if(videoUrl != null) {
                        itemView.video_view.setVideoSource(videoUrl)
                        itemView.video_view.setAutoPlay(false)
                        itemView.video_view.setRepeat(false)
                        // Every new video page starts stopped with autoplay and repeat off;
                        // syncVideoState then restores playback only on the page the shared state
                        // points at.
                        itemView.video_view.stop()
                        syncVideoState(position, video_view = itemView.video_view)
                        itemView.video_view.addPlayerListener(object : VideoPlayer.Listener {
                            override fun onVolumeChanged(volume: Float) {
                                super.onVolumeChanged(volume)
                                product!!.eCommerceProductImageSupport!!.videoVolume = volume
                            }

                            override fun onIsPlayingChanged(isPlaying: Boolean) {
                                super.onIsPlayingChanged(isPlaying)
                                ECommerceEntry.getInstance().checkNetworkState()
                                // Each play or pause is written to shared state, and a pause also
                                // stores the current position for syncVideoState to seek to.
                                product!!.eCommerceProductImageSupport!!.videoState = isPlaying
                                if (!isPlaying) {
                                    product!!.eCommerceProductImageSupport!!.videoPosition =
                                        itemView.video_view.currentPosition
                                }
                            }
                        })
                    }
                }
                container.addView(itemView)
            }
            2 -> {
                itemView =
                    LayoutInflater.from(container.context).inflate(R.layout.adapter_e_commerce_product_gif_detail, null)
                // Animated images take their address from videoUrl, not imgUrl, and load only when
                // it is present.
                val gifUrl = supportImageVideoList?.get(position)?.videoUrl

                if (gifUrl != null) {
                    GlideLoader.fromView(itemView.gif_image).loadString(gifUrl)
                        .into(itemView.gif_image)
                }
                container.addView(itemView)
            }
            else -> {
                itemView =
                    LayoutInflater.from(container.context).inflate(R.layout.adapter_e_commerce_product_image_detail, null)
                val url = supportImageVideoList?.get(position)?.imgUrl
                // Unlike the other branches, the url is passed on even when null.
                GlideLoader.fromContext(container.context).loadString(url)
                    .apply { transformWith(WhiteBackgroundTransformation()) }.into(itemView.image)
                container.addView(itemView)
                itemView.image.setOnViewTapListener(ProductMediaTapListener(container, this))
            }
        }

        return itemView
    }


    // Applies shared video state only to the page whose index equals imageListIndex. With
    // imageListIndex 0, videoState true and videoPosition 5000, page 0 seeks to 5000 and plays
    // unless already playing; with videoState false it seeks there and pauses.
    fun syncVideoState(position: Int, video_view: SbuxVideoView) {
        val support = getImageSupport
        if (support != null && support.imageListIndex == position) {
            video_view.setVolume(support.videoVolume)
            if (support.videoState) {
                video_view.seekTo(support.videoPosition)
                if (!video_view.isPlaying()) {
                    video_view.play()
                }


            } else {
                video_view.seekTo(support.videoPosition)
                if (video_view.isPlaying()) {
                    video_view.pause()
                }
            }
        }
    }


    // Tapping the image hands the product back to the calling screen and closes this one
    class ProductMediaTapListener(private val viewPager: ViewGroup, private val adapter: ProductMediaAdapter) : OnViewDragListener {
        override fun onViewDrag(view: View?, dx: Float, dy: Float) {
            // The pager's context must be the Activity itself, or this cast fails.
            val bindingActivity = viewPager.context as Activity
            val intent = Intent()
            val bundle = Bundle()
            // The calling screen reads the product back under this key from the result set before
            // onBackPressed runs.
            bundle.putParcelable("INTENT_EXTRA_KEY_PRODUCT", adapter.product)
            intent.putExtras(bundle)
            bindingActivity.setResult(Activity.RESULT_OK, intent)
            (viewPager.context as Activity).onBackPressed()
        }

    }
}
