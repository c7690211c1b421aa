/*
 * Shows the delivery "featured" screen: a routine card, a what's-new card and a recommendations
 * card whose food and beverage rows each have their own list. Four RecyclerView adapters are fed
 * from LiveData on DeliveryFeaturedViewModel, and the observers also show or hide each card and
 * reorder the cards. onCreateView binds the layout and the view model, and onViewCreated builds
 * the lists, the click and swipe subscriptions and the observers. onStart asks for a refresh of
 * the selected store's content when every adapter is empty. Pull-to-refresh either reloads the
 * featured content or first reloads the store or address lists on app.earth, depending on delivery
 * range and which location is known.
 */
package com.jaldara.cn.ui.delivery

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.getBeverageFirstProducts
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.getCanCnyAnnouncementShow
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.databinding.FragmentDeliveryFeaturedBinding

import javax.inject.Inject

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

import kotlin.collections.emptyList

/**
 * Subscriptions made here go into onDestroyDisposables, and the class is the view model's
 * Navigator, so the view model can ask it to open the commitment dialog.
 */
@SuppressLint("RxSubscribeOnError")
class DeliveryFeaturedFragment: BaseFragment(), NavigationProvider, DeliveryFeaturedViewModel.Navigator {
    companion object {
        /**
         * The see-all label is filled only when the combined recommendations list has more than
         * this many items: 6 items gives the formatted label, while 5 gives an empty string.
         */
        const val SHOW_SEE_ALL_SIZE = 5
        @JvmStatic fun newInstance() = DeliveryFeaturedFragment()
    }

    @Inject lateinit var dataManager: DataManager
    @Inject lateinit var factory: NewViewModelFactory
    /**
     * Created on first access through the injected factory, so injection must be done before
     * onCreateView, which is where vm is first read.
     */
    val vm: DeliveryFeaturedViewModel by lazy { ViewModelProviders.of(this, factory).get(DeliveryFeaturedViewModel::class.java) }
    private lateinit var mBinding: FragmentDeliveryFeaturedBinding
    /**
     * The cast throws if the fragment is hosted by any activity other than DeliveryActivity.
     */
    private val mActivity: DeliveryActivity by lazy { activity as DeliveryActivity }
    /**
     * Each adapter is built lazily on first use and shares the activity's picasso. onStart can be
     * that first use through isMissingDataInAdapters.
     */
    private val mAdapterRoutine: DeliveryFeaturedRoutineAdapter by lazy { DeliveryFeaturedRoutineAdapter(mActivity, dataManager, mPicasso = mActivity.picasso) }
    private val mAdapterWhatsNew: DeliveryFeaturedNewParentAdapter by lazy { DeliveryFeaturedNewParentAdapter(mActivity, dataManager, mPicasso = mActivity.picasso) }
    private val mAdapterRecommendationFood: DeliveryFeaturedRecommendationFoodAdapter by lazy { DeliveryFeaturedRecommendationFoodAdapter(mActivity, dataManager, mPicasso = mActivity.picasso) }
    private val mAdapterRecommendationBeverage: DeliveryFeaturedRecommendationBeverageAdapter by lazy { DeliveryFeaturedRecommendationBeverageAdapter(mActivity, dataManager, mPicasso = mActivity.picasso) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        /* Google analytics: Screen view */
        sendGaScreenName("Delivery - Featured")

        /* Binding */
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_delivery_featured, container, false) as FragmentDeliveryFeaturedBinding
        // Included layouts get their own owner so LiveData in their expressions updates. Using the
        // view's owner keeps them observed only while this fragment's view exists.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.bindNoGeolocation.lifecycleOwner = viewLifecycleOwner
        mBinding.bindOutOfRange.lifecycleOwner = viewLifecycleOwner

        /* View model */
        vm.navigator = this
        // The layout's binding expressions read both vm and frag, so both are set before the root
        // view is returned.
        mBinding.vm = vm
        mBinding.frag = this
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val deliveryStore = app.earth.selectedDeliveryStore.value
        // Loads only when a store is already selected and all four adapters are empty, so coming
        // back to a screen that already shows content does not fetch again.
        if (deliveryStore != null && isMissingDataInAdapters()) {
            refresh(deliveryStore.id)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume because the no-geolocation button sends the user to the
        // app settings, and the result is only seen when the screen resumes.
        mBinding.bindNoGeolocation.constraintNoGeolocation.isVisible(!app.earth.hasGeolocation(mActivity))
        // Picks the same CNY-versus-commitment choice as showDeliveryCommitment, so the tip text
        // matches the dialog a tap opens.
        mBinding.textCommitment.text = mActivity.getString(if (app.getCanCnyAnnouncementShow()) R.string.cny_announcement_tip else R.string.delivery_info_delivery_commitment_tip)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lists get their adapters and layout managers before the observers start pushing data
        // into those adapters.
        initViews()
        initRoutine()
        initWhatsNew()
        initRecommendationSingle()
        initObserver()

        // map {} turns each click into Unit. The group screen gets the combined list with
        // beverages placed first, and a null list makes the tap do nothing beyond the analytics
        // event.
        onDestroyDisposables.add(RxView.clicks(mBinding.textRecommendationsSeeAll).map { }.subscribe {
            sendGaEvent("Delivery", "Product information", String.format("Delivery featured - Tap to see all %s", mActivity.getString(R.string.delivery_featured_our_recommendations)))
            vm.recommendationsInOneList.value?.let { products ->
                goToDeliveryFeaturedGroup(mActivity, mActivity.getString(R.string.delivery_featured_our_recommendations), products.getBeverageFirstProducts())
            }
        })
    }

    override fun showDeliveryCommitment() {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.run {
            if (app.getCanCnyAnnouncementShow()) {
                DeliveryCnyAnnouncementDialogFragment.showOnly(supportFragmentManager)
            } else {
                DeliveryCommitmentFragment.newInstance().show(supportFragmentManager, "delivery-commitment")
            }
        }
    }

    fun isMissingData(): Boolean {
        // True only when all three view-model lists are null or empty. This reads LiveData, unlike
        // isMissingDataInAdapters, which counts the items the adapters hold.
        return (vm.myRoutine.value ?: emptyList()).isEmpty()
            && (vm.whatsNew.value ?: emptyList()).isEmpty()
            && (vm.recommendations.value ?: emptyList()).isEmpty()
    }

    fun isMissingDataInAdapters(): Boolean {
        // True only if every adapter is empty. Routine at 0 with food at 3 gives false, so onStart
        // skips the refresh.
        return mAdapterRoutine.itemCount == 0
                && mAdapterRecommendationBeverage.itemCount == 0
                && mAdapterRecommendationFood.itemCount == 0
                && mAdapterWhatsNew.itemCount == 0
    }

    fun refresh(id: String) {
        vm.refreshFeatured(id)
    }

    /*init*/

    private fun initViews() {
        // color of progress
        mBinding.refresher.setColorSchemeResources(R.color.apron_green)
        // When out of range, the featured content is not reloaded. The store list is refreshed
        // from the selected address, else from the fake POI, else the address list is reloaded.
        // When in range, a selected store reloads its featured content first. Without a store, the
        // same address, POI and address-list fallbacks apply. Coordinates are passed as strings.
        onDestroyDisposables.add(RxSwipeRefreshLayout.refreshes(mBinding.refresher).map {  }.subscribe {
            if (app.earth.isOutOfDeliveryRange.value == true) {
                when {
                    app.earth.selectedDeliveryAddress.value != null -> {
                        app.earth.run {
                            selectedDeliveryAddress.value?.let {
                                refreshDeliveryStoreList(it.latitude.toString(), it.longitude.toString())
                            }
                        }
                    }
                    app.earth.fakePoiItem.value != null -> {
                        app.earth.run {
                            fakePoiItem.value?.let {
                                refreshDeliveryStoreList(it.latLonPoint.latitude.toString(), it.latLonPoint.longitude.toString())
                            }
                        }
                    }
                    else -> {
                        app.earth.refreshDeliveryAddressList()
                    }
                }
            } else {
                when {
                    // The selected store value is read a second time here, after the null check in
                    // the condition.
                    app.earth.selectedDeliveryStore.value != null -> vm.refreshFeatured(app.earth.selectedDeliveryStore.value!!.id)
                    app.earth.selectedDeliveryAddress.value != null -> {
                        app.earth.selectedDeliveryAddress.value?.run {
                            app.earth.refreshDeliveryStoreList(this.latitude.toString(), this.longitude.toString())
                        }
                    }
                    app.earth.fakePoiItem.value != null -> {
                        app.earth.run {
                            fakePoiItem.value?.let {
                                refreshDeliveryStoreList(it.latLonPoint.latitude.toString(), it.latLonPoint.longitude.toString())
                            }
                        }
                    }
                    else -> {
                        app.earth.refreshDeliveryAddressList()
                    }
                }
            }

            // The spinner is stopped as soon as the request is sent. Progress for the featured
            // load is shown by the overlay driven by vm.isRefreshing.
            mBinding.refresher.isRefreshing = false
            SoundUtil.playSound(1)
        })

        onDestroyDisposables.add(RxView.clicks(mBinding.bindNoGeolocation.buttonNoGeolocation).map { }.subscribe {
            sendGaEvent(GaEnum.location_services_error_tap_to_enable_location_services)
            // After returning from settings, onResume re-evaluates the no-geolocation banner.
            DeliveryLocationOffDialogFragment.openAppSettings(mActivity, app)
        })
    }

    private fun initRoutine() {
        mBinding.recyclerRoutine.apply {
            adapter = mAdapterRoutine.apply {
                // The routine and both recommendation lists use stable ids and a fixed size. The
                // what's-new list uses neither.
                setHasStableIds(true)
            }
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            // New items slide in from the right, and each add animation lasts 500 ms.
            itemAnimator = SlideInRightAnimator().apply { addDuration = 500 }
        }
    }

    private fun initWhatsNew() {
        mBinding.recyclerWhatsNewParent.apply {
            // Vertical list of what's-new groups, unlike the three horizontal rows.
            adapter = mAdapterWhatsNew
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            itemAnimator = SlideInRightAnimator().apply { addDuration = 500 }
        }
    }

    private fun initRecommendationSingle() {
        mBinding.recyclerRecommendationFood.apply {
            adapter = mAdapterRecommendationFood.apply {
                setHasStableIds(true)
            }
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = SlideInRightAnimator().apply { addDuration = 500 }
        }
        mBinding.recyclerRecommendationBeverage.apply {
            adapter = mAdapterRecommendationBeverage.apply {
                setHasStableIds(true)
            }
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = SlideInRightAnimator().apply { addDuration = 500 }
        }
    }

    private fun reorderFeatureCards(cards: List<String>) {
        val cardViews = mutableListOf(mBinding.constraintRoutine, mBinding.constraintRecommendations, mBinding.constraintNew)

        // The size check comes before indexing, so a shorter list cannot go out of bounds. The
        // default order matches the layout's own order, so nothing is moved.
        if (cards.size == cardViews.size &&
            cards[0] == "MyRoutine" &&
            cards[1] == "Recommendation" &&
            cards[2] == "WhatsNew") return

        // All three cards are detached, then re-added in the given order. Unknown names are
        // ignored, and a card not named stays detached. For example, ["WhatsNew", "MyRoutine"]
        // leaves new then routine, with recommendations removed.
        cardViews.forEach { mBinding.layoutContent.removeView(it) }
        for (feature in cards) {
            val theCard = when (feature) {
                "Recommendation" -> mBinding.constraintRecommendations
                "MyRoutine" -> mBinding.constraintRoutine
                "WhatsNew" -> mBinding.constraintNew
                else -> null
            }
            theCard?.let {
                mBinding.layoutContent.addView(it)
                cardViews.remove(it)
            }
        }
    }

    private fun initObserver() {
        vm.isRefreshing.observe(viewLifecycleOwner, Observer { isRefreshing ->
            if (isRefreshing == true) {
                // The check avoids stacking a second overlay. Both false and null dismiss it.
                if (!mActivity.isProgressOverlayShowing(mActivity))
                    mActivity.showProgressOverlay(mActivity)
            } else {
                mActivity.dismissProgressOverlay(mActivity)
            }
        })

        vm.featureCards.observe(viewLifecycleOwner, Observer {
            // A null list keeps the current card order.
            it?.let(::reorderFeatureCards)
        })

        vm.myRoutine.observe(viewLifecycleOwner, Observer {
            // A null list both hides the card and clears the adapter, the same as an empty one.
            mBinding.constraintRoutine.isVisible((it ?: emptyList()).isNotEmpty())
            it?.let(mAdapterRoutine::setData) ?: mAdapterRoutine.setData(emptyList())
        })

        vm.whatsNew.observe(viewLifecycleOwner, Observer {
            d("Data set changed size ${it?.size}")
            mBinding.constraintNew.isVisible((it ?: emptyList()).isNotEmpty())
            // Both branches clear badge 1. The trailing lambda is invoked only when the list is
            // null, and it empties the adapter.
            it?.let {
                mAdapterWhatsNew.setData(it)
                mActivity.showBadge(1, false)
            } ?: {
                mAdapterWhatsNew.setData(listOf())
                mActivity.showBadge(1, false)
            }()

        })

        vm.recommendationsInOneList.observe(viewLifecycleOwner, Observer {
            mBinding.constraintRecommendations.isVisible((it ?: emptyList()).isNotEmpty())
            it?.let {
                // The list is passed as its size to the T_See_All format, so 8 items show a label
                // carrying 8. A null list leaves the previous label text in place.
                mBinding.textRecommendationsSeeAll.text = if (it.size > SHOW_SEE_ALL_SIZE)
                    String.format(
                        getString(R.string.T_See_All),
                        it.size
                    )
                else
                    ""
            }
        })

        vm.foodRecommendations.observe(viewLifecycleOwner, Observer {
            // Only the food row is hidden here. The whole recommendations card follows the
            // combined list observed above.
            mBinding.recyclerRecommendationFood.isVisible((it ?: emptyList()).isNotEmpty())
            it?.let(mAdapterRecommendationFood::setData) ?: mAdapterRecommendationFood.setData(
                emptyList()
            )
        })

        // Same handling as the food row, applied to the beverage row.
        vm.beverageRecommendations.observe(viewLifecycleOwner, Observer {
            mBinding.recyclerRecommendationBeverage.isVisible((it ?: emptyList()).isNotEmpty())
            it?.let(mAdapterRecommendationBeverage::setData) ?: mAdapterRecommendationBeverage.setData(
                emptyList()
            )
        })

        vm.refreshFeaturedFailure.observe(viewLifecycleOwner, Observer {
            // Failures are only logged, and no error is shown on screen.
            d("featured screen is refreshing")
        })

        app.earth.isOutOfDeliveryRange.observe(viewLifecycleOwner, Observer {
            // clearData runs on every value, false included, and also on the current value
            // LiveData hands to a new observer, if one is already set.
            mBinding.bindOutOfRange.constraintOutOfRange.isVisible(it == true)
            vm.clearData()
        })

        app.earth.deliveryAddressList.observe(viewLifecycleOwner, Observer {
            // Any change to the address list re-checks geolocation, so the banner can hide without
            // waiting for a resume.
            mBinding.bindNoGeolocation.constraintNoGeolocation.isVisible(!app.earth.hasGeolocation(mActivity))
        })
    }
}
