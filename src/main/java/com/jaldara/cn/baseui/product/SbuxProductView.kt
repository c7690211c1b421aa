/*
 * A card-style product tile that inflates its binding and applies its XML attributes while it is
 * constructed: a size scale for the content layout, transition names, the background colour and a
 * starting image. The default background comes from the shared companion themeColor, which is
 * parsed again on every resolve and falls back to a resource green. Setting available dims the
 * whole view. Images are loaded later through Glide, and loadImage keeps the last String URL so
 * that a later null call reloads it.
 */
package com.jaldara.cn.baseui.product

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.baseui.binding.SbuxProductViewBinding
import com.jaldara.cn.baseui.R
import com.bumptech.glide.Glide

class SbuxProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        // Color string used as the default card background; falls back to house green when unset or invalid
        var themeColor: String? = null
    }

    val binding: SbuxProductViewBinding =
        SbuxProductViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The initializer does not go through the setter, so the card is first painted when init
     * assigns this property.
     */
    var cardBackgroundColor = resolveDefaultColor()
        set(value) {
            field = value
            binding.cardView.setCardBackgroundColor(value)
        }

    var available: Boolean = true
        set(value) {
            field = value
            // Dims the whole view, children included, to 40% opacity when it is unavailable.
            alpha = if (value) 1f else 0.4f
        }

    var imageUrl: String? = null
        private set

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SbuxProductView, defStyle, 0)
        // Defaults to 1f, which leaves the layout size unchanged.
        val rate = array.getFloat(R.styleable.SbuxProductView_percentage, 1f)
        val layoutParams = binding.contentLayout.layoutParams
        // Scales the fixed layout size, so a width of 200 with a rate of 0.5 becomes 100.
        layoutParams.width = (layoutParams.width * rate).toInt()
        layoutParams.height = (layoutParams.height * rate).toInt()

        binding.imageView.transitionName =
            array.getString(R.styleable.SbuxProductView_foregroundTransitionName)
        binding.cardView.transitionName =
            array.getString(R.styleable.SbuxProductView_backgroundTransitionName)

        // An explicit backgroundColor attribute wins; otherwise the themeColor or green default is
        // used.
        cardBackgroundColor =
            array.getColor(R.styleable.SbuxProductView_backgroundColor, resolveDefaultColor())
        binding.cardView.setCardBackgroundColor(cardBackgroundColor)

        array.getDrawable(R.styleable.SbuxProductView_imageSrc)?.let {
            binding.imageView.setImageDrawable(it)
        }

        // Every attribute read must come before the recycle, because the TypedArray cannot be used
        // after it.
        array.recycle()
    }

    fun resolveDefaultColor(): Int {
        return themeColor?.let {
            try {
                // Color.parseColor throws on an unrecognised format, and that case falls back to
                // the resource green.
                Color.parseColor(it)
            } catch (e: Exception) {
                e.printStackTrace()
                context.getColor(R.color.appres_house_green)
            }
        } ?: context.getColor(R.color.appres_house_green)
    }

    fun loadResourceImage(image: Int?, placeholder: Int = R.drawable.img_product_default, error: Int = R.drawable.img_product_default) {
        Glide.with(context).load(image).placeholder(placeholder).error(error).fitCenter().into(binding.imageView)
    }

    fun loadImage(image: Any?, placeholder: Int = R.drawable.img_product_default, error: Int = R.drawable.img_product_default) {
        (image as? String)?.run {
            // Only String models are remembered; a resource id or other model leaves the previous
            // URL in place.
            imageUrl = this
        }
        // A null image reloads the last remembered URL.
        Glide.with(context).load(image ?: imageUrl).placeholder(placeholder).error(error).fitCenter().into(binding.imageView)
    }
}
