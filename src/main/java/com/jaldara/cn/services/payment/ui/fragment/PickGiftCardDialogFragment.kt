/*
 * Shows a bottom sheet where the user checks gift cards and returns the checked ids through a
 * callback. newInstance puts the preselected ids in the arguments. onCreateView passes them to
 * GiftCardListViewModel and binds the layout to this fragment and the view model. It also wires
 * the close, confirm and add-card buttons.
 */
package com.jaldara.cn.services.payment.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.services.R
import com.jaldara.cn.services.payment.model.GiftCardRepresentation
import app.di.BR
import app.address.binding.PickGiftCardDialogBinding
import app.payment.passcode.createGiftCardListFactory
import app.payment.passcode.GiftCardListViewModel
import app.util3.DimensionUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.account.navigation2.DeepLinkManager

class PickGiftCardDialogFragment : BaseBottomSheetDialogFragment() {

    override val bottomSheetHeight: Int
        get() = DimensionUtils.dp(460)

    val viewModel: GiftCardListViewModel by viewModels<GiftCardListViewModel> { createGiftCardListFactory(this) }
    /**
     * Despite its name, this is an ItemBinding. It binds each GiftCardRepresentation to
     * item_pick_gift_card through the giftCardRepresentation variable.
     */
    val adapter = ItemBinding.of<GiftCardRepresentation>(
        BR.giftCardRepresentation,
        R.layout.item_pick_gift_card
    )

    /**
     * Read once from the arguments. A missing or non-List value gives an empty list, so no card
     * starts checked.
     */
    val defaultSelectedCards by lazy {
        arguments?.getSerializable(EXTRA_DEFAULT_CARDS) as? List<String>
            ?: emptyList()
    }

    private var resultListener: ((List<String>) -> Unit)? = null

    lateinit var recycler: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Seeds the view model's checked set before the binding reads it.
        viewModel.addDefaultCheckedCardIds(defaultSelectedCards)
        val binding = PickGiftCardDialogBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // With no listener set, confirm only dismisses, and the checked ids are not delivered
            // anywhere.
            resultListener?.invoke(viewModel.checkedCardIds)
            dismiss()
        }
        binding.bindGiftCard.setOnClickListener {
            DeepLinkManager.handleDeepLink(requireActivity(), viewModel.addGiftCardUrl)
            // This affects only a transition the deep link actually started, using slide
            // animations.
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        // Ties LiveData-driven binding updates to the view's lifecycle instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        recycler = binding.giftCardList
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Let the sheet's own rounded background show through the container
        dialog?.window?.findViewById<ViewGroup>(
            com.google.android.material.R.id.design_bottom_sheet
        )?.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        private const val EXTRA_DEFAULT_CARDS = "extra_default_selected_cards"

        fun newInstance(defaultSelectCardIds: List<String>, resultListener: ((List<String>) -> Unit)) =
            PickGiftCardDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_DEFAULT_CARDS to defaultSelectCardIds
                )
                // The callback is kept as a field, not in the bundle, since the arguments hold
                // only the ids.
                this.resultListener = resultListener
            }
    }
}
