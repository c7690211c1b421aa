/*
 * Builds each pager page by inflating a poster slide and asking Glide to load that position's URL
 * as a bitmap into a target made for that page. The target shows the bitmap or a placeholder,
 * records the outcome in bitmapCache keyed by position, and reports success or failure through
 * imageLoadedListener. The close image on each page runs onClickAction, which does nothing until a
 * caller assigns another action.
 */
package app.search.poster

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.adapter.ListPagerAdapter
import app.gif.GlideProvider
import app.drarovan.databinding.DraroVanPosterSlideBinding
import app.search.model.PosterBean
import app.util3.onNoDoubleClick
import com.jaldara.cn.drarovan.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PosterAdapter : ListPagerAdapter<PosterBean>() {

    /**
     * A position that failed to load is stored with a null value, so the key is present even
     * though no bitmap is held.
     */
    val bitmapCache = mutableMapOf<Int, Bitmap?>()
    var imageLoadedListener: ((Int, Boolean) -> Unit)? = null
    var onClickAction: () -> Unit = NoOpAction

    override fun createPage(container: ViewGroup, position: Int): View {
        val binding = DraroVanPosterSlideBinding.inflate(LayoutInflater.from(container.context), container, false)
        val imageTarget = PosterImageTarget(binding, this, position)
        container
            .context
            .let(GlideProvider::with)
            .asBitmap()
            .load(data?.getOrNull(position)?.url)
            .placeholder(R.drawable.card_dialog_placeholder)
            .into(imageTarget)
        binding.closeImage.onNoDoubleClick { onClickAction() }
        return binding.root
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    class PosterImageTarget(
        val binding: DraroVanPosterSlideBinding,
        val adapter: PosterAdapter,
        val position: Int
    ) : CustomTarget<Bitmap>() {

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            binding.secondaryImage.setImageResource(R.drawable.card_dialog_placeholder)
            // The listener runs before the entry is set to null, so during the callback it can
            // still see a bitmap cached earlier for this position.
            adapter.imageLoadedListener?.invoke(position, false)
            adapter.bitmapCache[position] = null
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            binding.secondaryImage.setImageBitmap(resource)
            // Cached before notifying, so a listener can read the new bitmap from bitmapCache
            // straight away.
            adapter.bitmapCache[position] = resource
            adapter.imageLoadedListener?.invoke(position, true)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // Nothing to release
        }
    }
}
