/*
 * Binds a product's media list into pager pages of three kinds (image, video and GIF) and opens
 * the image detail screen when a page is clicked. onCreateViewHolder picks a holder from each
 * entry's type, and onBindViewHolder hands every holder the shared product and its position.
 * Holders share state through the product's eCommerceProductImageSupport object. Clicks write the
 * tapped index and whether it was a video, video listeners write volume and play state, and a
 * video bind reads these back to restore playback. updateProduct swaps the product and rebinds
 * every page.
 */
package app.ecommerce.productdetail

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.IconLayoutBinding
import app.ecommerce.databinding.ImageContainerBinding
import app.ecommerce.databinding.VideoBinding
import app.ecommerce.util.loadImage
import app.ecommerce.util2.getActivityContext
import app.ecommerce.util2.getMemberLevelCode
import app.ecommerce.util2.observeKeyboard
import app.gif.GlideLoader
import app.player.VideoPlayer
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductImageDetailActivity

/**
 * A null product, or a null media list, gives zero pages, because getItemCount then returns 0.
 */
class ProductImagePagerAdapter(private var product: ECommerceProduct?) : RecyclerView.Adapter<ProductImagePagerAdapter.ProductImageViewHolder>() {

    /**
     * These are compared with each media entry's type field; for example, an entry with type 1 is
     * built as a VideoViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_VIDEO = 1
        private const val VIEW_TYPE_GIF = 2
    }

    abstract class ProductImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(position: Int, product: ECommerceProduct?)

        /**
         * The tapped index and the video flag are written onto the product before it goes into the
         * intent, so the extra already carries them. The clicked view becomes the shared element,
         * paired with the detail screen through the transition name string.
         */
        fun startImageDetail(context: Activity, view: View, product: ECommerceProduct?, position: Int, isVideo: Boolean) {
            product?.eCommerceProductImageSupport?.run {
                imageListIndex = position
            }
            product?.eCommerceProductImageSupport?.run {
                this.isVideo = isVideo
            }
            val intent = Intent(context, ECommerceProductImageDetailActivity::class.java)
            intent.putExtra("INTENT_EXTRA_KEY_PRODUCT", product)
            val transitionName = context.getString(R.string.e_commerce_home_share)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                context,
                view,
                transitionName
            )
            // 10001: request code of the image detail screen
            ActivityCompat.startActivityForResult(
                context,
                intent,
                10001,
                options.toBundle()
            )
        }
    }

    class ImageViewHolder(val binding: ImageContainerBinding) : ProductImageViewHolder(binding.root) {

        override fun bind(position: Int, product: ECommerceProduct?) {
            binding.image.loadImage(product?.imageSupportVideo?.get(position)?.imgUrl, R.drawable.image_default)
            binding.root.onNoDoubleClick {
                val context = binding.root.getActivityContext() as Activity
                startImageDetail(context, binding.image, product, position, false)
            }
        }
    }

    class VideoViewHolder(val binding: VideoBinding) : ProductImageViewHolder(binding.root) {

        /**
         * This listener is created on the first bind and then reused, so a recycled holder adds
         * only one listener to its player however often it is rebound.
         */
        private var playerCallbacks: VideoPlayerCallbacks? = null

        override fun bind(position: Int, product: ECommerceProduct?) {
            val productImageSupport = product?.eCommerceProductImageSupport
            binding.videoView.run {
                val videoSource = product?.imageSupportVideo?.get(position)?.videoUrl
                videoSource?.let {
                    setVideoSource(it)
                }

                setAutoPlay(false)
                setRepeat(false)
                // The product is detached before stop(), so player events raised by stopping do
                // not overwrite any product's saved volume and play state.
                playerCallbacks?.update(null)
                stop()
                // Saved volume, play state and position are restored only when the last detail
                // screen opened was for a video. Otherwise the page shows the entry's image as a
                // placeholder and stays muted.
                if (productImageSupport != null && productImageSupport.isVideo) {
                    setVolume(productImageSupport.videoVolume)
                    if (productImageSupport.videoState) {
                        this.play()
                    }
                    seekTo(productImageSupport.videoPosition)

                } else {
                    product?.imageSupportVideo?.get(position)?.imgUrl?.let {
                        setPlaceholder(it)
                    }
                    setVolume(0f)
                }
                // The same listener is pointed at the product just bound, so later player events
                // update this product's saved state.
                val callbacks = playerCallbacks ?: VideoPlayerCallbacks(product).also {
                    playerCallbacks = it
                    addPlayerListener(it)
                }
                callbacks.update(product)
            }

            binding.root.onNoDoubleClick {
                // Tapping a playing video saves its position and opens the detail screen; tapping
                // a video that is not playing only starts playback.
                if (binding.videoView.isPlaying()) {
                    product?.eCommerceProductImageSupport?.run {
                        videoPosition = binding.videoView.currentPosition
                    }
                    val context = binding.root.getActivityContext() as Activity
                    startImageDetail(context, binding.videoView, product, position, true)
                } else {
                    binding.videoView.play()
                }
            }
        }

        /**
         * Copies player volume and play state into the product's image support object, where
         * VideoViewHolder.bind reads them on later binds.
         */
        class VideoPlayerCallbacks(private var product: ECommerceProduct?) : VideoPlayer.Listener {
            fun update(product: ECommerceProduct?) {
                this.product = product
            }
            override fun onVolumeChanged(volume: Float) {
                super.onVolumeChanged(volume)
                product?.eCommerceProductImageSupport?.run {
                    videoVolume = volume
                }
            }

            override fun onIsPlayingChanged(playing: Boolean) {
                super.onIsPlayingChanged(playing)
                ECommerceEntry.getInstance().checkNetworkState()
                product?.eCommerceProductImageSupport?.run {
                    videoState = playing
                }
            }

        }
    }

    class GifViewHolder(val binding: IconLayoutBinding) : ProductImageViewHolder(binding.root) {

        override fun bind(position: Int, product: ECommerceProduct?) {
            // GIF pages load their animation from the entry's videoUrl, not from imgUrl.
            product?.imageSupportVideo?.get(position)?.videoUrl?.let {
                GlideLoader.with(binding.imageView).loadString(it).into(binding.imageView)
            }
            binding.root.onNoDoubleClick {
                val context = binding.root.getActivityContext() as Activity
                startImageDetail(context, binding.imageView, product, position, false)
            }
        }
    }

    override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int) {
        holder.bind(position, product)
    }

    override fun getItemViewType(position: Int): Int {
        // A missing type, product or list makes the entry an image page (0).
        return product?.imageSupportVideo?.get(position)?.type ?: 0
    }

    override fun getItemCount(): Int {
        return product?.imageSupportVideo?.size ?: 0
    }

    /**
     * Every holder's bind runs again, including the video restore logic.
     */
    fun updateProduct(newProduct: ECommerceProduct) {
        product = newProduct
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageViewHolder {
        when (viewType) {
            VIEW_TYPE_VIDEO -> {
                val binding = DataBindingUtil.inflate<VideoBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_e_commerce_viewpager_video, parent, false
                )
                return VideoViewHolder(binding)
            }
            VIEW_TYPE_GIF -> {
                val binding = DataBindingUtil.inflate<IconLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_e_commerce_viewpager_gif, parent, false
                )
                return GifViewHolder(binding)
            }
            VIEW_TYPE_IMAGE -> {
                val binding = DataBindingUtil.inflate<ImageContainerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_e_commerce_viewpager_image, parent, false
                )
                return ImageViewHolder(binding)
            }
        }
        // Any type other than the three constants falls back to an image page.
        val binding = DataBindingUtil.inflate<ImageContainerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_e_commerce_viewpager_image, parent, false
        )
        return ImageViewHolder(binding)
    }
}
