package app.main.core.common.ui.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import ui.extensions.loadImage

// Binding adapter: loads the url into the image, showing the placeholder while it loads and when it fails.
fun loadWithPlaceholder(imageView: ImageView, url: String?, placeholder: Drawable?) {
    imageView.loadImage(url = url, placeholderDrawable = placeholder, errorDrawable = placeholder)
}
