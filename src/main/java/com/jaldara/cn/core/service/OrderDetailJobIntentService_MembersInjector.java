/*
 * Fills the omsApi field of an OrderDetailJobIntentService. injectMembers asks the Provider for a
 * service on each call and passes it to the static injectOmsApi, which can also be called on its
 * own to set just that field.
 */
package com.jaldara.cn.core.service;

import com.jaldara.cn.common.api.OmsApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailJobIntentService_MembersInjector implements MembersInjector<OrderDetailJobIntentService> {
  private final Provider<OmsApiService> omsApiProvider;

  public OrderDetailJobIntentService_MembersInjector(Provider<OmsApiService> omsApiProvider) {
    this.omsApiProvider = omsApiProvider;
  }

  public static MembersInjector<OrderDetailJobIntentService> create(Provider<OmsApiService> omsApiProvider) {
    return new OrderDetailJobIntentService_MembersInjector(omsApiProvider);
  }

  @Override
  public void injectMembers(OrderDetailJobIntentService instance) {
    injectOmsApi(instance, omsApiProvider.get());
  }

  public static void injectOmsApi(OrderDetailJobIntentService instance, OmsApiService omsApi) {
    // A plain field write, so the field must be visible from this package.
    instance.omsApi = omsApi;
  }
}
