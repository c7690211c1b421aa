/*
 * Shows a product's media list in a RecyclerView, choosing a holder by each entry's type: 1 for
 * video, 2 for GIF, anything else for a static image. Every holder binds from the adapter's single
 * shared product. On click, a holder writes the chosen index and a video flag into the product's
 * image-support object, then opens the detail activity with a shared-element transition. The video
 * holder also reads and writes volume, playing state and position on that same support object, so
 * playback state travels inside the product.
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
import com.jaldara.cn.ecommerce.R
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
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductImageDetailActivity

/**
 * Nullable; while it is null or has no media list, the adapter shows zero items.
 */
class ProductImageAdapter(@JvmField var product: ECommercePickupProduct?) : RecyclerView.Adapter<ProductImageAdapter.ImageItemViewHolder>() {

  abstract class ImageItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(position: Int, product: ECommercePickupProduct?)

    /**
     * The support fields are set before putExtra so the product placed in the intent already
     * carries the selected index and flag; the transition name from the string resource pairs the
     * given view with the detail screen's shared element, and 10001 is the request code for the
     * result.
     */
    fun openImageDetail(context: Activity, view: View, product: ECommercePickupProduct?, position: Int, isVideo: Boolean) {
      product?.eCommerceProductImageSupport?.imageListIndex = position
      product?.eCommerceProductImageSupport?.isVideo = isVideo
      val intent = Intent(context, ECommercePickupProductImageDetailActivity::class.java)
      intent.putExtra("INTENT_EXTRA_KEY_PRODUCT", product)
      ActivityCompat.startActivityForResult(context, intent, 10001, ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, context.getString(R.string.e_commerce_home_share)).toBundle())
    }
  }

  // Static image item (any view type other than 1 and 2)
  class ImageViewHolder(val binding: ImageContainerBinding) : ImageItemViewHolder(binding.container) {
    override fun bind(position: Int, product: ECommercePickupProduct?) {
      binding.image.loadImage(product?.imageSupportVideo?.get(position)?.imgUrl, R.drawable.image_default)
      binding.container.onNoDoubleClick {
        // The cast assumes the view's context resolves to an Activity; any other context throws
        // ClassCastException.
        val context = binding.container.getActivityContext() as Activity
        openImageDetail(context, binding.image, product, position, isVideo = false)
      }
    }
  }

  // Video item (view type 1)
  class VideoViewHolder(val binding: VideoBinding) : ImageItemViewHolder(binding.rootLayout) {
    // Added once per holder; each bind points it at the bound product
    private val playerListener = VideoPlayerListener(null).also { binding.videoView.addPlayerListener(it) }

    // Keeps the product's stored video volume and state in sync with the player
    class VideoPlayerListener(var product: ECommercePickupProduct?) : VideoPlayer.Listener {
      override fun onVolumeChanged(volume: Float) {
        super.onVolumeChanged(volume)
        product?.eCommerceProductImageSupport?.videoVolume = volume
      }

      override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        ECommerceEntry.getInstance().checkNetworkState()
        product?.eCommerceProductImageSupport?.videoState = isPlaying
      }
    }

    /**
     * A recycled holder may still hold another item's video, so source, autoplay, repeat and stop
     * are reset on every bind before any state is restored.
     */
    override fun bind(position: Int, product: ECommercePickupProduct?) {
      val support = product?.eCommerceProductImageSupport
      val videoView = binding.videoView
      videoView.findViewById<View>(R.id.sbux_video_placeholder_container).setBackgroundColor(videoView.resources.getColor(R.color.baseui_natural_gray))
      product?.imageSupportVideo?.get(position)?.videoUrl?.let { videoView.setVideoSource(it) }
      videoView.setAutoPlay(false)
      videoView.setRepeat(false)
      videoView.stop()
      // The restore branch depends on the product-wide isVideo flag, which openImageDetail sets to
      // true only for video clicks; otherwise the item shows its imgUrl placeholder muted at
      // volume 0.
      if (support != null && support.isVideo) {
        videoView.setVolume(support.videoVolume)
        // videoState holds whether the video was last playing, so a true value here resumes
        // playback.
        if (support.videoState) {
          videoView.play()
        }
        videoView.seekTo(support.videoPosition)
      } else {
        product?.imageSupportVideo?.get(position)?.imgUrl?.let { videoView.setPlaceholder(it) }
        videoView.setVolume(0f)
      }
      // Repointing the single listener means volume and playing events update the product now
      // bound, not one from an earlier bind.
      playerListener.product = product
      // While playing, a click opens the detail screen at the current position; otherwise it starts playback
      binding.rootLayout.onNoDoubleClick {
        if (binding.videoView.isPlaying()) {
          // Saving currentPosition here lets a later bind restore it through seekTo(videoPosition)
          // when isVideo is true.
          product?.eCommerceProductImageSupport?.videoPosition = binding.videoView.currentPosition
          val context = binding.rootLayout.getActivityContext() as Activity
          openImageDetail(context, binding.videoView, product, position, isVideo = true)
        } else binding.videoView.play()
      }
    }
  }

  // GIF item (view type 2)
  class GifViewHolder(val binding: IconLayoutBinding) : ImageItemViewHolder(binding.rootLayout) {
    override fun bind(position: Int, product: ECommercePickupProduct?) {
      // GIF entries take their animation source from videoUrl rather than imgUrl; a null URL
      // leaves the view unloaded.
      product?.imageSupportVideo?.get(position)?.videoUrl?.let {
        GlideLoader.fromView(binding.imageView)
          .loadString(it)
          .into(binding.imageView)
      }
      binding.rootLayout.onNoDoubleClick {
        val context = binding.rootLayout.getActivityContext() as Activity
        openImageDetail(context, binding.imageView, product, position, isVideo = false)
      }
    }
  }

  /**
   * Each layout is inflated without attaching to the parent, as RecyclerView requires.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageItemViewHolder {
    return when (viewType) {
      1 -> VideoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_e_commerce_viewpager_video, parent, false))
      2 -> GifViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_e_commerce_viewpager_gif, parent, false))
      else -> ImageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_e_commerce_viewpager_image, parent, false))
    }
  }

  override fun getItemCount() = product?.imageSupportVideo?.size ?: 0

  /**
   * A null entry or null type yields 0, which onCreateViewHolder maps to the static image holder.
   */
  override fun getItemViewType(position: Int) =
    product?.imageSupportVideo?.get(position)?.type ?: 0

  override fun onBindViewHolder(holder: ImageItemViewHolder, position: Int) {
    holder.bind(position, product)
  }

  /**
   * notifyDataSetChanged rebinds every visible holder, so video items rerun their reset and
   * restore logic with the new product's stored state.
   */
  fun setProduct(newProduct: ECommercePickupProduct) {
    this.product = newProduct
    notifyDataSetChanged()
  }
}
