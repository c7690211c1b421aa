package app.ui.image.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.ui.text.loadImage

/** Data-binding adapter of the home layouts: loads an image URL, showing the placeholder meanwhile and on failure. */
object ImageBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "placeholder"], requireAll = false)
    fun bindImage(view: ImageView, imageUrl: String?, placeholder: Drawable?) {
        view.loadImage(imageUrl, placeholder, placeholder)
    }
}
