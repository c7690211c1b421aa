/*
 * Runs the card-collection screen: a large image shows the live card, or failing that an inactive
 * or lost card dimmed under a status label, while dormant cards fill a grid inside a horizontal
 * scroller. onCreate builds the grid and the live-card area once. onResume and refresh re-read the
 * view model, resize the grid and redraw. wakeCard calls the wake API, marks the card live in the
 * view model, fetches and saves that card's details, then redraws the image and grid. Views are
 * looked up lazily from the activity, so each is resolved on first use, after the activity's
 * layout exists.
 */
package com.jaldara.cn.ui.reward

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.legacy.widget.Space
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView

import com.afollestad.materialdialogs.GravityEnum
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.env.ArtworkEnv
import com.jaldara.cn.account.common.model.AmsGetMsrCardResponseBody
import com.jaldara.cn.services.model.ErrorBody
import com.jaldara.cn.common.model.msr.WakeCardData
import com.jaldara.cn.common.realm.MsrCardModel
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.composite.RootViewSnackbarProvider
import com.jaldara.cn.core.util.UiUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

import jp.wasabeef.picasso.transformations.ColorFilterTransformation

import retrofit2.HttpException
import retrofit2.Response

@SuppressLint("RxSubscribeOnError")
class MsrCardsDecorator(internal val mFragment: MsrCardsFragment, internal val mPicasso: Picasso) : BaseDecorator(), NavigationProvider,
        ProgressOverlayProvider, RootViewSnackbarProvider {

    /**
     * The cast runs on first access and throws if the fragment's host is not an MsrActivity.
     */
    internal val mActivity: MsrActivity by lazy { mFragment.activity as MsrActivity }

    private val mRoot: CoordinatorLayout by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.cards_coordinator_root) }

    private val mScroller: HorizontalScrollView by lazy { mActivity.findViewById<HorizontalScrollView>(R.id.cards_scroller) }

    private val mRecycler: RecyclerView by lazy { mActivity.findViewById<RecyclerView>(R.id.cards_recycler) }

    private val mCardLiveCard: CardView by lazy { mActivity.findViewById<CardView>(R.id.cards_card_live) }

    private val mImageLiveCard: ImageView by lazy { mActivity.findViewById<ImageView>(R.id.cards_image_live_card) }

    private val mTextDormantCards: TextView by lazy { mActivity.findViewById<TextView>(R.id.cards_text_dormant_cards) }

    private val mSpace: Space by lazy { mActivity.findViewById<Space>(R.id.cards_space_far_end) }

    private val mTextCardStatus: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_card_status) }

    /**
     * The lazy initializer is an MsrCardsAdapterFactory given this decorator, so the adapter is
     * built on first access, which happens in initDormantCards.
     */
    val mAdapter: MsrDormantCardsAdapter by lazy(MsrCardsAdapterFactory(this))

    /**
     * Holds the current click subscription on the live-card image so renderCard can remove it
     * before subscribing again; otherwise each redraw would add another handler and one tap would
     * open several dialogs.
     */
    private var mLiveCardClicks: Disposable? = null

    /**
     * The grid's layout manager and adapter are set here, but its visibility is only decided in
     * updateDormantCards, which first runs from onResume.
     */
    override fun onCreate() {
        initDormantCards()
        initOrUpdateCardStatus()

        sendGaScreenName("MSR - Card collection")
    }

    override fun onResume() {
        super.onResume()
        updateDormantCards()
    }

    /**
     * The live card wins. Without one, an inactive card is shown before a lost one, dimmed and
     * labelled. With none of these, only the label is hidden and the image keeps whatever it last
     * showed.
     */
    private fun initOrUpdateCardStatus() {
        when {
            // The type check doubles as a null check for the `!!` on the next call.
            mFragment.vm.findLiveCard() is MsrCardModel -> {
                mTextCardStatus.visibility = View.GONE
                renderCard(mFragment.vm.findLiveCard()!!)
            }
            mFragment.vm.findLostOrInactiveMsrCards().isNotEmpty() -> {
                when {
                    mFragment.vm.findInactiveMsrCards().isNotEmpty() -> {
                        renderCard(mFragment.vm.findInactiveMsrCards().first()!!, true)
                        mTextCardStatus.visibility = View.VISIBLE
                        mTextCardStatus.text = mActivity.getString(R.string.In_Transition)
                    }
                    mFragment.vm.findLostMsrCards().isNotEmpty() -> {
                        renderCard(mFragment.vm.findLostMsrCards().first()!!, true)
                        mTextCardStatus.visibility = View.VISIBLE
                        mTextCardStatus.text = mActivity.getString(R.string.Report_Lost)
                    }
                }
            }
            else -> mTextCardStatus.visibility = View.GONE
        }
    }

    /**
     * Returns the column count for a grid that holds the dormant cards in at most two rows, which
     * is half the count rounded up, and never less than 1. For example, 5 cards give 5 / 2 + 1 = 3
     * columns, 4 cards give 2 columns and 0 cards give 1 column.
     */
    private fun computeSpanCount(): Int {
        val viewModel = mFragment.vm
        return when {
            viewModel.findDormantCards().isEmpty() -> 1
            viewModel.findDormantCards().size % 2 == 0 -> viewModel.findDormantCards().size / 2
            else -> viewModel.findDormantCards().size / 2 + 1
        }
    }

    /**
     * With mask set, an alpha-144 black filter (about 56% opaque) dims the artwork. If the view
     * model has no MAIN2X artwork for the card, the image is left unchanged, but the click handler
     * is still replaced.
     */
    private fun renderCard(card: MsrCardModel, mask: Boolean = false) {
        mFragment.vm.findMsrCardArtworkModel(card.cardNumber, ArtworkEnv.Msr.MAIN2X.code)?.let {
            mPicasso.load(it.url).placeholder(R.drawable.placeholder_msr_card).apply { if (mask) this.transform(ColorFilterTransformation(Color.argb(144, 0, 0, 0))) }
                    .fit().into(mImageLiveCard)
        }

        mLiveCardClicks?.let { disposables.remove(it) }
        disposables.add(RxView.clicks(mImageLiveCard).map(VoidToUnit).subscribe {
            UiUtil.getMdBuilder(mActivity).customView(R.layout.layout_msr_live_card_dialog, true).buttonsGravity(GravityEnum.CENTER)
                    .positiveText(mActivity.getString(R.string.Dismiss)).build().apply {
                // customView is null when the dialog has no custom layout. The dialog looks up the
                // artwork again by card number and shows the number beneath it.
                customView?.apply {
                    mFragment.vm.findMsrCardArtworkModel(card.cardNumber, ArtworkEnv.Msr.MAIN2X.code)?.let {
                        mPicasso.load(it.url).placeholder(R.drawable.placeholder_msr_card).fit().into(findViewById<ImageView>(R.id.image_artwork))
                    }
                    findViewById<TextView>(R.id.text_card_number).text = card.cardNumber
                }
            }.show()
            sendGaEvent("MSR", "Management", "My cards - Tap on live MSR card")
        }.also { mLiveCardClicks = it })
    }

    private fun initDormantCards() {
        mRecycler.setHasFixedSize(false)
        // A cache size of 0 makes the grid rebind every item it shows, and disabling nested
        // scrolling leaves scrolling to the outer scroller.
        mRecycler.setItemViewCacheSize(0)
        mRecycler.layoutManager = GridLayoutManager(mActivity, computeSpanCount())
        mRecycler.isNestedScrollingEnabled = false
        mRecycler.adapter = mAdapter
        mRecycler.addItemDecoration(MsrDormantCardsItemDecoration(mActivity.resources.getDimensionPixelSize(R.dimen.dormant_card_space)))
        mRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    /**
     * Whenever the dormant list is empty, the grid, its heading and the trailing space are all
     * hidden. Otherwise the span count is recomputed, because the number of dormant cards may have
     * changed since the layout manager was created.
     */
    private fun updateDormantCards() {
        if (mFragment.vm.findDormantCards().isEmpty()) {
            mRecycler.visibility = View.GONE
            mTextDormantCards.visibility = View.GONE
            mSpace.visibility = View.GONE
        } else {
            mTextDormantCards.visibility = View.VISIBLE
            mSpace.visibility = View.VISIBLE
            (mRecycler.layoutManager as GridLayoutManager).spanCount = computeSpanCount()
            mAdapter.notifyDataSetChanged()
            mRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Redraws the live card and the grid, then scrolls back to the start so the live card is in
     * view.
     */
    fun refresh() {
        initOrUpdateCardStatus()
        updateDormantCards()
        mScroller.smoothScrollTo(0, 0)
    }

    /**
     * The progress overlay is dismissed on both the success and the error path. Because observeOn
     * comes before flatMap, the view-model update and the second request's setup run on the main
     * thread. An unsuccessful wake response is thrown as an HttpException inside flatMap, so it
     * skips getMsrCard and reaches the error handler.
     */
    internal fun wakeCard(cardNumber: String) {
        showProgressOverlay(mActivity)
        disposables.add(mActivity.msrApiService.wakeCard(WakeCardData(cardNumber))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .flatMap { res ->
                    if (!res.isSuccessful) {
                        throw HttpException(res)
                    } else {
                        mFragment.vm.updateLiveCard(cardNumber)
                        sendGaEvent("MSR", "Management",
                                "Change live card popup - Successfully change live card")
                        val requestBody = ApiUtil.getAmsGetGiftOrMsrCardRequestBody(cardNumber)
                        mActivity.amsApiService.getMsrCard(requestBody).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                    }
                }.subscribe({ res: Response<AmsGetMsrCardResponseBody> ->
                    res.body()?.data?.let { mFragment.vm.saveMsr(it.toData_()) }
                    dismissProgressOverlay(mActivity)
                    // Re-reads the cards after saveMsr so the image and the status label reflect
                    // the newly woken card.
                    initOrUpdateCardStatus()
                    // Only the adapter is notified here, so the span count and grid visibility
                    // stay as updateDormantCards last set them.
                    mAdapter.notifyDataSetChanged()
                    mScroller.smoothScrollTo(0, 0)
                }, { error: Throwable ->
                    sendGaEvent("MSR", "Management",
                            "Change live card popup - Failed to change live card")
                    dismissProgressOverlay(mActivity)
                    if (error is HttpException) {
                        // Codes 104 and 113 get their own messages; any other code, or a body that
                        // cannot be parsed, gets the generic one.
                        when (ApiUtil.convertErrorBody(mActivity.msrApiRetrofit, ErrorBody::class.java, error.response()!!.errorBody())?.error?.code?.toInt()) {
                            104 -> showSnackbarOnRootView(mActivity, mActivity.getString(R.string.err_msr_wake_card_104))
                            113 -> showSnackbarOnRootView(mActivity, mActivity.getString(R.string.err_msr_wake_card_113))
                            else -> showSnackbarOnRootView(mActivity, mActivity.getString(R.string.msr_s4_0))
                        }
                    } else {
                        // Any error other than an HttpException, such as an I/O failure, gets the
                        // generic message.
                        showSnackbarOnRootView(mActivity, mActivity.getString(R.string.msr_s4_0))
                    }
                }))
    }
}
