/*
 * Shows a bottom-sheet dialog that lists popup coffee-card products, lets the user pick some and
 * hands the picks to productSelectListener when Save is tapped. The products, popup info and
 * screen name are written into the arguments by newInstance and read back in onViewCreated. The
 * view model is used only to save the "no more reminders" choice when the fragment is destroyed.
 * Analytics events differ by whether the screen-name argument equals ORDER_PAY_SUCCESS.
 */
package com.jaldara.cn.mop.coffee.card.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.tracking.AnalyticsContext
import app.util2.toBooleanOrFalse
import app.gif.GlideLoader
import app.util3.LanguageManager
import app.util3.onNoDoubleClick
import app.coffee.card.injector.PopupCoffeeCardAdapter
import app.drarovan.databinding.CoffeeSaveReminderBinding
import app.drarovan.ext.dpToPxInt
import app.product.decoration.ConditionalItemDecoration
import app.product.decoration.SpacingItemDecoration
import app.util2.dpToPx
import app.pay.view.isVisible
import app.util2.setVisible
import app.ui.showSnackbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.common.model.mop.PopupCoffeeCardInfo
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardSaveReminderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupCoffeeCardSaveReminderFragment: Hilt_PickupCoffeeCardSaveReminderFragment(),
    AnalyticsContext {
    /**
     * Assigned in onCreateView; onDestroy reads it too, so it must have been set before the
     * fragment is destroyed.
     */
    private lateinit var binding: CoffeeSaveReminderBinding

    /**
     * Set by the host before Save is tapped; the default does nothing, so unset picks are silently
     * dropped.
     */
    var productSelectListener: (List<PopupCoffeeCardProduct>) -> Unit = {}
    private val productAdapter = PopupCoffeeCardAdapter()
    private val viewModel: PickupCoffeeCardSaveReminderViewModel by viewModels()
    /**
     * A missing argument compares as false here, yet commonProperty falls back to
     * ORDER_PAY_SUCCESS, so analytics can report that screen while the non-payment event branches
     * run.
     */
    private val orderPaySuccess by lazy { arguments?.getString("key_reminder_screen_name") == "ORDER_PAY_SUCCESS" }

    /**
     * Map.plus lets entries from preScreenProperties replace the BUSINESS key on a clash.
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty(
            screenName = arguments?.getString("key_reminder_screen_name") ?: "ORDER_PAY_SUCCESS",
            otherProperties = mapOf("BUSINESS" to "MOP")
                .plus(preScreenProperties)
        )

    companion object {
        // The host should use this factory rather than the constructor, because bindPopupInfo and
        // the screen-name checks read these exact argument keys.
        fun newInstance(
            products: List<PopupCoffeeCardProduct>,
            info: PopupCoffeeCardInfo?,
            screenName: String
        ): PickupCoffeeCardSaveReminderFragment {
            val fragment = PickupCoffeeCardSaveReminderFragment()
            fragment.arguments = Bundle().apply {
                // The products are copied into an ArrayList, which the bundle requires.
                putParcelableArrayList("key_coffee_card_product", ArrayList(products))
                putParcelable("key_popup_info", info)
                putString("key_reminder_screen_name", screenName)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return CoffeeSaveReminderBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root
    }

    /**
     * Persisting here means the checkbox state is saved however the dialog closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        persistNoMoreReminders()
    }

    override fun onStart() {
        super.onStart()
        // Transparent background for the bottom sheet container, then configure its behavior
        dialog?.window?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
            ?.apply {
                setBackgroundColor(Color.TRANSPARENT)
            }?.let {
                // skipCollapsed makes hiding go straight past the collapsed state.
                BottomSheetBehavior.from(it).apply {
                    state = 3
                    skipCollapsed = true
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the exposure of the payment-success variant is tracked; other screen names log
        // nothing on show.
        if (isOrderPaySuccess()) {
            trackEvent("popup_expo", mapOf("popup_name" to "\u652f\u4ed8\u540e\u4fdd\u5b58\u661f\u5496\u53f7"))
        }
        initViews()
        bindPopupInfo()
    }

    private fun isOrderPaySuccess(): Boolean {
        return orderPaySuccess
    }

    /**
     * Saves only when the checkbox is both shown and checked; visibility comes from showNotRemind
     * in bindPopupInfo.
     */
    private fun persistNoMoreReminders() {
        if (binding.noMoreReminders.isVisible() && binding.noMoreReminders.isChecked) {
            viewModel.saveCoffeeCardDialogSettings()
        }
    }

    private fun initViews() {
        // Back press and outside taps cannot close the dialog, so only the two buttons dismiss it.
        isCancelable = false
        setupRecyclerView()
        openAutoMaxHeight(binding.recyclerView, 231.dpToPx().toInt())
        binding.cancelBtn.setOnClickListener {
            if (isOrderPaySuccess()) {
                trackEvent("popup_click", mapOf(
                    "popup_name" to "\u652f\u4ed8\u540e\u4fdd\u5b58\u661f\u5496\u53f7",
                    "button_name" to "\u4ee5\u540e\u518d\u8bf4"
                ))
            } else {
                trackEvent("MOP_groupbuy_coffeecard_addpopup_cancel_click")
            }
            dismiss()
        }
        // The listener receives the adapter's current selection before dismiss; Save is disabled
        // while nothing is selected.
        binding.saveBtn.onNoDoubleClick {
            if (isOrderPaySuccess()) {
                trackEvent("popup_click", mapOf(
                    "popup_name" to "\u652f\u4ed8\u540e\u4fdd\u5b58\u661f\u5496\u53f7",
                    "button_name" to "\u597d\u7684"
                ))
            } else {
                trackEvent("MOP_groupbuy_coffeecard_addpopup_save_click", mapOf(
                    "prod_qty" to productAdapter.selectedItems.size
                ))
            }
            productSelectListener(productAdapter.selectedItems)
            dismiss()
        }
        // Only checking is tracked, and regardless of screen name; unchecking logs nothing.
        binding.noMoreReminders.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                trackEvent("popup_click", mapOf(
                    "popup_name" to "\u652f\u4ed8\u540e\u4fdd\u5b58\u661f\u5496\u53f7",
                    "button_name" to "\u4e0d\u518d\u63d0\u9192"
                ))
            }
        }
    }

    private fun bindPopupInfo() {
        // A missing list is passed to the adapter as null.
        val coffeeCardProducts = arguments?.getParcelableArrayList<PopupCoffeeCardProduct>("key_coffee_card_product")
        productAdapter.data = coffeeCardProducts

        val popupCoffeeCardInfo = arguments?.getParcelable<PopupCoffeeCardInfo>("key_popup_info")
        // With no popup info the image, titles and checkbox keep their layout defaults.
        popupCoffeeCardInfo?.let {
            if (it.image.isNullOrBlank()) {
                binding.topImageView.setVisible(false)
            } else {
                binding.topImageView.setVisible(true)
                GlideLoader.with(context).loadString(it.image).into(binding.topImageView)
            }
            binding.title.text = it.title
            binding.subTitle.text = it.subTitle
            // A null or unparseable showNotRemind hides the checkbox, which also stops
            // persistNoMoreReminders from saving.
            binding.noMoreReminders.setVisible(it.showNotRemind.toBooleanOrFalse())
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = productAdapter
        binding.recyclerView.apply {
            // The predicate matches position 0 only, so only the first item gets the 8dp bottom
            // gap.
            addItemDecoration(ConditionalItemDecoration(bottom = 8.dpToPxInt(), predicate = { position -> position == 0 }))
            addItemDecoration(SpacingItemDecoration(top = 16.dpToPxInt()))
        }
        // Called after the adapter is attached but before bindPopupInfo sets its data, since
        // onViewCreated runs initViews first.
        productAdapter.setDefaultSelectedCount(2)
        // The message is resolved through LanguageManager's wrapped context so it follows the
        // app's chosen language.
        productAdapter.maxReachedListener = {
            val message = LanguageManager
                .wrapContext(requireActivity())
                .resources
                .getString(R.string.maximum_products)

            binding.snackBarLayout.showSnackbar(message)
        }
        // For example, deselecting down to 0 items disables Save, and selecting 1 enables it
        // again.
        productAdapter.selectionListener = { _, selectedCount ->
            binding.saveBtn.isEnabled = selectedCount > 0
        }
    }
}
