/*
 * A RecyclerView list adapter for search recommendation rows. Each row inflates
 * item_e_commerce_search_product through data binding, sets the item as the binding's
 * recommendNames variable and renders nameWithColor as HTML in the name view. Lists arrive through
 * submitList, and ProductDiffCallback decides which rows need rebinding.
 */
package app.search.delivery

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.SearchRecommendNamesBinding
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceSearchRecommendNames

class ECommerceSearchProductAdapter()
    : ListAdapter<ECommerceSearchRecommendNames, ECommerceSearchProductAdapter.ProductViewHolder>(ProductDiffCallback) {
    class ProductViewHolder(private val binding: SearchRecommendNamesBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: ECommerceSearchRecommendNames) {
            // With an empty or null nameWithColor the name is cleared, so a recycled row does not keep
            // the text it showed before.
            binding.recommendNames = product
            if (!TextUtils.isEmpty(product.nameWithColor)) {
                // FROM_HTML_MODE_LEGACY parses nameWithColor as HTML, so tags inside the string
                // style the text rather than showing as literal characters.
                binding.name.text = Html.fromHtml(product.nameWithColor, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.name.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself when it places
        // the holder.
        val binding = DataBindingUtil.inflate<SearchRecommendNamesBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_e_commerce_search_product, parent, false
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // getItem reads from the list that submitList most recently applied.
        val product = getItem(position)
        holder.bind(product)
    }
}
