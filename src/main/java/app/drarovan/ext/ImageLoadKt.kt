/*
 * Picks placeholder drawables and loads product and menu images through GlideLoader. The pickers
 * map a product status code to beverage or food artwork, or a menu status string to loading or
 * no-assets artwork. The first three loaders show that artwork as the final image when there is no
 * URL, or as the placeholder while a URL loads, with fitCenter scaling.
 */
package app.drarovan.ext

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.gif.GlideLoader
import app.common.request.ProductImageTransforms
import com.jaldara.cn.common.util.isProductBeverage as isBeverage
import app.common.request.isLoadingType
import com.makeramen.roundedimageview.RoundedImageView
import com.jaldara.cn.drarovan.R
import jp.wasabeef.picasso.transformations.ColorFilterTransformation

@DrawableRes
fun bannerPlaceholderRes(status: Int): Int {
    return if (isBeverage(status)) {
        R.drawable.illus_delivery_beverage_banner_placeholder
    } else {
        R.drawable.illus_delivery_food_banner_placeholder
    }
}

@DrawableRes
fun menuBannerPlaceholderRes(status: String?): Int {
    // A null status is treated as an empty string before the loading-type check.
    return if (isLoadingType(status.orEmpty())) {
        R.drawable.menu_banner_placeholder_loading
    } else {
        R.drawable.menu_banner_placeholder_noassets
    }
}

@DrawableRes
fun thumbPlaceholderRes(status: Int): Int {
    return if (isBeverage(status)) {
        R.drawable.illus_delivery_beverage_thumb_placeholder
    } else {
        R.drawable.illus_delivery_food_thumb_placeholder
    }
}

fun GlideLoader.loadBannerImage(defaultImage: String, statusCode: Int, imageView: ImageView) {
    // With no URL the thumbnail artwork, not the banner artwork, becomes the final image.
    if (TextUtils.isEmpty(defaultImage)) {
        loadResource(thumbPlaceholderRes(statusCode)).apply {
            fitCenter()
        }.into(imageView)
    } else {
        loadString(defaultImage).apply {
            placeholderRes(bannerPlaceholderRes(statusCode))
            fitCenter()
        }.into(imageView)
    }
}

fun GlideLoader.loadTypedImage(defaultImage: String, type: String, imageView: ImageView) {
    if (TextUtils.isEmpty(defaultImage)) {
        // The same menu artwork is the final image when the URL is empty and the placeholder
        // otherwise.
        loadResource(menuBannerPlaceholderRes(type)).apply {
            fitCenter()
        }.into(imageView)
    } else {
        loadString(defaultImage).apply {
            placeholderRes(menuBannerPlaceholderRes(type))
            fitCenter()
        }.into(imageView)
    }
}

fun GlideLoader.loadRoundedThumb(url: String?, statusCode: Int, view: RoundedImageView, interaction: Boolean) {
    // Blank URLs, including whitespace-only ones, fall back to the thumbnail artwork with the same
    // transforms a loaded image gets.
    if (url.isNullOrBlank()) {
        loadResource(thumbPlaceholderRes(statusCode)).apply {
            fitCenter()
            transformWith(ProductImageTransforms.featuredImageTransformation)
            // When interaction is false, a half-transparent white filter (alpha 0x80 out of 0xff)
            // is stacked on to wash the image out.
            if (!interaction) transformWith(ColorFilterTransformation(Color.argb(0x80, 0xff, 0xff, 0xff)))
        }.into(view)
    } else {
        loadString(url).apply {
            fitCenter()
            placeholderRes(thumbPlaceholderRes(statusCode))
            transformWith(ProductImageTransforms.featuredImageTransformation)
            if (!interaction) transformWith(ColorFilterTransformation(Color.argb(0x80, 0xff, 0xff, 0xff)))
        }.into(view)
    }
}

/**
 * The placeholder and error drawables are applied only when given; passing null skips that
 * setting.
 */
fun ImageView.loadImage(url: String?, @DrawableRes placeholderId: Int? = null, @DrawableRes errorId: Int? = null) {
    GlideLoader.with(this.context).loadString(url).apply {
        placeholderId?.let { this.placeholderRes(it) }
        errorId?.let { this.errorRes(it) }
    }.into(this)
}
