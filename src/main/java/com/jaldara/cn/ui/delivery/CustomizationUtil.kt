/*
 * Turns customization option codes into display notes and selector drawables, and sends a tapped
 * menu product either into a customization fragment or straight into the order. The routing
 * functions get a Product, either fetched by id through the activity's view model or passed in,
 * and check customizable(). If it is customizable, they show CustomizationFragment (drinks) or
 * FoodCustomizationFragment (food), chosen by type code or sequence range, and react in the
 * fragment's result listener. If it is not, they add it directly and log an add-to-order event
 * with the variant "Customization: NA".
 */
package com.jaldara.cn.ui.delivery

import android.content.Context
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.core.custom.delivery.OrderToolBar
import com.jaldara.cn.core.extension.popUpWithDefaultImage
import com.jaldara.cn.core.extension.toGaProduct

object CustomizationUtil {
    /**
     * Returns a fixed millilitre string for the three cup sizes and a localized string for three
     * espresso options. Every other code gives "", including unknown ones. Branches are tested in
     * order, so if two option types share a code value, the earlier branch wins.
     */
    fun note(code: String, context: Context): String {
        return when (code) {
            CustomizationViewModel.CupSizeType.TALL.code -> "355ml"
            CustomizationViewModel.CupSizeType.GRANDE.code -> "473ml"
            CustomizationViewModel.CupSizeType.VENTI.code -> "592ml"
            // These branches give the same "" as else. Listing them still stops a matching code
            // from reaching a later branch that shares its value.
            CustomizationViewModel.TemperatureType.EXTRA_HOT.code -> ""
            CustomizationViewModel.TemperatureType.HOT.code -> ""
            CustomizationViewModel.TemperatureType.COLD.code -> ""
            CustomizationViewModel.TemperatureType.LESS_COLD.code -> ""
            CustomizationViewModel.NoIceType.NO_ICE.code -> ""
            CustomizationViewModel.EspressoType.DECAF.code -> ""
            CustomizationViewModel.EspressoType.STANDARD.code -> context.getString(R.string.delivery_customization_standard)
            CustomizationViewModel.EspressoType.EXTRA_SHOT.code -> context.getString(R.string.delivery_customization_extra_shot)
            CustomizationViewModel.EspressoType.EXTRA_DOUBLE_SHOT.code -> context.getString(R.string.delivery_customization_extra_double_shot)
            CustomizationViewModel.MilkType.WHOLE.code -> ""
            CustomizationViewModel.MilkType.SKIM.code -> ""
            CustomizationViewModel.MilkType.SOY.code -> ""
            CustomizationViewModel.FoamType.NO_FOAM.code -> ""
            CustomizationViewModel.CreamType.STANDARD.code -> ""
            CustomizationViewModel.CreamType.NO_WHIPPED_CREAM.code -> ""
            CustomizationViewModel.CreamType.EXTRA_WHIPPED_CREAM.code -> ""
            CustomizationViewModel.SweetnessType.LESS_SUGAR.code -> ""
            CustomizationViewModel.SweetnessType.STANDARD.code -> ""
            CustomizationViewModel.ProcessType.STIRRED.code -> ""
            CustomizationViewModel.SyrupSweetnessType.LESS_SUGAR.code -> ""
            CustomizationViewModel.SyrupSweetnessType.STANDARD.code -> ""
            FoodCustomizationViewModel.TemperatureType.WARMED.code -> ""
            FoodCustomizationViewModel.TemperatureType.NOT_WARMED.code -> ""
            else -> ""
        }
    }

    /**
     * Returns a drawable resource id for the option's selector, or 0 when the option has no icon.
     * Android never assigns 0 as a resource id, so callers can treat 0 as "no icon".
     */
    fun icon(code: String): Int {
        return when (code) {
            CustomizationViewModel.CupSizeType.TALL.code -> R.drawable.selector_size_tall
            CustomizationViewModel.CupSizeType.GRANDE.code -> R.drawable.selector_size_grande
            CustomizationViewModel.CupSizeType.VENTI.code -> R.drawable.selector_size_venti
            CustomizationViewModel.TemperatureType.EXTRA_HOT.code -> 0
            CustomizationViewModel.TemperatureType.HOT.code -> 0
            CustomizationViewModel.TemperatureType.COLD.code -> 0
            CustomizationViewModel.TemperatureType.LESS_COLD.code -> 0
            CustomizationViewModel.NoIceType.NO_ICE.code -> 0
            CustomizationViewModel.EspressoType.DECAF.code -> 0
            CustomizationViewModel.EspressoType.STANDARD.code -> R.drawable.selector_shot_standard
            CustomizationViewModel.EspressoType.EXTRA_SHOT.code -> R.drawable.selector_shot_extra_shot
            CustomizationViewModel.EspressoType.EXTRA_DOUBLE_SHOT.code -> R.drawable.selector_shot_extra_double_shot
            CustomizationViewModel.FoamType.NO_FOAM.code -> 0
            CustomizationViewModel.MilkType.WHOLE.code -> 0
            CustomizationViewModel.MilkType.SKIM.code -> 0
            CustomizationViewModel.MilkType.SOY.code -> 0
            CustomizationViewModel.CreamType.STANDARD.code -> 0
            // Only the no-whipped-cream and extra-whipped-cream options have icons;
            // CreamType.STANDARD falls to 0.
            CustomizationViewModel.CreamType.NO_WHIPPED_CREAM.code -> R.drawable.selector_cream_free
            CustomizationViewModel.CreamType.EXTRA_WHIPPED_CREAM.code -> R.drawable.selector_cream_whipped
            CustomizationViewModel.ProcessType.STIRRED.code -> 0
            FoodCustomizationViewModel.TemperatureType.WARMED.code -> 0
            FoodCustomizationViewModel.TemperatureType.NOT_WARMED.code -> 0
            else -> 0
        }
    }

    /**
     * Works asynchronously: everything runs inside the fetchProduct callback once the full Product
     * for menuProduct.id is available. The menu model's type picks the fragment. A customizable
     * product of any type other than 5 or 6 shows nothing, adds nothing and logs nothing.
     */
    internal fun openCustomizationOrAddOrder(menuProduct: DeliveryMenuProductModel, fromList: String, fromPosition: Int, position: Int, activity: DeliveryActivity) {
        activity.vm.fetchProduct(menuProduct.id) { product ->
            if (product.customizable()) {
                // type 6 opens the drink customization, type 5 the food customization
                if (menuProduct.type == 6) {
                    // The analytics event is sent from the listener, so it carries the variant
                    // string produced by the fragment. It is logged only when the fragment reports
                    // a result, not when the fragment is opened.
                    CustomizationFragment.newInstance(product, fromList, fromPosition, listener = object : CustomizationFragment.CustomizationResultListener {
                        override fun onCustomizationResult(product: Product, variant: String) {
                            activity.animAddedSingleProduct(menuProduct)
                            activity.sendGaEEAddToOrderEvent(menuProduct.toGaProduct(position, variant), fromList)
                        }
                    }).show(activity.supportFragmentManager, "customization")
                } else if (menuProduct.type == 5) {
                    FoodCustomizationFragment.newInstance(product, fromList, fromPosition, object : FoodCustomizationFragment.FoodCustomizationResultListener {
                        override fun onCustomizationResult(product: Product, variant: String) {
                            activity.animAddedSingleProduct(menuProduct)
                            activity.sendGaEEAddToOrderEvent(menuProduct.toGaProduct(position, variant), fromList)
                        }
                    }).show(activity.supportFragmentManager, "food customization")
                }
            } else {
                // Non-customizable products skip any dialog and go straight into the order, using
                // the menu model rather than the fetched Product.
                activity.vm.addToOrder(menuProduct)
                activity.sendGaEEAddToOrderEvent(menuProduct.toGaProduct(position, "Customization: NA"), fromList)
            }
        }
    }

    /**
     * Takes an already-loaded Product, so there is no fetch, and the type check reads
     * product.type. A non-customizable product does nothing here, and no analytics event is sent
     * on either path. fromList defaults to "" and fromPosition to -1.
     */
    internal fun openCustomization(product: Product, fromList: String = "", fromPosition: Int = -1, activity: DeliveryActivity) {
        product.run {
            if (product.customizable()) {
                if (product.type == 6) {
                    CustomizationFragment.newInstance(product, fromList, fromPosition, listener = object : CustomizationFragment.CustomizationResultListener {
                        override fun onCustomizationResult(product: Product, variant: String) {
                            // this@run is the outer Product that run was called on. The listener's
                            // own product parameter shadows that name, so the label keeps the
                            // animation tied to the product that opened the fragment.
                            activity.animAddedSingleProduct(this@run)
                        }
                    }).show(activity.supportFragmentManager, "customization")
                } else if (product.type == 5) {
                    FoodCustomizationFragment.newInstance(product, fromList, fromPosition, object : FoodCustomizationFragment.FoodCustomizationResultListener {
                        override fun onCustomizationResult(product: Product, variant: String) {
                            activity.animAddedSingleProduct(this@run)
                        }
                    }).show(activity.supportFragmentManager, "food customization")
                }
            }
        }
    }

    /**
     * Same flow as openCustomizationOrAddOrder, but the fragment is chosen by menuProduct.sequence
     * instead of type. Sequence 31 or more opens the drink fragment; 11 through 29 opens the food
     * fragment. For example, sequence 30 or 7 matches neither range, so a customizable product
     * with that sequence shows nothing.
     */
    internal fun openCustomizationOrAddOrderViaSequence(menuProduct: DeliveryMenuProductModel,
                                                        fromList: String,
                                                        fromPosition: Int,
                                                        position: Int,
                                                        activity: DeliveryActivity) {
        activity.vm.fetchProduct(menuProduct.id) { product ->
            if (product.customizable()) {
                // The two ranges leave a gap at exactly 30, because the later check uses "until
                // 30", which excludes 30.
                if (menuProduct.sequence >= 31) {
                    CustomizationFragment.newInstance(product, fromList, fromPosition, listener = object : CustomizationFragment.CustomizationResultListener {
                        override fun onCustomizationResult(product: Product, variant: String) {
                            activity.animAddedSingleProduct(menuProduct)
                            activity.sendGaEEAddToOrderEvent(menuProduct.toGaProduct(position, variant), fromList)
                        }
                    }).show(activity.supportFragmentManager, "customization")
                } else if (menuProduct.sequence in 11 until 30) {
                    FoodCustomizationFragment.newInstance(product, fromList, fromPosition, object : FoodCustomizationFragment.FoodCustomizationResultListener {
                        override fun onCustomizationResult(product: Product, variant: String) {
                            activity.animAddedSingleProduct(menuProduct)
                            activity.sendGaEEAddToOrderEvent(menuProduct.toGaProduct(position, variant), fromList)
                        }
                    }).show(activity.supportFragmentManager, "food customization")
                }
            } else {
                activity.vm.addToOrder(menuProduct)
                activity.sendGaEEAddToOrderEvent(menuProduct.toGaProduct(position, "Customization: NA"), fromList)
            }
        }
    }

    /**
     * Variant for DeliveryFeaturedGroupActivity. The caller passes both the Product and its menu
     * model, so nothing is fetched. The single position value serves as the fragment's
     * fromPosition and as the analytics position.
     */
    internal fun openCustomizationOrAddOrder(product: Product, menuProduct: DeliveryMenuProductModel, fromList: String,
                                             position: Int, activity: DeliveryFeaturedGroupActivity) {
        if (product.customizable()) {
            if (product.type == 6) {
                CustomizationFragment.newInstance(product, fromList, position, listener = object : CustomizationFragment.CustomizationResultListener {
                    override fun onCustomizationResult(product: Product, variant: String) {
                        // product here is the listener's parameter, not the outer one. The toolbar
                        // pop-up therefore shows the default image and type of the product the
                        // fragment returned. The toolbar is looked up by id each time a result
                        // arrives.
                        activity.findViewById<OrderToolBar>(R.id.orderToolBar).popUpWithDefaultImage(product.defaultImage, product.type)
                        // Unlike the DeliveryActivity paths, the analytics item is built from the
                        // Product rather than the menu model.
                        activity.sendGaEEAddToOrderEvent(product.toGaProduct(position, variant = variant), fromList)
                    }
                }).show(activity.supportFragmentManager, "customization")
            } else if (product.type == 5) {
                FoodCustomizationFragment.newInstance(product, fromList, position, object : FoodCustomizationFragment.FoodCustomizationResultListener {
                    override fun onCustomizationResult(product: Product, variant: String) {
                        activity.findViewById<OrderToolBar>(R.id.orderToolBar).popUpWithDefaultImage(product.defaultImage, product.type)
                        activity.sendGaEEAddToOrderEvent(product.toGaProduct(position, variant = variant), fromList)
                    }
                }).show(activity.supportFragmentManager, "food customization")
            }
        } else {
            // The order is added through this activity's mVm using the menu model. The event on
            // the next line is still built from product.
            activity.mVm.addProduct(menuProduct)
            activity.sendGaEEAddToOrderEvent(product.toGaProduct(position, variant = "Customization: NA"), fromList)
        }
    }
}
