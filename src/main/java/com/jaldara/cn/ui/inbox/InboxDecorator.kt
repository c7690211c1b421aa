/*
 * Runs the inbox push-message screen. It binds the fragment's views, connects a RecyclerView to
 * the activity's Realm message query, and switches between the list and an empty-state panel.
 * onCreate sets up the refresher, recycler, layout, app bar and bindings in that order. A LiveData
 * observer on the query keeps the adapter and panel visibility in step with later changes. Rx
 * click and refresh subscriptions are collected in disposables. The permission reminder card is
 * shown or hidden from onResume and from the map-permission callbacks.
 */
package com.jaldara.cn.ui.inbox

import androidx.lifecycle.Observer
import com.google.android.material.card.MaterialCardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.jakewharton.rxbinding2.view.clicks
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.realm.MessageModel
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.composite.MapPermsProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.util.SoundUtil

import io.realm.RealmResults

/**
 * The decorator reads its views from the fragment and its data and Realm instance from the
 * activity's vm, so both must be set up before onCreate runs.
 */
class InboxDecorator(

    internal val mActivity: NewInboxActivity,
    private val mFragment: NewInboxPushMessagesFragment,
    private val mPicasso: Picasso

) : BaseDecorator(),

    JobProvider,
    MapPermsProvider,
    ProgressOverlayProvider {

    /* Views */

    private val mRoot by lazy { mFragment.view!!.findViewById<CoordinatorLayout>(R.id.container) }
    /**
     * Each lookup dereferences the fragment's view with !!. Touching any of these fields before
     * the fragment view exists throws. The lookup runs only once, so the field keeps that first
     * view even if the fragment later recreates its view.
     */
    private val mButtonClose by lazy { mFragment.view!!.findViewById<AppCompatImageButton>(R.id.buttonClose) }
    private val mTextReadAll by lazy { mFragment.view!!.findViewById<TextView>(R.id.text_read_all) }
    private val mLinearEmpty by lazy { mFragment.view!!.findViewById<LinearLayout>(R.id.linear_empty) }
    private val mLinearError by lazy { mFragment.view!!.findViewById<LinearLayout>(R.id.linear_error) }
    private val mRecycler by lazy { mFragment.view!!.findViewById<RecyclerView>(R.id.recycler) }
    private val mRefresher by lazy { mFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.refresher) }
    private val mTurnOn by lazy { mFragment.view!!.findViewById<TextView>(R.id.turnOn) }
    private val mReminder by lazy { mFragment.view!!.findViewById<MaterialCardView>(R.id.reminder) }

    /* Recycler */

    private val mLayoutManager by lazy { LinearLayoutManager(mActivity) }

    internal val mAdapter by lazy { InboxAdapter(mActivity, mActivity.vm.findMessages(), mPicasso) }

    override fun onCreate() {
        initRefresher()
        initRecycler()
        initLayout()
        initAppbar()
        initBinding()
        SoundUtil.playSound(8)
    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume, because permissions can change while the screen is in
        // the background. The card is visible only when not all map permissions are granted.
        if (app.earth.isAllMapPermissionsGranted(mActivity)) {
            mReminder.isVisible(false)
        } else {
            mReminder.isVisible(true)
        }
    }

    private fun initRecycler() {
        mRecycler.setHasFixedSize(false)
        // With a cache size of 0, rows that scroll off screen go straight to the recycled pool and
        // are re-bound when they come back.
        mRecycler.setItemViewCacheSize(0)
        mRecycler.layoutManager = mLayoutManager
        mRecycler.isNestedScrollingEnabled = true
        mRecycler.adapter = mAdapter
        mRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Pull-to-refresh is only allowed while the list is scrolled to the top
                mRefresher.isEnabled = mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
                // Only the settle to idle plays a sound. Dragging and settling are ignored.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        SoundUtil.playSound(0)
                    }
                }
            }
        })
        // This is a separate findMessages() call from the one given to the adapter. The observer
        // refreshes the whole adapter and then picks the layout.
        mActivity.vm.findMessages().asLiveData().observe(mActivity, Observer<RealmResults<MessageModel>> {
            mAdapter.notifyDataSetChanged()
            // The empty panel is shown only for a non-null, empty result. A null value takes the
            // else branch and shows the recycler.
            if (it != null && it.isEmpty()) {
                showNothing()
                updateReadAll()
            } else {
                showMessages()
                updateReadAll()
            }
        })
    }

    private fun initRefresher() {
        mRefresher.setColorSchemeResources(R.color.apron_green)
        disposables.add(mRefresher.refreshes().subscribe {
            startInboxJob()
            // The spinner is cleared right after startInboxJob returns, so it never stays up while
            // the job runs.
            mRefresher.isRefreshing = false
            SoundUtil.playSound(1)
        })
    }

    private fun initLayout() {
        // This sets the first layout and sends the analytics screen name synchronously. The
        // observer's later updates change visibility but do not send a screen name again.
        if (mActivity.vm.findMessages().isEmpty()) {
            sendGaScreenName("Inbox - No message")
            showNothing()
            updateReadAll()
        } else {
            sendGaScreenName("Inbox")
            showMessages()
            updateReadAll()
        }
    }

    private fun showMessages() {
        mRecycler.visibility = View.VISIBLE
        mLinearError.visibility = View.GONE
        mLinearEmpty.visibility = View.GONE
    }

    private fun showNothing() {
       mRecycler.visibility = View.GONE
       mLinearError.visibility = View.GONE
       mLinearEmpty.visibility = View.VISIBLE
    }

    internal fun updateReadAll() {
    }

    private fun initAppbar() {
        disposables.add(mButtonClose.clicks().subscribe {
            mActivity.onBackPressed()
        })
        disposables.add(mTextReadAll.clicks().subscribe {
            mActivity.sendGaEvent("In app marketing", "Read inbox message", "Inbox - Tap to mark all messages as read")
            // Every message's isRead flag is set inside a single Realm write transaction. If one
            // write fails, none of the flags are set. The adapter is refreshed only after the
            // transaction returns.
            mActivity.vm.realm.executeTransaction {
                mActivity.vm.findMessages().forEach {
                    it.isRead = true
                }
            }
            mAdapter.notifyDataSetChanged()
            updateReadAll()
            showMessageOnSnackbar(mRoot, mActivity.getString(R.string.i_s5_0))
        })
    }

    private fun initBinding() {
        disposables.add(mTurnOn.clicks().subscribe {
            // The reminder card is not touched here. Its visibility changes through
            // onMapPermsGranted and onMapPermsRejected.
            askLocationPermission(mActivity)
        })
    }

    /**
     * Hides the reminder once permissions are granted, so the user does not have to leave and
     * resume the screen to see the change.
     */
    override fun onMapPermsGranted() {
        mReminder.isVisible(false)
    }

    /**
     * A rejection keeps the reminder visible, matching what onResume shows when not all
     * permissions are granted.
     */
    override fun onMapPermsRejected() {
        mReminder.isVisible(true)
    }

    /**
     * super.onDestroy runs before the closing sound plays.
     */
    override fun onDestroy() {
        super.onDestroy()
        SoundUtil.playSound(7)
    }

}
