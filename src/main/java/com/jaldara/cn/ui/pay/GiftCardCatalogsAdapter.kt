/*
 * Displays the gift-card catalogs of one category, named in Chinese and English, as tappable
 * artwork cards in a RecyclerView. The catalog list is never stored here: item count, binding and
 * taps each ask the fragment's view model for it again, so they follow its current contents.
 * Binding loads artwork through GifUtil for .gif URLs and through Picasso otherwise. A tap plays a
 * card animation, then either opens the purchase flow for that catalog's SKU or, when the
 * gift-card quota is used up, shows a blocking dialog. Pending GIF loads are held in one
 * CompositeDisposable that the owner empties with clear().
 */
package com.jaldara.cn.ui.pay

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.CatalogModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.AnimUtil
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import io.reactivex.disposables.CompositeDisposable

class GiftCardCatalogsAdapter : RecyclerView.Adapter<GiftCardCatalogsAdapter.ViewHolder>,
    NavigationProvider, GaProvider {

    internal val mApp by lazy { MobileApp.instance() }

    /**
     * Lazy because property initializers run before the constructor body assigns mActivity; the
     * inflater is first fetched in onCreateViewHolder.
     */
    private val mLayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    /**
     * Holds the GIF load subscriptions made in onBindViewHolder until clear() disposes them.
     */
    private val mDisposables = CompositeDisposable()

    internal val mActivity: BaseActivity
    internal val mFragment: GiftCardCatalogFragment
    internal val mTitleZh: String
    internal val mTitleEn: String

    private val mPicasso: Picasso

    constructor(
        mActivity: BaseActivity,
        mFragment: GiftCardCatalogFragment,
        mTitleZh: String,
        mTitleEn: String,
        mPicasso: Picasso
    ) : super() {
        this.mActivity = mActivity
        this.mFragment = mFragment
        this.mTitleZh = mTitleZh
        this.mTitleEn = mTitleEn
        this.mPicasso = mPicasso
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardCatalogsAdapter.ViewHolder {
        val v = mLayoutInflater.inflate(R.layout.item_categories_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: GiftCardCatalogsAdapter.ViewHolder, position: Int) {
        val catalogs = mFragment.vm.findCatalogsByCategoryName(mTitleZh, mTitleEn) ?: return

        val catalog = catalogs[position] as CatalogModel

        // Picture
        holder.artwork.tag = catalog.getArtworks()?.getSvc_home()
        // The URL was stored in the view's tag just above; the async GIF callbacks compare against
        // it, so a recycled holder that now shows another catalog ignores a stale result.
        if (catalog.getArtworks()?.getSvc_home() != null) {
            if (catalog.getArtworks()!!.getSvc_home()!!.endsWith(".gif")) {
                // GIF
                val gifUrl = catalog.getArtworks()!!.getSvc_home()!!
                // Cancels any Picasso request still targeting this recycled view, so that request
                // cannot overwrite the GIF when it finishes.
                mPicasso.cancelRequest(holder.artwork)
                mDisposables.add(GifUtil.loadGif(gifUrl)
                    .subscribe({ result ->
                        if (holder.artwork.tag == gifUrl) holder.artwork.setImageDrawable(result)
                    }, { error ->
                        if (holder.artwork.tag == gifUrl) holder.artwork.setImageResource(R.drawable.placeholder_gift_card_new)
                    }))
            } else {
                // Non-GIF images
                mPicasso.load(catalog.getArtworks()!!.getSvc_home()!!)
                    .fit()
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_STORE)
                    .placeholder(R.drawable.placeholder_gift_card_new)
                    .into(holder.artwork)
            }
        }

        val boundSku = catalog.getSku()
        holder.card.setOnClickListener { v ->
            AnimUtil.animCard(holder.card) {
                if (mApp.executor.hasGiftCardQuota()) {
                    // Catalogs are looked up again at tap time rather than reusing the bound item,
                    // so the tap uses the current list; the bound item's SKU selects the entry.
                    val catalogs = mFragment.vm.findCatalogsByCategoryName(mTitleZh, mTitleEn) ?: return@animCard
                    // If no current entry has the bound SKU, for example after the list changed,
                    // the tap does nothing.
                    val catalog = catalogs.firstOrNull { it?.getSku() == boundSku } ?: return@animCard
                    sendGaEvent("SVC", "Purchase gift card", (String.format("Catalog - Tap on non featured SVC - %s", catalog.getTitle_en())))
                    goToOrderPurchase(mActivity, sku = catalog.getSku()!!, fromDeliveryOrder = mFragment.vm.fromDeliveryOrder)
                } else {
                    showSvcLimitationExceedsDialog()
                }
            }
        }

    }

    /**
     * Back presses and outside taps cannot close this dialog. The positive button opens the
     * gift-card CARDS screen, and the negative one only closes the dialog.
     */
    internal fun showSvcLimitationExceedsDialog() {
        SoundUtil.playSound(8)
        UiUtil.getMdBuilder(mActivity)
            .cancelable(false)
            .title(mActivity.getString(R.string.error))
            .content(mActivity.getString(R.string.trans_error_exceeds_svc_limitation))
            .positiveText(mActivity.getString(R.string.detach_now))
            .onPositive { dialog, which ->
                SoundUtil.playSound(7)
                goToGiftCard(mActivity, GiftCardActivity.GOTO.CARDS)
            }
            .negativeText(mActivity.getString(R.string.Cancel))
            .onNegative { dialog, which ->
                SoundUtil.playSound(7)
                dialog!!.dismiss()
            }
            .iconRes(R.drawable.ic_info_green_24dp)
            .show()
    }

    /**
     * Disposes pending GIF loads so their callbacks no longer touch views; the container stays
     * usable for later binds.
     */
    fun clear() {
        mDisposables.clear()
    }

    /**
     * Returns 0 when the view model finds no list for this category.
     */
    override fun getItemCount(): Int =
        mFragment.vm.findCatalogsByCategoryName(mTitleZh, mTitleEn)?.size ?: 0

    class ViewHolder : RecyclerView.ViewHolder {
        /**
         * Views are looked up on first access and then cached per holder.
         */
        val card: CardView by lazy { itemView.findViewById(R.id.card) as CardView }
        val artwork: ImageView by lazy { itemView.findViewById(R.id.image_artwork) as ImageView }

        constructor(view: View) : super(view)
    }
}
