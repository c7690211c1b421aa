/*
 * Shows the pickup menu as category tabs in a view pager and reloads it through
 * PickupMenuViewModel when the selected store changes or the user pulls to refresh. The view
 * model's LiveData drives the screen: the refreshing flag toggles the host's progress overlay, and
 * category lists fill the adapter or, when null, reveal the out-of-range panel.
 */
package com.jaldara.cn.mop.ui.pickup

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupMenuCategoryModel
import com.jaldara.cn.common.model.mop.PickupStoreModel
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.databinding.FragmentPickupMenuBinding
import com.jaldara.cn.mop.PickupShoppingCartManager
import javax.inject.Inject

@SuppressLint("ValidFragment")
class PickupActivityMenuFragment : BaseFragment() {
    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var factory: NewViewModelFactory

    /**
     * Lazy cast, so it must first be read after attach; a host that is not a PickupActivity throws
     * ClassCastException.
     */
    private val mActivity: PickupActivity by lazy {
        activity as PickupActivity
    }

    private lateinit var mBinding: FragmentPickupMenuBinding

    /**
     * Created on first use from the host and the injected DataManager, so both must be available
     * before initView runs.
     */
    private val mAdapter: PickupMenuCategoryAdapter by lazy {
        PickupMenuCategoryAdapter(mActivity, dataManager)
    }

    val vm: PickupMenuViewModel by lazy {
        ViewModelProviders.of(this, factory).get(PickupMenuViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(): PickupActivityMenuFragment {
            return PickupActivityMenuFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        sendGaScreenName("Pickup - Menu")
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_pickup_menu, container, false)
        mBinding = binding as FragmentPickupMenuBinding
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView attaches the adapter to the pager before initObservers can push categories into
        // it.
        initView()
        initObservers()
        setSwipeRefreshLayout()
    }

    private fun initView() {
        mBinding.refresher.setColorSchemeResources(R.color.apron_green)
        // Each pull reloads the menu for the selected store, if any, and stops the spinner at
        // once; loading progress is shown by the isRefreshing overlay instead.
        onDestroyDisposables.add(RxSwipeRefreshLayout.refreshes(mBinding.refresher).map(VoidToUnit).subscribe {
            app.earth.selectionPickupStore.value?.let {
                vm.refreshMenu(it.id)
            }
            mBinding.refresher.isRefreshing = false
            SoundUtil.playSound(1)
        })
        mBinding.tabViewPager.adapter = mAdapter
        mBinding.tabLayout.setupWithViewPager(mBinding.tabViewPager)
    }

    private fun initObservers() {
        vm.isRefreshing.observe(this, Observer<Boolean> {
            // Only true shows the overlay, and only when it is not already showing; false or null
            // dismisses it.
            if (it == true) {
                if (!mActivity.isProgressOverlayShowing(mActivity)) {
                    mActivity.showProgressOverlay(mActivity)
                }
            } else {
                mActivity.dismissProgressOverlay(mActivity)
            }
        })

        vm.categories.observe(mActivity, Observer<List<PickupMenuCategoryModel>> {
            // A null list clears every tab and shows the out-of-range panel, while any non-null
            // list, even an empty one, hides that panel.
            it?.let {
                mBinding.bindOutOfRange.constraintOutOfRange.visibility = View.GONE
                mAdapter.setData(it)
            } ?: run {
                mBinding.bindOutOfRange.constraintOutOfRange.visibility = View.VISIBLE
                mAdapter.setData(emptyList())
            }
            // Called after every category update, null or not, with the current cart contents.
            vm.updateSubCategoryNumber(PickupShoppingCartManager.getCart())
        })

        // A failed reload shows the out-of-range panel but keeps whatever tabs the adapter already
        // holds.
        vm.refreshMenuFailure.observe(this, Observer {
            d("menu screen is refreshing")
            mBinding.bindOutOfRange.constraintOutOfRange.visibility = View.VISIBLE
        })

        vm.title.observe(mActivity, Observer {
        })
        // LiveData delivers the current selection when this observer becomes active, so an already
        // selected store triggers the first load here.
        app.earth.selectionPickupStore.observe(this, Observer<PickupStoreModel> {
            it?.let {
                vm.refreshMenu(it.id)
            }
        })
    }

    private fun setSwipeRefreshLayout() {
        val recyclerView = mBinding.tabViewPager.recyclerView
        val swipeRefreshLayout = mBinding.refresher
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // An empty list is treated as offset 0, so pull-to-refresh stays enabled when
                // there are no rows.
                val computeVerticalScrollOffset = if (recyclerView.childCount == 0) 0 else recyclerView.computeVerticalScrollOffset()
                // 列表滚动到顶部时才允许下拉刷新
                swipeRefreshLayout.isEnabled = computeVerticalScrollOffset == 0
            }
        })
    }

    /**
     * Reloads for an explicit store id, independent of the current selection.
     */
    fun refresh(id: String) {
        vm.refreshMenu(id)
    }
}
