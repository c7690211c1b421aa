/*
 * Shows one ViewPager page per artwork in the store details data, loading each artwork's x2 image
 * into the page's picture view with Picasso. The inflated layout is both the page view and the key
 * the pager hands back to isViewFromObject and destroyItem.
 */
package com.jaldara.cn.ui.stores

import android.content.Context
import androidx.viewpager.widget.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.StoreDetailsV2Data
import pl.droidsonroids.gif.GifImageView

class StorePicturesAdapter(private val mActivity: StoreDetailsActivity,
                           private val mData: StoreDetailsV2Data,
                           private val mPicasso: Picasso) : PagerAdapter() {

  private val mLayoutInflater: LayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

  override fun isViewFromObject(view: View, obj: Any): Boolean {
    return view == obj as ViewGroup
  }

  override fun getCount(): Int {
    // With no artworks the pager shows no pages.
    return mData.artworks.size
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // attachToRoot is false so inflate returns the layout itself, not the container; it is added
    // once below.
    val layout = mLayoutInflater.inflate(R.layout.item_store_picture, container, false) as FrameLayout
    layout.findViewById<GifImageView>(R.id.picture)?.also {
      mPicasso.load(mData.artworks[position].x2).into(it)
    }
    container.addView(layout)
    return layout
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as ViewGroup)
  }
}
