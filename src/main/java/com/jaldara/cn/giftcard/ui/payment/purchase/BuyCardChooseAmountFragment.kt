/*
 * Shows a gift-card purchase screen where the user picks an amount from a spinner, accepts the
 * terms and taps buy. The fragment posts the sku from its arguments into the view model and
 * observes the catalog resource that results. On success it fills the spinner, title and terms.
 * The chosen spinner position is kept in selectedIndex and later picks the matching order SKU.
 * User actions go out through the listener, and lifecycle and click hooks also report to tracing
 * and analytics helpers.
 */
package com.jaldara.cn.giftcard.ui.payment.purchase

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.Catalog
import com.jaldara.cn.giftcard.common.model.OrderSKU
import com.jaldara.uikit.widget.SBToggleButton
import app.giftcard.download.TermsTextBuilder
import app.giftcard.databinding.GiftCardChooseAmountBinding
import app.coupon.redeem.ui.CouponSpinnerAdapter
import app.ui.kit.adapter.AmountAdapter
import androidx.core.os.bundleOf
import app.util3.LanguageManager
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class BuyCardChooseAmountFragment : Hilt_BuyCardChooseAmountFragment() {

    /**
     * Callbacks for the host; onPurchase receives the sku held by the view model and the amount of
     * the chosen order SKU, truncated to Long.
     */
    interface AmountSelectionListener {
        fun onBack()
        fun onCancel()
        fun onPurchase(sku: String, amount: Long)
        fun onInfo()
    }

    private val viewModel: BuyCardChooseAmountViewModel by viewModels()
    /**
     * Position of the chosen spinner entry, starting at 0. It is also used as an index into the
     * catalog's orderSKU list, so that list must line up position by position with purchaseAmount.
     */
    private var selectedIndex = 0
    private lateinit var binding: GiftCardChooseAmountBinding
    /**
     * Set by newInstance rather than stored in arguments; every call through it is null-safe, so
     * actions are dropped while it is unset.
     */
    var listener: AmountSelectionListener? = null

    companion object {
        /**
         * A null sku is stored as a null argument, which makes the view model look up a default
         * sku instead.
         */
        fun newInstance(sku: String?, callback: AmountSelectionListener) = BuyCardChooseAmountFragment().apply {
            listener = callback
            arguments = bundleOf("extra_sku" to sku)
        }
    }

    /**
     * Order matters here: the adapter and the catalog observer are set up before the sku is
     * posted, so the request that the sku starts is observed, and the loading view shows from the
     * start.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(BuyCardChooseAmountFragment::class.java.name,
            "com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardChooseAmountFragment", container)
        binding = GiftCardChooseAmountBinding.inflate(layoutInflater, container, false)
        // Starts empty with the select-amount prompt; items are filled in only after the catalog
        // arrives.
        val spinnerAdapter = CouponSpinnerAdapter(requireContext(), getString(R.string.select_purchase_amount), arrayListOf())
        showLoading()
        setupClickListeners()
        setupSpinner(spinnerAdapter)
        setupBackButton()
        observeCatalog(spinnerAdapter)
        setupToggle()
        // postValue delivers on the main thread later, which triggers the view model's switchMap;
        // a missing extra gives null.
        viewModel.sku.postValue(arguments?.getString("extra_sku"))
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(BuyCardChooseAmountFragment::class.java.name,
            "com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardChooseAmountFragment")
        return view
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun observeCatalog(spinnerAdapter: AmountAdapter<String>) {
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.catalogResult.observe(viewLifecycleOwner, { onCatalogStateChanged(spinnerAdapter, it) })
    }

    private fun onCatalogStateChanged(spinnerAdapter: AmountAdapter<String>, resource: Resource<BffResponseWrapper<Catalog>>) {
        // LOADING only shows the overlay, while both ERROR and SUCCESS hide it. A SUCCESS whose
        // inner data is null still ends in the error view through bindCatalog.
        when (resource.status) {
            State.ERROR -> {
                hideLoading()
                showErrorView()
            }
            State.SUCCESS -> {
                hideLoading()
                bindCatalog(resource.data?.data, spinnerAdapter)
            }
            State.LOADING -> {
                showLoading()
            }
        }
    }

    private fun setupSpinner(spinnerAdapter: AmountAdapter<String>) {
        // Automatic change notification is switched off; the contents are replaced later by
        // setData in setupAmountOptions.
        spinnerAdapter.setNotifyOnChange(false)
        binding.spinnerAmounts.adapter = spinnerAdapter
    }

    private fun setupToggle() {
        // The buy button stays disabled until the agreement toggle is checked, and unchecking it
        // disables the button again.
        binding.frapPurchaseButton.isEnabled = false
        binding.toggleAgree.setListener { button, checked ->
            onAgreementToggled(button, checked)
        }
    }

    private fun onAgreementToggled(
        button: SBToggleButton,
        checked: Boolean
    ) {
        binding.frapPurchaseButton.isEnabled = checked
    }

    private fun bindCatalog(catalog: Catalog?, spinnerAdapter: AmountAdapter<String>) {
        // A non-null catalog reveals the content and binds everything; a null catalog falls
        // through to the error view.
        return catalog?.let {
            binding.contentLayout.visibility = View.VISIBLE
            // The click listener captures this catalog's orderSKU list, so a later catalog
            // replaces it.
            setupPurchaseButton(it.orderSKU)
            binding.setCatalog(it)
            val defaultPurchaseAmount = it.defaultPurchaseAmount
            val amounts = it.purchaseAmount ?: emptyList()
            setupAmountOptions(defaultPurchaseAmount, amounts, spinnerAdapter)
            // The title follows the app language: Chinese gets title_zh, and any other language
            // gets title_en.
            binding.svcNote.text = when (LanguageManager.isChineseLanguage(app)) {
                true -> catalog.title_zh
                else -> catalog.title_en
            }
            // A null base term becomes an empty string; LinkMovementMethod on the following lines
            // makes the links in the built text clickable.
            val termsText = TermsTextBuilder.buildTermsText(requireActivity(), catalog.baseTerm ?: "", catalog.termsList, catalog.endTerm)
            binding.textTerms.text = termsText
            binding.textTerms.movementMethod = LinkMovementMethod.getInstance()
        } ?: run {
            showErrorView()
        }
    }

    private fun setupAmountOptions(
        defaultPurchaseAmount: Double,
        amounts: List<Double>,
        spinnerAdapter: AmountAdapter<String>
    ) {
        val amountsList: ArrayList<String> = arrayListOf()
        // Each amount is divided by 100 for display and prefixed with the yuan string, and whole
        // values lose their ".0". For example, 5000.0 gives 50.0 and then "50", while 1250.0 keeps
        // its fraction as 12.5.
        amounts.indices.forEach {
            when (amounts[it] % 100 == 0.0) {
                true -> amountsList.add(getString(R.string.yuan_money) + (amounts[it] / 100).toString().replace(".0", ""))
                else -> amountsList.add(getString(R.string.yuan_money) + (amounts[it] / 100))
            }
        }
        spinnerAdapter.setData(amountsList)
        // Spinner positions map one-to-one onto amountsList and amounts, which is what lets one
        // position index both lists.
        binding.spinnerAmounts.setDropDownListener { position ->
            onAmountSelected(amountsList, position)
        }
        // Runs after setData so that the default can be selected among the new items.
        selectInitialAmount(amounts, amountsList, defaultPurchaseAmount)
    }

    private fun onAmountSelected(amountsList: ArrayList<String>, position: Int) {
        // The label shows the amount without the currency prefix: an entry made of the prefix plus
        // "50" puts "50" into the button text.
        binding.frapPurchaseButton.text = getString(R.string.T_Buy_amount_digital_card2, amountsList[position].replace(getString(R.string.yuan_money), ""))
        selectedIndex = position
    }

    private fun selectInitialAmount(
        amounts: List<Double>,
        stringAmounts: List<String>,
        defaultPurchaseAmount: Double
    ) {
        // Every index is checked with exact Double equality, so if the default appears twice the
        // last match wins. If nothing matches, selectedIndex and the button label keep their
        // previous values.
        amounts.indices.forEach {
            if (amounts[it] == defaultPurchaseAmount) {
                binding.spinnerAmounts.setSelection(it)
                selectedIndex = it
                binding.frapPurchaseButton.text = getString(R.string.T_Buy_amount_digital_card2, stringAmounts[it].replace(getString(R.string.yuan_money), ""))
            }
        }
    }

    private fun showErrorView() {
        // The error layout is looked up by id at runtime rather than through a binding field, and
        // nothing here hides it again.
        binding.root.findViewById<View>(R.id.linear_error).visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener { onCancelClick(it) }
        binding.bindGiftCard.setOnClickListener { onInfoClick(it) }
    }

    private fun setupPurchaseButton(orderSKU: List<OrderSKU>) {
        binding.frapPurchaseButton.setOnClickListener { onPurchaseClick(orderSKU, it) }
    }

    private fun setupBackButton() {
        binding.moreSvcButton.setOnClickListener { onBackClick(it) }
    }

    @SensorsDataInstrumented
    private fun onInfoClick(view: View) {
        listener?.onInfo()
        // The listener runs first, and then the click is reported to analytics; the other click
        // handlers follow the same order.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPurchaseClick(orderSKU: List<OrderSKU>, view: View) {
        // The sku falls back to an empty string when unset, a null amount gives 0, and toLong
        // truncates the double toward zero.
        listener?.onPurchase(viewModel.sku.value.orEmpty(), orderSKU[selectedIndex].amount?.toLong() ?: 0)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        listener?.onCancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        listener?.onBack()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after it, bracketing the lifecycle call;
        // onResume and onStart wrap their super calls in the same way.
        NBSTraceEngine.startTracingInFragment(BuyCardChooseAmountFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(BuyCardChooseAmountFragment::class.java.name)
    }

    override fun onPause() {
        // Reports whether the fragment was visible when paused, read before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(BuyCardChooseAmountFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(BuyCardChooseAmountFragment::class.java.name,
            "com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardChooseAmountFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(BuyCardChooseAmountFragment::class.java.name,
            "com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardChooseAmountFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(BuyCardChooseAmountFragment::class.java.name,
                "com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardChooseAmountFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(BuyCardChooseAmountFragment::class.java.name,
            "com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardChooseAmountFragment")
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, BuyCardChooseAmountFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
