/*
 * Shows shipment tracking for one order. The order code from the launching intent goes to the view
 * model, and when its express info arrives each package gets a page in a ViewPager2, with tabs
 * only when there are several. Selecting a page clears the map and draws that package's markers
 * and a curved arc between them, then fits the camera to both ends and the arc's middle point. The
 * activity forwards its lifecycle callbacks to the map view and keeps the last received info in a
 * field so page callbacks can read it, while a progress overlay follows the view model's loading
 * flag.
 */
package com.jaldara.cn.ecommerce.ui.express

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.util3.DimensionUtils
import app.util3.onNoDoubleClick
import app.ecommerce.databinding.AbstractProductBinding
import app.ecommerce.databinding.MapBinding
import app.progressoverlay.ProgressOverlay
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.ArcOptions
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceExpressInfoResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceExpressPackage
import kotlin.math.sin
import kotlinx.android.synthetic.main.layout_e_commerce_express.*
import kotlinx.android.synthetic.main.layout_e_commerce_express.view.*

class ECommerceExpressActivity : Hilt_ECommerceExpressActivity(), ProgressOverlay {

  private lateinit var binding: MapBinding
  private val viewModel by viewModels<ECommerceExpressViewModel>()
  // Starts as an empty response and is replaced on each non-null emission; drawRoute reads
  // packages from it by page index, so it must hold the same list that built the pages.
  private var expressInfo: ECommerceExpressInfoResponse = ECommerceExpressInfoResponse()


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTransparentStatusBar()
    binding = DataBindingUtil.setContentView<MapBinding>(this, R.layout.layout_e_commerce_express).apply {
      this.lifecycleOwner = this@ECommerceExpressActivity
    }

    // The map view gets onCreate with the saved state before its map is used; the overrides below
    // forward resume, pause and destroy the same way.
    this.mapview.onCreate(savedInstanceState)

    viewModel.apply {
      // Without an ORDER_CODE extra no request is made and only the back button works.
      intent?.getStringExtra("ORDER_CODE")?.let { orderCode ->
        getExpressInfo(orderCode)
      }
    }

    setupBackButton()
    initObserver()
  }

  override fun onResume() {
    super.onResume()
    this.mapview.onResume()
  }

  override fun onPause() {
    this.mapview.onPause()
    super.onPause()
  }

  override fun onDestroy() {
    this.mapview.onDestroy()
    super.onDestroy()
  }

  private fun setupBackButton() {
    binding.backButton.onNoDoubleClick {
      finish()
    }
  }

  // Nothing is drawn if packages or the entry's map information is null; a null coordinate becomes
  // 0.0, and the first value of each pair is passed as latitude.
  private fun drawRoute(expressInfo: ECommerceExpressInfoResponse, index: Int, size: Int) {
    expressInfo.packages?.get(index)?.mapInformation?.apply {
      val origin = LatLng(originDimension?.toDouble()?:0.0, originLongitude?.toDouble()?:0.0)
      val destination = LatLng(desDimension?.toDouble()?:0.0, desLongitude?.toDouble()?:0.0)
      val latLng = ArrayList<LatLng>()
      latLng.add(origin)
      latLng.add(destination)

      val binding = DataBindingUtil.inflate<AbstractProductBinding>(LayoutInflater.from(
              this@ECommerceExpressActivity),
              R.layout.layout_service_time, mapview, false)
      // With several packages the marker shows the package name and the arrival time in the title;
      // with one, only the subtitle carries the arrival time. INVISIBLE keeps the hidden views'
      // space in the marker.
      if (size > 1) {
        binding.priceText.apply {
          text = packageName
          visibility = View.VISIBLE
        }
        binding.titleText.apply {
          text = resources.getString(R.string.e_commerce_arrivetime, arrivalTime?:"")
          visibility = View.VISIBLE
        }
        binding.subtitleText.visibility = View.INVISIBLE
      }else {
        binding.priceText.visibility = View.INVISIBLE
        binding.titleText.visibility = View.INVISIBLE
        binding.subtitleText.apply {
          visibility = View.VISIBLE
          text = resources.getString(R.string.e_commerce_arrivetime, arrivalTime?:"")
        }
      }

      val desMarker = MarkerOptions()
      desMarker.position(destination)
      // The inflated layout is never attached to the map view; fromView renders it into the
      // destination marker's image.
      desMarker.icon(BitmapDescriptorFactory.fromView(binding.root))
      val originMarker = MarkerOptions()
      originMarker.position(origin)
      originMarker.icon(BitmapDescriptorFactory.fromBitmap(
              BitmapFactory.decodeResource(resources, R.drawable.map_icon_send)
      ))

      val markers = arrayListOf(desMarker, originMarker)
      val aMap = mapview.map
      aMap.apply {
        isTrafficEnabled = true
        mapType = AMap.MAP_TYPE_NORMAL
        uiSettings.isZoomControlsEnabled = false
        // The false argument adds the markers without moving the camera, which is fitted
        // explicitly below.
        addMarkers(markers, false)
        val builder = LatLngBounds.Builder()
        // Including the arc's middle point keeps the curve's bulge inside the bounds; 420 is the
        // padding passed to newLatLngBounds.
        builder.include(origin).include(calculateArcMidpoint(origin, destination)).include(destination)
        moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 420))
        addArc(ArcOptions().point(origin, calculateArcMidpoint(origin, destination), destination)
                .strokeWidth(DimensionUtils.dp(6).toFloat())
                .strokeColor(Color.parseColor("#00A862")))
      }
      // Runs 100 ms later, after the camera move above has been issued.
      mapview.postDelayed({
        // Map center at the horizontal middle, 162dp from the top
        windowManager?.defaultDisplay?.apply {
          aMap.setPointToCenter(width / 2, DimensionUtils.dp(162))
        }
      }, 100)
    }
  }


  fun initObserver() {
    viewModel.apply {
      loading.observe(this@ECommerceExpressActivity) {
        if (it) {
          showProgressOverlay(this@ECommerceExpressActivity)
        } else {
          dismissProgressOverlay(this@ECommerceExpressActivity)
        }
      }
      // Null emissions are ignored. Null packages leave the pager hidden, and an empty list shows
      // it with no pages.
      expressInfo.observe(this@ECommerceExpressActivity) {
        it?.let { info ->
          this@ECommerceExpressActivity.expressInfo = info
          info.packages?.let {
            binding.multibag.visibility = View.VISIBLE
            setupParcelPages(it)
          }
        }
      }
    }
  }

  private fun setupParcelPages(packages: List<ECommerceExpressPackage>) {
    val fragmentList = ArrayList<ECommerceParcelFragment>()
    val titleList = ArrayList<String>()
    // Only untitled packages get the parcel string with a 1-based number appended, since the elvis
    // binds looser than the plus.
    packages.forEachIndexed { index, parcel ->
      titleList.add(parcel.packageName ?: resources.getString(R.string.e_commerce_parcel) + (index + 1))
      fragmentList.add(ECommerceParcelFragment.newInstance(parcel, packages.size))
    }
    vp2.adapter = ParcelPagerAdapter(fragmentList, this)
    // Each selection clears every overlay on the map before drawing the selected package, so only
    // one route shows at a time.
    vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        mapview.map.clear()
        drawRoute(expressInfo, position, packages.size)
      }
    })
    // For a single package the tab strip is hidden and no mediator is attached; otherwise the 8dp
    // margin is converted to pixels first.
    if (packages.size > 1) {
      adjustTabLayout(binding.multibag.tab, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources?.displayMetrics).toInt()); TabLayoutMediator(tab, vp2) { tab: TabLayout.Tab, position: Int -> tab.text = titleList[position] }.attach()
    } else {
      binding.multibag.tab.visibility = View.GONE
    }
  }

  // Hands out the prebuilt fragments by position, so the item count equals the list size.
  class ParcelPagerAdapter(private val list: List<ECommerceParcelFragment>, activity: ECommerceExpressActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
      return list.size
    }

    override fun createFragment(position: Int): Fragment {
      return list[position]
    }

  }

  // Computes the middle point of the arc drawn between the two ends
  private fun calculateArcMidpoint(latLng1: LatLng, latLng2: LatLng): LatLng {
    //获取经纬度
    var lon1 = latLng1.longitude
    var lon2 = latLng2.longitude
    var lat1 = latLng1.latitude
    var lat2 = latLng2.latitude
    // When the longitudes are more than 180 degrees apart and the smaller is negative, it is
    // shifted by 360 so the midpoint falls across the antimeridian, e.g. 170 and -170 become 170
    // and 190.
    if (lon2 > lon1) {
      if (lon2 - lon1 > 180 && lon1 < 0) {
        lon1 += 360.toDouble()
      }
    }
    if (lon1 > lon2) {
      if (lon1 - lon2 > 180 && lon2 < 0) {
        lon2 += 360.toDouble()
      }
    }

    // AngDist is the signed chord length in degrees and pregree its angle: equal latitudes give
    // angle 0, equal longitudes a right angle, and two identical points return the first point.
    // Otherwise atan gives the slope angle, and dividing by its sine yields a length whose sign
    // restores the direction.
    var AngDist = 0.0
    var pregree = 0.0
    if (lat2 == lat1) {
      //说明经度不同
      AngDist = lon2 - lon1
    } else if (lon1 == lon2) {
      //说明纬度不同
      pregree = Math.PI / 2
      AngDist = lat2 - lat1
    } else {
      val DHeight = lat2 - lat1
      val DWidth = lon2 - lon1
      pregree = Math.atan(DHeight / DWidth)
      AngDist = DHeight / sin(pregree)
    }
    //新的角度
    val newPregree = pregree + Math.PI * 0.2
    val dbXMid = lon1 + 0.5 * AngDist * Math.cos(newPregree)
    val dbYMid = lat1 + 0.5 * AngDist * Math.sin(newPregree)
    return LatLng(dbYMid, dbXMid)
  }

  /**
   * 自定义 tabLayout 的宽度，以达到自己想要的效果
   */
  fun adjustTabLayout(tabLayout: TabLayout, margin: Int) {
    // Posted so the tabs have been laid out before their widths are read.
    tabLayout.post(java.lang.Runnable { adjustTabPadding(tabLayout, margin) })
  }

  // Takes the first child of the TabLayout as the tab strip and reads each tab view's private
  // mTextView field through reflection. Each tab then gets zero padding, the text's width and the
  // given margin on both sides. A missing field or denied access is printed and ends the loop for
  // the remaining tabs.
  private fun adjustTabPadding(tabLayout: TabLayout, margin: Int) {
    try {
      val mTabStrip = tabLayout.getChildAt(0) as LinearLayout
      val childCount = mTabStrip.childCount
      if (childCount > 0) {
        for (i in 0 until childCount) {
          val view: View = mTabStrip.getChildAt(i)
          val mTextViewField = view.javaClass.getDeclaredField("mTextView")
          mTextViewField.setAccessible(true)
          val mTextView = mTextViewField.get(view) as TextView
          view.setPadding(0, 0, 0, 0)
          var width: Int = mTextView.getWidth()
          if (width == 0) {
            // A zero width means the text is not laid out yet; measure with unspecified specs
            // reports its natural width.
            mTextView.measure(0, 0)
            width = mTextView.getMeasuredWidth()
          }
          val params: LinearLayout.LayoutParams = view.layoutParams as LinearLayout.LayoutParams
          params.width = width
          params.leftMargin = margin
          params.rightMargin = margin
          view.setLayoutParams(params)
          view.invalidate()
        }
      }
    } catch (e: NoSuchFieldException) {
      e.printStackTrace()
    } catch (e: IllegalAccessException) {
      e.printStackTrace()
    }
  }
}
