/*
 * Shows the user's gift cards as ViewPager pages, with one extra leading page when the view model
 * reports no gold cards, so page index and card index then differ by one. instantiateItem inflates
 * each page, loads its artwork and stores a CardStatus snapshot in a map keyed by the page view.
 * getItemPosition compares that snapshot with the view model's current card to keep or recreate
 * the page, and destroyItem removes the entry. Tapping a card animates it, checks availability,
 * fetches partner info and opens the QR screen. Network requests and GIF loads share one
 * CompositeDisposable, which clear() empties.
 */
package com.jaldara.cn.ui.pay

import android.annotation.SuppressLint
import android.content.Context
import androidx.viewpager.widget.PagerAdapter
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import app.service.config.ImageSize
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.util.CardUtil
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.AnimUtil
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.data.IAccountRepository
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.item_gift_card.view.image_artwork
import kotlinx.android.synthetic.main.item_virtual_gold_gift_card.view.text_top
import java.util.Date

@SuppressLint("RxSubscribeOnError")
class GiftCardCardsAdapter(
    val mActivity: GiftCardActivity,
    val mFragment: GiftCardCardsFragment,
    private val mPicasso: Picasso,
    val accountRepository: IAccountRepository
) : PagerAdapter(), NavigationProvider, LoggingProvider, GaProvider {

    /**
     * Holds the partner-info requests and GIF loads; clear() disposes them all, and the container
     * still accepts new ones afterwards.
     */
    val disposables = CompositeDisposable()

    companion object {
        // Id stored in the virtual page's snapshot, so getItemPosition can tell that page apart
        // from real cards.
        const val ADD_STR = "add"
    }

    /**
     * Pages are matched by identity: the object returned from instantiateItem is the inflated page
     * itself, and the cast requires its root to be a ViewGroup.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object` as ViewGroup

    private val mLayoutInflater: LayoutInflater by lazy {
        mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Snapshot of each live page, taken when the page was built; the entry exists only between
     * instantiateItem and destroyItem.
     */
    private val mViews: MutableMap<View, CardStatus> by lazy { mutableMapOf<View, CardStatus>() }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The virtual page has no click handler and no artwork; its text gets LinkMovementMethod
        // so any links in it respond to taps.
        if (position == 0 && mActivity.vm.noGoldCards()) {
            val view = mLayoutInflater.inflate(R.layout.item_virtual_gold_gift_card, container, false)
            view.text_top.movementMethod = LinkMovementMethod.getInstance()
            container.addView(view)
            mViews[view] = CardStatus(position, ADD_STR, 0.0)
            return view
        } else {
            /*
             * When there is no gold card, the first page is the virtual gold card,
             * so the page position is offset by one against the card list.
             */
            val realP = if (mActivity.vm.noGoldCards()) {
                // Example: with no gold cards and three cards, getCount is 4; page 2 maps to card
                // index 1, and page 0 never reaches this branch.
                position - 1
            } else {
                position
            }

            val view = mLayoutInflater.inflate(R.layout.item_gift_card, container, false)
            // If the list holds null at this index, the page is still added but gets no snapshot,
            // so getItemPosition returns POSITION_NONE for it.
            mActivity.vm.findCards()[realP]?.let { card ->
                loadImageIntoView(view, card)
                view.setOnClickListener {
                    sendGaEvent("SVC", "Payment", "My gift cards - Tap on SVC")
                    AnimUtil.animCard(view) {
                        // The card is looked up again when the animation ends, so the click acts
                        // on whatever card currently sits at that index, not the one the page was
                        // built with.
                        mActivity.vm.findCards()[realP]?.let { currentCard ->
                            if (!CardUtil.isGiftCardAvailable(currentCard)) {
                                mActivity.decorator.showGiftCardUnavailableDialog(mActivity)
                                return@animCard
                            }

                            // The overlay is dismissed on both the success and the error path
                            // before navigating; on error the QR screen opens without the partner
                            // flag.
                            mFragment.decorator.showProgressOverlay(mActivity)
                            disposables.add(
                                accountRepository.getPartnerInfo()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        {
                                            mFragment.decorator.dismissProgressOverlay(mActivity)
                                            mFragment.executor.goToLibraQr(mActivity, currentCard.id, it.isPartner)
                                        },
                                        {
                                            mFragment.decorator.dismissProgressOverlay(mActivity)
                                            mFragment.executor.goToLibraQr(mActivity, currentCard.id)
                                        }
                                    )
                            )
                        }
                    }
                }
                // Balance, default flag, type and list position are what getItemPosition later
                // compares against the live card.
                mViews[view] = CardStatus(realP, card.id, card.balance, card.isDefault, card.type, card.updatedAt)
            }
            container.addView(view)
            return view
        }
    }

    fun clear() {
        // Called by the owner to cancel pending requests and GIF loads; pages and snapshots stay
        // as they are.
        disposables.clear()
    }

    override fun getCount(): Int {
        /*
         * One more page for the virtual gold card when there is no gold card
         */
        return if (mActivity.vm.noGoldCards()) {
            // Example: two real cards and no gold card give three pages.
            mActivity.vm.findCards().size + 1
        } else {
            mActivity.vm.findCards().size
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The snapshot is dropped together with the view, so a recreated page always registers a
        // fresh one.
        container.removeView(any as ViewGroup)
        mViews.remove(any)
    }

    /*
     * Returns the card's current position, or POSITION_NONE when the card
     * is unknown, gone or changed, so that the page gets recreated.
     */
    override fun getItemPosition(`object`: Any): Int {
        val view = `object` as View

        return if (mViews.containsKey(view)) {
            val status = mViews[view] as CardStatus

            if (status.id == ADD_STR) {
                // The virtual gold card stays at page 0 while there is no gold card. Otherwise
                // POSITION_NONE makes the ViewPager call destroyItem, which drops the entry.
                if (mActivity.vm.noGoldCards()) 0 else POSITION_NONE
            } else {
                // A card that is no longer found, or is not an SvcModel, yields POSITION_NONE and
                // its page is destroyed.
                val card = mActivity.vm.findCard(status.id)
                if (card is SvcModel) {
                    // The same one-page offset as in instantiateItem applies, so the position
                    // compares in page terms.
                    val position = if (mActivity.vm.noGoldCards()) {
                        mActivity.vm.findCardPosition(card) + 1
                    } else {
                        mActivity.vm.findCardPosition(card)
                    }
                    // updatedAt is logged below but not part of this comparison, so a change only
                    // there keeps the existing page.
                    if (
                        (card.type != status.type) || (card.isDefault != status.isDefault) || (card.balance != status.balance || position != status.position)
                    ) {
                        d("Changed !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!")
                        d("Card id ${card.id}")
                        d("Status id ${status.id}")

                        d("Card balance ${card.balance}")
                        d("Status balance ${status.balance}")

                        d("card position $position")
                        d("Status position ${status.position}")

                        d("card type ${card.type}")
                        d("Status type ${status.type}")

                        d("card isDefault ${card.isDefault}")
                        d("Status isDefault ${status.isDefault}")

                        d("Card updateAt ${card.updatedAt}")
                        d("Status updateAt ${status.updatedAt}")

                        d("Changed !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!")
                        // The ViewPager destroys and
                        // re-instantiates this page; destroyItem drops the entry, so the recreated
                        // page registers a fresh snapshot.
                        POSITION_NONE
                    } else {
                        position
                    }
                } else {
                    POSITION_NONE
                }
            }
        } else {
            POSITION_NONE
        }
    }

    private fun loadImageIntoView(view: View, card: SvcModel) {
        val cardView = view.image_artwork
        // Only artwork at the MAINHDPI size is looked up; without a model or URL the view is left
        // untouched.
        val svcArtwork = mActivity.vm.findArtworkModel(card.id, ImageSize.MAINHDPI.code)
        svcArtwork?.url?.let { artworkUrl ->
            if (artworkUrl.endsWith(".gif")) {
                disposables.add(
                    GifUtil.loadGif(artworkUrl)
                        .subscribe(
                            {
                                cardView.setImageDrawable(it)
                            },
                            {}
                        )
                )
            } else {
                // The placeholder shows until the download finishes, and fit() scales the image to
                // the view's measured size.
                mPicasso.load(artworkUrl)
                    .placeholder(R.drawable.placeholder_gift_card_new)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_STORE)
                    .fit()
                    .into(cardView)
            }
        }
    }

    fun findViewWithId(id: String?): View? {
        // Scans every live page's snapshot; passing ADD_STR finds the virtual page.
        val result = mViews.filter {
            it.value.id == id
        }
        // first() throws NoSuchElementException when no live page has this id, so callers need a
        // page that is currently instantiated.
        return result.keys.first()
    }

    /**
     * Defaults cover the virtual page, which has no default flag, type or update time.
     */
    data class CardStatus(val position: Int, val id: String, val balance: Double, val isDefault: Boolean = false, val type: String = "", val updatedAt: Date? = null)
}
