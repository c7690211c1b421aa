/*
 * Fills the openApiService field of a StoresJobIntentService. Each injectMembers call takes a
 * service from the Provider and passes it to the static injectOpenApiService, which sets the field
 * directly.
 */
package com.jaldara.cn.core.service;

import com.jaldara.cn.common.api.OpenApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoresJobIntentService_MembersInjector implements MembersInjector<StoresJobIntentService> {
  private final Provider<OpenApiService> openApiServiceProvider;

  public StoresJobIntentService_MembersInjector(Provider<OpenApiService> openApiServiceProvider) {
    this.openApiServiceProvider = openApiServiceProvider;
  }

  public static MembersInjector<StoresJobIntentService> create(Provider<OpenApiService> openApiServiceProvider) {
    return new StoresJobIntentService_MembersInjector(openApiServiceProvider);
  }

  @Override
  public void injectMembers(StoresJobIntentService instance) {
    injectOpenApiService(instance, openApiServiceProvider.get());
  }

  public static void injectOpenApiService(StoresJobIntentService instance, OpenApiService openApiService) {
    // A plain assignment, so the field must be visible from this package.
    instance.openApiService = openApiService;
  }
}
