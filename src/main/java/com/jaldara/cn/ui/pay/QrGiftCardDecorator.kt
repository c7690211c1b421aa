/*
 * Drives a screen that shows stored-value gift cards, one per page, with a spinner, a cover image
 * and a timestamp that follow the current page. The pager and the spinner both index into
 * `mActivity.vm.cards`, so a position means the same card in either view. Page changes reload the
 * cover, reset the time text, select the same spinner row and show or hide the reload link.
 * Spinner picks from the user move the pager back, and the last spinner row opens the add-card
 * flow. Rx subscriptions are collected in `disposables`, and `refreshQrCode` fetches one card from
 * the API and saves it through the view model.
 */
package com.jaldara.cn.ui.pay

import androidx.lifecycle.Observer
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import com.jakewharton.rxbinding2.support.v4.view.pageSelections
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.itemSelections
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import app.service.config.ImageSize
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.common.util.CardUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.order.OrderReloadBottomSheetDialogFragment
import com.jaldara.uikit.widget.SBSpinner

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Views are found lazily on first access, so each `findViewById` runs only once the `init*`
 * methods or a handler touch that view.
 */
class QrGiftCardDecorator constructor(private val mActivity: QrGiftCardActivity,
                                      private val mPicasso: Picasso): BaseDecorator(),
        AccessTokenExpiredHandler,
        ProgressOverlayProvider {

    private val mRoot: CoordinatorLayout by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.coordinator_root) }
    private val mCardToScanMsr: CardView by lazy { mActivity.findViewById<CardView>(R.id.card_to_scan_qr_msr_reminder) }
    private val mViewPager: ViewPager by lazy { mActivity.findViewById<ViewPager>(R.id.view_pager) }
    private val mImageCover: ImageView by lazy { mActivity.findViewById<ImageView>(R.id.image_cover) }
    private val mButtonDown: AppCompatImageButton by lazy { mActivity.findViewById<AppCompatImageButton>(R.id.button_down) }
    private val mTextDone: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_done) }
    private val mTextReload: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_reload) }
    private val mAdapterPager: QrGiftCardPagerAdapter by lazy { QrGiftCardPagerAdapter(mActivity, mActivity.supportFragmentManager) }
    private val mTextTime: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_time) }
    private val mSpinner: SBSpinner by lazy { mActivity.findViewById<SBSpinner>(R.id.spinner) }
    /**
     * Read once from the intent when the decorator is built, and null when the extra is absent.
     * `initPager` uses it to pick the first page, and `goToReloadedCard` overwrites it.
     */
    private var mCardId: String? = mActivity.intent.getStringExtra("card_id")

    /**
     * `initSpinner` must run after `initPager`, because it copies the pager's current item into
     * the spinner selection. `initCover` shows the first card's artwork before any page is
     * selected.
     */
    override fun onCreate() {
        initCover()
        initPager()
        initBinding()
        initSpinner()
        sendGaScreenName(GaProvider.SCREEN_SVC_QR_CODE_DISPLAY)
    }

    override fun onResume() {
        super.onResume()
        // Shows the MSR reminder bar once per cover window and hides it again after six seconds
        if (!AppPrefsUtil.isInMsrQrCodeCoverWindow(app)) {
            // The window is marked before the bar is shown, so a later resume inside the same
            // window skips the bar. The hide timer is kept in `disposables` along with the other
            // subscriptions.
            AppPrefsUtil.setMsrQrCodeCoverWindowEpoch(app, true)
            showToScanMsrBar()
            disposables.add(Observable.timer(6, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe { hideToScanMsrBar() }
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // The card to refresh is taken from the spinner's selected position, not the pager's. The
        // `!!` on `id` throws if the selected card has no id.
        val card = mActivity.vm.cards[mSpinner.selectedItemPosition]
        card?.let { mActivity.vm.updateCardAsync(it.id!!) }
    }

    override fun onAccessTokenExpired() {
        showAccessTokenExpiredDialog(mActivity)
    }

    /**
     * Animates the pager to the card with this id, and the page-selection handler in `initPager`
     * then updates the cover, spinner, time and reload link.
     */
    fun goToReloadedCard(id: String) {
        mCardId = id
        mViewPager.setCurrentItem(mActivity.vm.findCardPosition(id), true)
    }

    private fun initPager() {
        // Keeps up to five pages on each side of the current one alive, so nearby card fragments
        // are not rebuilt on every swipe.
        mViewPager.offscreenPageLimit = 5
        mViewPager.adapter = mAdapterPager
        // The jump to the card named in the intent is not animated, so the screen opens directly
        // on that card.
        mCardId?.let { mViewPager.setCurrentItem(mActivity.vm.findCardPosition(it)) }
        // The spinner data is rebuilt when either the default card or the other cards change. The
        // default-card observer is attached only when such a card exists.
        mActivity.vm.findDefaultCard()?.asLiveData()?.observe(mActivity, Observer { updateSpinner() })
        mActivity.vm.findNonDefaultCards().asLiveData().observe(mActivity, Observer { updateSpinner() })
        disposables.add(mViewPager.pageSelections().subscribe({ position ->
            d("position $position")
            mTextTime.text = getTime(app.isChinese)
            // The same position drives the cast card, the spinner selection and the artwork lookup
            // by card id at `COVER2X` size.
            val card = mActivity.vm.cards[position] as SvcModel
            mSpinner.setSelection(position)
            val artwork = mActivity.vm.findSvcArtworkModel(card.id, ImageSize.COVER2X.code)
            d("url ${artwork?.url}")
            // Picasso treats a height of 0 as "keep aspect ratio", so the cover fills the screen
            // width. The placeholder shows while the image loads.
            mPicasso.load(artwork?.url)
                    .resize(UiUtil.getScreenWidth(mActivity), 0)
                    .placeholder(R.drawable.placeholder_gift_card_cover)
                    .into(mImageCover)
            // `INVISIBLE` rather than `GONE` keeps the reload link's space in the layout, so
            // nearby views don't shift between cards.
            if (CardUtil.isGiftCardValidAndReloadable(card)) {
                mTextReload.visibility = View.VISIBLE
            } else {
                mTextReload.visibility = View.INVISIBLE
            }
        }))
    }

    private fun initCover() {
        // When there are no cards, or the first card has no artwork, the cover is left as it is.
        val card = mActivity.vm.cards.firstOrNull()
        if (card != null) {
            mActivity.vm.findSvcArtworkModel(card.id, ImageSize.COVER2X.code)?.let { artwork ->
                mPicasso.load(artwork.url).resize(UiUtil.getScreenWidth(mActivity), 0).placeholder(R.drawable.placeholder_gift_card_cover).into(mImageCover)
            }
        }
    }

    private fun initBinding() {
        disposables.add(mTextReload.clicks().subscribe {
            sendGaEvent(GaProvider.CATEGORY_SVC, GaProvider.ACTION_PAYMENT, GaProvider.LABEL_PAY_SVC_POPUP_ON_RELOAD)
            val card = mActivity.vm.cards[mViewPager.currentItem]
            // The tag check stops repeated taps from stacking a second reload sheet while one is
            // already in the fragment manager. The overlay is shown just before the sheet.
            if (card != null && mActivity.supportFragmentManager
                            .findFragmentByTag("TAG_ORDER_RELOAD") !is OrderReloadBottomSheetDialogFragment) {
                showProgressOverlay(mActivity)
                val frag = OrderReloadBottomSheetDialogFragment.newInstance(card.id!!, OrderReloadBottomSheetDialogFragment.WHERE.QR)
                frag.show(mActivity.supportFragmentManager, "TAG_ORDER_RELOAD")
            }
        })
        disposables.add(mTextDone.clicks().subscribe {
            sendGaEvent(GaProvider.CATEGORY_SVC, GaProvider.ACTION_PAYMENT, GaProvider.LABEL_PAY_SVC_POPUP_ON_DONE)
            mActivity.onBackPressed()
        })
        // The down button sends the same event label as Done and also closes the screen.
        disposables.add(mButtonDown.clicks().subscribe {
            sendGaEvent(GaProvider.CATEGORY_SVC, GaProvider.ACTION_PAYMENT, GaProvider.LABEL_PAY_SVC_POPUP_ON_DONE)
            mActivity.onBackPressed()
        })
        disposables.add(mCardToScanMsr.clicks().subscribe {
            // Tapping the reminder bar opens the other QR screen and finishes this one.
            mActivity.executor.goToLibraQr(mActivity)
            mActivity.finish()
        })
    }

    fun goTo(position: Int) {
        mViewPager.setCurrentItem(position, true)
    }

    private fun hideToScanMsrBar() {
        // The fade to alpha 0 starts together with the height animation toward 0 and lasts 200 ms.
        val anim = ResizeHeightAnimation(mCardToScanMsr, 0, 400)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                mCardToScanMsr.animate().alpha(0f).setDuration(200)
            }
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {}
        })
        mCardToScanMsr.startAnimation(anim)
    }

    private fun showToScanMsrBar() {
        // The bar grows to 72 dp first, then fades in over 300 ms once the resize ends, which is
        // the reverse order of `hideToScanMsrBar`.
        val anim = ResizeHeightAnimation(mCardToScanMsr, UiUtil.dpToPx(72), 600)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                mCardToScanMsr.animate().alpha(1f).setDuration(300)
            }
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })
        mCardToScanMsr.startAnimation(anim)
    }

    private fun initSpinner() {
        mSpinner.adapter = mActivity.adapterSpinner
        // Selections made in code, here and from page changes, also reach the `itemSelections`
        // handler below.
        mSpinner.setSelection(mViewPager.currentItem)
        disposables.add(mSpinner.itemSelections().subscribe { position ->
            // The last spinner entry opens the add-card screen instead of selecting a card
            if (mActivity.userIsInteracting && position == mActivity.adapterSpinner.count - 1) {
                sendGaEvent(GaProvider.CATEGORY_SVC, GaProvider.ACTION_ADD_GIFT_CARD, GaProvider.LABEL_PAY_SVC_POPUP_ON_ADD_CARD)
                mActivity.executor.goToGiftCard(
                        mActivity,
                        GiftCardActivity.GOTO.CARDS
                )
            } else {
                // This selection event is sent for selections made in code as well, not only for
                // ones the user makes.
                sendGaEvent(GaProvider.CATEGORY_SVC,
                        GaProvider.ACTION_ADD_GIFT_CARD,
                        String.format(GaProvider.LABEL_PAY_SVC_POPUP_ON_SELECT_CARD, mActivity.vm.cards[position]?.sku))
                if (mActivity.userIsInteracting) {
                    // Only user picks that differ from the current page move the pager. This stops
                    // pager and spinner updates from bouncing back and forth.
                    if (position != mViewPager.currentItem) {
                        mViewPager.setCurrentItem(position, true)
                    }
                }
            }
        })
    }

    private fun updateSpinner() {
        (mSpinner.adapter as GiftCardsSpinnerAdapter).updateData(mActivity.vm.cards)
        d("Current View Pager Item ${mViewPager.currentItem}")
        d("Current Spinner Selected Item Position ${mSpinner.selectedItemPosition}")
        // The balance is written straight into the selected row's view as the currency string plus
        // `balance`. For a balance of 50, the text is that string followed by "50".
        mActivity.vm.cards[mViewPager.currentItem]?.let { card ->
            mSpinner.selectedView?.findViewById<TextView>(R.id.text_balance)?.let { tv ->
                tv.text = mActivity.getString(R.string.yuan_money) + card.balance
            }
        }
    }

    private fun getTime(isChinese: Boolean): String {
        if (isChinese) {
            // For Chinese, the resource prefix becomes part of the `SimpleDateFormat` pattern, and
            // the time is formatted in GMT+8 as `yyyy/MM/dd/ HH:mm`.
            val sf = SimpleDateFormat(mActivity.getString(R.string.T_qr_code_svc_current_time_prefix) + "yyyy/MM/dd/ HH:mm", Locale.CHINA)
            sf.timeZone = TimeZone.getTimeZone("GMT+8")
            return sf.format(Calendar.getInstance().time)
        } else {
            val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
            val sf = SimpleDateFormat(" dd, yyyy HH:mm:ss", Locale.CHINA)
            sf.timeZone = TimeZone.getTimeZone("GMT+8")
            val ddyyyyhhmmss = sf.format(Calendar.getInstance().time)
            // `Calendar.MONTH` is zero-based, with January as 0, so it indexes the month array
            // directly. The result reads "as of <month> dd, yyyy HH:mm:ss" in GMT+8.
            val i = cal.get(Calendar.MONTH)
            val month = mActivity.resources.getStringArray(R.array.month)[i]
            return "as of $month$ddyyyyhhmmss"
        }
    }

    fun refreshQrCode(card: SvcModel, cb: () -> Unit) {
        showProgressOverlay(mActivity)
        // The `!!` on `card.id` throws before any request is sent if the id is null. The request
        // runs on the IO scheduler and its result is handled on the main thread.
        ApiUtil.getAmsGetGiftOrMsrCardRequestBody(card.id!!).let { b ->
            disposables.add(mActivity.amsApiService.getGiftCard(b)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ res ->
                        if (res.isSuccessful) {
                            dismissProgressOverlay(mActivity)
                            // A successful response with no body or no data dismisses the overlay
                            // and saves nothing.
                            res.body()?.data?.let { data ->
                                mActivity.vm.saveCard(data)
                            }
                        } else {
                            dismissProgressOverlay(mActivity)
                            showMessageOnSnackbar(mRoot, mActivity.getString(R.string.err_general))
                        }
                        // `cb` runs after the overlay is dismissed on the success, failure and
                        // error paths alike.
                        cb()
                    }, {
                        dismissProgressOverlay(mActivity)
                        handleNetworkException(mActivity, mRoot)
                        cb()
                    }))
        }
    }
}
