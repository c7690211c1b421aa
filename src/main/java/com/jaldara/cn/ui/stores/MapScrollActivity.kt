/*
 * Base activity for screens that show an AMap map under a two-state scrolling pager of stores. It
 * ties the sheet's scroll position to the map's scroll offset and zoom, passes touches on a
 * transparent placeholder through to the map, and relays location fixes. onCreate sets the layout,
 * map controller and adapter, then waits in nested post callbacks until the app bar and scroll
 * views have measured heights. Only then does it size the placeholders, map and pager and install
 * the scroll and state listeners. Subclasses supply the layout, the adapter and the hooks for
 * scroll, state, page and location changes.
 */
package com.jaldara.cn.ui.stores

import android.content.pm.PackageManager
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager
import android.view.View
import android.widget.ScrollView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.base.BaseMainActivity

/**
 * The activity registers itself as the pager's page-change listener and as the location listener,
 * so these overrides run on the main activity instance.
 */
abstract class MapScrollActivity : BaseMainActivity()
        , ActivityCompat.OnRequestPermissionsResultCallback
        , AMapLocationListener
        , ViewPager.OnPageChangeListener
{

    protected lateinit var pagerAdapter : ScrollPagerAdapter
    // Assigned only inside the appbar.post callback, so disableScroll or enableScroll called
    // before the first layout throws UninitializedPropertyAccessException.
    protected lateinit var clickThorughController : ClickThroughController
    protected lateinit var mMapController : MapController

    // These getters run findViewById on every access and cache nothing, so each read reflects the
    // current layout.
    protected val pager_view: MyViewPager
            get() = findViewById<MyViewPager>(R.id.storesViewPager)
    protected val pager_view_scroll: TwoStateScrollView
            get() = findViewById<TwoStateScrollView>(R.id.storesViewPager_scrollView)

    protected val map: AMap
        get() = findViewById<MapView>(R.id.map_view).map


    // True from the moment a drag starts settling until the pager goes idle, so onPageSelected can
    // tell a swipe from a programmatic page change.
    private var userScrollChange: Boolean = false
    private var previousState: Int = 0
    abstract fun onViewStateChange(state : TwoStateScrollView.State)
    abstract fun onStateChange(state : TwoStateScrollView.State)
    abstract fun initPreOnCreate()
    // When true and the adapter has items, the sheet scrolls to full 200 ms after its layout is
    // configured.
    protected var isInitialWithFullState = false

    // A lambda giving the extra app bar height in full state; the default returns 0, which makes
    // full and partial heights equal.
    protected var appbar_height_offset_in_full_state = {0}
    protected val appbar_height_in_partial_state : Int
        get() = appbar.height
    protected val appbar_height_in_full_state : Int
        get() = appbar.height + appbar_height_offset_in_full_state()
    // The visible height is the container scroll view's height minus the app bar, e.g. 1800 px
    // container with a 200 px bar gives 1600 px.
    protected val view_height_in_partial_state : Int
        get() = findViewById<ScrollView>(R.id.map_container_scroll_view).height - appbar_height_in_partial_state
    protected val view_height_in_full_state : Int
        get() = findViewById<ScrollView>(R.id.map_container_scroll_view).height - appbar_height_in_full_state
    protected val appbar: AppBarLayout
        get() = findViewById<View>(R.id.appbar_layout) as AppBarLayout
    protected val action_bar_placeholders: Array<View>
        get() = arrayOf(
                  findViewById<View>(R.id.action_bar_placeholder1)
                , findViewById<View>(R.id.action_bar_placeholder2)
        )
    protected val scrollState : TwoStateScrollView.State
        get() = findViewById<TwoStateScrollView>(R.id.storesViewPager_scrollView).state


    abstract fun getLayout() : Int
    abstract fun initPagerAdapter(viewPager: ViewPager) : ScrollPagerAdapter
    abstract fun onScroll(y: Int, scrollRange: Int)
    abstract fun onPageSelected(oldPosition: Int, newPosition: Int, state : TwoStateScrollView.State, userScrollChange : Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate but before setContentView, so subclasses can set fields such
        // as isInitialWithFullState before any view exists.
        initPreOnCreate()
        setContentView(getLayout())

        // map init
        mMapController = MapController(findViewById<MapView>(R.id.map_view))
        // MapView needs its lifecycle forwarded, starting here with the saved state and continuing
        // in onResume, onPause, onSaveInstanceState and onDestroy.
        mMapController.onCreate(savedInstanceState)

        pager_view.pageMargin = 0
        pagerAdapter = initPagerAdapter(pager_view)
        findViewById<MyViewPager>(R.id.storesViewPager).adapter = pagerAdapter
        findViewById<MyViewPager>(R.id.storesViewPager).addOnPageChangeListener(this)

        val transparent_height = Helper.dpToPx(200, resources)
        val partial_store_height = Helper.dpToPx(100, resources)

        appbar.bringToFront()
        // Posting defers the sizing until the app bar has been measured; heights read earlier
        // would be 0.
        appbar.post {
            // 设置 action bar placeholder 高度为 appbar 高度
            for (v in action_bar_placeholders) {
                v.layoutParams.height = appbar_height_in_partial_state
                v.requestLayout()
            }

            findViewById<ScrollView>(R.id.map_container_scroll_view).post {
                // 设置地图的大小, partial_state 时需要扣掉 appbar 和 store
                findViewById<MapView>(R.id.map_view).layoutParams.height = view_height_in_partial_state - partial_store_height
                findViewById<View>(R.id.map_container_scroll_view_dummy_placeholder)
                        .layoutParams.height = findViewById<ScrollView>(R.id.map_container_scroll_view).height
            } // map_container_scroll_view.post

            // Markers react to clicks only while the sheet is partial, when the map is the
            // uncovered part.
            mMapController.sharedVariables.markerManager.setIsMarkerOnClickEnabledGetter {
                pager_view_scroll.state == TwoStateScrollView.State.PARTIAL
            }
            // 通过透明 placeholder 把事件传递给地图
            clickThorughController =
                    ClickThroughController().setTransparentView(findViewById<View>(R.id.scroll_view_transparent_placeholder))
                                            .setTargetView(findViewById<MapView>(R.id.map_view))
                                            .setTransparentViewContainer(findViewById<TwoStateScrollView>(R.id.storesViewPager_scrollView))
                                            .setEventOffsetYGetter {
                                                - appbar_height_in_partial_state.toFloat() + findViewById<ScrollView>(R.id.map_container_scroll_view).scrollY
                                            }

            // Nested post so the placeholder and map sizes set above have been applied before the
            // pager heights are derived.
            pager_view_scroll.post {
                findViewById<View>(R.id.scroll_view_transparent_placeholder).layoutParams.height = view_height_in_partial_state - partial_store_height
                findViewById<View>(R.id.scroll_view_transparent_placeholder).requestLayout()

                pager_view.layoutParams.height = view_height_in_full_state
                pager_view.requestLayout()

                // 最大滚动范围 = full_state 内容高度 - partial_store_height
                pager_view_scroll.setMaxScrollRange(view_height_in_full_state - partial_store_height)
                // 设置 scroll_range, 0 => partial_state, scroll_range => full_state
                val scroll_range = view_height_in_full_state - transparent_height - partial_store_height
                pager_view_scroll.setScrollRange(scroll_range)
                // 地图根据 Scroll 滚动
                var lastY = 0
                // lastY skips repeated positions. Within range, the map container scrolls in
                // proportion to progress toward half the gap between the map and transparent-area
                // centres. With a 1300 px map and 600 px transparent area that gap is 350, so y =
                // 350 of 700 gives progress 0.5 and a scroll of 175. Past the range the map
                // follows y one to one: y = 800 gives 350 + 100 = 450. onScroll is reported only
                // within range.
                pager_view_scroll.onScrollListener = {y: Int, scroll_range: Int ->
                    if (lastY != y) {
                        lastY = y
                        val map_center_diff: Float = findViewById<MapView>(R.id.map_view).height.div(2f) - transparent_height.div(2f)
                        if (y <= scroll_range) {
                            val progress = y.toFloat() / scroll_range
                            findViewById<ScrollView>(R.id.map_container_scroll_view).scrollTo(0, (map_center_diff * progress).toInt())
                            pagerAdapter.onParentScrollChange(y, scroll_range)
                            if (findViewById<TwoStateScrollView>(R.id.storesViewPager_scrollView).viewState == TwoStateScrollView.State.FULL) {
                                // Starting from FULL the zoom is driven by 1 − progress, and
                                // starting from PARTIAL by progress, so the animation runs the
                                // same way whichever end the drag began from.
                                mMapController.onScrollZoomAnimation(1f - progress)
                            }
                            if (findViewById<TwoStateScrollView>(R.id.storesViewPager_scrollView).viewState == TwoStateScrollView.State.PARTIAL) {
                                mMapController.onScrollZoomAnimation(progress)
                            }
                            this.onScroll(y, scroll_range)
                        } else {
                            findViewById<ScrollView>(R.id.map_container_scroll_view).scrollTo(0, map_center_diff.toInt() + y - scroll_range)
                        }
                    }
                }

                mMapController.sharedVariables.targetZoom = MapController.STORE_DETAIL_ZOOM_LEVEL
                pager_view_scroll.onViewStateChangeListener = this::onViewStateChange
                // Swiping between pages is allowed only in partial state, and any state change
                // closes open marker info windows.
                pager_view_scroll.onStateChangeListener = {
                    onStateChange(it)

                    // when state != partial, disable pager_view swipe.
                    pager_view.swipe_enabled = it == TwoStateScrollView.State.PARTIAL
                    mMapController.sharedVariables.markerManager.closeAllInfoWindow()
                }
                // The listener does not fire for the page already current when the adapter is
                // attached, so the hook is invoked here once by hand.
                pager_view.post{
                    // 对初始页面手动触发 onPageSelected
                    onPageSelected(pager_view.currentItem)
                }

                if (!pagerAdapter.isEmpty && isInitialWithFullState) {
                    pager_view_scroll.postDelayed({
                        pager_view_scroll.scrollToFull()
                    }, 200L)
                }
            } // pager_view_scroll.post
        } // appbar.post

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    private var page_position: Int = -1
    // page_position starts at −1, so the first selection reports −1 as the old position. The
    // adapter is always notified, but the subclass hook runs only when the adapter has items.
    override fun onPageSelected(position: Int) {
        pagerAdapter.onPageSelected(position)
        val old_page_position = page_position
        page_position = position
        if (!pagerAdapter.isEmpty) {
            onPageSelected(old_page_position, position, pager_view_scroll.state, userScrollChange)
        }
    }

    // DRAGGING→SETTLING marks a user swipe and SETTLING→IDLE clears it; other transitions keep the
    // flag and only update previousState.
    override fun onPageScrollStateChanged(state: Int) {
        if (previousState == ViewPager.SCROLL_STATE_DRAGGING
            && state == ViewPager.SCROLL_STATE_SETTLING )
            userScrollChange = true
        else if (previousState == ViewPager.SCROLL_STATE_SETTLING
            && state == ViewPager.SCROLL_STATE_IDLE )
            userScrollChange = false

        previousState = state

    }

    override fun onStart() {
        super.onStart()
        // Location updates start from the second block passed to ensureLocationPermissions; the
        // first block does nothing.
        ensureLocationPermissions({ }) {
            locClient.setLocationListener(this)
            locClient.startLocation()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart so location updates stop whenever the activity is not visible.
        locClient.unRegisterLocationListener(this)
        locClient.stopLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapController.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mMapController.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapController.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapController.onSaveInstanceState(outState)
    }

    var latestLocation : AMapLocation? = null
    // Null until the first successful fix, because latestLocation is set only in
    // onLocationChanged.
    val latestLatLng : LatLng?
    get() { return if (latestLocation == null) null else LatLng(latestLocation!!.latitude, latestLocation!!.longitude) }

    // Scrolling is turned on and off through the click-through controller's container rather than
    // on the scroll view directly.
    fun disableScroll() {
        clickThorughController.enableContainer(false)
    }
    fun enableScroll() {
        clickThorughController.enableContainer(true)
    }

    /**
     * Parent can get notified when location changed
     **/
    var onLocationChangeListener : (AMapLocation?, AMapLocation) -> Unit = { _, _ -> }

    // Only fixes with LOCATION_SUCCESS are stored. The previous fix is passed as the old location
    // to both the listener and the abstract hook, and it is null for the first fix. Failed fixes
    // are logged with their code and info, and location may be null there.
    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            val byPassLocation = latestLocation
            latestLocation = location

            mMapController.onLocationChanged(location)

            onLocationChangeListener(byPassLocation, location)
            onLocationChanged(byPassLocation, location)
        } else {
            e("定位失败, ${location?.errorCode}, ${location?.errorInfo}")
        }
    }

    // Back from full state collapses the sheet to partial instead of leaving the activity.
    override fun onBackPressed() {
        if (findViewById<TwoStateScrollView>(R.id.storesViewPager_scrollView).state == TwoStateScrollView.State.FULL) {
            findViewById<TwoStateScrollView>(R.id.storesViewPager_scrollView).changeState(TwoStateScrollView.State.PARTIAL)
        } else {
            super.onBackPressed()
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode) {
            StarbucksApplication.DANGEROUS_PERMISSIONS_REQUEST_CODE -> {
                // Location starts only if the result count matches LOCATION_PERMISSIONS and every
                // entry is PERMISSION_GRANTED; any denial leaves the client stopped.
                if (grantResults.size == StarbucksApplication.LOCATION_PERMISSIONS.size
                     && grantResults.filter{it != PackageManager.PERMISSION_GRANTED}.isEmpty()) {
                    locClient.setLocationListener(this)
                    locClient.startLocation()
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    // Receives null as oldLocation for the first successful fix.
    abstract fun onLocationChanged(oldLocation: AMapLocation?, newLocation: AMapLocation)
}
