/*
 * Lists the products of an order, one row per product, each bound to a data-binding layout that
 * shows image, title, spec text, price, quantity and optional labels. The adapter only forwards
 * each product and the given context to its view holder; all display rules live in the holder's
 * bind. Tapping a row opens the product detail for its menuSpuId from whichever activity is
 * current. The refund or custom-cup status line is handled only when the context is an
 * ECommerceOrderDetailActivity.
 */
package app.ecommerce.order.adapter

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.logging.Logger
import app.util3.onNoDoubleClick
import app.ecommerce.ECommerceEntry
import app.ecommerce.navigation.ECommerceNavigator
import ecommerce.price.format.formatPrice
import app.ecommerce.util.loadImage
import app.ecommerce.databinding.ECommerceOrderProductItemBinding
import app.ecommerce.productdetail.bindProductLabels
import app.util2.setVisible
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct
import com.jaldara.cn.ecommerce.common.model.RefundStatus
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderDetailActivity

class SettleComboChildAdapter(
    var mData: List<ECommerceOrderProduct> = ArrayList(),
    private val activity: Context,
    private val showLabels: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are inflated with the application instance's inflater, not with the parent's context.
     */
    private val commonService: MainApplication by lazy {
        MainApplication.getInstance()
    }

    private val layoutInflater: LayoutInflater by lazy {
        commonService.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getItemCount(): Int = mData.size

    /**
     * Every holder comes from onCreateViewHolder, so the cast to SettleComboChildViewHolder always
     * holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SettleComboChildViewHolder).bind(mData[position],activity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SettleComboChildViewHolder(
            DataBindingUtil.inflate(layoutInflater, R.layout.item_e_commerce_settle_combo_child_item,
            parent, false), showLabels)
    }

    class SettleComboChildViewHolder(
        val binding: ECommerceOrderProductItemBinding,
        private val showLabels: Boolean
    ) : RecyclerView.ViewHolder(binding.root), ECommerceNavigator {
        fun bind(data: ECommerceOrderProduct, activity: Context) {
            binding.apply {
                product = data
                // The callback returns early when the current activity is not an
                // AppCompatActivity, and does nothing when menuSpuId is null or empty.
                root.onNoDoubleClick(
                    callback = {
                        val currentActivity = ECommerceEntry.getInstance().app.activityTracker.currentActivity as? AppCompatActivity ?: return@onNoDoubleClick
                        if (!data.menuSpuId.isNullOrEmpty()) {
                            gotoProductDetailWithAnimation(
                                currentActivity,
                                ivImg,
                                data.menuSpuId ?: "",
                            )
                        }
                    }
                )
                tvTitle.text = data.menuSpuName
                var showRefundText = false
                // On the detail screen the status line is hidden first so a recycled row does not
                // keep the previous product's text; it is shown again below only when a refund or
                // custom-cup case applies.
                if (activity is ECommerceOrderDetailActivity) tvRefund.setVisible(false)
                // 售后状态展示
                if (activity is ECommerceOrderDetailActivity && !data.refundStatus.orEmpty().contains("NONE")) {
                    if (data.refundInformation != null) {
                        tvRefund.setVisible(true)
                        if (data.refundStatus.orEmpty().contains(RefundStatus.REFUND_SUCCESS.code)) {
                            tvRefund.setTextColor(
                                tvRefund.resources.getColor(
                                    R.color.color_green_00A862,
                                    null
                                )
                            )
                        } else {
                            tvRefund.setTextColor(
                                tvRefund.resources.getColor(
                                    R.color.color_red_E75B52,
                                    null
                                )
                            )
                        }
                        tvRefund.text = data.refundInformation
                        showRefundText = true
                    } else {
                        tvRefund.setVisible(false)
                    }
                }

                // 定制杯子展示
                if (activity is ECommerceOrderDetailActivity && !showRefundText) { // 售后和定制杯子只能存在一种
                    // Only a product with customCupFlag 1 and a customCup is checked: an approval
                    // status containing APPROVE_FAILED shows updateButtonMsg, or the default
                    // change text when that is null, in green.
                    if (data.customCupFlag == 1) {
                        data.customCup?.apply {
                            if (approvalStatus.orEmpty().contains("APPROVE_FAILED")) {
                                tvRefund.setVisible(true)
                                tvRefund.text =
                                    updateButtonMsg ?: tvRefund.resources.getString(R.string.e_commerce_change_text)
                                tvRefund.setTextColor(
                                    tvRefund.resources.getColor(
                                        R.color.color_green_00A862,
                                        null
                                    )
                                )
                            } else {
                                if (showRefundText) {
                                    tvRefund.setVisible(false)
                                } else {
                                    Logger.baseInfo("")
                                }
                            }
                        }
                    }
                }

                // The default image serves as both the placeholder and the error drawable.
                ivImg.loadImage(data.imgUrl, R.drawable.image_default, R.drawable.image_default)
                if (!data.specList.isNullOrEmpty()) {
                    tvColor.visibility = View.VISIBLE
                    var formatText = ""
                    // Spec values are joined with "/" and no trailing slash: for values S and Red,
                    // index 0 gives "S/" and the last index gives "S/Red".
                    data.specList?.forEachIndexed { index, specListItem ->
                        run {
                            formatText = if (index == (data.specList?.size ?: 0) - 1) {
                                formatText + specListItem.specValue
                            } else {
                                "${formatText + specListItem.specValue}/"
                            }
                        }
                    }
                    tvColor.text = formatText
                } else if (!data.meta.isNullOrEmpty()) {

                    var formatText = ""
                    data.meta?.forEachIndexed { index, specListItem ->
                        run {
                            formatText = if (index == (data.meta?.size ?: 0) - 1) {
                                formatText + specListItem.specValue
                            } else {
                                "${formatText + specListItem.specValue}/"
                            }
                        }
                    }
                    tvColor.visibility = View.VISIBLE

                    tvColor.text = formatText
                } else {
                    tvColor.visibility = View.GONE
                }

                // Labels are bound only when the adapter was created with showLabels true, which
                // is the default.
                if (showLabels) {
                    rvNew.bindProductLabels(data.labelList)
                }
                // A price of exactly -1 shows completePrice as given; any other price, including
                // null, is shown through formatPrice. Either result is prefixed with the yen sign.
                priceText.text =
                    "\u00A5" + (if (data.price != null &&
                        data.price == -1
                    ) data.completePrice else data.formatPrice())
                // The quantity is shown with an "x" prefix, so a qty of 2 reads "x2".
                tvCount.text = "x${data.qty}"
            }
        }
    }
}
