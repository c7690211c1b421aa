/*
 * A dialog fragment that asks the user to confirm a change of store, showing the cart products
 * passed in its arguments and running caller-supplied callbacks on confirm or wait. newInstance
 * puts the store name and product list into the arguments bundle but sets the two lambdas directly
 * on the instance. onCreateView creates the binding, onActivityCreated then fills the views
 * through initViews, and onResume sizes the window. initViews reads binding, so it must run only
 * after onCreateView.
 */
package com.jaldara.cn.mop.search.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.shared.lib.common.text.html.setHtmlText
import app.shared.lib.ui.ext.setOnDebouncedClickListener
import app.pickup.databinding.PickupSearchChangeStoreBinding
import app.search.list.CartProductAdapter
import app.shared.lib.base.res.getLocalizedStringWithArgs
import app.util3.DimensionUtils
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.mop.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupSearchChangeStoreFragment : Hilt_PickupSearchChangeStoreFragment() {

    private lateinit var binding: PickupSearchChangeStoreBinding

    companion object {
        fun newInstance(
            productList: List<CartProduct>,
            storeName: String?,
            onConfirmClick: () -> Unit = {},
            onCancelClick: () -> Unit = {}
        ): PickupSearchChangeStoreFragment {
            val args = Bundle()
            // These keys must match the ones read by the storeName and productList delegates
            // exactly.
            args.putString("PickupSearchCheckCartDialogFragment.storeName", storeName)
            // Copied into an ArrayList because putParcelableArrayList accepts only ArrayList.
            args.putParcelableArrayList("PickupSearchCheckCartDialogFragment.productList", ArrayList(productList))
            return PickupSearchChangeStoreFragment().apply {
                arguments = args
                this.onConfirmClick = onConfirmClick
                this.onCancelClick = onCancelClick
            }
        }
    }

    private val adapter: CartProductAdapter by lazy {
        CartProductAdapter()
    }

    private val storeName: String by lazy {
        // A missing name falls back to an empty string, which is still formatted into both texts.
        arguments?.getString("PickupSearchCheckCartDialogFragment.storeName") ?: ""
    }

    /**
     * Null when there are no arguments or no list under the key, in which case initViews changes
     * no visibility and the layout defaults stay.
     */
    private val productList: ArrayList<CartProduct>? by lazy {
        arguments?.getParcelableArrayList<CartProduct>("PickupSearchCheckCartDialogFragment.productList")
    }

    private var onConfirmClick: () -> Unit = {}
    private var onCancelClick: () -> Unit = {}

    fun initViews() {
        binding.tvContent.setHtmlText(
            getLocalizedStringWithArgs(
                R.string.menu_search_change_store_content,
                storeName
            )
        )
        // An empty list hides the warning area and the list; otherwise the size becomes the first
        // format argument, e.g. 3 products gives "3".
        productList?.let { products ->
            if (products.isEmpty()) {
                binding.container.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.container.visibility = View.VISIBLE
                binding.tvWarning.setHtmlText(
                    getLocalizedStringWithArgs(
                        R.string.menu_search_change_store_hint,
                        products.size.toString(),
                        storeName
                    )
                )
                binding.recyclerView.visibility = View.VISIBLE
                binding.recyclerView.adapter = adapter
                adapter.setData(products)
            }
        }
        // Both buttons run their callback first and then close the dialog; the debounced listener
        // guards against repeated taps.
        binding.tvConfirm.setOnDebouncedClickListener {
            onConfirmClick()
            dismissAllowingStateLoss()
        }
        binding.tvWait.setOnDebouncedClickListener {
            onCancelClick()
            dismissAllowingStateLoss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A transparent window background leaves the clipped root as the only visible shape.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // A recreated instance has only the no-op callbacks, so it closes instead of offering them.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        initViews()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PickupSearchChangeStoreBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        val clipToOutline = binding.root
        clipToOutline.clipToOutline = true

        return clipToOutline
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, when the dialog window exists, so the width follows the current
        // screen.
        updateDialogWidth()
    }


    private fun updateDialogWidth() {
        // 获取屏幕宽度
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val screenWidth = metrics.widthPixels
        // With a 1080 px screen and density 3, 50 dp is 150 px, giving a width of 930 px.
        val desiredWidth = screenWidth - DimensionUtils.dpToPx(50)

        dialog?.window?.setLayout(
            desiredWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
