/*
 * Looks up the product row's views once, when the holder is built. Binding code can then read the
 * product view, title, subtitle and checkbox fields without repeated findViewById calls.
 */
package app.cache.adapter

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.drarovan.R

class ProductViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    val productView = itemView.findViewById<SbuxProductView>(R.id.productView)
    val titleView = itemView.findViewById<AppCompatTextView>(R.id.productTitleTextView)
    val subtitleView = itemView.findViewById<AppCompatTextView>(R.id.productSubtitleTextView)
    val checkBox = itemView.findViewById<CheckBox>(R.id.checkbox)
}
