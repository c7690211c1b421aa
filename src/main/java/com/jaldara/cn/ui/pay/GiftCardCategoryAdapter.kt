/*
 * Shows the catalogs of one gift card category as cards, each with a localized title and artwork.
 * The category is picked from the activity's view model by its Chinese and English titles. The
 * count, each bind and each click look the category up again, so they follow whatever the view
 * model holds at that moment. A tap animates the card and then checks the gift card quota. With
 * quota left, it logs an analytics event and opens the order purchase screen for the catalog's
 * SKU; otherwise it shows a dialog that leads to the gift card list.
 */
package com.jaldara.cn.ui.pay

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.AnimUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil

class GiftCardCategoryAdapter(mActivity: GiftCardCategoryActivity,
                              mTitleZh: String, mTitleEn: String,
                              private val mPicasso: Picasso) :
        RecyclerView.Adapter<GiftCardCategoryAdapter.ViewHolder>(), NavigationProvider, GaProvider {
    private val mApp = MobileApp.instance()
    private val mActivity = mActivity
    private val mTitleZh = mTitleZh
    private val mTitleEn = mTitleEn
    /**
     * The inflater is fetched from the activity on first use and then reused for every row.
     */
    private val mLayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mLayoutInflater.inflate(R.layout.item_category, parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the category is not found, the holder is left untouched and keeps whatever it showed
        // before.
        val category = mActivity.vm.findCategory(mTitleZh,mTitleEn)
        category?.let {
            val catalog = it.getCatalogs()[position]!!
            // The Chinese title is shown when the app runs in Chinese, the English one otherwise.
            holder.title.text = when(mApp.isChinese()) {
                true -> catalog.getTitle_zh()
                else -> catalog.getTitle_en()
            }
            val artworks = catalog.getArtworks()
            val src = artworks?.getSvc_home_2x()
            // fit() scales the image to the ImageView's measured size.
            mPicasso.load(src).fit().into(holder.artwork)
            holder.card.setOnClickListener {
                AnimUtil.animCard(holder.card) {
                    // The quota is read when the animation callback runs, not when the row is
                    // bound.
                    when(mApp.executor.hasGiftCardQuota()) {
                        false -> showSvcLimitationExceedsDialog()
                        true -> {
                            // The catalog is looked up again by the bound position, so a click
                            // does nothing if the category or entry is missing by then.
                            mActivity.vm.findCategory(mTitleZh,mTitleEn)?.let {
                                val catalog = it.getCatalogs()[position]
                                catalog?.let {
                                    // The event text always uses the English titles, whatever the
                                    // app language.
                                    val desc: String = String.format("View %s category - Tap on %s",
                                            catalog.getCategoryTitleEn(), catalog.getTitle_en())
                                    sendGaEvent("SVC", "Purchase gift card", desc)
                                    // The activity's fromDeliveryOrder flag is passed on to the
                                    // purchase screen.
                                    goToOrderPurchase(mActivity as BaseActivity, catalog.getSku()!!,
                                            fromDeliveryOrder = mActivity.fromDeliveryOrder)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The list has zero items when the category or its catalog list is missing.
        return mActivity.vm.findCategory(mTitleZh,mTitleEn)?.let {
            it.getCatalogs()?.size
        } ?: 0
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is found on first access and then kept for the holder's lifetime.
         */
        val title by lazy { view.findViewById<TextView>(R.id.title)}
        val card by lazy { view.findViewById<CardView>(R.id.card)}
        val artwork by lazy { view.findViewById<ImageView>(R.id.image_artwork)}
    }

    /**
     * The dialog cannot be cancelled, so the user must choose one of its two buttons.
     */
    private fun showSvcLimitationExceedsDialog() {
        SoundUtil.playSound(8)
        UiUtil.getMdBuilder(mActivity)
                .cancelable(false)
                .title(mActivity.getString(R.string.error))
                .content(mActivity.getString(R.string.trans_error_exceeds_svc_limitation))
                .positiveText(mActivity.getString(R.string.detach_now))
                .onPositive({ _, _ ->
                    SoundUtil.playSound(7)
                    // The positive button opens the gift card list screen instead of going on to
                    // the purchase.
                    goToGiftCard(mActivity as BaseActivity, GiftCardActivity.GOTO.CARDS)
                })
                .negativeText(mActivity.getString(R.string.Cancel))
                .onNegative({ materialDialog, _ ->
                    SoundUtil.playSound(7)
                    materialDialog.dismiss()
                })
                .iconRes(R.drawable.ic_info_green_24dp)
                .show()
    }
}
