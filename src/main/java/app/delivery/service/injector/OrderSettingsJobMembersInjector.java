package app.delivery.service.injector;

import com.jaldara.cn.delivery.service.OrderSettingsJobIntentService;

import app.delivery.api.group.RatingApi;

import q.b_2;

public final class OrderSettingsJobMembersInjector implements b_2<OrderSettingsJobIntentService> {
  /**
   * Overwrites modUnifiedBffApiService with ratingApi on every call; null is not checked here.
   */
  public static void injectOrderSettings(OrderSettingsJobIntentService instance, RatingApi ratingApi) {
    instance.modUnifiedBffApiService = ratingApi;
  }
}
