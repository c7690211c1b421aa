/*
 * Opens app screens for a coffee bean by building exampleapp deep-link URIs and passing them, with
 * the activity, to DeepLinkManager. The menu and product-detail links carry only ids. The two
 * customization links also append one coffeebean query parameter for each spec-mapping code.
 */
package app.coffeebean.navigation

import android.app.Activity
import app.account.navigation2.DeepLinkManager
import com.jaldara.cn.obletor.coffeebean.data.model.SpecMapping

object CoffeeBeanNavigator {

    fun openDeliveryMenu(activity: Activity, beanId: String, storeId: String) {
        DeepLinkManager.handleDeepLink(activity,
            "exampleapp://delivery-menu?store_id=$storeId&product_id=$beanId"
        )
    }

    fun openPickupMenu(activity: Activity, beanId: String, storeId: String) {
        DeepLinkManager.handleDeepLink(activity,
            "exampleapp://pickup-menu?store_id=$storeId&product_id=$beanId"
        )
    }

    fun openProductDetail(activity: Activity, beanSpu: String) {
        DeepLinkManager.handleDeepLink(activity,
            "exampleapp://e-commerce-product-detail?id=$beanSpu"
        )
    }

    fun openDeliveryCartAddItem(
        activity: Activity,
        modId: String,
        storeId: String,
        specMappings: List<SpecMapping>
    ) {
        val baseUrl = "exampleapp://delivery-cart-additem?id=$modId&customize=true&store_id=$storeId"
        // Mappings with a null code are dropped. Codes A, null, B give
        // "&coffeebean=A&coffeebean=B", and an empty list leaves the base URL unchanged.
        val specUrls = specMappings.mapNotNull { it.code }
            .map { "&coffeebean=$it" }

        DeepLinkManager.handleDeepLink(activity, baseUrl + specUrls.joinToString(""))
    }

    fun openPickupCustomization(
        activity: Activity,
        mopId: String,
        storeId: String,
        specMappings: List<SpecMapping>
    ) {
        val baseUrl = "exampleapp://pickup-product-customization?id=$mopId&store_id=$storeId"
        // Uses the same repeated-parameter scheme as the delivery link, appended after store_id.
        val specUrls = specMappings.mapNotNull { it.code }
            .map { "&coffeebean=$it" }

        DeepLinkManager.handleDeepLink(activity, baseUrl + specUrls.joinToString(""))
    }
}
