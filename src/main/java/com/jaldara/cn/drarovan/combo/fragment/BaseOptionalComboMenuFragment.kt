/*
 * A non-cancelable dialog base that reads combo setup from its arguments bundle, lists optional
 * products in a RecyclerView and hands adding, removing, paging and submission to subclasses.
 * onCreateView inflates the binding and attaches the view model. onViewCreated then copies title,
 * subtitle, footer text and required count into the view model before calling initViews and
 * initObserver, so the binding must exist before either runs. Both footer buttons end in
 * submitCombo, with true meaning add to the combo cart and false meaning not now.
 */
package com.jaldara.cn.drarovan.combo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.combo.adapter.ComboProductAdapter2
import drarovan.combo.vm.BaseSrKitViewModel
import app.drarovan.databinding.BaseOptionalComboMenuBinding
import app.drarovan.ext.setOnSingleClickListener as setDebouncedOnClickListener
import app.util2.dpToPx
import app.ui.text.orZero
import app.product.decoration.SpacingItemDecoration
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.fragment.BaseDialogFragment
import com.jaldara.cn.drarovan.combo.model.OptionalComboProductModel

abstract class BaseOptionalComboMenuFragment : BaseDialogFragment() {

    abstract val viewModel: BaseSrKitViewModel
    lateinit var binding: BaseOptionalComboMenuBinding

    /**
     * Falls back to -1 only when there is no arguments bundle at all; a bundle without the key
     * yields 0 from getInt.
     */
    val position by lazy {
        arguments?.getInt("key_position") ?: -1
    }
    val viewModels by lazy {
        arguments?.getParcelableArrayList<OptionalComboProductModel>("key_view_models")
    }
    val storeId by lazy {
        arguments?.getString("key_store_id").orEmpty()
    }
    val storeName by lazy {
        arguments?.getString("key_store_name").orEmpty()
    }
    val comboId by lazy {
        arguments?.getString("key_combo_id").orEmpty()
    }

    private val maxCount by lazy {
        arguments?.getInt("key_max_count").orZero()
    }

    val comboName by lazy {
        arguments?.getString("key_combo_name").orEmpty()
    }
    var products: MutableList<OptionalComboProductModel> = mutableListOf()

    /**
     * Built on first access in initViews from the parceled list, so a missing list gives an empty
     * adapter rather than a crash; item taps are forwarded to the subclass callbacks with their
     * adapter position.
     */
    val adapter: ComboProductAdapter2 by lazy {
        ComboProductAdapter2(viewModels.orEmpty(), onAdd = { position, product ->
            onClickAdd(position, product)
        }, onRemove = { position, product ->
            onClickRemove(position, product)
        })
    }

    /**
     * Fires on every onScrolled callback, including each small movement, whenever at least one
     * item exists, so loadMore receives repeated calls and must decide on its own whether another
     * page is needed.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val itemCount = recyclerView.adapter?.itemCount ?: 0
            if (itemCount >= 1) {
                loadMore()
            }
        }
    }

    abstract fun onClickRemove(position: Int, model: OptionalComboProductModel)
    abstract fun onClickAdd(position: Int, model: OptionalComboProductModel)
    abstract fun loadMore()
    abstract fun initObserver()
    abstract fun submitCombo(isAddToComboCart: Boolean)

    /**
     * Requires binding to be set, which onCreateView does before onViewCreated calls this.
     */
    fun initViews() {
        binding.recyclerView.apply {
            adapter = this@BaseOptionalComboMenuFragment.adapter
            addItemDecoration(SpacingItemDecoration(top = 8.dpToPx().toInt()))
            addOnScrollListener(scrollListener)
        }

        binding.tvAddToComboCart.setDebouncedOnClickListener {
            submitCombo(true)
        }

        binding.tvNotNow.setDebouncedOnClickListener {
            submitCombo(false)
        }
    }

    /**
     * Shows only a dismiss button, using the same got-it text as the out-of-shelf dialog.
     */
    fun showOutOfStockDialog() {
        showDialog(activity, R.string.delivery_out_of_stock_this_item, negativeRes = R.string.delivery_out_of_shelf_got_it)
    }

    fun showOutOfShelfDialog() {
        showDialog(activity, R.string.delivery_out_of_shelf_this_item, negativeRes = R.string.delivery_out_of_shelf_got_it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BaseOptionalComboMenuBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    /**
     * Detaches the listener so loadMore is no longer called through the RecyclerView.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog exists, so back presses and outside taps do not
        // dismiss it and the user must choose one of the two buttons.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing keys leave these values null. requiredCount reads the same key as maxCount and
        // becomes 0 when it is absent.
        viewModel.headerText.value = arguments?.getString("key_combo_title")
        viewModel.subtitleText.value = arguments?.getString("key_combo_subtitle")
        viewModel.footerText.value = arguments?.getString("key_background_image")
        viewModel.requiredCount = arguments?.getInt("key_max_count").orZero()
        // Views are wired before observers start pushing data into the adapter.
        initViews()
        initObserver()
    }
}
