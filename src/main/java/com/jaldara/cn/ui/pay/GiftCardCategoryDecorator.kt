/*
 * Sets up the gift card category screen from the hosting activity: the title comes from the
 * intent's Chinese or English extra, and the close icon acts as a back press. The screen's list is
 * backed by the activity view model's category query, and each change to that query triggers a
 * full adapter refresh. When a scroll comes to rest, a sound plays. The view lookups are lazy, so
 * they resolve only when onCreate first touches them, after the activity's layout exists.
 */
package com.jaldara.cn.ui.pay

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.realm.CategoryModel
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.util.SoundUtil

import io.realm.RealmResults

@SuppressLint("RxSubscribeOnError")
class GiftCardCategoryDecorator(private val mActivity: GiftCardCategoryActivity,
                                private val mPicasso: Picasso) : BaseDecorator() {
  private val mTextTitle by lazy { mActivity.findViewById<TextView>(R.id.text_title) }
  private val mImageClose by lazy { mActivity.findViewById<ImageView>(R.id.image_close) }
  private val mRecycler by lazy { mActivity.findViewById<RecyclerView>(R.id.recycler) }
  private val mTitleEN by lazy { mActivity.intent.getStringExtra("title_en") }
  private val mTitleZH by lazy { mActivity.intent.getStringExtra("title_zh") }

  private val mAdapter by lazy {
    GiftCardCategoryAdapter(mActivity, mTitleZH, mTitleEN,
        mPicasso)
  }

  override fun onCreate() {
    initAppbar()
    initRecycler()

    sendGaScreenName("SVC - Card category")
  }

  private fun initAppbar() {
    // Both titles are read from intent extras, so either can be null when the launching intent did
    // not supply it.
    mTextTitle.text = if (app.isChinese()) mTitleZH else mTitleEN
    // The click subscription goes into disposables with the decorator's other subscriptions, so it
    // is not left holding the activity.
    disposables.add(RxView.clicks(mImageClose)
        .map(VoidToUnit)
        .subscribe { mActivity.onBackPressed() })
  }

  private fun initRecycler() {
    mRecycler.layoutManager = LinearLayoutManager(mActivity)
    mRecycler.adapter = mAdapter

    // The observer ignores the emitted results and only calls notifyDataSetChanged, because the
    // adapter is given no list and must read the data on its own. With the activity as lifecycle
    // owner, updates arrive only while the activity is active.
    mActivity.vm.findCategoreis()
        .asLiveData()
        .observe(mActivity, Observer<RealmResults<CategoryModel>> { mAdapter.notifyDataSetChanged() })
    mRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Checking for the idle state plays the sound once per finished scroll rather than on
        // every scroll callback.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          SoundUtil.playSound(0)
        }
      }
    })
  }
}
