/*
 * Fills the two service fields of an EventSRKitDetailActivity from providers kept since
 * construction. injectMembers asks each provider for a value at call time and passes it to a
 * static setter, SrkitApi first, then VerifyCodeApi. The static setters can also be called
 * directly by code that already holds the instances.
 */
package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.EventSRKitDetailActivity;

import app.giftcard.recharge.api.SrkitApi;
import app.giftcard.recharge.api.VerifyCodeApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventSRKitDetailActivityMembersInjector implements MembersInjector<EventSRKitDetailActivity> {
  private final Provider<SrkitApi> eventServiceProvider;
  private final Provider<VerifyCodeApi> eventDecoratorProvider;

  public EventSRKitDetailActivityMembersInjector(Provider<SrkitApi> eventServiceProvider, Provider<VerifyCodeApi> eventDecoratorProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.eventDecoratorProvider = eventDecoratorProvider;
  }

  public static MembersInjector<EventSRKitDetailActivity> create(Provider<SrkitApi> eventServiceProvider, Provider<VerifyCodeApi> eventDecoratorProvider) {
    return new EventSRKitDetailActivityMembersInjector(eventServiceProvider, eventDecoratorProvider);
  }

  @Override
  public void injectMembers(EventSRKitDetailActivity instance) {
    injectEventService(instance, eventServiceProvider.get());
    injectEventDecorator(instance, eventDecoratorProvider.get());
  }

  public static void injectEventService(EventSRKitDetailActivity instance, SrkitApi eventService) {
    // Writes the activity's field directly from another package, so that field has to be public
    // for this to compile.
    instance.giftCardUnifiedBffApiService = eventService;
  }

  public static void injectEventDecorator(EventSRKitDetailActivity instance,
      VerifyCodeApi eventDecorator) {
    // A null argument is stored as is, and a second call replaces the earlier value.
    instance.verifyCodeApi = eventDecorator;
  }
}
