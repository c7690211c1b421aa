/*
 * Builds the home screen's card carousel as a ViewPager adapter, and also provides static helpers
 * that format a card's number and expiry date into display text. Each page is inflated from one
 * layout: positions below the last show a card's artwork, and the last position shows a fixed
 * new-card image. The adapter reads the activity's card list, Realm, Picasso and app object each
 * time a page is built. Tapping a card page plays a short shrink-and-return animation, then either
 * shows a reusable error dialog or opens the QR code screen, routing through the passcode screen
 * when one is required.
 */
package com.jaldara.cn.ui.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.viewpager.widget.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.R
import com.jaldara.cn.core.model.SvcArtworkModel
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.PassCodeActivity
import com.jaldara.cn.ui.qrcode.QrCodeSvcActivity
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The activity is kept for the adapter's lifetime, so getCount reflects the current size of
 * mValueCards on every call rather than a copy taken at construction.
 */
class HomeSvcPagerAdapter(home: HomeMainActivity): PagerAdapter() {

    companion object {

        val VIEW_TAG_PREFIX = "AAA"
        val VIEW_TAG_SUFFIX = "BBB"

        val CARD_LEFT_MARGIN_IN_DP = 67
        val CARD_RIGHT_MARGIN_IN_DP = 67
        val LOCK_IMAGE_DIAMETER_IN_DP = 30

        /**
         * Wraps the position in the prefix and suffix, so position 12 gives "AAA12BBB";
         * instantiateItem stores this as each page view's tag.
         */
        @JvmStatic
        fun getChildViewTag(position: Int): String {
            return VIEW_TAG_PREFIX + position + VIEW_TAG_SUFFIX

        }

        /**
         * Builds the number part from the svc_info format and the date part from svc_expires_date,
         * then joins them with nothing in between. For a non-Chinese locale, the third month with
         * day 5 gives month-array entry 2 followed by " 05, " and the year.
         */
        @JvmStatic
        fun getSvcInfoText(card: SvcModel, ctx: Context, completedId: Boolean = false, isChineseLocale: Boolean = true): String {
            val df = SimpleDateFormat("dd, yyyy")
            val dfc = SimpleDateFormat("yyyy" + ctx.getString(R.string.chinese_year) + "MM" +
                    ctx.getString(R.string.chinese_month) + "dd" + ctx.getString(R.string.chinese_day))
            val date: String
            if(isChineseLocale) {
                date = dfc.format(card.expiredAt)
            } else {
                val ddyyyy = df.format(card.expiredAt)
                val cal = Calendar.getInstance()
                cal.time = card.expiredAt
                // Calendar.MONTH is zero-based, so the month string array needs at least twelve
                // entries in calendar order.
                val month = cal.get(Calendar.MONTH)
                date = ctx.resources.getStringArray(R.array.month)[month] + " " + ddyyyy
            }
            val cardNumber: String
            if(completedId) {
                cardNumber = card.id
            } else {
                // Keeps the last four characters, so id "1234567890" gives "7890"; the id must
                // have at least four characters or substring throws.
                cardNumber = card.id.substring(card.id.length - 4, card.id.length)
            }
            return String.format(ctx.getString(R.string.svc_info), cardNumber) +
                    String.format(ctx.getString(R.string.svc_expires_date), date)
        }

        @JvmStatic
        fun getCurrentSvcInfoText(card: SvcModel, ctx: Context, completedId: Boolean = false, isChineseLocale: Boolean = true): String {
            val df = SimpleDateFormat("dd, yyyy")
            val dfc = SimpleDateFormat("yyyy" + ctx.getString(R.string.chinese_year) + "MM" +
                    ctx.getString(R.string.chinese_month) + "dd" + ctx.getString(R.string.chinese_day))
            val date: String
            if(isChineseLocale) {
                date = dfc.format(card.expiredAt)
            } else {
                val ddyyyy = df.format(card.expiredAt)
                val cal = Calendar.getInstance()
                cal.time = card.expiredAt
                val month = cal.get(Calendar.MONTH)
                date = ctx.resources.getStringArray(R.array.month)[month] + " " + ddyyyy
            }
            val cardNumber: String
            if(completedId) {
                cardNumber = card.id
            } else {
                cardNumber = card.id.substring(card.id.length - 4, card.id.length)
            }
            return String.format(ctx.getString(R.string.home_current_svc_info), cardNumber) +
                    String.format(ctx.getString(R.string.home_current_svc_expires_date), date)
        }
    }

    private lateinit var mActivity: HomeMainActivity
    private lateinit var mLayoutInflater: LayoutInflater

    lateinit var mUnavailableDialog: MaterialDialog

    init {
        mActivity = home
        mLayoutInflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Built once and shown for every tap on an unusable card; the positive button only
        // dismisses it, and cancelable lets back or an outside tap close it too.
        mUnavailableDialog = MaterialDialog.Builder(mActivity)
                .cancelable(true)
                .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                .title(mActivity.getString(R.string.error))
                .content(mActivity.getString(R.string.err_svc_unavailable))
                .positiveText(mActivity.getString(R.string.ok))
                .onPositive(object: MaterialDialog.SingleButtonCallback {
                    override fun onClick(materialDialog: MaterialDialog, dialogAction: DialogAction) {
                        mUnavailableDialog.dismiss()
                    }

                })
                .build()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Holds only when the root of svc_page_item is a RelativeLayout, because instantiateItem
        // returns that inflated root.
        return view == (obj as RelativeLayout)
    }

    // one page per value card plus a trailing "new card" page
    override fun getCount(): Int {
        return mActivity.mValueCards.size + 1
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var v = mLayoutInflater.inflate(R.layout.svc_page_item, container, false)
        val imgSvc = v.findViewById<android.view.View>(R.id.imgSvc) as ImageView
        val imgLock = v.findViewById<android.view.View>(R.id.imgLock) as ImageView

        // The last position, which equals the card list size, is the new-card page; every earlier
        // position indexes straight into mValueCards.
        if(position < getCount() - 1) {

            val card = mActivity.mValueCards[position] as SvcModel

            // Finds the artwork whose linked cards include this card's id and whose code matches;
            // the !! throws if no such artwork is stored.
            val artwork = mActivity.mRealm.where(SvcArtworkModel::class.java)
                    .equalTo("cards.id", card.id)
                    .equalTo("code", "svc_home@3x")
                    .findFirst()!!

            // The width is the screen width minus both margins and half the lock diameter (30 / 2
            // = 15 dp by integer division). With margins of 201 px each and 45 px for the lock
            // half on a 1080 px screen, this gives 633 px, and the height is 633 * 728 / 1152 =
            // 400 after integer division.
            val width = UiUtil.getScreenWidth(mActivity) -
                    UiUtil.dpToPx(CARD_LEFT_MARGIN_IN_DP) -
                    UiUtil.dpToPx(CARD_RIGHT_MARGIN_IN_DP) -
                    UiUtil.dpToPx(LOCK_IMAGE_DIAMETER_IN_DP / 2)
            // keep the artwork's 1152x728 aspect ratio
            val height = (width * 728 / 1152)
            val rlp = RelativeLayout.LayoutParams(width, height)

            imgSvc.layoutParams = rlp

            mActivity.mPicasso
                    .load(artwork.url)
                    .placeholder(R.drawable.svc_home_artwork_placeholder)
                    .fit()
                    .into(imgSvc)

            // View.setTransitionName exists only from Lollipop on, so older devices get no
            // shared-element name.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imgSvc.transitionName = "from_home_page_to_qr_code_svc"
            }

            // Any status other than "06" adds the lock image, and the same test in the click
            // handler shows the error dialog instead of opening the card.
            if(card.status != "06") {
                mActivity.mPicasso
                        .load(R.drawable.svc_lock)
                        .resize(UiUtil.dpToPx(LOCK_IMAGE_DIAMETER_IN_DP), 0)
                        .into(imgLock)
            }

            v.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    // Both scale animators run together for 200 ms, shrinking to 0.9 and returning
                    // to 1, so the page springs back before anything happens.
                    val animSet = AnimatorSet()
                    animSet.addListener(object: Animator.AnimatorListener {
                        override fun onAnimationCancel(p0: Animator) {

                        }

                        // Navigation waits for the animation to end, so the dialog or the next
                        // screen appears only after the press effect has finished.
                        override fun onAnimationEnd(p0: Animator?) {
                            if(card.status != "06") {
                                mUnavailableDialog.show()
                            } else {
                                val i = Intent(mActivity, QrCodeSvcActivity::class.java)
                                i.putExtra("cardId", card.id)

                                // route through the passcode screen when a passcode is required
                                if(mActivity.mApp.hasPasscode() &&
                                        !mActivity.mApp.isInPasscodeSafetyWindow()) {
                                    // The QR class name must be read from the component before
                                    // setClassName retargets the intent to PassCodeActivity; the
                                    // card id extra travels along in the same intent.
                                    i.putExtra(PassCodeActivity.KEY_TARGET_CLASS_NAME, i.component.className)
                                    i.setClassName(mActivity, PassCodeActivity::class.java.name)
                                    i.putExtra("do", PassCodeActivity.DO_OPEN_PASS_CODE)
                                }

                                mActivity.startActivity(i)

                                mActivity.overridePendingTransition(R.anim.live_card_anim_in,
                                        R.anim.live_card_anim_out)
                            }
                        }

                        override fun onAnimationRepeat(p0: Animator?) {

                        }

                        override fun onAnimationStart(p0: Animator?) {

                        }

                    })
                    animSet.playTogether(ObjectAnimator.ofFloat(imgSvc, "scaleX", 1f, 0.9f, 1f).setDuration(200),
                            ObjectAnimator.ofFloat(imgSvc, "scaleY", 1f, 0.9f, 1f).setDuration(200))
                    animSet.start()
                }
            })
        } else {

            // A target height of 0 in Picasso's resize keeps the image's aspect ratio at the card
            // width that the card pages use.
            mActivity.mPicasso
                    .load(R.drawable.svc_home_pager_new_card)
                    .resize(UiUtil.getScreenWidth(mActivity) -
                            UiUtil.dpToPx(CARD_LEFT_MARGIN_IN_DP) -
                            UiUtil.dpToPx(CARD_RIGHT_MARGIN_IN_DP) -
                            UiUtil.dpToPx(LOCK_IMAGE_DIAMETER_IN_DP / 2), 0)
                    .into(imgSvc)

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imgSvc.transitionName = "from_home_page_to_svc_new"
            }
        }

        // The tag is set before the view is added, so it is already present when the page appears
        // in the container.
        v.tag = getChildViewTag(position)

        container.addView(v)

        return v
    }

    override fun destroyItem(container: ViewGroup,
                             position: Int, obj: Any) {
        // Removes the same root view that instantiateItem added and returned as the page's key
        // object.
        container.removeView(obj as RelativeLayout)
    }

    override fun getPageWidth(position: Int): Float {
        return super.getPageWidth(position)
    }
}
