/*
 * Drives the gift card screen's card pager. It attaches GiftCardCardsAdapter to the ViewPager,
 * draws one indicator dot per page, and keeps the balance text, manage labels, pay and reload
 * pills and reload pulse in step with the selected page. When vm.noGoldCards() is true the pager
 * has an extra page 0 before the cards, so the card at list index n sits on page n + 1 and each
 * page-to-card lookup subtracts one. The page to show comes from mActivity.cardId, which
 * updateCard sets and user swipes clear; onCreate, onResume, onNewIntent and the card data
 * observers apply it.
 */
package com.jaldara.cn.ui.pay

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import android.content.Intent
import android.graphics.Typeface
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.core.widget.NestedScrollView
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.support.v4.view.RxViewPager
import com.jakewharton.rxbinding2.view.clicks
import com.mikepenz.iconics.view.IconicsTextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.util.CardUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.ui.order.OrderReloadBottomSheetDialogFragment

import io.reactivex.android.schedulers.AndroidSchedulers

import pl.bclogic.pulsator4droid.library.PulsatorLayout

import io.reactivex.schedulers.Schedulers

/**
 * Picasso and the account repository go to the adapter, and the repository is also asked for
 * partner info before paying.
 */
@SuppressLint("RxSubscribeOnError")
class GiftCardCardsDecorator(
    private val mFragment: GiftCardCardsFragment,
    private val mPicasso: Picasso,
    private val accountRepository: IAccountRepository
) : BaseDecorator(), ProgressOverlayProvider {

    /**
     * The cast fails if the fragment is not attached to a GiftCardActivity. Every lazy view below
     * resolves through this activity, so none may be read before the fragment has an activity with
     * these views inflated.
     */
    private val mActivity: GiftCardActivity by lazy {
        mFragment.activity as GiftCardActivity
    }

    private val mRoot: CoordinatorLayout by lazy {
        mActivity.findViewById<CoordinatorLayout>(R.id.coordinator_container)
    }

    private val mScroller: NestedScrollView by lazy {
        mActivity.findViewById<NestedScrollView>(R.id.scroller)
    }

    private val mTextMain: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.text_main)
    }

    private val mImageCardInvalid: ImageView by lazy {
        mActivity.findViewById<ImageView>(R.id.image_card_invalid)
    }

    private val mTextCardInvalid: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.text_card_invalid)
    }

    private val mTextManage: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.text_manage)
    }

    private val mTextMyCard: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.text_my_card)
    }

    /**
     * Unlike the other views this one is public. Several checks in this class read it through
     * mActivity.decorator rather than directly.
     */
    val mViewPager: ViewPager by lazy {
        mActivity.findViewById<ViewPager>(R.id.cards_viewpager)
    }

    /**
     * Both indicator colors are resolved once, on first use, and reused for every dot.
     */
    private val mColorIndicatorActive: Int by lazy {
        ContextCompat.getColor(mActivity, R.color.gift_card_indicator_active)
    }

    private val mColorIndicatorInActive: Int by lazy {
        ContextCompat.getColor(
            mActivity,
            R.color.gift_card_indicator_inactive
        )
    }

    private val mLinearIndicators: LinearLayout by lazy {
        mActivity.findViewById<LinearLayout>(R.id.linear_indicators_with_gift)
    }

    private val mConstraintNo: ConstraintLayout by lazy {
        mActivity.findViewById<ConstraintLayout>(R.id.constraint_no)
    }

    private val mTextNo2: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.text_no_2)
    }

    private val mFrapPay: FloatingResizableActionPillCompact by lazy {
        mActivity.findViewById<FloatingResizableActionPillCompact>(R.id.frap_pay)
    }

    private val mFrapReload: FloatingResizableActionPillCompact by lazy {
        mActivity.findViewById<FloatingResizableActionPillCompact>(R.id.frap_reload)
    }

    private val mPulsator: PulsatorLayout by lazy {
        mActivity.findViewById<PulsatorLayout>(R.id.pulsator_reload)
    }

    /**
     * The adapter is created on first access, which happens in initAdapter when it is attached to
     * the pager.
     */
    private val mAdapter: GiftCardCardsAdapter by lazy {
        GiftCardCardsAdapter(mActivity, mFragment, mPicasso, accountRepository)
    }

    /**
     * initAdapter must run before handleGoto. It attaches the adapter and subscribes to page
     * selections before handleGoto first moves the pager.
     */
    override fun onCreate() {
        initAdapter()
        initBinding()
        handleGoto()
        initConstraintNo()
    }

    private fun toggleConstraintNo(show: Boolean) {
        mConstraintNo.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun initConstraintNo() {
        // The clickable range is a pair of fixed character offsets into this localized string. If
        // the text changes, the offsets must change with it, and an end offset past the string's
        // length makes setSpan throw.
        val notePart = mActivity.getString(R.string.gc_s13_0)
        val ss = SpannableString(notePart)

        val span1 = object : ClickableSpan() {
            override fun onClick(textView: View?) {
                sendGaEvent("SVC", "Payment", "My gift cards - Tap on add a new starbucks SVC")
                mActivity.executor.goToAddPhysicalGiftCard(mActivity)
            }

            // Styles only the clickable range: no underline, 18sp converted to pixels, bold, and
            // alter_green.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.textSize = UiUtil.spToPx(18f, mActivity).toFloat()
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.color = ContextCompat.getColor(mActivity, R.color.alter_green)
            }
        }

        if (app.isChinese()) ss.setSpan(span1, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        else ss.setSpan(span1, 15, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mTextNo2.text = ss
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        mTextNo2.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Animated jump to a card by id; an unknown id does nothing. For example, with noGoldCards()
     * true, a card at list position 2 lands on page 3, and dot 3 is lit.
     */
    fun gotoReloadedCard(id: String) {
        val card = mActivity.vm.findCard(id)
        if (card != null) {
            var pos = mActivity.vm.findCardPosition(card)
            if (mActivity.vm.noGoldCards()) {
                pos += 1
            }
            d("card position $pos")
            mViewPager.setCurrentItem(pos, true)
            switchIndicators(pos)
        }
    }

    /**
     * Only acts when the activity decorator's pager is on item 1. With no cards both pills hide.
     * With noGoldCards() true they hide on page 0 and show on any other page. With gold cards they
     * always show.
     */
    private fun updateFraps(position: Int) {
        if (mActivity.decorator.mViewPager.currentItem == 1) {
            if (mActivity.vm.findCards().isEmpty()) {
                mFrapPay.visibility = View.GONE
                mFrapReload.visibility = View.GONE
            } else {
                if (mActivity.vm.noGoldCards()) {
                    if (position == 0) {
                        mFrapPay.visibility = View.GONE
                        mFrapReload.visibility = View.GONE
                    } else {
                        mFrapPay.visibility = View.VISIBLE
                        mFrapReload.visibility = View.VISIBLE
                    }
                } else {
                    mFrapPay.visibility = View.VISIBLE
                    mFrapReload.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Rebuilds the dots for the current card count, then restores the page without animation,
     * either for mActivity.cardId or for a default page.
     */
    override fun onResume() {
        super.onResume()
        mAdapter.notifyDataSetChanged()
        d("child card id ${mActivity.cardId}")
        initOrUpdateIndicators(mActivity.vm.findCards().size)
        // The is String check also rules out null, so the !! below cannot fail on a null id.
        if (mActivity.cardId is String) {
            val card = mActivity.vm.findCard(mActivity.cardId!!)
            if (card != null) {
                var pos = mActivity.vm.findCardPosition(card)
                if (mActivity.vm.noGoldCards()) {
                    pos += 1
                }
                mActivity.d("card position $pos")
                mViewPager.setCurrentItem(pos, false)
                switchIndicators(pos)
                updateFraps(pos)
                updateCard(pos)
            }
        } else {
            // The default is page 1 only when cards exist and noGoldCards() is true, which is the
            // first real card. Otherwise it is page 0.
            val pos = if (mActivity.vm.findCards().size > 0) {
                if (mActivity.vm.noGoldCards()) {
                    1
                } else {
                    0
                }
            } else {
                0
            }
            mViewPager.setCurrentItem(pos, false)
            switchIndicators(pos)
            updateFraps(pos)
        }
        // The "no card" panel shows only when the user has gold cards but the card list is empty.
        toggleConstraintNo(mActivity.vm.noGoldCards() == false && mActivity.vm.findCards().isEmpty())
    }

    /**
     * Blanks the balance and card labels for the page that has no card. The pills and pulse are
     * touched only when the activity decorator's pager is on item 1, and the pulse stops only
     * while the user is interacting.
     */
    private fun switchToAddCard() {
        sendGaScreenName("SVC - Gift card verification")
        mTextMain.text = ""
        mTextManage.visibility = View.GONE
        mTextMyCard.visibility = View.GONE
        mImageCardInvalid.visibility = View.GONE
        mTextCardInvalid.visibility = View.GONE
        if (mActivity.decorator.mViewPager?.currentItem == 1) {
            mFrapPay.visibility = View.GONE
            mFrapReload.visibility = View.GONE
            if (mActivity.userIsInteracting) {
                mPulsator.stop()
            }
        }
    }

    private fun initAdapter() {
        mViewPager.adapter = mAdapter

        val defaultCard = mActivity.vm.findDefaultCard()
        defaultCard?.let {
            val cardLiveData = it.asLiveData()
            // Data observers are tied to the fragment's lifecycle. Each change refreshes the
            // adapter, but the pager is moved only while the user is interacting and the activity
            // decorator's pager is on item 1.
            cardLiveData?.observe(mFragment, Observer { card ->
                mAdapter.notifyDataSetChanged()
                if (mActivity.userIsInteracting) {
                    if (mActivity.decorator.mViewPager?.currentItem == 1) {
                        if (mActivity.cardId is String) {
                            val card = mActivity.vm.findCard(mActivity.cardId!!)
                            if (card != null) {
                                var pos = mActivity.vm.findCardPosition(card)
                                if (mActivity.vm.noGoldCards()) {
                                    pos += 1
                                }
                                d("card position $pos")
                                mViewPager.setCurrentItem(pos, false)
                                switchIndicators(pos)
                                updateFraps(pos)
                                updateCard(pos)
                            }
                        } else {
                            // Unlike onResume, this default does not check whether any cards
                            // exist.
                            val pos = if (mActivity.vm.noGoldCards()) 1 else 0
                            mViewPager.setCurrentItem(pos, false)
                            updateFraps(pos)
                            switchIndicators(pos)
                        }
                        toggleConstraintNo(mActivity.vm.noGoldCards() == false && mActivity.vm.findCards().isEmpty())
                    }
                }
            })
        }

        val cardsLiveData = mActivity.vm.findNonDefaultCards().asLiveData()
        cardsLiveData.observe(mFragment, Observer { cards ->
            mAdapter.notifyDataSetChanged()
            if (mActivity.userIsInteracting) {
                if (mActivity.decorator.mViewPager?.currentItem == 1) {
                    if (mActivity.cardId is String) {
                        val card = mActivity.vm.findCard(mActivity.cardId!!)
                        if (card != null) {
                            var pos = mActivity.vm.findCardPosition(card)
                            d("card position $pos")
                            if (mActivity.vm.noGoldCards()) {
                                pos += 1
                            }
                            mViewPager.setCurrentItem(pos, false)
                            switchIndicators(pos)
                            updateFraps(pos)
                            updateCard(pos)
                        }
                    } else {
                        val pos = if (mActivity.vm.noGoldCards()) 1 else 0
                        mViewPager.setCurrentItem(pos, false)
                        switchIndicators(pos)
                        updateFraps(pos)
                    }
                }
            }
        })

        // Every page change repaints the dots and plays a sound.
        val obx = RxViewPager.pageSelections(mViewPager)
        val disp = obx.subscribe {
            d("position $it")

            switchIndicators(it)

            // A swipe by the user drops the remembered card, so later data refreshes do not pull
            // the pager back. For a card page, updateCard then stores the newly selected card's
            // id.
            if (mActivity.userIsInteracting) {
                mActivity.cardId = null
            }

            // Page 0 holds no card when noGoldCards() is true, so it shows the add-card state
            // instead of card details.
            if (it == 0 && mActivity.vm.noGoldCards()) {
                sendGaEvent("MSR", "MSR program information", "My gift cards - Non gold member views gold SVC")
                switchToAddCard()
            } else {
                updateCard(it)
                hideSoftKeyboard(mActivity)
            }

            SoundUtil.playSound(5)
        }
        disposables.add(disp)
    }

    /**
     * Maps the page back to a list index and shows that card's balance and labels. For example,
     * with noGoldCards() true, page 2 reads card index 1. It also records the card's id in
     * mActivity.cardId.
     */
    private fun updateCard(position: Int) {
        if (mActivity.decorator.mViewPager?.currentItem == 1 && mActivity.vm.findCards().isEmpty() == false) {
            val pos = if (mActivity.vm.noGoldCards()) position - 1 else position
            val card = mActivity.vm.findCards()[pos]
            card?.let {
                mActivity.cardId = it.id
                mTextMain.text = CardUtil.getYuanBalanceText(mActivity, it)
                mTextMyCard.text = CardUtil.getMyCardText(mActivity, it)
                if (CardUtil.isGiftCardAvailable(it)) {
                    mImageCardInvalid.visibility = View.GONE
                    mTextCardInvalid.visibility = View.GONE
                    mFrapPay.visibility = View.VISIBLE
                    // Reload is offered only at or below this balance. A balance of 900 shows the
                    // reload pill, and 901 hides it. The pulse runs only when sign-in promotion
                    // configs are still unchecked.
                    if (it.balance <= 900) {
                        mFrapReload.visibility = View.VISIBLE
                        if (app.executor.hasUnCheckedSignInPromotionConfigs()) {
                            mPulsator.start()
                        } else {
                            mPulsator.stop()
                        }
                    } else {
                        mFrapReload.visibility = View.GONE
                        mPulsator.stop()
                    }
                } else {
                    mImageCardInvalid.visibility = View.VISIBLE
                    mTextCardInvalid.visibility = View.VISIBLE
                    mFrapPay.visibility = View.GONE
                    mFrapReload.visibility = View.GONE
                    mPulsator.stop()
                }
            }

            mTextManage.visibility = View.VISIBLE
            mTextMyCard.visibility = View.VISIBLE
        }
    }

    /**
     * Runs from onCreate and onNewIntent. It positions the pager from mActivity.cardId without
     * animation, or on the first card page by default, then logs the screen name.
     */
    private fun handleGoto() {
        mAdapter.notifyDataSetChanged()
        initOrUpdateIndicators(mActivity.vm.findCards().size)
        if (mActivity.cardId is String) {
            val id = mActivity.cardId
            if (id != null) {
                val card = mActivity.vm.findCard(id)
                if (card != null) {
                    val pos = if (mActivity.vm.noGoldCards()) {
                        mActivity.vm.findCardPosition(card) + 1
                    } else {
                        mActivity.vm.findCardPosition(card)
                    }
                    mViewPager.setCurrentItem(pos, false)

                    updateFraps(pos)
                }
            }
        } else {
            val pos = if (mActivity.vm.noGoldCards()) 1 else 0
            mViewPager.setCurrentItem(pos, false)
            updateFraps(pos)
        }
        sendGaScreenName("SVC - Cards collection")
    }

    private fun initBinding() {
        // The manage label reuses the "my card" click handler by performing a click on that view.
        var disp = mTextManage.clicks().subscribe {
            mTextMyCard.performClick()
        }
        disposables.add(disp)

        disp = mTextMyCard.clicks().subscribe {
            // Same page-to-index mapping as updateCard. The pay and reload handlers below repeat
            // it.
            val position = if (mActivity.vm.noGoldCards()) {
                mViewPager.currentItem - 1
            } else {
                mViewPager.currentItem
            }
            val card = mActivity.vm.findCards()[position]
            if (card != null) {
                sendGaEvent("SVC", "Management", "My gift cards - Tap on manage SVC")
                mFragment.executor.goToGiftCardManage(mActivity, card.id)
            }
        }
        disposables.add(disp)

        disp = mFrapPay.clicks().subscribe {
            val position = if (mActivity.vm.noGoldCards()) {
                mViewPager.currentItem - 1
            } else {
                mViewPager.currentItem
            }
            val card = mActivity.vm.findCards()[position] as SvcModel

            showProgressOverlay(mActivity)

            // Partner status decides which QR entry is opened. On success isPartner is passed. On
            // error the QR screen opens without it. Both branches dismiss the overlay first.
            disposables.add(accountRepository.getPartnerInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissProgressOverlay(mActivity)
                    mFragment.executor.goToLibraQr(mActivity, card.id, it.isPartner)
                }, {
                    dismissProgressOverlay(mActivity)
                    mFragment.executor.goToLibraQr(mActivity, card.id)
                }))

            sendGaEvent("SVC", "Payment", "My gift cards - Tap on pay with this card CTA")
        }
        disposables.add(disp)

        disp = mFrapReload.clicks().subscribe {
            if (app.executor.hasUnCheckedSignInPromotionConfigs()) {
                sendGaEvent("SVC", "Promotion", "My gift cards - Tap on reload CTA (promotion dot)")
            } else {
                sendGaEvent("SVC", "Payment", "My gift cards - Tap on reload CTA")
            }
            val position = if (mActivity.vm.noGoldCards()) {
                mViewPager.currentItem - 1
            } else {
                mViewPager.currentItem
            }
            val card = mActivity.vm.findCards()[position]
            if (card != null) {
                val frag = mFragment.childFragmentManager
                    .findFragmentByTag("TAG_ORDER_RELOAD")
                // No new sheet is shown while a reload sheet is registered under this tag in the
                // fragment's child fragment manager.
                if (frag is OrderReloadBottomSheetDialogFragment) {
                    // no op
                } else {
                    showProgressOverlay(mActivity)
                    val sheet = OrderReloadBottomSheetDialogFragment.newInstance(card.id, OrderReloadBottomSheetDialogFragment.WHERE.CARDS)
                    sheet.show(mFragment.childFragmentManager, "TAG_ORDER_RELOAD")
                }
            }
            // The pulse stops on every reload tap, whether or not a sheet was shown.
            mPulsator.stop()
        }
        disposables.add(disp)
    }

    /**
     * Rebuilds the dots from scratch with dot 0 active. For example, three cards with
     * noGoldCards() true give four dots. One card with gold cards gives a count of 1, so no dots
     * are drawn.
     */
    private fun initOrUpdateIndicators(size: Int) {
        mLinearIndicators.removeAllViews()
        val s = if (mActivity.vm.noGoldCards()) {
            size + 1
        } else {
            size
        }
        if (s > 1) {
            for (i in 0 until s) {
                val dot = mActivity.layoutInflater.inflate(R.layout.atom_dot, null) as IconicsTextView
                if (i == 0) {
                    dot.setTextColor(mColorIndicatorActive)
                }
                mLinearIndicators.addView(dot)
            }
        }
    }

    /**
     * Lights only the dot matching the page. When no dots exist the loop does nothing.
     */
    private fun switchIndicators(position: Int) {
        for (i in 0 until mLinearIndicators.childCount) {
            val pin = mLinearIndicators.getChildAt(i) as IconicsTextView
            if (i == position) {
                pin.setTextColor(mColorIndicatorActive)
            } else {
                pin.setTextColor(mColorIndicatorInActive)
            }
        }
    }

    /**
     * Clears the adapter and removes every change listener on the card results, so none fire after
     * the decorator is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAdapter.clear()
        mActivity.vm.findCards().removeAllChangeListeners()
    }

    /**
     * A new intent may carry a different cardId, so the goto logic runs again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleGoto()
    }
}
