/*
 * Shows a carousel's fixed title in one label and tints it with fixTitleColor when that string is
 * non-empty. When the string is empty, the label keeps its current colour, which may come from an
 * earlier bind.
 */
package app.ecommerce.carousel

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.SingleTextBinding4
import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel

class CarouselTitleViewHolder(val binding: SingleTextBinding4) : RecyclerView.ViewHolder(binding.root) {

    fun bindFixTitle(model: ECommerceGroupCarouselCommodityModel) {
        binding.labelView.text = model.fixTitle
        if (!model.fixTitleColor.isNullOrEmpty()) {
            binding.labelView.setTextColor(Color.parseColor(model.fixTitleColor))
        }
    }

}
