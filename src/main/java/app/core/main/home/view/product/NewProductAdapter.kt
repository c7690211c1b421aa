package app.core.main.home.view.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.NewProductItemBinding
import app.util2.getColorValue
import app.util2.setTextColorOrDefault
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.data.models.NewProduct

/**
 * Cards of the home page's minor new-product shelf (item_home_new_product): name, button text and
 * the two images of each product; a tap reports the card and its product.
 */
class NewProductAdapter(
    private val products: List<NewProduct>,
    private val onItemClick: (View, NewProduct) -> Unit
) : RecyclerView.Adapter<NewProductAdapter.NewProductViewHolder>() {

    class NewProductViewHolder(val binding: NewProductItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewProductViewHolder =
        NewProductViewHolder(NewProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: NewProductViewHolder, position: Int) {
        val product = products[position]
        holder.binding.apply {
            setProduct(product)
            // product_name and product_button of the item layout
            subtitleText.text = product.name?.getDisplayText()
            subtitleText.setTextColorOrDefault(product.name?.color, getColorValue(R.color.appres_primary_label_color))
            titleText.text = product.buttonText?.getDisplayText()
            titleText.setTextColorOrDefault(product.buttonText?.color, getColorValue(R.color.appres_primary_label_color))
            // background_image and main_image of the item layout
            productImage.setImageUrl(product.backgroundImageUrl)
            badgeImage.setImageUrl(product.mainImageUrl)
            root.setOnClickListener { onItemClick(it, product) }
        }
    }
}
