/*
 * Shows the gift cards as the pages of a view pager, with one inflated view per entry in the Realm
 * results. Each page loads its artwork through Picasso when the activity's view model finds one
 * for the card, and a tap runs a card animation and then opens the QR screen for that card's id.
 * The page object returned by instantiateItem is the inflated view itself. Both isViewFromObject
 * and destroyItem cast it to FrameLayout, so the item layout's root must be a FrameLayout.
 */
package com.jaldara.cn.ui.welcome

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.env.ArtworkEnv
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.util.AnimUtil

import io.realm.RealmResults

class HomeGiftCardAdapter(
    private val mActivity: HomeActivity,
    private val mCards: RealmResults<SvcModel>,
    private val mPicasso: Picasso
) : PagerAdapter() {

    private val mLayoutInflater: LayoutInflater by lazy {
        mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean =
        view == obj as FrameLayout

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The position comes from the pager and is kept within getCount, which reads the live size
        // of the results.
        val card = mCards[position] as SvcModel

        // Inflate layout
        val view = mLayoutInflater.inflate(R.layout.item_home_gift_card, container, false)

        // The lookup uses the card id and the home HDPI artwork code; when it returns null no load
        // is started and the image view keeps whatever the layout gives it.
        mActivity.vm.findGiftCardArtworkModel(card.id, ArtworkEnv.Svc.HOMEHDPI.code)?.let {
            val image = view.findViewById<ImageView>(R.id.image_artwork)
            mPicasso.load(it.url)
                .placeholder(R.drawable.placeholder_gift_card_home)
                .fit()
                .into(image)
        }

        // Set onClickListener
        view.apply { setOnClickListener {
            // Navigation runs in the animation's callback, so the screen changes only after the
            // card animation ends.
            AnimUtil.animCard(view) {
                mActivity.executor.goToLibraQr(mActivity, card.id)
            }
        }}

        // Add to container, then it will be showed up....
        container.addView(view)

        // This view is also the key object the pager later passes to isViewFromObject and
        // destroyItem.
        return view
    }

    override fun getCount(): Int = mCards.size

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as FrameLayout)
    }
}
