/*
 * Customizes one product inside a combo and hands the result back to the launching fragment
 * instead of adding it to the cart here. Callers use the companion start, which packs ids, names,
 * tag, optional cart product, config and the group-full flag into intent extras. The activity
 * reads these lazily and builds its view model from them. The shared base class drives the screen,
 * and this class supplies the combo view model, tracking data and an add fallback. When the view
 * model emits add, edit or update body data, the matching observer wraps it in a product object,
 * sets RESULT_OK and finishes.
 */
package com.jaldara.cn.delivery.product.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.delivery.customize.viewmodel.ComboCustomizationViewModel as ComboCustomizationViewModelFactory
import app.delivery.product.customization.BaseProductCustomizationViewModel
import app.delivery.product.customization.ComboCustomizationViewModel
import app.drarovan.ext.getStringOrNull
import app.util2.intOrZero
import app.util2.isNotBlank
import app.util2.observeNonNull
import app.util2.startForResultFromFragment
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.product.entry.CustomizationAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.product.entry.CustomizationUpdateProduct
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class DeliveryComboProductCustomizationActivity : Hilt_DeliveryComboProductCustomizationActivity() {

  /**
   * A missing extra falls back to an empty string, so the view model and the tracking maps get a
   * non-null combo id.
   */
  private val comboId by lazy { intent?.getStringExtra("key_combo_id") ?: "" }

  private val comboName by lazy { intent?.getStringExtra("extra_key_combo_name") ?: "" }

  /**
   * Unlike the other extras this stays nullable, though start writes an empty string when no tag
   * is passed.
   */
  private val tag by lazy { intent?.getStringExtra("key_tag") }

  /**
   * Only the edit and update results carry this id; the add result leaves it out.
   */
  private val productInComboCartId by lazy { intent?.getStringExtra("key_product_in_combo_cart_id") ?: "" }

  override fun setupViews() {
    super.setupViews()
    // Reading vm here creates the view model if the base class has not already done so, which runs
    // the factory lambda below.
    vm.groupFullLiveData.value = intent.getBooleanExtra("key_is_group_full", false)
  }

  /**
   * The lambda runs on first access of vm, so vmFactory, cartProduct and customizationConfig must
   * be usable by then.
   */
  override val vm by viewModels<ComboCustomizationViewModel> {
    ComboCustomizationViewModelFactory(
      vmFactory,
      comboId,
      cartProduct as CartProduct?,
      customizationConfig,
      this
    )
  }

  @Inject
  lateinit var vmFactory: ComboCustomizationViewModel.Factory

  override val viewModel: BaseProductCustomizationViewModel<CartProduct, *>
    get() = vm

  /**
   * With no selected store, the store id and name are sent as empty strings rather than left out.
   */
  override fun getStoreProperties(): Map<String, Any> {
    val store = ModStoreManagement.selectedStore.value
    return mapOf(
      "COMBO_ID" to comboId,
      "COMBO_NAME" to comboName,
      "STORE_ID" to (store?.id ?: ""),
      "STORE_NAME" to (store?.name ?: ""),
    )
  }

  override fun trackProductViewEvent() {
    val customizeModel = vm.customizationDataState.value
    val selectedStoreValue = ModStoreManagement.selectedStore.value
    trackEvent(
      "ProdCust_View",
      mapOf(
        "PROD_ID" to productId,
        "PROD_NAME" to (customizeModel?.name ?: ""),
        "COMBO_ID" to comboId,
        "COMBO_NAME" to comboName,
        "STORE_ID" to (selectedStoreValue?.id ?: ""),
        "STORE_NAME" to (selectedStoreValue?.name ?: ""),
        "IS_TEMP_HINT" to (customizeModel?.isTempHint().toBooleanOrFalse())
      )
    )
  }

  public override fun observeViewModel() {
    super.observeViewModel()
    // Add path: the result has no combo cart id and also reports whether the cart button was
    // visible.
    vm.addBodyData.observeNonNull(this) { body ->
      val product = CustomizationAddProduct(
        vm.subtitle.value ?: "",
        vm.cartQuantity.value.intOrZero(),
        body,
        vm.userCustomizationJson,
        customizationConfig.fromPosition.intOrZero(),
        tag,
        vm.currency.value,
        vm.description.value)
      val data = Intent()
        .putExtra("key_customization_add_product", product)
        .putExtra("key_has_customization", vm.isCartButtonVisible.value)
      setResult(Activity.RESULT_OK, data)
      finish()
    }
    // Edit path: same CustomizationAddProduct type, but with productInComboCartId and under a
    // separate result key.
    vm.editBodyData.observeNonNull(this) { body ->
      val product = CustomizationAddProduct(
        vm.subtitle.value ?: "",
        vm.cartQuantity.value.intOrZero(),
        body,
        vm.userCustomizationJson,
        customizationConfig.fromPosition.intOrZero(),
        tag,
        vm.currency.value,
        vm.description.value,
        productInComboCartId)
      val data = Intent().putExtra("key_customization_update_not_in_cart_product", product)
      setResult(Activity.RESULT_OK, data)
      finish()
    }
    // Update path uses CustomizationUpdateProduct under its own key; like the other observers it
    // finishes the activity, so the first emission is the result delivered.
    vm.updateBodyData.observeNonNull(this) { body ->
      val product = CustomizationUpdateProduct(
        vm.subtitle.value ?: "",
        vm.cartQuantity.value.intOrZero(),
        body,
        vm.userCustomizationJson,
        customizationConfig.fromPosition.intOrZero(),
        tag,
        vm.currency.value,
        vm.description.value,
        productInComboCartId)
      val data = Intent().putExtra("key_customization_update_in_cart_product", product)
      setResult(Activity.RESULT_OK, data)
      finish()
    }
  }

  override fun showCartPrompt() {
    val customizeModel = vm.customizationDataState.value
    val selectedStoreValue = ModStoreManagement.selectedStore.value
    // The JSON is parsed only when the customization string is not blank; otherwise, or when the
    // key gives null, the name falls back to an empty string.
    val tempCustName = vm.userCustomizationJson.let { if (it.isNotBlank()) JSONObject(it ?: "").getStringOrNull("temp_cust_name") else null } ?: ""
    trackEvent(
      "AddCart",
      mapOf(
        "PROD_ID" to productId,
        "PROD_NAME" to (customizeModel?.name ?: ""),
        "COMBO_ID" to comboId,
        "COMBO_NAME" to comboName,
        "STORE_ID" to (selectedStoreValue?.id ?: ""),
        "STORE_NAME" to (selectedStoreValue?.name ?: ""),
        "IS_TEMP_HINT" to (customizeModel?.isTempHint().toBooleanOrFalse()),
        "TEMP_CUST_NAME" to tempCustName,
        "PROD_TAG" to ""
      )
    )
  }

  override fun updateCustomization() {
    // With no cart product there is nothing to update, so the change is sent through the add
    // action instead of the base update.
    if (null == cartProduct) {
      handleAddAction()
    } else {
      super.updateCustomization()
    }
  }

  companion object {
    fun start(
      fragment: Fragment,
      productId: String,
      productInComboCartId: String? = null,
      comboId: String,
      comboName: String,
      tag: String = "",
      product: CartProduct? = null,
      config: CustomizationConfig? = null,
      isGroupFull: Boolean = false,
      callback: (Boolean, Intent?) -> Unit
    ) {
      // If the fragment has no activity, nothing is launched and the callback is never called.
      val ctx = fragment.activity ?: return
      val intent = Intent(ctx, DeliveryComboProductCustomizationActivity::class.java).apply {
        putExtra("key_product_id", productId)
        putExtra("key_product_in_combo_cart_id", productInComboCartId)
        putExtra("extra_key_customization_config", config)
        putExtra("extra_key_product_in_cart", product)
        putExtra("key_combo_id", comboId)
        putExtra("extra_key_combo_name", comboName)
        putExtra("key_tag", tag)
        putExtra("key_is_group_full", isGroupFull)
      }
      // The callback receives the Boolean and Intent that startForResultFromFragment delivers for
      // this launch.
      fragment.startForResultFromFragment(intent, null, callback)
    }
  }

  override val customPageType: String = "COMBO"
}
