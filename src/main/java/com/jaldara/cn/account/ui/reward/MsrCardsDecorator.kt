/*
 * Drives the card screen of a fragment: a two-row grid of cards, a large "live" card image with a
 * status label, and a wake action for a card in the grid. All card lists and artwork come from the
 * fragment's view model, which this code reads and refreshes; only a wake request deletes and
 * re-saves a card there. onCreate builds the grid and live card, and onResume then resizes and
 * shows it, which relies on the layout manager that setupRecycler installs. Rx subscriptions go
 * into the shared disposables, and a progress overlay covers the screen while a wake request runs.
 */
package com.jaldara.cn.account.ui.reward

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.msr.ui.GridSpacingDecoration
import app.account.msr.ui.MsrCardAdapter
import app.account.ui.asset.AssetSize
import app.gif.GlideLoader
import app.util3.ApiRequestFactory
import app.util2.intOrZero
import app.ui.dialog2.createDialog
import app.progressoverlay.ProgressOverlay
import com.google.android.material.snackbar.Snackbar
import com.afollestad.materialdialogs.GravityEnum
import com.google.gson.JsonParser
import core.mobile.app.ui.view.applyStyle
import com.jakewharton.rxbinding2.view.clicks
import jp.wasabeef.picasso.transformations.ColorFilterTransformation
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseActivity
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.common.model.msr.WakeCardData
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.services.giftcard.model.MsrCardModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.Disposable

@SuppressLint("RxSubscribeOnError")
class MsrCardsDecorator @AssistedInject constructor(
    @Assisted private val mFragment: MsrCardsFragment,
    private val mImageLoader: GlideLoader
) : BaseDecorator(), ProgressOverlay {

    @AssistedFactory
    interface DecoratorFactory {

        fun create(fragment: MsrCardsFragment): MsrCardsDecorator
    }

    /**
     * The hosting activity must be an MsrActivity, otherwise the first access throws a
     * ClassCastException.
     */
    private val mActivity by lazy { mFragment.activity as MsrActivity }

    /**
     * Views are looked up on the activity on first use, so none of these may be touched before the
     * fragment's layout is attached.
     */
    private val scroller by lazy { mActivity.findViewById<HorizontalScrollView>(R.id.cards_scroller) }
    private val recycler by lazy { mActivity.findViewById<RecyclerView>(R.id.cards_recycler) }
    /**
     * Tapping a card in the grid reaches wakeCard through this callback.
     */
    private val adapter by lazy {
        MsrCardAdapter(
            mActivity = mActivity,
            mVm = mFragment.viewModel,
            mImageLoader = mImageLoader,
            cb = { cardNumber -> wakeCard(cardNumber) }
        )
    }
    private val mImageLiveCard by lazy { mActivity.findViewById<ImageView>(R.id.cards_image_live_card) }
    private val dormantText by lazy { mActivity.findViewById<TextView>(R.id.cards_text_dormant_cards) }
    private val spaceView by lazy { mActivity.findViewById<Space>(R.id.cards_space_far_end) }
    private val statusText by lazy { mActivity.findViewById<TextView>(R.id.text_card_status) }
    /**
     * Kept so the next showCardImage call can drop the old subscription from the shared
     * disposables.
     */
    private var liveCardClicks: Disposable? = null

    // Cards are laid out in two rows, so the column count is half the card count rounded up.
    private fun computeColumnCount(): Int {
        // For example, 5 cards give 1 + 5 / 2 = 3 columns and 6 give 3; an empty list still gives
        // 1, since a grid cannot have zero spans.
        val viewModel = mFragment.viewModel
        return if (viewModel.cards.isNotEmpty()) {
            if (viewModel.cards.size % 2 == 0) viewModel.cards.size / 2 else 1 + viewModel.cards.size / 2
        } else {
            1
        }
    }

    private fun setupRecycler() {
        recycler.setHasFixedSize(false)
        recycler.setItemViewCacheSize(0)

        val layoutManager = GridLayoutManager(mActivity, computeColumnCount())
        recycler.layoutManager = layoutManager
        recycler.isNestedScrollingEnabled = false

        recycler.adapter = adapter

        recycler.addItemDecoration(GridSpacingDecoration(
            mActivity.resources.getDimensionPixelSize(R.dimen.dormant_card_space)))
    }

    /**
     * The first matching case wins: a default card shows plainly with no label, while pending
     * cards show the first expired card, or else the first unused card, dimmed and labelled.
     */
    private fun updateLiveCard() {
        when {
            mFragment.viewModel.defaultCard != null -> {
                statusText.visibility = View.GONE
                showCardImage(mFragment.viewModel.defaultCard as MsrCardModel)
            }
            mFragment.viewModel.pendingCards.isNotEmpty() -> {
                // With pending cards but no expired or unused ones, neither image nor label
                // changes.
                when {
                    mFragment.viewModel.expiredCards.isNotEmpty() -> {
                        showCardImage(mFragment.viewModel.expiredCards.first(), dimmed = true)

                        statusText.visibility = View.VISIBLE
                        statusText.text = mActivity.getString(R.string.In_Transition)
                    }
                    mFragment.viewModel.unusedCards.isNotEmpty() -> {
                        showCardImage(mFragment.viewModel.unusedCards.first(), dimmed = true)

                        statusText.visibility = View.VISIBLE
                        statusText.text = mActivity.getString(R.string.Report_Lost)
                    }
                }
            }
            else -> {
                statusText.visibility = View.GONE
            }
        }
    }

    /**
     * A missing card gives an empty number for the artwork lookup; when no artwork is found,
     * nothing is loaded but the click dialog is still wired.
     */
    private fun showCardImage(card: MsrCardModel?, dimmed: Boolean = false) {
        val artwork = mFragment.viewModel.getCardArtwork(card?.cardNumber.orEmpty(), AssetSize.MAIN2X.code)
        if (artwork != null) {
            mImageLoader.loadString(artwork.url).also {
                it.placeholderRes(R.drawable.placeholder_msr_card)
                if (dimmed) {
                    // Lays black at alpha 144 of 255 over the artwork, about 56 percent, to dim
                    // it.
                    it.transformWith(ColorFilterTransformation(Color.argb(144, 0, 0, 0)))
                }
                it.fitCenter()
                it.into(mImageLiveCard)
            }
        }
        // Each call replaces the previous click subscription.
        liveCardClicks?.let { disposables.remove(it) }
        // Each click builds a fresh dialog showing the card captured by this call.
        val liveCardImageClicksDisposable = mImageLiveCard.clicks()
                .subscribe {
                    val builder = createDialog(mActivity)
                    builder.customView(R.layout.layout_msr_live_card_dialog, true)
                    builder.buttonsGravity(GravityEnum.CENTER)
                    builder.positiveText(mActivity.getString(R.string.Dismiss))
                    val dialog = builder.build()
                    val contentView = dialog.customView
                    if (contentView != null) {
                        // Artwork is looked up again at click time, so the dialog reflects the
                        // view model's state then.
                        val artwork = mFragment.viewModel.getCardArtwork(card?.cardNumber.orEmpty(),
                            AssetSize.MAIN2X.code)
                        if (artwork != null) {
                            mImageLoader.loadString(artwork.url).also {
                                it.placeholderRes(R.drawable.placeholder_msr_card)
                                it.fitCenter()
                                it.into(contentView.findViewById<ImageView>(R.id.image_artwork))
                            }
                        }
                        contentView.findViewById<TextView>(R.id.text_card_number).text = card?.cardNumber.orEmpty()
                    }
                    dialog.show()
                }
        liveCardClicks = liveCardImageClicksDisposable
        disposables.add(liveCardImageClicksDisposable)
    }

    /**
     * The flatMap runs on the main thread because observeOn comes before it.
     */
    private fun wakeCard(cardNumber: String) {
        showProgressOverlay(mActivity)
        val wakeCardDisposable = mActivity.unifiedBffApiService.wakeCard(
                WakeCardData(cardNumber))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap { res ->
                    if (!res.isSuccess()) {
                        // The error body is carried as the exception message so the error handler
                        // can parse it back into a code.
                        throw DataException(res.body()?.code.intOrZero(), res.body()?.error.toString())
                    }

                    // The card is removed locally before its details are fetched; if the fetch
                    // fails, it stays removed.
                    mFragment.viewModel.deleteCard(cardNumber)
                    mActivity.bFFApiService.getMsrCardDetail(ApiRequestFactory.idJsonBody(cardNumber))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                }
                .subscribe({ res ->
                    res.body()?.data?.run { mFragment.viewModel.saveCard(this) }
                    // On success the fetched card, if present, is saved back, then the live card
                    // and grid are redrawn and the scroller returns to the start.
                    dismissProgressOverlay(mActivity)
                    updateLiveCard()
                    adapter.notifyDataSetChanged()
                    scroller.smoothScrollTo(0, 0)
                }, { e ->
                    dismissProgressOverlay(mActivity)
                    // Errors other than DataException show the generic message.
                    if (e is DataException) {
                        // Only a JSON object message yields an error body; anything else leaves
                        // the code null and falls to the generic message.
                        val json = JsonParser().parse(e.message)
                        val error = if (json.isJsonObject) ApiRequestFactory.parseModel(BffErrorBody::class.java,
                            json.asJsonObject) else null
                        // Codes 104 and 113 have their own messages; every other code, or none,
                        // uses the generic one.
                        when (error?.code) {
                            104 -> {
                                showSnackbar(mActivity, mActivity.getString(R.string.err_msr_wake_card_104))
                            }
                            113 -> {
                                showSnackbar(mActivity, mActivity.getString(R.string.err_msr_wake_card_113))
                            }
                            else -> {
                                showSnackbar(mActivity, mActivity.getString(R.string.msr_s4_0))
                            }
                        }
                    } else {
                        showSnackbar(mActivity, mActivity.getString(R.string.msr_s4_0))
                    }
                })
        disposables.add(wakeCardDisposable)
    }

    private fun showSnackbar(activity: BaseActivity, msg: String) {
        val snackbar = Snackbar.make(activity.rootView, msg, Snackbar.LENGTH_LONG)
        applyStyle(snackbar)
        val t = snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        // Lets long error messages wrap to up to five lines.
        t.setMaxLines(5)
        snackbar.show()
    }

    private fun updateCardsVisibility() {
        if (mFragment.viewModel.cards.isEmpty()) {
            recycler.visibility = View.GONE
            dormantText.visibility = View.GONE
            spaceView.visibility = View.GONE
        } else {
            dormantText.visibility = View.VISIBLE
            spaceView.visibility = View.VISIBLE

            (recycler.layoutManager as GridLayoutManager).spanCount = computeColumnCount()
            adapter.notifyDataSetChanged()
            recycler.visibility = View.VISIBLE
        }
    }

    /**
     * The grid must exist before updateLiveCard or any later resize reads it.
     */
    override fun onCreate() {
        setupRecycler()
        updateLiveCard()
    }

    /**
     * Runs on every resume, so changes to the card list made elsewhere show when the screen
     * returns.
     */
    override fun onResume() {
        super.onResume()
        updateCardsVisibility()
    }
}
