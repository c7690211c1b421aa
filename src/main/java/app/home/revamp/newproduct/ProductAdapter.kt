/*
 * Shows a horizontal list of product cards whose width is computed from the available width and
 * the product count, and loads each card's background and badge images. setProducts replaces the
 * list, recomputes the width, rebinds and scrolls back to the start. Images are loaded on bind and
 * loaded again with fresh callbacks each time a card is attached to the window.
 * animateVisibleItems and animateItemAt reach cards through the RecyclerView kept from
 * onAttachedToRecyclerView, so they do nothing before the adapter is attached.
 */
package app.home.revamp.newproduct

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.blur.setupBlur
import app.home.databinding.NewProductItemBinding
import app.image.ImageCallbacks
import app.image.SbuxImageConfig
import app.util2.dpToPx
import app.util2.getColorValue
import app.util2.setTextColorOrDefault
import app.util3.onNoDoubleClick
import com.jaldara.cn.baseui.image.SbuxImageView
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.data.models.NewProduct

/**
 * availableWidth is in pixels; onItemClickListener receives the card's root view and its product.
 */
class ProductAdapter(
    private val availableWidth: Int,
    private val onItemClickListener: (View, NewProduct) -> Unit
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    class ProductViewHolder(val binding: NewProductItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val products = arrayListOf<NewProduct>()

    private var recyclerView: RecyclerView? = null

    /**
     * Stays null until the first setProducts call, and cards are not resized until then.
     */
    private var itemWidth: Float? = null

    /**
     * Removes three 16dp gaps, plus a fourth when there are more than two products so part of the
     * next card shows, then splits the rest in two. If 16dp is 48px and availableWidth is 1080,
     * more than two products give (1080 - 144 - 48) / 2 = 444, otherwise (1080 - 144) / 2 = 468.
     */
    private fun updateItemWidth() {
        val product = products
        val x = 3 * 16.dpToPx().toFloat()
        val y = 2

        val result =
            (if (product.size > y) {
                (availableWidth.toFloat() - x) - 16.dpToPx()
            } else {
                availableWidth - x
            }) / y

        itemWidth = result
    }

    /**
     * The badge is shown only after its image loads and is hidden if the load fails.
     */
    private fun bindImages(
        productImage: SbuxImageView,
        badgeImage: SbuxImageView,
        product: NewProduct
    ) {
        productImage.setPlaceholder(R.drawable.home_product_background_placeholder)
        productImage.setErrorConfig(
            SbuxImageConfig(
                drawableRes = R.drawable.home_product_background_placeholder,
                scaleType = ImageView.ScaleType.FIT_START
            )
        )
        productImage.setCacheEnabled()
        productImage.setAutoPlay(false)
        productImage.setImageUrl(product.backgroundImageUrl)

        badgeImage.setImageCallback(
            ImageCallbacks(
                { badgeImage.visibility = View.VISIBLE },
                { badgeImage.visibility = View.GONE }
            )
        )
        badgeImage.setCacheEnabled()
        badgeImage.setAutoPlay(false)
        badgeImage.setImageUrl(product.mainImageUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val navBinding =
            NewProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(navBinding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val size = itemWidth?.toInt()
        // Layout params are changed only when the width differs, which avoids a relayout on every
        // rebind of a card that already has the right size. A width of 444 gives a height of (444
        // / 0.6785714).toInt() = 654.
        if (size != null && holder.binding.root.layoutParams.width != size) {
            holder.binding.root.apply {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    width = size
                    // Keep the card's fixed aspect ratio
                    height = (size / 0.6785714f).toInt()
                }
            }
        }
        // A position past the end of the list leaves the card sized but unbound.
        val product = products.getOrNull(position) ?: return
        holder.binding.apply {
            this.product = product
            blurView.setupBlur(root as? ViewGroup, 20f)

            subtitleText.text = product.name?.getDisplayText()
            subtitleText.setTextColorOrDefault(
                product.name?.color,
                getColorValue(R.color.appres_primary_label_color)
            )

            titleText.text = product.buttonText?.getDisplayText()
            titleText.setTextColorOrDefault(
                product.buttonText?.color,
                getColorValue(R.color.appres_primary_label_color)
            )

            bindImages(productImage, badgeImage, product)
            // The listener gets the product captured at bind time, so a recycled card reports
            // whatever it was last bound to.
            root.onNoDoubleClick {
                onItemClickListener.invoke(root, product)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setProducts(newProducts: ArrayList<NewProduct>) {
        products.clear()
        products.addAll(newProducts)
        updateItemWidth()
        notifyDataSetChanged()
        // Scrolls only when there are items and the adapter is attached.
        recyclerView?.takeIf { products.isNotEmpty() }?.scrollToPosition(0)
    }

    override fun getItemCount(): Int {
        return products.size
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onViewAttachedToWindow(holder: ProductViewHolder) {
        super.onViewAttachedToWindow(holder)
        // layoutPosition can be past the end of the list during a data change; getOrNull skips
        // those cards.
        val product = products.getOrNull(holder.layoutPosition) ?: return
        loadImages(holder, product)
    }

    /**
     * findViewHolderForAdapterPosition gives null for cards that are not laid out, and
     * getLocalVisibleRect is false for cards fully off screen, so only visible cards reload. Each
     * successful image load calls loadSuccess, so the first card can start its animation up to
     * twice.
     */
    fun animateVisibleItems(duration: Long) {
        for ((index, product) in products.withIndex()) {
            val holder = recyclerView?.findViewHolderForAdapterPosition(index) as? ProductViewHolder
            if (holder?.binding?.root?.getLocalVisibleRect(Rect()) == true) {
                loadImages(holder, product) {
                    // Only the first item animates, once its images have loaded
                    if (index == 0) {
                        startImageAnimation(holder, duration)
                    }
                }
            }
        }
    }

    /**
     * clearImage runs before each load so a recycled card does not keep the previous product's
     * image. loadSuccess is optional and runs after each image that loads.
     */
    private fun loadImages(
        holder: ProductViewHolder,
        product: NewProduct,
        loadSuccess: (() -> Unit)? = null
    ) {
        holder.binding.productImage.apply {
            clearImage()
            setCacheEnabled()
            setAutoPlay(false)
            setImageCallback(
                ImageCallbacks(
                    { loadSuccess?.invoke() }
                )
            )
            setImageUrl(product.backgroundImageUrl)
        }

        holder.binding.badgeImage.apply {
            clearImage()
            setCacheEnabled()
            setAutoPlay(false)
            setImageCallback(
                ImageCallbacks(
                    {
                        visibility = View.VISIBLE
                        loadSuccess?.invoke()
                    },
                    { visibility = View.GONE }
                )
            )
            setImageUrl(product.mainImageUrl)
        }
    }

    /**
     * Unlike animateVisibleItems, this does not reload images and plays the animation right away
     * if the card is visible.
     */
    fun animateItemAt(adapterPosition: Int, duration: Long) {
        val holder = recyclerView?.findViewHolderForAdapterPosition(adapterPosition) as? ProductViewHolder
        if (holder?.binding?.root?.getLocalVisibleRect(Rect()) == true) {
            startImageAnimation(holder, duration)
        }
    }

    /**
     * Both images get the same repeat count and duration.
     */
    private fun startImageAnimation(holder: ProductViewHolder, duration: Long) {
        holder.binding.productImage.apply {
            setRepeatCount(1)
            playAnimation(duration)
        }
        holder.binding.badgeImage.apply {
            setRepeatCount(1)
            playAnimation(duration)
        }
    }

}
