/*
 * Two holder kinds share one binding call: ImageHolder loads the URL into its root view when that
 * view is an ImageView, passing the default avatar drawable for both fallback slots, while
 * EmptyHolder, used for the leading extra cell, shows no data.
 */
package app.ui.avatar

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.blur.loadImage
import com.jaldara.cn.baseui.R

sealed class AvatarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindImageUrl(imageUrl: String)

    class ImageHolder(view: View) : AvatarViewHolder(view) {

        // If the inflated root is not an ImageView, the safe cast skips loading and the cell keeps
        // its layout content.
        override fun bindImageUrl(imageUrl: String) {
            (itemView as? ImageView)?.loadImage(
                imageUrl,
                R.drawable.baseui_default_avatar,
                R.drawable.baseui_default_avatar
            )
        }
    }

    class EmptyHolder(view: View) : AvatarViewHolder(view) {

        override fun bindImageUrl(imageUrl: String) {
        }
    }
}
