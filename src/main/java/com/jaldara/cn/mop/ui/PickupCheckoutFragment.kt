/*
 * Shows a bottom-sheet dialog for paying an unpaid pickup order, with the logic held in
 * PickupCheckoutViewModel and this fragment acting as its Navigator. The view model's card list
 * fills a spinner, and the selection is kept in step both ways between the spinner and the
 * observable selectedCard. View-model event streams are subscribed into disposables and turned
 * into dialogs, error handling or a progress overlay. setUnpaidOrder must run before
 * onViewCreated, because that is where the order is handed to the view model and the binding.
 * Pass-code entry runs in a separate bottom sheet, whose result calls back passCodeDone, payDone
 * or order history.
 */
package com.jaldara.cn.mop.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager

import com.afollestad.materialdialogs.DialogAction
import com.dynatrace.android.callback.Callback
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupProductInCart
import com.jaldara.cn.common.model.mop.PickupSubmittedOrder
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.databinding.FragmentPickupCheckoutBinding
import com.jaldara.cn.mop.PickupCodeUtil
import com.jaldara.cn.ui.delivery.DeliveryCheckoutCardsSpinnerAdapter
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.order.OrderReloadBottomSheetDialogFragment

import io.realm.RealmResults

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

/**
 *
 * Details: 取餐结账
 */
@SuppressLint("RxSubscribeOnError")
class PickupCheckoutFragment : BaseBottomSheetDialogFragment(),
        PickupCheckoutViewModel.Navigator, ProgressOverlayProvider, NavigationProvider {

    companion object {
        const val TAG = "showPickupPayment"
        /**
         * The order goes into a plain field rather than the fragment arguments, and onViewCreated
         * later passes it to the view model.
         */
        fun newInstance(unpaidOrder: PickupOrder): PickupCheckoutFragment {
            return PickupCheckoutFragment().apply {
                setUnpaidOrder(unpaidOrder)
            }
        }
    }

    @Inject lateinit var factory: NewViewModelFactory
    @Inject lateinit var dataManager: DataManager

    lateinit var mBinding: FragmentPickupCheckoutBinding
    lateinit var mVm: PickupCheckoutViewModel

    /**
     * Null until setUnpaidOrder runs; if it is still null, onViewCreated skips setData and binds a
     * null order.
     */
    private var mUnpaidOrder: PickupOrder? = null
    /**
     * Held so that onDestroyView can unregister this exact callback instance from selectedCard.
     */
    private var mSelectedCardCallback: androidx.databinding.Observable.OnPropertyChangedCallback? = null
    fun setUnpaidOrder(unpaidOrder: PickupOrder) {
        mUnpaidOrder = unpaidOrder
    }

    @field:[Inject Named("isChinese")]
    @JvmField var isChinese: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        sendGaScreenName("Pickup - Repay pop-up")
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pickup_checkout, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment through the injected factory; navigator is set
        // here so the view model can call the navigation methods below.
        mVm = ViewModelProviders.of(this, factory)[PickupCheckoutViewModel::class.java].apply {
            navigator = this@PickupCheckoutFragment
            fmPaymentManager = FmPaymentManager(activity)
        }

        // observeForever is not bound to a lifecycle, so onDestroyView must remove this observer,
        // or the view model keeps referencing the fragment's views.
        mVm.cards.observeForever(mCardsObserver)
        // When the view model changes selectedCard, the spinner moves to that card's index in the
        // current list; indexOf gives -1 if the card is not in the list.
        mSelectedCardCallback = object: androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                mVm.cards.value?.let { cards ->
                    mVm.selectedCard.get()?.let { card ->
                        mBinding.cardContainer.setSelection(cards.indexOf(card))
                    }
                }
            }
        }.also { mVm.selectedCard.addOnPropertyChangedCallback(it) }
        // A user's choice is written back to selectedCard, which fires the callback above and sets
        // the spinner to the same position.
        mBinding.cardContainer.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The ENTER and EXIT calls are paired around the body for Dynatrace
                // instrumentation.
                Callback.onItemSelected_ENTER(view, position)
                mVm.cards.value?.let { cards ->
                    mVm.selectedCard.set(cards[position])
                }
                Callback.onItemSelected_EXIT()
            }
        }

        disposables.add(mVm.showCardFrozen.subscribe(CardFrozenConsumer(this@PickupCheckoutFragment)))
        disposables.add(mVm.showWeChatNotInstalled.subscribe { weChatInstalled ->
            activity?.let {
                showInstallWeChatDialog(it, weChatInstalled)
            }
        })
        disposables.add(mVm.showSetupPassCodeReminder.subscribe(SetupPassCodeReminderConsumer(this@PickupCheckoutFragment)))
        // Errors are handled against mActivity, which is cast lazily to BaseActivity.
        disposables.add(mVm.error.subscribe { PickupCodeUtil.handleError(mActivity as Activity, it) })
        // The 100 ms debounce keeps only the last value of a quick on/off burst, so the overlay
        // does not flicker. Debounce emits off the main thread, hence runOnUiThread, and nothing
        // happens unless the host is a BaseActivity.
        disposables.add(mVm.isLoading.debounce(100, TimeUnit.MILLISECONDS).subscribe { isLoading ->
            activity?.let { activity ->
                if (activity is BaseActivity) activity.runOnUiThread {
                    if (isLoading) {
                        showProgressOverlay(activity)
                    } else {
                        dismissProgressOverlay(activity)
                    }
                }
            }
        })

        // setData runs before vm is bound, so the binding's first pass sees the order's data.
        mUnpaidOrder?.let {
            mVm.setData(it)
        }
        mBinding.order = mUnpaidOrder
        mBinding.vm = mVm
    }

    /**
     * Opens the pass-code sheet in SET mode; after a successful set, the view model continues
     * through passCodeDone.
     */
    internal fun showSvcPassCodeFragment() {
        activity?.let {
            PickupSvcPassCodeBottomSheetDialogFragment.newInstance(PickupSvcPassCodeViewModel.Mode.SET, object : PickupSvcPassCodeViewModel.ResultListener {
                override fun success() {
                    mVm.passCodeDone()
                }
            }).show(it.supportFragmentManager, "TAG_SVC_PASS_CODE")
        }
    }

    override fun onResume() {
        super.onResume()

        // Each resume forces the sheet fully expanded and tells it to skip the collapsed state
        // when hiding.
        val view = dialog.window.findViewById<ViewGroup>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(view).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
        // The flag is cleared before navigating, so a later resume does not navigate a second
        // time.
        if (mVm.payFail) {
            mVm.payFail = false
            gotoOrderHistory(null, null, null, null)
        }
    }

    /**
     * Undoes both registrations made in onViewCreated and drops the callback reference.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mVm.cards.removeObserver(mCardsObserver)
        mSelectedCardCallback?.let { mVm.selectedCard.removeOnPropertyChangedCallback(it) }
        mSelectedCardCallback = null
    }

    /**
     * Each new list gets a fresh adapter, which resets the spinner, so the current selectedCard is
     * then selected again.
     */
    private val mCardsObserver = Observer<RealmResults<SvcModel>> { cards ->
        cards?.let {
            mBinding.cardContainer.adapter = DeliveryCheckoutCardsSpinnerAdapter(it, dataManager)
            mVm.selectedCard.get()?.let { card ->
                mBinding.cardContainer.setSelection(it.indexOf(card))
            }
        }
    }

    /**
     * The dialog cannot be cancelled. If weChatInstalled is true, WeChat is installed but cannot
     * pay; if false, it is missing. Either way, the positive button offers the download.
     */
    private fun showInstallWeChatDialog(activity: FragmentActivity, weChatInstalled: Boolean) {
        UiUtil.getMdBuilder(activity).cancelable(false)
                .title(activity.getString(R.string.error))
                .content(if (weChatInstalled) activity.getString(R.string.trans_error_wechat_app_not_support_pay)
                else activity.getString(R.string.trans_error_wechat_app_not_installed))
                .positiveText(activity.getString(R.string.Download_now))
                .onPositive(InstallWeChatDownloadCallback(activity))
                .negativeText(activity.getString(R.string.Cancel))
                .onNegative(InstallWeChatCancelCallback)
                .iconRes(R.drawable.ic_info_green_24dp)
                .positiveColor(ContextCompat.getColor(activity, R.color.apron_green))
                .btnSelector(R.drawable.md_negative_btn_selector, DialogAction.POSITIVE)
                .show()
    }

    override fun goProduct(productInCart: PickupProductInCart) = TODO("not implemented")

    override fun gotoCardCatalog() {
        // Assumes the host activity is a BaseActivity.
        goToGiftCard(activity as BaseActivity, GiftCardActivity.GOTO.CATALOG)
    }

    /**
     * Opens the reload sheet for this card's id.
     */
    override fun reload(card: SvcModel) {
        activity?.let {
            OrderReloadBottomSheetDialogFragment.newInstance(card.id).show(it.supportFragmentManager, "TAG_ORDER_RELOAD")
        }
    }

    /**
     * Logs the card and order, then opens the pass-code sheet in pay mode. Success reports the
     * orderId to payDone, and cancel goes to order history without order details.
     */
    override fun payWithCard(cardId: String, order: PickupSubmittedOrder) {
        e("payWithCard $cardId $order")
        activity?.let {
            PickupSvcPassCodeBottomSheetDialogFragment.newInstance(cardId, order, object : PickupSvcPassCodeViewModel.PayResultListener {
                override fun success() {
                    mVm.payDone(order.orderId)
                }

                override fun cancel() {
                    gotoOrderHistory(null, null, null, null)
                }
            }).show(it.supportFragmentManager, "TAG_SVC_PASS_CODE")
        }
    }

    /**
     * Allows state loss so that closing still works after the host has saved its instance state.
     */
    override fun close() {
        dismissAllowingStateLoss()
    }

    /**
     * The cast runs on first use and is cached, so later calls still reach the activity after the
     * dialog closes.
     */
    private val mActivity: BaseActivity by lazy {
        activity as BaseActivity
    }

    /**
     * The steps run in order: the overlay is dismissed, the sheet is closed, and only then is the
     * pickup history opened with the given details, all of which may be null.
     */
    override fun gotoOrderHistory(orderId: String?, orderPrice: Int?, payWay: Int?, type: Int?) {
        dismissProgressOverlay(mActivity)
        close()
        goToPickupHistory(mActivity, orderId, orderPrice, payWay, type)
    }
}
