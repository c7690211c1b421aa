/*
 * Runs the gift card catalog screen of a fragment. It shows either the catalog scroller or an
 * error panel, and fills a horizontal featured pager plus one inflated horizontal card row per
 * category. onCreate first checks the categories already available, starting a load job and
 * showing the error panel when there are none. It then wires the pager and the retry button, and
 * observes the view model's categories as LiveData. Each non-empty emission refreshes the featured
 * adapter, builds the category rows if none exist yet and otherwise only notifies the existing row
 * adapters.
 */
package com.jaldara.cn.ui.pay

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager
import com.mikepenz.iconics.view.IconicsTextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.realm.CategoryModel
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.util.SoundUtil

import io.realm.RealmResults

@SuppressLint("RxSubscribeOnError")
class GiftCardCatalogDecorator(private val mFragment: GiftCardCatalogFragment,
                               private val mPicasso: Picasso) : BaseDecorator(),
    ProgressOverlayProvider {

    /**
     * Lazy, so the cast runs on first use, once the fragment is attached to its activity.
     */
    private val mActivity: BaseActivity by lazy { mFragment.activity as BaseActivity }

    /**
     * Each view lookup dereferences the fragment view with !!, so it must first be touched only
     * after that view exists; lazy caches the first result.
     */
    private val mScroller: NestedScrollView by lazy {
        mFragment.view!!.findViewById<NestedScrollView>(R.id.scroller)
    }
    private val mLinearCategories: LinearLayout by lazy {
        mFragment.view!!.findViewById<LinearLayout>(R.id.linear_categories)
    }
    private val mTextFeatured: TextView by lazy {
        mFragment.view!!.findViewById<TextView>(R.id.text_featured)
    }
    private val mViewpagerFeatured: RecyclerViewPager by lazy {
        mFragment.view!!.findViewById<RecyclerViewPager>(R.id.viewpager_featured)
    }
    private val mLinearError: LinearLayout by lazy {
        mFragment.view!!.findViewById<LinearLayout>(R.id.linear_error)
    }
    private val mButtonRetry: Button by lazy {
        mFragment.view!!.findViewById<Button>(R.id.button_retry)
    }

    private val mAdapterFeatured: GiftCardFeaturedCatalogsAdapter by lazy {
        GiftCardFeaturedCatalogsAdapter(mActivity, mFragment, mPicasso)
    }
    /**
     * Holds one adapter per rendered category row, in category order. While it is empty no rows
     * have been built, which the observer in onCreate uses to choose between rendering and
     * notifying.
     */
    private val mAdapters: MutableList<GiftCardCatalogsAdapter> = mutableListOf()

    override fun onCreate() {
        // Must run before the observer is registered: when categories already exist it renders the
        // rows and fills mAdapters, so later emissions only notify those adapters.
        ensureCategories()
        initFeatured()
        initBinding()

        mFragment.vm.findCategories()
            .asLiveData()
            .observe(mActivity, Observer { categories ->
                dismissProgressOverlay(mActivity)
                // Null or empty results leave the current screen as it is, including the error
                // panel.
                if (categories != null && !categories.isEmpty()) {
                    mAdapterFeatured.notifyDataSetChanged()
                    updateFeatured()

                    // For example, after a first launch with no data, mAdapters is still empty
                    // when the job's results arrive, so the rows are built here; later emissions
                    // only notify.
                    if (mAdapters.isEmpty())
                        renderCategories()
                    else
                        mAdapters.forEach { it.notifyDataSetChanged() }
                    mScroller.visibility = View.VISIBLE
                    mLinearError.visibility = View.GONE
                }
            })
        // Sets the featured visibility from the current data right away, because the observer only
        // updates it for non-empty results.
        updateFeatured()
    }

    override fun onResume() {
        super.onResume()
        hideSoftKeyboard(mActivity)
    }

    private fun initFeatured() {
        mViewpagerFeatured.layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mViewpagerFeatured.setHasFixedSize(true)
        mViewpagerFeatured.adapter = mAdapterFeatured

        // Plays the same sound that the category rows play when a scroll settles.
        mViewpagerFeatured.addOnPageChangedListener(RecyclerViewPager.OnPageChangedListener { _, _ ->
            SoundUtil.playSound(5)
        })
    }

    private fun updateFeatured() {
        with(mFragment.vm) {
            // The header text and the pager are hidden or shown together.
            if (findFeaturedCatalogs().isEmpty()) {
                mTextFeatured.visibility = View.GONE
                mViewpagerFeatured.visibility = View.GONE
            } else {
                mTextFeatured.visibility = View.VISIBLE
                mViewpagerFeatured.visibility = View.VISIBLE
            }
        }
    }

    private fun initBinding() {
        disposables.add(RxView.clicks(mButtonRetry)
            .map(VoidToUnit)
            .subscribe {
                // The overlay stays up until the observer's next emission dismisses it.
                showProgressOverlay(mActivity)
                mFragment.executor.startCategoriesJob()
                sendGaEvent("SVC",
                    "Purchase gift card",
                    "Catalog loading error - Tap on retry button")
            })
    }

    private fun renderCategories() {
        // Clears any earlier rows so that a repeated render does not stack duplicates in the
        // container.
        mLinearCategories.removeAllViews()
        mFragment.vm.findCategories().forEachIndexed { index, category ->
            val view = mActivity.layoutInflater
                .inflate(R.layout.item_categories, mLinearCategories, false)
            // The title string is formatted with the localized category title and the category's
            // catalog count, e.g. a category holding 3 catalogs gets 3.
            view.findViewById<TextView>(R.id.text_title)
                .text = mActivity.getString(R.string.T_category_title_with_number)
                .format(if (app.isChinese) category.getTitle_zh() else category.getTitle_en(),
                    category.getCatalogs().size)
            view.findViewById<IconicsTextView>(R.id.text_view_all)
                .setOnClickListener {
                    // The category is looked up again by index when the row is clicked, so the
                    // click uses whatever result sits at that position then; a null entry skips
                    // navigation.
                    mFragment.vm.findCategories()[index]?.let {
                        sendGaEvent("SVC",
                            "Purchase gift card",
                            "Catalog - Tap to view all %s cards".format(it.getTitle_en()!!))
                        mFragment.executor.goToGiftCardCategory(
                            mActivity,
                            it.getTitle_zh()!!,
                            it.getTitle_en()!!,
                            mFragment.vm.fromDeliveryOrder
                        )
                    }
                }
            // Render cards
            val adapter = GiftCardCatalogsAdapter(mActivity,
                mFragment,
                category.getTitle_zh()!!,
                category.getTitle_en()!!,
                mPicasso)
            view.findViewById<RecyclerView>(R.id.recycler_category).run {
                // Auto-measure lets the horizontal row take its height from its cards inside the
                // vertical container.
                layoutManager = LinearLayoutManager(mActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false).apply { isAutoMeasureEnabled = true }
                setHasFixedSize(true)
                this.adapter = adapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Plays a sound only when scrolling comes to rest, not on every scroll
                        // step.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE)
                            SoundUtil.playSound(5)
                    }
                })
            }
            mLinearCategories.addView(view)
            // Inserting at the row's index keeps the adapter list aligned with the category order.
            mAdapters.add(index, adapter)
        }
    }

    private fun ensureCategories() {
        // With no categories, the error panel shows under the progress overlay while the load job
        // runs.
        if (mFragment.vm.findCategories().isEmpty()) {
            showProgressOverlay(mActivity)
            mFragment.executor.startCategoriesJob()
            mScroller.visibility = View.GONE
            mLinearError.visibility = View.VISIBLE
            sendGaScreenName("Error - SVC catalog loading")
        } else {
            dismissProgressOverlay(mActivity)
            mScroller.visibility = View.VISIBLE
            mLinearError.visibility = View.GONE
            mAdapterFeatured.notifyDataSetChanged()
            renderCategories()
            sendGaScreenName("SVC - Home catalog")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the featured adapter and every row adapter when the decorator is destroyed.
        mAdapterFeatured.clear()
        mAdapters.forEach { it.clear() }
    }

}
