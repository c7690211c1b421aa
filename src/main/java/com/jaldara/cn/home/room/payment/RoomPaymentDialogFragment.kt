/*
 * Shows a room order's payment in a dialog. newInstance packs the order, price and store number
 * into the arguments, and the lazy fields read them back. onViewCreated hosts a PayMethodFragment
 * in the payment_fragment container and then wires the buttons, so the lateinit payMethodFragment
 * exists before any click reads it. The child reports selection changes through
 * onSvcSelectionChanged, which chooses between the pay button and the charge button. Payment
 * outcomes reach the host only through the three callback properties, which default to no-ops.
 */
package com.jaldara.cn.home.room.payment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.home.databinding.RoomPaymentDialogBinding
import app.mop.common.format.PriceFormatter
import app.pay.view.ViewVisibilityUtils
import app.payment.error.PaymentException
import app.payment.passcode.PayMethodViewModel
import app.giftcard.recharge.BusinessType
import ui.extensions.orZero
import app.util3.onNoDoubleClick
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.RoomOrderResponse
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.payment.model.PayMethodItem
import com.jaldara.cn.services.payment.model.PaymentStoreConfig
import com.jaldara.cn.services.payment.model.PrePayOrder
import com.jaldara.cn.services.payment.ui.fragment.PayMethodFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class RoomPaymentDialogFragment : Hilt_RoomPaymentDialogFragment(), PayMethodViewModel.PayListener {

    lateinit var binding: RoomPaymentDialogBinding
    private lateinit var payMethodFragment: PayMethodFragment

    /**
     * Null when the argument is missing, so every field read from the order below falls back to an
     * empty string or zero.
     */
    private val orderResponse: RoomOrderResponse? by lazy {
        arguments?.getParcelable(KEY_ROOM_ORDER_RESPONSE)
    }

    /**
     * Defaults to 0 when absent. onSvcSelectionChanged compares it with balance sums in cents.
     */
    private val price by lazy {
        arguments?.getInt(KEY_ROOM_ORDER_PRICE).orZero()
    }

    private val storeNo by lazy {
        arguments?.getString(KEY_ROOM_STORE_NO).orEmpty()
    }

    override fun onError(e: Exception) {
        super.onError(e)
    }

    override fun onSvcSelectionChanged(
        selectedPaymentMethods: List<PayMethodItem.PayMethod>,
        svcList: List<SvcModel>?
    ) {
        with(payMethodFragment) {
            // Reads the child fragment's own method list and selected-card list rather than this
            // method's parameters.
            val hasSvc = payMethods.find { it.isSvc } != null
            val hasNoSvc = payMethods.find { !it.isSvc } != null
            // Balances in cents
            val svcBalances =
                svcSelectCardList.map {
                    (it.balance * 100).roundToInt()
                }
            // With balances 12.5 and 30.0 this is 1250 + 3000 = 4250, so a price of 5000 shows the
            // charge button.
            val svcBalanceSum = svcBalances.sum()

            // Only stored-value cards whose total balance can't cover the price: offer a top-up instead of paying
            if (!hasSvc || hasNoSvc || svcBalanceSum >= price) {
                // A selection that mixes cards with any other method keeps the pay button, even
                // when the card balances fall short.
                ViewVisibilityUtils.setVisible(binding.chargeButton, false)
                ViewVisibilityUtils.setVisible(binding.paymentButton, true)
            } else {
                ViewVisibilityUtils.setVisible(binding.chargeButton, true)
                ViewVisibilityUtils.setVisible(binding.paymentButton, false)
            }
        }
    }

    /**
     * Hosts assign these after newInstance. They are not saved in the arguments, so a recreated
     * dialog holds the no-op defaults again.
     */
    var cancelCallback: () -> Unit = {}
    var failureCallback: () -> Unit = {}
    var dismissCallback: () -> Unit = {}

    fun initView() {
        val paymentStoreConfig = PaymentStoreConfig(
            appId = orderResponse?.appId.orEmpty(),
            partnerId = orderResponse?.partnerId
        )
        // Passing this as the listener routes selection changes and errors from the child back to
        // this dialog. The price is supplied for both amount parameters.
        payMethodFragment = PayMethodFragment.createFromConfig(
            paymentStoreConfig,
            price,
            price,
            this
        )
        // replace means only one payment child occupies the container.
        childFragmentManager.beginTransaction()
            .replace(R.id.payment_fragment, payMethodFragment)
            .commit()

        binding.paymentButton.text = getString(
            R.string.room_payment_button_text,
            PriceFormatter.formatYuanInteger(price)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoomPaymentDialogBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle stops observed data from updating the views after they are
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework handles the dismissal, on every dismissal, including the close
        // button.
        dismissCallback.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Clears the material bottom-sheet container's background on each resume so the dialog
        // layout's own background shows. If the container is not found, the safe calls skip it.
        dialog?.window?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(
            Color.TRANSPARENT
        )
    }

    override fun onSuccess() {
        super.onSuccess()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initListeners because the handlers there use the fragment that initView
        // creates.
        initView()
        initListeners()
    }

    private fun initListeners() {
        binding.close.onNoDoubleClick {
            dismiss()
        }
        binding.paymentButton.onNoDoubleClick {
            // Builds the pre-order from the order arguments: partnerId becomes 0, and the ids
            // become empty strings, when the order is missing.
            payMethodFragment.startPay(
                PrePayOrder(
                    appId = orderResponse?.appId.orEmpty(),
                    partnerId = orderResponse?.partnerId.orZero(),
                    preOrderId = orderResponse?.payLoad.orEmpty(),
                    storeId = storeNo
                ),
                callback = object : PayMethodFragment.PaymentCallback {
                    override fun onSuccess() {
                        failureCallback.invoke()
                    }

                    // Only a user cancel reaches cancelCallback.
                    override fun onCancel() {
                        cancelCallback.invoke()
                    }

                    // Any payment error is reported through failureCallback; the exception is not
                    // passed on.
                    override fun onResult(exception: PaymentException) {
                        failureCallback.invoke()
                    }
                }
            )
        }
        binding.chargeButton.onNoDoubleClick {
            // Only switches the child fragment's business type; no payment starts from this
            // button.
            payMethodFragment.setBusinessType(BusinessType.OTHER.type)
        }
    }

    companion object {
        private const val KEY_ROOM_ORDER_RESPONSE = "room_order_response"
        private const val KEY_ROOM_ORDER_PRICE = "room_order_price"
        private const val KEY_ROOM_STORE_NO = "room_store_no"

        /**
         * Passing data through the arguments bundle lets the system restore the price, order and
         * store number when it recreates the fragment.
         */
        fun newInstance(
            roomOrderResponse: RoomOrderResponse,
            price: Int,
            storeNo: String
        ): RoomPaymentDialogFragment {
            return RoomPaymentDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_ROOM_ORDER_RESPONSE, roomOrderResponse)
                    putInt(KEY_ROOM_ORDER_PRICE, price)
                    putString(KEY_ROOM_STORE_NO, storeNo)
                }
            }
        }
    }
}
