/*
 * Binds popup coffee card products into product view holders, showing image, name and spec and
 * checking the box from the adapter's selected positions.
 */
package app.coffee.card.injector

import app.cache.adapter.ProductViewHolder
import app.cache.adapter.SelectableAdapter
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.mop.coffee.card.fragment.PopupCoffeeCardProduct

class PopupCoffeeCardAdapter: SelectableAdapter<PopupCoffeeCardProduct>() {
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Assumes data is non-null; a null list throws here.
        val item = data!![position]
        val productView: SbuxProductView = holder.productView
        productView.loadImage(item.defaultImage)
        holder.titleView.text = item.name
        // No spec gives a two-line title and a blank subtitle; otherwise a one-line title with the
        // spec below.
        if (item.specAttr.isNullOrEmpty()) {
            holder.titleView.setLines(2)
            holder.subtitleView.text = ""
        } else {
            holder.titleView.setLines(1)
            holder.subtitleView.text = item.specAttr
        }
        holder.checkBox.isChecked = selectedPositions.contains(position)
    }
}
