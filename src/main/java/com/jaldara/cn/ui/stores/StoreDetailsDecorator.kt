/*
 * Runs the store details screen for one store record taken from the activity's intent. It fills
 * the app bar, address, distance, pictures, description, weekly hours and amenities from that
 * record, then asks the AMap route search for a walking or driving route from the latest known
 * location and draws the result as an overlay on the map. onCreate runs these setup steps in a
 * fixed order, and views are looked up lazily on first use. Route callbacks keep each overlay in a
 * map keyed by route type, which the location button reads later to re-zoom. Check-in share
 * results come back through the PlatformActionListener callbacks, and horizontal flings on the
 * content resize the map.
 */
package com.jaldara.cn.ui.stores

import android.annotation.SuppressLint
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.widget.AppCompatImageButton
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.location.AMapLocation
import com.amap.api.maps.MapView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.touches
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.env.StoresEnv
import com.jaldara.cn.common.model.StoreDetailsV2Data
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.StoreDetailsScrollView
import com.jaldara.cn.core.extension.addressStr
import com.jaldara.cn.core.extension.getDistanceStr
import com.jaldara.cn.core.extension.getWeekOpenCloseTimeText
import com.jaldara.cn.core.extension.isCheckinable
import com.jaldara.cn.core.extension.isOpen
import com.jaldara.cn.core.extension.isWalkable
import com.jaldara.cn.core.extension.openTimeStr
import com.jaldara.cn.core.stores.Store
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.StoresUtil
import com.jaldara.cn.core.util.UiUtil
import com.amap.api.maps.overlay.DrivingRouteOverlay
import com.amap.api.maps.overlay.RouteOverlay
import com.amap.api.maps.overlay.WalkRouteOverlay
import com.jaldara.cn.ui.stores.StoreDetailsActivity.RouteType

import org.threeten.bp.LocalDate

/**
 * A decorator of StoreDetailsActivity
 */
@SuppressLint("RxSubscribeOnError")
class StoreDetailsDecorator(
        private val mActivity: StoreDetailsActivity,
        private val picasso: Picasso
) : BaseDecorator(), ProgressOverlayProvider, RouteSearch.OnRouteSearchListener, PlatformActionListener {

    // Injections and values
    private val mRoot: CoordinatorLayout by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }
    private val mScroller: StoreDetailsScrollView by lazy { mActivity.findViewById<StoreDetailsScrollView>(R.id.scroller) }
    private val mConstrainContent: ConstraintLayout by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_content) }
    private val mLinearContent: LinearLayout by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_content) }
    private val mConstraintContentNormal: ConstraintLayout by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_content_normal) }
    private val mConstraintContentRoastery: ConstraintLayout by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_content_roastery) }

    /**
     * Read from the "store_details" extra on first access and typed as non-null, so a missing
     * extra fails at that first access rather than at construction.
     */
    private val mStoreDetails: StoreDetailsV2Data by lazy { mActivity.intent.getParcelableExtra<StoreDetailsV2Data>("store_details") }
    private val mStoreId: String? by lazy { mActivity.intent.getStringExtra("store_id") }

    private val mMapView: MapView by lazy { mActivity.findViewById<MapView>(R.id.map_view) }
    private val mCoordinatorMap: CoordinatorLayout by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.coordinator_map) }
    private val mFab: FloatingActionButton by lazy { mActivity.findViewById<FloatingActionButton>(R.id.fab_location) }
    private var isMapExpanded = false

    // AppBar
    private val mButtonClose: AppCompatImageButton by lazy { mActivity.findViewById<AppCompatImageButton>(R.id.button_close) }
    private val mImageExternal: ImageView by lazy { mActivity.findViewById<ImageView>(R.id.image_external) }
    private val mTextTime: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_time) }
    private val mTextTitle: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_title) }

    // Content
    private val mTextAddress: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_address) }
    private val mTextDistance: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_distance) }

    // Weekly hours
    private val mTextMonday: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_monday) }
    private val mTextMondayOpenTime: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_monday_open_time) }
    private val mTextTuesday: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_tuesday) }
    private val mTextTuesdayOpenTime: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_tuesday_open_time) }
    private val mTextWednesday: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_wednesday) }
    private val mTextWednesdayOpenTime: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_wednesday_open_time) }
    private val mTextThursday: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_thursday) }
    private val mTextThursdayOpenTime: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_thursday_open_time) }
    private val mTextFriday: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_friday) }
    private val mTextFridayOpenTime: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_friday_open_time) }
    private val mTextSaturday: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_saturday) }
    private val mTextSaturdayOpenTime: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_saturday_open_time) }
    private val mTextSunday: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_sunday) }
    private val mTextSundayOpenTime: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_sunday_open_time) }

    private val mImageLocation: ImageView by lazy { mActivity.findViewById<ImageView>(R.id.image_location) }
    private val mConstraintAmenities: ConstraintLayout by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_amenities) }
    private val mLinearAmenities: LinearLayout by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_amenities) }
    /**
     * Used only by buildAmenitiesItemView to inflate one row per amenity.
     */
    private val mLayoutInflater: LayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    /**
     * Created on first use in initRoute, which also registers this decorator as its listener
     * before any query is sent.
     */
    private val mRouteSearch: RouteSearch by lazy { RouteSearch(mActivity) }
    private val mRouteResult: MutableMap<RouteType, RouteResult> = mutableMapOf<RouteType, RouteResult>()
    /**
     * Holds at most one overlay per route type, written by the walk and drive callbacks and read
     * by the location button; a type stays absent until its search succeeds.
     */
    private val mRouteOverlayMap: MutableMap<RouteType, RouteOverlay> = mutableMapOf<RouteType, RouteOverlay>()

    private val mViewPager: ViewPager by lazy { mActivity.findViewById<ViewPager>(R.id.viewpager) }
    private val mSpace6: Space by lazy { mActivity.findViewById<Space>(R.id.space_6) }
    /**
     * Built lazily, so the adapter is only created when the store has artwork and
     * initPicturesAndDescription attaches it.
     */
    private val mAdapter: StorePicturesAdapter by lazy { StorePicturesAdapter(mActivity, mStoreDetails, picasso) }
    private val mTextDescription: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_description) }

    /**
     * The order matters for the store-specific branches only in that each init step reads the same
     * record; initRoute comes after the views are filled, and initBinding last, so the location
     * button and gesture handling are wired once the route search has been started.
     */
    override fun onCreate() {
        initAppbar()
        initContent()
        initPicturesAndDescription()
        initOpenTimes()
        initAmenities()

        sendGaScreenName("Store locator - Details")
        initRoute()
        initBinding()
    }

    /**
     * The pager and the spacer above it are shown or hidden together, so a store without artwork
     * leaves no empty gap; the description text is set in both cases.
     */
    private fun initPicturesAndDescription() {
        if (mStoreDetails.hasArtwork) {
            mSpace6.visibility = VISIBLE
            mViewPager.visibility = VISIBLE
            mViewPager.adapter = mAdapter
        } else {
            mSpace6.visibility = GONE
            mViewPager.visibility = GONE
        }
        mTextDescription.text = mStoreDetails.description
    }

    /**
     * With no latest location nothing is queried, so no overlay is ever drawn and the location
     * button later finds nothing to zoom to.
     */
    private fun initRoute() {
        mRouteSearch.setRouteSearchListener(this)

        val location = app.earth.latestLocation
        if (location != null) {
            val store = store
            // isWalkable decides the one route type requested; only one of the two callbacks below
            // will fire for this screen.
            if (store.isWalkable(location)) {
                // Start is the current location and end is the store's coordinates; the trailing
                // argument 0 is the route mode passed to the walk query.
                val query = RouteSearch.WalkRouteQuery(RouteSearch.FromAndTo(LatLonPoint(location.latitude, location.longitude), LatLonPoint(store.coordinates.latitude, store.coordinates.longitude)), 0)
                mRouteSearch.calculateWalkRouteAsyn(query)
                d("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^walk")
            } else {
                // Same start and end as the walk query, with mode 0, no waypoints, no avoid areas
                // and an empty avoid-road string.
                val query = RouteSearch.DriveRouteQuery(RouteSearch.FromAndTo(LatLonPoint(location.latitude, location.longitude), LatLonPoint(store.coordinates.latitude, store.coordinates.longitude)), 0, null, null, "")
                mRouteSearch.calculateDriveRouteAsyn(query)
                d("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^drive")
            }
        }
    }

    /**
     * Bus routes are never requested, so this callback has nothing to do.
     */
    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
    }

    /**
     * Only errorCode 1000 with at least one path draws anything; any other code or an empty result
     * leaves the map without an overlay.
     */
    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
        when (errorCode) {
            1000 -> {
                if (result != null && result.paths.size > 0) {
                    val store = store
                    // Only the first returned path is drawn; alternatives are ignored.
                    val walkPath = result.paths.first()
                    // The overlay is given the store's open state and whether its id is the
                    // special one, so it can vary its appearance for those cases.
                    val walkRouteOverlay = WalkRouteOverlay(
                            mActivity,
                            mMapView.map,
                            walkPath,
                            result.startPos,
                            result.targetPos,
                            store.isOpen(),
                            store.id == "1020179"
                    )
                    // Hides the markers at each step of the path so only the line and its end
                    // points show.
                    walkRouteOverlay.setNodeIconVisibility(false)
                    walkRouteOverlay.addToMap()
                    // Fits the camera to the whole route once it is drawn; the location button
                    // calls this again later.
                    walkRouteOverlay.zoomToSpan()
                    // Overwrites any earlier walk overlay in the map without removing it from the
                    // map view.
                    mRouteOverlayMap[RouteType.WALK] = walkRouteOverlay
                }
            }
            else -> {
            }
        }
    }

    /**
     * Mirrors onWalkRouteSearched: only errorCode 1000 with a non-empty path list produces an
     * overlay.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        d("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@9")

        when (errorCode) {
            1000 -> {
                d("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@1")
                if (result != null && result.paths.size > 0) {
                    d("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@2")
                    val store = store
                    d("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@0")
                    // The first path is cast to DrivePath; a different path type here would throw
                    // ClassCastException.
                    val drivePath = result.paths[0] as DrivePath
                    val drivingRouteOverlay = DrivingRouteOverlay(
                            mActivity,
                            mMapView.map,
                            drivePath,
                            result.startPos,
                            result.targetPos,
                            null, store.isOpen(), store.id == "1020179"
                    )
                    drivingRouteOverlay.setNodeIconVisibility(false)
                    // Turns off per-segment colouring so the route is drawn as a single-coloured
                    // line.
                    drivingRouteOverlay.setIsColorfulline(false)
                    drivingRouteOverlay.addToMap()
                    drivingRouteOverlay.zoomToSpan()
                    // Stored under DRIVE so the location button can find it when the store is not
                    // walkable.
                    mRouteOverlayMap[RouteType.DRIVE] = drivingRouteOverlay
                    d("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@3")
                }
            }
            else -> {
            }
        }
    }

    /**
     * Ride routes are never requested, so this callback has nothing to do.
     */
    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
    }

    override fun onPause() {
        super.onPause()
        // Removes any progress overlay left showing by a check-in share still in progress when the
        // screen goes to the background.
        dismissProgressOverlay(mActivity)
    }

    /**
     * Init the click behaviors of Appbar
     *
     */
    private fun initAppbar() {
        // The fragment tag is looked up first so a second tap while the check-in dialog is open
        // does not stack another copy.
        disposables.add(
                mImageLocation.clicks().subscribe {
                    val f = mActivity.supportFragmentManager.findFragmentByTag("TAG_STORE_CHECK_IN")
                    if (f !is StoreCheckInDialogFragment) {
                        val frag = StoreCheckInDialogFragment.newInstance(mStoreDetails)
                        // Registers this decorator as the share listener, which is how onCancel,
                        // onComplete and onError below receive the check-in result.
                        frag.bindPlatformActionListener(this)
                        frag.show(mActivity.supportFragmentManager, "TAG_STORE_CHECK_IN")
                    }
                }
        )
        // Close behaves exactly like the system back action.
        disposables.add(mButtonClose.clicks().subscribe { mActivity.onBackPressed() })

        val store = store
        // The special store id gets a fixed closing time passed to openTimeStr and a title from
        // resources instead of the store's own name.
        if (store.id == "1020179") {
            mTextTime.text = store.openTimeStr(mActivity, "23:00")
            mTextTitle.text = mActivity.getString(R.string.roastery_store_name_details)
        } else {
            mTextTime.text = store.openTimeStr(mActivity)
            mTextTitle.text = store.name
        }

        // CheckIn
        if (app.isSignedIn && app.earth.latestLocation is AMapLocation) {
            // latestLocation is read again here, so the non-null assertion relies on it not
            // changing since the AMapLocation check just above.
            if (store.isCheckinable(app.earth.latestLocation!!)) {
                mImageLocation.visibility = VISIBLE
            } else {
                mImageLocation.visibility = GONE
            }
        } else {
            mImageLocation.visibility = GONE
        }
    }

    /**
     * Alias for mStoreDetails; methods copy it into a local val before use.
     */
    private val store: StoreDetailsV2Data
        get() = mStoreDetails

    /**
     * Init the content & text views
     *
     */
    private fun initContent() {
        val store = store
        // Address text comes from the record; distance needs a location of type AMapLocation,
        // otherwise the not-available string is shown.
        mTextAddress.text = store.addressStr()
        val location = app.earth.latestLocation
        if (location is AMapLocation) {
            mTextDistance.text = store.getDistanceStr(location, mActivity)
        } else {
            mTextDistance.text = mActivity.getString(R.string.not_available)
        }

        // The distance text and the external icon share the same rule: with none of the three
        // external map apps installed an error dialog is shown, otherwise the app chooser.
        disposables.add(mTextDistance.clicks().subscribe {
            if (!StoresUtil.isAutonaviAppInstalled(mActivity) && !StoresUtil.isBaiduMapAppInstalled(mActivity) && !StoresUtil.isGoogleMapAppInstalled(mActivity)) {
                showNoAppInstallDialog()
            } else {
                showExternalMapAppDialog()
            }
        })

        disposables.add(mImageExternal.clicks().subscribe {
            if (!StoresUtil.isAutonaviAppInstalled(mActivity) && !StoresUtil.isBaiduMapAppInstalled(mActivity) && !StoresUtil.isGoogleMapAppInstalled(mActivity)) {
                showNoAppInstallDialog()
            } else {
                showExternalMapAppDialog()
            }
        })

        // Only the special store id shows the extra content panel and gets a tap handler for it;
        // every other store hides the panel.
        if (store.id == "1020179") {
            mConstraintContentRoastery.visibility = VISIBLE
            disposables.add(mConstraintContentRoastery.clicks().subscribe {
                // The tap plays a sound, logs an analytics event and opens an external link
                // through the activity's executor, in that order.
                SoundUtil.playSound(9)
                sendGaEvent("Roastery", "Roastery information", "Store detail - Tap to go to online roastery")
                mActivity.executor.goToExternalLink(mActivity, "https://roastery.example/app/?from=app")
            })
        } else {
            mConstraintContentRoastery.visibility = GONE
        }
    }

    /**
     * Shown when no supported external map app is installed; it has a title, a message and a
     * single OK button and no other action.
     */
    private fun showNoAppInstallDialog() {
        UiUtil.getMdBuilder(mActivity)
                .title(mActivity.getString(R.string.Error))
                .content(mActivity.getString(R.string.sd_s1_0))
                .positiveText(mActivity.getString(R.string.OK))
                .show()
    }

    /**
     * Finds the three app rows of the chooser layout once, so showExternalMapAppDialog can toggle
     * and bind them.
     */
    class DialogViewHolder(view: View) {
        val linearAutonavi: LinearLayout = view.findViewById(R.id.linear_autonavi)
        val linearBaiduMap: LinearLayout = view.findViewById(R.id.linear_baidu_map)
        val linearGoogleMap: LinearLayout = view.findViewById(R.id.linear_google_map)
    }

    /**
     * Builds a fresh dialog on every call, shows only the rows whose app is installed, and binds
     * each shown row to open that app with the latest location and this store.
     */
    private fun showExternalMapAppDialog() {
        val dialog: MaterialDialog = UiUtil.getMdBuilder(mActivity)
                .customView(R.layout.layout_external_map_app_dialog, true).build()
        // The dialog was built with a custom view just above, so customView is expected to be
        // non-null here.
        val vh = DialogViewHolder(dialog.customView!!)

        if (StoresUtil.isAutonaviAppInstalled(mActivity)) {
            vh.linearAutonavi.visibility = VISIBLE
            disposables.add(vh.linearAutonavi.clicks().subscribe {
                // A tap with no known location does nothing, since the launch needs a start point.
                app.earth.latestLocation?.let {
                    val store = this.store
                    mActivity.executor.openAutonaviApp(it, store)
                }
            })
        } else {
            vh.linearAutonavi.visibility = GONE
        }

        if (StoresUtil.isBaiduMapAppInstalled(mActivity)) {
            vh.linearBaiduMap.visibility = VISIBLE
            disposables.add(vh.linearBaiduMap.clicks().subscribe {
                app.earth.latestLocation?.let {
                    val store = this.store
                    mActivity.executor.openBaiduMapApp(it, store)
                }
            })
        } else {
            vh.linearBaiduMap.visibility = GONE
        }

        if (StoresUtil.isGoogleMapAppInstalled(mActivity)) {
            vh.linearGoogleMap.visibility = VISIBLE
            disposables.add(vh.linearGoogleMap.clicks().subscribe {
                app.earth.latestLocation?.let {
                    val store = this.store
                    mActivity.executor.openGoogleMapApp(it, store)
                }
            })
        } else {
            vh.linearGoogleMap.visibility = GONE
        }
        // Row subscriptions go into the decorator's disposables, so each opening of the dialog
        // adds up to three more that live until those disposables are cleared.
        dialog.show()
    }

    /**
     * Init opening time
     *
     */
    private fun initOpenTimes() {
        // The special store id shows the same fixed hours for every day; other stores get each
        // day's text from getWeekOpenCloseTimeText with the matching Store day constant.
        val store = store
        if (store.id == "1020179") {
            mTextMondayOpenTime.text = "7:00 - 23:00"
            mTextTuesdayOpenTime.text = "7:00 - 23:00"
            mTextWednesdayOpenTime.text = "7:00 - 23:00"
            mTextThursdayOpenTime.text = "7:00 - 23:00"
            mTextFridayOpenTime.text = "7:00 - 23:00"
            mTextSaturdayOpenTime.text = "7:00 - 23:00"
            mTextSundayOpenTime.text = "7:00 - 23:00"
        } else {
            mTextMondayOpenTime.text = store.getWeekOpenCloseTimeText(Store.MONDAY, mActivity)
            mTextTuesdayOpenTime.text = store.getWeekOpenCloseTimeText(Store.TUESDAY, mActivity)
            mTextWednesdayOpenTime.text = store.getWeekOpenCloseTimeText(Store.WEDNESDAY, mActivity)
            mTextThursdayOpenTime.text = store.getWeekOpenCloseTimeText(Store.THURSDAY, mActivity)
            mTextFridayOpenTime.text = store.getWeekOpenCloseTimeText(Store.FRIDAY, mActivity)
            mTextSaturdayOpenTime.text = store.getWeekOpenCloseTimeText(Store.SATURDAY, mActivity)
            mTextSundayOpenTime.text = store.getWeekOpenCloseTimeText(Store.SUNDAY, mActivity)
        }

        // LocalDate.now() uses the device's default time zone, so the highlighted day follows the
        // phone's clock.
        val today = LocalDate.now()
        // The ISO day value runs from 1 for Monday to 7 for Sunday, so each branch colours the
        // label and hours of that weekday; for example a Wednesday gives 3 and highlights the
        // Wednesday pair.
        when (today.dayOfWeek.value) {
            1 -> {
                mTextMonday.setTextColor(ContextCompat.getColor(mActivity, R.color.apron_green))
                mTextMondayOpenTime.setTextColor(ContextCompat.getColor(mActivity, R.color.apron_green))
            }
            2 -> {
                mTextTuesday.setTextColor(ContextCompat.getColor(mActivity, R.color.apron_green))
                mTextTuesdayOpenTime.setTextColor(ContextCompat.getColor(mActivity, R.color.apron_green))
            }
            3 -> {
                mTextWednesday.setTextColor(ContextCompat.getColor(mActivity, R.color.apron_green))
                mTextWednesdayOpenTime.setTextColor(ContextCompat.getColor(mActivity, R.color.apron_green))
            }
            4 -> {
                mTextThursday.setTextColor(ContextCompat.getColor(mActivity, R.color.apron_green))
                mTextThursdayOpenTime.setTextColor(ContextCompat.getColor(mActivity, R.color.apron_green))
            }
            5 -> {
                mTextFriday.setTextColor(ContextCompat.getColor(mActivity, R.color.apron_green))
                mTextFridayOpenTime.setTextColor(ContextCompat.getColor(mActivity, R.color.apron_green))
            }
            6 -> {
                mTextSaturday.setTextColor(ContextCompat.getColor(mActivity, R.color.apron_green))
                mTextSaturdayOpenTime.setTextColor(ContextCompat.getColor(mActivity, R.color.apron_green))
            }
            7 -> {
                mTextSunday.setTextColor(ContextCompat.getColor(mActivity, R.color.apron_green))
                mTextSundayOpenTime.setTextColor(ContextCompat.getColor(mActivity, R.color.apron_green))
            }
        }
    }

    /**
     * Init the amenities section
     *
     */
    private fun initAmenities() {
        // Keeps only feature codes listed in StoresEnv.AMENITY_VISIBLE, in the record's order; a
        // repeated code yields a repeated row.
        val amenities = mStoreDetails.features.filter {
            StoresEnv.AMENITY_VISIBLE.contains(it)
        }

        // With no visible amenities the section keeps the visibility set in the layout; it is only
        // switched to VISIBLE when at least one row is added.
        if (!amenities.isEmpty()) {
            amenities.forEach {
                // Each row fills the width at a fixed height of 48dp converted to pixels; calling
                // this method twice would append the rows again.
                mLinearAmenities.addView(buildAmenitiesItemView(it), MATCH_PARENT, UiUtil.dpToPx(48))
            }
            mConstraintAmenities.visibility = VISIBLE
        }
    }

    /**
     * Builds one amenity row whose label and icon are filled through callbacks that receive a
     * string resource id and a drawable resource id for the code.
     */
    private fun buildAmenitiesItemView(code: String): LinearLayout {
        // Inflated without a parent, so the row's size comes from the addView call in
        // initAmenities.
        val item = mLayoutInflater.inflate(R.layout.item_store_details_ammenities, null, false) as LinearLayout
        StoreUtil.getName(code, { item.findViewById<TextView>(R.id.name).text = mActivity.getString(it) })
        StoreUtil.getIcon(code, { item.findViewById<ImageView>(R.id.icon).setImageResource(it) })
        return item
    }

    /**
     * Each share callback first removes the progress overlay and then shows a snackbar on the root
     * layout describing the outcome for that platform and action.
     */
    override fun onCancel(plat: Platform, action: Int) {
        dismissProgressOverlay(mActivity)
        showCheckInCancelMessageOnSnackbar(mRoot, plat, action)
    }

    /**
     * The info map from the platform is not used; only the platform and action decide the message.
     */
    override fun onComplete(plat: Platform, action: Int, info: HashMap<String, Any>?) {
        dismissProgressOverlay(mActivity)
        showCheckInCompleteMessageOnSnackbar(mRoot, plat, action)
    }

    /**
     * The error itself is not shown or logged here; the snackbar message depends only on platform
     * and action.
     */
    override fun onError(plat: Platform, action: Int, err: Throwable?) {
        dismissProgressOverlay(mActivity)
        showCheckInErrorMessageOnSnackbar(mRoot, plat, action)
    }

    /**
     * Copies the map container's current layout params into new ConstraintLayout params with a
     * taller ratio, width 375 to height 420, and assigns them back so the layout is redone.
     */
    val expand = {
        val lp = ConstraintLayout.LayoutParams(mCoordinatorMap.layoutParams)
        lp.dimensionRatio = "375:420"
        mCoordinatorMap.layoutParams = lp
        Unit
    }

    /**
     * Same approach as expand but with the shorter ratio of 375 to 172, returning the map to its
     * compact height.
     */
    val collapse = {
        val lp = ConstraintLayout.LayoutParams(mCoordinatorMap.layoutParams)
        lp.dimensionRatio = "375:172"
        mCoordinatorMap.layoutParams = lp
        Unit
    }

    /**
     * Compass direction of a swipe, used by GestureListener to decide between expand and collapse.
     */
    enum class Direction {
        up,
        down,
        left,
        right;

        companion object {
            /**
             * Angles are in degrees with 0 pointing right and values rising counter-clockwise on
             * screen: [45,135) is up, [0,45) or [315,360) is right, [225,315) is down, and
             * everything else, [135,225), is left.
             */
            fun get(angle: Double): Direction {
                return when {
                    inRange(angle, 45f, 135f) -> up
                    inRange(angle, 0f, 45f) || inRange(angle, 315f, 360f) -> right
                    inRange(angle, 225f, 315f) -> down
                    else -> left
                }
            }

            /**
             * Lower bound inclusive, upper bound exclusive, so a boundary angle such as 45 falls
             * in exactly one range.
             */
            private fun inRange(angle: Double, init: Float, end: Float): Boolean =
                    angle >= init && angle < end
        }
    }

    /**
     * Turns flings into map resizing: a rightward fling runs expand and a leftward one runs
     * collapse, while vertical flings do nothing.
     */
    class GestureListener(private val expand: () -> Unit, private val collapse: () -> Unit) : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true marks the press as handled by the detector from its first event.
         */
        override fun onDown(e: MotionEvent?): Boolean {
            return true
        }

        /**
         * Uses only the start and end points of the fling; velocity does not affect the direction.
         */
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val direction = getDirection(e1.x, e1.y, e2.x, e2.y)
            return onSwipe(direction)
        }

        /**
         * Converts the two points to an angle in degrees and then to a Direction.
         */
        fun getDirection(x1: Float, y1: Float, x2: Float, y2: Float): Direction {
            val angle = getAngle(x1, y1, x2, y2)
            return Direction.get(angle)
        }


        /**
         * Screen y grows downward, so y1 minus y2 is used to make an upward swipe positive.
         */
        fun getAngle(x1: Float, y1: Float, x2: Float, y2: Float): Double {
            // Adding PI here and 180 after conversion adds a full turn in total, so the modulo
            // maps atan2's range into [0,360); for example a swipe straight up has atan2 90,
            // giving 90 plus 360 mod 360 equal to 90, and a swipe straight left has atan2 180,
            // giving 180.
            val rad = Math.atan2((y1 - y2).toDouble(), (x2 - x1).toDouble()) + Math.PI
            return (rad * 180 / Math.PI + 180) % 360
        }

        /**
         * Up and down are ignored, so only horizontal swipes change the map size.
         */
        fun onSwipe(direction: Direction): Boolean {
            when (direction) {
                Direction.left -> this.collapse()
                Direction.right -> this.expand()
                else -> {
                }
            }
            // Always reports the fling as not consumed, whichever direction was handled.
            return false
        }
    }

    /**
     * Created on first touch with this decorator's expand and collapse lambdas, which change the
     * map container's layout params.
     */
    val mDetector: GestureDetectorCompat by lazy { GestureDetectorCompat(mActivity, StoreDetailsDecorator.GestureListener(this.expand, this.collapse)) }

    /**
     * Binds the location button and forwards touches on the content layout to the gesture
     * detector.
     */
    private fun initBinding() {
        // Re-zooms to the route already drawn; if the search has not returned yet, or failed, the
        // lookup yields null and the tap does nothing.
        disposables.add(mFab.clicks().subscribe {
            val s = store
            val location = app.earth.latestLocation
            if (location != null) {
                // isWalkable is checked again with the current location, so if it now disagrees
                // with the choice made in initRoute, the other route type is looked up, is absent,
                // and the tap has no effect.
                if (store.isWalkable(location)) {
                    (mRouteOverlayMap[RouteType.WALK] as? WalkRouteOverlay)?.zoomToSpan()
                } else {
                    (mRouteOverlayMap[RouteType.DRIVE] as? DrivingRouteOverlay)?.zoomToSpan()
                }
            }
        })
        // Every touch event on the content layout is passed to the detector, which is how the
        // fling-driven expand and collapse are reached.
        disposables.add(mConstrainContent.touches().subscribe { mDetector.onTouchEvent(it) })
    }
}
