/*
 * Builds one ViewPager page per catalog entry, each with an amount spinner, a terms toggle that
 * enables or disables the purchase button, linked terms text, an optional instance label and a
 * featured-promotion hint. The chosen amount index and toggle state of each page are kept in
 * sparse arrays keyed by page position, so a page rebuilt after destroyItem shows its earlier
 * choices again. Clicks leave the adapter only through the constructor callbacks: the purchase
 * button sends a PurchaseEvent, and the promotion hint sends the promotion id.
 */
package com.jaldara.cn.giftcard.ui.srkit

import android.text.method.LinkMovementMethod
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.floor.widget.disable
import app.floor.widget.enable
import app.giftcard.databinding.ListitemQuickupgradeSvcBinding
import app.giftcard.download.TermsTextBuilder
import app.giftcard.entrance.GiftCardEntry
import app.giftcard.pay.injection.SpinnerFactory
import app.util2.toDoubleOrZero
import com.jaldara.cn.common.model.PaymentConfigModelInfo
import com.jaldara.cn.giftcard.common.model.Catalog
import com.jaldara.cn.giftcard.common.model.Instance
import java.util.Date
import app.ui.kit.adapter.AmountAdapter

class QuickUpgradeSVCListAdapter(
        private val list: List<Catalog?>,
        private val instance: Instance?,
        private val termPrefix: String,
        private val termEnd: String,
        private val terms: List<TermsList>?,
        private val svcInstanceClickListener: View.OnClickListener?,
        private val featuredPromotionClick: (promotionId: String) -> Unit,
        private val purchaseEvent: (PurchaseEvent) -> Unit
) : PagerAdapter(), AnalyticsContext {

    val app by lazy { MainApplication.getInstance() }

    data class PurchaseEvent(
            val view: View,
            val svcPrice: Double,
            val svcTitle: String)

    /**
     * Per-page state keyed by page position; it lives in the adapter, so removing a page's view
     * does not clear it.
     */
    private val purchaseAmountSelection = SparseArray<Double>()
    private val purchaseAmountSelectionIndex = SparseIntArray()
    private val termsCheckedStatus = SparseBooleanArray()


    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Each call inflates a new page, adds it to the container and returns its root view, which
     * isViewFromObject then matches by identity.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ListitemQuickupgradeSvcBinding.inflate(LayoutInflater.from(container.context), container, false)
        container.addView(binding.root)

        val adapter = SpinnerFactory.INSTANCE.createSpinner(container.context, "", mutableListOf<String>())

        adapter.setSelectable(false)
        binding.amountSpinner.adapter = adapter
        val svcItem = list[position]

        binding.setAmountText(svcItem?.artworks?.svc_main_2x)
        binding.setHint(svcItem?.title_zh)
        binding.amountSpinner.setDropDownListener {
            val selectedAmount = svcItem?.purchaseAmount?.get(it)
            // SparseArray and SparseIntArray append behaves like put when the key is not above the
            // largest stored key, so picking again on a page replaces its earlier choice.
            purchaseAmountSelection.append(position, selectedAmount)
            purchaseAmountSelectionIndex.append(position, it)
        }

        // Preselect the catalog's default amount the first time this page is shown
        if (purchaseAmountSelectionIndex.get(position, -1) == -1 && svcItem != null) {
            svcItem.purchaseAmount?.forEachIndexed { index, d ->
                if (d == svcItem.defaultPurchaseAmount) {
                    purchaseAmountSelection.append(position, svcItem.defaultPurchaseAmount)
                    purchaseAmountSelectionIndex.append(position, index)
                }
            }
        }

        this.updateAmountsSpinnerData(binding, svcItem?.purchaseAmount, adapter)
        binding.agreeToggle.setListener { textView, checked ->
            if (checked) {
                binding.pillAction.enable()
            } else {
                binding.pillAction.disable()
            }
            termsCheckedStatus.append(position, checked)
        }
        // Restores the page's stored toggle state, or unchecked when none is stored.
        binding.agreeToggle.setCheckedSilently(termsCheckedStatus.get(position, false), false)
        binding.pillAction.setOnClickListener { view ->
            val svcPrice = svcItem?.purchaseAmount?.getOrNull(purchaseAmountSelectionIndex.get(position)).toDoubleOrZero()
            val svcTitle = svcItem?.title_zh ?: ""
            purchaseEvent(PurchaseEvent(view, svcPrice, svcTitle))
        }

        // Falls back to index 0 when no amount has been chosen or preselected for this page.
        binding.amountSpinner.setSelection(purchaseAmountSelectionIndex.get(position))
        binding.termsText.text = TermsTextBuilder.buildTermsText(container.context, termPrefix, terms, termEnd, this)

        binding.termsText.movementMethod = LinkMovementMethod.getInstance()

        if (instance != null) {
            with(binding.svcInstanceText) {
                visibility = View.VISIBLE
                text = if (app.isLocaleEnabled()) instance.labelCn else instance.labelEn
                setOnClickListener(svcInstanceClickListener)
            }
        }

        // Every non-null config is passed in list order, so a later featured config with a
        // matching promotion overwrites the hint text and click listener set by an earlier one.
        updateConfigs(GiftCardEntry.getInstance().findPaymentConfigs().filterNotNull(), binding)

        return binding.root
    }

    /**
     * Builds the label by string concatenation: 100.0 gives "¥100.0", which ends with ".0" and
     * becomes "¥100", while 99.5 stays "¥99.5". A null amount gives "¥null".
     */
    private fun getAmount(d: Double?): String {
        var amountText = "¥$d"
        if (amountText.endsWith(".0")) {
            amountText = amountText.replace(".0", "")
        }
        return amountText
    }

    /**
     * Used when a catalog has no amounts: shows a single "-" entry, stops the spinner from being
     * clickable and disables purchasing.
     */
    private fun resetAmountsSpinner(binding: ListitemQuickupgradeSvcBinding, adapter: AmountAdapter<String>) {
        adapter.setItems(listOf("-"))
        binding.amountSpinner.isClickable = false
        binding.pillAction.disable()
    }

    private fun updateAmountsSpinnerData(binding: ListitemQuickupgradeSvcBinding, purchaseAmountArray: List<Double>?, adapter: AmountAdapter<String>) {
        // Both null and empty lists take the reset path.
        if (purchaseAmountArray?.isNotEmpty() == true) {
            adapter.setItems(purchaseAmountArray.map {
                getAmount(it)
            })
            binding.amountSpinner.isClickable = true
            binding.pillAction.enable()
        } else {
            resetAmountsSpinner(binding, adapter)
        }
    }

    private fun updateConfigs(paymentConfigs: List<PaymentConfigModelInfo>, binding: ListitemQuickupgradeSvcBinding) {
        paymentConfigs.forEach { config ->
            updateFeaturedPromotion(config, binding)
        }
    }

    private fun updateFeaturedPromotion(paymentConfig: PaymentConfigModelInfo, binding: ListitemQuickupgradeSvcBinding) {
        // Configs that are not featured leave the hint text unchanged. Among the promotions, the
        // last one in list order wins if it applies to "svc-purchase" and the current time lies
        // within its launch window. Both ends of the window are inclusive.
        if (paymentConfig.featured) {
            // Latest promotion that is currently running and applies to SVC purchases
            val promotion = paymentConfig.promotions.lastOrNull {
                (it.launchStart.compareTo(Date()) <= 0 && it.launchEnd.compareTo(Date()) >= 0 && it.appliedTo.contains("svc-purchase"))
            }
            if (promotion != null) {
                binding.hintText.text = if (app.isLocaleEnabled()) {
                    promotion.labelZH
                } else {
                    promotion.labelEN
                }
                binding.hintText.setOnClickListener {
                    featuredPromotionClick(promotion.id)
                }
            }
        }
    }

    /**
     * Every analytics event sent through this context carries this fixed screen name.
     */
    override val commonProperties: Map<String, Any?> get() = mapOf(
            "screen_name" to "NewMemberPrivilegesPurchasePage"
    )

}
