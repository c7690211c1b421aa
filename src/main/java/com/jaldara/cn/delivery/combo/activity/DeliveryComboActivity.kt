/*
 * Hosts the combo-building screen: it pages through a combo's required product groups, keeps a
 * cart fragment beside them, and returns the built combo to the caller as an activity result.
 * launchActivity writes the intent extras that the lazy properties and onCreate read back, and
 * onCreate hands them to the view model before the pager adapter is created. The user's actions
 * (page changes, add, back, delete, cart button) go through the view model, which supplies the
 * cart contents, the completeness flags and the group indexes the UI acts on. Every exit path goes
 * through finish, which sends a page-exit analytics event.
 */
package com.jaldara.cn.delivery.combo.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.combo.fragment.DeliveryComboCartFragment
import com.jaldara.cn.delivery.combo.fragment.DeliveryComboMenuFragment
import com.jaldara.cn.delivery.combo.fragment.DeliveryOptionalComboMenuFragment
import com.jaldara.cn.delivery.combo.model.DeliveryComboCartProduct
import com.jaldara.cn.delivery.combo.vm.DeliveryComboViewModel
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.model.BuryPointData
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.AddedProductInfo
import app.delivery.combo.adapter.ComboGroupPagerAdapter
import app.analytics.mod.ModAnalytics
import app.analytics.tracking.AnalyticsContext
import app.shoppingbag.viewmodel.PopupDialog
import app.drarovan.databinding.DialogCustomListBinding
import app.delivery.binding2.DeliveryProductBinding3
import app.common.request.BoundViewHolder
import app.common.request.InfoDialogs
import app.common.request.createViewBindingAdapter
import o.x.a.p0.f.srkittext.SrKitStatusText
import app.util2.getLocalizedString
import app.util2.startForResultFromActivity
import app.util2.toBooleanOrFalse
import kotlinx.coroutines.launch

@NBSInstrumented
open class DeliveryComboActivity : Hilt_DeliveryComboActivity(), AnalyticsContext {

  /**
   * Read on first access from the extra that launchActivity writes; null when the caller passed
   * none, and then menu_level1 in trackComboView is sent empty.
   */
  val buryPointData: BuryPointData? by lazy { intent.getParcelableExtra<BuryPointData>("intent_navigator_bury_point") }

  /**
   * The extra key contains a space and must match the key written in launchActivity exactly.
   */
  val storeModel: DeliveryStoreModel? by lazy { intent.getParcelableExtra<DeliveryStoreModel>("intent extra store") }

  /**
   * A non-null product means an existing cart entry is being edited, so addComboToCart takes the
   * finishWithSrKitState path instead of the add path.
   */
  val comboProduct by lazy { intent.getParcelableExtra<CartProduct?>("intent_combo_product") }

  /**
   * Built on first access from comboData, so nothing may touch it before onCreate assigns
   * comboData. Only groups whose isOptional flag does not resolve to true become pages; optional
   * groups are offered through DeliveryOptionalComboMenuFragment in onAddToCart instead.
   */
  open val comboAdapter: ComboGroupPagerAdapter by lazy {
    ComboGroupPagerAdapter(
        this,
        storeModel?.id.orEmpty(),
        storeModel?.name.orEmpty(),
        comboData.comboId.orEmpty(),
        comboData.groupName.orEmpty(),
        comboData.comboGroup?.filter { it.isOptional.toBooleanOrFalse().not() } ?: listOf()
    )
  }

  /**
   * The view model's cart products are read once, when the fragment is first needed; the lazy
   * keeps one instance, which attach, show and hide all act on.
   */
  open val cartFragment by lazy {
    DeliveryComboCartFragment.newInstance(
        cartProducts = viewModel.getAllCartProducts(),
        comboId = comboData.comboId.orEmpty(),
        comboName = comboData.groupName.orEmpty()
    )
  }

  override val viewModel: DeliveryComboViewModel by viewModels()

  /**
   * Set in onCreate from the launch extra and replaced in onDeleteConfirmed when the combo is
   * reloaded.
   */
  lateinit var comboData: DeliveryComboData

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(javaClass.getName())
    super.onCreate(savedInstanceState)
    val comboData = intent.getParcelableExtra<DeliveryComboData>("intent_combo")
    if (comboData == null) finish() else this.comboData = comboData
    viewModel.setupFromCartProduct(this.comboData, storeModel, comboProduct)
    // The combo's completeness is worked out while observed: it enables the add button and decides handleBack's question.
    viewModel.discountEligible.observe(this) {}
    // Creates the lazy adapter, which reads comboData, so it has to run after comboData is
    // assigned.
    setupAdapter()
    trackComboView()
    NBSAppInstrumentation.activityCreateEndIns()
  }

  /**
   * Stores the page index in the view model and then lets that page's menu fragment know that
   * scrolling has ended.
   */
  override fun onPageChanged(position: Int) {
    viewModel.currentPageIndex = position
    refreshMenuFragment(position)
  }

  /**
   * Reloads the combo in a coroutine tied to this activity's lifecycle. If the reload returns
   * null, the old data stays and only the loading flag is cleared.
   */
  @SuppressLint("NotifyDataSetChanged")
  override fun onDeleteConfirmed() {
    lifecycleScope.launch {
      viewModel.loading.setValue(true)
      val newComboData = viewModel.loadComboData()
      if (newComboData != null) {
        comboData = newComboData
        viewModel.applyComboData(newComboData, storeModel)
        // Runs after applyComboData so that sold-out products are pruned against the newly applied
        // data.
        viewModel.removeSoldOutProducts()
        // Uses the same non-optional filter as the adapter's first build, so the pages keep
        // matching; the whole list is replaced, which is why a full notifyDataSetChanged follows.
        comboAdapter.data =
            newComboData.comboGroup?.filter { it.isOptional.toBooleanOrFalse().not() } ?: listOf()
        comboAdapter.notifyDataSetChanged()
      }
      viewModel.loading.setValue(false)
    }
  }

  /**
   * When discountEligible is true, a dialog offers a button that calls addComboToCart and another
   * that finishes without setting a result. Otherwise a dialog lists every product currently in
   * the cart before leaving.
   */
  override fun handleBack() {
    if (viewModel.discountEligible.value.toBooleanOrFalse()) {
      PopupDialog(this).apply {
        setTitle(getLocalizedString(R.string.combo_item_add_title))
        setMessage(getLocalizedString(R.string.combo_checkout_item_add_content))
        setNegativeText(getLocalizedString(R.string.combo_checkout_item_add_edit))
        setPositiveText(getLocalizedString(R.string.combo_checkout_item_add))
        setNegativeAction { addComboToCart() }
        setPositiveAction { finish() }
        setTitleGravity(Gravity.START)
      }.show()
    } else {
      showRemoveProductDialog(viewModel.getAllCartProducts())
    }
  }

  /**
   * ACTION_TYPE carries one of two fixed labels for checking and unchecking. The status and name
   * come from srKitInfo, while the ID comes from menuSrKit.
   */
  override fun onSrKitCheckedChanged(isChecked: Boolean) {
    val status = (viewModel.srKitInfo.value)?.status
    val actionType = if (isChecked) "勾选" else "取消"
    trackEvent("SRKIT_CHECK_CLICK", mapOf(
        "SRKIT_STATUS" to SrKitStatusText.getShortStatusText(status),
        "SRKIT_ID" to viewModel.menuSrKit?.sku.orEmpty(),
        "SRKIT_NAME" to (viewModel.srKitInfo.value)?.name.orEmpty(),
        "ACTION_TYPE" to actionType
    ))
  }

  /**
   * Only hides the cart fragment. onCartButtonPressed uses it when the cart is visible, and
   * onAddToCart uses it before opening the optional-group popup.
   */
  fun showCartFragment() {
    supportFragmentManager.beginTransaction().apply {
      hide(cartFragment)
    }.commit()
  }

  /**
   * A null index, or one at or beyond the number of pages, leaves the pager where it is.
   */
  override fun scrollToGroup(index: Int) {
    val position = viewModel.findIncompleteGroupIndex(index)
    if (position != null && position < comboAdapter.itemCount) {
      binding.viewPager.setCurrentItem(position)
    }
  }

  /**
   * For a new combo, submits it and returns RESULT_OK with the added product's display info and
   * the SR kit check state. When editing an existing product, only the check state is returned.
   */
  open fun addComboToCart() {
    if (comboProduct == null) {
      comboData.comboInfo?.let { data ->
        ModAnalytics.trackAddToCartEvent("mod_combo", comboId = data.comboId.orEmpty())
      }
      viewModel.submitCombo { response ->
        trackAddCart()
        val intent = Intent()
        // Only the response entry whose activityId equals the combo ID is reported. If none
        // matches, the result still carries RESULT_OK but no extra_added_combo.
        response?.firstOrNull { it.activityId == comboData.comboId }?.let { product ->
          val srKitName = if (viewModel.isSrKitPurchaseRequired()) viewModel.menuSrKit?.name.orEmpty() else null
          intent.putExtra("extra_added_combo", AddedProductInfo(
              product.name.orEmpty(),
              product.defaultImage.orEmpty(),
              srKitName
          ))
        }
        intent.putExtra("srkit_check_state", viewModel.srKitChecked.value)
        setResult(Activity.RESULT_OK, intent)
        finish()
      }
    } else {
      finishWithSrKitState()
    }
  }

  fun refreshMenuFragment(showingFragmentIndex: Int) {
    val itemId = comboAdapter.getItemId(showingFragmentIndex)
    // ViewPager2 tags its page fragments as "f" followed by the item id
    val comboMenuFragment = supportFragmentManager.findFragmentByTag("f$itemId") as? DeliveryComboMenuFragment
    comboMenuFragment?.onScrollEnd()
  }

  fun setupAdapter() {
    binding.viewPager.adapter = comboAdapter
  }

  open fun attachCartFragment() {
    val transaction = supportFragmentManager.beginTransaction()
    // The fragment is added under its tag once, replacing any fragment restored under it, so
    // repeated calls don't create a second instance.
    val taggedFragment = supportFragmentManager.findFragmentByTag("DeliveryComboCartFragment")
    if (taggedFragment !== cartFragment) {
      taggedFragment?.let { transaction.remove(it) }
      transaction.add(binding.contentContainer.id, cartFragment, "DeliveryComboCartFragment")
      transaction.setReorderingAllowed(true)
    }
    // Runs whether or not the fragment was just added, so a previously hidden cart fragment is
    // shown again.
    transaction.show(cartFragment)
    transaction.commit()
  }

  /**
   * Open hook that subclasses can override; here it only attaches the cart.
   */
  open fun showCart() {
    attachCartFragment()
  }

  /**
   * Lists the given products with name and image and the price hidden. The title is formatted with
   * the product count, e.g. 3 products fill 3 into combo_item_remove_title. Only the positive
   * button has an action, and it finishes without a result.
   */
  fun showRemoveProductDialog(products: List<DeliveryComboCartProduct>) {
    val adapter: RecyclerView.Adapter<BoundViewHolder<DeliveryProductBinding3>> = createViewBindingAdapter<DeliveryComboCartProduct, DeliveryProductBinding3>(products, R.layout.item_delivery_combo_remove_product) { data, holder, _ ->
      holder.value.run {
        nameText.text = data.name
        priceText.visibility = View.GONE
        productView.loadImage(data.imageUrl)
      }
    }
    val container = DialogCustomListBinding.inflate(layoutInflater).apply {
      couponList.adapter = adapter
    }.root
    PopupDialog(this).apply {
      setTitle(getString(R.string.combo_item_remove_title, products.size))
      setMessage(getLocalizedString(R.string.combo_checkout_item_remove_content))
      setCustomView(container)
      setNegativeText(getLocalizedString(R.string.delivery_combo_checkout_item_remove_edit))
      setPositiveText(getLocalizedString(R.string.delivery_combo_checkout_item_remove))
      setPositiveAction { finish() }
    }.show()
  }

  /**
   * Called from submitCombo's callback. If promotionCounts holds no value, Kotlin's toString on
   * the null sends the text "null" as prod_amount.
   */
  fun trackAddCart() {
    val status = (viewModel.srKitInfo.value)?.status
    trackEvent("AddCart", mapOf(
        "prod_id" to comboData.comboId.orEmpty(),
        "prod_name" to comboData.groupName.orEmpty(),
        "combo_id" to comboData.comboId.orEmpty(),
        "combo_name" to comboData.groupName.orEmpty(),
        "prod_amount" to viewModel.promotionCounts.value.toString(),
        "IS_CHECK_SRKIT" to viewModel.srKitChecked.value.toBooleanOrFalse(),
        "SRKIT_STATUS" to SrKitStatusText.getShortStatusText(status),
        "SRKIT_ID" to viewModel.menuSrKit?.sku.orEmpty(),
        "SRKIT_NAME" to viewModel.menuSrKit?.name.orEmpty()
    ))
  }

  /**
   * IS_SRKIT is true only when srKitInfo has a status. This event uses the long status text, while
   * the other events use the short one.
   */
  fun trackComboView() {
    val status = (viewModel.srKitInfo.value)?.status
    val props = mutableMapOf<String, Any>()
    props["combo_id"] = comboData.comboId.orEmpty()
    props["menu_level1"] = buryPointData?.fromFirstCategory.orEmpty()
    // menu_level2 is always sent as an empty string.
    props["menu_level2"] = ""
    props["store_id"] = storeModel?.id.orEmpty()
    props["IS_SRKIT"] = status != null

    props["SRKIT_STATUS"] = SrKitStatusText.getStatusText((viewModel.srKitInfo.value)?.status)
    props["SRKIT_ID"] = viewModel.menuSrKit?.sku.orEmpty()
    props["SRKIT_NAME"] = viewModel.menuSrKit?.name.orEmpty()
    trackEvent("Combo_View", props)
  }

  /**
   * Logged only when enableFlag is exactly true. The store comes from ModStoreManagement's
   * selected store, not from this screen's storeModel.
   */
  fun trackUpdateCart() {
    if (viewModel.enableFlag.value == true) {
      trackEvent("Cart_UpdateProd_Click", mapOf(
          "button_name" to "更新至购物车",
          "store_id" to ModStoreManagement.selectedStore.value?.id.orEmpty(),
          "store_name" to ModStoreManagement.selectedStore.value?.name.orEmpty(),
          "prod_id_list" to viewModel.getAllCartProducts().map { it.id },
          "prod_name_list" to viewModel.getAllCartProducts().map { it.name },
          "combo_id" to comboData.comboId.orEmpty(),
          "combo_name" to comboData.groupName.orEmpty(),
          "is_promotion_prod" to false
      ))
    }
  }

  /**
   * Unlike the new-combo path, the result carries only the SR kit check state, with no
   * added-product info.
   */
  fun finishWithSrKitState() {
    viewModel.submitCombo {
      val intent = Intent()
      intent.putExtra("srkit_check_state", viewModel.srKitChecked.value)
      setResult(Activity.RESULT_OK, intent)
      finish()
    }
  }

  /**
   * Every close path, including the dialog buttons and the result paths, goes through here, so the
   * exit event is always tracked before the activity closes.
   */
  override fun finish() {
    trackPageExit("mod_combo")
    super.finish()
  }

  override val commonProperty: CommonProperty
    get() = CommonProperty("mod_combo", otherProperties = mapOf("BUSINESS" to "MOD").plus(preScreenProperties))

  /**
   * The index is used as a page position only when it is below the page count.
   */
  override fun onQuantityDecreased(index: Int) {
    if (index < comboAdapter.itemCount) {
      binding.viewPager.currentItem = index
    }
  }

  /**
   * trackUpdateCart runs first on every press. The optional-group popup opens only when an
   * optional product is available and that group's limit is not reached; otherwise the combo is
   * added directly.
   */
  override fun onAddToCart() {
    trackUpdateCart()
    if (viewModel.hasAvailableOptionalProduct() && !viewModel.isGroupLimitReached(viewModel.findOptionalGroupIndex())) {
      showCartFragment()
      // The `?: return` inside the argument list leaves the method when there is no optional
      // group. The cart is already hidden at that point, but no dialog is shown and no popup event
      // is sent.
      DeliveryOptionalComboMenuFragment.newInstance(
          position = viewModel.findOptionalGroupIndex(),
          storeId = storeModel?.id.orEmpty(),
          storeName = storeModel?.name.orEmpty(),
          comboId = comboData.comboId.orEmpty(),
          comboName = comboData.groupName.orEmpty(),
          comboGroup = viewModel.findOptionalGroup() ?: return
      ).show(supportFragmentManager, "DeliveryOptionalComboMenuFragment")
      // Set to true when any product in the optional group has isFreeGift == true.
      val isFreeGiftExpo = viewModel.findOptionalGroup()?.products?.any { it.isFreeGift == true }.toBooleanOrFalse()
      trackEvent("Combo_Popup_Expo", mapOf(
          "is_free_gift" to isFreeGiftExpo,
          "combo_id" to comboData.comboId.orEmpty(),
          "combo_name" to comboData.groupName.orEmpty(),
          "combo_type" to "combo2.0"
      ))
    } else {
      addComboToCart()
    }
  }

  companion object {

    /**
     * Packs the launch arguments into the extras that this activity reads back under the same
     * keys. By default it slides in with a custom animation, and the caller's callback receives
     * the result through startForResultFromActivity.
     */
    fun launchActivity(
        activity: FragmentActivity,
        comboData: DeliveryComboData,
        store: DeliveryStoreModel?,
        buryPointData: BuryPointData? = null,
        product: CartProduct? = null,
        groupOrderId: String? = null,
        menuSrKit: MenuSRKit? = null,
        options: ActivityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out),
        callback: (Boolean, Intent?) -> Unit = { _, _ -> }
    ) {
      val intent = Intent(activity, DeliveryComboActivity::class.java).apply {
        putExtra("intent_source", 0)
        putExtra("intent_combo", comboData)
        putExtra("intent extra store", store)
        putExtra("intent_navigator_bury_point", buryPointData)
        putExtra("intent_combo_product", product)
        // The group order ID is added only when one is given.
        if (groupOrderId != null) putExtra("group order id", groupOrderId)
        putExtra("delivery_menu_srkit", menuSrKit)
      }
      activity.startForResultFromActivity(intent, options.toBundle(), callback)
    }
  }
  /**
   * Toggles the cart: hides it when it is visible, otherwise attaches or shows it.
   */
  override fun onCartButtonPressed() {
    if (cartFragment.isVisible)
      showCartFragment()
    else
      attachCartFragment()
  }

  override fun onTermsClick() {
    // Does nothing when the combo has no info or no terms. Inside run, title, content and cta are
    // read from the terms object.
    comboData.comboInfo?.termsAndConditions?.run {
      InfoDialogs.showInfoDialog(supportFragmentManager, title, content, cta, false)
    }
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode, javaClass.getName());
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Each lifecycle override wraps the superclass call with the NBS agent's begin and end hooks, so
   * the agent measures the time spent inside it.
   */
  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(javaClass.getName())
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(javaClass.getName())
    super.onResume()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.getName())
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.getName())
    super.onStop()
  }
}
