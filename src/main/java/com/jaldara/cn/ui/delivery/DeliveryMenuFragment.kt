/*
 * Shows the delivery menu for the selected store as a vertical list of subcategories, with a
 * sticky header that follows the item at the top of the list. onCreateView binds the layout and
 * registers the fragment as the view model's navigator. onViewCreated then wires the list,
 * pull-to-refresh, the settings button and the cart listener, and subscribes to view-model and
 * app.earth LiveData. Category data flows from vm.categories into the adapter, and cart changes
 * flow through mCartListener into vm.updateSubCategoryNumber. mBinding must be assigned before
 * anything touches the lazy adapter, because the adapter's constructor reads
 * mBinding.recyclerMenu.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.model.delivery.ShoppingCart
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.getCanCnyAnnouncementShow
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.databinding.FragmentDeliveryMenuBinding
import com.jaldara.cn.ui.view.StickyDecoration
import com.jaldara.cn.ui.view.StickyListener
import io.reactivex.functions.Consumer
import javax.inject.Inject

class DeliveryMenuFragment : BaseFragment(), DeliveryMenuViewModel.Navigator {

  private lateinit var mBinding: FragmentDeliveryMenuBinding

  @Inject
  lateinit var dataManager: DataManager

  @Inject
  lateinit var factory: NewViewModelFactory

  /**
   * Built on first access through the injected factory and scoped to this fragment, so factory
   * must already be injected by then.
   */
  val vm: DeliveryMenuViewModel by lazy {
    ViewModelProviders
      .of(this, factory)
      .get(DeliveryMenuViewModel::class.java)
  }

  /**
   * The cast throws ClassCastException if the fragment is hosted by any other activity type.
   */
  private val mActivity: DeliveryActivity by lazy { activity as DeliveryActivity }

  private val mAdapter: DeliveryMenuCategoryAdapter by lazy {
    // Lazily created, so the first access must come after onCreateView has set mBinding; it shares
    // mLayoutManager with the list.
    DeliveryMenuCategoryAdapter(mActivity, this, mBinding.recyclerMenu, mLayoutManager, dataManager)
  }

  private val mLayoutManager by lazy {
    LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    sendGaScreenName("Delivery - Menu")
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_menu, container, false)

    mBinding.lifecycleOwner = viewLifecycleOwner
    mBinding.bindNoGeolocation.lifecycleOwner = viewLifecycleOwner
    mBinding.bindOutOfRange.lifecycleOwner = viewLifecycleOwner
    vm.navigator = this
    mBinding.vm = vm
    mBinding.frag = this
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    initView()
    initObservers()
  }

  override fun onStart() {
    super.onStart()
    val storeId = app.earth.selectedDeliveryStore.value?.id
    // Reloads only when a store is selected and the adapter is empty, so returning to a populated
    // menu does not refetch.
    if (storeId != null && isMissingDataInAdapters()) {
      refresh(storeId)
    }
  }

  override fun onResume() {
    super.onResume()
    // Re-checked on every resume, so the banner reflects geolocation changes made in the settings
    // screen that buttonNoGeolocation opens.
    mBinding.bindNoGeolocation.constraintNoGeolocation.isVisible(!app.earth.hasGeolocation(mActivity))
  }

  /**
   * Checks the view model's list, while isMissingDataInAdapters checks what the adapter currently
   * holds; the two can differ between a fetch and setData.
   */
  fun isMissingData() = vm.categories.value.orEmpty().isEmpty()

  fun isMissingDataInAdapters() = mAdapter.itemCount == 0

  fun refresh(id: String) = vm.refreshMenu(id)

  private fun renderSubcategory(position: Int) {
    mAdapter.getData(position)?.run {
      // For a subcategory with 3 products the header reads "name (3)".
      mBinding.stickyHeaderTextSubcategoryName.text = "$name (${products.size})"
      mAdapter.renderNumber(
        this@DeliveryMenuFragment,
        position,
        mBinding.stickyHeaderTextSubcategoryNotification
      )
      // When the item's product list is off screen, the text and count are still updated but the
      // header toggle is not rendered.
      val recyclerProducts = getProductListView(position) ?: return
      mAdapter.renderHeader(
        onDestroyDisposables,
        mBinding.stickyHeader,
        mBinding.stickyHeaderImgToggle,
        recyclerProducts,
        this,
        position
      )
    }
  }

  // Returns the product list of the item at the given position only while that item is visible
  private fun getProductListView(position: Int): RecyclerView? {
    val first = mLayoutManager.findFirstVisibleItemPosition()
    val last = mLayoutManager.findLastVisibleItemPosition()
    if (first > position || last < position) return null
    return mLayoutManager.findViewByPosition(position)?.findViewById<RecyclerView>(R.id.recycler_products)
  }

  private fun initView() {
    mBinding.recyclerMenu.apply {
      adapter = mAdapter
      setHasFixedSize(false)
      layoutManager = mLayoutManager
      addItemDecoration(
        StickyDecoration(
          mBinding.stickyHeader,
          STICKY_BAR_HEIGHT,
          object : StickyListener {
            override fun onPreMeasure(position: Int): Boolean {
              // True when the adapter reports the item as not expanded.
              return !mAdapter.getToggleExpand(position)
            }

            override fun onMeasure(position: Int): Int {
              val data = mAdapter.getData(position)
              // Items with a category are offset by 48dp; other items get no offset.
              return if (data?.category != null) {
                DISTANCE_FROM_ITEM_TOP_TO_STICKY_BAR
              } else {
                0
              }
            }

            override fun onRender(position: Int) = renderSubcategory(position)

            override fun onUpdate(top: Int) {
              val lp = mBinding.stickyBaseline.layoutParams as ConstraintLayout.LayoutParams
              // The baseline sits one bar height below the reported top, so with a top of -10 px
              // it lands at the bar height minus 10 px.
              lp.topMargin = STICKY_BAR_HEIGHT + top
              mBinding.stickyBaseline.layoutParams = lp
            }
          }
        )
      )
    }

    // SwipeToRefresh
    mBinding.refresher.setColorSchemeResources(R.color.apron_green)
    onDestroyDisposables.add(
      RxSwipeRefreshLayout.refreshes(mBinding.refresher).map(VoidToUnit)
        .subscribe(object : Consumer<Unit> {
          override fun accept(t: Unit) {
            // When out of range, a new store list is fetched from the saved address, else from
            // fakePoiItem's coordinates, else the address list is reloaded. When in range, the
            // selected store's menu is reloaded first, and the same fallbacks follow.
            if (app.earth.isOutOfDeliveryRange.value  == true) {
              if (app.earth.selectedDeliveryAddress.value != null) {
                app.earth.selectedDeliveryAddress.value?.let {
                  app.earth.refreshDeliveryStoreList(it.latitude.toString(), it.longitude.toString())
                }
              } else if (app.earth.fakePoiItem.value != null) {
                app.earth.fakePoiItem.value?.let {
                  app.earth.refreshDeliveryStoreList(it.latLonPoint.latitude.toString(), it.latLonPoint.longitude.toString())
                }
              } else {
                app.earth.refreshDeliveryAddressList()
              }
            } else {
              if (app.earth.selectedDeliveryStore.value != null) {
                app.earth.selectedDeliveryStore.value?.run {
                  vm.refreshMenu(id)
                }
              } else if (app.earth.selectedDeliveryAddress.value != null) {
                app.earth.selectedDeliveryAddress.value?.let {
                  app.earth.refreshDeliveryStoreList(it.latitude.toString(), it.longitude.toString())
                }
              } else if (app.earth.fakePoiItem.value != null) {
                app.earth.fakePoiItem.value?.let {
                  app.earth.refreshDeliveryStoreList(it.latLonPoint.latitude.toString(), it.latLonPoint.longitude.toString())
                }
              } else {
                app.earth.refreshDeliveryAddressList()
              }
            }

            // The spinner stops right after dispatch; the progress overlay driven by
            // vm.isRefreshing covers any loading that continues.
            mBinding.refresher.isRefreshing = false

            SoundUtil.playSound(1)
          }
        })
    )

    // SetAppSettings
    onDestroyDisposables.add(
      RxView.clicks(mBinding.bindNoGeolocation.buttonNoGeolocation)
        .map(VoidToUnit)
        .subscribe(object : Consumer<Unit> {
          override fun accept(t: Unit) {
            sendGaEvent(GaEnum.location_services_error_tap_to_enable_location_services)
            DeliveryLocationOffDialogFragment.openAppSettings(mActivity, app)
          }
        })
    )

    // From here on, every cart change reaches mCartListener, which recomputes the subcategory
    // counts.
    ShoppingCartManager.addListener(mCartListener)
  }

  private fun initObservers() {
    vm.isRefreshing.observe(viewLifecycleOwner, Observer { isRefreshing ->
      if (isRefreshing == true) {
        // Guards against opening a second overlay while one is already showing.
        if (!mActivity.isProgressOverlayShowing(mActivity)) {
          mActivity.showProgressOverlay(mActivity)
        }
      } else {
        mActivity.dismissProgressOverlay(mActivity)
      }
    })

    // Observed with the view lifecycle as owner, so updates arrive only while this fragment's view
    // exists.
    vm.categories.observe(viewLifecycleOwner, Observer {
      // A null list clears the adapter. Each emission logs one event per unavailable product, so
      // repeated emissions log them again.
      if (it != null) {
        mAdapter.setData(it)
        it.forEach { subCategory ->
          subCategory.products.forEach { product ->
            if (!product.stockAvailable()) {
              sendGaEvent(GaEnum.product_unavailable_product_name(product.name))
            }
          }
        }
      } else {
        mAdapter.setData(listOf())
      }
      // Runs after every data change because the fresh adapter data carries no cart counts until
      // the view model recomputes them.
      vm.updateSubCategoryNumber(cart = ShoppingCartManager.getCart())
    })

    // Refresh failure
    vm.refreshMenuFailure.observe(viewLifecycleOwner, Observer {

      d("menu screen is refreshing")

    })

    // showOutOfDeliveryRange
    app.earth.isOutOfDeliveryRange.observe(viewLifecycleOwner, Observer {

      // The emission hides or shows the out-of-range banner; clearData then runs for true and
      // false alike.
      mBinding.bindOutOfRange.constraintOutOfRange.isVisible(it == true)

      vm.clearData()
    })

    app.earth.deliveryAddressList.observe(viewLifecycleOwner, Observer {
      // The banner is refreshed whenever the address list changes, not only on resume.
      mBinding.bindNoGeolocation.constraintNoGeolocation.isVisible(!app.earth.hasGeolocation(mActivity))
    })
  }

  fun scrollToCategory(name: String) {
    // Passes the adapter's position straight through and leaves a 20 px gap from the top.
    mLayoutManager.scrollToPositionWithOffset(mAdapter.getCategoryPositionByName(name), 20)
  }

  override fun showDeliveryCommitment() {
    val activity = activity ?: return
    // The announcement dialog replaces the commitment dialog whenever the flag allows it.
    if (app.getCanCnyAnnouncementShow()) {
      DeliveryCnyAnnouncementDialogFragment.showOnly(activity.supportFragmentManager)
    } else {
      val fragment = DeliveryCommitmentFragment.newInstance()
      fragment.show(activity.supportFragmentManager, "delivery-commitment")
    }
  }

  private val mCartListener = object : ShoppingCartManager.OnCartChangedListener {
    override fun onCartChanged(cart: ShoppingCart?) {
      // The cart may be null; it is passed to the view model unchanged.
      vm.updateSubCategoryNumber(cart = cart)
    }
  }

  interface AddProuctToCartByIdListener {
    fun onAddProuctToCartByIdSuccess()
    fun onAddProuctToCartByIdFailure(err: Throwable)
    fun onShowCustomizationScreen(product: Product)
  }

  companion object {

    /**
     * Converted once, when the companion object loads; StickyDecoration and onUpdate both use this
     * pixel height.
     */
    val STICKY_BAR_HEIGHT = UiUtil.dpToPx(44)

    val DISTANCE_FROM_ITEM_TOP_TO_STICKY_BAR = UiUtil.dpToPx(48)

    @JvmStatic
    fun newInstance(): DeliveryMenuFragment =
      DeliveryMenuFragment()

  }

}
