/*
 * Fills the RatingApi dependency of an order settings job service. injectMembers takes a RatingApi
 * from the stored provider and passes it to the static injectOrderSettings, which assigns it to
 * the service's modUnifiedBffApiService field.
 */
package app.delivery.service.injector;

import com.jaldara.cn.delivery.service.OrderSettingsJobIntentService;

import app.delivery.api.group.RatingApi;

import dagger.MembersInjector;

public final class OrderSettingsJobMembersInjector implements MembersInjector<OrderSettingsJobIntentService> {
  private final javax.inject.Provider<RatingApi> ratingApiProvider;

  public OrderSettingsJobMembersInjector(javax.inject.Provider<RatingApi> ratingApiProvider) {
    this.ratingApiProvider = ratingApiProvider;
  }

  @Override
  public void injectMembers(OrderSettingsJobIntentService instance) {
    injectOrderSettings(instance, ratingApiProvider.get());
  }

  public static void injectOrderSettings(OrderSettingsJobIntentService instance, RatingApi ratingApi) {
    instance.modUnifiedBffApiService = ratingApi;
  }
}
