/*
 * Shows a product's notices as a list, one bound row per ECommerceProductNotice. setData swaps the
 * whole list and redraws every row, and a null list shows no rows. Each holder sets the notice on
 * its binding, hides the text when it is empty or the notice is a link, and makes the row's
 * content layout open the notice's link title and URL through gotoProductNotice.
 */
package app.ecommerce.productdetail

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.ProductNoticeBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.pay.view.ViewVisibilityUtils
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProductNotice

class NoticeAdapter(
    var notices: List<ECommerceProductNotice>?
) : RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        val view = DataBindingUtil.inflate<ProductNoticeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_e_commerce_product_detail_tips,
            parent,
            false
        )
        return NoticeViewHolder(view)
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder is never called for it.
     */
    override fun getItemCount() = notices?.size ?: 0

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        // The list can be swapped through the public notices property, so a null list here passes
        // a null notice to bindNotice.
        holder.bindNotice(notices?.get(position))
    }

    fun setData(list: List<ECommerceProductNotice>?) {
        notices = list
        // Every row is rebound, because no diff is made between the old and new lists.
        notifyDataSetChanged()
    }

    class NoticeViewHolder(
        val binding: ProductNoticeBinding
    ) : RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

        fun bindNotice(notice: ECommerceProductNotice?) {
            binding.productNotice = notice

            // Link notices hide their text as well as empty ones, and only plain notices with text
            // show it.
            if (TextUtils.isEmpty(notice?.text)) {
                ViewVisibilityUtils.setVisible(binding.content, false)
            } else if (notice?.isLink() == true) {
                ViewVisibilityUtils.setVisible(binding.content, false)
            } else {
                ViewVisibilityUtils.setVisible(binding.content, true)
            }

            // The text is set even when hidden, and a null text becomes an empty string so
            // fromHtml is given a value.
            binding.content.text = Html.fromHtml(notice?.text ?: "", Html.FROM_HTML_MODE_LEGACY)

            with(binding.contentLayout) {
                // The listener is set again on each bind, so it always uses the notice this holder
                // currently shows.
                onNoDoubleClick {
                    gotoProductNotice(
                        binding.root.context,
                        notice?.linkTitle ?: "",
                        notice?.linkUrl ?: ""
                    )
                }
            }
        }
    }
}
