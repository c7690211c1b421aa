/*
 * Wires the add-card screen's views to the activity's view model and to analytics. onCreate sets
 * up the app bar, then merges text changes from the card number and PIN fields. Every emission
 * copies both values into the view model and turns the action pill on or off. A switch click
 * stores the live-card flag as "Y" or "N", and pill clicks go to MsrAddCardSubmitConsumer. Each
 * subscription is kept in disposables, and views are looked up from the activity only on first
 * use.
 */
package com.jaldara.cn.ui.reward

import android.annotation.SuppressLint
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.appcompat.widget.AppCompatImageButton
import android.view.ViewTreeObserver
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding2.widget.textChangeEvents
import com.kyleduo.switchbutton.SwitchButton
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.uikit.widget.SBTextInputLayout
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

@SuppressLint("RxSubscribeOnError")
class MsrAddCardDecorator(internal val mActivity: MsrAddCardActivity) : BaseDecorator(), ProgressOverlayProvider, NavigationProvider {
    val mRoot: CoordinatorLayout by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }
    val mCoordinatorRoot: CoordinatorLayout by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }
    val mScroller: NestedScrollView by lazy { mActivity.findViewById<NestedScrollView>(R.id.scroller) }

    private val mTextTitle: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_title) }
    private val mButtonBack: AppCompatImageButton by lazy { mActivity.findViewById<AppCompatImageButton>(R.id.button_back) }
    private val mFormCardNumber: SBTextInputLayout by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_card_number) }
    private val mFormPin: SBTextInputLayout by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_pin) }
    private val mSwitchButton: SwitchButton by lazy { mActivity.findViewById<SwitchButton>(R.id.switch_button) }
    private val mFrap: FloatingResizableActionPillCompact by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }

    override fun onCreate() {
        initAppbar()
        initSubscription()

        // The pill starts disabled. The combined text stream set up in initSubscription enables it
        // only while both fields have their required lengths.
        mFrap.disable()

        // The listener is never removed here, so it fires on every layout pass, including resizes,
        // and each time scrolls down by the root's height.
        mCoordinatorRoot.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Keep the form scrolled into view after layout changes
                mScroller.smoothScrollTo(0, mRoot.height)
            }
        })

        sendGaScreenName("MSR - Card add")
    }

    private fun initAppbar() {
        mTextTitle.text = mActivity.getString(R.string.add_msr_card)
        disposables.add(
            mButtonBack
                .clicks()
                .subscribe {
                    // The event is sent before finish(), so the tap is recorded even though the
                    // screen then closes.
                    sendGaEvent("MSR", "Add MSR card", "Add card - Tap on go back CTA")
                    mActivity.finish()
                }
        )
    }

    private fun initSubscription() {
        disposables.add(Observable
            .combineLatest(
                mFormCardNumber.editText!!.textChangeEvents(),
                mFormPin.editText!!.textChangeEvents(),
                BiFunction<TextViewTextChangeEvent, TextViewTextChangeEvent, Boolean> { cardNumber, pin ->
                    mActivity.vm.cardNumber = cardNumber.text().toString()
                    mActivity.vm.pin = pin.text().toString()

                    // Lengths are counted in characters. For example, a 16-character number with
                    // an 8-character PIN gives true, while 15 and 8 gives false. combineLatest
                    // emits only after both fields have produced an event.
                    return@BiFunction mActivity.vm.cardNumber.length == 16 && mActivity.vm.pin.length == 8
                }
            )
            .subscribe { isValid ->
                if (isValid) mFrap.enable() else mFrap.disable()
            }
        )

        disposables.add(mSwitchButton
            .clicks()
            .subscribe {
                sendGaEvent("MSR", "Add MSR card", "Add card - Tap to toggle as live card")
                // The switch's state is read when the click arrives and stored as the string "Y"
                // or "N", not as a Boolean.
                mActivity.vm.isSetAsLiveCard =
                    if (mSwitchButton.isChecked) "Y" else "N"
            }
        )

        // The consumer gets the whole decorator, which gives it access to mActivity and its view
        // model.
        disposables.add(mFrap.clicks().subscribe(MsrAddCardSubmitConsumer(this)))
    }
}
