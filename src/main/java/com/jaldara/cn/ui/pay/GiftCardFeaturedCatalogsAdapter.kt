/*
 * Shows the featured gift card catalogs from the fragment's view model as tappable card rows with
 * artwork. Each bind loads the catalog's artwork, using GifUtil for ".gif" URLs and Picasso for
 * everything else, and tags the image view with its URL so late results for a recycled row are
 * ignored. A tap animates the card, then checks the gift card quota: if none is left, a dialog is
 * shown; otherwise the catalog with the bound sku is found again and the order purchase screen
 * opens. The owner calls clear() to dispose GIF loads that are still pending.
 */
package com.jaldara.cn.ui.pay

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.AnimUtil
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import io.reactivex.disposables.CompositeDisposable
import pl.droidsonroids.gif.GifImageView

class GiftCardFeaturedCatalogsAdapter(
        private val mActivity: BaseActivity,
        private val mFragment: GiftCardCatalogFragment,
        private val mPicasso: Picasso): RecyclerView.Adapter<GiftCardFeaturedCatalogsAdapter.ViewHolder>(), NavigationProvider, GaProvider{
    private val mApp by lazy { MobileApp.instance() }

    private val mLayoutInflater by lazy {
        mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Holds only the GIF load subscriptions; Picasso loads are not tracked here.
     */
    private val mDisposables = CompositeDisposable()

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val card by lazy { view.findViewById<CardView>(R.id.card) }
        val artwork by lazy { view.findViewById<GifImageView>(R.id.image_artwork) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(mLayoutInflater.inflate(R.layout.item_featured_catalogs_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The sku is captured at bind time so a later tap resolves the catalog by identity, not by
        // a position that may have shifted.
        val boundSku = mFragment.vm.findFeaturedCatalogs()[position].also { catalog ->
            catalog.getArtworks()?.getSvc_main_hdpi()?.also { url ->
                when {
                    // Cancels any Picasso request still running for this view so an old static
                    // image cannot land on top of the GIF.
                    url.endsWith(".gif") -> {
                        mPicasso.cancelRequest(holder.artwork)
                        // The tag marks the URL this row wants now; for example, if a row is
                        // rebound from a.gif to b.gif, the late a.gif result sees tag b.gif and is
                        // dropped.
                        holder.artwork.tag = url
                        mDisposables.add(GifUtil.loadGif(url).subscribe({result ->
                            if (holder.artwork.tag == url) holder.artwork.setImageDrawable(result)
                        }, {
                            // On a load error, the placeholder is shown, again only if the row
                            // still wants this URL.
                            if (holder.artwork.tag == url) holder.artwork.setImageResource(R.drawable.placeholder_gift_card_new)
                        }))
                    }
                    else -> {
                        holder.artwork.tag = url
                        // Picasso combines both memory policies, so the image is neither read from
                        // nor written to its memory cache.
                        mPicasso
                                .load(url)
                                .fit()
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_STORE)
                                .placeholder(R.drawable.placeholder_gift_card_new)
                                .into(holder.artwork)
                    }
                }
            }
        }.getSku()

        // The quota check and navigation run inside the animation callback, after
        // AnimUtil.animCard is called.
        holder.card.setOnClickListener { _ ->
            AnimUtil.animCard(holder.card, {
                // With no gift card quota left, the purchase flow is blocked and the dialog is
                // shown instead.
                if (!mApp.executor.hasGiftCardQuota()) {
                    showSvcLimitationExceedsDialog()
                } else {
                    // The catalog is looked up again by the sku bound to this row, which must be
                    // non-null or the !! throws.
                    mFragment.vm.findFeaturedCatalogs().firstOrNull { it.getSku() == boundSku }?.also { catalog ->
                        sendGaEvent("SVC", "Purchase gift card", String.format("Catalog - Tap on featured SVC - %s", catalog.getTitle_en()))
                        // The view model's fromDeliveryOrder flag is passed through unchanged to
                        // the purchase screen.
                        goToOrderPurchase(mActivity, catalog.getSku()!!, fromDeliveryOrder = mFragment.vm.fromDeliveryOrder)
                    }
                }
            })
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press either the detach button or Cancel.
     */
    private fun showSvcLimitationExceedsDialog() {
        SoundUtil.playSound(8)
        UiUtil.getMdBuilder(mActivity)
                .cancelable(false)
                .title(mActivity.getString(R.string.error))
                .content(mActivity.getString(R.string.trans_error_exceeds_svc_limitation))
                .positiveText(mActivity.getString(R.string.detach_now))
                .onPositive { _, _ ->
                    SoundUtil.playSound(7)
                    // The positive button sends the user to the cards section of the gift card
                    // screen.
                    goToGiftCard(mActivity, GiftCardActivity.GOTO.CARDS)
                }
                .negativeText(mActivity.getString(R.string.Cancel))
                .onNegative{ materialDialog: MaterialDialog, _: DialogAction ->
                    SoundUtil.playSound(7)
                    materialDialog.dismiss()
                }
                .iconRes(R.drawable.ic_info_green_24dp).show()
    }


    fun clear() {
        // clear() disposes the pending GIF subscriptions but leaves the container usable, so later
        // binds can still add loads.
        mDisposables.clear()
    }

    override fun getItemCount(): Int {
        // The count is read live from the view model, so it must match the list that
        // onBindViewHolder indexes.
        return mFragment.vm.findFeaturedCatalogs().size
    }
}
