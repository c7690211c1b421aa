/*
 * Lists the products of a pickup order in a RecyclerView, one row per ECommercePickupOrderProduct.
 * The adapter keeps the list in mData, creates one OrderProductBinding row per view holder, and
 * passes each position's product to its holder. The holder fills in the name, spec, price,
 * quantity, image, labels, refund text and strikethrough price. setData swaps the whole list, and
 * navigationLocked, true by default, decides whether tapping a row opens the pickup product detail
 * page.
 */
package app.ecommerce.order.adapter

import app.ecommerce.util.symbolRelativeSpan
import ecommerce.price.format.formatUnderlinePrice
import ecommerce.price.format.formatPickupPrice
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrderProduct
import com.jaldara.cn.ecommerce.common.model.ProductCategory
import app.core.MainApplication
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.OrderProductBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.productdetail.bindProductLabels
import app.ecommerce.util.loadImage
import app.pay.view.invisible
import app.util3.onNoDoubleClick

class PickupOrderProductAdapter(
    val mRecyclerView: RecyclerView,
    var mData: List<ECommercePickupOrderProduct> = mutableListOf(),
    val activity: Context,
    // When true, tapping an item does not open the product detail page.
    private val navigationLocked: Boolean = true
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val manager: MainApplication by lazy { MainApplication.getInstance() }
    /**
     * The inflater is obtained lazily from the given Context, so it is first looked up when the
     * first row is created.
     */
    private val inflater: LayoutInflater by lazy { activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns PickupOrderProductViewHolder
        // and there is one view type.
        val viewHolder = holder as PickupOrderProductViewHolder
        val product = mData[position]
        viewHolder.bindData(product, activity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<OrderProductBinding>(
                inflater,
                R.layout.item_order_lifehouse,
                parent,
                false
            )
        // Every holder receives the adapter's navigationLocked flag, so the same tap behavior
        // applies to every row.
        return PickupOrderProductViewHolder(
            binding,
            navigationLocked = navigationLocked
        )
    }

    fun setData(data: List<ECommercePickupOrderProduct>) {
        mData = data
        // notifyDataSetChanged rebinds every visible row, because the list is replaced with no
        // diffing.
        notifyDataSetChanged()
    }

    class PickupOrderProductViewHolder(
        val binding: OrderProductBinding,
        val navigationLocked: Boolean
    ) : RecyclerView.ViewHolder(binding.root),
        ECommerceNavigator {
        fun bindData(data: ECommercePickupOrderProduct, activity: Context) {
            // The listener is set again on each bind, so a recycled row opens the product it is
            // showing now.
            binding.root.onNoDoubleClick {
                if (!navigationLocked) {
                    // If there is no current base activity, the tap does nothing; a null menuSpuId
                    // is passed on as an empty string.
                    ECommerceEntry.getInstance().app.getCurrentBaseActivity()?.let {
                        gotoPickupProductDetailWithAnimation(
                            it,
                            binding.badgeImageView,
                            data.menuSpuId ?: ""
                        )
                    }
                }
            }

            // Text, color, drawables and padding for tvRefund are set only when refundInformation
            // is non-null.
            if (data.refundInformation != null) {
                binding.tvRefund.invisible(true)
                binding.tvRefund.text = data.refundInformation
                binding.tvRefund.setTextColor(
                    binding.tvRefund.resources.getColor(
                        R.color.color_green_00A862,
                        null
                    )
                )
                binding.tvRefund.setCompoundDrawables(null, null, null, null)
                binding.tvRefund.compoundDrawablePadding = 0
            } else {
                binding.tvRefund.invisible(false)
            }

            binding.nameView.text = data.specName
            binding.noteView.text = data.formatPickupPrice().symbolRelativeSpan()
            binding.totalView.text = data.name
            // The quantity gets an x prefix, for example qty 3 shows x3.
            binding.tvCount.text = "x${data.qty}"
            binding.badgeImageView.loadImage(
                data.imgUrl,
                R.drawable.image_default,
                R.drawable.image_default
            )
            // Each label's code and name are copied, its type is turned into a string, and the
            // last two fields are null; a null labelList passes null.
            binding.tagGroup.bindProductLabels(data.labelList?.map { productLabel ->
                ProductCategory(
                    productLabel.code,
                    productLabel.name,
                    productLabel.type?.toString(),
                    null,
                    null
                )
            })
            // The strikethrough price is set only when an underline price exists; without one,
            // subtotalView is cleared.
            binding.subtotalView.text = ""
            data.underlinePriceInt?.run {
                binding.subtotalView.text = data.formatUnderlinePrice().symbolRelativeSpan()
                // Assigning paintFlags replaces every other flag the view had with the
                // strikethrough flag alone.
                binding.subtotalView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }


        }

    }
}
