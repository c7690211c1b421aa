/*
 * Shows one SvcModel card read from Realm: its balance, info text, artwork, lock icon and pay
 * button. onStart picks the card from the "cardId" extra, or falls back to a query when no card
 * matches, and then renders it. A change listener re-renders the card each time it changes. Taps
 * on the artwork (after a short press animation) or on the bottom bar open the QR screen, going
 * through the passcode screen when one is required, and the text links open management or the card
 * list. mCard exists only from onStart onward; the Realm instance and the dialog live from
 * onCreate until onDestroy.
 */
package com.jaldara.cn.ui.svc

import kotlinx.android.synthetic.main.svc_main_activity.*

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.widget.Toolbar
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.makeramen.roundedimageview.RoundedImageView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseMainActivity
import com.jaldara.cn.core.model.SvcArtworkModel
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.PassCodeActivity
import com.jaldara.cn.ui.home.HomeSvcPagerAdapter
import com.jaldara.cn.ui.qrcode.QrCodeSvcActivity
import com.jaldara.cn.ui.stores.StoresMainActivity
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.Sort

/**
 * Serves as the click listener for every clickable view it registers; a click from any other view
 * reaches the final branch of onClick and throws.
 */
class SvcMainActivity : BaseMainActivity(),View.OnClickListener {

    /**
     * Assigned in onStart, not onCreate, so anything that reads it before the first onStart throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCard: SvcModel
    private lateinit var mArtwork: SvcArtworkModel
    private lateinit var mUiHandler: Handler
    /**
     * mCard and mArtwork are live objects of this instance, so they are only usable while it is
     * open.
     */
    private lateinit var mRealm: Realm
    private lateinit var mUnavailableDialog: MaterialDialog

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.svc_main_activity)

        super.setDrawerLayout(
                findViewById<View>(R.id.drawer_layout) as DrawerLayout,
                findViewById<View>(R.id.nav_view) as NavigationView,
                findViewById<View>(R.id.toolbar) as Toolbar,
                findViewById<View>(R.id.appbar_layout) as AppBarLayout,
                getString(R.string.svc_main_title),
                null,
                true,
                true)

        mUiHandler = Handler(mainLooper)
        // Opened once here and closed in onDestroy; every query in this class goes through it.
        mRealm = Realm.getDefaultInstance()

        findViewById<View>(R.id.to_manage_text_view).setOnClickListener(this)
        findViewById<View>(R.id.to_my_cards_text_view).setOnClickListener(this)
        findViewById<View>(R.id.image_view).setOnClickListener(this)

        setActive(BaseMainActivity.SVC_MENU_ITEM_ID)
        setMenuItemActive(BaseMainActivity.SVC_MENU_ITEM_ID)
        // Paired with unregisterUserLogoutReceiver in onDestroy, so the receiver spans the whole
        // lifetime of the activity.
        registerUserLogoutReceiver()

        // Built once and reused for every tap on a card whose status is not "06"; onDestroy
        // dismisses it so it does not outlive the window.
        mUnavailableDialog = MaterialDialog.Builder(this)
                .cancelable(true)
                .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                .title(mApp.getString(R.string.error))
                .content(mApp.getString(R.string.err_svc_unavailable))
                .positiveText(mApp.getString(R.string.ok))
                .onPositive { materialDialog, dialogAction ->
                    mUnavailableDialog.dismiss()
                }.build()

    }


    override fun onStop() {
        super.onStop()
        // Removes the listener added in onStart, so each start adds exactly one listener; the next
        // onStart may assign a different card object.
        mCard.removeAllChangeListeners()
        // With the extra gone, the next onStart (for example after returning from the QR screen)
        // finds no card by id and takes the fallback query.
        intent?.removeExtra("cardId")
    }

    override fun onStart() {
        super.onStart()

        val isFromNotification = intent?.extras?.getBoolean("isFromNotification") ?: false
        if (isFromNotification) {
            mApp.notificationManager.cancelAll()
        }
        val cardId = intent?.extras?.getString("cardId")

        try {
            // The !! turns "no card with this id" into an exception, which sends control to the
            // fallback below.
            mCard = mRealm.where(SvcModel::class.java).equalTo("id", cardId).findFirst()!!
        } catch (e: Exception) {
            // No card with the requested id: fall back to the most relevant usable card
            mCard = mRealm.where(SvcModel::class.java)
                    .equalTo("status", "06")
                    .or()
                    .equalTo("status", "12")
                    .or()
                    .equalTo("status", "28")
                    .sort(arrayOf("boundAt", "status"), arrayOf(Sort.DESCENDING, Sort.ASCENDING)).findAll()
                    .sort("updatedAt", Sort.DESCENDING).first()!!
        }

        // The listener fires only on later changes, so renderSvc is also called directly below for
        // the first draw.
        mCard.addChangeListener(RealmChangeListener<SvcModel> {
            d("Svc Changed")
            renderSvc()
        })
        renderSvc()
    }

    override fun onResume() {
        super.onResume()

        // Registered only while resumed, matching the unregister in onPause.
        registerMsrLifeCycleEventRelayReceiver()
    }

    override fun onPause() {
        super.onPause()

        unregisterMsrLifeCycleEventRelayReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterUserLogoutReceiver()
        mUnavailableDialog.dismiss()
        mRealm.close()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.svc_main_activity, menu)
        return true
    }

    /**
     * Every menu item, whichever is tapped, opens the new-card screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val i = Intent(this@SvcMainActivity, SvcNewCardActivity::class.java)
        startActivity(i)
        return true
    }

    /** Only status "06" opens the QR screen, and every other status shows the unavailable dialog. */
    private fun openQrOrShowUnavailable() {
        if (mCard.status != "06") {
            mUnavailableDialog.show()
            return
        }
        val intent = Intent(this@SvcMainActivity, QrCodeSvcActivity::class.java)
        intent.putExtra("cardId", mCard.id)
        // The component is read before setClassName, so KEY_TARGET_CLASS_NAME holds
        // QrCodeSvcActivity; the intent is then retargeted to PassCodeActivity, still carrying
        // "cardId".
        if (mApp.hasPasscode() && !mApp.isInPasscodeSafetyWindow()) {
            intent.putExtra(PassCodeActivity.KEY_TARGET_CLASS_NAME, intent.component.className)
            intent.setClassName(this@SvcMainActivity, PassCodeActivity::class.java.name)
            intent.putExtra("do", PassCodeActivity.DO_OPEN_PASS_CODE)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.live_card_anim_in, R.anim.live_card_anim_out)
    }

    override fun onClick(view: View) {
        // These two views get this listener in showBottombar, not in onCreate.
        if (view == findViewById<View>(R.id.bottom_bar_relative_layout) || view == findViewById<View>(R.id.bottom_bar_button)) {
            openQrOrShowUnavailable()
        } else if (view == findViewById<View>(R.id.to_manage_text_view)) {
            val intent = Intent(this@SvcMainActivity, SvcManagementActivity::class.java)
            intent.putExtra("cardId", mCard.id)
            startActivity(intent)
            overridePendingTransition(R.anim.live_card_anim_in, R.anim.live_card_anim_out)
        } else if (view == findViewById<View>(R.id.to_my_cards_text_view)) {
            val intent = Intent(this@SvcMainActivity, SvcHolderActivity::class.java)
            intent.putExtra("cardId", mCard.id)
            startActivity(intent)
        } else if (view == findViewById<View>(R.id.image_view)) {
            // Scales the artwork 1 → 0.9 → 1 on both axes together over 200 ms.
            val animatorSet = AnimatorSet()
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Navigation waits until the press animation ends.
                    openQrOrShowUnavailable()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            animatorSet.playTogether(ObjectAnimator.ofFloat(findViewById<View>(R.id.image_view), "scaleX", 1.0f, 0.9f, 1.0f).setDuration(200),
                    ObjectAnimator.ofFloat(findViewById<View>(R.id.image_view), "scaleY", 1.0f, 0.9f, 1.0f).setDuration(200))
            animatorSet.start()
        } else {
            throw UnsupportedOperationException()
        }
    }

    /**
     * Runs on every render, so the pay button follows status changes. The layout stays clickable
     * when the button is hidden, and a tap then shows the unavailable dialog.
     */
    private fun showBottombar() {
        findViewById<View>(R.id.bottom_bar_text_view).visibility = View.GONE
        findViewById<View>(R.id.bottom_bar_image_view).visibility = View.GONE
        (findViewById<View>(R.id.bottom_bar_button) as Button).text = getString(R.string.pay)
        findViewById<View>(R.id.bottom_bar_button).setOnClickListener(this)
        findViewById<View>(R.id.bottom_bar_relative_layout).setOnClickListener(this)
        if (mCard.status == "06") {
            findViewById<View>(R.id.bottom_bar_button).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.bottom_bar_button).visibility = View.GONE
        }
    }

    private fun setArtWorkLayoutParameters() {
        // If dpToPx(20) returns 60 on a 1080 px wide screen, width is 1080 − 60 − 60 = 960 and
        // height is 960 × 728 / 1152 = 606 after integer truncation.
        val width = UiUtil.getScreenWidth(this) - UiUtil.dpToPx(CARD_LEFT_MARGIN_IN_DP) - UiUtil.dpToPx(CARD_RIGHT_MARGIN_IN_DP)
        val height = width * 728 / 1152
        findViewById<View>(R.id.image_view).layoutParams = RelativeLayout.LayoutParams(width, height)
    }


    private fun setLockImageViewParameters() {
        val width = UiUtil.getScreenWidth(this) - UiUtil.dpToPx(CARD_LEFT_MARGIN_IN_DP) - UiUtil.dpToPx(CARD_RIGHT_MARGIN_IN_DP)
        val height = width * 728 / 1152

        // Center the lock icon on the bottom-right corner of the card artwork
        val layoutParams = RelativeLayout.LayoutParams(UiUtil.dpToPx(LOCK_IMAGE_DIAMETER_IN_DP), UiUtil.dpToPx(LOCK_IMAGE_DIAMETER_IN_DP))
        // With the numbers above and a diameter of 126 px, the left margin is 960 − 63 = 897 and
        // the top margin is 606 − 63 + dpToPx(30).
        layoutParams.setMargins(width - UiUtil.dpToPx(LOCK_IMAGE_DIAMETER_IN_DP) / 2, height - UiUtil.dpToPx(LOCK_IMAGE_DIAMETER_IN_DP) / 2 + UiUtil.dpToPx(30), 0, 0)
        findViewById<View>(R.id.lock_image_view).layoutParams = layoutParams
        findViewById<View>(R.id.lock_image_view).visibility = View.VISIBLE
    }

    private fun renderSvc() {
        // Matches artwork through the card's id in the "cards" link and the code "svc_main@3x"; if
        // no row matches, !! throws.
        mArtwork = mRealm.where(SvcArtworkModel::class.java).equalTo("cards.id", mCard.id).equalTo("code", "svc_main@3x").findFirst()!!

        setArtWorkLayoutParameters()
        // Any status other than "06" shows the lock; the bottom bar uses the same test.
        if (mCard.status != "06") {
            setLockImageViewParameters()
        } else {
            findViewById<View>(R.id.lock_image_view).visibility = View.GONE
        }

        val balanceText = findViewById<TextView>(R.id.balance_text_view)
        balanceText.text = resources.getString(R.string.yuan) + " " + mCard.balance
        val expiresDayTextView = findViewById<TextView>(R.id.expires_day_text_view)
        // The boolean arguments are passed positionally to HomeSvcPagerAdapter, and the locale
        // flag comes from the app.
        expiresDayTextView.text = HomeSvcPagerAdapter.getSvcInfoText(mCard, this,false, mApp.isChineseLocale())

        // A zero or negative balance shows the info text with its stores link.
        if (mCard.balance > 0) {
            findViewById<TextView>(R.id.zero_balance_info_text_view).visibility = View.GONE
        } else {
            setZeroBalanceSpannableString()
            findViewById<TextView>(R.id.zero_balance_info_text_view).visibility = View.VISIBLE
        }

        v(mArtwork.url)
        // fit() sizes the image to the view bounds, so it relies on the layout params set earlier
        // in this method.
        mPicasso.load(mArtwork.url)
                .placeholder(R.drawable.svc_main_artwork_placeholder)
                .fit()
                .into(findViewById<View>(R.id.image_view) as RoundedImageView)
        showBottombar()
    }

    /**
     * Builds the zero-balance message with a clickable range that opens the stores screen.
     */
    private fun setZeroBalanceSpannableString() {
        val spannable = SpannableString(mApp.getString(R.string.qr_code_svc_zero_balance_info))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(mApp, StoresMainActivity::class.java)
                this@SvcMainActivity.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                // Removes the default underline and draws the link in this fixed color.
                ds.setColor(Color.parseColor("#A98E67"))
            }
        }
        // The clickable range covers the store link text within the localized message
        if(mApp.isChineseLocale()) {
            // The offsets are fixed character indexes into the localized string: 4 characters in
            // Chinese and 23 otherwise. They must match the resource text, and setSpan throws if a
            // string is shorter than the end index.
            spannable.setSpan(clickableSpan, 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            spannable.setSpan(clickableSpan, 24, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        findViewById<TextView>(R.id.zero_balance_info_text_view).setText(spannable)
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
        findViewById<TextView>(R.id.zero_balance_info_text_view).setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Values in dp, used by both layout methods so the lock lines up with the artwork size.
     */
    companion object {
        val CARD_LEFT_MARGIN_IN_DP = 20
        val CARD_RIGHT_MARGIN_IN_DP = 20
        val LOCK_IMAGE_DIAMETER_IN_DP = 42
    }
}
