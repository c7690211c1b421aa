package com.jaldara.cn.giftcard.ui.revamp.recharge

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.MainApplication
import app.gif.GlideLoader
import app.giftcard.download.RequestBodyBuilder
import app.giftcard.recharge.BusinessType
import app.giftcard.recharge.RechargeInfo
import app.giftcard.recharge.api.VerifyCodeApi
import app.giftcard.cache.GiftCardRepository
import app.giftcard.databinding.RevampRechargeBinding
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import app.progressoverlay.ProgressOverlay
import app.service.config.ImageSize
import app.util3.DeviceInfo2
import cn.taltatix.fmpaysdk.bean.FmErrorMsg
import cn.taltatix.fmpaysdk.bean.FmPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmCallback
import com.google.gson.Gson
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.revamp.recharge.RevampReloadGiftCardViewModel
import com.jaldara.cn.giftcard.common.model.PayOrderModel
import com.jaldara.cn.giftcard.common.model.ReloadStock
import com.jaldara.cn.giftcard.common.model.srkitoms.QueryOrderPayRequest
import com.jaldara.cn.giftcard.revamp.recharge.RevampSelectReloadPriceFragment
import com.jaldara.cn.giftcard.ui.order.OrderReloadSuccessDialogFragment
import com.jaldara.cn.giftcard.common.model.srkitoms.VerifyCodeRequest
import com.jaldara.cn.services.payment.model.SvcCreateOrderResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The reload sheet of a stored-value card. It shows the card (cover, balance, number) with the
 * amount to load (the one the caller asks for, else the default reload amount), creates the reload
 * order through svcOrderPay once the terms are accepted, pays it through the payment SDK, runs the
 * low-risk SMS check when the server asks for it and hands the paid order id to its callback.
 */
@AndroidEntryPoint
class RevampRechargeGiftCardFragment : Hilt_RevampRechargeGiftCardFragment(), ProgressOverlay,
    MfaLowRiskListener, MfaHighRiskListener {

    @Inject
    lateinit var sRKitBffApiService: VerifyCodeApi

    private lateinit var binding: RevampRechargeBinding

    private val viewModel: RevampReloadGiftCardViewModel by viewModels()

    private val prefs by lazy(PrefsProvider)

    private var reloadSuccessCallback: (String) -> Unit = {}
    private var onClickBack: (FragmentManager) -> Unit = NoOpFragmentManagerHandler

    private var orderId: String? = null

    var isProcessing = false

    val appContext: Context get() = MainApplication.getInstance()

    /** The card the sheet reloads, as the caller gave it. */
    val info: RechargeInfo by lazy {
        val args = requireArguments()
        RechargeInfo(
            args.getString(ARG_ID) ?: "",
            BusinessType.valueOf(args.getString(ARG_BUSINESS) ?: BusinessType.OTHER.name),
            args.getInt(ARG_AMOUNT),
            if (args.containsKey(ARG_PAYMENT_AMOUNT)) args.getDouble(ARG_PAYMENT_AMOUNT) else null
        )
    }

    /** The amount to load in fen: the caller's amount, else the one chosen from the list, else the default reload amount. */
    val rechargeAmount: Int
        get() = if (info.amount > 0) info.amount else viewModel.reloadStock.value?.amount ?: viewModel.reloadCount

    /** The sheet's content, shown once the progress overlay is gone. */
    val layout: View? get() = if (::binding.isInitialized) binding.rechargeLayout else null

    /** What stays behind the high-risk dialog. */
    val highRiskLayout: View? get() = if (::binding.isInitialized) binding.rootLayout else null

    /** Counts the minute until another SMS code may be asked for. */
    val countdownTimer: CountDownTimer = object : CountDownTimer(60_000L, 1_000L) {
        override fun onTick(millisUntilFinished: Long) = Unit
        override fun onFinish() = Unit
    }

    /** Sends the low-risk SMS code of the current order; the callback says whether it went out. */
    val presenter = LowRiskPresenter()

    inner class LowRiskPresenter {
        fun verifyLowRisk(amount: Int, onResult: (Boolean) -> Unit) {
            viewModel.sendCodeMessage(orderId ?: "", onResult)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_revamp_reload_gift_card, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val card = GiftCardRepository.findSvcModelById(info.id)
        viewModel.svcModel = card
        binding.cardInfoView.text = card?.id ?: info.id
        binding.balanceView.text = card?.balance?.toString() ?: ""
        // Amounts are in fen; the sheet shows yuan. A tap on the amount offers the reload amounts to choose from.
        viewModel.reloadStock.observe(viewLifecycleOwner) {
            binding.rechargePriceView.text = getString(R.string.yuan_money) + BigDecimal(rechargeAmount).movePointLeft(2).stripTrailingZeros().toPlainString()
        }
        viewModel.selectReloadStock(ReloadStock(amount = rechargeAmount))
        binding.rechargeLayout.setOnClickListener {
            RevampSelectReloadPriceFragment.newInstance(viewModel.getReloadStockList()).show(childFragmentManager, null)
        }
        childFragmentManager.setFragmentResultListener(RevampSelectReloadPriceFragment.KEY_RESULT, viewLifecycleOwner) { _, result ->
            result.getParcelable<ReloadStock>(RevampSelectReloadPriceFragment.KEY_SELECTED_STOCK)?.let { viewModel.selectReloadStock(it) }
        }
        viewModel.getSvcArtwork(info.id, ImageSize.LIST2X.code)?.url?.let {
            GlideLoader.with(this).loadString(it).into(binding.cardCoverView)
        }
        // Pay orders the reload once the terms are agreed to.
        val payButton = binding.root.findViewById<View>(R.id.btn_pay)
        binding.agreeCheckBox.setOnCheckedChangeListener { _, checked -> payButton.isEnabled = checked }
        payButton.setOnClickListener { if (binding.agreeCheckBox.isChecked && !isProcessing) pay() }
        viewModel.updateUserPreferencePayMethodCode()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onClickBack(parentFragmentManager)
    }

    /** Creates the reload order of the card for the amount and pays it. */
    private fun pay() {
        isProcessing = true
        showProgressOverlay(this)
        layout?.visibility = View.INVISIBLE
        val body = RequestBodyBuilder.buildCardPaymentBody(
            info.id,
            rechargeAmount,
            "svc-reload",
            viewModel.svcModel?.sku ?: "",
            DeviceInfo2.buildDeviceProperties(MainApplication.getInstance()),
            viewModel.preferredPayMethodCode ?: ""
        )
        lifecycleScope.launch { orderPaymentCoroutine(this@RevampRechargeGiftCardFragment, body) }
    }

    fun hideProgress() {
        dismissProgressOverlay(this)
    }

    fun saveOrderId(id: String?) {
        orderId = id
        prefs.edit().putString(PREF_ORDER_ID, id).apply()
    }

    /** Pays the created order through the payment SDK, then asks for the order's pay state. */
    fun showOrderResult(response: SvcCreateOrderResponse) {
        hideProgress()
        val meta = response.meta ?: return showError()
        if (meta.statusCode != 100L) return showError()
        val channel = if (response.data?.paymentProvider == "WEPAY") "" else "00"
        FmPaymentManager(requireActivity()).doPay(Gson().toJson(meta), channel, object : IFmCallback() {
            override fun onFmPayFail(errorInfo: FmErrorMsg) {
                isProcessing = false
                showError()
            }

            override fun onFmPaySuccess(fmPayResponse: FmPayResponse) {
                val id = orderId ?: return
                // The paid reload shows its receipt, which fetches the reloaded card and hands it to the callback.
                viewModel.orderPayResult.observe(viewLifecycleOwner) {
                    val order = PayOrderModel(id, info.id, response.data?.paymentProvider ?: "", it.get("orderTime").asString, it.get("total").asDouble)
                    OrderReloadSuccessDialogFragment.newInstance(order, viewModel.svcModel?.balance ?: 0.0, reloadSuccessCallback)
                        .show(parentFragmentManager, "TAG_ORDER_RELOAD_SUCCESS")
                    dismissAllowingStateLoss()
                }
                viewModel.queryOrderPay(QueryOrderPayRequest(id))
            }
        })
    }

    fun showError() {
        hideProgress()
        isProcessing = false
        layout?.visibility = View.VISIBLE
        binding.agreeCheckBox.isChecked = false
        binding.priceDifferenceView.text = getString(R.string.err_server_problem)
    }

    override fun verifyMfaCode(code: String, onSuccess: (secureCode: String) -> Unit, onFailure: () -> Unit) {
        val request = VerifyCodeRequest(orderId ?: "", code, viewModel.verifyCodeId)
        lifecycleScope.launch {
            verifyMfaCodeCoroutine({ onFailure() }, this@RevampRechargeGiftCardFragment, request) { onSuccess(code) }
        }
    }

    override fun resendMfaCode(onResend: () -> Unit) {
        countdownTimer.start()
        onResend()
        presenter.verifyLowRisk(rechargeAmount, TimerResetCallback { countdownTimer.cancel() })
    }

    override fun onMfaHighRiskDialogGotIt() = Unit

    override fun onMfaHighRiskDialogDismissed() {
        dismissAllowingStateLoss()
    }

    companion object Factory {
        private const val ARG_ID = "recharge_id"
        private const val ARG_BUSINESS = "recharge_business"
        private const val ARG_AMOUNT = "recharge_amount"
        private const val ARG_PAYMENT_AMOUNT = "recharge_payment_amount"
        private const val PREF_ORDER_ID = "svc_reload_order_id"

        fun create(
            info: RechargeInfo,
            reloadSuccessCallback: (String) -> Unit = {},
        ): RevampRechargeGiftCardFragment = RevampRechargeGiftCardFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_ID, info.id)
                putString(ARG_BUSINESS, info.business.name)
                putInt(ARG_AMOUNT, info.amount)
                info.paymentAmount?.let { putDouble(ARG_PAYMENT_AMOUNT, it) }
            }
            this.reloadSuccessCallback = reloadSuccessCallback
        }

        fun getInstance(info: RechargeInfo): RevampRechargeGiftCardFragment = create(info)

        fun newInstance(info: RechargeInfo): RevampRechargeGiftCardFragment = create(info)

        fun createRechargeFragment(
            info: RechargeInfo,
            reloadSuccessCallback: (String) -> Unit,
        ): RevampRechargeGiftCardFragment = create(info, reloadSuccessCallback)

        fun createBottomSheet(
            info: RechargeInfo,
            onClickBack: (FragmentManager) -> Unit,
            onReloadSuccess: (String) -> Unit,
        ): RevampRechargeGiftCardFragment = create(info, onReloadSuccess).apply {
            this.onClickBack = onClickBack
        }
    }
}
