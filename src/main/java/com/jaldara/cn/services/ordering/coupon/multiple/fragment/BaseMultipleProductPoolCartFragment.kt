/*
 * A bottom-sheet cart for a product pool. It lists the pool's items and lets the user add, remove
 * or edit each one, or clear the whole cart. Subclasses supply the view model, the data load and
 * the edit handling. Adapter row callbacks go to the add, remove and edit handlers, which change
 * the view model, and its productsLiveData pushes the new list back into the adapter. The host
 * context must implement ItemCountListener, which receives count changes.
 */
package com.jaldara.cn.services.ordering.coupon.multiple.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.services.ordering.coupon.multiple.model.MultipleProductPoolCartModel
import app.drarovan.databinding.MultipleProductCartBinding
import app.drarovan.ext.setOnSingleClickListener as setOnDelayedClickListener
import app.shoppingbag.viewmodel.PopupDialog
import app.pickup.menu.adapter2.ProductPoolCartAdapter
import app.pickup.menu.callback.ItemCountListener
import app.pickup.menu.viewmodel.ProductPoolViewModel
import app.util2.dpToPx
import app.util2.getLocalizedString
import app.product.decoration.SpacingItemDecoration

@Suppress("TooManyFunctions")
abstract class BaseMultipleProductPoolCartFragment : BaseBottomSheetDialogFragment() {

    val binding: MultipleProductCartBinding by lazy {
        MultipleProductCartBinding.inflate(layoutInflater)
    }

    abstract val cartViewModel: ProductPoolViewModel<*>

    abstract fun onClickEdit(item: MultipleProductPoolCartModel)

    abstract fun loadData()

    lateinit var iPoolFull: ItemCountListener

    val adapter: ProductPoolCartAdapter by lazy {
        ProductPoolCartAdapter(::performAdd, ::onClickRemove, ::onClickEdit)
    }

    /**
     * The cast throws if the host does not implement ItemCountListener; it must run before any
     * remove or clear uses iPoolFull.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        iPoolFull = context as ItemCountListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Order matters: the adapter is attached before data loads and before the observer starts
     * feeding it. Observing on viewLifecycleOwner stops updates once the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadData()
        observeCartItems()
    }

    fun initViews() {
        // Tapping the sheet's root closes it, and tapping the title clears the whole cart.
        binding.root.setOnClickListener { dismiss() }
        binding.productList.adapter = adapter
        binding.productList.addItemDecoration(
            SpacingItemDecoration(top = 12.dpToPx().toInt(), bottom = 4.dpToPx().toInt())
        )
        binding.titleView.setOnDelayedClickListener {
            clearAll()
        }
    }

    // Empties the cart, resets the pool count and closes the sheet.
    private fun clearAll() {
        cartViewModel.clearCart()
        iPoolFull.onCountChanged(0)
        dismissAllowingStateLoss()
    }

    fun observeCartItems() {
        cartViewModel.productsLiveData.observe(viewLifecycleOwner) { data ->
            adapter.data = data
        }
    }

    /**
     * A total of exactly 1 means this removal empties the cart, so it clears and closes the sheet
     * instead of decreasing. For example, a total of 3 is decreased and the sheet stays open. A
     * null total, with no value posted yet, falls through to decreaseQty.
     */
    private fun onClickRemove(item: MultipleProductPoolCartModel) {
        val totalCount = cartViewModel.totalCountLiveData.value
        if (totalCount == 1) {
            clearAll()
            return
        }
        cartViewModel.decreaseQty(item)
        iPoolFull.onCountChanged(item.groupIndex)
    }

    private fun performAdd(item: MultipleProductPoolCartModel) {
        // A full group blocks the add and shows an error popup, and the listener is not notified
        // on this path.
        if (cartViewModel.isGroupFull(item.groupIndex)) {
            val dialog = PopupDialog(requireActivity())
            dialog.titleText = R.string.combo_more_item_error.getLocalizedString()
            dialog.negativeText = R.string.Got_it_2.getLocalizedString()
            dialog.titleGravity = Gravity.START
            dialog.show()
            return
        }
        cartViewModel.increaseQty(item)
    }

    fun showOutOfStockDialog() {
        showDialog(
            activity, R.string.delivery_out_of_stock_this_item,
            negativeText = R.string.delivery_out_of_shelf_got_it
        )
    }

    fun showOutOfShelfDialog() {
        showDialog(
            activity, R.string.delivery_out_of_shelf_this_item,
            negativeText = R.string.delivery_out_of_shelf_got_it
        )
    }

    /**
     * A null activity shows nothing. A null string resource leaves that dialog field null, and the
     * negative button defaults to common_got_it.
     */
    fun showDialog(
        activity: Activity?,
        @StringRes title: Int? = null,
        @StringRes message: Int? = null,
        @StringRes negativeText: Int? = R.string.common_got_it,
        @StringRes positiveText: Int? = null,
    ) {
        activity?.let {
            val dialog = PopupDialog(activity)
            dialog.titleText = title?.getLocalizedString()
            dialog.message = message?.getLocalizedString()
            dialog.negativeText = negativeText?.getLocalizedString()
            dialog.positiveText = positiveText?.getLocalizedString()
            dialog.titleGravity = Gravity.START
            dialog.show()
        }
    }
}
