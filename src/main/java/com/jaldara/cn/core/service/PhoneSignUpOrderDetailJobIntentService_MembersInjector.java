/*
 * Fills the phoneSignUpApiService field of a PhoneSignUpOrderDetailJobIntentService. injectMembers
 * fetches the service from the Provider and hands it to the static injectPhoneSignUpApiService,
 * which can also be used by itself to set that one field.
 */
package com.jaldara.cn.core.service;

import com.jaldara.cn.common.api.PhoneSignUpApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneSignUpOrderDetailJobIntentService_MembersInjector implements MembersInjector<PhoneSignUpOrderDetailJobIntentService> {
  private final Provider<PhoneSignUpApiService> phoneSignUpApiServiceProvider;

  public PhoneSignUpOrderDetailJobIntentService_MembersInjector(Provider<PhoneSignUpApiService> phoneSignUpApiServiceProvider) {
    this.phoneSignUpApiServiceProvider = phoneSignUpApiServiceProvider;
  }

  public static MembersInjector<PhoneSignUpOrderDetailJobIntentService> create(Provider<PhoneSignUpApiService> phoneSignUpApiServiceProvider) {
    return new PhoneSignUpOrderDetailJobIntentService_MembersInjector(phoneSignUpApiServiceProvider);
  }

  @Override
  public void injectMembers(PhoneSignUpOrderDetailJobIntentService instance) {
    // The Provider is queried on every injection, so whether instances share one service depends
    // on the Provider passed to the constructor.
    injectPhoneSignUpApiService(instance, phoneSignUpApiServiceProvider.get());
  }

  public static void injectPhoneSignUpApiService(PhoneSignUpOrderDetailJobIntentService instance, PhoneSignUpApiService phoneSignUpApiService) {
    instance.phoneSignUpApiService = phoneSignUpApiService;
  }
}
