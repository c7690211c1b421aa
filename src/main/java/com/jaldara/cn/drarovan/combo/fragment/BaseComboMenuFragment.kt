/*
 * Abstract base for one page of a combo menu. It reads store, combo and product data from its
 * arguments, lists the products through ComboProductAdapter and checks each add click before
 * passing it to a subclass. The host is cast to QuantityChangeListener in onAttach. onCreateView
 * then inflates the binding against getComboViewModel(). onViewCreated posts the title and
 * subtitle, and after that wires the list and scroll listener, so subclasses must make
 * getComboViewModel() usable before the view exists. Subclasses supply the limit check and the
 * add, remove, open and scroll-end handlers.
 */
package com.jaldara.cn.drarovan.combo.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.dpToPx
import app.combo.adapter.ComboProductAdapter
import app.combo.listener.QuantityChangeListener
import drarovan.combo.vm.ComboTitleViewModel
import app.drarovan.databinding.FragmentBaseComboBinding
import app.shoppingbag.viewmodel.PopupDialog
import app.product.decoration.SpacingItemDecoration
import app.util2.getLocalizedString
import app.util2.intOrZero
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.fragment.BaseFragment
import com.jaldara.cn.drarovan.combo.model.ComboProductModel

@NBSInstrumented
abstract class BaseComboMenuFragment : BaseFragment(){

    /**
     * Assigned in onAttach, where a host that does not implement QuantityChangeListener throws
     * ClassCastException.
     */
    lateinit var iPoolFull: QuantityChangeListener

    /**
     * Each argument is read once on first access and then cached; a missing key or null arguments
     * gives an empty string.
     */
    val storeId: String by lazy { arguments?.getString("key_store_id").orEmpty() }

    val storeName: String by lazy { arguments?.getString("key_store_name").orEmpty() }

    /**
     * Bundle.getInt returns 0 for an absent key, so a missing position reads as page 0.
     */
    val position: Int by lazy { arguments?.getInt("key_position").intOrZero() }

    val comboId: String by lazy { arguments?.getString("key_combo_id").orEmpty() }

    val comboName: String by lazy { arguments?.getString("key_combo_name").orEmpty() }

    val maxCount: Int by lazy { arguments?.getInt("key_max_count").intOrZero() }

    /**
     * Null when the list is absent; the adapter then falls back to an empty list.
     */
    val viewModels: ArrayList<ComboProductModel>? by lazy {
        arguments?.getParcelableArrayList("key_view_models")
    }

    // Class name followed by the page position
    private val logTag: String by lazy { "${this::class.java.simpleName}$position" }

    abstract fun getComboViewModel(): ComboTitleViewModel

    /**
     * Built on first access, from setupRecyclerView or isMaxReached. Because it is lazy, the same
     * adapter and its cart state outlive a recreated view, and setupRecyclerView attaches that
     * same instance again. Add clicks go through performAdd's checks, while remove and open go
     * straight to the subclass.
     */
    val adapter: ComboProductAdapter by lazy {
        ComboProductAdapter(
            viewModels ?: emptyList(),
            ::performAdd,
            ::onClickRemove,
            ::onClickOpen
        )
    }

    /**
     * Fires onScrollEnd on every onScrolled callback once the list holds at least one item, not
     * only when scrolling stops or reaches the bottom.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if ((recyclerView.adapter?.itemCount ?: 0) >= 1) {
                onScrollEnd()
            }
        }
    }

    lateinit var binding: FragmentBaseComboBinding

    abstract fun hasTooManyItems(): Boolean

    /**
     * With maxCount 3 and three items already in the cart, this returns true and the add is
     * refused. A missing max-count argument gives 0, so any count of zero or more counts as full.
     */
    fun isMaxReached(): Boolean = adapter.getCartItemCount() >= maxCount

    // Shows a hint instead of adding when the selection is not allowed or already full
    fun performAdd(position: Int, model: ComboProductModel) {
        // hasTooManyItems is checked first, so its message wins when both limits hold. Only the
        // else branch reaches addItem.
        when {
            hasTooManyItems() -> {
                val dialog = PopupDialog(requireActivity())
                dialog.setTitle(getLocalizedString(R.string.combo_more_item_error))
                dialog.setNegativeText(getLocalizedString(R.string.Got_it_2))
                dialog.setTitleGravity(Gravity.START)
                dialog.show()
            }

            isMaxReached() -> {
                val dialog = PopupDialog(requireActivity())
                dialog.setTitle(getLocalizedString(R.string.combo_reach_the_upper_limit))
                dialog.setNegativeText(getLocalizedString(R.string.Got_it_2))
                dialog.setTitleGravity(Gravity.START)
                dialog.show()
            }

            else -> {
                addItem(position, model)
            }
        }
    }
    /**
     * Needs binding to be set, so it runs from onViewCreated after onCreateView. It also pushes
     * maxCount to the quantity view so that view uses the same cap as isMaxReached.
     */
    fun setupRecyclerView() {
        binding.comboList.adapter = adapter
        binding.comboList.addItemDecoration(
            SpacingItemDecoration(
                bottom = 8.dpToPx().toInt()
            )
        )
        binding.comboQuantity.maxCount = maxCount
    }

    /**
     * The two stock dialogs differ only in their title and share the same button text; subclasses
     * call them.
     */
    fun showOutOfShelfDialog() {
        val dialog = PopupDialog(requireActivity())
        dialog.setTitle(getLocalizedString(R.string.delivery_out_of_shelf_this_item))
        dialog.setNegativeText(getLocalizedString(R.string.delivery_out_of_shelf_got_it))
        dialog.setTitleGravity(Gravity.START)
        dialog.show()
    }

    fun showOutOfStockDialog() {
        val dialog = PopupDialog(requireActivity())
        dialog.setTitle(getLocalizedString(R.string.delivery_out_of_stock_this_item))
        dialog.setNegativeText(getLocalizedString(R.string.delivery_out_of_shelf_got_it))
        dialog.setTitleGravity(Gravity.START)
        dialog.show()
    }

    /**
     * Subclasses that override this should call super, or onScrollEnd stops firing.
     */
    open fun initObserver() {
        binding.comboList.addOnScrollListener(scrollListener)
    }

    abstract fun addItem(position: Int, model: ComboProductModel)
    abstract fun onClickRemove(position: Int, model: ComboProductModel)
    abstract fun onClickOpen(position: Int, model: ComboProductModel)
    abstract fun onScrollEnd()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        iPoolFull = context as QuantityChangeListener
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.comboList.removeOnScrollListener(scrollListener)
    }

    /**
     * Detaching the adapter first keeps the long-lived lazy adapter from holding the destroyed
     * view's list. Unbinding then drops the binding's observers before super tears the view down.
     */
    override fun onDestroyView() {
        binding.comboList.removeOnScrollListener(scrollListener)
        binding.comboList.adapter = null
        binding.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue delivers on the main thread later, and a missing key posts null. The binding
        // shows the values through the lifecycleOwner set in onCreateView.
        getComboViewModel().titleText.postValue(arguments?.getString("key_combo_title"))
        getComboViewModel().subtitleText.postValue(arguments?.getString("key_combo_subtitle"))
        setupRecyclerView()
        initObserver()
    }


    /**
     * The monitoring calls here and in the following lifecycle methods are placed around each
     * super call, keeping the base behaviour unchanged between them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.getName())
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            javaClass.name,
            "com.jaldara.cn.drarovan.combo.fragment.BaseComboMenuFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            javaClass.name,
            "com.jaldara.cn.drarovan.combo.fragment.BaseComboMenuFragment"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(javaClass.name, "com.jaldara.cn.drarovan.combo.fragment.BaseComboMenuFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            javaClass.name,
            "com.jaldara.cn.drarovan.combo.fragment.BaseComboMenuFragment"
        )
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            javaClass.name,
            "com.jaldara.cn.drarovan.combo.fragment.BaseComboMenuFragment",
            viewGroup
        )
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBaseComboBinding.inflate(
            layoutInflater,
            viewGroup,
            false
        ).apply {
            setComboModel(getComboViewModel())
            // Data-binding observers follow the view's lifecycle, so the group's title and subtitle show once posted.
            lifecycleOwner = viewLifecycleOwner
        }
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            javaClass.name,
            "com.jaldara.cn.drarovan.combo.fragment.BaseComboMenuFragment"
        )
        return view
    }

}
