/*
 * A bottom sheet shows a combo cart list whose layout is bound to a view model that each subclass
 * supplies, and it passes add, remove, edit and clear actions to abstract hooks. The adapter's add
 * callback goes through performAdd, which asks isGroupFull first and shows a popup instead of
 * calling addProduct when the group is full. The binding is inflated in onCreateView and wired up
 * in onViewCreated, so getBinding works only after onCreateView has run. The host must implement
 * QuantityChangeListener when the fragment attaches.
 */
package com.jaldara.cn.drarovan.combo.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.util2.dpToPx
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import o.x.a.cart.track.CartTracker
import app.combo.adapter.ComboCartAdapter
import app.combo.listener.QuantityChangeListener
import drarovan.combo.vm.BaseComboViewModel
import app.shoppingbag.viewmodel.PopupDialog
import app.drarovan.databinding.BaseComboCartBinding
import app.drarovan.ext.setOnSingleClickListener as setOnDebouncedClickListener
import app.product.decoration.CallbackItemDecoration
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.combo.model.ComboCartProductModel

abstract class BaseComboCartFragment : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BaseComboCartBinding
    /**
     * Assigned from the host context in onAttach.
     */
    private lateinit var iPoolFull: QuantityChangeListener

    // The host activity only tracks events when it implements CartTracker
    private val activityCallbackLazy = lazy { activity as? CartTracker }
    /**
     * Built on first access in initViews; the callbacks are bound method references, so subclass
     * overrides of onClickRemove and onClickEdit receive the clicks.
     */
    private val adapterLazy = lazy {
        ComboCartAdapter(::performAdd, ::onClickRemove, ::onClickEdit)
    }
    val comboCartAdapter: ComboCartAdapter by adapterLazy
    val activityCallback: CartTracker? by activityCallbackLazy

    abstract fun getCartViewModel(): BaseComboViewModel

    fun getBinding() = binding

    fun getIPoolFull(): QuantityChangeListener {
        return iPoolFull
    }

    fun setBinding(binding: BaseComboCartBinding) {
        this.binding = binding
    }

    fun setIPoolFull(iPoolFull: QuantityChangeListener) {
        this.iPoolFull = iPoolFull
    }

    abstract fun onClickEdit(position: Int, product: ComboCartProductModel)

    abstract fun onClickRemove(position: Int, product: ComboCartProductModel)

    abstract fun onClearCart()

    abstract fun isGroupFull(groupIndex: Int): Boolean

    abstract fun addProduct(position: Int, product: ComboCartProductModel)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hard cast: a host context that does not implement QuantityChangeListener throws
        // ClassCastException here.
        setIPoolFull(context as QuantityChangeListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setBinding(BaseComboCartBinding.inflate(inflater, container, false))
        getBinding().run {
            // The binding reads cart state from the subclass view model, and the view's lifecycle
            // owner lets bound observables update until the view is destroyed.
            setComboCart(getCartViewModel())
            lifecycleOwner = viewLifecycleOwner
        }
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        // Tapping the root outside the list dismisses the sheet.
        getBinding().root.setOnClickListener { dismiss() }
        getBinding().recyclerView.run {
            adapter = comboCartAdapter
            addItemDecoration(
                // 4dp between rows, 12dp under the last one.
                CallbackItemDecoration { outRect, position ->
                    outRect.bottom = if (position == comboCartAdapter.itemCount - 1) 12.dpToPx().toInt() else 4.dpToPx().toInt()
                }
            )
        }
        getBinding().headerLayout.setOnDebouncedClickListener {
            onClearCart()
        }

        getBinding().checkbox.setOnDebouncedClickListener {
            // Toggling first means the tracked value is the new checked state, and a null value is
            // reported as false.
            getCartViewModel().toggleChecked()
            activityCallback?.apply {
                trackSrKitClickEvent(
                    getCartViewModel().srKitChecked.value.toBooleanOrFalse(),
                    getCartViewModel().menuSrKit
                )
            }
        }
    }

    fun showDialog(
        activity: Activity?, @StringRes title: Int? = null,
        @StringRes message: Int? = null, @StringRes negativeText: Int? = R.string.common_got_it,
        @StringRes positiveText: Int? = null,
    ) {
        // Does nothing without an activity; a null resource leaves that dialog text null.
        activity?.let {
            PopupDialog(it).apply {
                setTitle(title?.getLocalizedString())
                setMessage(message?.getLocalizedString())
                setNegativeText(negativeText?.getLocalizedString())
                setPositiveText(positiveText?.getLocalizedString())
                setTitleGravity(Gravity.START)
                show()
            }
        }
    }

    fun performAdd(position: Int, product: ComboCartProductModel) {
        // The full-group check keeps addProduct from being reached through this path when the
        // group is full; requireActivity throws if the fragment is detached.
        if (isGroupFull(product.groupIndex)) {
            PopupDialog(requireActivity()).apply {
                setTitle(R.string.combo_more_item_error.getLocalizedString())
                setNegativeText(R.string.Got_it_2.getLocalizedString())
                setTitleGravity(Gravity.START)
                show()
            }
            return
        }
        addProduct(position, product)
    }

    /**
     * Shares the got-it label with showOutOfStockDialog; only the title differs.
     */
    fun showOutOfShelfDialog() {
        showDialog(
            activity,
            R.string.delivery_out_of_shelf_this_item,
            null,
            R.string.delivery_out_of_shelf_got_it,
            null
        )
    }

    fun showOutOfStockDialog() {
        showDialog(
            activity,
            R.string.delivery_out_of_stock_this_item,
            null,
            R.string.delivery_out_of_shelf_got_it,
            null
        )
    }

}
