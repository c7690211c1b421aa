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
     * Passes one newly constructed instance of each home and venue widget provider to the dynamic
     * UI loader. Every call builds fresh instances, so calling this method twice hands the loader
     * a second set of providers.
     */
    public static void register() {
        DynamicUiProviderLoader.registerProvider(new GroupCarouselProvider());
        DynamicUiProviderLoader.registerProvider(new TopCarouselProvider());
        DynamicUiProviderLoader.registerProvider(new VenueCommodityProvider());
        DynamicUiProviderLoader.registerProvider(new ImageDetailProvider());
        DynamicUiProviderLoader.registerProvider(new CommodityListProvider());
        DynamicUiProviderLoader.registerProvider(new RecommendGroupWidgetProvider());
        DynamicUiProviderLoader.registerProvider(new CouponProvider());
        DynamicUiProviderLoader.registerProvider(new CarouselWidgetProvider());
        DynamicUiProviderLoader.registerProvider(new ChannelProvider());
    }
}
