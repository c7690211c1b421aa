package app.drarovan.productimage

import app.image.ImageCallbacks
import app.util2.setVisible
import com.jaldara.cn.baseui.image.SbuxImageView

/**
 * Hides the icon when there is no URL; otherwise loads it and shows the view
 * only once the image has loaded.
 */
fun SbuxImageView.setProductIcon(url: String?) = when {
    // An empty URL hides the view. Otherwise visibility stays as it was until the load ends, and a
    // failed load hides it.
    url.isNullOrEmpty() -> setVisible(false)
    else -> {
        setImageCallback(
            ImageCallbacks(
                onSuccess = { setVisible(true) },
                onError = { setVisible(false) }
            )
        )
        setImageUrl(url)
    }
}
