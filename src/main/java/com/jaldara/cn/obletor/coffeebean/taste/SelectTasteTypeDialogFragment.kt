/*
 * Shows a bottom-anchored dialog where the user picks a tasting product from a grouped list, keeps
 * the group tags in step with the list, and then opens the purchase-channel dialog.
 * SelectTasteTypeViewModel supplies the tags and product rows through data binding, loading when
 * the view is created and again from the retry button. Tag taps come back as titleEvent, which
 * scrolls the list to that group, while a scroll that comes to rest selects the tag of the group
 * in view. Confirm reads the selected product, builds a channel payload, logs a click event and
 * hands off to BuyCoffeeBeanChannelDialogFragment, taking bean id and name from the
 * activity-scoped CoffeeBeanDetailViewModel.
 */
package com.jaldara.cn.obletor.coffeebean.taste

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.coffeebean.buy.BuyCoffeeBeanChannelDialogFragment
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteGroupTagRepresentation
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteProductItemRepresentation
import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel
import app.di.BR
import app.obletor.databinding.SelectTasteTypeDialogBinding
import app.util2.observeNonNull
import app.util2.dpToPx
import app.util3.DimensionUtils
import dagger.hilt.android.AndroidEntryPoint
import me.tatarka.bindingcollectionadapter2.ItemBinding

@AndroidEntryPoint
@NBSInstrumented
class SelectTasteTypeDialogFragment : Hilt_SelectTasteTypeDialogFragment() {

    /**
     * Scoped to this fragment, so each dialog instance starts with its own selection state.
     */
    private val selectTasteTypeViewModel: SelectTasteTypeViewModel by viewModels()

    /**
     * Shared with the host activity and only read here, for the bean id and name sent with
     * tracking events.
     */
    private val coffeeBeanDetailViewModel: CoffeeBeanDetailViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, so initViews and the title observer must run after it, as
     * onViewCreated does.
     */
    private lateinit var binding: SelectTasteTypeDialogBinding

    companion object {
        /**
         * The argument is stored as its toString() text, so a null mapping is stored as the string
         * "null".
         */
        fun newInstance(tasteMappings: Any?): SelectTasteTypeDialogFragment {
            return SelectTasteTypeDialogFragment().apply {
                arguments = bundleOf(
                    "EXTRA_TASTE_MAPPINGS" to tasteMappings.toString()
                )
            }
        }
    }

    /**
     * Each row binds its model to the layout's item variable (BR.item, the variable its binding reads).
     */
    val groupTagBinding =
        ItemBinding.of<GoTasteGroupTagRepresentation>(BR.item, R.layout.obletor_select_taste_type_tag_item)

    /**
     * Product rows use the same pattern; both bindings are public so the layout can reach them
     * through the fragment variable set in onCreateView.
     */
    val productItemBinding =
        ItemBinding.of<GoTasteProductItemRepresentation>(BR.item, R.layout.obletor_select_taste_type_product_item)

    fun initViews() {
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            onConfirmClick()
        }
        // When scrolling stops, select the group tag of the first visible group.
        binding.tasteList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val manager = recyclerView.layoutManager as? LinearLayoutManager
                        val firstItemPosition = manager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
                        val lastItemPosition = manager?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION
                        // Both positions fall back to NO_POSITION (-1) when the manager is not
                        // linear or nothing is visible, and then nothing is selected.
                        if (firstItemPosition >= 0 && lastItemPosition >= 0) {
                            // A group header row found in the visible range wins; otherwise the
                            // first visible row's group is used. For example, with rows 3 to 7 on
                            // screen and a header for "X" at row 5, the title is "X"; with no
                            // header, row 3's groupTitle is used.
                            val title: String? = selectTasteTypeViewModel.productItems.value
                                ?.subList(firstItemPosition, lastItemPosition)
                                ?.find { it.showGroupTitle }?.groupTitle
                                ?: selectTasteTypeViewModel.productItems.value?.getOrNull(firstItemPosition)?.groupTitle
                            title?.apply {
                                // A tag is selected only if its title matches exactly; with no
                                // match the current selection stays.
                                selectTasteTypeViewModel.groupTags.value?.find { it.title == title }?.apply {
                                    selectTasteTypeViewModel.selectGroupTag(this)
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        })
        // Reload the data from the empty / error view.
        binding.includeEmpty.retryButton.setOnClickListener {
            selectTasteTypeViewModel.loadData()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Setting viewLifecycleOwner lets the bound LiveData update the views and stop when the
        // view is destroyed.
        binding = SelectTasteTypeDialogBinding.inflate(inflater, container, false).also {
            it.viewModel = selectTasteTypeViewModel
            it.fragment = this
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // This runs in onStart so the dialog's window exists. The height is the screen height
        // minus 120dp: if 120dp converts to 360px, a 2400px screen gives a 2040px dialog.
        dialog?.window?.apply {
            with(this) {
                setBackgroundDrawableResource(android.R.color.transparent)
                setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (DimensionUtils.getScreenHeight() - 120.dpToPx().toInt())
                )
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.BaseUI_BottomWindowAnimation)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectTasteTypeViewModel.loadData()

        initViews()

        observeTagNameEvent()
        trackEvent("Bean_Popup_Expo", preScreenProperties + mapOf(
            "screen_name" to "BeanDetailPage",
            "popup_name" to "豆子品尝流程弹窗",
            "bean_id" to (coffeeBeanDetailViewModel.coffeeBeanDetail.value?.productId ?: ""),
            "bean_name" to (coffeeBeanDetailViewModel.coffeeBeanDetail.value?.name ?: "")
        ))
    }

    private fun observeTagNameEvent() {
        // getContentIfNotHandled lets each tag event scroll only once, even if it is delivered
        // again.
        selectTasteTypeViewModel.titleEvent.observeNonNull(this) {
            it.getContentIfNotHandled()?.apply {
                selectTasteTypeViewModel.productItems.value?.indexOfFirst {
                    this == it.groupTitle
                }?.let { index ->
                    val manager = binding.tasteList.layoutManager as? LinearLayoutManager ?: return@observeNonNull
                    // An offset of 0 puts the group's first row at the top of the list.
                    manager.scrollToPositionWithOffset(index, 0)
                }
            }
        }
    }

    private fun onConfirmClick() {
        // With no product selected, confirm does nothing.
        val goTasteProduct = selectTasteTypeViewModel.selectedProduct ?: return
        // Maps each uppercased channel to the product code, or to "" when the code is null. For
        // example, channels ["a","b"] with code "C1" give {"A":"C1","B":"C1"}, and channels that
        // match after uppercasing merge into one key. A null channel list returns early.
        val payload = goTasteProduct.channel?.map { it.uppercase() }?.associateWith {
            goTasteProduct.code ?: ""
        } ?: return
        // Keeps only non-empty ids: two give "m1,m2", one gives itself, and none gives null, which
        // is sent as "".
        val productId =
            listOf(goTasteProduct.mopId, goTasteProduct.modId).filterNot { it.isNullOrEmpty() }
                .let { list ->
                    if (list.size > 1) {
                        list.joinToString(",")
                    } else {
                        list.firstOrNull()
                    }
                }
        trackEvent("Bean_Popup_Click", preScreenProperties + mapOf(
            "screen_name" to "BeanDetailPage",
            "popup_name" to "豆子品尝流程弹窗",
            "taste_type" to (selectTasteTypeViewModel.productItems.value?.first {
                it.isSelected.get()
            }?.groupTitle ?: ""),
            "prod_id" to (productId ?: ""),
            "prod_name" to (goTasteProduct.name ?: ""),
            "bean_id" to (coffeeBeanDetailViewModel.coffeeBeanDetail.value?.productId ?: ""),
            "bean_name" to (coffeeBeanDetailViewModel.coffeeBeanDetail.value?.name ?: ""),
            "button_name" to "选好了"
        ))

        val bottomSheetDialogWithNav = BuyCoffeeBeanChannelDialogFragment.newInstance(
                payload,
                isFromTaste = true,
                mopId = goTasteProduct.mopId ?: "",
                modId = goTasteProduct.modId ?: ""
        )
        // Shown on the activity's fragment manager, so it is not removed when this dialog is
        // dismissed on the next line.
        bottomSheetDialogWithNav.show(requireActivity().supportFragmentManager, BuyCoffeeBeanChannelDialogFragment::class.simpleName)
        dismiss()
    }

}
