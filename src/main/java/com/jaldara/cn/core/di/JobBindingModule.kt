/*
 * Registers background JobIntentService classes with dagger.android so they can receive field
 * injection. Each @ContributesAndroidInjector method makes Dagger generate a subcomponent for its
 * return type and add that subcomponent's injector factory to a map keyed by the service class;
 * the method name plays no part. The generated subcomponents list no modules of their own, so each
 * service sees only bindings from the component that installs this module. That component also
 * needs dagger.android's injection module to hold the map, and a service is injected only when it
 * asks for injection itself.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.core.service.AppVersionJobIntentService
import com.jaldara.cn.core.service.CampaignJobIntentService
import com.jaldara.cn.core.service.CardMiniPromotionJobIntentService
import com.jaldara.cn.core.service.CardsJobIntentService
import com.jaldara.cn.core.service.CategoriesSyncJobIntentService
import com.jaldara.cn.core.service.CustomerRegistrationEventJobIntentService
import com.jaldara.cn.core.service.CustomerSyncJobIntentService
import com.jaldara.cn.core.service.DeviceRegistrationJobIntentService
import com.jaldara.cn.core.service.DeviceTrackJobIntentService
import com.jaldara.cn.core.service.FeedCardsJobIntentService
import com.jaldara.cn.core.service.HomeTitleJobIntentService
import com.jaldara.cn.core.service.InboxJobIntentService
import com.jaldara.cn.core.service.MiniPromotionNotificationJobIntentService
import com.jaldara.cn.core.service.MkcJobIntentService
import com.jaldara.cn.core.service.MkpJobIntentService
import com.jaldara.cn.core.service.OrderSettingsJobIntentService
import com.jaldara.cn.core.service.PaymentConfigJobIntentService
import com.jaldara.cn.core.service.PromotionConfigsJobIntentService
import com.jaldara.cn.core.service.ReloadStocksIntentService
import com.jaldara.cn.core.service.RewardsSyncJobIntentService
import com.jaldara.cn.core.service.ShoppingCartJobIntentService
import com.jaldara.cn.core.service.SignInJobIntentService
import com.jaldara.cn.core.service.SignOutJobIntentService
import com.jaldara.cn.core.service.StartUpJobIntentService
import com.jaldara.cn.core.service.StoresSyncJobIntentService
import com.jaldara.cn.core.service.UnReadMiniPromotionJobIntentService

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because Dagger reads only the annotated signatures: no instance of this module is
 * created and none of these methods is ever called.
 */
@Module
abstract class JobBindingModule {
  @ContributesAndroidInjector
  abstract fun bindStartUpJobIntentService(): StartUpJobIntentService

  @ContributesAndroidInjector
  abstract fun bindSignInJobIntentService(): SignInJobIntentService

  /**
   * The extra "In" in the method name has no effect; only the return type SignOutJobIntentService
   * decides what is bound.
   */
  @ContributesAndroidInjector
  abstract fun bindInSignOutJobIntentService(): SignOutJobIntentService

  @ContributesAndroidInjector
  abstract fun bindMkcJobIntentService(): MkcJobIntentService

  @ContributesAndroidInjector
  abstract fun bindMkpJobIntentService(): MkpJobIntentService

  @ContributesAndroidInjector
  abstract fun bindCustomerRegistrationEventJobIntentService(): CustomerRegistrationEventJobIntentService

  /**
   * Method names here drop the Sync of RewardsSyncJobIntentService and
   * CustomerSyncJobIntentService; the binding still follows the return type.
   */
  @ContributesAndroidInjector
  abstract fun bindRewardsJobIntentService(): RewardsSyncJobIntentService

  @ContributesAndroidInjector
  abstract fun bindCustomerJobIntentService(): CustomerSyncJobIntentService

  /**
   * ReloadStocksIntentService lacks its neighbours' Job suffix but is bound the same way; a class
   * is injectable only when listed by its exact type.
   */
  @ContributesAndroidInjector
  abstract fun bindReloadStocksJobIntentService(): ReloadStocksIntentService

  @ContributesAndroidInjector
  abstract fun bindCampaignJobIntentService(): CampaignJobIntentService

  @ContributesAndroidInjector
  abstract fun bindCardsJobIntentService(): CardsJobIntentService

  @ContributesAndroidInjector
  abstract fun bindHomeTitleJobIntentService(): HomeTitleJobIntentService

  @ContributesAndroidInjector
  abstract fun bindAppVersionJobIntentService(): AppVersionJobIntentService

  @ContributesAndroidInjector
  abstract fun bindOrderSettingsJobIntentService(): OrderSettingsJobIntentService

  @ContributesAndroidInjector
  abstract fun bindPromotionConfigsJobIntentService(): PromotionConfigsJobIntentService

  @ContributesAndroidInjector
  abstract fun bindCategoriesJobIntentService(): CategoriesSyncJobIntentService

  @ContributesAndroidInjector
  abstract fun bindPaymentConfigJobIntentService(): PaymentConfigJobIntentService

  @ContributesAndroidInjector
  abstract fun bindShoppingCartJobIntentService(): ShoppingCartJobIntentService

  @ContributesAndroidInjector
  abstract fun bindFeedCardsJobIntentService(): FeedCardsJobIntentService

  @ContributesAndroidInjector
  abstract fun bindDeviceTrackJobIntentService(): DeviceTrackJobIntentService

  @ContributesAndroidInjector
  abstract fun bindStoresSyncJobIntentService(): StoresSyncJobIntentService

  @ContributesAndroidInjector
  abstract fun bindDeviceRegistrationJobIntentService(): DeviceRegistrationJobIntentService

  @ContributesAndroidInjector
  abstract fun bindInboxJobIntentService(): InboxJobIntentService

  @ContributesAndroidInjector
  abstract fun bindMiniPromotionAchieveJobIntentService(): MiniPromotionNotificationJobIntentService

  /**
   * No file holds a MiniPromotionUnreadJobIntentService: JobUtil enqueues
   * UnReadMiniPromotionJobIntentService for both of its jobs, so this entry names it too.
   */
  @ContributesAndroidInjector
  abstract fun bindUnReadMiniPromotionsJobIntentService(): UnReadMiniPromotionJobIntentService

  @ContributesAndroidInjector
  abstract fun bindUnReadMiniPromotionJobIntentService(): UnReadMiniPromotionJobIntentService

  /**
   * To make another service injectable, add one more abstract method of this shape returning that
   * service class; the order of entries sets no run order.
   */
  @ContributesAndroidInjector
  abstract fun bindMiniPromotionCardJobIntentService(): CardMiniPromotionJobIntentService
}
