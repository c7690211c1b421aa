/*
 * Drives the inbox screen's bottom navigation and its QR code button. onCreate subscribes to QR
 * code clicks and registers this object as the tab listener. onResume and each delivery-city
 * change mark the inbox tab as checked again, and onResume also refreshes its unread badge. Tab
 * taps hand navigation to the activity's executor and log an analytics event. QR taps either send
 * the user to sign in or load partner info off the main thread before opening the QR screen.
 */
package com.jaldara.cn.ui.inbox

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.view.MenuItem
import android.widget.LinearLayout
import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.signIn.SignInActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewInboxDecorator(private val mActivity: NewInboxActivity,
                        private val accountRepository: IAccountRepository)
    : BaseDecorator(),
        BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * This view is looked up on first use, so it must not be read before the activity has set its
     * content view. The earliest use here is initNavigation, called from onCreate.
     */
    private val mBn: BottomNavigationView by lazy {
        mActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
    }
    private val mQRCode: LinearLayout by lazy {
        mActivity.findViewById<LinearLayout>(R.id.qr_code)
    }


    override fun onCreate() {
        initBinding()
        initNavigation()
    }

    override fun onResume() {
        super.onResume()
        updateNavigation()
        updateBottomNavigationInbox()
    }

    /**
     * Returning false stops the tapped tab from being shown as selected, because each of these
     * four taps passes navigation to the executor. Any other id, including the inbox tab's own,
     * falls to true and is marked as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_home -> {
                mActivity.executor.goToHome(mActivity)
                sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on home")
                false
            }
            R.id.action_delivery -> {
                mActivity.executor.goToDelivery(mActivity)
                false
            }
            R.id.action_pay -> {
                // The event label separates taps made while unchecked sign-in promotion configs
                // exist, which the label calls the promotion dot, from plain gift card taps.
                if (app.executor.hasUnCheckedSignInPromotionConfigs()) {
                    sendGaEvent("SVC", "Promotion", "Bottom tab - Tap on gift card (promotion dot)")
                } else {
                    sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on gift card")
                }
                // Users who already hold gift cards land on their cards, and everyone else lands
                // on the catalog.
                if (app.executor.hasGiftCards()) {
                    mActivity.executor.goToGiftCard(mActivity, GiftCardActivity.GOTO.CARDS)
                } else {
                    mActivity.executor.goToGiftCard(mActivity, GiftCardActivity.GOTO.CATALOG)
                }
                false
            }
            R.id.action_account -> {
                mActivity.executor.goToAccount(mActivity)
                sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on account")
                false
            }
            else -> true
        }
    }

    private fun initBinding() {
        disposables.add(mQRCode.clicks()
                .subscribe {
                    sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on QR code")
                    // Signed-out users hear a sound cue and are sent to sign in with INBOX as the
                    // target, instead of reaching the QR screen.
                    if (app.isSignedIn()) {
                        gotoLibraQrActivity()
                    } else {
                        SoundUtil.playSound(8)
                        mActivity.executor.goToSignInActivity(mActivity, SignInActivity.GOTO.INBOX)
                    }
                })
    }

    private fun initNavigation() {
        mBn.setOnNavigationItemSelectedListener(this)
        // Each emission of this LiveData marks the inbox tab as checked again. The observer is
        // tied to the activity's lifecycle, so it stops receiving updates once the activity is
        // destroyed.
        app.earth.isOutOfDeliveryCity().observe(mActivity as LifecycleOwner, Observer {
            updateNavigation()
        })
    }

    private fun updateNavigation() {
        // The inbox tab sits at position 3 of the bottom navigation
        val item: MenuItem = mBn.menu.getItem(3)
        // This runs on resume and on each delivery-city change, so the inbox tab stays marked
        // while this screen is shown.
        item.isChecked = true
    }

    private fun updateBottomNavigationInbox() {
        if (mActivity.vm.hasUnreadMessages()) {
            // The badge on the item at index 3 follows the view model's unread state and is
            // checked again on every resume.
            addBadgeToPayMenuItem(mBn, mActivity, 3)
        } else {
            removeBadgeFromPayMenuItem(mBn, 3)
        }
    }

    @SuppressLint("CheckResult")
        private fun gotoLibraQrActivity(cardId: String? = null) {
        // Partner info loads on the IO scheduler and is handled on the main thread. On success the
        // isPartner value is passed on. On error the QR screen still opens, only without the
        // partner flag. When cardId is null, as it is from the QR click, the card id is left out
        // as well.
        disposables.add(accountRepository.getPartnerInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (cardId != null) {
                                mActivity.executor.goToLibraQr(mActivity, cardId, it.isPartner)
                            } else {
                                mActivity.executor.goToLibraQr(mActivity, isPartner = it.isPartner)
                            }
                        },
                        {
                            if (cardId != null) {
                                mActivity.executor.goToLibraQr(mActivity, cardId = cardId)
                            } else {
                                mActivity.executor.goToLibraQr(mActivity)
                            }
                        }
                ))
    }

}
