/*
 * Shows one tab's rewards list, bound to a RewardsViewModel whose type comes from the fragment
 * arguments. onCreateView inflates the binding and gets the view model, which onViewCreated then
 * needs to wire the recycler, swipe refresh and scroll paging, observe refresh state and load the
 * first page. Pull to refresh calls startRewardsJob, reaching the scroll bottom asks the view
 * model for the next page, and the view model's isRefreshing drives the activity's progress
 * overlay.
 */
package com.jaldara.cn.ui.reward

import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.databinding.FragmentRewardsBinding

import javax.inject.Inject

class RewardsFragment : BaseFragment(), JobProvider {
    @Inject lateinit var accountRepository: IAccountRepository

    @Inject lateinit var factory: NewViewModelFactory

    /**
     * The lazy cast throws ClassCastException on first use unless the host activity is a
     * RewardsActivity.
     */
    private val mActivity: RewardsActivity by lazy {
        activity as RewardsActivity
    }

    /**
     * Built on first use in initView, so accountRepository must already be injected by then; it
     * shares onDestroyDisposables with this fragment.
     */
    private val mAdapter: RewardsAdapter by lazy {
        RewardsAdapter(mActivity, this, onDestroyDisposables, accountRepository)
    }

    private val mLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(mActivity)
    }

    private lateinit var mBinding: FragmentRewardsBinding

    lateinit var vm: RewardsViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, container, false)
        // Binding follows the view's lifecycle, so LiveData in the layout updates only while this
        // fragment's view exists.
        mBinding.lifecycleOwner = viewLifecycleOwner
        vm = ViewModelProviders.of(this, factory).get(RewardsViewModel::class.java).also {
            // Requires arguments holding KEY_TYPE, as set by newInstance; if the fragment has no
            // arguments, the !! throws.
            it.type = arguments!!.getInt(KEY_TYPE)

        }
        mBinding.vm = vm
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initObservers()

        vm.loadFirstPage()
    }

    private fun initView() {
        mBinding.recycler.layoutManager = mLayoutManager
        mBinding.recycler.adapter = mAdapter
        mBinding.refresher.setColorSchemeResources(R.color.apron_green)
        onDestroyDisposables.add(
                mBinding.refresher.refreshes().subscribe {
                    // The swipe spinner is hidden at once, leaving the progress overlay observed
                    // in initObservers as the only loading indicator this fragment drives.
                    mBinding.refresher.isRefreshing = false
                    startRewardsJob()

                    SoundUtil.playSound(1)
                }
        )
        mBinding.scroller.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            mLayoutManager
            // Scroll changes are ignored unless mActivity.userIsInteracting is true, so paging
            // only runs while that flag is set.
            if (!mActivity.userIsInteracting) {
                return@setOnScrollChangeListener
            }

            // Reached the bottom of the scroll content: load the next page
            val view = v.getChildAt(0)
            // Only an exact match counts: with content 3000 px tall in a 1000 px scroller, paging
            // fires at scrollY 2000 and not at 1999.
            if (scrollY == view.measuredHeight - v.measuredHeight) {
                vm.loadNextPage()
            }
        }
        mBinding.recycler.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The sound plays each time the list comes to rest after a drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    SoundUtil.playSound(0)
                }
            }
        })
    }

    private fun initObservers() {
        vm.isRefreshing.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Comparing with true treats a null value like false, so null also dismisses the
            // overlay.
            if (it == true) {
                // Checked first so repeated true values do not show a second overlay.
                if (!mActivity.isProgressOverlayShowing(mActivity)) mActivity.showProgressOverlay(mActivity)
            } else {
                mActivity.dismissProgressOverlay(mActivity)
            }
        })
    }

    companion object {
        const val KEY_TYPE = "type"

        @JvmStatic
        fun newInstance(type: Int): RewardsFragment = RewardsFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_TYPE, type)
            }
        }
    }
}
