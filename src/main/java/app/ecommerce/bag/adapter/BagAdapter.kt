/*
 * Feeds the delivery bag RecyclerView from two lists and picks one of three holders per position.
 * Available products and combos both inflate item_bag, and failure rows inflate item_fail_bag.
 * Each holder's bind reads the selection from CartManager, registers its quantity field in the
 * shared editTexts map, and wires clicks to row actions or to the view model's updateCart. Edit
 * mode is a single companion flag, so it applies to every adapter at once and reaches a row only
 * when that row is bound again.
 */
package app.ecommerce.bag.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.ECommerceFilterBinding2
import app.ecommerce.databinding.ProductSelectionBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.loadImage
import app.ecommerce.util.symbolRelativeSpan
import app.ecommerce.util2.getMemberLevelCode
import app.pay.dialog.AppAlertDialog
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceUpdateCartDataBody
import com.jaldara.cn.ecommerce.common.model.ProductInfo
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/** The bag row holder under the name the row actions use. */
typealias BagItemViewHolder = BagAdapter.BagItemViewHolder

/**
 * The delivery bag list: available products and combos (item_bag) followed by the failure products
 * (item_fail_bag). Quantity, delete and detail actions go to the bag's view model; the selection
 * lives in CartManager. isAllChecked tells whether the rows' activity ids are sent with a detail
 * request.
 */
class BagAdapter(
    val comtext: Context,
    private val viewModel: ECommerceBagViewModel,
    private val products: List<ProductInfo>,
    private val failureProducts: List<ProductInfo> = emptyList(),
    val isAllChecked: Boolean? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ECommerceNavigator {

    /**
     * Companion state is shared by all BagAdapter instances and their holders, not kept per list.
     */
    companion object {
        /**
         * These are the view types that getItemViewType returns and onCreateViewHolder matches.
         */
        const val TYPE_PRODUCT = 0
        const val TYPE_COMBO = 1
        const val TYPE_FAIL = 2

        /** The quantity fields of the bound rows, keyed by menuSkuId (products) or comboSerialId (combos). */
        val editTexts = ConcurrentHashMap<String, EditText>()

        /** True outside the bag's edit (manage) mode. */
        var isEnabled = true

        /**
         * Returns the adapter's own flag, which is null when the constructor got no value.
         */
        fun isAllChecked(adapter: BagAdapter): Boolean? = adapter.isAllChecked

        /** Update tips from the server are shown only outside edit mode. */
        fun shouldShowUpdateInfo(): Boolean = isEnabled
    }

    /**
     * Products take positions 0 until products.size and failures follow. With 3 products and 2
     * failures the count is 5.
     */
    override fun getItemCount(): Int = products.size + failureProducts.size

    override fun getItemViewType(position: Int): Int = when {
        // This case is checked first, so positions past the products never index products. Whether
        // a row is a combo depends on comboInfo alone.
        position >= products.size -> TYPE_FAIL
        products[position].comboInfo != null -> TYPE_COMBO
        else -> TYPE_PRODUCT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Every holder gets the adapter's context, not the parent's. The long-press dialogs
            // later cast that context to Activity.
            TYPE_FAIL -> FailItemViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_fail_bag, parent, false), comtext
            )
            // Combos reuse the product row layout, and only the holder class differs.
            TYPE_COMBO -> BaseComboViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_bag, parent, false), comtext
            )
            else -> BagItemViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_bag, parent, false), comtext
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Failure rows subtract products.size. With 3 products, position 4 binds
        // failureProducts[1].
        when (holder) {
            is BagItemViewHolder -> holder.bind(products[position], viewModel, this)
            is BaseComboViewHolder -> holder.bind(products[position], viewModel)
            is FailItemViewHolder -> holder.bind(failureProducts[position - products.size], viewModel)
        }
    }

    /** One available product: check box, price, quantity stepper and delete on long press. */
    class BagItemViewHolder(val binding: ECommerceFilterBinding2, val activity: Context) :
        RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

        companion object {
            /**
             * A static bridge to the holder's updateQuantity.
             */
            fun updateQuantity(
                holder: BagItemViewHolder, viewModel: ECommerceBagViewModel, product: ProductInfo,
                quantity: String, isAdd: Boolean
            ) = holder.updateQuantity(viewModel, product, quantity, isAdd)
        }

        fun bind(data: ProductInfo, viewModel: ECommerceBagViewModel, adapter: BagAdapter) {
            binding.tvTitle.text = data.name
            binding.tvColor.text = data.specList?.joinToString("/") { it.toString() }
            binding.tvPrice.text = data.priceString.symbolRelativeSpan()
            binding.ivItem.loadImage(data.imgUrl, R.drawable.image_default, R.drawable.image_default)
            binding.tvCount.setText(data.qty)
            // The tag keeps the bound quantity string beside the editable text, so the bound value
            // is still known after the user types.
            binding.tvCount.tag = data.qty
            // Rows without a menuSkuId all share the key "", so each binding of such a row
            // replaces the previous entry.
            editTexts[data.menuSkuId ?: ""] = binding.tvCount
            // Outside edit mode the box mirrors the pay request items, and in edit mode it mirrors
            // the deletion selection. A null itemNo is looked up as "".
            binding.cbCheck.isChecked = if (isEnabled) {
                CartManager.getPayRequestItemNos().contains(data.itemNo ?: "")
            } else {
                CartManager.selectedIds.contains(data.itemNo ?: "")
            }
            binding.tvCount.setOnFocusChangeListener { _, hasFocus ->
                QtyFocusListener(data, this, viewModel).invoke(hasFocus)
            }
            // Starts at the bound quantity, or 0 when qty is null or not a number. It is handed to
            // the decrement action as a mutable box.
            val qty = Ref.IntRef().apply { element = data.qty?.toIntOrNull() ?: 0 }
            binding.ivMinus.onNoDoubleClick { BagQuantityDecrementAction(data, qty, this, viewModel).invoke() }
            binding.ivAdd.onNoDoubleClick {
                // The new value is recomputed from data.qty on each click. With qty "2", every
                // click sends "3" as an add until the row is bound with new data, and a
                // non-numeric qty sends "1".
                updateQuantity(viewModel, data, ((data.qty?.toIntOrNull() ?: 0) + 1).toString(), true)
            }
            binding.tvCustomize.onNoDoubleClick { CustomCupEditAction(viewModel, data, this).invoke() }
            binding.root.onNoDoubleClick { BagProductDetailAction(adapter, this, data).invoke() }
            // Returning true consumes the long press. The cast requires the holder's context to be
            // an Activity, otherwise it throws ClassCastException.
            binding.root.setOnLongClickListener {
                AppAlertDialog(activity as Activity, BagDeleteDialogConfigurer(this, data, viewModel))
                true
            }
        }

        /** Sends the new quantity of this row with the current selection. */
        fun updateQuantity(viewModel: ECommerceBagViewModel, product: ProductInfo, quantity: String, isAdd: Boolean) {
            // Sends the row's itemNo as both itemNo and updateItemNo, plus the member level as a
            // string. The checked item numbers and combo ids are copied from CartManager at the
            // moment of the call.
            viewModel.updateCart(
                ECommerceUpdateCartDataBody(
                    menuSkuId = product.menuSkuId,
                    qty = quantity,
                    itemNo = product.itemNo,
                    updateItemNo = product.itemNo,
                    checkedItemNo = CartManager.getPayRequestItemNos().toMutableList(),
                    isAdd = isAdd,
                    userLevel = getMemberLevelCode().toString(),
                    checkComboSerialId = CartManager.getComboIds().toMutableList(),
                    activityId = product.activityInfo?.activityId
                )
            )
        }
    }

    /** One combo: its name and quantity stepper; the quantity is the combo's. */
    open class BaseComboViewHolder(val binding: ECommerceFilterBinding2, val activity: Context) :
        RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

        companion object {
            /**
             * A static bridge to the holder's updateComboQty.
             */
            fun updateComboQtyBridge(
                holder: BaseComboViewHolder, viewModel: ECommerceBagViewModel, product: ProductInfo,
                quantity: String, isAdd: Boolean
            ) = holder.updateComboQty(viewModel, product, quantity, isAdd)
        }

        fun bind(data: ProductInfo, viewModel: ECommerceBagViewModel) {
            // A row without comboInfo returns here and keeps whatever the recycled view showed
            // before.
            val combo = data.comboInfo ?: return
            binding.tvTitle.text = combo.comboName
            binding.tvPrice.text = combo.disCountPriceString.symbolRelativeSpan()
            binding.tvCount.setText(combo.comboQty?.toString())
            binding.tvCount.tag = combo.comboQty?.toString()
            // Combos share editTexts with products, keyed by comboSerialId, and a null id also
            // maps to "".
            editTexts[combo.comboSerialId ?: ""] = binding.tvCount
            binding.cbCheck.isChecked = CartManager.getComboIds().contains(combo.comboSerialId ?: "")
            binding.tvCount.setOnFocusChangeListener { _, hasFocus ->
                ComboQtyFocusListener(data, this, viewModel).invoke(hasFocus)
            }
            binding.ivAdd.onNoDoubleClick { ComboQtyIncrementAction(combo, this, viewModel, data).invoke() }
            binding.ivMinus.onNoDoubleClick {
                val qty = (combo.comboQty ?: 0) - 1
                // Decrements only while the result stays at or above comboPurchaseMin, which is 1
                // when unset. So comboQty 2 sends "1" and comboQty 1 sends nothing. A null
                // comboQty gives -1 and also sends nothing.
                if (qty >= (combo.comboPurchaseMin ?: 1)) updateComboQty(viewModel, data, qty.toString(), false)
            }
        }

        /**
         * Sends the combo's serial id and new count, and a non-numeric quantity becomes a null
         * comboQty. No item numbers of the row are set, only the current selection lists.
         */
        fun updateComboQty(viewModel: ECommerceBagViewModel, product: ProductInfo, quantity: String, isAdd: Boolean) {
            viewModel.updateCart(
                ECommerceUpdateCartDataBody(
                    comboSerialId = product.comboInfo?.comboSerialId,
                    comboQty = quantity.toIntOrNull(),
                    isAdd = isAdd,
                    userLevel = getMemberLevelCode().toString(),
                    checkedItemNo = CartManager.getPayRequestItemNos().toMutableList(),
                    checkComboSerialId = CartManager.getComboIds().toMutableList()
                )
            )
        }
    }

    /** One product that can no longer be bought: shown with its reason, deletable on long press. */
    class FailItemViewHolder(val binding: ProductSelectionBinding, val activity: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ProductInfo, viewModel: ECommerceBagViewModel) {
            binding.tvTitle.text = data.name
            binding.tvFailReason.text = data.failureReason
            binding.ivItem.loadImage(data.imgUrl, R.drawable.image_default, R.drawable.image_default)
            binding.cbCheck.isChecked = CartManager.selectedIds.contains(data.itemNo ?: "")
            // The box is made invisible rather than gone, so the row keeps its layout while the
            // box is hidden outside edit mode.
            binding.cbCheck.visibility = if (isEnabled) View.INVISIBLE else View.VISIBLE
            binding.root.setOnLongClickListener {
                // Uses the same Activity cast and consumed long press as product rows, but with
                // the failure-row delete configurer.
                AppAlertDialog(activity as Activity, DeleteDialogConfigurer(this, data, viewModel))
                true
            }
        }
    }
}
