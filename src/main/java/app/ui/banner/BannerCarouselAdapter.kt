/*
 * Binds carousel items of any type into one image view per page: Int items are drawable resources,
 * String items are URLs given to SbuxImageView, and anything else goes through Glide. Callers set
 * scaleType and placeholder, which apply from the next bind on. Every position uses the same
 * layout, and the holder looks up its image view once.
 */
package app.ui.banner

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jaldara.cn.baseui.R
import com.jaldara.cn.baseui.image.SbuxImageView

class BannerCarouselAdapter<T> : BaseRecyclerAdapter<T, BannerCarouselAdapter.BannerViewHolder>() {

    var scaleType: ImageView.ScaleType? = null
    var placeholder: Drawable? = null

    override fun onBind(holder: BannerViewHolder, item: T, position: Int, viewType: Int) {
        // Set on every bind because recycled holders keep the last scale type; FIT_XY when none is
        // set.
        holder.imageView.scaleType = scaleType ?: ImageView.ScaleType.FIT_XY
        when (item) {
            is Int -> holder.imageView.setImageResource(item)
            is String -> {
                holder.imageView.showOutline = true
                holder.imageView.setSourceUrl(item)
            }
            else -> Glide.with(holder.imageView)
                .load(item)
                .placeholder(
                    placeholder ?: ContextCompat.getDrawable(
                        holder.imageView.context,
                        R.drawable.icon_placeholder
                    )
                )
                .into(holder.imageView)
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.layout_item_carousel
    }

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BannerViewHolder {
        return BannerViewHolder(itemView)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout must contain iv_banner as an SbuxImageView; a null lookup throws here because
         * the property is non-null.
         */
        val imageView: SbuxImageView = itemView.findViewById(R.id.iv_banner)
    }
}
