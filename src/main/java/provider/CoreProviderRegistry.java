/*
 * Adds nine dynamic UI widget providers from the e-commerce home and venue commodity packages to
 * DynamicUiProviderLoader. register builds a new instance of each provider with its no-argument
 * constructor and hands it to the loader. It keeps no reference to any of them.
 */
package provider;

import app.ecommerce.home.widgets.CarouselWidgetProvider;
import app.ecommerce.home.widgets.ChannelProvider;
import app.ecommerce.home.widgets.CommodityListProvider;
import app.ecommerce.home.widgets.CouponProvider;
import app.ecommerce.home.widgets.GroupCarouselProvider;
import app.ecommerce.home.widgets.RecommendGroupWidgetProvider;
import app.ecommerce.home.widgets.TopCarouselProvider;
import app.ecommerce.venuecommodity.ImageDetailProvider;
import app.ecommerce.venuecommodity.VenueCommodityProvider;
import app.dynamicui.widget.DynamicUiProviderLoader;

/**
 * Dynamic UI widget provider registration.
 */
public class CoreProviderRegistry {

    /**
     * Each call builds a further nine instances; what the loader does with repeats is decided by
     * DynamicUiProviderLoader.
     */
    public static void register() {
        DynamicUiProviderLoader.addProvider(new GroupCarouselProvider());
        DynamicUiProviderLoader.addProvider(new TopCarouselProvider());
        // The two venue commodity providers sit between home widget providers, so the calls are
        // not grouped by package.
        DynamicUiProviderLoader.addProvider(new VenueCommodityProvider());
        DynamicUiProviderLoader.addProvider(new ImageDetailProvider());
        DynamicUiProviderLoader.addProvider(new CommodityListProvider());
        DynamicUiProviderLoader.addProvider(new RecommendGroupWidgetProvider());
        DynamicUiProviderLoader.addProvider(new CouponProvider());
        DynamicUiProviderLoader.addProvider(new CarouselWidgetProvider());
        DynamicUiProviderLoader.addProvider(new ChannelProvider());
    }
}
