/*
 * Adds menu-screen behaviour on top of AbstractDeliveryProductsFragment: it looks up the stores
 * that carry a product and shows them, and it defines small named function objects that serve as
 * callbacks. The combo callbacks build tracking data from category and sub-category names and the
 * product position. They then launch a combo screen with the store currently held in
 * ModStoreManagement, and the screen's result Intent comes back to the host activity's
 * handleAddedCombo. Store selection runs the other way: the picked store gets the product to
 * scroll to and then becomes the selected store. The provider objects wrap a singleton or a
 * constructor as a zero-argument function.
 */
package com.jaldara.cn.delivery.ui.menu.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.core.MainApplication
import app.delivery.menu.adapter3.DeliveryMenuAdapter
import app.delivery.store.dialog.StoreResultDialogs
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.combo.activity.DeliveryComboActivity
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategoriesWrapper
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory
import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct
import com.jaldara.cn.delivery.common.model.DeliveryMenuSubCategory
import com.jaldara.cn.delivery.menu.activity.DeliveryActivity
import com.jaldara.cn.delivery.model.BuryPointData
import com.jaldara.cn.delivery.product.entry.ProductAttribute
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.delivery.ui.combo.DeliveryFixedPriceComboCustomizationActivity
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import kotlinx.coroutines.flow.FlowCollector

class DeliveryMenuFragment : AbstractDeliveryProductsFragment() {

    /**
     * Records the change-store click under "MOD_MENU" before anything else. With a null product no
     * store lookup runs, so bean is null, and the store list is still shown with a null name and
     * image.
     */
    suspend fun loadProductStores(product: DeliveryMenuProduct?) {
        trackChangeStoreClick("MOD_MENU")
        val bean = product?.let { getMenuViewModelOf(this).fetchStoreListByProduct(it) }

        // The two callbacks passed here close over this fragment and the product. A store picked
        // from the list is therefore tied to the product that opened it, not to whatever is shown
        // later.
        getLocationHelperOf(this).showStoreList(
            activity = getActivityOf(this),
            storeListByProductResponse = bean,
            productName = product?.name,
            productDefaultImage = product?.defaultImage,
            viewSource = "MOD_MENU",
            haveTimeSlot = getMenuViewModelOf(this).getOrderTimeState().e() != null,
            toastCallback = TipsCallback(thisRef = this),
            storeSelectedCallback = ProductScrollCallback(product = product)
        )
    }

    /**
     * Returns the same fragment on every call, so it can serve as a lazy owner supplier.
     */
    class OwnerFragmentProducer(
        private val fragment: Fragment
    ) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    /**
     * Resolves the owner on each call rather than at construction, so viewModelStore is read only
     * when first needed.
     */
    class ViewModelStoreProducer(
        private val ownerProducer: () -> ViewModelStoreOwner
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
    }

    /**
     * Hands back the application singleton on each call.
     */
    object MainApplicationProvider : () -> MainApplication {
        override fun invoke(): MainApplication = MainApplication.getInstance()
    }

    /**
     * Creates a new StoreResultDialogs on every call; nothing is cached.
     */
    object StoreResultDialogsProvider : () -> StoreResultDialogs {
        override fun invoke(): StoreResultDialogs = StoreResultDialogs()
    }

    class CategoriesCollector(
        private val thisRef: DeliveryMenuFragment
    ) : FlowCollector<DeliveryMenuCategoriesWrapper> {
        /**
         * The emitted categories are ignored. Each emission triggers trackMenuView, so two
         * emissions of the same data track the view twice.
         */
        override suspend fun emit(value: DeliveryMenuCategoriesWrapper): Unit = thisRef.trackMenuView()
    }

    object DeliveryMenuAdapterProvider : () -> DeliveryMenuAdapter {
        override fun invoke(): DeliveryMenuAdapter = DeliveryMenuAdapter()
    }

    class ComboSelectIntentCallback(
        private val fragment: DeliveryMenuFragment
    ) : (Boolean, Intent?) -> Unit {
        /**
         * The up flag is ignored and the Intent is forwarded even when it is null.
         */
        override fun invoke(up: Boolean, intent: Intent?) {
            getActivityOf(fragment).handleAddedCombo(intent)
        }
    }

    class ComboSelectedCallback(
        private val fragment: DeliveryMenuFragment,
        private val productAbsolutePosition: Int,
        private val subCategory: DeliveryMenuSubCategory,
        private val category: DeliveryMenuCategory
    ) : (DeliveryComboData) -> Unit {
        override fun invoke(it: DeliveryComboData): Unit {
            // Null names become empty strings through orEmpty. For example, position 3 with a null
            // sub-category name gives productSubCategoryTitle "" and position 3.
            val data = BuryPointData(
                productAbsolutePosition = productAbsolutePosition,
                productSubCategoryTitle = subCategory.name.orEmpty(),
                productCategoryTitle = category.name.orEmpty()
            )
            // The selected store is read when the combo is clicked, not when this callback is
            // built.
            DeliveryComboActivity.launch(
                activity = getActivityOf(fragment),
                combo = it,
                selectedStore = ModStoreManagement.selectedStore.value,
                buryPointData = data,
                intentCallback = ComboSelectIntentCallback(fragment = fragment)
            )
        }
    }

    class FixedPriceComboSelectedCallback(
        private val fragment: DeliveryMenuFragment,
        private val category: DeliveryMenuCategory,
        private val productAbsolutePosition: Int
    ) : (FixedPriceComboResponse) -> Unit {
        override fun invoke(it: FixedPriceComboResponse): Unit {
            // No sub-category or BuryPointData is sent here. The product position travels as
            // categoryAbsolutelyPosition, and null category names become "".
            DeliveryFixedPriceComboCustomizationActivity.startWithCallback(
                activity = getActivityOf(fragment),
                fixedPriceComboResponse = it,
                categoryTitle = category.name.orEmpty(),
                categoryAbsolutelyPosition = productAbsolutePosition,
                intentCallback = FixedPriceIntentCallback(fragment = fragment)
            )
        }
    }

    class FixedPriceIntentCallback(
        private val fragment: DeliveryMenuFragment
    ) : (Boolean, Intent?) -> Unit {
        override fun invoke(up: Boolean, intent: Intent?) {
            getActivityOf(fragment).handleAddedCombo(intent)
        }
    }

    class ComboClickIntentCallback(
        private val fragment: DeliveryMenuFragment
    ) : (Boolean, Intent?) -> Unit {
        override fun invoke(up: Boolean, intent: Intent?) {
            getActivityOf(fragment).handleAddedCombo(intent)
        }
    }

    class ComboClickCallback(
        private val fragment: DeliveryMenuFragment,
        private val productAbsolutePosition: Int,
        private val subCategory: DeliveryMenuSubCategory,
        private val category: DeliveryMenuCategory
    ) : (DeliveryComboData) -> Unit {
        /**
         * Builds the same tracking data as ComboSelectedCallback, but routes the result through
         * ComboClickIntentCallback.
         */
        override fun invoke(it: DeliveryComboData): Unit {
            val buryPointData = BuryPointData(
                productAbsolutePosition = productAbsolutePosition,
                productSubCategoryTitle = subCategory.name.orEmpty(),
                productCategoryTitle = category.name.orEmpty()
            )
            DeliveryComboActivity.launch(
                activity = getActivityOf(fragment),
                combo = it,
                selectedStore = ModStoreManagement.selectedStore.value,
                buryPointData = buryPointData,
                intentCallback = ComboClickIntentCallback(fragment = fragment)
            )
        }
    }

    class AddToCartCallback(
        private val fragment: DeliveryMenuFragment
    ) : (Boolean, Intent?) -> Unit {
        override fun invoke(up: Boolean, intent: Intent?) {
            // The added product comes back as a ProductAttribute under the
            // "after_add_product_to_cart" key. A null Intent or a missing extra gives null here.
            val netData = intent?.getParcelableExtra<ProductAttribute>("after_add_product_to_cart")
            // Nothing happens without the extra. The safe cast also skips the call when the host
            // is not a DeliveryActivity, instead of throwing.
            if (netData != null) {
                (fragment.activity as? DeliveryActivity)?.onProductAdded(netData)
            }
        }
    }

    class AddToCartCallbackAlt(
        private val fragment: DeliveryMenuFragment
    ) : (Boolean, Intent?) -> Unit {
        override fun invoke(up: Boolean, intent: Intent?) {
            // Behaves exactly like AddToCartCallback, using the same extra key and the same null
            // and cast handling.
            val netData = intent?.getParcelableExtra<ProductAttribute>("after_add_product_to_cart")
            if (netData != null) {
                (fragment.activity as? DeliveryActivity)?.onProductAdded(netData)
            }
        }
    }

    class SrKitComboIntentCallback(
        private val fragment: DeliveryMenuFragment
    ) : (Boolean, Intent?) -> Unit {
        override fun invoke(up: Boolean, intent: Intent?) {
            getActivityOf(fragment).handleAddedCombo(intent)
        }
    }

    class SrKitComboSelectedCallback(
        private val fragment: DeliveryMenuFragment,
        private val srKit: MenuSRKit?
    ) : (DeliveryComboData) -> Unit {
        /**
         * Tracks the combo click before the launch. The srKit, which may be null, is sent in place
         * of BuryPointData.
         */
        override fun invoke(it: DeliveryComboData): Unit {
            fragment.trackComboClick("MOD_MENU")
            DeliveryComboActivity.launch(
                activity = getActivityOf(fragment),
                combo = it,
                selectedStore = ModStoreManagement.selectedStore.value,
                srKit = srKit,
                intentCallback = SrKitComboIntentCallback(fragment = fragment)
            )
        }
    }

    class ComboIntentCallbackB(
        private val fragment: DeliveryMenuFragment
    ) : (Boolean, Intent?) -> Unit {
        override fun invoke(up: Boolean, intent: Intent?) {
            // Forwards the result Intent unchanged, ignoring the up flag.
            getActivityOf(fragment).handleAddedCombo(intent)
        }
    }

    class TipsCallback(
        private val thisRef: DeliveryMenuFragment
    ) : (String) -> Unit {
        /**
         * Shows the tip text as a toast on the host activity.
         */
        override fun invoke(tips: String): Unit = getActivityOf(thisRef).showToast(tips)
    }

    class ProductScrollCallback(
        private val product: DeliveryMenuProduct?
    ) : (DeliveryStoreModel) -> Unit {
        override fun invoke(it: DeliveryStoreModel) {
            // The scroll target is set before the store is published. The store object therefore
            // already carries it when it becomes the selected store. A null product sets a null
            // id.
            it.setTargetProductIdOfNeedScroll(product?.id)
            ModStoreManagement.setSelectedStore(store = it)
        }
    }
}
