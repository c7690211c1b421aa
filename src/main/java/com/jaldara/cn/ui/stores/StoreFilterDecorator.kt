/*
 * Drives a store filter screen: it builds amenity tag views, binds the open-now and has-artwork
 * checkboxes, the clear-all pill and the show-stores pill, and keeps the activity's view model in
 * step with them. Each filter change writes into mActivity.vm, then calls getStores to recount
 * matching stores and toggleClearAllButton to show or hide the clear pill. getStores either
 * queries nearby stores directly from the latest location or, when there is a keyword, subscribes
 * to a search observable and replaces any earlier search subscription. updateStatus, run on
 * resume, depends on the tag views that initAmenities inflated in onCreate. Show stores hands the
 * chosen filters back to the caller as an activity result and then logs an analytics event.
 */
package com.jaldara.cn.ui.stores

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.AppCompatImageButton
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import com.google.android.flexbox.FlexboxLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jaldara.cn.R
import com.jaldara.cn.common.env.StoresEnv
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.CheckableLinearLayout
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import io.reactivex.disposables.Disposable

/**
 * Every subscription made here is added to the disposables container from BaseDecorator, so its
 * lifetime follows that container.
 */
@SuppressLint("RxSubscribeOnError")
class StoreFilterDecorator(private val mActivity: StoreFilterActivity) : BaseDecorator(), ProgressOverlayProvider {

    /**
     * Each view is found on first access, and the init steps in onCreate are the first to touch
     * them, so the activity layout has to be in place by then.
     */
    private val mRadioOpenNow by lazy {
        mActivity.findViewById<CheckBox>(R.id.openNowTag)
    }

    private val mRadioHasArtwork by lazy {
        mActivity.findViewById<CheckBox>(R.id.hasArtworkTag)
    }

    private val mButtonClose by lazy {
        mActivity.findViewById<AppCompatImageButton>(R.id.back_button)
    }

    private val mAmenitiesContainer by lazy {
        mActivity.findViewById<FlexboxLayout>(R.id.storeAmenitiesContainer)
    }

    private val mClearAllButton by lazy {
        mActivity.findViewById<FloatingResizableActionPillCompact>(R.id.clearAllButton)
    }

    private val mShowStoreButton by lazy {
        mActivity.findViewById<FloatingResizableActionPillCompact>(R.id.showStoreButton)
    }

    /**
     * Holds every inflated amenity tag, in StoresEnv.AMENITY_VISIBLE order, so clear-all can
     * uncheck them all without searching the container.
     */
    private val mAmenityCheckBoxes = mutableListOf<CheckableLinearLayout>()

    /**
     * The latest keyword search subscription, kept so that the next getStores can drop it before
     * it starts another.
     */
    private var mSearchDisposable: Disposable? = null

    /**
     * initAmenities runs before getStores so the first count is made with the views already built.
     */
    override fun onCreate() {
        initAppbar()
        initBinding()
        initAmenities()
        getStores()
        sendGaScreenName("Store filters")
    }

    /**
     * With no filter active the label stays sf_t4_0 and only an empty list disables the button.
     * With filters, 0 stores disables it with sf_t4_0, 1 formats sf_t4_1 with "1", and 3 formats
     * sf_t4_2 with "3".
     */
    private fun updateButtons(stores: List<StoreModel>) {

        d("Going to update")
        when {

// no filter
            (mActivity.vm.amenities.isEmpty()
                    && !mActivity.vm.hasArtworks
                    && !mActivity.vm.openNow) -> {
                mShowStoreButton.text = mActivity.getString(R.string.sf_t4_0)
                when (stores.size) {
                    0 -> {
                        mShowStoreButton.disable()
                    }
                    1 -> {
                        mShowStoreButton.enable()
                    }
                    else -> {
                        mShowStoreButton.enable()
                    }
                }
            }
            else -> {
                when (stores.size) {
                    0 -> {
                        mShowStoreButton.disable()
                        mShowStoreButton.text = mActivity.getString(R.string.sf_t4_0)
                    }
                    1 -> {
                        mShowStoreButton.enable()
                        mShowStoreButton.text = String.format(mActivity.getString(R.string.sf_t4_1), stores.size.toString())
                    }
                    else -> {
                        mShowStoreButton.enable()
                        mShowStoreButton.text = String.format(mActivity.getString(R.string.sf_t4_2), stores.size.toString())
                    }
                }
            }
        }
    }

    /**
     * A null or blank keyword means a nearby search from the latest location, and a missing
     * location or a null result leaves the button unchanged. The open-now and artwork flags are
     * read from the checkboxes, not from the view model.
     */
    internal fun getStores() {

        // toList takes a snapshot, so later taps that change vm.amenities do not alter the list
        // already passed to a query.
        val amenities = mActivity.vm.amenities.toList()

        d(amenities)

        if (mActivity.vm.keyword.isNullOrBlank()) {
            val location = getApp().earth.latestLocation
            if (location != null) {
                val stores = mActivity.vm.findNearbyStoresForFilters(location, amenities,
                        mRadioOpenNow.isChecked, mRadioHasArtwork.isChecked)
                if (stores != null) {
                    updateButtons(stores)
                }
            }

        } else {
            d("Keyword ${mActivity.vm.keyword}")
            // CompositeDisposable.remove also disposes the old search, so a slower earlier result
            // cannot overwrite the count of a newer one.
            mSearchDisposable?.let { disposables.remove(it) }
            val search = mActivity.vm.findStoresByNameOrAddressAsObs("${mActivity.vm.keyword}",
                    amenities, mRadioOpenNow.isChecked, mRadioHasArtwork.isChecked)
                    .subscribe { stores ->
                        updateButtons(stores)
                    }
            mSearchDisposable = search
            disposables.add(search)
        }


    }

    override fun onResume() {
        super.onResume()
        updateStatus()
    }

    /**
     * Copies the view model back into the views, then recounts. Tags are only ever checked here
     * and never unchecked.
     */
    private fun updateStatus() {

        val viewModel = mActivity.vm

        for(amenity in viewModel.amenities) {
            // The lookup compares against the tag set in initAmenities, so amenities outside
            // AMENITY_VISIBLE find no view and are skipped.
            val view = mAmenitiesContainer.findViewWithTag<CheckableLinearLayout>(amenity)

            if (view != null) {
                view.isChecked = true
            }
        }

        // Setting the checkboxes fires their checkedChanges streams, but those handlers act only
        // while userIsInteracting is true.
        mRadioOpenNow.isChecked = viewModel.openNow

        mRadioHasArtwork.isChecked = viewModel.hasArtworks
        getStores()
        toggleClearAllButton()

    }

    /**
     * Inflates one tag per visible amenity key. The key serves both as the view tag and as the
     * value stored in vm.amenities.
     */
    private fun initAmenities() {

        val inflater = LayoutInflater.from(mAmenitiesContainer.context)

        StoresEnv.AMENITY_VISIBLE.forEach { filter ->
            val tagView = inflater.inflate(R.layout.item_store_filter_tag, mAmenitiesContainer, false) as CheckableLinearLayout
            tagView.tag = filter

            // The callback receives a string resource id for the tag's label. The icon's selector
            // drawable is set the same way below.
            StoreUtil.getName(filter) { id ->
                tagView.findViewById<CheckBox>(R.id.text).text = mActivity.getString(id)
            }

            StoreUtil.getSelector(filter) { id ->
                tagView.findViewById<CheckBox>(R.id.icon).setButtonDrawable(id)
            }

            mAmenitiesContainer.addView(tagView)

            // On each click, the tag's checked state decides whether its key is added to or
            // removed from vm.amenities. The select or deselect event is logged, and the count and
            // clear pill are refreshed.
            disposables.add(RxView.clicks(tagView)
                    .map { Unit }
                    .subscribe {
                        if (tagView.isChecked) {
                            mActivity.vm.amenities.add(tagView.tag.toString())
                            StoreUtil.getName(tagView.tag.toString()) { id ->
                                val text = String.format("Store filters - Tap to select %s", mActivity.getString(id))
                                sendGaEvent("Stores", "Store information", text)
                            }
                        } else {
                            mActivity.vm.amenities.remove(tagView.tag.toString())
                            StoreUtil.getName(tagView.tag.toString()) { id ->
                                val text = String.format("Store filters - Tap to deselect %s", mActivity.getString(id))
                                sendGaEvent("Stores", "Store information", text)
                            }
                        }
                        getStores()
                        toggleClearAllButton()
                    }
            )

            mAmenityCheckBoxes.add(tagView)

        }
    }

    /**
     * Shown when any filter is set. With only openNow true, for example, it becomes VISIBLE.
     */
    internal fun toggleClearAllButton() {
        when {
            (mActivity.vm.amenities.isEmpty()
                    && !mActivity.vm.openNow
                    && !mActivity.vm.hasArtworks) -> {
                mClearAllButton.visibility = View.GONE
            }
            else -> {
                mClearAllButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both checkbox streams emit their current state on subscription and again on programmatic
     * changes. The userIsInteracting check keeps those emissions from logging events or writing
     * into the view model.
     */
    private fun initBinding() {

        disposables.add(RxCompoundButton.checkedChanges(mRadioOpenNow)
                .subscribe {
                    if (mActivity.userIsInteracting) {
                        if (it) {
                            StoreUtil.getName("Open Now") { id ->
                                val text = String.format("Store filters - Tap to select %s", mActivity.getString(id))
                                sendGaEvent("Stores", "Store information", text)
                            }
                        } else {
                            StoreUtil.getName("Open Now") { id ->
                                val text = String.format("Store filters - Tap to deselect %s", mActivity.getString(id))
                                sendGaEvent("Stores", "Store information", text)
                            }
                        }
                        // The view model is updated before getStores, so updateButtons and
                        // toggleClearAllButton see the new flag.
                        mActivity.vm.openNow = it
                        getStores()
                        toggleClearAllButton()
                    }
                }
        )

        disposables.add(RxCompoundButton.checkedChanges(mRadioHasArtwork)
                .subscribe {
                    if (mActivity.userIsInteracting) {
                        if (it) {
                            StoreUtil.getName("With Picture") { id ->
                                val text = String.format("Store filters - Tap to select %s", mActivity.getString(id))
                                sendGaEvent("Stores", "Store information", text)
                            }
                        } else {
                            StoreUtil.getName("With Picture") { id ->
                                val text = String.format("Store filters - Tap to deselect %s", mActivity.getString(id))
                                sendGaEvent("Stores", "Store information", text)
                            }
                        }
                        mActivity.vm.hasArtworks = it
                        getStores()
                        toggleClearAllButton()
                    }
                }
        )

        // Clears vm.amenities and unchecks both checkboxes and every tag before getStores, so the
        // recount runs with no amenity and both boxes unchecked. The pill is then hidden directly
        // rather than through toggleClearAllButton.
        disposables.add(RxView.clicks(mClearAllButton)
                .map { Unit }
                .subscribe {

                    mRadioOpenNow.isChecked = false
                    mRadioHasArtwork.isChecked = false

                    mActivity.vm.amenities.clear()
                    mAmenityCheckBoxes.forEach { checkbox ->
                        checkbox.isChecked = false
                    }

                    getStores()
                    sendGaEvent("Stores", "Store information", "Store filters - Tap to clear filters")
                    mClearAllButton.visibility = View.GONE

                }
        )

        disposables.add(RxView.clicks(mShowStoreButton)
                .map { Unit }
                .subscribe {
                    // The result carries the two checkbox states and the amenity keys as an array
                    // under the three string keys below.
                    val data = Intent()
                    data.putExtra("INTENT_EXTRA_KEY_OPEN_NOW", mRadioOpenNow.isChecked)
                    data.putExtra("INTENT_EXTRA_KEY_HAS_ARTWORKS", mRadioHasArtwork.isChecked)
                    data.putExtra("INTENT_EXTRA_KEY_AMENITIES", mActivity.vm.amenities.toTypedArray())
                    mActivity.setResult(Activity.RESULT_OK, data)
                    // finish only schedules the activity to close, so the analytics code after it
                    // still runs in this handler.
                    mActivity.finish()

                    // The two labels are added to a copy, so vm.amenities is left as is. "Open Now"
                    // and "With Picture" are added only for the event text.
                    val filters = mActivity.vm.amenities.toMutableList()
                    if (mActivity.vm.openNow) {
                        filters.add("Open Now")
                    }

                    if (mActivity.vm.hasArtworks) {
                        filters.add("With Picture")
                    }

                    // Builds a comma-joined list of display names, for example one amenity plus
                    // open-now gives "amenity name,open-now name". If nothing is mapped it stays
                    // null and becomes an empty string in the event text.
                    var filterString: String? = null
                    filters.forEach { filter ->
                        StoreUtil.getName(filter) { id ->
                            filterString = if (filterString != null) {
                                filterString + "," + mActivity.getString(id)
                            } else {
                                mActivity.getString(id)
                            }
                        }
                    }

                    val text = String.format("Store locator - Tap to show stores with %s", filterString ?: "")
                    sendGaEvent("Stores", "Store information", text)

                }
        )
    }

    /**
     * The back button only delegates to the activity's onBackPressed, so closing the screen this
     * way returns no filter result.
     */
    private fun initAppbar() {

        disposables.add(RxView.clicks(mButtonClose)
                .map { Unit }
                .subscribe {
                    mActivity.onBackPressed()
                }
        )
    }
}
