/*
 * Renders a list of pickup cart products, each row with a failure reason, dimmed image, prices,
 * spec text and an optional activity banner. The adapter owns a public mutable product list and
 * hands each entry to a view holder that fills the row and wires its clicks. Checkbox selection is
 * stored in the shared CartManager.pickupItemIds collection, not in the adapter, and each toggle
 * re-posts the view model's cart detail value to notify observers. A long press confirms and then
 * deletes one item through the view model, and a tap opens product detail. Checkbox visibility
 * follows the PickupBagAdapter2.showingSuspension flag.
 */
package app.ecommerce.bag.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.ecommerce.databinding.ECommerceDiscountItemBinding as ItemPickupFailBagBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.loadImage
import app.ecommerce.util.symbolRelativeSpan
import app.pay.dialog.AppAlertDialog
import app.pay.view.ViewVisibilityUtils
import app.util3.dp
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.common.model.PickUpProductInfo
import com.jaldara.cn.ecommerce.ui.bag.ECommercePickupBagViewModel

class PickupBagAdapter(
    private val mStore: ECommerceStore,
    val mData: MutableList<PickUpProductInfo>,
    private val activity: Context,
    private val viewModel: ECommercePickupBagViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ECommerceNavigator {
    private val appComponent: MainApplication by lazy {
        MainApplication.instance
    }
    /**
     * The inflater comes from the application's system service rather than from the parent view's
     * context.
     */
    private val mLayoutInflater: LayoutInflater by lazy {
        appComponent.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    /**
     * Passed to every bind call as its code argument.
     */
    var sourceCode = ""
    /**
     * Because mData is public and mutable, callers that change it must also notify the adapter so
     * the count and the rows stay consistent.
     */
    override fun getItemCount(): Int = mData.size

    /**
     * The stored context is cast to Activity for the delete dialog and to AppCompatActivity for
     * navigation, so it must be an AppCompatActivity.
     */
    class PickupBagViewHolder(
        val binding: ItemPickupFailBagBinding,
        val activity: Context
    ) : RecyclerView.ViewHolder(binding.root), ECommerceNavigator {


        fun bind(
            mStore: ECommerceStore,
            data: PickUpProductInfo,
            position: Int,
            viewModel: ECommercePickupBagViewModel,
            code: String
        ) {
            // INVISIBLE rather than GONE keeps the checkbox's space, so the row layout does not
            // shift while suspension mode is showing.
            if (PickupBagAdapter2.showingSuspension) {
                binding.cbCheck.visibility = View.INVISIBLE
            } else {
                binding.cbCheck.visibility = View.VISIBLE
                binding.cbCheck.isClickable = true
                binding.cbCheck.isEnabled = true
                binding.cbCheck.setOnClickListener {
                    // The listener runs after the checkbox has toggled, so isChecked is already
                    // the new state; items with a null id are never added to or removed from the
                    // set.
                    val isSelected = binding.cbCheck.isChecked
                    val itemId = data.cartProductId
                    if (itemId != null) {
                        if (isSelected) {
                            CartManager.pickupItemIds.add(itemId)
                        } else {
                            CartManager.pickupItemIds.remove(itemId)
                        }
                    }
                    // Re-assigning the current value notifies observers of the selection change
                    viewModel.mopCartDetailMutable.value =
                        viewModel.mopCartDetailMutable.value
                }
            }
            // Checked state is restored from the shared set on every bind because recycled views
            // keep the previous row's state; a null id is looked up as "".
            binding.cbCheck.isChecked =
                CartManager.pickupItemIds.contains(data.cartProductId ?: "")
            binding.tvFailReason.text = data.failureReason
            binding.tvTitle.text = data.name
            binding.tvPrice.text = data.getPriceWithDot().symbolRelativeSpan()
            // The struck-through original price appears only when underlinePriceInt exists;
            // otherwise it is hidden but keeps its space. Assigning paintFlags replaces any other
            // paint flags on the view.
            if (null != data.underlinePriceInt) {
                binding.tvDiscount.text = data.getUnderlinePriceWithDot().symbolRelativeSpan()
                binding.tvDiscount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvDiscount.visibility = View.VISIBLE
            } else {
                binding.tvDiscount.visibility = View.INVISIBLE
            }
            binding.ivItem.loadImage(
                data.imgUrl,
                R.drawable.image_default,
                R.drawable.image_default
            )
            // Every row's image is drawn at half opacity.
            binding.ivItem.alpha = 0.5f

            // Spec values are joined with "/": for specs Red and L, index 0 is not last and adds
            // "Red/", index 1 is last and adds "L", giving "Red/L".
            if (!data.specList.isNullOrEmpty()) {
                binding.tvColor.visibility = View.VISIBLE
                var str = ""
                data.specList?.forEachIndexed { index, specListBean ->
                    str += if (index == (data.specList?.size ?: 0) - 1) {
                        specListBean.specValue
                    } else {
                        "${specListBean.specValue}/"
                    }

                }
                binding.tvColor.text = str
            } else {
                binding.tvColor.visibility = View.INVISIBLE
            }

            binding.also {

                // Returning true consumes the long press, so the row's tap handler does not also
                // fire. Confirming deletes just this item, passing one-element id lists.
                it.root.setOnLongClickListener {
                    AppAlertDialog(activity as Activity) {
                        title = activity.resources.getString(R.string.e_commerce_confirm_delete)
                        positiveRes = R.string.e_commerce_confirm_delete
                        negativeRes = R.string.e_commerce_search_cancel
                        onPositiveClick = {
                            viewModel.delCartData(
                                arrayListOf(data.cartProductId ?: ""),
                                arrayListOf(data.menuSkuId ?: "")
                            )
                        }
                    }
                    return@setOnLongClickListener true
                }
                // The image view is passed along so the detail screen can animate from it, with
                // "ec_cart_view" as the source tag.
                it.root.onNoDoubleClick {
                    gotoPickupProductDetailWithAnimation(
                        activity as AppCompatActivity,
                        it.ivItem,
                        data.menuSpuId ?: "",
                        "ec_cart_view",
                        data.cartProductId ?: "",
                        mStore
                    )
                }
            }
            bindActivityInfo(
                binding,
                data,
                mStore,
                viewModel,
            )
        }


        /**
         * The banner area shows only when show is true. Clicking it checks the venue for the
         * activity id, using "" if the id is missing.
         */
        fun bindActivityInfo(
            view: ItemPickupFailBagBinding,
            activityInfo: PickUpProductInfo,
            store: ECommerceStore,
            viewModel: ECommercePickupBagViewModel,
        ) {
            ViewVisibilityUtils.setVisible(view.clDiscount, activityInfo.show)
            view.clDiscount.onNoDoubleClick {
                viewModel.checkVenue(
                    activityInfo.activityInfo?.activity?.activityId ?: "",
                    store
                )
            }

            if (activityInfo.show) {
                view.tvActivity.text = activityInfo.activityInfo?.activity?.activityName
                // The activity name is visible only when isShowActivity equals 1.
                ViewVisibilityUtils.setVisible(
                    view.tvActivity,
                    activityInfo.activityInfo?.bffCopywriting?.isShowActivity == 1
                )
            }

            // New params are built on every bind and replace bottomLayout's params, so margins
            // from a recycled row never carry over.
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            // With a line and a banner, the margins are 7dp left and right and 8dp on top. With a
            // line only, the margins are 7dp on the sides. Without a line, there are no margins
            // and a different rounded background is used.
            if (activityInfo.showLine) {
                if (activityInfo.show) {
                    params.setMargins(
                        7.dp,
                        8.dp,
                        7.dp,
                        0
                    )
                } else {
                    params.setMargins(7.dp, 0, 7.dp, 0)
                }
                view.bottomLayout.setBackgroundResource(R.drawable.item_bg_grey_6round)
            } else {
                params.setMargins(0, 0, 0, 0)
                view.bottomLayout.setBackgroundResource(R.drawable.bg_grey_12round_btn)

            }
            view.bottomLayout.layoutParams = params
        }

    }


    /**
     * The cast holds because onCreateViewHolder only ever creates PickupBagViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PickupBagViewHolder).bind(mStore, mData[position], position, viewModel, sourceCode)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // given only for its layout params.
        val binding = DataBindingUtil.inflate<ItemPickupFailBagBinding>(
            mLayoutInflater,
            R.layout.item_pickup_fail_bag,
            parent,
            false
        )
        return PickupBagViewHolder(binding, activity)
    }
}
