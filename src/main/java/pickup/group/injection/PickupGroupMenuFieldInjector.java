/*
 * Fills three fields of a PickupGroupOrderMenuActivity from providers: pickupApi receives a
 * MopDataManager, coordinator a ThemeRepository, and promotionBinder a PickupPromotionsBinder.
 * injectMembers takes one value from each provider in that order and assigns it through the
 * matching static method. Callers can also use those static methods directly with values they
 * already hold. Neither step checks for null, so a null from a provider is stored in the field as
 * it is.
 */
package pickup.group.injection;

import com.jaldara.cn.mop.core.custom.PickupPromotionsBinder;
import com.jaldara.cn.mop.group.activity.PickupGroupOrderMenuActivity;

import app.mop.confirm.errors.MopDataManager;

import app.theme.ThemeRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PickupGroupMenuFieldInjector implements MembersInjector<PickupGroupOrderMenuActivity> {
    /**
     * Despite its name, this provider supplies the MopDataManager that is written to pickupApi.
     */
    private final Provider<MopDataManager> pickupApiProvider;
    private final Provider<ThemeRepository> coordinatorProvider;
    private final Provider<PickupPromotionsBinder> promotionBinderProvider;

    public PickupGroupMenuFieldInjector(Provider<MopDataManager> pickupApiProvider,
            Provider<ThemeRepository> coordinatorProvider, Provider<PickupPromotionsBinder> promotionBinderProvider) {
        this.pickupApiProvider = pickupApiProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.promotionBinderProvider = promotionBinderProvider;
    }

    /**
     * This static factory does the same as the constructor but returns the result as the
     * MembersInjector interface.
     */
    public static MembersInjector<PickupGroupOrderMenuActivity> create(Provider<MopDataManager> pickupApiProvider,
            Provider<ThemeRepository> coordinatorProvider, Provider<PickupPromotionsBinder> promotionBinderProvider) {
        return new PickupGroupMenuFieldInjector(pickupApiProvider, coordinatorProvider, promotionBinderProvider);
    }

    @Override
    public void injectMembers(PickupGroupOrderMenuActivity instance) {
        // Each get runs at injection time, so the activity receives whatever its providers yield
        // at that moment.
        injectFactory(instance, pickupApiProvider.get());
        injectCoordinator(instance, coordinatorProvider.get());
        injectPromotionsBinder(instance, promotionBinderProvider.get());
    }

    /**
     * Despite the method name, this stores the MopDataManager in the pickupApi field.
     */
    public static void injectFactory(PickupGroupOrderMenuActivity pickupGroupOrderMenuActivity, MopDataManager pickupApi) {
        pickupGroupOrderMenuActivity.pickupApi = pickupApi;
    }

    /**
     * Stores the ThemeRepository in the field named coordinator.
     */
    public static void injectCoordinator(PickupGroupOrderMenuActivity pickupGroupOrderMenuActivity, ThemeRepository themeRepository) {
        pickupGroupOrderMenuActivity.coordinator = themeRepository;
    }

    public static void injectPromotionsBinder(PickupGroupOrderMenuActivity pickupGroupOrderMenuActivity, PickupPromotionsBinder pickupPromotionsBinder) {
        pickupGroupOrderMenuActivity.promotionBinder = pickupPromotionsBinder;
    }

}
