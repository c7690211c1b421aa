/*
 * Screen that lets the user pick among gift cards through a spinner adapter built from the view
 * model's cards and Picasso. The work is done by injected collaborators. onCreate adds the view
 * model and decorator as lifecycle observers after the layout is set. goTo forwards a position to
 * the decorator.
 */
package com.jaldara.cn.ui.pay

import android.os.Bundle

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.manager.QrManager
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.PassCodeWatcher

import javax.inject.Inject

class QrGiftCardActivity : BaseActivity(), PassCodeWatcher {

    companion object {

        const val INTENT_EXTRA_KEY_CARD_ID = "card_id"

        const val SCAN_MSR_NOTIFICATION_LIVE_TIME = 6L
    }

    @Inject
    lateinit var vm: QrGiftCardViewModel
    @Inject
    lateinit var executor: QrGiftCardExecutor
    @Inject
    lateinit var amsApiService: AmsApiService
    @Inject
    lateinit var manager: QrManager
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var decorator: QrGiftCardDecorator

    /**
     * Built on first access and reads the lateinit vm and picasso, so accessing it before
     * injection throws.
     */
    val adapterSpinner: GiftCardsSpinnerAdapter
            by lazy { GiftCardsSpinnerAdapter(this, vm.cards, picasso) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableFullScreenBeforeContent()
        setContentView(R.layout.activity_qr_gift_card)
        addLifecycleObservers(vm, decorator)
    }

    override fun onStart() {
        super.onStart()
        lockScreenOnStart(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The state is intentionally not saved
    }

    /**
     * finish runs after super, so the activity closes whatever the base class does on back.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    fun goTo(position: Int) {
        decorator.goTo(position)
    }
}
