/*
 * Shows an event venue page whose body is laid out from a dynamic page configuration. onCreate
 * loads the venue for the intent's activityId and channel, then registers observers. When the
 * venue model arrives, onHomeWidgetChanged stores it, binds the header and lays out the page.
 * "BAG_CLICK" broadcasts record the row count and title, then request a product. The product that
 * comes back is either added to the cart directly or opened in a customization sheet, and
 * addCartCallback reports the result. The companion helpers take the activity as an argument and
 * read its binding and view models, so they run only after onCreate has set the binding.
 */
package com.jaldara.cn.ecommerce.ui.event

import com.jaldara.cn.ecommerce.base.BaseActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceAddCartBody
import com.jaldara.cn.ecommerce.common.model.ECommerceBasicVenue
import com.jaldara.cn.ecommerce.common.model.ECommerceHomeWidgetModelV2
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.common.model.Sku
import com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationFragment
import com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailActivity
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel
import com.jaldara.cn.services.provision.model.PageConfig
import app.progressoverlay.ProgressOverlay
import app.pay.view.ViewVisibilityUtils
import app.core.MainApplication
import ui.extensions.orFalse
import app.util3.DimensionUtils
import app.util3.onNoDoubleClick
import app.melrizo.IntentListener
import app.page.dynamic.DynamicPage
import app.ecommerce.util2.ECommerceTracker
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.databinding.ScrollableLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlin.math.min

@AndroidEntryPoint
class ECommerceEventActivity : Hilt_ECommerceEventActivity(), DynamicPage<Any>, ProgressOverlay {

  companion object {

    /**
     * Mutable and shared by every instance; onActivityResult passes this value as the product id
     * when it reloads.
     */
    var sharedIdKey: String = "id"

    /**
     * A scroll listener that recomputes every time it is called. It shows the up button once
     * scrollY reaches one screen height. It fades the header between transparent and white up to
     * threshold, and fades in the description text after IMAGE_WIDTH.
     */
    @JvmStatic
    private fun updateScrollAppearance(
      activity: ECommerceEventActivity,
      threshold: Int,
      view: NestedScrollView,
      scrollX: Int,
      scrollY: Int,
      oldScrollX: Int,
      oldScrollY: Int,
    ) {
      if (scrollY >= DimensionUtils.getScreenHeight()) {
        ViewVisibilityUtils.setVisibilityState(
          activity.binding.upButton,
          true
        )
      } else {
        ViewVisibilityUtils.setVisibilityState(
          activity.binding.upButton,
          false
        )
      }
      // Fade the app bar in and the round button backgrounds out while scrolling through the header
      if (scrollY <= threshold) {
        // Grows linearly from 0 at scrollY 0 to 255 at threshold. For threshold 300 and scrollY
        // 150: 255 - 150/300*255 = 127.5, so topAlpha is 127.
        val topAlpha = min(
          abs(255f - (threshold - scrollY).toFloat() / threshold * 255f),
          255f
        ).toInt()
        activity.binding.headerLayout.rootLayout.background.alpha = topAlpha
        // The button backgrounds take the opposite alpha. In the example above they get 128, so
        // they fade out as the bar fades in.
        activity.binding.headerLayout.bagButton.background.alpha =
          255 - activity.binding.headerLayout.rootLayout.background.alpha
        activity.binding.headerLayout.backButton.background.alpha =
          255 - activity.binding.headerLayout.rootLayout.background.alpha
        // The weight is background alpha / 255, blended from black to white. At scrollY 0 the
        // weight is 1 and the icon is white. At threshold the weight is 0 and the icon is black,
        // which matches the else branch below.
        DrawableCompat.setTint(
          activity.binding.headerLayout.backButton.drawable,
          activity.blendColor(
            activity.binding.headerLayout.backButton.background.alpha / 255f,
            Color.BLACK,
            Color.WHITE
          )
        )
        DrawableCompat.setTint(
          activity.binding.headerLayout.bagButton.drawable,
          activity.blendColor(
            activity.binding.headerLayout.bagButton.background.alpha / 255f,
            Color.BLACK,
            Color.WHITE
          )
        )
      } else {
        activity.binding.headerLayout.rootLayout.background.alpha = 255
        activity.binding.headerLayout.backButton.background.alpha = 0
        activity.binding.headerLayout.bagButton.background.alpha = 0
        DrawableCompat.setTint(
          activity.binding.headerLayout.backButton.drawable,
          Color.BLACK
        )
        DrawableCompat.setTint(
          activity.binding.headerLayout.bagButton.drawable,
          Color.BLACK
        )
      }
      if (scrollY <= ECommerceProductDetailActivity.IMAGE_WIDTH) {
        activity.binding.headerLayout.descriptionText.alpha = 0f
      } else {
        // Reaches full opacity after BOTTOM_BAR_HEIGHT more pixels. Halfway through that span the
        // alpha is 0.5.
        activity.binding.headerLayout.descriptionText.alpha = min(
          (scrollY - ECommerceProductDetailActivity.IMAGE_WIDTH).toFloat() / ECommerceProductDetailActivity.BOTTOM_BAR_HEIGHT,
          1.0f
        )
      }
    }

    @JvmStatic
    private fun onProductNotificationChanged(
      activity: ECommerceEventActivity,
      mCount: Int?,
    ) {
      activity.setNotificationCount(mCount, activity.binding.headerLayout.textEndProductNotification)
    }

    @JvmStatic
    private fun onHomeWidgetChanged(
      activity: ECommerceEventActivity,
      model: ECommerceHomeWidgetModelV2?,
    ) {
      activity.binding.dividerTop.visibility = View.GONE
      // Only a pageInfoData that is present and empty counts as empty. A null list with a non-null
      // model still goes through the layout branch.
      val isEmptyPage = model?.pageInfoData?.isEmpty() == true
      if (isEmptyPage) {
        activity.homeVenueViewModel.setErrorMessage("")
      } else if (model != null) {
        // homeModel must be assigned before getPageConfig runs, because reading the lateinit
        // property earlier throws.
        activity.homeModel = model
        activity.bindVenueHeader()
        activity.getPageConfig()
        activity.layoutPage()
      }
    }

    @JvmStatic
    private fun onProgressVisibilityChanged(
      activity: ECommerceEventActivity,
      it: Boolean?,
    ) {
      // A null loading value is treated as false and dismisses the overlay.
      if (true == it) {
        activity.showProgressOverlay(activity)
      } else {
        activity.dismissProgressOverlay(activity)
      }
    }

    @JvmStatic
    private fun onEventDoneChanged(
      activity: ECommerceEventActivity,
      errMsg: String?,
    ) = activity.binding.headerLayout.descriptionText.run {
      setText(R.string.e_commerce_event_done)
      alpha = 1.0f
      activity.binding.headerLayout.textEndProductNotification.visibility = View.INVISIBLE
      activity.binding.headerLayout.bagButton.visibility = View.INVISIBLE
      ViewVisibilityUtils.setVisibilityState(activity.binding.layoutEventDone, true)
    }

    @JvmStatic
    private fun onErrorMessage(
      activity: ECommerceEventActivity,
      errMsg: String?,
    ) {
      if (errMsg != null) {
        activity.showSnackBar(errMsg, false)
      }
    }

    @JvmStatic
    private fun onProductSelected(
      activity: ECommerceEventActivity,
      entry: ECommerceProduct?,
    ) {
      // Without a session the user is sent to sign-in, and nothing is added or opened.
      if (!MainApplication.getInstance().hasSessionToken()) {
        activity.goToSignInActivity(activity)
        return
      }
      // The quick add applies only to a single-SKU product whose first SKU has a minimum purchase
      // of at most 1; a missing minimum counts as 0. If that minimum is 2, the product falls
      // through to the customization sheet. The lambda adds quantity 1 once checkSku invokes it.
      if (entry?.isSingleSku == true && (entry.skuList?.firstOrNull()?.minPurchaseCount ?: 0) <= 1) {
        activity.productDetailViewModel.checkSku(
          type = 0,
          menuSkuId = entry.skuList?.firstOrNull()?.sku.orEmpty(),
          singleSku = true,
          method = {
            CartManager.addCart(
              ECommerceAddCartBody(
                listOf(Sku(menuSkuId = entry.skuList?.firstOrNull()?.sku, qty = 1, activityId = activity.activityId))
              ),
              activity::addCartCallback
            )
          }
        )
      } else if (entry != null) {
        // This writes the page's activityId onto the product object itself, before it is handed to
        // the fragment.
        entry.activityId = activity.activityId
        ECommerceCustomizationFragment.newInstance(
          entry,
          if (entry.isSkin.orFalse()) {
            // Skin products are marked as customizable and open in customization mode. All other
            // products open in add-to-bag mode.
            entry.canBeCustomized = 1
            "TYPE_CUSTOMIZATION"
          } else {
            "TYPE_ADD_BAG"
          },
          activity::addCartCallback
        ).show(
          activity.supportFragmentManager,
          "ECommerceCustomizationFragment"
        )
      }
    }
  }


  var basicVenue: ECommerceBasicVenue? = null

  /**
   * The tracked label of a commodity row by its number of items per row; any count other than 1,
   * 2 or 3 gets the last label (as on the pickup event page).
   */
  fun getRowLabel(num: Int): String {
    return when (num) {
      1 -> "一行一个"
      2 -> "一行二个"
      3 -> "一行三个"
      else -> "一行四个"
    }
  }
  /**
   * Set in onCreate; every helper that touches views needs it to be initialized first.
   */
  private lateinit var binding: ScrollableLayoutBinding
  private val homeVenueViewModel: ECommerceHomeVenueViewModel by viewModels()
  private val productDetailViewModel: ECommerceProductDetailViewModel by viewModels()

  /**
   * Assigned only by onHomeWidgetChanged; getPageConfig reads it.
   */
  private lateinit var homeModel: ECommerceHomeWidgetModelV2

  /**
   * onCreate sets it to a non-null string. bindVenueHeader sets it back to null for venueType 0,
   * and later cart adds and reloads then carry null.
   */
  var activityId: String? = null
  /**
   * Set by the last "BAG_CLICK" broadcast. addCartCallback uses it to pick the tracked row label.
   */
  var numColumns: Int = 1
  var titleText: String = ""

  override val commonProperty: CommonProperty = CommonProperty("EC_LAYOUT_COMPONENT")

  override fun onViewsCleared() {}


  /**
   * The view group returned as the page container.
   */
  override fun getContainer(): ViewGroup {
    return binding.containerView
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only a successful result for request code 255 reloads the product. The new productData value
    // then goes through onProductSelected again.
    if (resultCode == Activity.RESULT_OK && requestCode == 255) {
      productDetailViewModel.loadProductDetail(sharedIdKey, activityId)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Dependencies are set up before the layout is inflated. binding must exist before
    // initListener, initView and initObserve run.
    initDependencies()
    binding = DataBindingUtil.setContentView(this, R.layout.activity_ecommerce_event)
    binding.lifecycleOwner = this
    // A missing extra becomes "". An empty or absent channel falls back to "EC_APP".
    activityId = intent.getStringExtra("activityId").orEmpty()
    homeVenueViewModel.loadHomeVenue(
      activityId.orEmpty(),
      intent.getStringExtra("channel").takeUnless { it.isNullOrEmpty() } ?: "EC_APP"
    )
    initListener()
    attachLifecycleObserver()
    registerBagClickReceiver()
    initView()
    initObserve()
  }

  /**
   * Interpolates each ARGB channel linearly: weight 0 returns c1 and weight 1 returns c2. Blending
   * black to white at 0.5 gives 0 + 255 * 0.5 = 127 in each colour channel.
   */
  private fun blendColor(weight: Float, c1: Int, c2: Int): Int {
    val r1 = Color.red(c1)
    val b1 = Color.blue(c1)
    val g1 = Color.green(c1)
    val a1 = Color.alpha(c1)
    val r2 = Color.red(c2)
    val b2 = Color.blue(c2)
    val g2 = Color.green(c2)
    val a2 = Color.alpha(c2)
    val r = (r1 + (r2 - r1) * weight).toInt()
    val g = (g1 + (g2 - g1) * weight).toInt()
    val b = (b1 + (b2 - b1) * weight).toInt()
    val a = (a1 + (a2 - a1) * weight).toInt()
    return Color.argb(a, r, g, b)
  }

  private fun initListener() {
    binding.headerLayout.rootLayout.setBackgroundColor(Color.WHITE)
    // The bar starts as fully transparent white, and the scroll listener raises its alpha from
    // there.
    binding.headerLayout.rootLayout.background.alpha = 0
    // Integer division truncates first: an IMAGE_WIDTH of 100 gives 33 * 2 = 66.
    val secondThreshold = ECommerceProductDetailActivity.IMAGE_WIDTH / 3 * 2
    binding.scrollView.setOnScrollChangeListener(
      NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        updateScrollAppearance(this@ECommerceEventActivity, secondThreshold, v, scrollX, scrollY, oldScrollX, oldScrollY)
      }
    )
  }

  private fun initObserve() {
    homeVenueViewModel.loading.observe(this@ECommerceEventActivity, Observer {
      onProgressVisibilityChanged(this@ECommerceEventActivity, it)
    })
    homeVenueViewModel.errorMessage.observe(this@ECommerceEventActivity, Observer {
      // Every value from this LiveData, null included, switches the header to the event-done
      // state.
      onEventDoneChanged(this@ECommerceEventActivity, it)
    })
    productDetailViewModel.errorMessage.observe(this@ECommerceEventActivity, Observer {
      onErrorMessage(this@ECommerceEventActivity, it)
    })
    // A view model obtained through viewModels() can already hold a product, and observe would
    // re-deliver it immediately. Skipping that exact instance (identity, not equality) keeps it
    // from being added to the cart or opened again.
    val retainedProduct = productDetailViewModel.productData.value
    productDetailViewModel.productData.observe(this@ECommerceEventActivity, Observer {
      if (retainedProduct != null && it === retainedProduct) return@Observer
      onProductSelected(this@ECommerceEventActivity, it)
    })
    CartManager.lineQtyData.observe(this@ECommerceEventActivity, Observer {
      onProductNotificationChanged(this@ECommerceEventActivity, it)
    })
    homeVenueViewModel.homeVenue.observe(this@ECommerceEventActivity, Observer {
      onHomeWidgetChanged(this@ECommerceEventActivity, it)
    })
  }

  private fun initView() {
    binding.headerLayout.backButton.onNoDoubleClick { finish() }
    binding.upButton.onNoDoubleClick {
      binding.scrollView.smoothScrollTo(0, 0)
    }
    // The close button is kept invisible; bindVenueHeader only loads an image into it.
    binding.closeButton.visibility = View.INVISIBLE
    ViewVisibilityUtils.setVisibilityState(binding.headerLayout.bagButton, true)
    binding.headerLayout.bagButton.onNoDoubleClick {
      // Opening the cart requires a session. Without one the user goes to sign-in and no click is
      // tracked.
      if (!MainApplication.getInstance().hasSessionToken()) {
        this@ECommerceEventActivity.goToSignInActivity(this@ECommerceEventActivity)
        return@onNoDoubleClick
      }
      ECommerceTracker.trackFunctionEntryClick(
        activity = this@ECommerceEventActivity,
        store = ECommerceStore(),
        business = "EC_MOD"
      )
      this@ECommerceEventActivity.gotoCart(this@ECommerceEventActivity)
    }
  }

  private fun registerBagClickReceiver() {
    eventBus.register(
      actions = listOf("BAG_CLICK"),
      listener = object : IntentListener {
        override fun onIntent(intent: Intent) {
          // Defaults are 1 column and an empty title. The "id" extra may be null and is passed to
          // the load as it is.
          numColumns = intent.getIntExtra("nums", 1)
          titleText = intent.getStringExtra("simple-text-title") ?: ""
          productDetailViewModel.loadProductDetail(intent.getStringExtra("id"), activityId)
        }
      },
    )
  }

  /**
   * A null result means the add succeeded: it is tracked with the current product, venue and row
   * label, checkout is enabled, and a success snackbar is shown. A String result is shown as an
   * error without the icon. Any other value is ignored.
   */
  private fun addCartCallback(any: Any?) {
    if (null == any) {
      ECommerceTracker.trackAddToCart(
        this,
        productDetailViewModel.productData.value,
        basicVenue,
        getColumnLabel(numColumns),
        titleText
      )
      CartManager.checkoutEnabled.value = true
      showSnackBar(getString(R.string.e_commerce_addbag_success))
    } else if (any is String) {
      showSnackBar(any, false)
    }
  }

  fun showSnackBar(text: String, showSuccessIcon: Boolean = true, length: Int = Snackbar.LENGTH_SHORT) {
    val snackbar = Snackbar.make(binding.coordinatorLayout, text, length)
    // The transparent background lets the inflated layout supply the visible look.
    snackbar.view.setBackgroundColor(Color.TRANSPARENT)
    snackbar.show()
    // Replace the default snackbar content with the image/text layout
    val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
    val customView = LayoutInflater.from(snackbarLayout.context)
      .inflate(R.layout.image_text_snack_bar, snackbarLayout, false)
    if (showSuccessIcon) {
      // The success icon is only ever switched on here; if it is not requested, it keeps the
      // layout's own visibility.
      ViewVisibilityUtils.setVisibilityState(customView.findViewById<AppCompatImageView>(R.id.success_img), true)
    }
    customView.findViewById<TextView>(R.id.snackText).text = text
    // Index -1 appends the custom view after the snackbar's default children, filling the whole
    // layout.
    snackbarLayout.addView(
      customView,
      -1,
      ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    )
  }

  /**
   * Maps the count the same way as getRowLabel.
   */
  private fun getColumnLabel(columns: Int): String {
    return when (columns) {
      1 -> "一行一个"
      2 -> "一行二个"
      3 -> "一行三个"
      else -> "一行四个"
    }
  }

  override fun getPageConfig(): PageConfig {
    // Only the first page info entry is used. A missing or empty list yields a config with an
    // empty category, no page and no widgets.
    val pageInfoList = homeModel.pageInfoData
    val home = if (!pageInfoList.isNullOrEmpty() &&
      pageInfoList.getOrNull(0) != null) {
      PageConfig(
        category = pageInfoList.getOrNull(0)?.category.orEmpty(),
        page = pageInfoList.getOrNull(0)?.config?.data?.page,
        widgets = pageInfoList.getOrNull(0)?.config?.data?.widgets.orEmpty()
      )
    } else {
      null
    }
    return home ?: PageConfig(
      category = "",
      page = null,
      widgets = emptyList()
    )
  }

  /**
   * A null or non-positive count hides the badge; a count of 3 shows "3".
   */
  private fun setNotificationCount(mCount: Int?, view: AppCompatTextView) = if ((mCount ?: 0) > 0) {
    ViewVisibilityUtils.setVisibilityState(view, true)
    view.text = mCount.toString()
  } else {
    ViewVisibilityUtils.setVisibilityState(view, false)
  }

  fun bindVenueHeader() {
    // Reads the current LiveData value rather than homeModel. Called from onHomeWidgetChanged, the
    // two are the same model.
    val venuePage = homeVenueViewModel.homeVenue.value
    venuePage?.pageInfoData?.getOrNull(0)?.config?.data?.page?.basicVenue?.also {
      // The raw venue object is turned into its string form and parsed again by Gson. A field
      // missing from that JSON stays at its default.
      basicVenue = Gson().fromJson(it.toString(), ECommerceBasicVenue::class.java)
      if (basicVenue?.venueType == 0) {
        activityId = null
      }
      ECommerceTracker.trackPageView(
        activity = this,
        store = ECommerceStore(),
        venue = basicVenue,
        business = "EC_MOD"
      )
      binding.closeButton.scaleType = ImageView.ScaleType.FIT_XY
      Glide.with(this).load(basicVenue?.topBgCover).into(binding.closeButton)
      Glide.with(binding.backButton).load(basicVenue?.pureColorBgCover).into(binding.backButton)
      binding.tvTitle.text = basicVenue?.mainTitle
      if (!basicVenue?.mainTitleColor.isNullOrEmpty()) {
        // mainTitleColor must be a string Color.parseColor accepts, such as "#RRGGBB", otherwise
        // it throws IllegalArgumentException. The same holds for subTitleColor below.
        binding.tvTitle.setTextColor(Color.parseColor(basicVenue?.mainTitleColor))
      }
      binding.headerLayout.descriptionText.text = basicVenue?.mainTitle

      binding.subtitleView.text = basicVenue?.subTitle
      if (!basicVenue?.subTitleColor.isNullOrEmpty()) {
        binding.subtitleView.setTextColor(Color.parseColor(basicVenue?.subTitleColor))
      }
      // A venuePageIsValid of 0 shows the event-done layout. If there is also no main title, the
      // header shows the done text and hides the bag and its badge.
      ViewVisibilityUtils.setVisibilityState(binding.layoutEventDone, basicVenue?.venuePageIsValid == 0)
      if (basicVenue?.venuePageIsValid == 0 && basicVenue?.mainTitle.isNullOrEmpty()) {
        binding.headerLayout.descriptionText.setText(R.string.e_commerce_event_done)
        binding.headerLayout.textEndProductNotification.visibility = View.INVISIBLE
        binding.headerLayout.bagButton.visibility = View.INVISIBLE
      }
    }
    venuePage?.activityInfo?.also {
      // The rules button is visible only when isShowBtn is 1. Its click opens the document sheet
      // on the current base activity's fragment manager.
      val activityInfoVisible = it.isShowBtn == 1
      ViewVisibilityUtils.setVisibilityState(binding.titleView, activityInfoVisible)
      binding.titleView.text = it.activityRuleTitle
      binding.titleView.onNoDoubleClick {
        ECommerceInfoBottomSheetDialogFragment.create(it.activityDocTitle.orEmpty(), it.activityDocProvision.orEmpty())
          .show(MainApplication.getInstance().getCurrentBaseActivity()!!.supportFragmentManager, "star-earned-notice-fragment")
      }
    }
  }
}
