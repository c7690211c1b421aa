/*
 * Builds the checkout's payment rows from the configured pay methods and keeps each row in step
 * with the view model. Each render first clears the group and the previous render's callbacks. It
 * then inflates one row per method: a gift-card row with a spinner for promo codes, a plain row
 * otherwise. It also registers callbacks on the selected-id and fold observables that update those
 * rows in place. Taps go through selectPayMethod, whose write to the selected id fans back out to
 * the rows through those callbacks. Card lists arrive through a LiveData observer that rebuilds
 * the spinner adapter, and onDestroy detaches that observer along with the property callbacks.
 */
package com.jaldara.cn.mop.ui

import android.annotation.SuppressLint
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import java.util.Locale

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import app.core.MainApplication
import app.util3.DimensionUtils
import app.util3.LanguageManager
import app.util3.PayChannel2 as PayChannel
import app.util3.PayChannelMapper
import app.util3.onNoDoubleClick
import app.common.request.InfoDialogs
import app.common.request.PayMethodHelper
import app.pickup.databinding.PickupCheckoutPaymentBinding
import app.pickup.manager.UpsPaymentConfigManager
import app.pickup.navigation.AppNavigator
import app.mop.ui.GiftCardSpinnerAdapter
import app.mop.ui2.setEndDrawable
import app.mop.ui2.setTextColorRes

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.mop.R
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.model.PayMethod
import com.jaldara.cn.services.model.PayMethodPromotion
import com.jaldara.cn.services.model.TagType
import com.jaldara.uikit.widget.SBSpinner

class PickupCheckoutPaymentHolder(
        val activity: FragmentActivity,
        val mVm: PickupCheckoutVm,
        private val paymentGroup: ViewGroup) : LifecycleObserver, AppNavigator {

    /**
     * Everything the holder reads from or calls on its owner. selectedPayMethodId and
     * foldStateLive are observed; the rest is read while a row is built or called on user actions.
     */
    interface PickupCheckoutVm {
        val paymentStates: ObservableBoolean
        val selectedPayMethodId: ObservableField<Int?>
        val foldStateLive: ObservableBoolean
        val svcEnabledState: ObservableBoolean
        val svcListLive: LiveData<List<SvcModel>>
        val selectedSvc: ObservableField<SvcModel?>
        val amount : Double
        fun refreshOrder()
        fun setSelectedPayMethod(payMethodId: Int)
        fun resetState()
        fun notifySvcPicked()
        fun reloadOrder(withSvc: Boolean = false)
        fun onPaymentStateChanged(changed: Boolean) {
        }
    }

    /**
     * Last loading flag passed to renderPayMethods. It is reused by refresh and handed to each
     * gift-card adapter through setExpanded.
     */
    private var loading: Boolean = false
    /**
     * Spinner of the most recent gift-card row, so a new card list can be pushed into it without
     * re-rendering.
     */
    private var svcSpinner: SBSpinner? = null
    /**
     * Copy of the last non-null card list, used as the starting adapter data whenever a gift-card
     * row is rendered.
     */
    private var svcList: MutableList<SvcModel>? = null
    /**
     * Kept as a field so the same instance can be handed to removeObserver in onDestroy.
     */
    private val svcObserver = Observer { list: List<SvcModel>? -> onSvcListChanged(list) }
    /**
     * Every observable/callback pair registered during the current render, so all of them can be
     * detached before the next render or on destroy.
     */
    private val propertyCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()
    /**
     * True from each render until the spinner's first selection event. That event then only
     * records the card and does not switch the pay method.
     */
    private var suppressSelection: Boolean = true

    // Set by the payment sheet when the order carries no SVC info to show; the info icon then
    // gets no click.
    private var infoMissing: Boolean = false

    /**
     * Only read while a gift-card row is built, so a new value takes effect at the next
     * renderPayMethods or refresh.
     */
    fun setInfoMissing(missing: Boolean) {
        infoMissing = missing
    }

    fun renderPayMethods(isLoading: Boolean) {
        // Re-armed here so the first selection event of the freshly built spinner is treated as
        // not made by the user.
        suppressSelection = true
        // Detached before the views are removed. Otherwise callbacks from the old render would
        // keep writing into removed rows and pile up on the observables.
        clearPropertyCallbacks()
        paymentGroup.removeAllViews()
        loading = isLoading
        val inflater = LayoutInflater.from(paymentGroup.context)

        // Rows are added in the configured order, and promo codes get the gift-card layout.
        UpsPaymentConfigManager.payMethods.forEach { pm ->
            if (PayMethodHelper.isPromoPayCode(pm.paymentMethodCode)) {
                addSvcPaymentItem(pm, inflater)
            } else {
                addNormalPaymentItem(pm, inflater)
            }
        }

        // observeForever is not tied to any lifecycle, so this observer stays attached until
        // onDestroy removes it. Re-adding the same forever observer on later renders does not
        // register it twice.
        mVm.svcListLive.observeForever(svcObserver)
    }

    /**
     * Runs only if this holder has been added as an observer to a lifecycle, since nothing else
     * here removes the LiveData observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mVm.svcListLive.removeObserver(svcObserver)
        clearPropertyCallbacks()
    }

    /**
     * Registers and records in one step, so clearPropertyCallbacks can undo every registration.
     */
    private fun addPropertyCallback(observable: Observable, callback: Observable.OnPropertyChangedCallback) {
        observable.addOnPropertyChangedCallback(callback)
        propertyCallbacks.add(observable to callback)
    }

    private fun clearPropertyCallbacks() {
        propertyCallbacks.forEach { (observable, callback) -> observable.removeOnPropertyChangedCallback(callback) }
        propertyCallbacks.clear()
    }

    /**
     * Builds a plain row (icon, name, card-network badge, radio, promotion label) plus the
     * callbacks that keep its check, visibility and enabled state current.
     */
    private fun addNormalPaymentItem(pm: PayMethod, inflater: LayoutInflater) {
        val app = MainApplication.instance
        val payMethodItem = inflater.inflate(
            R.layout.item_mop_confirm_patment_normal,
            paymentGroup,
            false
        )
        // A null icon id leaves the layout's default image in place.
        val resId = PayMethodHelper.paymentMethodIcon(pm.paymentMethodCode)
        resId?.let {
            val checkIcon = payMethodItem.findViewById<ImageView>(R.id.paymentIcon)
            checkIcon.setImageResource(resId)
        }

        // Mapped once at build time, and the click listener captures this channel code rather than
        // the raw method code.
        val payChannel = PayChannelMapper.channelCodeOf(pm.paymentMethodCode)
        payMethodItem.findViewById<RadioButton>(R.id.paymentOption).setOnClickListener { v: View? ->
            selectPayMethod(payChannel)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        val paymentMethodNameLabel = payMethodItem.findViewById<TextView>(R.id.paymentName)
        paymentMethodNameLabel.text = pm.getPaymentMethod(activity.applicationContext)

        val paymentCardIcon = payMethodItem.findViewById<View>(R.id.paymentIcon2) as ImageView
        // For UnionPay the badge is shown at 32x20 dp without a promotion and at 25.6x16 dp, a 0.8
        // scale, when a promotion label shares the row; every other method hides the badge.
        if (PayMethodHelper.isUnionPayCode(pm.paymentMethodCode)) {
            paymentCardIcon.layoutParams.width =
                DimensionUtils.dpToPx(if (pm.promotion == null) 32f else 25.6f)
            paymentCardIcon.layoutParams.height =
                DimensionUtils.dpIntToPx(if (pm.promotion == null) 20 else 16)
            paymentCardIcon.visibility = View.VISIBLE
        } else {
            paymentCardIcon.visibility = View.GONE
        }
        // Initial checked state only; after this, PaymentCheckedListener re-evaluates it on every
        // change of the selected id.
        val radioButton = payMethodItem.findViewById<RadioButton>(R.id.paymentOption)
        radioButton.isChecked = PayMethodHelper.isPaymentMethodMatch(
            mVm.selectedPayMethodId.get(),
            pm.paymentMethodCode
        )
        // Every render replaces the previous render's listeners, and each one updates its own item
        // when the selected id changes.
        addPropertyCallback(
            mVm.selectedPayMethodId,
            PaymentCheckedListener(
                payMethodItem,
                this,
                pm
            )
        )
        // Visibility and the zero-pay enabled state are applied now, and the registered callbacks
        // keep them current afterwards.
        bindFoldState(payMethodItem, pm)
        bindPromotion(pm, app, payMethodItem)
        updateSvcOptionState(payMethodItem)
        paymentGroup.addView(payMethodItem)
    }

    /**
     * Builds the gift-card row through data binding, wiring its spinner, radio and info icon to
     * the view model.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun addSvcPaymentItem(pm: PayMethod, inflater: LayoutInflater) {
        val app = MainApplication.instance
        val paymentItem = inflater.inflate(
            R.layout.item_mop_confirm_payment_svc,
            paymentGroup,
            false
        )

        // bind returns null if the layout is not a data-binding layout. In that case only the
        // fold, promotion and enabled-state setup below runs.
        val binding: PickupCheckoutPaymentBinding? = DataBindingUtil.bind(paymentItem)

        binding?.run {
            paymentHandler = mVm
            // Gift-card availability is read once per render. When available, touches pass through
            // to the spinner; when not, the info icon calls notifySvcPicked unless infoMissing is
            // set.
            if (mVm.svcEnabledState.get()) {
                paymentSpinner.setOnTouchListener { _, _ -> false }
            } else {
                // consume touches so the card list cannot be opened
                paymentSpinner.setOnTouchListener { _, _ -> true }
                if (!infoMissing) cardOptionInfo.onNoDoubleClick { mVm.notifySvcPicked() }
            }

            paymentRadioButton.setOnClickListener { v ->
                selectPayMethod(PayChannel.SVC.code)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            // When enabled is still true and SVC is already the selected method, enabled is
            // cleared before reloadOrder. This branch therefore cannot fire again while enabled
            // stays false.
            if (enabled && mVm.selectedPayMethodId.get() == PayChannel.SVC.code) {
                enabled = false
                mVm.reloadOrder()
            }
            // Starts from the cached card list, or an empty one before any list has arrived;
            // onSvcListChanged swaps in a fresh adapter once data comes.
            val svgAdapter =
                GiftCardSpinnerAdapter(svcList ?: mutableListOf(),
                    mVm.svcEnabledState.get(), mVm.amount, object : GiftCardSpinnerAdapter.OnCardClickListener {
                        override fun onCardClick() {
                            mVm.notifySvcPicked()
                        }
                    })
            svgAdapter.setExpanded(loading)

            paymentSpinner.adapter = svgAdapter
            // Restores the view model's chosen card by its position in the cached list, matched by
            // equality.
            svcList?.run {
                val selectedSvc = mVm.selectedSvc.get()
                if (selectedSvc != null) {
                    paymentSpinner.setSelection(indexOf(selectedSvc))
                }
            }
            // Remembered so onSvcListChanged can update this row's spinner.
            svcSpinner = paymentSpinner
            // Each selection writes the card at that position into selectedSvc. After the
            // suppressed first event, picking a card also switches the pay method to SVC unless it
            // is already SVC.
            paymentSpinner.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener {
                @SensorsDataInstrumented
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    NBSActionInstrumentation.onItemSelectedEnter(view, position, this)
                    // Indexes the live list, not the cached copy, and a null live value leaves
                    // selectedSvc unchanged.
                    mVm.svcListLive.value?.run {
                        mVm.selectedSvc.set(get(position))
                    }
                    // the first selection after rendering is not made by the user, ignore that
                    if (suppressSelection) {
                        suppressSelection = false
                    } else if (mVm.selectedPayMethodId.get() != PayChannel.SVC.code) {
                        selectPayMethod(PayChannel.SVC.code)
                    }
                    NBSActionInstrumentation.onItemSelectedExit()
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            })
        }

        // The gift-card row's enabled state follows the selected id through this callback, as
        // PaymentCheckedListener does for plain rows.
        addPropertyCallback(mVm.selectedPayMethodId, object:
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateCardOptionState(paymentItem)
            }
        })

        bindFoldState(paymentItem, pm)
        bindPromotion(pm, app, paymentItem)
        updateCardOptionState(paymentItem)
        paymentGroup.addView(paymentItem)
    }

    /**
     * Applies the current visibility immediately, because the callback only fires on later
     * changes.
     */
    private fun bindFoldState(paymentItem: View, pm: PayMethod) {
        addPropertyCallback(mVm.foldStateLive, PaymentVisibilityListener(paymentItem, this, pm))
        paymentItem.visibility = visibilityOf(pm.foldFlag)
    }

    /**
     * Shows the label only when there is a promotion and its title in the app language is
     * non-empty, and renders that title as HTML.
     */
    private fun bindPromotion(pm: PayMethod, app: MainApplication, payMethodItem: View) {
        val promotion = pm.promotion
        if (promotion == null) {
            payMethodItem.findViewById<TextView>(R.id.paymentPromotion).visibility = View.GONE
        } else {
            payMethodItem.findViewById<TextView>(R.id.paymentPromotion).visibility = View.VISIBLE
            val title =
                if (LanguageManager.isChineseLanguage(app)) promotion.title_cn else promotion.title_en
            val content =
                if (LanguageManager.isChineseLanguage(app)) promotion.content_cn else promotion.content_en
            // Title and content are picked by language at bind time, so a language change shows
            // only after a new render.
            if (!TextUtils.isEmpty(title)) {
                val tvPromotion = payMethodItem.findViewById<TextView>(R.id.paymentPromotion)
                applyTagStyle(promotion.tag_type, tvPromotion)
                tvPromotion.text = Html.fromHtml(title)
                // Both the label and the method name open the promotion dialog, but only when the
                // content is non-empty; the click is tracked either way.
                tvPromotion.setOnClickListener { v: View? ->
                    if (content.isNotEmpty()) {
                        showPromotionDialog(app, promotion)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                val tv = payMethodItem.findViewById<TextView>(R.id.paymentName)
                if (tv != null) {
                    tv.setOnClickListener { v: View? ->
                        if (content.isNotEmpty()) {
                            showPromotionDialog(app, promotion)
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                }
            } else {
                payMethodItem.findViewById<TextView>(R.id.paymentPromotion).visibility = View.GONE
            }
        }
    }

    /**
     * Caches the list, gives the current spinner a new adapter built from it, and re-selects the
     * chosen card by id rather than by equality.
     */
    private fun onSvcListChanged(list: List<SvcModel>?) {
        // Null emissions are ignored, so the previous list and adapter stay.
        list ?: return
        svcList = list.toMutableList()
        svcSpinner?.run {
            val svgAdapter =
                GiftCardSpinnerAdapter(list.toMutableList(),
                    mVm.svcEnabledState.get(), mVm.amount, object : GiftCardSpinnerAdapter.OnCardClickListener {
                        override fun onCardClick() {
                            mVm.notifySvcPicked()
                        }
                    })
            svgAdapter.setExpanded(loading)
            adapter = svgAdapter
        }
        // Runs even when no spinner exists yet; setSelection is then skipped.
        mVm.selectedSvc.get()?.run {
            val index = list.indexOfFirst { m -> id == m.id }
            svcSpinner?.run {
                setSelection(index)
            }
        }
    }

    /**
     * Setting the id notifies every registered selected-id callback, which re-check and re-enable
     * the rows. The view model is then asked to reload the order without the SVC flag and to
     * refresh it.
     */
    private fun selectPayMethod(id: Int) {
        mVm.setSelectedPayMethod(id)
        mVm.reloadOrder()
        mVm.refreshOrder()
    }

    /**
     * Re-renders all rows with the last loading flag, which also picks up changes to infoMissing
     * or svcEnabledState.
     */
    fun refresh() {
        renderPayMethods(loading)
    }

    // Colours the promotion label according to its tag type.
    private fun applyTagStyle(tagType: String?, textView: TextView) {
        // Upper-cased before comparing with the enum names, so "green" matches GREEN. A null or
        // unknown tag falls to the default colour with no end drawable.
        val type = (tagType ?: "").uppercase(Locale.getDefault())
        if (type == TagType.GREEN.name) {
            textView.setTextColorRes(R.color.msr_green)
            textView.setEndDrawable(R.drawable.promotion_icon_green)
        } else if (type == TagType.GOLDEN.name) {
            textView.setTextColorRes(R.color.rewards_gold)
            textView.setEndDrawable(R.drawable.promotion_icon_golden)
        } else {
            textView.setTextColorRes(R.color.black_56)
            textView.setEndDrawable(0)
        }
    }

    /**
     * Shows the title, content and call-to-action text in the current language in an info dialog
     * on the activity's fragment manager.
     */
    private fun showPromotionDialog(app: MainApplication, promotion: PayMethodPromotion) {
        val fragmentManager = activity.supportFragmentManager
        InfoDialogs.showInfoDialog(
            fragmentManager,
            if (LanguageManager.isChineseLanguage(app)) promotion.title_cn else promotion.title_en,
            if (LanguageManager.isChineseLanguage(app)) promotion.content_cn else promotion.content_en,
            if (LanguageManager.isChineseLanguage(app)) promotion.cta_cn else promotion.cta_en
        )
    }

    /**
     * Gift-card rows and their cardOption radio are disabled exactly when the selected id equals
     * the ZERO_PAY code. Selecting ZERO_PAY disables them, and any other id, including null,
     * re-enables them.
     */
    private fun updateCardOptionState(paymentItem: View) {
        val enabled = mVm.selectedPayMethodId.get() != PayChannel.ZERO_PAY.code
        paymentItem.isEnabled = enabled
        paymentItem.findViewById<RadioButton>(R.id.cardOption).isEnabled = enabled
    }

    /**
     * Same zero-pay rule for plain rows, applied to their paymentOption radio. It runs at build
     * time and again from PaymentCheckedListener.
     */
    internal fun updateSvcOptionState(paymentItem: View) {
        val enabled = mVm.selectedPayMethodId.get() != PayChannel.ZERO_PAY.code
        paymentItem.isEnabled = enabled
        paymentItem.findViewById<RadioButton>(R.id.paymentOption).isEnabled = enabled
    }

    /**
     * A row is hidden only when folding is on and its method's fold flag is set. For example, with
     * foldStateLive false every row is visible.
     */
    internal fun visibilityOf(shouldFold: Boolean): Int {
        return if (mVm.foldStateLive.get() && shouldFold) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Companion state, so one value is shared by every confirm page (it stood in
         * PickupConfirmOrderActivity's companion; only this holder reads and clears it).
         */
        var enabled: Boolean = true
    }
}
