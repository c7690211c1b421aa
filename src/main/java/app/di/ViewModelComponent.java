/*
 * Wires the application's Hilt object graph by hand. The outer class is the application-level
 * component, and its inner classes are the activity-retained, activity, fragment, view,
 * view-with-fragment, service and view-model components that Hilt's managers get from the builders
 * returned here. Each child keeps its parent or its Android object. Inject methods fill fields
 * directly or through members injectors, or do nothing when a class has no injected members. View
 * models come from getHiltViewModelMap. Shared objects sit in the outer class's lazily built
 * fields, each behind a synchronized getter on this one instance, and in four component managers
 * for the pickup menu, delivery menu, group order and confirm order.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import app.core.TargetOptionsBinder;
import com.jaldara.cn.App;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * The application's singleton component, built once by HiltAppBase. It creates the program's
 * objects through the generated factories, modules and members injectors, and implements the
 * injector interfaces of the classes in the build. Below it, as dagger.hilt's component managers
 * ask for them: the activity-retained, activity, fragment, view, service and view-model components.
 */
public final class ViewModelComponent extends AppBaseMarkerE implements
    dagger.hilt.internal.GeneratedComponent,
    AppInitializer,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    app.obletor.ObleTorEntry.ObleTorEntryPoint,
    com.jaldara.cn.services2.ShareServiceEntry.ServiceEntryPoint,
    app.ecommerce.ECommerceEntry.ECommerceEntryPoint,
    app.mop.pickup.MOPEntry.MopEntryPoint,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    app.home.HomeModule.HomeEntryPoint,
    app.home.HomeDeepLinkProcessor.HomeEntryPoint,
    app.giftcard.entrance.GiftCardEntry.GiftCardEntryPoint,
    account.service.AccountEntry.AccountEntryPoint,
    app.invoice.InvoiceFeatureEntry.InvoiceDataManagerProvider,
    app.login.LoginModule.Companion.LoginEntryPoint,
    app.di.ModEntry.ModEntryPoint {
  /**
   * The only constructor argument. application() passes it to Hilt's provideApplication, so every
   * caller of application() gets the Application this module wraps. AppComponentBuilder has
   * already rejected a null module before the constructor runs.
   */
  private final ApplicationContextModule appModule;

  /**
   * Private, so AppComponentBuilder.build is the one way to make a component, and that path checks
   * that the module was set.
   */
  private ViewModelComponent(ApplicationContextModule appModule) {
    this.appModule = appModule;
  }

  /**
   * Each call returns a new, empty builder. Nothing is shared between builders, so a component
   * built from a second builder has its own lazily built singletons.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /** The worker factories, keyed by the workers' class names. */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories() {
    // Starts from the map returned by pushWorkerFactories, which holds two entries (device
    // register and device unregister), then adds the cards worker, so three class names come back.
    // The map is rebuilt on every call. A put with a class name that is already present would
    // replace the earlier provider. Each value is a Provider that returns a factory, so no worker
    // exists until WorkManager asks HiltWorkerFactory for one by class name.
    Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> factories = pushWorkerFactories();
    // account: the cards sync worker gets its APIs through its members injector
    factories.put(com.jaldara.cn.account.common.service.CardsWorker.class.getName(), () -> (context, params) -> {
      // Built from the Context and WorkerParameters that WorkManager passes in, then given its
      // fields by the members injector before it is returned. The two method references are read
      // only when the injector uses them. Both resolve to the component's single Retrofit
      // services, so every cards worker shares one CardsApi and one AccountBffApi.
      com.jaldara.cn.account.common.service.CardsWorker worker = new com.jaldara.cn.account.common.service.CardsWorker(context, params);
      new app.account.worker.CardsWorkerMembersInjector(this::accountCardsApi, this::accountBffApi).injectMembers(worker);
      return worker;
    });
    return factories;
  }

  /**
   * Makes a new HiltWorkerFactory over a freshly built map on every call. initialize passes only
   * the method reference on, so the map is built when the binder's provider is read. A class name
   * missing from the map is not built by this factory, and Hilt's factory then returns null for
   * it.
   */
  private HiltWorkerFactory hiltWorkerFactory() {
    return new HiltWorkerFactory(workerFactories());
  }

  /**
   * Injects the application object. TargetOptionsBinder receives this::hiltWorkerFactory as a
   * provider, not a built factory, so each read of that provider builds a new worker factory and a
   * new map. No other application field is set here.
   */
  @Override
  public void initialize(App application) {
    new TargetOptionsBinder(this::hiltWorkerFactory).injectMembers(application);
  }

  /**
   * Reads the Application back out of appModule through Hilt's provider method, so it is not
   * cached in this class. Several callers, such as the coffee-bean injectors and ReceiptViewModel,
   * cast the result to MainApplication. That cast throws ClassCastException if the module wraps an
   * Application of any other type.
   */
  private Application application() {
    return ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule);
  }

  /**
   * The constructor reference serves as the builder, so each build makes a new
   * ActivityRetainedCImpl with its own ActivityRetainedLifecycle. Hilt's retained-component
   * manager decides how long each one is kept, and view models created under it live in that
   * scope.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return ActivityRetainedCImpl::new;
  }

  /**
   * Returns a new one-shot builder on every call. service(...) throws NullPointerException on
   * null, and build() throws IllegalStateException if service(...) was never called. The
   * ServiceCImpl it builds only records the Service. The service inject methods read the outer
   * component's getters, so services share the application-level singletons.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder() {
      private Service service;

      @Override
      public ServiceComponentBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
      }

      @Override
      public ServiceComponent build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceCImpl(service);
      }
    };
  }

  /** Lives as long as an activity's retained view-model store; parent of the activity component. */
  final class ActivityRetainedCImpl extends ActivityBaseModule implements
      dagger.hilt.internal.GeneratedComponent,
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Created together with the component and returned unchanged by getActivityRetainedLifecycle.
     * Every activity and view model under this retained component therefore observes one lifecycle
     * object, and a new retained component starts with a new one.
     */
    private final ActivityRetainedLifecycle lifecycle =
        ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    /**
     * Each call returns a new builder that rejects a null activity and refuses to build without
     * one. The ActivityCImpl it makes keeps ActivityRetainedCImpl.this, which is how the activity
     * later reaches viewModelComponentBuilder for its view-model factory.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder() {
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          this.activity = Preconditions.checkNotNull(activity);
          return this;
        }

        @Override
        public ActivityComponent build() {
          Preconditions.checkBuilderRequirement(activity, Activity.class);
          return new ActivityCImpl(ActivityRetainedCImpl.this, activity);
        }
      };
    }

    /**
     * Not an interface method. It is reached only from
     * ActivityCImpl.getHiltInternalFactoryFactory. Each ViewModelCImpl built here captures one
     * SavedStateHandle, and build() throws without one. The only ViewModelCImpl made with a null
     * handle is the one viewModelKeys constructs directly to read the map's keys.
     */
    ViewModelComponentBuilder viewModelComponentBuilder() {
      return new ViewModelComponentBuilder() {
        private SavedStateHandle handle;

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
          this.handle = Preconditions.checkNotNull(handle);
          return this;
        }

        @Override
        public dagger.hilt.android.components.ViewModelComponent build() {
          Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
          return new ViewModelCImpl(handle);
        }
      };
    }
  }

  /** One an activity; implements the injectors of the activities in the build. */
  final class ActivityCImpl implements
      dagger.hilt.internal.GeneratedComponent,
      app.delivery.drinkhint.ReceiptActivityInjector,
      app.room.route.inject.RoomRouteActivityInjector,
      com.jaldara.cn.home.room.store.RoomStoresActivity_GeneratedInjector,
      com.jaldara.cn.home.room.journey.RoomJourneyActivity_GeneratedInjector,
      ActivityComponent,
      app.maintenance.revamp.injection.MaintenanceActivityInjector,
      com.jaldara.cn.giftcard.ui.srkit.detail.SRKitDetailActivity_GeneratedInjector,
      com.jaldara.cn.drarovan.devtool.activity.DraroVanDevToolsActivity_GeneratedInjector,
      com.jaldara.cn.services.jsbridge.JsBridgeWebViewActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      app.home.adapter.ExploreStoreShareWebInjector,
      app.coffeebean.detail.injection.CoffeeBeanDetailInjector,
      app.coffee.ui.CoffeeBeanHomeActivityInjector,
      app.home.adapter.ExploreStoreInjector,
      com.jaldara.cn.services.video.ScreenRotateVideoActivity_GeneratedInjector,
      giftcard.revamp.injection.RevampQrcodeActivityInjector,
      app.mop.coffee.card.PickupCoffeeCardShareInjector,
      app.giftcard.pay.injection.GiftCardCatalogActivityInjector,
      app.giftcard.pay.injection.AddPhysicalGiftCardActivityInjector,
      app.giftcard.revamp.inject.RevampGiftCardMembersInjector,
      com.jaldara.cn.giftcard.ui.payment.purchase.PaymentBuyCardActivity_GeneratedInjector,
      giftcard.scan.injection.ScanSignInActivityInjector,
      app.giftcard.order.injection.EventSRKitDetailActivityInjector,
      app.giftcard.pay.injection.SvcPurchaseActivityInjector,
      com.jaldara.cn.giftcard.ui.srkit.SRKitDetailActivity_GeneratedInjector,
      giftcard.scan.injection.ScanSignInConfirmActivityInjector,
      app.giftcard.pay.injection.GiftCardTransactionDetailActivityInjector,
      app.giftcard.pay.injection.GiftCardTransactionActivityInjector,
      com.jaldara.cn.drarovan.receipt.activity.OrderReceiptQrcodeActivity_GeneratedInjector,
      ecommerce.ui.navigation.ECommerceActivityInjector,
      app.ecommerce.bag.adapter.BagActivityInjector,
      ecommerce.injection.combo.ComboActivityInjector,
      ecommerce.injection.event.EventActivityInjector,
      ecommerce.injection.event.PickupEventActivityInjector,
      app.ecommerce.parcel.ExpressActivityInjector,
      delivery.product.adapter.DeliveryProductListActivityInjector,
      app.ecommerce.delivery.filters.adapter.FiltersActivityInjector,
      app.ecommerce.pickup.product.list.PickupActivityProductListActivityInjector,
      app.ecommerce.pickup.product.list.PickupProductListActivityInjector,
      ecommerce.injection.goods.pickup.filters.PickupFiltersActivityInjector,
      app.ecommerce.carousel.ECommerceArticleActivityInjector,
      app.ecommerce.order.adapter.ECommerceOrderStatusActivityInjector,
      app.ecommerce.order.adapter.ECommercePickupOrderDetailActivityInjector,
      app.ecommerce.order.adapter.ECommercePickupOrderStatusActivityInjector,
      app.ecommerce.productdetail.ECommercePickupProductImageDetailActivityInjector,
      app.ecommerce.productdetail.ECommerceProductDetailActivityInjector,
      app.ecommerce.productdetail.ECommerceProductImageDetailActivityInjector,
      app.ecommerce.productdetail.ECommerceProductNoticeActivityInjector,
      app.ecommerce.refund.FoPaidRefundInjector,
      app.ecommerce.refund.RefundDetailActivityInjector,
      app.ecommerce.refund.RefundActivityInjector,
      app.ecommerce.refund.RefundOrderActivityInjector,
      app.search.SearchActivityInjector,
      app.search.delivery.DeliverySearchActivityInjector,
      app.ecommerce.pickup.search.PickupSearchActivityInjector,
      app.ecommerce.store.paging.StoreDetailActivityInjector,
      app.ecommerce.store.paging.StoreSelectActivityInjector,
      app.home.launch.RevampLaunchActivityMembers,
      app.home.revamp.di.RevampMainActivityMembers,
      app.home.onboarding.di.OnBoardingActivityMembers,
      app.home.inbox.di.InboxMessagesActivityMembers,
      app.home.revamp.selrerex.SelreRexListInjector,
      app.home.revamp.selrerex.SelreRexDetailInjector,
      app.home.revamp.selrerex.SelreRexVideoInjector,
      com.jaldara.cn.home.room.home.RoomMainActivity_GeneratedInjector,
      app.home.room.adapter.RoomReservationDetailActivityInjector,
      app.home.room.order.detail.RoomOrderDetailActivityInjector,
      com.jaldara.cn.home.room.order.cancel.RoomOrderCancelActivity_GeneratedInjector,
      com.jaldara.cn.home.room.theme.RoomThemeDetailActivity_GeneratedInjector,
      com.jaldara.cn.home.room.store.citylist.RoomCityListActivity_GeneratedInjector,
      app.home.revamp.browsing.di.BrowseModeActivityMembers,
      app.giftcard.pay.injection.GiftCardManageActivityInjector,
      app.invoice.batch.inject.InvoiceDetailMembersInjector,
      app.invoice.batch.inject.InvoiceOrderListMembersInjector,
      app.invoice.batch.inject.InvoiceSuccessMembersInjector,
      app.invoice.batch.inject.ShowInvoiceMembersInjector,
      app.account.invoice.ui.CreateInvoiceMembersInjector,
      app.invoice.batch.BatchInvoiceMembersInjector,
      app.invoice.revamp.inject.MyPrizeMembersInjector,
      app.invoice.history.HistoryInvoiceMembersInjector,
      app.profile.injector.ModifyAvatarActivityInjector,
      com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.RewardStarExchangeActivity_GeneratedInjector,
      app.profile.injector.RevampProfileEditorActivityInjector,
      app.promotion.injector.PromotionDetailsActivityInjector,
      app.account.membercenter.ui.MemberCenterActivityInjector,
      app.account.revamp.rewards.ui.RevampRewardsActivityInjector,
      app.account.revamp.rewards.ui.RevampRewardsRulesActivityInjector,
      app.account.benefits.transaction.StarTransactionActivityInjector,
      com.jaldara.cn.account.ui.customerservice.OnlineChatActivityInjector,
      app.account.feedback.AccountFeedbackHelpActivityInjector,
      app.account.feedback.CustomerFeedbackActivityInjector,
      app.account.uploadlog.UploadLogInjector,
      app.account.businessrules.AccountBusinessRulesInjector,
      app.account.businessrules.BusinessRulesCoffeeMallInjector,
      app.account.businessrules.BusinessRulesOthersInjector,
      app.account.businessrules.BusinessRulesSalonInjector,
      app.account.businessrules.BusinessRulesDeliveryInjector,
      app.account.businessrules.BusinessRulesNowInjector,
      app.account.businessrules.BusinessRulesRewardKitInjector,
      app.account.businessrules.BusinessRulesStoredValueCardInjector,
      app.account.msr.ui.MsrInjector,
      app.account.msr.ui.MsrCupAnimInjector,
      app.account.setting.AccountMessagePrivacyInjector,
      app.account.setting.AccountSecurityInjector,
      app.account.setting.AccountSettingsInjector,
      app.account.setting.AccountSettingsNotificationInjector,
      app.account.setting.SubscriptionInjector,
      app.account.deregister.injection.DeregisterMobileVerifyActivityInjector,
      app.account.deregister.injection.DeregisterReasonActivityInjector,
      app.account.setting.email.ChangeEmailActivityComponent,
      account.mobile.update.BindMobileNumberActivityComponent,
      account.mobile.update.OldMobileVerificationActivityComponent,
      account.mobile.update.UpdateMobileActivityComponent,
      account.mobile.update.EmailVerificationActivityComponent,
      app.account.setting.passcode.PaymentPassCodeInjector,
      app.account.setting.passcode.SvcPassCodeResetInjector,
      app.account.password.injection.ChangePasswordActivityInjector,
      app.account.password.injection.ForgotPasswordActivityInjector,
      app.account.password.injection.PasswordResetActivityInjector,
      app.account.password.injection.PasswordVerificationActivityInjector,
      app.account.permission.injection.PermissionSettingsActivityInjector,
      account.birthday.ProfileEditorActivityInjector,
      app.account.thirdparty.injection.AccountBindStatusActivityInjector,
      app.account.password.injection.SetPasswordActivityInjector,
      account.username.ChangeUsernameActivityInjector,
      app.client.core.account.ui.stardash.AchievedMiniPromotionListActivityInjector,
      app.client.core.account.ui.stardash.MiniPromotionAchievedDialogActivityInjector,
      app.client.core.account.ui.stardash.MiniPromotionDetailActivityInjector,
      app.client.core.account.ui.stardash.MiniPromotionListActivityInjector,
      app.client.core.account.ui.stardash.MiniPromotionPosterActivityInjector,
      app.shared.core.appservice.ui.transaction.svc.SvcComponent,
      app.shared.core.appservice.ui.transaction.receipt.ReceiptComponent,
      app.shared.core.appservice.ui.transaction.srkit.SikitComponent,
      pickup.product.view.di.PickupProductCustomizationInjector,
      pickup.product.view.di.PickupComboProductCustomizationInjector,
      pickup.product.view.di.PickupCoffeeCardProductCustomizationInjector,
      pickup.product.view.di.PickupGroupOrderComboProductCustomizationInjector,
      pickup.product.view.di.PickupGroupOrderProductCustomizationInjector,
      pickup.product.view.di.PickupRedeemProductCustomizationInjector,
      pickup.product.view.di.PickupRecommendProductFromPopupCustomizationInjector,
      pickup.product.view.di.PickupInexpensiveProductCustomizationInjector,
      app.mop.stores.CityListActivityInjector,
      pickup.group.injection.PickupGroupMenuInjector,
      pickup.group.injection.PickupGroupShareBillInjector,
      pickup.group.injection.PickupGroupCartInjector,
      app.mop.stores.PickupStoreLocatorInjector,
      app.mop.stores.SearchStoreActivityInjector,
      pickup.menu.activity.di.PickupActivityInjector,
      app.receipt.callback.PickupReceiptCallback,
      pickup.devtools.injection.PickupDevToolsActivityInjector,
      app.mop.stores.PickupStoreDetailsInjector,
      app.mop.coffee.card.PickupCoffeeCardMenuInjector,
      app.mop.coffee.card.PickupCoffeeCardEditInjector,
      app.mop.coffee.card.PickupCoffeeCardInjector,
      app.combo.activity.injector.PickupComboActivityInjector,
      app.combo.activity.injector.PickupGroupComboActivityInjector,
      pickup.payment.activity.di.PickupPaymentDoneActivityInjector,
      app.core.feature.delivery.payment.activity.DeliveryPaymentDoneActivityInjector,
      app.core.feature.delivery.menu.activity.DeliveryActivityInjector,
      app.delivery.devtool.injector.DeliveryDevToolsActivityInjector,
      app.delivery.group.injector.DeliveryGroupOrderMenuActivityInjector,
      // group order: the group-order cart screen, route /delivery_group_order
      app.delivery.group.injector.DeliveryGroupOrderCartActivityInjector,
      // group confirm screen, route /delivery_group_order_payment
      app.delivery.group.injector.DeliveryGroupConfirmOrderActivityInjector,
      app.delivery.confirm.inject.ConfirmOrderActivityCallback,
      app.delivery.combo.injector.DeliveryComboInjector,
      // the group-order combo screen
      app.delivery.combo.injector.DeliveryGroupComboInjector,
      app.delivery.customization.model.DeliveryComboProductCustomizationActivityInjector,
      app.delivery.customization.model.DeliveryInexpensiveChildProductCustomizationActivityInjector,
      app.delivery.customization.model.DeliveryInexpensiveProductCustomizationActivityInjector,
      app.delivery.customization.model.DeliveryInexpensiveRedeemProductCustomizationActivityInjector,
      app.delivery.customization.model.DeliveryProductCustomizationActivityInjector,
      // group-order product customization, started by the group-order menu
      app.delivery.customization.model.DeliveryGroupOrderProductCustomizationActivityInjector,
      app.delivery.customization.model.DeliveryGroupOrderComboProductCustomizationActivityInjector,
      app.delivery.customization.model.DeliveryRecommendProductCustomizationActivityInjector,
      app.delivery.customization.model.DeliveryRecommendProductFromPopupCustomizationActivityInjector,
      app.delivery.customization.model.DeliverySpecialProductCustomizationActivityInjector,
      // redeem, single-pool and multiple-pool product screens
      app.delivery.customization.model.DeliveryRedeemProductCustomizationActivityInjector,
      app.delivery.customization.model.DeliverySinglePoolProductCustomizationActivityInjector,
      app.delivery.customization.model.DeliveryMultipleProductPoolCustomizationActivityInjector,
      app.delivery.search.injector.SearchActivityInjector,
      // delivery gallery, route /gallery
      app.delivery.deeplink.GalleryActivityInjector,
      app.delivery.address.injector.DeliveryStoreDetailInjector,
      // address change: store selector and choose-city screens
      app.delivery.address.injector.DeliveryStoreSelectorInjector,
      app.delivery.ui.address.ChooseCityActivityInjector,
      app.delivery.ui.combo.FixedPriceComboActivityInjector,
      app.delivery.coupon.callback.CouponsActivityInjector,
      // group-order share bill, route /delivery_group_order_share_receipt
      app.delivery.group.injector.DeliveryGroupOrderShareBillActivityInjector,
      app.login.signin.SignInActivityInjector,
      o.x.fingerprint.injection.FingerprintTurnOnActivityInjector,
      app.login.signin.H5SliderActivityInjector,
      app.account.user.SecurityVerificationActivityInjector,
      account.mobile.update.ChangeBindMobileActivityComponent,
      app.pickup.coupon.activity.PickupSRKitCouponsActivityCallback,
      pickup.product.view.di.PickupFromRedeemProductCustomizationInjector,
      pickup.product.view.di.PickupRecommendProductCustomizationInjector,
      app.mop.stores.PickupAddressChooseCityInjector,
      app.mop.combo.ComboCustomizationActivityInjector,
      app.confirm.activity.injector.PickupConfirmOrderActivityInjector,
      // group meal
      app.delivery.callevio.adapter.CalleVioActivityInjector,
      app.delivery.callevio.adapter.CalleVioFoodListActivityInjector,
      app.delivery.customization.model.DeliveryCalleVioProductCustomizationActivityInjector,
      ViewComponentManager.ViewComponentBuilderEntryPoint {
    // The parent retained component. getHiltInternalFactoryFactory takes the view-model builder
    // from it, so view models requested by this activity, and by its fragments through delegation,
    // are built in the retained scope.
    final ActivityRetainedCImpl retainedComponent;
    // The Activity this component was built with. The explore-store injection reads it through a
    // supplier; the other inject methods use their parameter instead.
    final Activity activity;

    ActivityCImpl(ActivityRetainedCImpl retainedComponent, Activity activity) {
      this.retainedComponent = retainedComponent;
      this.activity = activity;
    }

    // Gives Hilt's default view-model factory three inputs: the Application, the class names from
    // viewModelKeys, and the retained component's builder. Hilt matches a requested view model's
    // class name against that set. On a match it builds a ViewModelCImpl with the view model's
    // handle and calls that name's provider. Any other class goes to the default factory. The set
    // is rebuilt on each call, because viewModelKeys builds a fresh map.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          application(), viewModelKeys(), retainedComponent.viewModelComponentBuilder());
    }

    // A new builder on each call. It throws on a null fragment and on build without one. The
    // FragmentCImpl it makes keeps this activity component, so a fragment's view-model factory,
    // key set and retained scope are its activity's.
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder() {
        private Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public FragmentComponent build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(ActivityCImpl.this, fragment);
        }
      };
    }

    // The ViewCImpl built here is an inner class of the application component, not of this
    // activity component. An injected view therefore sees only application-level getters and its
    // own View, never this activity.
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilder() {
        private View view;

        @Override
        public ViewComponentBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public ViewComponent build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      };
    }

    // Fills two fields from objects made fresh on each call. The view model comes from
    // MaintenanceViewModelProvider over a new MsrCardSourceFactory. The app dependency comes from
    // SessionModelFactory over a new PushServiceModule. Nothing is cached, so a recreated
    // maintenance screen gets new instances of both.
    @Override
    public void inject(com.jaldara.cn.services.maintenance.revamp.MaintenanceActivity activity) {
      app.maintenance.revamp.injection.MaintenanceActivityMembersInjector.injectViewModel(activity,
          app.maintenance.injection.MaintenanceViewModelProvider.provideViewModel(
              new app.maintenance.injection.MsrCardSourceFactory()));
      app.maintenance.revamp.injection.MaintenanceActivityMembersInjector.injectAppDependency(activity,
          app.injection.factory.SessionModelFactory.provideSessionModel(
              new app.injection.factory.PushServiceModule()));
    }

    @Override
    public void inject(com.jaldara.cn.obletor.home.ui.ExploreStoreShareWebActivity activity) {
      // The store share page has no injected members.
    }

    @Override
    public void injectSRKitDetailActivity(
        com.jaldara.cn.giftcard.ui.srkit.detail.SRKitDetailActivity activity) {
      // The activity has no injected members; its view model comes from the view-model map.
    }

    @Override
    public void injectDraroVanDevToolsActivity(
        com.jaldara.cn.drarovan.devtool.activity.DraroVanDevToolsActivity activity) {
      // no injected members
    }

    @Override
    public void injectJsBridgeWebViewActivity(
        com.jaldara.cn.services.jsbridge.JsBridgeWebViewActivity activity) {
      // The activity has no injected fields; its Hilt base still asks for the injector.
    }

    // The injector receives a supplier, not the application itself. The cast of application() to
    // MainApplication happens each time the injector reads the supplier, and fails there if the
    // Application has another type.
    @Override
    public void inject(com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailActivity activity) {
      new app.coffeebean.detail.injection.CoffeeBeanDetailMembersInjector(
          () -> (app.core.MainApplication) application()).injectMembers(activity);
    }

    @Override
    public void inject(com.jaldara.cn.obletor.coffeebean.home.CoffeeBeanHomeActivity activity) {
      // The coffee-bean home screen has no injected members.
    }

    // The decorator factory gets a new StoreLocatorModule and a supplier that reads this
    // component's activity field. The explicit this keeps the parameter of the same name from
    // shadowing that field inside the lambda. The factory and module are new for every injection.
    @Override
    public void inject(com.jaldara.cn.obletor.home.ui.ExploreStoreActivity activity) {
      new app.home.adapter.ExploreStoreLocatorMembersInjector(
          new app.explore.di.ProvideDecoratorFactory(new app.explore.di.StoreLocatorModule(), () -> this.activity))
          .injectMembers(activity);
    }

    @Override
    public void injectScreenRotateVideoActivity(
        com.jaldara.cn.services.video.ScreenRotateVideoActivity activity) {
      // The video screen has no injected members.
    }

    // Puts a newly constructed RevampQrcodeFragment into the activity on every call. The component
    // keeps no reference to it, so each activity instance holds its own fragment object. The
    // fragment's own injection is empty, and its view model comes from the map.
    @Override
    public void injectActivity(com.jaldara.cn.giftcard.revamp.RevampQrcodeActivity activity) {
      giftcard.revamp.injection.RevampQrcodeActivityMembersInjector.injectFragment(activity,
          new com.jaldara.cn.giftcard.revamp.RevampQrcodeFragment());
    }

    @Override
    public void injectCoffeeCardShareActivity(
        com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardShareActivity activity) {
      // The coffee-card share screen has no injected members.
    }

    @Override
    public void inject(com.jaldara.cn.giftcard.ui.pay.GiftCardCatalogActivity activity) {
      // The catalog screen has no injected members; its fragment is injected on its own.
    }

    @Override
    public void inject(com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardActivity activity) {
      // The bind-card screen has no injected members; its view model comes from the view-model map.
    }

    @Override
    public void inject(com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardActivity activity) {
      // The card list has no injected members; its view model comes from the default factory.
    }

    @Override
    public void injectPaymentBuyCardActivity(com.jaldara.cn.giftcard.ui.payment.purchase.PaymentBuyCardActivity activity) {
      // The purchase screen has no injected members; its amount and pay fragments are injected on their own.
    }

    // Builds a new ScanLoginRepository over a GiftCardApi from a new GiftCardApiFactory on each
    // injection. The confirm screen does the same, so the two scan screens never share a
    // repository instance.
    @Override
    public void injectActivity(com.jaldara.cn.giftcard.revamp.scan.ScanSignInActivity activity) {
      giftcard.scan.injection.ScanSignInActivityMembersInjector.injectDispatcher(activity,
          new giftcard.scan.login.ScanLoginRepository(new app.giftcard.revamp.recharge.provider.GiftCardApiFactory().provideGiftCardApi()));
    }

    // Passes method references rather than instances, so the injector reads giftCardSrkitApi and
    // giftCardVerifyCodeApi only when it needs them. Both return the outer component's single
    // instances, built on first use.
    @Override
    public void inject(com.jaldara.cn.giftcard.ui.order.EventSRKitDetailActivity activity) {
      app.giftcard.order.injection.EventSRKitDetailActivityMembersInjector.create(
          ViewModelComponent.this::giftCardSrkitApi, ViewModelComponent.this::giftCardVerifyCodeApi).injectMembers(activity);
    }

    @Override
    public void inject(com.jaldara.cn.giftcard.ui.pay.SvcPurchaseActivity activity) {
      // The SVC purchase screen has no injected members; its view model comes from the view-model map.
    }

    @Override
    public void injectSRKitDetailActivity(com.jaldara.cn.giftcard.ui.srkit.SRKitDetailActivity instance) {
      // The SR-kit purchase detail has no injected members; its view model comes from the view-model map.
    }

    @Override
    public void injectConfirmActivity(com.jaldara.cn.giftcard.revamp.scan.ScanSignInConfirmActivity activity) {
      giftcard.scan.injection.ScanSignInConfirmActivityMembersInjector.injectDispatcher(activity,
          new giftcard.scan.login.ScanLoginRepository(new app.giftcard.revamp.recharge.provider.GiftCardApiFactory().provideGiftCardApi()));
    }

    // The decorator wraps the very activity being injected, so it is new for each activity
    // instance and is never shared across screens.
    @Override
    public void inject(com.jaldara.cn.giftcard.ui.pay.GiftCardTransactionDetailActivity activity) {
      app.giftcard.pay.injection.GiftCardTransactionDetailActivityMembersInjector.injectDecorator(activity,
          new com.jaldara.cn.giftcard.ui.pay.GiftCardTransactionDetailDecorator(activity));
    }

    // The SrkitApi provider returns the shared instance. The decorator provider builds a new
    // GiftCardTransactionDecorator around this activity each time the injector reads it.
    @Override
    public void inject(com.jaldara.cn.giftcard.ui.pay.GiftCardTransactionActivity activity) {
      app.giftcard.pay.injection.GiftCardTransactionActivityMembersInjector.create(ViewModelComponent.this::giftCardSrkitApi,
          () -> new com.jaldara.cn.giftcard.ui.pay.GiftCardTransactionDecorator(activity)).injectMembers(activity);
    }

    @Override
    public void injectOrderReceiptQrcodeActivity(
        com.jaldara.cn.drarovan.receipt.activity.OrderReceiptQrcodeActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.ECommerceActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.bag.ECommerceBagActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.cmobo.ECommerceComboActivity activity) {
      // no injected members
    }

    @Override
    public void injectECommerceEventActivity(com.jaldara.cn.ecommerce.ui.event.ECommerceEventActivity activity) {
      // no injected members
    }

    @Override
    public void injectECommercePickupEventActivity(com.jaldara.cn.ecommerce.ui.event.ECommercePickupEventActivity activity) {
      // no injected members
    }

    @Override
    public void injectECommerceExpressActivity(com.jaldara.cn.ecommerce.ui.express.ECommerceExpressActivity activity) {
      // no injected members
    }

    @Override
    public void injectECommerceDeliveryProductListActivity(com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryProductListActivity activity) {
      // no injected members
    }

    @Override
    public void injectECommerceFiltersActivity(com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersActivity activity) {
      // no injected members
    }

    @Override
    public void injectECommercePickupActivityProductListActivity(com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupActivityProductListActivity activity) {
      // no injected members
    }

    @Override
    public void injectECommercePickupProductListActivity(com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.home.ECommerceArticleActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.order.ECommerceOrderStatusActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderDetailActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderStatusActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductImageDetailActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.product.ECommerceProductImageDetailActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.product.ECommerceProductNoticeActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.refund.ECommerceReFundDetailActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundOrderActivity activity) {
      // no injected members
    }

    @Override
    public void injectECommerceSearchActivity(com.jaldara.cn.ecommerce.ui.search.ECommerceSearchActivity activity) {
      // no injected members
    }

    @Override
    public void injectECommerceDeliverySearchGoodsActivity(com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchGoodsActivity activity) {
      // no injected members
    }

    @Override
    public void injectECommercePickupSearchGoodsActivity(com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchGoodsActivity activity) {
      // no injected members
    }

    @Override
    public void injectECommerceStoreDetailActivity(com.jaldara.cn.ecommerce.ui.store.ECommerceStoreDetailActivity activity) {
      // no injected members
    }

    @Override
    public void injectECommerceStoreSelectActivity(com.jaldara.cn.ecommerce.ui.store.ECommerceStoreSelectActivity activity) {
      // no injected members
    }

    @Override
    public void injectActivity(com.jaldara.cn.home.room.reservation.route.RoomRouteActivity activity) {
      // no injected members
    }

    @Override
    public void injectRoomStoresActivity(com.jaldara.cn.home.room.store.RoomStoresActivity activity) {
      // no injected members
    }

    @Override
    public void injectRoomJourneyActivity(com.jaldara.cn.home.room.journey.RoomJourneyActivity activity) {
      // no injected members
    }

    // Passes a provider that calls ServiceProvider.getComponent whenever the injector reads it.
    // The launch screen therefore gets whatever that call returns at that moment, not a value
    // captured here.
    @Override
    public void inject(com.jaldara.cn.home.revamp.launch.RevampLaunchActivity activity) {
      new app.home.launch.RevampLaunchActivityMembersInjector(app.di.singleton.ServiceProvider::getComponent)
          .injectMembers(activity);
    }

    // The field receives getEventTracker(), which returns the application's single
    // LaunchDialogManager. The four sign-in screens and launchDialogRegistry are handed the same
    // object, so registrations made through one are visible through the others.
    @Override
    public void inject(com.jaldara.cn.home.revamp.RevampMainActivity activity) {
      app.home.revamp.di.RevampMainActivityMembersInjector.injectField(activity, getEventTracker());
    }

    @Override
    public void inject(com.jaldara.cn.home.launch.OnBoardingActivity activity) {
      // The on-boarding screen has no injected members.
    }

    @Override
    public void inject(com.jaldara.cn.home.inbox.InboxMessagesActivity activity) {
      // The inbox screen has no injected members.
    }

    @Override
    public void inject(com.jaldara.cn.home.revamp.selrerex.SelreRexListActivity activity) {
      // The star-news screens have no injected members.
    }

    @Override
    public void inject(com.jaldara.cn.home.revamp.selrerex.SelreRexDetailActivity activity) {
    }

    @Override
    public void inject(com.jaldara.cn.home.revamp.selrerex.SelreRexVideoActivity activity) {
    }

    // The room screens have no injected members.
    @Override
    public void injectRoomMainActivity(com.jaldara.cn.home.room.home.RoomMainActivity activity) {
    }

    @Override
    public void inject(com.jaldara.cn.home.room.reservation.information.RoomReservationDetailActivity activity) {
    }

    @Override
    public void inject(com.jaldara.cn.home.room.order.detail.RoomOrderDetailActivity activity) {
    }

    @Override
    public void injectRoomOrderCancelActivity(com.jaldara.cn.home.room.order.cancel.RoomOrderCancelActivity activity) {
    }

    @Override
    public void injectRoomThemeDetailActivity(com.jaldara.cn.home.room.theme.RoomThemeDetailActivity activity) {
    }

    @Override
    public void injectRoomCityListActivity(com.jaldara.cn.home.room.store.citylist.RoomCityListActivity activity) {
    }

    // Sets two fields. The mode field gets the shared home repository, which is built on first use
    // together with the red-point manager. The action field gets whatever
    // ServiceProvider.getComponent returns at injection time.
    @Override
    public void inject(com.jaldara.cn.home.revamp.browsing.BrowseModeActivity activity) {
      app.home.revamp.browsing.di.BrowseModeActivityMembersInjector.injectModeField(activity, revampHomeRepository());
      app.home.revamp.browsing.di.BrowseModeActivityMembersInjector.injectActionField(activity,
          app.di.singleton.ServiceProvider.getComponent());
    }

    // The decorator provider pairs the activity with a Glide loader from a new
    // GiftCardApiServiceModule, not with glideLoader(). Each read of that provider builds a new
    // decorator. The SrkitApi provider returns the shared instance.
    @Override
    public void inject(com.jaldara.cn.giftcard.ui.pay.GiftCardManageActivity activity) {
      app.giftcard.pay.injection.GiftCardManageActivityMembersInjector.create(ViewModelComponent.this::giftCardSrkitApi,
          () -> new com.jaldara.cn.giftcard.ui.pay.GiftCardManageDecorator(activity,
              new com.jaldara.cn.giftcard.common.di.module.GiftCardApiServiceModule().provideGlideLoader())).injectMembers(activity);
    }

    @Override
    public void inject(com.jaldara.cn.account.invoice.batch.InvoiceDetailActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.invoice.batch.InvoiceOrderListActivity activity) {
      // no injected members
    }

    // The method reference resolves to getInvoiceDataSource, so the injector gets the
    // application's one InvoiceDataSourceImpl, built over three invoice services on first read.
    // BatchInvoiceNewActivity and InputInvoiceInformationFragment use the same instance.
    @Override
    public void inject(com.jaldara.cn.account.invoice.batch.InvoiceSuccessActivity activity) {
      app.invoice.batch.inject.InvoiceSuccessFactoryInjector.create(ViewModelComponent.this::getInvoiceDataSource).injectMembers(activity);
    }

    @Override
    public void inject(com.jaldara.cn.account.invoice.batch.ShowInvoiceActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.invoice.creation.CreateInvoiceActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.invoice.list.BatchInvoiceNewActivity activity) {
      app.invoice.batch.BatchInvoiceFactoryInjector.create(ViewModelComponent.this::getInvoiceDataSource).injectMembers(activity);
    }

    @Override
    public void inject(com.jaldara.cn.account.invoice.revamp.MyPrizeActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.invoice.history.HistoryInvoiceNewActivity activity) {
      // no injected members
    }

    @Override
    public void injectModifyAvatarActivity(com.jaldara.cn.account.me.profile.activity.ModifyAvatarActivity activity) {
      // no injected members
    }

    @Override
    public void injectRewardStarExchangeActivity(com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.RewardStarExchangeActivity activity) {
      // no injected members
    }

    @Override
    public void injectRevampProfileEditorActivity(com.jaldara.cn.account.me.profile.activity.RevampProfileEditorActivity activity) {
      // no injected members
    }

    // Assigns the public field directly instead of going through a members injector. The decorator
    // loads images through glideLoader(), which returns whatever
    // MainApplication.instance.getDataStore() returns.
    @Override
    public void injectPromotionDetailsActivity(com.jaldara.cn.account.promotion.PromotionDetailsActivity activity) {
      activity.decorator = new com.jaldara.cn.account.promotion.PromotionDetailsDecorator(activity, glideLoader());
    }

    @Override
    public void inject(com.jaldara.cn.account.revamp.member.ui.MemberCenterActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.revamp.rewards.ui.RevampRewardsActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.revamp.rewards.ui.RevampRewardsRulesActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionActivity activity) {
      // no injected members
    }

    // The account screens from here on write straight into their public fields. The AccountBffApi
    // they receive is one instance, created once from the unified BFF Retrofit, so every account
    // screen talks through the same Retrofit service object.
    @Override
    public void inject(com.jaldara.cn.account.ui.customerservice.OnlineChatActivity activity) {
      activity.unifiedBffApiService = accountBffApi();
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.feedback.AccountFeedbackHelpActivity activity) {
      new app.account.feedback.AccountFeedbackHelpDecoratorInjector(
          () -> new com.jaldara.cn.account.ui.feedback.AccountFeedbackHelpDecorator(activity)).injectMembers(activity);
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.feedback.CustomerFeedbackActivity activity) {
      new app.account.feedback.CustomerFeedbackInjector(
          () -> new com.jaldara.cn.account.ui.feedback.CustomerFeedbackDecorator(activity), () -> accountBffApi()).injectMembers(activity);
    }

    @Override
    public void injectUploadLog(com.jaldara.cn.account.ui.feedback.log.UploadLogActivity activity) {
      // no injected members
    }

    @Override
    public void injectAccountBusinessRules(com.jaldara.cn.account.ui.feedback.terms.AccountBusinessRulesActivity activity) {
      // The decorator wraps this activity, so each injection makes a new one. Nothing else on the
      // screen is injected.
      activity.decorator = new com.jaldara.cn.account.ui.feedback.terms.AccountBusinessRulesDecorator(activity);
    }

    @Override
    public void injectCoffeeMall(com.jaldara.cn.account.ui.feedback.terms.BusinessRulesCoffeeMallActivity activity) {
      // no injected members
    }

    @Override
    public void injectOthers(com.jaldara.cn.account.ui.feedback.terms.BusinessRulesOthersActivity activity) {
      // no injected members
    }

    @Override
    public void injectSalon(com.jaldara.cn.account.ui.feedback.terms.BusinessRulesSalonActivity activity) {
      // no injected members
    }

    @Override
    public void injectDelivery(com.jaldara.cn.account.ui.feedback.terms.BusinessRulesStarbucksDeliveryActivity activity) {
      // no injected members
    }

    @Override
    public void injectNow(com.jaldara.cn.account.ui.feedback.terms.BusinessRulesStarbucksNowActivity activity) {
      // no injected members
    }

    @Override
    public void injectRewardKit(com.jaldara.cn.account.ui.feedback.terms.BusinessRulesStarbucksRewardKitActivity activity) {
      // no injected members
    }

    @Override
    public void injectStoredValueCard(com.jaldara.cn.account.ui.feedback.terms.BusinessRulesStoredValueCardActivity activity) {
      // no injected members
    }

    // Both providers are method references, so the cards and BFF services are read when the
    // injector asks for them. Both are the same singletons that the cards worker receives.
    @Override
    public void injectMsr(com.jaldara.cn.account.ui.reward.MsrActivity activity) {
      new app.account.msr.ui.MsrActivityMembersInjector(ViewModelComponent.this::accountCardsApi, ViewModelComponent.this::accountBffApi).injectMembers(activity);
    }

    @Override
    public void injectMsrCupAnim(com.jaldara.cn.account.ui.reward.MsrCupAnimActivity activity) {
      app.account.msr.ui.MsrCupAnimActivityMembersInjector.injectDecorator(activity,
          new com.jaldara.cn.account.ui.reward.MsrCupAnimDecorator(activity));
    }

    @Override
    public void injectAccountMessagePrivacy(com.jaldara.cn.account.ui.setting.AccountMessagePrivacyActivity activity) {
      // no injected members
    }

    // Four independent assignments, so their order does not matter. The BFF and coupon services
    // are shared singletons, while the executor and decorator are new for each activity instance.
    @Override
    public void injectAccountSecurity(com.jaldara.cn.account.ui.setting.AccountSecurityActivity activity) {
      activity.unifiedBffApiService = accountBffApi();
      activity.secondaryApiService = accountCouponApi();
      activity.executor = new com.jaldara.cn.account.ui.setting.AccountSecurityExecutor();
      activity.decorator = new com.jaldara.cn.account.ui.setting.AccountSecurityDecorator(activity);
    }

    @Override
    public void injectAccountSettings(com.jaldara.cn.account.ui.setting.AccountSettingsActivity activity) {
      activity.unifiedBffApiService = accountBffApi();
      activity.decorator = new com.jaldara.cn.account.ui.setting.AccountSettingsDecorator(activity);
    }

    // The field named accountBffCommonApiService receives accountCouponApi(), the same CouponApi
    // instance that getBffCommonApiService returns. The decorator wraps this activity.
    @Override
    public void injectAccountSettingsNotification(com.jaldara.cn.account.ui.setting.AccountSettingsNotificationActivity activity) {
      activity.accountBffCommonApiService = accountCouponApi();
      activity.unifiedBffApiService = accountBffApi();
      activity.decorator = new com.jaldara.cn.account.ui.setting.AccountSettingsNotificationDecorator(activity);
    }

    @Override
    public void injectSubscription(com.jaldara.cn.account.ui.setting.SubscriptionActivity activity) {
      activity.unifiedBffApiService = accountBffApi();
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.deregister.DeregisterMobileVerifyActivity activity) {
      // Same pattern as the other account setting screens: the shared AccountBffApi plus a
      // decorator made for this activity.
      activity.unifiedBffApiService = accountBffApi();
      activity.decorator = new com.jaldara.cn.account.ui.setting.deregister.DeregisterMobileVerifyDecorator(activity);
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.deregister.DeregisterReasonActivity activity) {
      // Only the BFF service is injected. The screen's view model takes the same AccountBffApi
      // through the view-model map.
      activity.bffService = accountBffApi();
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.email.ChangeEmailActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.mobile.BindMobileNumberActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.mobile.OldMobileVerificationActivity activity) {
      // The decorator is assigned before the API, but neither reads the other here, so swapping
      // the two lines changes nothing.
      activity.decorator = new com.jaldara.cn.account.ui.setting.mobile.OldMobileVerificationDecorator(activity);
      activity.unifiedBffApiService = accountBffApi();
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.mobile.UpdateMobileActivity activity) {
      // The decorator's use case sits on a repository from a new AccountModule over the shared
      // AccountBffApi. The module, repository, use case and decorator are all new per injection.
      // The API is the same instance that the next line assigns to unifiedBffApiService.
      activity.decorator = new com.jaldara.cn.account.ui.setting.mobile.UpdateMobileDecorator(activity, new account.mobile.update.UpdateMobileUseCase(new app.account.di.AccountModule().provideUnifiedRepository(accountBffApi())));
      activity.unifiedBffApiService = accountBffApi();
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.mobile.EmailVerificationActivity activity) {
      activity.unifiedBffApiService = accountBffApi();
      activity.decorator = new com.jaldara.cn.account.ui.setting.mobile.EmailVerificationDecorator(activity);
    }

    @Override
    public void injectPaymentPassCode(com.jaldara.cn.account.ui.setting.passcode.PaymentPassCodeActivity activity) {
      // no injected members
    }

    @Override
    public void injectSvcPassCodeReset(com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeResetActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.password.ChangePasswordActivity activity) {
      // A decorator for this activity and the shared BFF service. The password screens that follow
      // repeat this pattern.
      activity.decorator = new com.jaldara.cn.account.ui.setting.password.ChangePasswordDecorator(activity);
      activity.unifiedBffApiService = accountBffApi();
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.password.ForgotPasswordActivity activity) {
      // Uses a members injector with a provider of accountBffApi. The ForgotPasswordViewModel map
      // entry injects that view model through the same provider, so the screen and its view model
      // share one service.
      new app.account.password.injection.ForgotPasswordActivityMembersInjector(ViewModelComponent.this::accountBffApi).injectMembers(activity);
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.password.PasswordResetActivity activity) {
      activity.unifiedBffApiService = accountBffApi();
      activity.decorator = new com.jaldara.cn.account.ui.setting.password.PasswordResetDecorator(activity);
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.password.PasswordVerificationActivity activity) {
      // The executor is new for each injection, and the decorator wraps the activity. The BFF
      // service is the shared instance.
      activity.executor = new com.jaldara.cn.account.ui.setting.password.PasswordVerificationExecutor();
      activity.decorator = new com.jaldara.cn.account.ui.setting.password.PasswordVerificationDecorator(activity);
      activity.unifiedBffApiService = accountBffApi();
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.permission.PermissionSettingsActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.profile.ProfileEditorActivity activity) {
      // accountRepository() is unscoped, so the decorator gets a new AccountRepository on every
      // injection. That repository is built over the three shared account APIs: profile, coupon
      // and BFF.
      activity.unifiedBffApiService = accountBffApi();
      activity.decorator = new com.jaldara.cn.account.ui.setting.profile.ProfileEditorDecorator(activity, glideLoader(), accountRepository());
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.thirdparty.AccountBindStatusActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.password.SetPasswordActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.username.ChangeUsernameActivity activity) {
      // Only the shared BFF service is injected into the username screen.
      activity.unifiedBffApiService = accountBffApi();
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.stardash.AchievedMiniPromotionListActivity activity) {
      // The list decorator wraps this activity. The BFF service is the shared instance.
      activity.unifiedBffApiService = accountBffApi();
      activity.achievedMiniPromotionListDecorator = new com.jaldara.cn.account.ui.stardash.AchievedMiniPromotionListDecorator(activity);
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.stardash.MiniPromotionAchievedDialogActivity activity) {
      // Both fields get shared singletons: the MiniPromotionApi built once from the unified BFF
      // Retrofit, and the AccountBffApi.
      activity.miniPromotionApiService = miniPromotionApi();
      activity.unifiedBffApiService = accountBffApi();
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.stardash.MiniPromotionDetailActivity activity) {
      // Two shared services and a decorator that wraps this activity.
      activity.unifiedBffApiService = accountBffApi();
      activity.miniPromotionApiService = miniPromotionApi();
      activity.decorator = new com.jaldara.cn.account.ui.stardash.MiniPromotionDetailDecorator(activity);
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.stardash.MiniPromotionListActivity activity) {
      // Unlike the other mini-promotion screens, which get the shared api.MiniPromotionApi, this
      // one's field takes miniPromotionApiService(). That is a MiniPromotionApiService, a
      // different type, created anew from the unified BFF Retrofit on each call.
      activity.unifiedBffApiService = accountBffApi();
      activity.miniPromotionApiService = miniPromotionApiService();
      activity.decorator = new com.jaldara.cn.account.ui.stardash.MiniPromotionListDecorator(activity);
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.stardash.MiniPromotionPosterActivity activity) {
      // The poster decorator needs the activity and the app's Glide loader. The API is the shared
      // mini-promotion singleton.
      activity.decorator = new com.jaldara.cn.account.ui.stardash.MiniPromotionPosterDecorator(activity, glideLoader());
      activity.miniPromotionApiService = miniPromotionApi();
    }

    @Override
    public void injectSvcReceiptActivity(com.jaldara.cn.account.ui.transaction.svc.SvcReceiptActivity activity) {
      // no injected members
    }

    @Override
    public void injectReceiptActivity(com.jaldara.cn.account.ui.transaction.receipt.ReceiptActivity activity) {
      // no injected members; the view model comes from the view-model map
    }

    @Override
    public void injectSikitReceiptActivity(com.jaldara.cn.account.ui.transaction.srkit.SikitReceiptActivity activity) {
      // no injected members; the view model comes from the view-model map
    }

    @Override
    public void inject(com.jaldara.cn.mop.product.view.PickupProductCustomizationActivity activity) {
      // no injected members; the view model comes from the view-model map
    }

    @Override
    public void inject(com.jaldara.cn.mop.product.view.PickupComboProductCustomizationActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.mop.product.view.PickupCoffeeCardProductCustomizationActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.mop.product.view.PickupGroupOrderComboProductCustomizationActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.mop.product.view.PickupGroupOrderProductCustomizationActivity activity) {
      // no injected members; the view model comes from the view-model map
    }

    @Override
    public void inject(com.jaldara.cn.mop.product.view.PickupRedeemProductCustomizationActivity activity) {
      // no injected members; the view model comes from the view-model map
    }

    @Override
    public void inject(com.jaldara.cn.mop.product.view.PickupRecommendProductFromPopupCustomizationActivity activity) {
      // no injected members; the view model comes from the view-model map
    }

    @Override
    public void inject(com.jaldara.cn.mop.product.view.PickupInexpensiveProductCustomizationActivity activity) {
      // no injected members; the view model comes from the view-model map
    }

    @Override
    public void injectCityListActivity(com.jaldara.cn.mop.ui.stores.CityListActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.mop.group.activity.PickupGroupOrderMenuActivity activity) {
      // Three providers. The first returns the MOP data manager singleton. The second builds a new
      // ThemeRepository, over the state that PickupStateProvider derives from a new ServiceModule,
      // on each read. The third is PickupPromotionsBinder::new, so every read yields a new binder.
      // PickupActivity sets the same kinds of objects through setters.
      pickup.group.injection.PickupGroupMenuFieldInjector.create(
          ViewModelComponent.this::getMopDataManager,
          () -> new app.theme.ThemeRepository(app.di.modules.PickupStateProvider.provideState(new app.di.modules.ServiceModule())),
          com.jaldara.cn.mop.core.custom.PickupPromotionsBinder::new).injectMembers(activity);
    }

    @Override
    public void inject(com.jaldara.cn.mop.group.activity.PickupGroupOrderShareBillActivity activity) {
      // The share-bill screen has no injected members; its view model comes from the view-model map.
    }

    @Override
    public void inject(com.jaldara.cn.mop.group.activity.PickupGroupOrderCartActivity activity) {
      // The presenter field gets the group-order component manager itself, so the cart reaches the
      // GroupOrderCImpl that the manager currently holds, not a copy taken here.
      pickup.group.injection.PickupGroupCartPresenterInjector.injectPresenter(activity, groupOrderComponentManager());
    }

    @Override
    public void injectStoreLocatorActivity(com.jaldara.cn.mop.ui.stores.PickupStoreLocatorActivity activity) {
      // The store locator has no injected members.
    }

    @Override
    public void injectSearchStoreActivity(com.jaldara.cn.mop.ui.stores.SearchStoreActivity activity) {
      // The store search screen has no injected members.
    }

    @Override
    public void injectAddressChooseCityActivity(com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityActivity activity) {
      // The pickup choose-city screen (route sbux://mop.activity/pickup_address_choose_city) has no injected members.
    }

    // Four providers: the confirm-order component manager; one that returns pickupOrderViewModel
    // as a two-argument factory; the MOP data manager; and one that returns a factory turning a
    // helper into a PickupRetentionCouponViewModel. The coupon factory reads
    // getCouponRepository2() and reserveTimeSelector() only when it builds a view model. It
    // therefore uses whatever pickup menu component exists at that moment.
    @Override
    public void injectPickupConfirmOrderActivity(com.jaldara.cn.mop.confirm.activity.PickupConfirmOrderActivity activity) {
      // The pickup confirm screen: its order view model is made with the screen's payment manager and review.
      new app.confirm.activity.injector.PickupConfirmOrderActivityMembersInjector(ViewModelComponent.this::orderComponentManager,
          () -> ViewModelComponent.this::pickupOrderViewModel, ViewModelComponent.this::getMopDataManager,
          () -> helper -> new com.jaldara.cn.mop.coupon.vm.PickupRetentionCouponViewModel(
              helper, getCouponRepository2(), reserveTimeSelector())).injectMembers(activity);
    }

    @Override
    public void inject(com.jaldara.cn.mop.menu.activity.PickupActivity activity) {
      // The fields that PickupActivityMembersInjector names, set as the group-order menu's are.
      activity.setBehaviorHelper(new app.theme.ThemeRepository(app.di.modules.PickupStateProvider.provideState(new app.di.modules.ServiceModule())));
      // setAppbarHelper receives the MOP data manager. setDataSource, on the next line, receives
      // the pickup menu's CouponComponentManager itself, the same manager that menuComponent()
      // reads.
      activity.setAppbarHelper(getMopDataManager());
      activity.setDataSource(couponComponentManager());
      // A new binder per injection, as in the group-order menu, where the binder comes from a
      // constructor-reference provider.
      activity.setPromotionsBinder(new com.jaldara.cn.mop.core.custom.PickupPromotionsBinder());
    }

    @Override
    public void injectReceiptActivity(com.jaldara.cn.delivery.receipt.activity.DeliveryReceiptActivity activity) {
      // The delivery receipt has no injected members; its view model comes from the view-model map.
    }

    @Override
    public void attachToActivity(com.jaldara.cn.mop.receipt.activity.PickupReceiptActivity activity) {
      // The receipt screen has no injected members; its view model comes from the view-model map.
    }

    @Override
    public void inject(com.jaldara.cn.mop.devtool.activity.PickupDevToolsActivity activity) {
      // The dev-tools screen has no injected members.
    }

    @Override
    public void injectStoreDetailsActivity(com.jaldara.cn.mop.ui.stores.PickupStoreDetailsActivity activity) {
      // One PickupStoreFactory is shared by the decorator and executor providers, and each
      // provider gets a supplier of this activity. Both objects therefore come from the same
      // factory instance and refer to the same screen.
      app.mop.store.injection.PickupStoreFactory storeFactory = new app.mop.store.injection.PickupStoreFactory();
      new app.mop.stores.PickupStoreDetailsMembersInjector(
          new app.mop.store.injection.PickupStoreDetailsDecoratorProvider(storeFactory, () -> activity),
          new app.mop.store.injection.PickupStoreDetailsExecutorProvider(storeFactory, () -> activity)).injectMembers(activity);
    }

    @Override
    public void injectCoffeeCardMenuActivity(com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardMenuActivity activity) {
      // No injected members.
    }

    @Override
    public void injectCoffeeCardEditActivity(com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardEditActivity activity) {
      // No injected members.
    }

    @Override
    public void injectCoffeeCardActivity(com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardActivity activity) {
      // No injected members.
    }

    @Override
    public void injectPickupComboActivity(com.jaldara.cn.mop.combo.activity.PickupComboActivity activity) {
      // No injected members.
    }

    @Override
    public void injectPickupGroupComboActivity(com.jaldara.cn.mop.combo.activity.PickupGroupComboActivity activity) {
      // No injected members.
    }

    @Override
    public void inject(com.jaldara.cn.mop.payment.activity.PickupPaymentDoneActivity activity) {
      // No injected members.
    }

    @Override
    public void injectDeliveryPaymentDoneActivity(com.jaldara.cn.delivery.payment.activity.DeliveryPaymentDoneActivity activity) {
      // No injected members.
    }

    @Override
    public void inject(com.jaldara.cn.delivery.menu.activity.DeliveryActivity activity) {
      // headerBinding gets the delivery menu's component manager, the same one behind
      // modReserveSelector, modShoppingCartSync and modPurchaseHint. modDataManager gets the
      // shared delivery data manager. promotionsBinder is new per injection.
      activity.headerBinding = modMenuComponentManager();
      activity.modDataManager = getModDataManager();
      activity.promotionsBinder = new com.jaldara.cn.delivery.widget.PromotionsBinder();
    }

    @Override
    public void injectActivity(com.jaldara.cn.delivery.devtool.activity.DeliveryDevToolsActivity activity) {
      // No injected members.
    }

    @Override
    public void injectCalleVioActivity(com.jaldara.cn.delivery.ui.meal.CalleVioActivity activity) {
      // The group-meal screen has no injected members; its view model comes from the view-model map.
    }

    @Override
    public void injectCalleVioFoodListActivity(com.jaldara.cn.delivery.ui.meal.CalleVioFoodListActivity activity) {
      // The group's food list has no injected members; its view model comes from the view-model map.
    }

    @Override
    public void inject(com.jaldara.cn.delivery.product.activity.DeliveryCalleVioProductCustomizationActivity activity) {
      // Injects a factory, not a view model. The lambda runs when the activity calls it with the
      // activity id, product, config and handle. Only then does it read modShoppingCartSync,
      // modReserveSelector and the other getters, so it uses whichever delivery menu component the
      // manager holds at that moment.
      app.delivery.customization.model.DeliveryCalleVioProductCustomizationActivityMembersInjector.injectDependency(activity,
          (activityId, product, config, handle) ->
          new app.delivery.product.customization.CalleVioCustomizationViewModel(activityId, product, config,
              modShoppingCartSync(), modReserveSelector(), getProductRepository(), modCartRepository(), getModDataManager(), handle));
    }

    @Override
    public void injectGalleryActivity(com.jaldara.cn.delivery.ui.GalleryActivity activity) {
      // No injected members; its view model has no arguments.
    }

    @Override
    public void injectActivity(com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderCartActivity activity) {
      // Gives the cart the group-order component manager. DeliveryGroupOrderCartViewModel reads
      // that same manager's delivery hints through DeliveryComponentResolver, so the screen and
      // its view model work on one group-order scope.
      app.delivery.group.injector.DeliveryGroupOrderCartActivityMembersInjector.setCartDependency(activity, groupOrderComponentManager());
    }

    @Override
    public void injectActivity(com.jaldara.cn.delivery.group.activity.DeliveryGroupConfirmOrderActivity activity) {
      // No injected members; its view model comes from the view-model map.
    }

    @Override
    public void injectActivity(com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderMenuActivity activity) {
      // navigator is the shared delivery data manager, and promotionBinder is new per injection.
      // The menu's view model comes from the map.
      activity.navigator = getModDataManager();
      activity.promotionBinder = new com.jaldara.cn.delivery.widget.PromotionsBinder();
    }

    @Override
    public void injectActivity(com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderShareBillActivity activity) {
      // The share-bill screen has no injected members; its view model comes from the view-model map.
    }

    @Override
    public void inject(com.jaldara.cn.delivery.confirm.activity.DeliveryConfirmOrderActivity target) {
      // The coupon factory builds a retention-coupon view model from the helper the activity
      // passes, the shared retention-coupon service, and the delivery menu's reserve selector as
      // it stands when the factory is called.
      target.couponVMFactory = helper -> new com.jaldara.cn.delivery.coupon.vm.DeliveryRetentionCouponViewModel(
          helper, getCouponRepository2(), modReserveSelector());
      // The order factory takes the payment manager and the response when the activity has them.
      // It fills the other seven arguments from this component at that time, including a new order
      // use case and the confirm-order component's repository.
      app.delivery.confirm.inject.ConfirmOrderActivityInjector.injectViewModelFactory(target, (fmPaymentManager, review) ->
          new com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel(modMenuRepository(), modOrderUseCase(), fmPaymentManager, review,
              modReserveSelector(), modShoppingCartSync(), orderReview(), srKitCheckedStateDao(), modPurchaseHint()));
      // Hands over the confirm-order component manager. OrderCImpl also backs the repository that
      // the factory above passes, so the activity and its view model share one confirm-order
      // scope.
      app.delivery.confirm.inject.ConfirmOrderActivityInjector.injectOrderRepository(target, orderComponentManager());
    }

    @Override
    public void inject(com.jaldara.cn.delivery.combo.activity.DeliveryComboActivity deliveryComboActivity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.combo.activity.DeliveryGroupComboActivity deliveryGroupComboActivity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.product.activity.DeliveryComboProductCustomizationActivity activity) {
      // Like every delivery customization screen that follows, this sets a lambda that builds a
      // new view model on each call. It reads the product repository, data manager, cart sync,
      // reserve selector and cart repository at call time. Only the argument lists and view-model
      // classes differ between screens.
      activity.vmFactory = (id, product, config, handle) -> new app.delivery.product.customization.ComboCustomizationViewModel(id, product, config,
          getProductRepository(), getModDataManager(), modShoppingCartSync(), modReserveSelector(), modCartRepository(), handle);
    }

    @Override
    public void inject(com.jaldara.cn.delivery.product.activity.DeliveryInexpensiveChildProductCustomizationActivity activity) {
      activity.vmFactory = (product, config, handle) -> new app.delivery.product.customization.CartProductCustomizationVM(product, config,
          getProductRepository(), modShoppingCartSync(), modReserveSelector(), modCartRepository(), getModDataManager(), handle);
    }

    @Override
    public void inject(com.jaldara.cn.delivery.product.activity.DeliveryInexpensiveProductCustomizationActivity activity) {
      activity.vmFactory = (product, config, handle) -> new app.delivery.product.customization.CartProductCustomizationDetailVM(product, config,
          getProductRepository(), getModDataManager(), modShoppingCartSync(), modReserveSelector(), modCartRepository(), handle);
    }

    @Override
    public void inject(com.jaldara.cn.delivery.product.activity.DeliveryInexpensiveRedeemProductCustomizationActivity activity) {
      // This factory and the two group-order ones below leave out modShoppingCartSync. Every other
      // delivery customization factory in this component passes it.
      activity.inexpensiveRedeemProductCustomizationVMFactory = (activityId, product, config, handle) ->
          new app.delivery.product.customization.DeliveryInexpensiveRedeemProductCustomizationVM(activityId, product, config,
              getProductRepository(), modReserveSelector(), modCartRepository(), getModDataManager(), handle);
    }

    @Override
    public void inject(com.jaldara.cn.delivery.product.activity.DeliveryRedeemProductCustomizationActivity activity) {
      // The redeem screen's factory builds a DeliveryRecommendProductCustomizationVM2 from the
      // product, config and handle the activity supplies, plus the shared delivery objects.
      activity.vmFactory = (product, config, handle) -> new app.delivery.product.customization.DeliveryRecommendProductCustomizationVM2(product, config,
          getProductRepository(), modShoppingCartSync(), modReserveSelector(), modCartRepository(), getModDataManager(), handle);
    }

    @Override
    public void inject(com.jaldara.cn.delivery.product.activity.DeliveryMultipleProductPoolCustomizationActivity activity) {
      activity.vmFactory = (product, config, handle) -> new app.delivery.product.customization.DeliveryCartProductCustomizationVM(product, config,
          getProductRepository(), modShoppingCartSync(), modReserveSelector(), modCartRepository(), getModDataManager(), handle);
    }

    @Override
    public void inject(com.jaldara.cn.delivery.product.activity.DeliverySinglePoolProductCustomizationActivity activity) {
      // The single-pool screen builds DeliveryProductCustomizationVM, and the multiple-pool screen
      // above builds DeliveryCartProductCustomizationVM. Their argument lists are the same.
      activity.vmFactory = (product, config, handle) -> new app.delivery.product.customization.DeliveryProductCustomizationVM(product, config,
          getProductRepository(), modShoppingCartSync(), modReserveSelector(), modCartRepository(), getModDataManager(), handle);
    }

    @Override
    public void inject(com.jaldara.cn.delivery.product.activity.DeliveryGroupOrderProductCustomizationActivity activity) {
      // The lambda's first argument is the group order's id, passed straight to the view model. No
      // cart sync is given, as noted for the inexpensive-redeem factory.
      app.delivery.customization.model.DeliveryGroupOrderProductCustomizationActivityMembersInjector.injectDependency(activity,
          (groupOrderId, product, config, handle) ->
          new app.delivery.product.customization.DeliveryGroupOrderProductCustomizationVM(groupOrderId, product, config,
              getProductRepository(), modReserveSelector(), modCartRepository(), getModDataManager(), handle));
    }

    @Override
    public void inject(com.jaldara.cn.delivery.product.activity.DeliveryGroupOrderComboProductCustomizationActivity activity) {
      // Five arguments come from the activity, in order: group-order id, combo id, cart, config
      // and handle. The four shared delivery objects follow them.
      app.delivery.customization.model.DeliveryGroupOrderComboProductCustomizationActivityMembersInjector.injectDependency(activity,
          (groupOrderId, comboId, cart, config, handle) ->
          new app.delivery.product.customization.GroupComboCustomizationViewModel(groupOrderId, comboId, cart, config,
              getProductRepository(), modReserveSelector(), modCartRepository(), getModDataManager(), handle));
    }

    @Override
    public void inject(com.jaldara.cn.delivery.product.activity.DeliveryProductCustomizationActivity activity) {
      // Builds ProductCustomizationViewModel when the activity calls the factory. It uses the same
      // argument order as the inexpensive-child factory above.
      activity.deliveryProductCustomizationVMFactory = (product, config, handle) -> new app.delivery.product.customization.ProductCustomizationViewModel(product, config,
          getProductRepository(), modShoppingCartSync(), modReserveSelector(), modCartRepository(), getModDataManager(), handle);
    }

    @Override
    public void inject(com.jaldara.cn.delivery.product.activity.DeliveryRecommendProductCustomizationActivity activity) {
      // The first argument is the activity id that the recommendation belongs to. The pop-up
      // variant below takes the same four arguments.
      activity.deliveryRecommendProductCustomizationVMFactory = (activityId, product, config, handle) ->
          new app.delivery.product.customization.DeliveryRecommendProductCustomizationVM(activityId, product, config,
              getProductRepository(), modShoppingCartSync(), modReserveSelector(), modCartRepository(), getModDataManager(), handle);
    }

    @Override
    public void inject(com.jaldara.cn.delivery.product.activity.DeliveryRecommendProductFromPopupCustomizationActivity activity) {
      activity.vmFactory = (activityId, product, config, handle) ->
          new app.delivery.product.customization.DeliveryRecommendProductFromPopupCustomizationVM(activityId, product, config,
              getProductRepository(), modShoppingCartSync(), modReserveSelector(), modCartRepository(), getModDataManager(), handle);
    }

    @Override
    public void inject(com.jaldara.cn.delivery.product.activity.DeliverySpecialProductCustomizationActivity activity) {
      activity.deliverySpecialProductCustomizationVMFactory = (product, config, handle) -> new app.delivery.product.customization.DeliverySpecialProductCustomizationVM(product, config,
          getProductRepository(), modShoppingCartSync(), modReserveSelector(), modCartRepository(), getModDataManager(), handle);
    }

    @Override
    public void injectSearchActivity(com.jaldara.cn.delivery.search.activity.DeliverySearchActivity instance) {
      // no injected members; the view models come from the view-model map
    }

    @Override
    public void inject(com.jaldara.cn.delivery.address.activity.DeliveryStoreDetailActivity activity) {
      // no injected members
    }

    // address change: the store selector's and choose-city view models come from the view-model map
    @Override
    public void inject(com.jaldara.cn.delivery.address.activity.DeliveryStoreSelectorActivity activity) {
      // no injected members
    }

    @Override
    public void injectChooseCityActivity(com.jaldara.cn.delivery.ui.address.DeliveryAddressChooseCityActivity instance) {
      // no injected members
    }

    @Override
    public void injectFixedPriceComboActivity(com.jaldara.cn.delivery.ui.combo.DeliveryFixedPriceComboCustomizationActivity instance) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.coupon.activity.DeliverySRKitCouponsActivity target) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.SignInActivity activity) {
      // The four sign-in screens share BaseActivityMembersInjector. Each receives the single
      // LaunchDialogManager from getEventTracker.
      app.login.inject.BaseActivityMembersInjector.injectMembers(activity, getEventTracker());
    }

    @Override
    public void inject(com.jaldara.cn.ui.fingerprint.FingerprintTurnOnActivity activity) {
      // Base fields first, then decorator, controller and presenter. The decorator gets a new
      // SignInUseCase built over the shared SignInRepository. The controller gets the single login
      // BFF service, and the presenter the single FingerprintAuthenticator.
      app.login.inject.BaseActivityMembersInjector.injectMembers(activity, getEventTracker());
      o.x.fingerprint.injection.FingerprintTurnOnActivityMembersInjector.injectDecorator(activity, new com.jaldara.cn.ui.fingerprint.FingerprintTurnOnDecorator(activity, signInUseCase()));
      o.x.fingerprint.injection.FingerprintTurnOnActivityMembersInjector.injectController(activity, loginUnifiedBffApiService());
      o.x.fingerprint.injection.FingerprintTurnOnActivityMembersInjector.injectPresenter(activity, fingerprintAuthenticator());
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.H5SliderActivity activity) {
      app.login.inject.BaseActivityMembersInjector.injectMembers(activity, getEventTracker());
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.security.SecurityVerificationActivity activity) {
      app.login.inject.BaseActivityMembersInjector.injectMembers(activity, getEventTracker());
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.mobile.ChangeBindMobileActivity activity) {
      // no injected members
    }

    @Override
    public void bindActivity(com.jaldara.cn.mop.coupon.activity.PickupSRKitCouponsActivity activity) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.mop.product.view.PickupFromRedeemProductCustomizationActivity activity) {
      // no injected members; the view model comes from the view-model map
    }

    @Override
    public void inject(com.jaldara.cn.mop.product.view.PickupRecommendProductCustomizationActivity activity) {
      // no injected members; the view model comes from the view-model map
    }

    @Override
    public void injectComboCustomizationActivity(com.jaldara.cn.mop.ui.combo.PickupFixedPriceComboCustomizationActivity activity) {
      // no injected members; the view model comes from the view-model map
    }
  }

  /** One a fragment; implements the injectors of the fragments in the build. */
  final class FragmentCImpl implements
      dagger.hilt.internal.GeneratedComponent,
      app.delivery.callevio.section.CalleVioFragmentInjector,
      app.delivery.promotion.PromotionDialogInjector,
      app.delivery.redeem.CouponCanNotUseDialogInjector,
      app.delivery.ui.address.CheckAddressDialogInjector,
      app.mop.redeem.CouponCanNotUseDialogInjector,
      app.room.route.inject.RoomRouteFragmentInjector,
      com.jaldara.cn.home.room.store.RoomStoresFragment_GeneratedInjector,
      com.jaldara.cn.home.room.journey.RoomJourneyFragment_GeneratedInjector,
      app.home.room.adapter.RoomReservationDetailFragmentInjector,
      app.home.room.adapter.RoomReservationOptionFragmentInjector,
      app.home.room.adapter.RoomCustomFragmentInjector,
      com.jaldara.cn.home.room.reservation.confirmation.RoomReservationConfirmFragment_GeneratedInjector,
      app.home.room.order.detail.RoomOrderDetailFragmentInjector,
      com.jaldara.cn.home.room.order.cancel.RoomOrderCancelFragment_GeneratedInjector,
      app.home.room.payment.RoomPaymentDialogInjector,
      com.jaldara.cn.home.room.store.citylist.RoomCityListFragment_GeneratedInjector,
      com.jaldara.cn.home.room.theme.RoomPackageDetailDialogFragment_GeneratedInjector,
      com.jaldara.cn.home.room.theme.RoomReservationThemeFragment_GeneratedInjector,
      com.jaldara.cn.home.room.theme.RoomSpecialActivityThemeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      app.home.adapter.ExploreStoreShareDialogInjector,
      app.home.adapter.ObleTorHomeInjector,
      app.coffee.ui.CoffeeBeanHomeFragmentInjector,
      app.coffeebean.buy.injection.BuyChannelInjector,
      app.home.revamp.newproduct.RevampHomeProductChannelDialogInjector,
      app.coffeebean.taste.injection.SelectTasteTypeInjector,
      giftcard.revamp.injection.RevampQrcodeFragmentInjector,
      app.giftcard.revamp.reward.injection.StarRewardDialogInjector,
      app.coffee.card.injector.CoffeeCardCartMenuInjector,
      app.coffee.card.injector.PickupCoffeePosterDialogInjector,
      app.giftcard.revamp.inject.RevampGiftCardCatalogFragmentMembersInjector,
      app.giftcard.recharge.inject.RevampRechargeGiftCardFragmentMembersInjector,
      app.coffee.card.injector.PickupCoffeeCardSaveReminderInjector,
      app.coffee.card.injector.PickupPersonalizedTagInjector,
      com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardChooseAmountFragment_GeneratedInjector,
      com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardPayFragment_GeneratedInjector,
      app.giftcard.order.injection.OrderPurchaseBottomSheetDialogFragmentInjector,
      app.giftcard.order.injection.SRKitPurchaseBottomSheetDialogFragmentInjector,
      app.ecommerce.bag.adapter.DiscountBottomSheetInjector,
      app.ecommerce.bag.adapter.BagFragmentInjector,
      app.ecommerce.bag.adapter.PickupBagFragmentInjector,
      app.ecommerce.bag.adapter.PickupPayBottomSheetInjector,
      app.ecommerce.bag.adapter.SeparatePayOrderInjector,
      com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment_GeneratedInjector,
      com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationFragment_GeneratedInjector,
      com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationFragment_GeneratedInjector,
      ecommerce.card.GoodsFragmentInjector,
      app.ecommerce.carousel.ECommerceHomeFragmentInjector,
      com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment_GeneratedInjector,
      com.jaldara.cn.ecommerce.ui.order.ECommerceCancelOrderBottomSheetDialogFragment_GeneratedInjector,
      com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListFragment_GeneratedInjector,
      com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerFragment_GeneratedInjector,
      com.jaldara.cn.ecommerce.ui.order.ECommercePaStatusBottomSheetDialogFragment_GeneratedInjector,
      com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupCancelOrderBottomSheetDialogFragment_GeneratedInjector,
      com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupOrderListFragment_GeneratedInjector,
      app.ecommerce.refund.RefundConfirmSheetInjector,
      app.ecommerce.refund.RefundLogisticsInfoSheetInjector,
      app.ecommerce.refund.RefundPictureEntrySheetInjector,
      app.ecommerce.refund.RefundRealHintSheetInjector,
      app.ecommerce.refund.RefundReasonSheetInjector,
      app.ecommerce.refund.RefundReminderDialogInjector,
      app.ecommerce.refund.RefundRequestSheetInjector,
      app.share3.CupShareFragmentInjector,
      app.ecommerce.store.paging.StoreListFragmentInjector,
      app.home.launch.RevampDefaultLaunchFragmentMembers,
      app.home.launch.RevampImageLaunchFragmentMembers,
      app.home.launch.RevampVideoLaunchFragmentMembers,
      app.home.onboarding.di.UserGuideFragmentMembers,
      app.home.inbox.di.InboxMessagesFragmentMembers,
      app.giftcard.order.injection.OrderReloadSuccessDialogFragmentInjector,
      app.giftcard.order.injection.OrderPurchaseSuccessDialogFragmentInjector,
      app.home.revamp.ordercard.mall.CoffeeMallPendingInjector,
      app.home.revamp.ordercard.delivery.DeliveryPendingOrderInjector,
      pickup.payment.fragment.di.PickupGoodCoffeeDialogFragmentInjector,
      pickup.payment.fragment.di.PickupLuckyCoffeeDialogFragmentInjector,
      pickup.payment.fragment.di.PickupFissionDialogFragmentInjector,
      app.core.feature.delivery.payment.fragment.DeliveryGoodCoffeeDialogFragmentInjector,
      app.core.feature.delivery.payment.fragment.DeliveryFissionDialogFragmentInjector,
      app.delivery.deeplink.DoneDialogInjector,
      app.delivery.promotion.PaymentPromotionInjector,
      app.delivery.receipt.dialog.injector.DrinkingHintDialogInjector,
      app.account.inject.AccountMembersInjector,
      app.profile.fragment.injector.ChooseBirthdayDialogFragmentInjector,
      app.profile.fragment.injector.NicknameEditorFragmentInjector,
      app.profile.fragment.injector.ChooseGenderDialogFragmentInjector,
      app.profile.fragment.injector.ChooseAvatarFragmentInjector,
      app.order.injector.OrderFragmentInjector,
      app.order.history.injector.DeliveryHistoryOrderFragmentInjector,
      app.order.history.injector.ECommerceHistoryOrderFragmentInjector,
      app.order.history.injector.ParlorHistoryOrderFragmentInjector,
      app.order.history.injector.PickupHistoryOrderFragmentInjector,
      app.order.history.injector.StoreHistoryOrderFragmentInjector,
      app.order.history.injector.SvcAndSrKitHistoryOrderFragmentInjector,
      app.account.invoice.ui.InputInvoiceInformationMembersInjector,
      app.account.msr.ui.MsrCardsInjector,
      app.account.deregister.injection.DeregisterFlowFragmentInjector,
      app.account.deregister.injection.DeregisterReasonFragmentInjector,
      app.account.setting.passcode.SecurityPasscodeBottomSheetInjector,
      app.account.setting.passcode.SvcPassCodeBottomSheetInjector,
      app.account.password.injection.ForgotPasswordWhenLoginFragmentInjector,
      app.account.password.injection.ForgotPasswordWhenNotLoginFragmentInjector,
      app.account.thirdparty.injection.AccountBindStatusFragmentInjector,
      app.account.thirdparty.injection.AccountDialogFragmentInjector,
      app.mop.ui.PickupInfoFragmentListener,
      app.mop.pickup2.PickupShareCodeDialogInjector,
      app.mop.pickup2.PickupSecretPaymentDoneDialogInjector,
      app.mop.ui.PickupSecretShareListener,
      app.mop.ui.PickupSvcPassCodeSheetListener,
      app.mop.ui.PickupCccDialogListener,
      app.mop.ui.PickupCheckAddressDialogListener,
      app.mop.ui.PickupSecretDialogListener,
      app.mop.stores.PickupStoreLocatorListFragmentInjector,
      app.mop.stores.PickupStoreSelectionDialogInjector,
      app.mop.stores.PickupStoreListFragmentInjector,
      app.mop.confirm.injection.PickupPaymentMethodMembersInjector,
      app.combo.fragment.injector.PickupComboCartFragmentInjector,
      app.combo.fragment.injector.PickupComboMenuFragmentInjector,
      app.combo.fragment.injector.PickupOptionalComboMenuFragmentInjector,
      app.combo.fragment.injector.PickupGroupComboCartFragmentInjector,
      app.combo.fragment.injector.PickupGroupComboMenuFragmentInjector,
      app.combo.fragment.injector.PickupGroupOptionalComboMenuFragmentInjector,
      pickup.payment.fragment.di.PickupOrderPaymentFragmentInjector,
      app.login.signin.SignInFragmentInjector,
      app.login.signin.SignInWithMobileFragmentInjector,
      app.login.signin.SignInWithUserNameFragmentInjector,
      app.login.signin.VerifyMobileFragmentInjector,
      app.signin.register.inject.RegisterSsoProfileInjector,
      app.signin.register.inject.RegisterTermInjector,
      o.x.signin.account.injection.AccountLoginDialogFragmentInjector,
      app.login.signin.H5SliderFragmentInjector,
      app.account.user.SecurityVerificationFragmentInjector,
      o.x.signin.account.injection.SetPasswordFragmentInjector,
      o.x.signin.account.injection.SsoCrossBindFragmentInjector,
      app.register.profile.SsoAccountDialogInjector,
      app.delivery.cart.injector.CartPromotionCardFragmentInjector,
      app.delivery.cart.injector.CartRecommendCardFragmentInjector,
      app.delivery.cart.injector.GwpProductsDialogInjector,
      app.delivery.confirm.fragment.inject.VoucherFragmentInjector,
      app.delivery.coupon.injector.DeliveryCouponFragmentInjector,
      app.delivery.coupon.injector.DeliveryGroupOrderCouponFragmentInjector,
      // the share bill's save-picture dialog
      app.delivery.deeplink.SaveBillDialogInjector,
      app.mop.confirm.injection.PickupVoucherMembersInjector,
      app.delivery.order.OrderProgressDialogInjector,
      app.delivery.callevio.section.ProductPersonalizationInjector,
      app.delivery.confirm.fragment.inject.OrderPaymentFragmentInjector,
      app.delivery.address.dialog.DeliveryAddressSelectionDialogInjector,
      app.delivery.cart.injector.CartProductFragmentInjector,
      app.delivery.cart.injector.CartPromotionViewPagerFragmentInjector,
      app.delivery.cart.injector.CartRecommendViewPagerFragmentInjector,
      app.delivery.cart.injector.PromotionRedeemFragmentInjector,
      app.delivery.cart.injector.RecommendRedeemFragmentInjector,
      app.delivery.combo.callback.BaseOptionalComboInjector,
      app.delivery.combo.callback.CartOptionalComboInjector,
      app.delivery.combo.callback.ComboCartInjector,
      app.delivery.combo.callback.ComboMenuInjector,
      app.delivery.combo.callback.OptionalComboMenuInjector,
      // the confirm screen's optional-combo sheet
      app.delivery.combo.callback.OrderOptionalComboInjector,
      // the group-order combo screen's pages, cart and optional sheet
      app.delivery.combo.callback.GroupComboCartInjector,
      app.delivery.combo.callback.GroupComboMenuInjector,
      app.delivery.combo.callback.GroupOptionalComboMenuInjector,
      app.delivery.store.injector.MatchStoreListInjector,
      app.delivery.menu.fragment.ReservationDialogInjector,
      app.mop.cart.listener.PickupCartPromotionCardListener,
      app.mop.cart.listener.PickupCartPromotionViewPagerListener,
      app.mop.cart.listener.PickupCartRecommendCardListener,
      app.mop.cart.listener.PickupCartRecommendViewPagerListener,
      app.mop.cart.listener.PickupPromotionRedeemListener,
      app.mop.cart.listener.PickupRecommendRedeemListener,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    // The parent activity component. getHiltInternalFactoryFactory defers to it, so a fragment's
    // Hilt view models come from its activity's retained component and key set.
    final ActivityCImpl activityComponent;
    final Fragment fragment;

    FragmentCImpl(ActivityCImpl activityComponent, Fragment fragment) {
      this.activityComponent = activityComponent;
      this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegation means a fragment and its activity build view models through the same
      // retained-component builder. A view model requested under a shared activity-level key is
      // then the activity's own instance.
      return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on each call. It throws on a null view and on build without one. The
      // ViewWithFragmentCImpl it makes holds only its View and has no inject methods.
      return new ViewWithFragmentComponentBuilder() {
        private View view;

        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public ViewWithFragmentComponent build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewWithFragmentCImpl(view);
        }
      };
    }

    @Override
    public void inject(com.jaldara.cn.obletor.home.ui.ExploreStoreShareDialogFragment fragment) {
      // The share dialog has no injected members.
    }

    @Override
    public void inject(com.jaldara.cn.obletor.home.ui.ObleTorHomeFragment fragment) {
      // The Star-World home has no injected members; its view model comes from the view-model map.
    }

    @Override
    public void inject(com.jaldara.cn.obletor.coffeebean.home.CoffeeBeanHomeFragment fragment) {
      // The coffee-bean list has no injected members.
    }

    @Override
    public void inject(com.jaldara.cn.obletor.coffeebean.buy.BuyCoffeeBeanChannelDialogFragment fragment) {
      // As with the coffee-bean detail screen, the supplier casts application() to MainApplication
      // each time the injector reads it.
      new app.coffeebean.buy.injection.BuyChannelMembersInjector(
          () -> (app.core.MainApplication) application()).injectMembers(fragment);
    }

    @Override
    public void inject(com.jaldara.cn.home.revamp.newproduct.RevampHomeProductChannelDialogFragment fragment) {
      // The home page's product-channel dialog has no injected members.
    }

    @Override
    public void inject(com.jaldara.cn.obletor.coffeebean.taste.SelectTasteTypeDialogFragment fragment) {
      // The taste-type dialog has no injected members.
    }

    @Override
    public void injectFragment(com.jaldara.cn.giftcard.revamp.RevampQrcodeFragment fragment) {
      // The QR fragment has no injected members; its view model comes from the view-model map.
    }

    @Override
    public void inject(com.jaldara.cn.giftcard.revamp.reward.StarRewardDialogFragment fragment) {
      // The star-reward dialog has no injected members.
    }

    @Override
    public void injectCoffeeCardCartMenuFragment(
        com.jaldara.cn.mop.coffee.card.fragment.CoffeeCardCartMenuFragment fragment) {
      // The coffee-card cart menu has no injected members; its view model is the activity's.
    }

    @Override
    public void injectPickupCoffeePosterDialogFragment(
        com.jaldara.cn.mop.coffee.card.fragment.PickupCoffeePosterDialogFragment fragment) {
      // The poster dialog has no injected members.
    }

    @Override
    public void inject(com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardCatalogFragment fragment) {
      // The catalog fragment has no injected members; its view model comes from the view-model map.
    }

    @Override
    public void inject(com.jaldara.cn.giftcard.ui.revamp.recharge.RevampRechargeGiftCardFragment fragment) {
      // Passes the VerifyCodeApi instance itself, read now rather than through a provider. It is
      // the same singleton that the gift-card entry point's getBffApiService returns.
      app.giftcard.recharge.inject.RevampRechargeGiftCardFragmentMembersInjectorProvider.injectDependency(
          fragment, giftCardVerifyCodeApi());
    }

    @Override
    public void injectPickupCoffeeCardSaveReminderFragment(
        com.jaldara.cn.mop.coffee.card.fragment.PickupCoffeeCardSaveReminderFragment fragment) {
      // The save-reminder sheet has no injected members; its view model comes from the view-model map.
    }

    @Override
    public void injectPickupPersonalizedTagFragment(
        com.jaldara.cn.mop.coffee.card.fragment.PickupPersonalizedTagFragment fragment) {
      // The tag picker has no injected members; its view model is the edit screen's.
    }

    @Override
    public void injectBuyCardChooseAmountFragment(com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardChooseAmountFragment fragment) {
      // The amount picker has no injected members; its view model comes from the view-model map.
    }

    @Override
    public void injectBuyCardPayFragment(com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardPayFragment fragment) {
      // Passed as method references, so each API is read only when the injector needs it. The
      // compiler ties each reference to the provider type in that position, so passing them in the
      // wrong order fails to build.
      app.giftcard.payment.inject.BuyCardPayFragmentMembersInjectorProvider.create(
          ViewModelComponent.this::giftCardDetailApi, ViewModelComponent.this::giftCardSrkitApi,
          ViewModelComponent.this::giftCardVerifyCodeApi).injectMembers(fragment);
    }

    @Override
    public void inject(com.jaldara.cn.giftcard.ui.order.OrderPurchaseBottomSheetDialogFragment fragment) {
      // The order here is detail, verify-code, srkit, unlike the pay fragment's detail, srkit,
      // verify-code. Each create signature fixes its own order.
      app.giftcard.order.injection.OrderPurchaseBottomSheetDialogFragmentMembersInjector.create(
          ViewModelComponent.this::giftCardDetailApi, ViewModelComponent.this::giftCardVerifyCodeApi,
          ViewModelComponent.this::giftCardSrkitApi).injectMembers(fragment);
    }

    @Override
    public void inject(com.jaldara.cn.giftcard.ui.order.SRKitPurchaseBottomSheetDialogFragment fragment) {
      app.giftcard.order.injection.SRKitPurchaseBottomSheetDialogFragmentMembersInjector.create(
          ViewModelComponent.this::giftCardDetailApi, ViewModelComponent.this::giftCardVerifyCodeApi,
          ViewModelComponent.this::giftCardSrkitApi).injectMembers(fragment);
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.bag.DiscountBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.bag.ECommerceBagFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.bag.ECommercePickupBagFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.bag.PickupPayBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.bag.SeparatePayOrderBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationFragment fragment) {
      // no injected members
    }

    @Override
    public void injectECommerceGoodsFragment(com.jaldara.cn.ecommerce.ui.goods.ECommerceGoodsFragment fragment) {
      // no injected members
    }

    @Override
    public void injectECommerceHomeFragment(com.jaldara.cn.ecommerce.ui.home.ECommerceHomeFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.order.ECommerceCancelOrderBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.order.ECommercePaStatusBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupCancelOrderBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupOrderListFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.refund.RefundConfirmBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.refund.RefundLogisticsInfoBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.refund.RefundReasonBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.refund.RefundReminderDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ecommerce.ui.refund.RefundRequestBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void injectECommerceCupShareFragment(com.jaldara.cn.ecommerce.ui.share.ECommerceCupShareFragment fragment) {
      // no injected members
    }

    @Override
    public void injectStoreListFragment(com.jaldara.cn.ecommerce.ui.store.StoreListFragment fragment) {
      // no injected members
    }

    @Override
    public void injectFragment(com.jaldara.cn.home.room.reservation.route.RoomRouteFragment fragment) {
      // no injected members
    }

    @Override
    public void injectRoomStoresFragment(com.jaldara.cn.home.room.store.RoomStoresFragment fragment) {
      // no injected members
    }

    @Override
    public void injectRoomJourneyFragment(com.jaldara.cn.home.room.journey.RoomJourneyFragment fragment) {
      // no injected members
    }

    // The room fragments below have no injected members.
    @Override
    public void inject(com.jaldara.cn.home.room.reservation.information.RoomReservationDetailFragment fragment) {
    }

    @Override
    public void inject(com.jaldara.cn.home.room.reservation.information.RoomReservationOptionFragment fragment) {
    }

    @Override
    public void inject(com.jaldara.cn.home.room.reservation.information.RoomCustomFragment fragment) {
    }

    @Override
    public void injectRoomReservationConfirmFragment(com.jaldara.cn.home.room.reservation.confirmation.RoomReservationConfirmFragment fragment) {
    }

    @Override
    public void inject(com.jaldara.cn.home.room.order.detail.RoomOrderDetailFragment fragment) {
    }

    @Override
    public void injectRoomOrderCancelFragment(com.jaldara.cn.home.room.order.cancel.RoomOrderCancelFragment fragment) {
    }

    @Override
    public void inject(com.jaldara.cn.home.room.payment.RoomPaymentDialogFragment fragment) {
    }

    @Override
    public void injectRoomCityListFragment(com.jaldara.cn.home.room.store.citylist.RoomCityListFragment fragment) {
    }

    @Override
    public void injectRoomPackageDetailDialogFragment(com.jaldara.cn.home.room.theme.RoomPackageDetailDialogFragment fragment) {
    }

    @Override
    public void injectRoomReservationThemeFragment(com.jaldara.cn.home.room.theme.RoomReservationThemeFragment fragment) {
    }

    @Override
    public void injectRoomSpecialActivityThemeFragment(com.jaldara.cn.home.room.theme.RoomSpecialActivityThemeFragment fragment) {
    }

    @Override
    public void inject(com.jaldara.cn.home.revamp.launch.RevampDefaultLaunchFragment fragment) {
      // The default launch page has no injected members; its view model is the launch screen's.
    }

    @Override
    public void inject(com.jaldara.cn.home.revamp.launch.RevampImageLaunchFragment fragment) {
      // The image launch page has no injected members; its view model is the launch screen's.
    }

    @Override
    public void inject(com.jaldara.cn.home.revamp.launch.RevampVideoLaunchFragment fragment) {
      // The video launch page has no injected members; its view model is the launch screen's.
    }

    @Override
    public void inject(com.jaldara.cn.home.launch.UserGuideFragment fragment) {
      // The user-guide page has no injected members.
    }

    @Override
    public void inject(com.jaldara.cn.giftcard.ui.order.OrderReloadSuccessDialogFragment fragment) {
      // Passes the shared GiftCardDetailApi. That API is built once through its module's OkHttp
      // client and Retrofit. The purchase-success dialog below gets the same instance.
      app.giftcard.order.injection.OrderReloadSuccessDialogFragmentMembersInjector.injectBffApiService(fragment, giftCardDetailApi());
    }

    @Override
    public void inject(com.jaldara.cn.giftcard.ui.order.OrderPurchaseSuccessDialogFragment fragment) {
      app.giftcard.order.injection.OrderPurchaseSuccessDialogFragmentMembersInjector.injectBffApiService(fragment, giftCardDetailApi());
    }

    @Override
    public void inject(com.jaldara.cn.home.inbox.InboxMessagesFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.home.revamp.ordercard.mall.CoffeeMallPendingFragment fragment) {
      // The mall pending-order card has no injected members.
    }

    @Override
    public void inject(com.jaldara.cn.home.revamp.ordercard.ordering.delivery.DeliveryPendingOrderFragment fragment) {
      // The pending delivery order card has no injected members; its view model is built by the default factory.
    }

    @Override
    public void inject(com.jaldara.cn.mop.payment.fragment.PickupGoodCoffeeDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.mop.payment.fragment.PickupLuckyCoffeeDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.mop.payment.fragment.PickupFissionDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void injectDeliveryGoodCoffeeDialogFragment(com.jaldara.cn.delivery.payment.fragment.DeliveryGoodCoffeeDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void injectDeliveryFissionDialogFragment(com.jaldara.cn.delivery.payment.fragment.DeliveryFissionDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void injectDoneDialog(com.jaldara.cn.delivery.ui.DeliveryDoneDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void injectPaymentPromotion(com.jaldara.cn.delivery.ui.promotion.PaymentPromotionFragment fragment) {
      // no injected members
    }

    @Override
    public void injectCalleVioFragment(com.jaldara.cn.delivery.ui.menu.DeliveryCalleVioFragment fragment) {
      // The presenter field receives the shared delivery data manager, the object that the
      // CalleVio view models also take.
      fragment.presenter = getModDataManager();
    }

    @Override
    public void injectPromotionDialog(com.jaldara.cn.delivery.ui.promotion.DeliveryPromotionDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void injectCouponDialog(com.jaldara.cn.delivery.ui.redeem.CouponCanNotUseDialog dialog) {
      // no injected members
    }

    @Override
    public void injectCheckAddressDialog(com.jaldara.cn.delivery.ui.address.CheckAddressDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void injectCouponCanNotUseDialog(com.jaldara.cn.mop.ui.redeem.CouponCanNotUseDialog dialog) {
      // no injected members
    }

    @Override
    public void injectDrinkingHintDialog(com.jaldara.cn.delivery.receipt.fragment.DeliveryDrinkingHintBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.me.AccountFragment fragment) {
      // no injected members
    }

    @Override
    public void injectChooseBirthdayDialogFragment(com.jaldara.cn.account.me.profile.fragment.ChooseBirthdayDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void injectNicknameEditorFragment(com.jaldara.cn.account.me.profile.fragment.NicknameEditorFragment fragment) {
      // no injected members
    }

    @Override
    public void injectChooseGenderDialogFragment(com.jaldara.cn.account.me.profile.fragment.ChooseGenderDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void injectChooseAvatarFragment(com.jaldara.cn.account.me.profile.fragment.ChooseAvatarFragment fragment) {
      // no injected members
    }

    @Override
    public void injectOrderFragment(com.jaldara.cn.account.order.fragment.OrderFragment fragment) {
      // no injected members
    }

    @Override
    public void injectDeliveryHistoryOrderFragment(com.jaldara.cn.account.order.fragment.history.DeliveryHistoryOrderFragment fragment) {
      // no injected members
    }

    @Override
    public void injectECommerceHistoryOrderFragment(com.jaldara.cn.account.order.fragment.history.ECommerceHistoryOrderFragment fragment) {
      // no injected members
    }

    @Override
    public void injectParlorHistoryOrderFragment(com.jaldara.cn.account.order.fragment.history.ParlorHistoryOrderFragment fragment) {
      // no injected members
    }

    @Override
    public void injectPickupHistoryOrderFragment(com.jaldara.cn.account.order.fragment.history.PickupHistoryOrderFragment fragment) {
      // no injected members
    }

    @Override
    public void injectStoreHistoryOrderFragment(com.jaldara.cn.account.order.fragment.history.StoreHistoryOrderFragment fragment) {
      // no injected members
    }

    @Override
    public void injectSvcAndSrKitHistoryOrderFragment(com.jaldara.cn.account.order.fragment.history.SvcAndSrKitHistoryOrderFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.invoice.creation.InputInvoiceInformationFragment fragment) {
      // The provider resolves to the shared invoice data source, so this fragment and the invoice
      // activities read and write through one InvoiceDataSourceImpl.
      app.account.invoice.ui.InputInvoiceInformationFactoryInjector.create(ViewModelComponent.this::getInvoiceDataSource).injectMembers(fragment);
    }

    @Override
    public void injectMsrCards(com.jaldara.cn.account.ui.reward.MsrCardsFragment fragment) {
      // Sets a factory rather than a decorator. The fragment passes itself in later as f, and each
      // call makes a new MsrCardsDecorator with the app's Glide loader.
      fragment.decoratorFactory = f -> new com.jaldara.cn.account.ui.reward.MsrCardsDecorator(f, glideLoader());
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.deregister.DeregisterFlowFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.deregister.DeregisterReasonFragment fragment) {
      // no injected members
    }

    @Override
    public void injectSecurityPasscodeBottomSheet(com.jaldara.cn.account.ui.setting.passcode.SecurityPasscodeBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void injectSvcPassCodeBottomSheet(com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.password.ForgotPasswordWhenLoginFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.password.ForgotPasswordWhenNotLoginFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.thirdparty.AccountBindStatusFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.account.ui.setting.thirdparty.AccountDialogFragment fragment) {
      // accountRepository() is unscoped, so each dialog instance gets a new repository over the
      // shared account APIs.
      fragment.accountRepository = accountRepository();
    }

    @Override
    public void inject(com.jaldara.cn.mop.ui.PickupInfoFragment fragment) {
      // The pickup info sheet has no injected members.
    }

    @Override
    public void injectShareCodeDialog(com.jaldara.cn.mop.ui.pickup.PickupShareCodeDialogFragment fragment) {
      // The share-code dialog has no injected members.
    }

    @Override
    public void injectSecretPaymentDoneDialog(com.jaldara.cn.mop.ui.pickup.PickupSecretPaymentDoneDialogFragment fragment) {
      // No injected members (the pickup fragments below neither).
    }

    @Override
    public void inject(com.jaldara.cn.mop.ui.PickupSecretShareFragment fragment) {
    }

    @Override
    public void inject(com.jaldara.cn.mop.ui.PickupSvcPassCodeBottomSheetDialogFragment fragment) {
    }

    @Override
    public void inject(com.jaldara.cn.mop.ui.PickupCccDialogFragment fragment) {
    }

    @Override
    public void inject(com.jaldara.cn.mop.ui.PickupCheckAddressDialogFragment fragment) {
      // The store check dialog has no injected members; its caller hands it the stores and the listener.
    }

    @Override
    public void inject(com.jaldara.cn.mop.ui.PickupSecretDialogFragment fragment) {
      // The secret-menu dialog has no injected members; its caller hands it the image, name and listener.
    }

    @Override
    public void injectStoreLocatorListFragment(com.jaldara.cn.mop.ui.stores.PickupStoreLocatorListFragment fragment) {
      // The locator's list page has no injected members; it shares the locator's view model.
    }

    @Override
    public void injectStoreSelectionDialog(com.jaldara.cn.mop.ui.stores.PickupStoreSelectionDialogFragment fragment) {
      // The pickup store choice has no injected members; its view model comes from the view-model map.
    }

    @Override
    public void injectStoreListFragment(com.jaldara.cn.mop.ui.stores.PickupStoreListFragment fragment) {
      // A tab of the store choice has no injected members; it shares the choice's view model.
    }

    @Override
    public void injectMembers(com.jaldara.cn.mop.confirm.fragment.PickupSelectPaymentMethodBottomSheetDialogFragment fragment) {
      // The pickup payment-method sheet has no injected members; it reads the confirm screen's view models.
    }

    @Override
    public void injectPickupComboCartFragment(com.jaldara.cn.mop.combo.fragment.PickupComboCartFragment fragment) {
    }

    @Override
    public void injectPickupComboMenuFragment(com.jaldara.cn.mop.combo.fragment.PickupComboMenuFragment fragment) {
    }

    @Override
    public void injectPickupOptionalComboMenuFragment(com.jaldara.cn.mop.combo.fragment.PickupOptionalComboMenuFragment fragment) {
    }

    @Override
    public void injectPickupGroupComboCartFragment(com.jaldara.cn.mop.combo.fragment.PickupGroupComboCartFragment fragment) {
    }

    @Override
    public void injectPickupGroupComboMenuFragment(com.jaldara.cn.mop.combo.fragment.PickupGroupComboMenuFragment fragment) {
    }

    @Override
    public void injectPickupGroupOptionalComboMenuFragment(com.jaldara.cn.mop.combo.fragment.PickupGroupOptionalComboMenuFragment fragment) {
    }

    @Override
    public void inject(com.jaldara.cn.mop.payment.fragment.PickupOrderPaymentFragment fragment) {
      // No injected members; its view model comes from the view-model map.
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.SignInFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.SignInWithMobileFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.SignInWithUserNameFragment fragment) {
      // Each sign-in fragment injection builds a new SignInUseCase. The SignInRepository inside it
      // is the single shared instance.
      app.login.signin.SignInWithUserNameFragmentMembersInjector.injectDependency(fragment, signInUseCase());
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.VerifyMobileFragment fragment) {
      // Same as the username fragment: a fresh use case over the shared repository.
      app.login.signin.VerifyMobileFragmentMembersInjector.injectDependency(fragment, signInUseCase());
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.register.RegisterSsoProfileFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.register.RegisterTermFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.account.AccountLoginDialogFragment fragment) {
      // Assigned directly. The use case is new for this fragment.
      fragment.signInService = signInUseCase();
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.H5SliderFragment fragment) {
      // Receives the single FingerprintAuthenticator, the same one that the fingerprint activity's
      // presenter field gets.
      app.login.signin.H5SliderFragmentMembersInjector.injectDependency(fragment, fingerprintAuthenticator());
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.security.SecurityVerificationFragment fragment) {
      // Assigned directly, with a fresh SignInUseCase, as in the account login dialog.
      fragment.signInService = signInUseCase();
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.account.SetPasswordFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.account.SsoCrossBindFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.ui.signIn.view.SsoAccountDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void injectDeliveryCartPromotionCardFragment(com.jaldara.cn.delivery.cart.fragment.DeliveryCartPromotionCardFragment fragment) {
      // no injected members
    }

    @Override
    public void injectDeliveryCartRecommendCardFragment(com.jaldara.cn.delivery.cart.fragment.DeliveryCartRecommendCardFragment fragment) {
      // no injected members
    }

    @Override
    public void injectDeliveryCartGwpProductsDialogFragment(com.jaldara.cn.delivery.cart.fragment.DeliveryCartGwpProductsDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.confirm.fragment.DeliveryOrderPaymentFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.address.fragment.DeliveryAddressSelectionDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.cart.fragment.DeliveryCartProductFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.cart.fragment.DeliveryCartPromotionViewPagerFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.cart.fragment.DeliveryCartRecommendViewPagerFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.cart.fragment.DeliveryPromotionRedeemFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.cart.fragment.DeliveryRecommendRedeemFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.mop.cart.fragment.PickupCartPromotionCardFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.mop.cart.fragment.PickupCartPromotionViewPagerFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.mop.cart.fragment.PickupCartRecommendCardFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.mop.cart.fragment.PickupCartRecommendViewPagerFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.mop.cart.fragment.PickupPromotionRedeemFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.mop.cart.fragment.PickupRecommendRedeemFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.combo.fragment.DeliveryBaseOptionalComboFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.combo.fragment.DeliveryCartOptionalComboFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.combo.fragment.DeliveryComboCartFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.combo.fragment.DeliveryComboMenuFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.combo.fragment.DeliveryOptionalComboMenuFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.combo.fragment.DeliveryOrderOptionalComboFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.combo.fragment.DeliveryGroupComboCartFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.combo.fragment.DeliveryGroupComboMenuFragment fragment) {
      // no injected members
    }

    @Override
    public void inject(com.jaldara.cn.delivery.combo.fragment.DeliveryGroupOptionalComboMenuFragment fragment) {
      // no injected members
    }

    @Override
    public void injectMatchStoreListFragment(com.jaldara.cn.delivery.store.fragment.DeliveryMatchStoreListFragment fragment) {
      // no injected members
    }

    @Override
    public void injectReservationDialog(com.jaldara.cn.delivery.ui.menu.fragment.DeliveryReservationDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void injectDeliveryVoucherFragment(com.jaldara.cn.delivery.confirm.fragment.DeliveryVoucherFragment fragment) {
      // no injected members
    }

    @Override
    public void injectFragment(com.jaldara.cn.delivery.coupon.fragment.DeliveryCouponFragment fragment) {
      // no injected members
    }

    @Override
    public void injectFragment(com.jaldara.cn.delivery.coupon.fragment.DeliveryGroupOrderCouponFragment fragment) {
      // no injected members
    }

    @Override
    public void injectMembers(com.jaldara.cn.mop.confirm.fragment.PickupVoucherFragment fragment) {
      // no injected members; its view models come from the view-model factories
    }

    @Override
    public void injectOrderProgressDialog(com.jaldara.cn.delivery.ui.order.DeliveryOrderProgressDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void injectProductPersonalization(com.jaldara.cn.delivery.ui.menu.DeliveryProductPersonalizationBottomSheetDialogFragment fragment) {
      // no injected members
    }

    @Override
    public void injectSaveBillDialog(com.jaldara.cn.delivery.ui.DeliverySaveBillDialogFragment fragment) {
      // no injected members
    }
  }

  /** One a view; implements the injectors of the views in the build. */
  final class ViewCImpl extends AppBaseMarkerF implements ViewComponent,
      app.drarovan.confirm.result.SrKitViewInjector {
    /**
     * Recorded when the builder runs. The single inject method reads only outer getters, not this
     * field.
     */
    final View view;

    ViewCImpl(View view) {
      this.view = view;
    }

    @Override
    public void inject(com.jaldara.cn.drarovan.confirm.view.SrKitView view) {
      // Each call wraps the single ordering database in a new DAO through srKitCheckedStateDao.
      // The database itself is built on the first call from any caller.
      view.srKitCheckedStateDao = srKitCheckedStateDao();
    }
  }

  /** One a view inside a fragment. */
  final class ViewWithFragmentCImpl extends AppBaseMarkerH implements ViewWithFragmentComponent {
    /**
     * Recorded only. This component has no inject methods of its own.
     */
    final View view;

    ViewWithFragmentCImpl(View view) {
      this.view = view;
    }
  }

  /** One a service; implements the injectors of the services in the build. */
  final class ServiceCImpl implements ServiceComponent,
      app.giftcard.sync.CategoriesSyncMembersInjector,
      com.jaldara.cn.core.service.PickUpJobIntentService_GeneratedInjector,
      com.jaldara.cn.core.service.SignOutJobIntentServiceInjector,
      com.jaldara.cn.core.service.DeviceTrackJobIntentServiceInjector,
      com.jaldara.cn.core.service.AnimationResourceJobIntentService_GeneratedInjector,
      app.account.worker.MiniPromotionInjector,
      app.delivery.service.injector.OrderSettingsJobInjector {
    /**
     * Recorded when the builder runs. The service inject methods take everything else from the
     * outer component.
     */
    final Service service;

    ServiceCImpl(Service service) {
      this.service = service;
    }

    @Override
    public void injectPickUpJobIntentService(com.jaldara.cn.core.service.PickUpJobIntentService service) {
      // The pickup nearby-store job has no injected members.
    }

    @Override
    public void injectMembers(com.jaldara.cn.giftcard.common.service.CategoriesSyncJobIntentService service) {
      // Passes the shared SrkitApi, the same instance that the gift-card screens and view models
      // use.
      app.giftcard.sync.CategoriesSyncMembersInjectorImpl.injectCallback(service, giftCardSrkitApi());
    }

    @Override
    public void injectMembers(com.jaldara.cn.account.common.service.MiniPromotionNotificationJobIntentService service) {
      // The notification job shares the MiniPromotionApi singleton with the mini-promotion
      // screens.
      service.miniPromotionApiService = miniPromotionApi();
    }

    @Override
    public void injectSignOutJobIntentService(com.jaldara.cn.core.service.SignOutJobIntentService service) {
      // authApi() builds its gateway service once through ApiRepository's chain, so every sign-out
      // job reuses one instance.
      service.gatewayApiService = authApi();
    }

    @Override
    public void injectOrderSettingsJob(com.jaldara.cn.delivery.service.OrderSettingsJobIntentService service) {
      // Built from a new ModApiServiceModule on each injection, not through a component getter.
      // Nothing here caches it.
      service.modUnifiedBffApiService = new com.jaldara.cn.delivery.di.ModApiServiceModule().provideModUnifiedBffApiService();
    }

    @Override
    public void injectDeviceTrackJobIntentService(com.jaldara.cn.core.service.DeviceTrackJobIntentService service) {
      // The device-tracking job gets the single login BFF service, the one the fingerprint
      // screen's controller also receives.
      service.loginUnifiedBffApiService = loginUnifiedBffApiService();
    }

    @Override
    public void injectAnimationResourceJobIntentService(com.jaldara.cn.core.service.AnimationResourceJobIntentService service) {
      // The festival-bubble animation job has no injected members.
    }
  }

  /** The names of the view models that the view-model component creates. */
  Set<String> viewModelKeys() {
    // Builds a throwaway ViewModelCImpl with a null handle only to read the map's keys. Every
    // value is a lambda or constructor reference, so nothing here reads the handle or creates a
    // view model. Keys from name providers are resolved by calling those providers now. If 150
    // puts use 150 distinct keys, the set holds 150 names. Two puts with one key count once.
    return new ViewModelCImpl(null).getHiltViewModelMap().keySet();
  }

  /** One a view model; its map gives each Hilt view model's provider by class name. */
  final class ViewModelCImpl extends AppBaseMarkerG implements
      dagger.hilt.internal.GeneratedComponent,
      dagger.hilt.android.components.ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * The handle Hilt created for the view model being built. Entries that need it capture this
     * field, so each view model gets the handle of the ViewModelCImpl that built it.
     */
    final SavedStateHandle savedStateHandle;

    ViewModelCImpl(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // A new HashMap on each call, so changing one returned map affects no other. Hilt calls a
      // provider's get() when it builds that view model, so every argument getter runs at that
      // time and reads the scoped components as they are then.
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      // One line a view model: map.put("pkg.XViewModel", () -> new XViewModel(...));
      // the delivery screens' view models on the delivery data manager and the menu's scoped components
      // group meal: the group-meal screen, its food list and the menu's group-meal tab
      // group order: the group-order cart screen's view model
      map.put("com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartViewModel", () -> new com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartViewModel(getModDataManager(), modReserveSelector(), app.delivery.di.DeliveryComponentResolver.INSTANCE.groupPurchaseHintManager(groupOrderComponentManager())));
      // group confirm: the group confirm screen's view model (the screen's base waits, README)
      map.put("com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupConfirmOrderViewModel", () -> new com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupConfirmOrderViewModel(getModDataManager(), modShoppingCartSync(), modReserveSelector(), app.delivery.di.DeliveryComponentResolver.INSTANCE.groupPurchaseHintManager(groupOrderComponentManager())));
      // Takes a new TimeListRepositoryImpl over the shared delivery BFF service and this
      // component's handle, so its saved state follows the screen that requested it.
      map.put("com.jaldara.cn.delivery.ui.meal.CalleVioViewModel", () -> new com.jaldara.cn.delivery.ui.meal.CalleVioViewModel(getModDataManager(), modShoppingCartSync(), modReserveSelector(), modCartRepository(), new app.delivery.menu.repository.TimeListRepositoryImpl(modBffApiService()), savedStateHandle));
      map.put("com.jaldara.cn.delivery.ui.meal.CalleVioFoodListViewModel", () -> new com.jaldara.cn.delivery.ui.meal.CalleVioFoodListViewModel(modReserveSelector(), getModDataManager()));
      map.put("com.jaldara.cn.delivery.ui.menu.DeliveryCalleVioViewModel", () -> new com.jaldara.cn.delivery.ui.menu.DeliveryCalleVioViewModel(modBffApiService(), getModDataManager(), modReserveSelector()));
      map.put("com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel", () -> new com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel(getModDataManager()));
      map.put("com.jaldara.cn.delivery.ui.order.DeliveryRatingViewModel", () -> new com.jaldara.cn.delivery.ui.order.DeliveryRatingViewModel(getModDataManager()));
      map.put("com.jaldara.cn.delivery.devtool.vm.DeliveryDevToolsViewModel", () -> new com.jaldara.cn.delivery.devtool.vm.DeliveryDevToolsViewModel(getModDataManager()));
      // address change: store selector, choose-city and address view models
      map.put("com.jaldara.cn.delivery.address.viewmodel.DeliveryStoreSelectorViewModel", () -> new com.jaldara.cn.delivery.address.viewmodel.DeliveryStoreSelectorViewModel(getModDataManager()));
      map.put("com.jaldara.cn.delivery.ui.address.DeliveryAddressChooseCityViewModel", () -> new com.jaldara.cn.delivery.ui.address.DeliveryAddressChooseCityViewModel(getModDataManager()));
      map.put("com.jaldara.cn.delivery.ui.address.DeliveryAddressViewModel", () -> new com.jaldara.cn.delivery.ui.address.DeliveryAddressViewModel(new app.util3.PoiSearchHelper(), getModDataManager()));
      map.put("com.jaldara.cn.delivery.store.vm.DeliveryMatchStoreListViewModel", () -> new com.jaldara.cn.delivery.store.vm.DeliveryMatchStoreListViewModel(getModDataManager(), modReserveSelector()));
      map.put("com.jaldara.cn.delivery.combo.vm.DeliveryComboMenuViewModel", () -> new com.jaldara.cn.delivery.combo.vm.DeliveryComboMenuViewModel(getProductRepository(), modReserveSelector()));
      map.put("com.jaldara.cn.delivery.combo.vm.DeliveryOptionalComboMenuViewModel", () -> new com.jaldara.cn.delivery.combo.vm.DeliveryOptionalComboMenuViewModel(modReserveSelector(), getModDataManager()));
      // The bag view model needs only the delivery menu's cart sync, resolved from the menu's
      // current scoped component.
      map.put("com.jaldara.cn.delivery.cart.vm.DeliveryShoppingBagViewModel", () -> new com.jaldara.cn.delivery.cart.vm.DeliveryShoppingBagViewModel(modShoppingCartSync()));
      map.put("com.jaldara.cn.delivery.confirm.vm.DeliveryOrderAddressViewModel", () -> new com.jaldara.cn.delivery.confirm.vm.DeliveryOrderAddressViewModel(getModDataManager()));
      map.put("com.jaldara.cn.delivery.address.viewmodel.DeliveryAddressSelectionViewModel", () -> new com.jaldara.cn.delivery.address.viewmodel.DeliveryAddressSelectionViewModel(getModDataManager(), modReserveSelector()));
      // the cart sheet, its checkout (order review), the confirm screen's time and payment, the cart popups and combos
      map.put("com.jaldara.cn.delivery.cart.vm.DeliveryCartProductViewModel", () -> new com.jaldara.cn.delivery.cart.vm.DeliveryCartProductViewModel(getModDataManager(), modCartRepository(), modShoppingCartSync(), getProductRepository(), modReserveSelector(), modMenuRepository(), srKitCheckedStateDao()));
      map.put("com.jaldara.cn.delivery.cart.vm.DeliveryOrderSubmissionViewModel", () -> new com.jaldara.cn.delivery.cart.vm.DeliveryOrderSubmissionViewModel(modReserveSelector(), modShoppingCartSync(), modOrderConfirmService(), srKitCheckedStateDao(), getModDataManager()));
      map.put("com.jaldara.cn.delivery.confirm.vm.DeliveryOrderTimeViewModel", () -> new com.jaldara.cn.delivery.confirm.vm.DeliveryOrderTimeViewModel(modReserveSelector(), new app.delivery.menu.repository.TimeListRepositoryImpl(modBffApiService())));
      map.put("com.jaldara.cn.delivery.confirm.vm.DeliveryOrderPaymentViewModel", () -> new com.jaldara.cn.delivery.confirm.vm.DeliveryOrderPaymentViewModel(modOrderConfirmService(), getModDataManager(), modShoppingCartSync(), modReserveSelector()));
      map.put("com.jaldara.cn.delivery.cart.vm.DeliveryCartPromotionViewModel", () -> new com.jaldara.cn.delivery.cart.vm.DeliveryCartPromotionViewModel(orderReview()));
      map.put("com.jaldara.cn.delivery.cart.vm.DeliveryCartRecommendViewModel", () -> new com.jaldara.cn.delivery.cart.vm.DeliveryCartRecommendViewModel(orderReview()));
      map.put("com.jaldara.cn.delivery.cart.vm.DeliveryAddPromotionProductToCartViewModel", () -> new com.jaldara.cn.delivery.cart.vm.DeliveryAddPromotionProductToCartViewModel(modOrderUseCase(), modMenuRepository()));
      map.put("com.jaldara.cn.delivery.coupon.vm.DeliveryCouponViewModel", () -> new com.jaldara.cn.delivery.coupon.vm.DeliveryCouponViewModel(orderReview()));
      // A reference to the no-argument constructor, so Provider.get calls it with nothing from
      // this component.
      map.put("com.jaldara.cn.delivery.coupon.vm.DeliveryGroupOrderCouponViewModel", com.jaldara.cn.delivery.coupon.vm.DeliveryGroupOrderCouponViewModel::new);
      map.put("com.jaldara.cn.delivery.coupon.vm.DeliverySRKitCouponsViewModel", () -> new com.jaldara.cn.delivery.coupon.vm.DeliverySRKitCouponsViewModel(orderReview(), modShoppingCartSync(), modOrderUseCase(), modReserveSelector(), srKitCheckedStateDao()));
      // The two delivery combo view models and the fixed-price one take the same seven arguments,
      // including this component's handle.
      map.put("com.jaldara.cn.delivery.combo.vm.DeliveryComboViewModel", () -> new com.jaldara.cn.delivery.combo.vm.DeliveryComboViewModel(getModDataManager(), modCouponApi(), modShoppingCartSync(), modReserveSelector(), modCartRepository(), savedStateHandle, srKitCheckedStateDao()));
      // the group-order combo screen and the confirm screen's optional-combo sheet
      map.put("com.jaldara.cn.delivery.combo.vm.DeliveryGroupComboViewModel", () -> new com.jaldara.cn.delivery.combo.vm.DeliveryGroupComboViewModel(getModDataManager(), modCouponApi(), modShoppingCartSync(), modReserveSelector(), modCartRepository(), savedStateHandle, srKitCheckedStateDao()));
      map.put("com.jaldara.cn.delivery.combo.vm.DeliveryOrderOptionalComboViewModel", () -> new com.jaldara.cn.delivery.combo.vm.DeliveryOrderOptionalComboViewModel(getModDataManager(), modShoppingCartSync(), modReserveSelector(), modOrderUseCase()));
      // Twelve arguments, among them the delivery search-history DAO, which builds the delivery
      // database on first use, the application's tracking hub, and two search helpers built on the
      // shared delivery BFF service for each view model.
      map.put("com.jaldara.cn.delivery.search.vm.DeliverySearchViewModel", () -> new com.jaldara.cn.delivery.search.vm.DeliverySearchViewModel(getModDataManager(), new app.delivery.menu.repository.TimeListRepositoryImpl(modBffApiService()), getProductRepository(), modCartRepository(), modShoppingCartSync(), modReserveSelector(), srKitCheckedStateDao(), modPurchaseHint(), modSearchHistoryDao(), app.core.MainApplication.instance.getTrackingHub(), new com.jaldara.cn.delivery.search.data.MenuSearchUseCase(modBffApiService()), new com.jaldara.cn.delivery.search.data.HintWordRepository(modBffApiService())));
      map.put("com.jaldara.cn.delivery.ui.combo.DeliveryFixedPriceComboCustomizationViewModel", () -> new com.jaldara.cn.delivery.ui.combo.DeliveryFixedPriceComboCustomizationViewModel(getModDataManager(), modCouponApi(), modShoppingCartSync(), modReserveSelector(), modCartRepository(), savedStateHandle, srKitCheckedStateDao()));
      // group-order share bill: the bill of a group order
      map.put("com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderShareReceiptViewModel", () -> new com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderShareReceiptViewModel(getModDataManager()));
      // group-order menu: the group-order menu screen
      map.put("com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderMenuViewModel", () -> new com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderMenuViewModel(getModDataManager(), getProductRepository(), modCouponApi(), modReserveSelector(), app.delivery.di.DeliveryComponentResolver.INSTANCE.groupPurchaseHintManager(groupOrderComponentManager())));
      // These keys come from name providers rather than literals. viewModelKeys calls the same
      // providers, so the key set and the map agree on these names.
      map.put(app.login.signin.SignInViewModelClassNameProvider.loadClassName(), () -> new com.jaldara.cn.ui.signIn.SignInViewModel(signInUseCase()));
      map.put(app.login.signin.SignInMobileViewModelClassNameProvider.loadClassName(), () -> new com.jaldara.cn.ui.signIn.SignInMobileViewModel(smsCodeUseCase(), signInUseCase()));
      map.put(app.signin.register.inject.RegisterViewModelNameProvider.provideViewModelClassName(), () -> new com.jaldara.cn.ui.signIn.register.RegisterViewModel(signInUseCase(), registerUseCase()));
      map.put(o.x.signin.account.injection.SetPasswordViewModelClassNameProvider.loadClassName(), () -> new com.jaldara.cn.ui.signIn.account.SetPasswordViewModel(signInUseCase()));
      map.put(o.x.signin.account.injection.SsoBindFragmentViewModelClassNameProvider.loadClassName(), () -> new com.jaldara.cn.ui.signIn.account.SsoBindFragmentViewModel(signInUseCase()));
      // A new DefaultSRKitRepository over SRKitApiModule's API for each view model. The list view
      // model below gets its own repository in the same way.
      map.put("com.jaldara.cn.giftcard.ui.srkit.detail.SRKitDetailViewModel", () -> new com.jaldara.cn.giftcard.ui.srkit.detail.SRKitDetailViewModel(new com.jaldara.cn.giftcard.ui.srkit.data.repository.DefaultSRKitRepository(com.jaldara.cn.giftcard.ui.srkit.di.SRKitApiModule.INSTANCE.provideSRKitApi())));
      map.put("com.jaldara.cn.obletor.home.ui.ObleTorHomeViewModel", () -> new com.jaldara.cn.obletor.home.ui.ObleTorHomeViewModel(obleTorHomeRepository(), coffeeBeanApi()));
      map.put("com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel", () -> new com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel(coffeeBeanApi(), new app.coffeebean.data.CoffeeBeanRepositoryImpl(app.coffee.api.EntityProvider.provideEntity(new app.coffee.api.CoffeeBeanApiFactory()))));
      map.put("com.jaldara.cn.obletor.coffeebean.home.CoffeeBeanHomeViewModel", () -> new com.jaldara.cn.obletor.coffeebean.home.CoffeeBeanHomeViewModel(coffeeBeanApi()));
      map.put("com.jaldara.cn.obletor.coffeebean.taste.SelectTasteTypeViewModel", () -> new com.jaldara.cn.obletor.coffeebean.taste.SelectTasteTypeViewModel(coffeeBeanApi(), savedStateHandle));
      map.put("com.jaldara.cn.obletor.coffeebean.tasterecords.viewmodel.TasteRecordViewModel", () -> new com.jaldara.cn.obletor.coffeebean.tasterecords.viewmodel.TasteRecordViewModel(coffeeBeanApi()));
      // Two new ExploreModule instances feed the repository chain, and a new PoiSearchHelper goes
      // in too. Nothing is cached, so each locator view model has its own repository.
      map.put("com.jaldara.cn.obletor.home.ui.ExploreStoreLocatorViewModel", () -> new com.jaldara.cn.obletor.home.ui.ExploreStoreLocatorViewModel(app.explore.di.ProvideBindingFactory.provideExploreRepository(new app.explore.di.ExploreModule(), new app.obletor.home.repository.ExploreRepositoryImpl(app.explore.di.ProvideModelFactory.provideExploreBffApiService(new app.explore.di.ExploreModule()))), new app.util3.PoiSearchHelper()));
      map.put("com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel", () -> new com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel(new giftcard.repository.DefaultGiftCardRepository(new app.giftcard.revamp.recharge.provider.GiftCardApiFactory().provideGiftCardApi())));
      map.put("com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundViewModel", () -> new com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundReminderViewModel", () -> new com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundReminderViewModel());
      map.put("com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundViewModel", () -> new com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundReasonViewModel", () -> new com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundReasonViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundEntryViewModel", () -> new com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundEntryViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundRealHintViewModel", () -> new com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundRealHintViewModel());
      map.put("com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundConfirmViewModel", () -> new com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundConfirmViewModel());
      map.put("com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel", () -> new com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundPictureViewModel", () -> new com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundPictureViewModel());
      map.put("com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundLogisticsInfoViewModel", () -> new com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundLogisticsInfoViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.bag.ECommercePayViewModel", () -> new com.jaldara.cn.ecommerce.ui.bag.ECommercePayViewModel(eCommerceApi()));
      // eCommerceRepositoryModule() is called twice here, so the product-list contract and the
      // filter view model come from two separate module instances.
      map.put("com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryProductListViewModel", () -> new com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryProductListViewModel(ecommerce.di.ProductListContractProvider.provideProductListContract(eCommerceRepositoryModule()), ecommerce.di.ProductFilterViewModelProvider.provideProductFilterViewModel(eCommerceRepositoryModule()), eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel", () -> new com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryRecommendProductListViewModel", () -> new com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryRecommendProductListViewModel(ecommerce.di.ProductListContractProvider.provideProductListContract(eCommerceRepositoryModule()), eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListViewModel", () -> new com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListViewModel(ecommerce.di.PickupProductPresenterProvider.providePickupProductPresenter(eCommerceRepositoryModule()), ecommerce.di.ProductFilterViewModelProvider.provideProductFilterViewModel(eCommerceRepositoryModule()), eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersViewModel", () -> new com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupActivityProductListViewModel", () -> new com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupActivityProductListViewModel(ecommerce.di.PickupProductPresenterProvider.providePickupProductPresenter(eCommerceRepositoryModule()), eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.goods.ECommerceGoodsViewModel", () -> new com.jaldara.cn.ecommerce.ui.goods.ECommerceGoodsViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.share.ECommerceShareViewModel", () -> new com.jaldara.cn.ecommerce.ui.share.ECommerceShareViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.event.ECommerceHomeVenueViewModel", () -> new com.jaldara.cn.ecommerce.ui.event.ECommerceHomeVenueViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.event.ECommercePickupHomeVenueViewModel", () -> new com.jaldara.cn.ecommerce.ui.event.ECommercePickupHomeVenueViewModel(eCommerceApi()));
      // The search use case reads its history DAO from the e-commerce Room database, which
      // eCommerceDataBase builds once, on first call.
      map.put("com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchViewModel", () -> new com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchViewModel(ecommerce.di.ProductListContractProvider.provideProductListContract(eCommerceRepositoryModule()), eCommerceApi(), new app.search.delivery.ECommerceSearchUseCase(ecommerce.di.SearchHistoryDaoProvider.provideSearchHistoryDao(new ecommerce.di.ECommerceDatabaseModule(), eCommerceDataBase()))));
      map.put("com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchGoodsViewModel", () -> new com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchGoodsViewModel(ecommerce.di.ProductListContractProvider.provideProductListContract(eCommerceRepositoryModule()), ecommerce.di.ProductFilterViewModelProvider.provideProductFilterViewModel(eCommerceRepositoryModule()), eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel", () -> new com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel(ecommerce.di.ProductListContractProvider.provideProductListContract(eCommerceRepositoryModule()), eCommerceApi(), new app.ecommerce.pickup.search.ECommercePickupSearchUseCase(ecommerce.di.PickupSearchHistoryDaoProvider.providePickupSearchHistoryDao(new ecommerce.di.ECommerceDatabaseModule(), eCommerceDataBase()))));
      map.put("com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchGoodsViewModel", () -> new com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchGoodsViewModel(ecommerce.di.PickupProductPresenterProvider.providePickupProductPresenter(eCommerceRepositoryModule()), ecommerce.di.PickupFilterStoreProvider.providePickupFilterStore(eCommerceRepositoryModule()), eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListViewModel", () -> new com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListViewModel());
      map.put("com.jaldara.cn.ecommerce.ui.order.ECommerceOrderDetailViewModel", () -> new com.jaldara.cn.ecommerce.ui.order.ECommerceOrderDetailViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderDetailViewModel", () -> new com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderDetailViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.express.ECommerceExpressViewModel", () -> new com.jaldara.cn.ecommerce.ui.express.ECommerceExpressViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.home.ECommerceHomeViewModel", () -> new com.jaldara.cn.ecommerce.ui.home.ECommerceHomeViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.home.ECommerceDetailViewModel", () -> new com.jaldara.cn.ecommerce.ui.home.ECommerceDetailViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.store.ECommerceStoreDetailViewModel", () -> new com.jaldara.cn.ecommerce.ui.store.ECommerceStoreDetailViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductDetailViewModel", () -> new com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductDetailViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.address.ECommerceAddressListViewModel", () -> new com.jaldara.cn.ecommerce.ui.address.ECommerceAddressListViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel", () -> new com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.customization.ECommerceUpdateCustomizationViewModel", () -> new com.jaldara.cn.ecommerce.ui.customization.ECommerceUpdateCustomizationViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationViewModel", () -> new com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardCatalogViewModel", () -> new com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardCatalogViewModel(new giftcard.repository.DefaultGiftCardRepository(new app.giftcard.revamp.recharge.provider.GiftCardApiFactory().provideGiftCardApi())));
      map.put("com.jaldara.cn.giftcard.ui.srkit.list.SRKitListViewModel", () -> new com.jaldara.cn.giftcard.ui.srkit.list.SRKitListViewModel(new com.jaldara.cn.giftcard.ui.srkit.data.repository.DefaultSRKitRepository(com.jaldara.cn.giftcard.ui.srkit.di.SRKitApiModule.INSTANCE.provideSRKitApi())));
      // A new RechargeAmountSourceImpl per view model, with the shared SrkitApi.
      // OrderReloadViewModel is built the same way.
      map.put("com.jaldara.cn.giftcard.revamp.recharge.RevampReloadGiftCardViewModel", () -> new com.jaldara.cn.giftcard.revamp.recharge.RevampReloadGiftCardViewModel(new app.giftcard.repo.RechargeAmountSourceImpl(), giftCardSrkitApi()));
      map.put("com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardChooseAmountViewModel", () -> new com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardChooseAmountViewModel(giftCardSrkitApi()));
      map.put("com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel", () -> new com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel(giftCardSrkitApi()));
      map.put("com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardSaveReminderViewModel", () -> new com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardSaveReminderViewModel(getMopDataManager()));
      map.put("com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardEditViewModel", () -> new com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardEditViewModel(getMopDataManager()));
      map.put("com.jaldara.cn.giftcard.ui.pay.SvcPurchaseViewModel", () -> new com.jaldara.cn.giftcard.ui.pay.SvcPurchaseViewModel(giftCardSrkitApi()));
      // The key differs from the srkit.detail entry by package only. Both SRKitDetailViewModel
      // classes are registered, each under its own full name.
      map.put("com.jaldara.cn.giftcard.common.di.module.SRKitDetailViewModel", () -> new com.jaldara.cn.giftcard.common.di.module.SRKitDetailViewModel(giftCardSrkitApi()));
      map.put("com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel", () -> new com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.bag.ECommercePickupBagViewModel", () -> new com.jaldara.cn.ecommerce.ui.bag.ECommercePickupBagViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel", () -> new com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.order.ECommerceOrderSettleViewModel", () -> new com.jaldara.cn.ecommerce.ui.order.ECommerceOrderSettleViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderSettleViewModel", () -> new com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderSettleViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel", () -> new com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel(eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel", () -> new com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel(ecommerce.di.OrderPagerProvider.provideOrderPager(eCommerceRepositoryModule()), eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupOrderListViewModel", () -> new com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupOrderListViewModel(ecommerce.di.PickupOrderPagerProvider.providePickupOrderPager(eCommerceRepositoryModule()), eCommerceApi()));
      map.put("com.jaldara.cn.ecommerce.ui.store.ECommerceStoreListViewModel", () -> new com.jaldara.cn.ecommerce.ui.store.ECommerceStoreListViewModel(eCommerceApi(), new app.util3.PoiSearchHelper()));
      // The launch and main view models get the same LaunchImageCache, so the main screen reads
      // what the launch screen stored.
      map.put("com.jaldara.cn.home.revamp.launch.RevampLaunchViewModel", () -> new com.jaldara.cn.home.revamp.launch.RevampLaunchViewModel(launchImageCache()));
      // The home repository and red-point manager are the shared instances, the same objects that
      // BrowseModeActivity and MyPrizeViewModel receive.
      map.put("com.jaldara.cn.home.revamp.RevampMainViewModel", () -> new com.jaldara.cn.home.revamp.RevampMainViewModel(revampHomeRepository(), signOutHandler(), launchImageCache()));
      map.put("com.jaldara.cn.giftcard.ui.order.SRKitReloadViewModel", () -> new com.jaldara.cn.giftcard.ui.order.SRKitReloadViewModel(giftCardSrkitApi()));
      map.put("com.jaldara.cn.giftcard.ui.order.OrderReloadViewModel", () -> new com.jaldara.cn.giftcard.ui.order.OrderReloadViewModel(new app.giftcard.repo.RechargeAmountSourceImpl(), giftCardSrkitApi()));
      map.put("com.jaldara.cn.home.inbox.InboxMessagesViewModel", () -> new com.jaldara.cn.home.inbox.InboxMessagesViewModel(new app.home.repository.InboxRepositoryImpl(new app.home.api2.ApiFactory().createInboxApi())));
      map.put("com.jaldara.cn.home.revamp.selrerex.SelreRexListViewModel", () -> new com.jaldara.cn.home.revamp.selrerex.SelreRexListViewModel(new selrerex.data.SelreRexRepositoryImpl(new app.home.api2.ApiFactory().createHomeApi())));
      map.put("com.jaldara.cn.home.revamp.selrerex.SelreRexDetailViewModel", () -> new com.jaldara.cn.home.revamp.selrerex.SelreRexDetailViewModel(new selrerex.data.SelreRexRepositoryImpl(new app.home.api2.ApiFactory().createHomeApi())));
      map.put("com.jaldara.cn.home.room.home.RoomMainViewModel", () -> new com.jaldara.cn.home.room.home.RoomMainViewModel(roomRepository()));
      map.put("com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel", () -> new com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel(roomRepository(), roomReservationRepository()));
      // Built through a constructor reference with no arguments.
      map.put("com.jaldara.cn.home.room.reservation.information.RoomReservationOptionViewModel", com.jaldara.cn.home.room.reservation.information.RoomReservationOptionViewModel::new);
      map.put("com.jaldara.cn.home.room.reservation.information.RoomCustomViewModel", () -> new com.jaldara.cn.home.room.reservation.information.RoomCustomViewModel(roomOrderRepository()));
      // Room order detail and cancel take this component's handle, and the detail one also takes
      // three room repositories. Only the room home repository is shared; the other two are new
      // per call.
      map.put("com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel", () -> new com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel(savedStateHandle, roomOrderRepository(), roomRepository(), roomReservationRepository()));
      map.put("com.jaldara.cn.home.room.order.cancel.RoomOrderCancelViewModel", () -> new com.jaldara.cn.home.room.order.cancel.RoomOrderCancelViewModel(savedStateHandle, roomOrderRepository()));
      map.put("com.jaldara.cn.home.room.theme.RoomThemeDetailViewModel", () -> new com.jaldara.cn.home.room.theme.RoomThemeDetailViewModel(roomRepository(), savedStateHandle));
      map.put("com.jaldara.cn.home.room.theme.RoomPackageDetailViewModel", () -> new com.jaldara.cn.home.room.theme.RoomPackageDetailViewModel(roomReservationRepository()));
      map.put("com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardViewModel", () -> new com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardViewModel(getMopDataManager()));
      // The payment-done screen's coffee-card saving.
      map.put("com.jaldara.cn.mop.coffee.card.viewmodel.CoffeeCardViewModel", () -> new com.jaldara.cn.mop.coffee.card.viewmodel.CoffeeCardViewModel(getMopDataManager()));
      map.put("com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardMenuViewModel", () -> new com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardMenuViewModel(getMopDataManager()));
      map.put("com.jaldara.cn.mop.devtool.vm.PickupDevToolsViewModel", () -> new com.jaldara.cn.mop.devtool.vm.PickupDevToolsViewModel(getMopDataManager()));
      map.put("com.jaldara.cn.mop.payment.viewmodel.PickupOrderPaymentViewModel", () -> new com.jaldara.cn.mop.payment.viewmodel.PickupOrderPaymentViewModel(getMopDataManager(), pickupCartRepository()));
      // The invoice keys also come from providers. The list, creation, batch and detail entries
      // share the one invoice data source.
      map.put(app.invoice.batch.inject.InvoiceOrderListKeyProvider.provideViewModelKey(), () -> new com.jaldara.cn.account.invoice.batch.InvoiceOrderListViewModel(getInvoiceDataSource()));
      map.put(app.account.invoice.ui.CreateInvoiceViewModelKeyProvider.provideViewModelKey(), () -> new com.jaldara.cn.account.invoice.creation.CreateInvoiceViewModel(getInvoiceDataSource(), savedStateHandle));
      map.put(app.invoice.batch.BatchInvoiceViewModelKeyProvider.provideViewModelKey(), () -> new com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel(getInvoiceDataSource()));
      map.put(app.invoice.batch.inject.InvoiceDetailViewModelKeyProvider.provideViewModelKey(), () -> new com.jaldara.cn.account.invoice.batch.InvoiceDetailViewModel(getInvoiceDataSource()));
      // Success and history view models are built through constructor references with no
      // arguments.
      map.put(app.invoice.batch.inject.InvoiceSuccessViewModelKeyProvider.provideViewModelKey(), com.jaldara.cn.account.invoice.batch.InvoiceSuccessViewModel::new);
      map.put(app.invoice.history.HistoryInvoiceViewModelKeyProvider.provideViewModelKey(), com.jaldara.cn.account.invoice.history.HistoryInvoiceViewModel::new);
      // A new repository chain and a new model for each view model. The red-point manager is the
      // shared one.
      map.put(app.invoice.revamp.inject.MyPrizeViewModelKeyProvider.provideViewModelKey(), () -> new com.jaldara.cn.account.invoice.revamp.MyPrizeViewModel(
          new app.invoice.revamp.inject.MyPrizeRepositoryImpl(app.invoice.revamp.inject.MyPrizeComponentFactory.provideComponent(new app.invoice.revamp.inject.MyPrizeApiFactory())),
          signOutHandler(), app.invoice.revamp.inject.MyPrizeModelFactory.provideModel(new app.invoice.revamp.inject.MyPrizeRepositoryFactory())));
      map.put("com.jaldara.cn.account.ui.setting.deregister.DeregisterReasonViewModel", () -> new com.jaldara.cn.account.ui.setting.deregister.DeregisterReasonViewModel(accountBffApi()));
      map.put("com.jaldara.cn.account.ui.setting.email.ChangeEmailViewModel", () -> new com.jaldara.cn.account.ui.setting.email.ChangeEmailViewModel(accountBffApi()));
      map.put("com.jaldara.cn.account.ui.setting.mobile.BindMobileNumberViewModel", () -> new com.jaldara.cn.account.ui.setting.mobile.BindMobileNumberViewModel(accountBffApi()));
      map.put("com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeResetViewModel", () -> new com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeResetViewModel(getAccountDataManager()));
      map.put("com.jaldara.cn.account.ui.transaction.svc.SvcReceiptViewModel", () -> new com.jaldara.cn.account.ui.transaction.svc.SvcReceiptViewModel(getAccountDataManager()));
      // The receipt view model takes the account data manager and application() cast to
      // MainApplication. The cast fails if the Application has another type.
      map.put("com.jaldara.cn.account.ui.transaction.receipt.ReceiptViewModel", () -> new com.jaldara.cn.account.ui.transaction.receipt.ReceiptViewModel(getAccountDataManager(), (app.core.MainApplication) application()));
      map.put("com.jaldara.cn.account.ui.transaction.srkit.SikitReceiptViewModel", () -> new com.jaldara.cn.account.ui.transaction.srkit.SikitReceiptViewModel(getAccountDataManager()));
      map.put("com.jaldara.cn.account.ui.feedback.log.UploadLogViewModel", () -> new com.jaldara.cn.account.ui.feedback.log.UploadLogViewModel(getAccountDataManager()));
      map.put("com.jaldara.cn.account.ui.feedback.AccountPrivacyViewModel", () -> new com.jaldara.cn.account.ui.feedback.AccountPrivacyViewModel(getAccountDataManager()));
      map.put("com.jaldara.cn.account.order.viewmodel.history.StoreHistoryOrderViewModel", () -> new com.jaldara.cn.account.order.viewmodel.history.StoreHistoryOrderViewModel(getAccountDataManager()));
      map.put("com.jaldara.cn.account.order.viewmodel.history.ECommerceHistoryOrderViewModel", () -> new com.jaldara.cn.account.order.viewmodel.history.ECommerceHistoryOrderViewModel(getAccountDataManager()));
      map.put("com.jaldara.cn.account.order.viewmodel.history.ParlorHistoryOrderViewModel", () -> new com.jaldara.cn.account.order.viewmodel.history.ParlorHistoryOrderViewModel(getAccountDataManager()));
      // The pickup history, delivery history and promotion entries take a new AccountRepository
      // each. The other history view models share the account data manager.
      map.put("com.jaldara.cn.account.order.viewmodel.history.PickupHistoryOrderViewModel", () -> new com.jaldara.cn.account.order.viewmodel.history.PickupHistoryOrderViewModel(accountRepository()));
      map.put("com.jaldara.cn.account.order.viewmodel.history.DeliveryHistoryOrderViewModel", () -> new com.jaldara.cn.account.order.viewmodel.history.DeliveryHistoryOrderViewModel(accountRepository()));
      map.put("com.jaldara.cn.account.order.viewmodel.history.PromotionViewModel", () -> new com.jaldara.cn.account.order.viewmodel.history.PromotionViewModel(accountRepository()));
      map.put("com.jaldara.cn.account.order.viewmodel.history.SvcAndSrKitHistoryOrderViewModel", () -> new com.jaldara.cn.account.order.viewmodel.history.SvcAndSrKitHistoryOrderViewModel(getAccountDataManager()));
      map.put("com.jaldara.cn.account.ui.setting.thirdparty.AccountBindStatusViewModel", () -> new com.jaldara.cn.account.ui.setting.thirdparty.AccountBindStatusViewModel(accountBffApi()));
      // Built through RoomStoreViewModel_Factory.newInstance rather than new, with the shared room
      // home repository.
      map.put("com.jaldara.cn.home.room.store.RoomStoreViewModel", () -> com.jaldara.cn.home.room.store.RoomStoreViewModel_Factory.newInstance(roomRepository()));
      // A new RoomOrderRepositoryImpl over a new RoomApiProvider, alongside the shared room home
      // repository.
      map.put("com.jaldara.cn.home.room.journey.RoomJourneyViewModel", () -> new com.jaldara.cn.home.room.journey.RoomJourneyViewModel(roomRepository(), new app.room.repository.RoomOrderRepositoryImpl(new app.home.room.di.RoomApiProvider().getRoomOrderApi())));
      // The pickup view models take the MOP data manager from this component (the one MOPEntry holds).
      map.put("com.jaldara.cn.mop.product.vm.PickupProductCustomizationViewModel", () -> new com.jaldara.cn.mop.product.vm.PickupProductCustomizationViewModel(getMopDataManager(), themeRepository(), reserveTimeSelector(), pickupCartRepository(), shoppingCartService(), savedStateHandle));
      // The pickup customization view models all take the same six objects. Redeem and Inexpensive
      // list reserveTimeSelector first, because their constructors order their parameters
      // differently.
      map.put("com.jaldara.cn.mop.product.vm.PickupComboProductCustomizationViewModel", () -> new com.jaldara.cn.mop.product.vm.PickupComboProductCustomizationViewModel(getMopDataManager(), themeRepository(), reserveTimeSelector(), pickupCartRepository(), shoppingCartService(), savedStateHandle));
      map.put("com.jaldara.cn.mop.product.vm.PickupCoffeeCardProductCustomizationViewModel", () -> new com.jaldara.cn.mop.product.vm.PickupCoffeeCardProductCustomizationViewModel(getMopDataManager(), themeRepository(), reserveTimeSelector(), pickupCartRepository(), shoppingCartService(), savedStateHandle));
      map.put("com.jaldara.cn.mop.product.vm.PickupFromRedeemProductCustomizationViewModel", () -> new com.jaldara.cn.mop.product.vm.PickupFromRedeemProductCustomizationViewModel(getMopDataManager(), themeRepository(), reserveTimeSelector(), pickupCartRepository(), shoppingCartService(), savedStateHandle));
      map.put("com.jaldara.cn.mop.product.vm.PickupRecommendProductCustomizationViewModel", () -> new com.jaldara.cn.mop.product.vm.PickupRecommendProductCustomizationViewModel(getMopDataManager(), themeRepository(), reserveTimeSelector(), pickupCartRepository(), shoppingCartService(), savedStateHandle));
      map.put("com.jaldara.cn.mop.product.vm.PickupRedeemProductCustomizationViewModel", () -> new com.jaldara.cn.mop.product.vm.PickupRedeemProductCustomizationViewModel(reserveTimeSelector(), getMopDataManager(), themeRepository(), pickupCartRepository(), shoppingCartService(), savedStateHandle));
      map.put("com.jaldara.cn.mop.product.vm.PickupRecommendProductFromPopupCustomizationViewModel", () -> new com.jaldara.cn.mop.product.vm.PickupRecommendProductFromPopupCustomizationViewModel(getMopDataManager(), themeRepository(), reserveTimeSelector(), pickupCartRepository(), shoppingCartService(), savedStateHandle));
      map.put("com.jaldara.cn.mop.product.vm.PickupInexpensiveProductCustomizationViewModel", () -> new com.jaldara.cn.mop.product.vm.PickupInexpensiveProductCustomizationViewModel(reserveTimeSelector(), getMopDataManager(), themeRepository(), pickupCartRepository(), shoppingCartService(), savedStateHandle));
      // A new SrKitDiscountRemoteSource over a SrkitApi created from the BFF Retrofit for each
      // view model. PickupComboViewModel below is built the same way.
      map.put("com.jaldara.cn.mop.ui.combo.PickupFixedPriceComboCustomizationViewModel", () -> new com.jaldara.cn.mop.ui.combo.PickupFixedPriceComboCustomizationViewModel(getMopDataManager(),
          new app.mop.remote.SrKitDiscountRemoteSource(app.network.http.RetrofitProvider.INSTANCE.getBffApiRetrofit().create(app.coupon.api.SrkitApi.class)),
          reserveTimeSelector(), pickupCartRepository(), shoppingCartService(), savedStateHandle, srKitCheckedStateDao()));
      // The combo screen (its groups and bag) and the product list of each group.
      map.put(app.combo.viewmodel.PickupComboViewModelNameProvider.getClassName(), () -> new com.jaldara.cn.mop.combo.vm.PickupComboViewModel(getMopDataManager(),
          new app.mop.remote.SrKitDiscountRemoteSource(app.network.http.RetrofitProvider.INSTANCE.getBffApiRetrofit().create(app.coupon.api.SrkitApi.class)),
          reserveTimeSelector(), pickupCartRepository(), shoppingCartService(), savedStateHandle, srKitCheckedStateDao()));
      map.put(app.combo.viewmodel.PickupComboMenuViewModelNameProvider.getClassName(), () -> new com.jaldara.cn.mop.combo.vm.PickupComboMenuViewModel(getMopDataManager(), reserveTimeSelector()));
      map.put("com.jaldara.cn.mop.product.vm.PickupGroupOrderProductCustomizationViewModel", () -> new com.jaldara.cn.mop.product.vm.PickupGroupOrderProductCustomizationViewModel(getMopDataManager(), themeRepository(), reserveTimeSelector(), pickupCartRepository(), shoppingCartService(), savedStateHandle));
      map.put("com.jaldara.cn.mop.product.vm.PickupGroupOrderComboProductCustomizationViewModel", () -> new com.jaldara.cn.mop.product.vm.PickupGroupOrderComboProductCustomizationViewModel(getMopDataManager(), themeRepository(), reserveTimeSelector(), pickupCartRepository(), shoppingCartService(), savedStateHandle));
      // The last argument is the current pickup menu component's purchase hint from
      // getMenuItemComponent. That is a separate object from pickupPurchaseHint(), which the
      // confirm screen's use case receives.
      map.put("com.jaldara.cn.mop.ui.pickup.PickupViewModel", () -> new com.jaldara.cn.mop.ui.pickup.PickupViewModel(getMopDataManager(),
          new app.pickup.hint.TimeListRepository(getMopBffApiService()), new app.pickup.customization.repo.PickupProductRepository(getMopBffApiService()),
          getStoreRepository(), reserveTimeSelector(), pickupCartRepository(), shoppingCartService(), srKitCheckedStateDao(), themeRepository(),
          menuComponent().getMenuItemComponent()));
      // The pickup confirm screen's view models; the star-redeem one reads the order component's review cache.
      map.put("com.jaldara.cn.mop.confirm.vm.PickupOrderStoreViewModel", () -> new com.jaldara.cn.mop.confirm.vm.PickupOrderStoreViewModel(getStoreRepository()));
      // Reads the confirm-order component's repository, through the same manager that the confirm
      // activity is given.
      map.put("com.jaldara.cn.mop.confirm.vm.PickupOrderStarRedeemViewModel", () -> new com.jaldara.cn.mop.confirm.vm.PickupOrderStarRedeemViewModel(orderReview()));
      map.put("com.jaldara.cn.mop.confirm.vm.PickupOrderTimeViewModel", () -> new com.jaldara.cn.mop.confirm.vm.PickupOrderTimeViewModel(reserveTimeSelector(),
          new app.pickup.hint.TimeListRepository(getMopBffApiService())));
      map.put("com.jaldara.cn.mop.cart.vm.PickupShoppingBagViewModel", () -> new com.jaldara.cn.mop.cart.vm.PickupShoppingBagViewModel(pickupCartRepository()));
      // pickupOrderConfirmRepository() is unscoped, so each submission view model gets a new
      // confirm repository.
      map.put("com.jaldara.cn.mop.cart.vm.PickupOrderSubmissionViewModel", () -> new com.jaldara.cn.mop.cart.vm.PickupOrderSubmissionViewModel(
          reserveTimeSelector(), pickupCartRepository(), pickupOrderConfirmRepository(), srKitCheckedStateDao()));
      map.put("com.jaldara.cn.mop.cart.vm.PickupCartProductViewModel", () -> new com.jaldara.cn.mop.cart.vm.PickupCartProductViewModel(getMopDataManager(),
          new app.pickup.customization.repo.PickupProductRepository(getMopBffApiService()), reserveTimeSelector(), shoppingCartService(), pickupCartRepository(),
          new mop.cart.api.CartComboRepository(getMopBffApiService()), srKitCheckedStateDao()));
      // The confirm screen's cart popups (promotion and recommend pagers, their redeem sheets).
      map.put("com.jaldara.cn.mop.cart.vm.PickupCartPromotionViewModel", () -> new com.jaldara.cn.mop.cart.vm.PickupCartPromotionViewModel(orderReview()));
      map.put("com.jaldara.cn.mop.cart.vm.PickupCartRecommendViewModel", () -> new com.jaldara.cn.mop.cart.vm.PickupCartRecommendViewModel(orderReview()));
      // The confirm-order repository is fetched twice here, once for the view model and once for
      // the new use case, each time through the same manager.
      map.put("com.jaldara.cn.mop.coupon.vm.PickupSRKitCouponsViewModel", () -> new com.jaldara.cn.mop.coupon.vm.PickupSRKitCouponsViewModel(orderReview(), pickupCartRepository(),
          reserveTimeSelector(), new order.pickup.usecase.PickupOrderUseCase(pickupOrderConfirmRepository(), orderReview(), pickupPurchaseHint()), srKitCheckedStateDao()));
      map.put("com.jaldara.cn.mop.cart.vm.PickupAddPromotionProductToCartViewModel", () -> new com.jaldara.cn.mop.cart.vm.PickupAddPromotionProductToCartViewModel(
          new order.pickup.usecase.PickupOrderUseCase(pickupOrderConfirmRepository(), orderReview(), pickupPurchaseHint()),
          new mop.cart.api.CartComboRepository(getMopBffApiService())));
      map.put("com.jaldara.cn.mop.cart.vm.PickupPromotionRedeemViewModel", () -> new com.jaldara.cn.mop.cart.vm.PickupPromotionRedeemViewModel(
          new app.pickup.customization.repo.PickupProductRepository(getMopBffApiService()), reserveTimeSelector(), orderReview()));
      map.put("com.jaldara.cn.mop.cart.vm.PickupRecommendRedeemViewModel", () -> new com.jaldara.cn.mop.cart.vm.PickupRecommendRedeemViewModel(
          new app.pickup.customization.repo.PickupProductRepository(getMopBffApiService()), reserveTimeSelector(), orderReview()));
      map.put("com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderShareBillViewModel", () -> new com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderShareBillViewModel(getMopDataManager()));
      map.put("com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderCartViewModel", () -> new com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderCartViewModel(getMopDataManager()));
      map.put("com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel", () -> new com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel(getMopDataManager()));
      // account: me tab, profile editor
      map.put("com.jaldara.cn.account.me.AccountViewModel", () -> new com.jaldara.cn.account.me.AccountViewModel(new app.account.di.AccountModule().provideUnifiedRepository(accountBffApi()), signOutHandler()));
      // Creates a new ProfileApiService from the unified BFF Retrofit for every view model.
      map.put("com.jaldara.cn.account.me.profile.viewmodel.ProfileEditorViewModel", () -> new com.jaldara.cn.account.me.profile.viewmodel.ProfileEditorViewModel(app.network.http.RetrofitClient.INSTANCE.getUnifiedBffApiRetrofit().create(app.profile.api.ProfileApiService.class)));
      map.put("com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel", () -> new com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel(new member.repository.MemberRepositoryImpl(new app.account.membercenter.di.MemberApiProvider().createMemberApi()), new app.account.membercenter.di.MemberRepositoryProvider().createRepository()));
      map.put("com.jaldara.cn.account.ui.setting.SettingConfigViewModel", () -> new com.jaldara.cn.account.ui.setting.SettingConfigViewModel(new account.settingconfig.DefaultSettingConfigRepository(new account.settingconfig.SettingConfigApiProvider().createSettingConfigApi())));
      // account: star transactions
      map.put("com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionViewModel", () -> new com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionViewModel(getAccountDataManager()));
      map.put("com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.StarExchangeViewModel", () -> new com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.StarExchangeViewModel(getAccountDataManager()));
      // account: the coupon list (its list view model is the delegate's callback) and a coupon's rules
      map.put("com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel", () -> {
        // One RewardsFactory serves both provider calls in this entry. The list view model is made
        // first so that the main view model can take it as an argument.
        app.account.revamp.rewards.di.RewardsFactory factory = new app.account.revamp.rewards.di.RewardsFactory();
        app.account.revamp.rewards.viewmodel.RewardsView list = app.account.revamp.rewards.di.RevampRewardsRulesComponentProvider.provideRevampRewardsRulesComponent(factory);
        // getProfileRepository().get() builds a new ProfileRepositoryImpl here. The rewards
        // repository is also new.
        com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel viewModel = new com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel(rewardsRepository(), getProfileRepository().get(), list, app.account.revamp.rewards.di.RevampRewardsViewModelProvider.provideRevampRewardsViewModel(factory));
        ((app.account.revamp.rewards.viewmodel.CouponListViewModel) list).setCallback(viewModel);
        // Before this return, the list has received the main view model as its callback. That cast
        // requires the rules provider to return a CouponListViewModel; any other RewardsView
        // throws ClassCastException.
        return viewModel;
      });
      map.put("com.jaldara.cn.account.ui.setting.password.ForgotPasswordViewModel", () -> {
        // The factory takes no arguments. The next line injects the view model's AccountBffApi
        // before it is returned, so Hilt never receives it without its service.
        com.jaldara.cn.account.ui.setting.password.ForgotPasswordViewModel viewModel = app.account.password.injection.ForgotPasswordViewModelFactory.createViewModel();
        new app.account.password.injection.ForgotPasswordViewModelMembersInjector(ViewModelComponent.this::accountBffApi).injectMembers(viewModel);
        return viewModel;
      });
      // A fresh ProfileRepositoryImpl per avatar view model, from the Lazy's get().
      map.put("com.jaldara.cn.account.me.profile.viewmodel.ModifyAvatarViewModel", () -> new com.jaldara.cn.account.me.profile.viewmodel.ModifyAvatarViewModel(getProfileRepository().get()));
      map.put("com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsRulesViewModel", () -> new com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsRulesViewModel(rewardsRepository()));
      // These three keys come from class providers. viewModelKeys calls them too, so the set and
      // the map agree.
      map.put(app.mop.stores.PickupAddressChooseCityViewModelClassProvider.providePickupAddressChooseCityViewModelClass(), () -> new com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityViewModel(getMopDataManager()));
      map.put(app.mop.stores.PickupStoreSelectionDialogViewModelClassProvider.providePickupStoreSelectionDialogViewModelClass(), () -> new com.jaldara.cn.mop.ui.stores.PickupStoreSelectionDialogViewModel(getMopDataManager(), getMopBffApiService(), getStoreRepository(), reserveTimeSelector()));
      map.put(app.mop.stores.PickupStoreLocatorViewModelClassProvider.providePickupStoreLocatorViewModelClass(), () -> new com.jaldara.cn.mop.ui.stores.PickupStoreLocatorViewModel(getMopBffApiService(), getMopDataManager(), getStoreRepository(), new app.util3.PoiSearchHelper()));
      return map;
    }

    /** The e-commerce module's data manager (one for the app) and its unscoped repository bindings. */
    app.ecommerce.data.ECommerceApi eCommerceApi() {
      // Returns the outer component's single e-commerce data manager, so every e-commerce view
      // model shares one.
      return getDataManager();
    }

    ecommerce.di.ECommerceRepositoryModule eCommerceRepositoryModule() {
      // Unscoped. Each call makes a new module, so two calls within one entry give two modules.
      return new ecommerce.di.ECommerceRepositoryModule();
    }

    /** The rewards (coupons) repository on the rewards API of the unified BFF Retrofit. */
    app.rewards.data.repository.RewardsRepository rewardsRepository() {
      // A new repository over a new RewardsApiProvider on each call. RevampRewardsViewModel and
      // RevampRewardsRulesViewModel therefore never share one.
      return new app.rewards.data.repository.DefaultRewardsRepository(app.account.revamp.rewards.di.RevampRewardsComponentProvider.provideRevampRewardsComponent(new app.account.revamp.rewards.di.RewardsApiProvider()));
    }
  }

  public static final class AppComponentBuilder {
    private ApplicationContextModule appModule;

    private AppComponentBuilder() {
    }

    /**
     * Throws NullPointerException on null and returns the builder for chaining.
     */
    public AppComponentBuilder setAppModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public ViewModelComponent build() {
      // Throws IllegalStateException when setAppModule was never called. Calling build twice gives
      // two independent components, each with its own lazily built singletons.
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      return new ViewModelComponent(appModule);
    }
  }

  /** The Star-World home widgets, read through the explore module's BFF service. */
  app.obletor.home.repository.HomeWidgetRepository obleTorHomeRepository() {
    // One ExploreModule serves both provider calls. The repository is new each time, so
    // ObleTorHomeViewModel and getHomeWidgetRepository get separate objects.
    app.explore.di.ExploreModule module = new app.explore.di.ExploreModule();
    return app.explore.di.ProvideListenerFactory.provideExploreDataSource(module,
        new app.obletor.home.repository.HomeWidgetRepositoryImpl(
            app.explore.di.ProvideServiceFactory.provideObleTorHomeBffApiService(module)));
  }

  /** The coffee-bean BFF calls. */
  app.coffeebean.data.CoffeeBeanApi coffeeBeanApi() {
    // Unscoped: a new CoffeeBeanApiImpl over a new factory's channel entity on each call. Every
    // coffee-bean view model gets its own.
    return new app.coffeebean.data.CoffeeBeanApiImpl(
        app.coffee.api.ChannelEntityProvider.provideChannelEntity(new app.coffee.api.CoffeeBeanApiFactory()));
  }

  @Override
  public app.obletor.home.repository.HomeWidgetRepository getHomeWidgetRepository() {
    // Delegates to the unscoped builder above, so each caller of the entry point gets a new
    // repository.
    return obleTorHomeRepository();
  }

  /**
   * The MOP data manager (MOPEntry.MopEntryPoint.getMopDataManager): MopDataManagerImpl over the
   * BFF's ApiClientHolder and PaymentApi on the app's unified BFF client; one for the app.
   */
  private app.mop.confirm.errors.MopDataManager mopDataManager;

  /**
   * Synchronized on this component, like every lazy getter in the outer class. The first caller
   * builds the manager, and later callers wait for it and then see the finished one.
   */
  public synchronized app.mop.confirm.errors.MopDataManager getMopDataManager() {
    if (mopDataManager == null) {
      // The BFF Retrofit is read once, so ApiClientHolder and PaymentApi are created from the same
      // client object.
      retrofit2.Retrofit retrofit = app.network.http.RetrofitProvider.INSTANCE.getBffApiRetrofit();
      mopDataManager = new app.mop.confirm.errors.MopDataManagerImpl(app.core.MainApplication.instance,
          retrofit.create(app.mop.confirm.errors.ApiClientHolder.class),
          retrofit.create(app.mop.confirm.errors.PaymentApi.class));
    }
    return mopDataManager;
  }

  /**
   * The pickup menu's component (MenuComponent: order-time selector, cart repository, purchase
   * hints), kept by its component manager until reset; the cart service sits on the same BFF
   * client as the MOP data manager.
   */
  private app.di.component.CouponComponentManager couponComponentManager;
  /**
   * Built once by shoppingCartService(). Each MenuCImpl's cart repository is built over it.
   */
  private mop.cart.api.ShoppingCartService shoppingCartService;

  /**
   * Holds one reserve-time selector, one purchase hint and one cart repository for the pickup
   * menu. The cart is built over the other two, so reserveTimeSelector() and
   * pickupCartRepository() agree when both come from one instance. Its construction calls
   * getMopDataManager and shoppingCartService, which take the outer lock.
   */
  final class MenuCImpl implements app.di.component.CouponComponent, app.di.modules.MenuComponent {
    private final app.pickup.reserve.ReserveTimeSelectorImpl reserveTimeSelector =
        new app.pickup.reserve.ReserveTimeSelectorImpl();
    private final app.pickup.hint.PurchaseHintSecondary purchaseHint = new app.pickup.hint.PurchaseHintSecondary();
    /**
     * Declared after the selector and hint because fields initialize in declaration order. Moving
     * it above them would pass nulls to the cart repository.
     */
    private final app.store.cart.ShoppingCartRepositoryImpl cartRepository =
        new app.store.cart.ShoppingCartRepositoryImpl(getMopDataManager(), shoppingCartService(),
            reserveTimeSelector, purchaseHint);

    /**
     * getOrderComponent returns the selector, getFavoriteComponent the cart, and
     * getMenuItemComponent the hint. reserveTimeSelector(), pickupCartRepository() and
     * PickupViewModel's entry rely on that mapping.
     */
    @Override
    public app.pickup.reserve.ReserveTimeSelectorImpl getOrderComponent() {
      return reserveTimeSelector;
    }

    @Override
    public app.store.cart.ShoppingCartRepositoryImpl getFavoriteComponent() {
      return cartRepository;
    }

    @Override
    public app.pickup.hint.PurchaseHintSecondary getMenuItemComponent() {
      return purchaseHint;
    }
  }

  /**
   * Created once. The supplier hands the manager MenuCImpl::new, so each component the manager
   * makes is a new MenuCImpl with a new selector, hint and cart.
   */
  synchronized app.di.component.CouponComponentManager couponComponentManager() {
    if (couponComponentManager == null) {
      couponComponentManager = new app.di.component.CouponComponentManager(() -> MenuCImpl::new);
    }
    return couponComponentManager;
  }

  /** The group order's component (its purchase hints), kept by its component manager until reset. */
  private app.di.component.AppComponentManager groupOrderComponentManager;

  /**
   * Two hint objects that live as long as this component. getProductComponent gives the pickup
   * group order's primary hint, and getComponent the delivery group order's live hint manager.
   */
  final class GroupOrderCImpl extends AppBaseMarkerA implements app.di.component.AppComponent, app.di.modules.CartFeatureProvider {
    private final app.pickup.hint.PurchaseHintPrimary purchaseHint = new app.pickup.hint.PurchaseHintPrimary();
    private final app.delivery.menu.repository.PurchaseHintManagerLive groupPurchaseHint =
        new app.delivery.menu.repository.PurchaseHintManagerLive();

    @Override
    public app.pickup.hint.PurchaseHintPrimary getProductComponent() {
      return purchaseHint;
    }

    /** The delivery group order's purchase hints (DeliveryComponentResolver.groupPurchaseHintManager). */
    @Override
    public app.delivery.menu.repository.PurchaseHintManagerLive getComponent() {
      return groupPurchaseHint;
    }
  }

  /**
   * Created once with GroupOrderCImpl::new. The pickup and delivery group-order screens receive
   * this same manager.
   */
  synchronized app.di.component.AppComponentManager groupOrderComponentManager() {
    if (groupOrderComponentManager == null) {
      groupOrderComponentManager = new app.di.component.AppComponentManager(() -> GroupOrderCImpl::new);
    }
    return groupOrderComponentManager;
  }

  /** The confirm-order component (its order review), kept by its component manager until reset. */
  private app.di.component.OrderComponentManager orderComponentManager;

  /**
   * One OrderCImpl repository per component, returned by provideService, so everything that
   * reaches it through the same component shares it.
   */
  final class OrderCImpl extends AppBaseMarkerC {
    private final app.checkout.review.data.OrderReviewRepositoryImpl orderReview =
        new app.checkout.review.data.OrderReviewRepositoryImpl();

    @Override
    public app.checkout.review.data.OrderReviewRepositoryImpl provideService() {
      return orderReview;
    }
  }

  /**
   * Created once. Pickup and delivery confirm screens both receive this manager, and orderReview()
   * reads through it.
   */
  synchronized app.di.component.OrderComponentManager orderComponentManager() {
    if (orderComponentManager == null) {
      orderComponentManager = new app.di.component.OrderComponentManager(() -> OrderCImpl::new);
    }
    return orderComponentManager;
  }

  /**
   * One for the application. It is separate from the purchase hint inside each pickup menu
   * component.
   */
  private app.pickup.hint.PurchaseHintManager pickupPurchaseHint;

  /**
   * Built on first call. The pickup order use cases and PickupOrderViewModel's last argument share
   * it.
   */
  synchronized app.pickup.hint.PurchaseHintManager pickupPurchaseHint() {
    if (pickupPurchaseHint == null) {
      pickupPurchaseHint = new app.pickup.hint.PurchaseHintManager();
    }
    return pickupPurchaseHint;
  }

  /** The pickup order service (review, submit, payment) on the BFF's order and payment clients; a new one for each user. */
  app.mop.order.confirm.OrderConfirmRepositoryImpl pickupOrderConfirmRepository() {
    // Not cached: each call reads the BFF Retrofit, creates the order and payment services again,
    // and wraps them, with the shared mop BFF service, in a new repository.
    retrofit2.Retrofit retrofit = app.network.http.RetrofitProvider.INSTANCE.getBffApiRetrofit();
    return new app.mop.order.confirm.OrderConfirmRepositoryImpl(getMopBffApiService(),
        retrofit.create(app.mop.order.confirm.MopOrderApi.class), retrofit.create(app.mop.confirm.errors.PaymentApi.class));
  }

  /** The pickup confirm screen's order view model (PickupOrderViewModel.Factory). */
  com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel pickupOrderViewModel(cn.taltatix.fmpaysdk.okhttp.FmPaymentManager fmPaymentManager,
      com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse orderReview) {
    // Fetched once and reused for the use case and for the view model's own argument, so both hold
    // the same confirm-order repository.
    app.checkout.review.data.OrderReviewRepository reviews = orderReview();
    // One confirm repository feeds both the use case and the view model. Calling
    // pickupOrderConfirmRepository() twice would give them two different instances.
    app.mop.order.confirm.OrderConfirmRepositoryImpl orders = pickupOrderConfirmRepository();
    return new com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel(new order.pickup.usecase.PickupOrderUseCase(orders, reviews, pickupPurchaseHint()),
        new mop.cart.api.CartComboRepository(getMopBffApiService()), fmPaymentManager, orderReview, orders, reviews, pickupCartRepository(),
        reserveTimeSelector(), getMopDataManager(), srKitCheckedStateDao(), pickupPurchaseHint());
  }

  app.di.modules.MenuComponent menuComponent() {
    // The manager's only creator is MenuCImpl::new, and MenuCImpl implements MenuComponent, so
    // this cast holds for whatever component the manager returns.
    return (app.di.modules.MenuComponent) couponComponentManager().generatedComponent();
  }

  app.theme.ThemeRepository themeRepository() {
    // A new ThemeRepository over the shared ThemeStore instance on every call.
    return new app.theme.ThemeRepository(app.theme.ThemeStore.INSTANCE);
  }

  app.pickup.reserve.ReserveTimeSelector reserveTimeSelector() {
    // Reads the manager's current component on each call. If that component changes, later callers
    // get the new selector.
    return menuComponent().getOrderComponent();
  }

  app.store.cart.ShoppingCartRepository pickupCartRepository() {
    // Same lookup as reserveTimeSelector(), so a selector and a cart read at the same moment come
    // from the same MenuCImpl.
    return menuComponent().getFavoriteComponent();
  }

  synchronized mop.cart.api.ShoppingCartService shoppingCartService() {
    // Built once on the BFF Retrofit. The first MenuCImpl to be built may trigger it.
    if (shoppingCartService == null) {
      shoppingCartService = new mop.cart.api.ShoppingCartRepository(
          app.network.http.RetrofitProvider.INSTANCE.getBffApiRetrofit().create(mop.cart.api.remote.ShoppingCartApi.class));
    }
    return shoppingCartService;
  }

  /** No module turns Hilt's fragment getContext fix off, so the set is empty (the fix stays on). */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  /** The launch dialogs' manager and the maintenance provider, one each for the app. */
  private giftcard.show.LaunchDialogManager launchDialogManager;
  private app.maintenance.revamp.injection.MaintenanceHelper maintenanceHelper;
  private app.deeplink.interceptors.DeepLinkInterceptors deepLinkInterceptors;

  @Override
  public synchronized app.maintenance.revamp.injection.MaintenanceHelper getLaunchDialogProvider() {
    // Built once with the activity tracker and a toggle repository from a new PushServiceModule.
    // getDeeplinkManager passes this same helper to the interceptors.
    if (maintenanceHelper == null) {
      maintenanceHelper = new app.maintenance.revamp.injection.MaintenanceHelper(
          app.core.MainApplication.instance.getActivityTracker(),
          app.injection.factory.ToggleRepositoryFactory.provideToggleRepository(new app.injection.factory.PushServiceModule()));
    }
    return maintenanceHelper;
  }

  @Override
  public synchronized giftcard.show.LaunchDialogManager getEventTracker() {
    // The one LaunchDialogManager, returned under the names getEventTracker and
    // launchDialogRegistry to the sign-in screens, the main screen and the home entry point.
    if (launchDialogManager == null) {
      launchDialogManager = new giftcard.show.LaunchDialogManager(app.core.MainApplication.instance.getActivityTracker());
    }
    return launchDialogManager;
  }

  @Override
  public synchronized app.deeplink.interceptors.DeepLinkInterceptors getDeeplinkManager() {
    // Calls getLaunchDialogProvider while already holding this component's lock. Java monitors are
    // reentrant, so the nested synchronized call proceeds on the same thread.
    if (deepLinkInterceptors == null) {
      deepLinkInterceptors = new app.deeplink.interceptors.DeepLinkInterceptors(
          app.injection.factory.ProvisionManagerFactory.provideProvisionManager(new app.injection.factory.PushServiceModule()),
          getLaunchDialogProvider());
    }
    return deepLinkInterceptors;
  }

  /** The push register / unregister workers, with the device-register BFF service and repository. */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> pushWorkerFactories() {
    // A new map on every call, with exactly the two push workers. workerFactories adds the cards
    // worker afterwards.
    Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> factories = new java.util.HashMap<>();
    factories.put(com.jaldara.cn.services.push.register.DeviceRegisterWorker.class.getName(), () -> (context, params) -> {
      com.jaldara.cn.services.push.register.DeviceRegisterWorker worker =
          new com.jaldara.cn.services.push.register.DeviceRegisterWorker(context, params);
      // Each worker's service and repository are fetched anew as it is built, since neither getter
      // caches. The repository's own service is a separate call again.
      worker.setLoginUnifiedBffApiService(deviceRegisterApiService());
      worker.setRegisterDeviceRepository(deviceRegisterRepository());
      return worker;
    });
    // The unregister worker is wired the same way as the register worker above.
    factories.put(com.jaldara.cn.services.push.register.DeviceUnregisterWorker.class.getName(), () -> (context, params) -> {
      com.jaldara.cn.services.push.register.DeviceUnregisterWorker worker =
          new com.jaldara.cn.services.push.register.DeviceUnregisterWorker(context, params);
      worker.setLoginUnifiedBffApiService(deviceRegisterApiService());
      worker.setRegisterDeviceRepository(deviceRegisterRepository());
      return worker;
    });
    return factories;
  }

  private com.jaldara.cn.services.push.register.DeviceRegisterApiService deviceRegisterApiService() {
    // A new PushServiceModule on each call. deviceRegisterRepository calls this again for its own
    // service argument.
    return app.injection.factory.DeviceRegisterApiServiceFactory.provideDeviceRegisterApiService(
        new app.injection.factory.PushServiceModule());
  }

  private com.jaldara.cn.services.push.register.DeviceRegisterRepository deviceRegisterRepository() {
    // Builds the repository over another call to deviceRegisterApiService, so it does not reuse
    // the service handed to the same worker.
    return app.injection.factory.DeviceRegisterRepositoryFactory.provideDeviceRegisterRepository(
        new app.injection.factory.PushServiceModule(), deviceRegisterApiService());
  }

  /** The e-commerce data manager over the module's BFF Retrofit service, and its Room database; one each for the app. */
  private app.ecommerce.data.ECommerceApi eCommerceDataManager;
  private com.jaldara.cn.ecommerce.di.ECommerceDataBase eCommerceDataBase;

  @Override
  public synchronized app.ecommerce.data.ECommerceApi getDataManager() {
    if (eCommerceDataManager == null) {
      // The module is made once on the first call. Its OkHttp client and call-adapter factory feed
      // the API service, which feeds the DAO, the data manager and finally the gateway wrapper
      // that is stored.
      com.jaldara.cn.ecommerce.di.BffApiServiceModule module = new com.jaldara.cn.ecommerce.di.BffApiServiceModule();
      eCommerceDataManager = ecommerce.di.GatewayProvider.provideGateway(module,
          new app.ecommerce.data.ECommerceDataManagerImpl(ecommerce.di.ApiDaoProvider.provideApiDao(module,
              ecommerce.di.ApiServiceProvider.provideApiService(module,
                  ecommerce.di.OkHttpClientProvider.provideOkHttpClient(module),
                  ecommerce.di.CallAdapterFactoryProvider.provideCallAdapterFactory(module)))));
    }
    return eCommerceDataManager;
  }

  synchronized com.jaldara.cn.ecommerce.di.ECommerceDataBase eCommerceDataBase() {
    if (eCommerceDataBase == null) {
      // Room database built once from MainApplication.instance. Both e-commerce search-history
      // DAOs come from it.
      eCommerceDataBase = ecommerce.di.DatabaseProvider.provideDatabase(new ecommerce.di.ECommerceDatabaseModule(),
          app.core.MainApplication.instance);
    }
    return eCommerceDataBase;
  }

  /**
   * Set once inside srKitCheckedStateDao under the component's lock.
   */
  private volatile com.jaldara.cn.drarovan.common.db.DraroVanDataBase draroVanDataBase;

  /** The ordering module's database (SR-kit check states), built once for the app. */
  private synchronized app.checkout.review.data.srkit.SrKitCheckedStateDao srKitCheckedStateDao() {
    if (draroVanDataBase == null) {
      // The database is built once from application() cast to MainApplication. Each call then
      // returns the DAO from a new DatabaseProvider over that database.
      draroVanDataBase = new app.database.DatabaseProvider().provideDatabase((app.core.MainApplication) application());
    }
    return new app.database.DatabaseProvider().provideDao(draroVanDataBase);
  }

  /**
   * The rest of the MOP entry point (MOPEntry.MopEntryPoint): the mop BFF service, store,
   * retention-coupon and menu-search repositories on the app's unified BFF Retrofit, and the mop
   * Room database for the search history; one each for the app.
   */
  private app.mop.confirm.errors.ApiClientHolder mopBffApiService;
  /**
   * Built over the mop BFF service on first call, and handed to the pickup store view models and
   * PickupViewModel.
   */
  private app.store.pickup.api.PickupStoreApi pickupStoreApi;
  private app.drarovan.coupon.repository.CouponService retentionCouponService;
  private app.search.repository.SearchRepository mopSearchRepository;

  @Override
  public synchronized app.mop.confirm.errors.ApiClientHolder getMopBffApiService() {
    if (mopBffApiService == null) {
      // Created from the BFF Retrofit once. The store API, search repository and every new confirm
      // repository share it.
      mopBffApiService = app.network.http.RetrofitProvider.INSTANCE.getBffApiRetrofit()
          .create(app.mop.confirm.errors.ApiClientHolder.class);
    }
    return mopBffApiService;
  }

  @Override
  public synchronized app.store.pickup.api.PickupStoreApi getStoreRepository() {
    if (pickupStoreApi == null) {
      pickupStoreApi = new app.store.pickup.api.PickupStoreApiImpl(getMopBffApiService());
    }
    return pickupStoreApi;
  }

  @Override
  public synchronized app.drarovan.coupon.repository.CouponService getCouponRepository2() {
    if (retentionCouponService == null) {
      // A new ApiModule on the first call provides both the coupon and coupon-exchange services
      // that the retention-coupon repository wraps.
      app.di.component.ApiModule module = new app.di.component.ApiModule();
      retentionCouponService = new app.drarovan.coupon.repository.RetentionCouponRepositoryImpl(
          module.createCouponService(), module.createCouponExchangeService());
    }
    return retentionCouponService;
  }

  @Override
  public synchronized app.search.repository.SearchRepository getSearchRepository() {
    if (mopSearchRepository == null) {
      // The module builds the mop Room database from MainApplication.instance, and its DAO is
      // handed to the search repository with the shared mop BFF service.
      app.di.modules.DatabaseModule module = new app.di.modules.DatabaseModule();
      mopSearchRepository = new app.search.repository.SearchRepositoryImpl(getMopBffApiService(),
          module.provideDao(module.provideDatabase(app.core.MainApplication.instance)));
    }
    return mopSearchRepository;
  }

  /** The gift-card module's API services over its Retrofit clients; one each for the app. */
  private app.giftcard.recharge.api.SrkitApi giftCardSrkitApi;
  private app.giftcard.recharge.api.VerifyCodeApi giftCardVerifyCodeApi;
  private app.giftcard.recharge.api.GiftCardDetailApi giftCardDetailApi;

  synchronized app.giftcard.recharge.api.SrkitApi giftCardSrkitApi() {
    if (giftCardSrkitApi == null) {
      // Built once through GiftCardApiServiceModule. The verify-code API below follows the same
      // pattern.
      giftCardSrkitApi = new com.jaldara.cn.giftcard.common.di.module.GiftCardApiServiceModule().provideSrkitApi();
    }
    return giftCardSrkitApi;
  }

  synchronized app.giftcard.recharge.api.VerifyCodeApi giftCardVerifyCodeApi() {
    if (giftCardVerifyCodeApi == null) {
      giftCardVerifyCodeApi = new com.jaldara.cn.giftcard.common.di.module.GiftCardApiServiceModule().provideVerifyCodeApi();
    }
    return giftCardVerifyCodeApi;
  }

  synchronized app.giftcard.recharge.api.GiftCardDetailApi giftCardDetailApi() {
    if (giftCardDetailApi == null) {
      com.jaldara.cn.giftcard.common.di.module.GiftCardApiServiceModule module =
          new com.jaldara.cn.giftcard.common.di.module.GiftCardApiServiceModule();
      // One module supplies the BFF OkHttp client, the Retrofit built on it, and the detail API
      // created from that Retrofit.
      giftCardDetailApi = module.provideGiftCardDetailApi(module.provideApiRetrofit(module.provideBffOkHttpClient()));
    }
    return giftCardDetailApi;
  }

  @Override
  public app.giftcard.recharge.api.PayMethodApi getGiftCardUpsApi() {
    // Unscoped, unlike the other gift-card APIs: each call builds a new module, OkHttp client,
    // converter, Retrofit and PayMethodApi.
    com.jaldara.cn.giftcard.common.di.module.GiftCardApiServiceModule module =
        new com.jaldara.cn.giftcard.common.di.module.GiftCardApiServiceModule();
    return module.providePayMethodApi(module.provideGiftCardUpsRetrofit(
        module.provideUnifiedOkHttpClient(), module.provideGiftCardUpsGsonConverter()));
  }

  @Override
  public app.giftcard.recharge.api.SrkitApi getGiftCardUnifiedBffApiService() {
    // Returns the same SrkitApi singleton that giftCardSrkitApi() holds.
    return giftCardSrkitApi();
  }

  @Override
  public app.giftcard.recharge.api.VerifyCodeApi getBffApiService() {
    // Returns the VerifyCodeApi singleton under this entry point's method name.
    return giftCardVerifyCodeApi();
  }

  @Override
  public giftcard.repository.GiftCardRepository getGiftCardRepository() {
    // Unscoped: a new repository over a new factory's API on every call.
    return new giftcard.repository.DefaultGiftCardRepository(
        new app.giftcard.revamp.recharge.provider.GiftCardApiFactory().provideGiftCardApi());
  }

  @Override
  public giftcard.srkit.remind.SRKitRemindNavigator getSRKitService() {
    // A new service over a new SR-kit repository on each call.
    return new com.jaldara.cn.giftcard.entrance.DefaultSRKitService(
        new com.jaldara.cn.giftcard.ui.srkit.data.repository.DefaultSRKitRepository(
            com.jaldara.cn.giftcard.ui.srkit.di.SRKitApiModule.INSTANCE.provideSRKitApi()));
  }

  /**
   * The home module's entry points (HomeModule.HomeEntryPoint, HomeDeepLinkProcessor.HomeEntryPoint).
   * The launch dialogs are registered once and set later (privacy update, CIP alert), so each is one
   * for the app; so are the home and room repositories and the red-point manager they share.
   */
  private com.jaldara.cn.home.launch.dialog.ForceUpgradeHelper forceUpgradeHelper;
  private com.jaldara.cn.home.launch.dialog.LandingPageDialogHelper landingPageDialogHelper;
  private com.jaldara.cn.home.launch.dialog.RecommendUpgradeHelper recommendUpgradeHelper;
  private app.home.privacy.PrivacyUpdateDialog privacyUpdateDialog;
  private room.cip.CipDialogTask cipDialogTask;
  private app.home.api.HomeBannerApi homeBannerApi;
  private app.home.repository.HomeRepository homeRepository;
  private delivery.RedPointsPrizeView redPointsPrizeView;
  private app.room.repository.RoomHomeRepository roomHomeRepository;

  @Override
  public giftcard.show.LaunchDialogManager launchDialogRegistry() {
    // Returns the same LaunchDialogManager as getEventTracker.
    return getEventTracker();
  }

  @Override
  public synchronized com.jaldara.cn.home.launch.dialog.ForceUpgradeHelper forceUpgradeHelper() {
    // Built on first call with MainApplication.instance. The landing-page, recommend-upgrade and
    // CIP helpers below are built the same way.
    if (forceUpgradeHelper == null) {
      forceUpgradeHelper = new com.jaldara.cn.home.launch.dialog.ForceUpgradeHelper(app.core.MainApplication.instance);
    }
    return forceUpgradeHelper;
  }

  @Override
  public synchronized com.jaldara.cn.home.launch.dialog.LandingPageDialogHelper landingPageDialogHelper() {
    if (landingPageDialogHelper == null) {
      landingPageDialogHelper = new com.jaldara.cn.home.launch.dialog.LandingPageDialogHelper(app.core.MainApplication.instance);
    }
    return landingPageDialogHelper;
  }

  @Override
  public synchronized com.jaldara.cn.home.launch.dialog.RecommendUpgradeHelper upgradeHelper() {
    if (recommendUpgradeHelper == null) {
      recommendUpgradeHelper = new com.jaldara.cn.home.launch.dialog.RecommendUpgradeHelper(app.core.MainApplication.instance);
    }
    return recommendUpgradeHelper;
  }

  @Override
  public synchronized app.home.privacy.PrivacyUpdateDialog privacyPolicyHelper() {
    if (privacyUpdateDialog == null) {
      // The privacy dialog is constructed with no arguments and kept for later calls.
      privacyUpdateDialog = new app.home.privacy.PrivacyUpdateDialog();
    }
    return privacyUpdateDialog;
  }

  @Override
  public synchronized room.cip.CipDialogTask cipAlertHelper() {
    if (cipDialogTask == null) {
      cipDialogTask = new room.cip.CipDialogTask(app.core.MainApplication.instance);
    }
    return cipDialogTask;
  }

  @Override
  public app.core.ActivityTracker activityHolder() {
    // Not cached here: it reads MainApplication's tracker on every call. getActivityHolder
    // delegates to it.
    return app.core.MainApplication.instance.getActivityTracker();
  }

  @Override
  public synchronized app.home.api.HomeBannerApi homeUnifiedBffApiService() {
    if (homeBannerApi == null) {
      homeBannerApi = new app.di.singleton.HomeBannerApiFactory().createUnifiedBffApi();
    }
    return homeBannerApi;
  }

  @Override
  public synchronized app.home.repository.HomeRepository revampHomeRepository() {
    if (homeRepository == null) {
      // Built once with a new ApiFactory's home API and the shared red-point manager.
      homeRepository = new app.home.repository.DefaultHomeRepository(
          new app.home.api2.ApiFactory().createHomeApi(), signOutHandler());
    }
    return homeRepository;
  }

  @Override
  public synchronized delivery.RedPointsPrizeView signOutHandler() {
    // The stored object is a MyPriseRedPointManager typed as RedPointsPrizeView. The home
    // repository, RevampMainViewModel, MyPrizeViewModel and AccountViewModel all share it.
    if (redPointsPrizeView == null) {
      redPointsPrizeView = new app.home.repository.MyPriseRedPointManager();
    }
    return redPointsPrizeView;
  }

  /** The room order and reservation repositories over the room services (RoomApiProvider). */
  app.room.repository.RevampRoomApi roomOrderRepository() {
    // Unscoped: a new repository over a new RoomApiProvider's order API on each call. The
    // reservation repository below is built the same way.
    return new app.room.repository.RoomOrderRepositoryImpl(new app.home.room.di.RoomApiProvider().getRoomOrderApi());
  }

  app.room.repository.RoomReservationApi roomReservationRepository() {
    return new app.room.repository.RoomReservationRepositoryImpl(new app.home.room.di.RoomApiProvider().getRoomReservationApi());
  }

  @Override
  public synchronized app.room.repository.RoomHomeRepository roomRepository() {
    if (roomHomeRepository == null) {
      // Created once from the unified BFF Retrofit. Every room view model takes this repository.
      roomHomeRepository = new app.room.repository.RoomRepositoryImpl(
          app.network.http.RetrofitClient.INSTANCE.getUnifiedBffApiRetrofit().create(room.network.api.RoomBffApi.class));
    }
    return roomHomeRepository;
  }

  @Override
  public app.core.ActivityTracker getActivityHolder() {
    return activityHolder();
  }

  @Override
  public com.jaldara.cn.home.launch.dialog.RecommendUpgradeHelper getUpgradeHelper() {
    // Delegates, so it returns the same RecommendUpgradeHelper as upgradeHelper().
    return upgradeHelper();
  }

  /** The launch image cache: the launch screen finds and decodes the image, the main screen reads it; one for the app. */
  private app.home.launch.cache.LaunchImageCache launchImageCache;

  synchronized app.home.launch.cache.LaunchImageCache launchImageCache() {
    if (launchImageCache == null) {
      // Built on first call and shared by the launch and main view models.
      launchImageCache = new app.home.launch.cache.LaunchImageCacheImpl();
    }
    return launchImageCache;
  }

  /** The account module's BFF services, each from the unified BFF client; one each for the app. */
  private api.AccountBffApi accountBffApi;
  private api.CouponApi accountCouponApi;
  private api.CardsApi accountCardsApi;
  private api.MiniPromotionApi miniPromotionApi;

  synchronized api.AccountBffApi accountBffApi() {
    if (accountBffApi == null) {
      // Each account API is created once from the unified BFF Retrofit, under the one component
      // lock.
      accountBffApi = app.network.http.RetrofitClient.INSTANCE.getUnifiedBffApiRetrofit().create(api.AccountBffApi.class);
    }
    return accountBffApi;
  }

  synchronized api.CouponApi accountCouponApi() {
    if (accountCouponApi == null) {
      accountCouponApi = app.network.http.RetrofitClient.INSTANCE.getUnifiedBffApiRetrofit().create(api.CouponApi.class);
    }
    return accountCouponApi;
  }

  synchronized api.CardsApi accountCardsApi() {
    if (accountCardsApi == null) {
      accountCardsApi = app.network.http.RetrofitClient.INSTANCE.getUnifiedBffApiRetrofit().create(api.CardsApi.class);
    }
    return accountCardsApi;
  }

  synchronized api.MiniPromotionApi miniPromotionApi() {
    if (miniPromotionApi == null) {
      miniPromotionApi = app.network.http.RetrofitClient.INSTANCE.getUnifiedBffApiRetrofit().create(api.MiniPromotionApi.class);
    }
    return miniPromotionApi;
  }

  com.jaldara.cn.common.api.MiniPromotionApiService miniPromotionApiService() {
    // Unscoped: each call creates a new MiniPromotionApiService from the unified BFF Retrofit,
    // unlike miniPromotionApi().
    return app.network.http.RetrofitClient.INSTANCE.getUnifiedBffApiRetrofit().create(com.jaldara.cn.common.api.MiniPromotionApiService.class);
  }

  api.ProfileApi accountProfileApi() {
    // Unscoped. accountRepository uses it, so each repository gets a new ProfileApi.
    return app.network.http.RetrofitClient.INSTANCE.getUnifiedBffApiRetrofit().create(api.ProfileApi.class);
  }

  /** The app's Glide loader, which the account decorators load images through. */
  app.gif.GlideLoader glideLoader() {
    // Returns whatever MainApplication.instance.getDataStore() returns, typed as GlideLoader. It
    // is not cached here.
    return app.core.MainApplication.instance.getDataStore();
  }

  /** Unscoped, as AccountModule declares: a new repository for each injection point. */
  app.account.data.repository.AccountRepository accountRepository() {
    // Builds a new AccountModule and repository on each call, from a new ProfileApi plus the
    // shared coupon and BFF APIs.
    return new app.account.di.AccountModule().provideAccountRepository(accountProfileApi(), accountCouponApi(), accountBffApi());
  }

  private app.account.data.manager.AccountDataManager accountDataManager;

  @Override
  public synchronized app.account.data.manager.AccountDataManager getAccountDataManager() {
    if (accountDataManager == null) {
      app.network.http.RetrofitClient retrofit = app.network.http.RetrofitClient.INSTANCE;
      // Built once with two services created here, StoreOrderApi and LogUploadApi, plus the shared
      // BFF and cards APIs.
      accountDataManager = new app.account.data.manager.AccountDataManagerImp(app.core.MainApplication.instance,
          retrofit.getUnifiedBffApiRetrofit().create(api.StoreOrderApi.class), accountBffApi(),
          retrofit.getUnifiedBffApiRetrofit().create(api.LogUploadApi.class), accountCardsApi());
    }
    return accountDataManager;
  }

  @Override
  public dagger.Lazy<app.profile.repository.ProfileRepository> getProfileRepository() {
    // Both the Lazy and its contents are new: each get() on the returned Lazy builds a new
    // ProfileRepositoryImpl and a new ProfileApiService.
    return () -> new app.profile.repository.ProfileRepositoryImpl(
        app.network.http.RetrofitClient.INSTANCE.getUnifiedBffApiRetrofit().create(app.profile.api.ProfileApiService.class));
  }

  @Override
  public dagger.Lazy<app.account.data.repository.AccountRepository> getAccountRepository() {
    // Each get() calls accountRepository(), so repeated gets return different repositories.
    return this::accountRepository;
  }

  private app.common.MsrLifecycleDialogHelper msrLifecycleDialogHelper;

  @Override
  public synchronized app.common.MsrLifecycleDialogHelper getDialogProvider() {
    if (msrLifecycleDialogHelper == null) {
      // Built once with MainApplication.instance.
      msrLifecycleDialogHelper = new app.common.MsrLifecycleDialogHelper(app.core.MainApplication.instance);
    }
    return msrLifecycleDialogHelper;
  }

  @Override
  public dagger.Lazy<api.MiniPromotionApi> getMiniPromotionApiService() {
    // Each get() returns the one MiniPromotionApi, so repeated gets return the same instance.
    return this::miniPromotionApi;
  }

  @Override
  public dagger.Lazy<app.login.api.LoginApi> getCouponService() {
    // Each get() builds a new AccountModule and redeem repository. Both arguments use the one
    // CouponApi.
    return () -> {
      app.account.di.AccountModule module = new app.account.di.AccountModule();
      return module.provideRedeemRepository(accountCouponApi(), module.provideRedeemRemoteControl(accountCouponApi()));
    };
  }

  @Override
  public api.AccountBffApi getUnifiedBffApiService() {
    return accountBffApi();
  }

  @Override
  public api.CouponApi getBffCommonApiService() {
    return accountCouponApi();
  }

  private com.jaldara.cn.account.common.processor.MiniPromotionDialogHelper miniPromotionDialogHelper;

  @Override
  public synchronized com.jaldara.cn.account.common.processor.MiniPromotionDialogHelper getMiniPromotionDialogHelper() {
    if (miniPromotionDialogHelper == null) {
      // Built once through its Hilt factory with MainApplication.instance and the shared
      // MiniPromotionApi.
      miniPromotionDialogHelper = com.jaldara.cn.account.common.processor.MiniPromotionDialogHelper_Factory.newInstance(
          app.core.MainApplication.instance, miniPromotionApi());
    }
    return miniPromotionDialogHelper;
  }

  private invoice.data.api.InvoiceDataSource invoiceDataSource;

  @Override
  public synchronized invoice.data.api.InvoiceDataSource getInvoiceDataSource() {
    if (invoiceDataSource == null) {
      app.network.http.RetrofitClient retrofit = app.network.http.RetrofitClient.INSTANCE;
      // Built once over three invoice services created from the unified BFF Retrofit. The invoice
      // screens, fragment and view models share it.
      invoiceDataSource = new invoice.data.api.InvoiceDataSourceImpl(
          retrofit.getUnifiedBffApiRetrofit().create(invoice.data.api.InvoiceApi.class),
          retrofit.getUnifiedBffApiRetrofit().create(invoice.data.api.InvoiceUnifiedBffApi.class),
          retrofit.getUnifiedBffApiRetrofit().create(invoice.data.api.InvoiceSrkitOmsApi.class));
    }
    return invoiceDataSource;
  }

  /** The sign-in module's services (ApiRepository, RegisterModule) and use cases; one each for the app. */
  private app.login.api3.LoginUnifiedBffApiService loginUnifiedBffApiService;
  private app.login.api3.FingerprintAuthenticator fingerprintAuthenticator;
  private app.auth.api.AuthApi authApi;
  private app.login.repository.SignInRepository signInRepository;

  synchronized app.login.api3.LoginUnifiedBffApiService loginUnifiedBffApiService() {
    if (loginUnifiedBffApiService == null) {
      // Built once through a new ApiRepository. The fingerprint authenticator below comes from the
      // same class's provideLoginBffApiService.
      loginUnifiedBffApiService = new app.di.provider.ApiRepository().provideLoginUnifiedBffApiService();
    }
    return loginUnifiedBffApiService;
  }

  synchronized app.login.api3.FingerprintAuthenticator fingerprintAuthenticator() {
    if (fingerprintAuthenticator == null) {
      fingerprintAuthenticator = new app.di.provider.ApiRepository().provideLoginBffApiService();
    }
    return fingerprintAuthenticator;
  }

  synchronized app.auth.api.AuthApi authApi() {
    if (authApi == null) {
      app.di.provider.ApiRepository repository = new app.di.provider.ApiRepository();
      // One ApiRepository builds the connection spec, which feeds the OkHttp client, which feeds
      // the BFF Retrofit, which creates the gateway service. All of this happens once, on first
      // call.
      authApi = repository.provideGatewayApiService(repository.provideBffRetrofit(
          repository.provideOkHttpClient(repository.provideConnectionSpec())));
    }
    return authApi;
  }

  @Override
  public synchronized app.login.repository.SignInRepository getSignInRepository() {
    if (signInRepository == null) {
      // Built once over the shared login BFF service and fingerprint authenticator. Every
      // SignInUseCase wraps this instance.
      signInRepository = new app.login.repository.SignInRepository(loginUnifiedBffApiService(), fingerprintAuthenticator());
    }
    return signInRepository;
  }

  app.auth.account.SignInUseCase signInUseCase() {
    // A new use case and register data source on each call, sharing the login BFF service and the
    // single SignInRepository.
    return new app.auth.account.SignInUseCase(
        new app.di.provider.RegisterModule().provideRegisterDataSource(loginUnifiedBffApiService()), getSignInRepository());
  }

  app.auth.account.SmsCodeUseCase smsCodeUseCase() {
    // A new use case and data source on each call, over the shared login BFF service.
    return new app.auth.account.SmsCodeUseCase(
        new app.di.provider.RegisterModule().provideRegisterDataSource(loginUnifiedBffApiService()));
  }

  app.auth.account.RegisterUseCase registerUseCase() {
    // A new use case and register repository on each call.
    return new app.auth.account.RegisterUseCase(
        new app.di.provider.RegisterModule().provideRegisterRepository(loginUnifiedBffApiService()));
  }

  /**
   * The delivery module's entry point (ModEntry.ModEntryPoint): the data manager over the module's
   * BFF, UPS and rating services (ModApiServiceModule), the product repository on the same BFF
   * service, and the retention-coupon service that the pickup entry shares; one each for the app.
   */
  private app.delivery.api.group.DeliveryApi modBffApiService;
  private app.delivery.api.group.DeliveryGroupApi modDataManager;
  private app.delivery.product.repository.ProductRepository modProductRepository;

  synchronized app.delivery.api.group.DeliveryApi modBffApiService() {
    if (modBffApiService == null) {
      com.jaldara.cn.delivery.di.ModApiServiceModule module = new com.jaldara.cn.delivery.di.ModApiServiceModule();
      // One module on the first call builds the module's HTTP client and Gson converter, the BFF
      // Retrofit from them, and the delivery BFF service from that Retrofit.
      modBffApiService = module.provideBffApiService(
          module.provideBffRetrofit(module.provideModHttpClient(), module.provideModGsonConverter()));
    }
    return modBffApiService;
  }

  @Override
  public synchronized app.delivery.api.group.DeliveryGroupApi getModDataManager() {
    if (modDataManager == null) {
      com.jaldara.cn.delivery.di.ModApiServiceModule module = new com.jaldara.cn.delivery.di.ModApiServiceModule();
      // Calls modBffApiService() while holding the lock. The data manager therefore shares its BFF
      // service with the product repository and the menu repositories. The UPS service is built
      // here from the module's common client.
      modDataManager = module.provideModDataManager(new app.delivery.api.group.DeliveryDataManagerImpl(
          app.core.MainApplication.instance, modBffApiService(),
          module.provideModUpsApiService(module.provideUpsRetrofit(module.provideCommonHttpClient(), module.provideModUpsGsonConverter())),
          module.provideModUnifiedBffApiService()));
    }
    return modDataManager;
  }

  @Override
  public synchronized app.delivery.product.repository.ProductRepository getProductRepository() {
    if (modProductRepository == null) {
      // Built once over the shared delivery BFF service.
      modProductRepository = new app.delivery.product.repository.ProductRepositoryImpl(modBffApiService());
    }
    return modProductRepository;
  }

  private app.cart.api.CartRepository modCartRepository;

  /** The delivery cart service (ModCartApi on the module's BFF client), one for the app. */
  synchronized app.cart.api.CartRepository modCartRepository() {
    if (modCartRepository == null) {
      com.jaldara.cn.delivery.di.ModApiServiceModule module = new com.jaldara.cn.delivery.di.ModApiServiceModule();
      // Built once from its own provideBffRetrofit call on a new module. Each ModMenuCImpl's cart
      // wraps it.
      modCartRepository = new app.cart.api.CartApiRepository(module.provideModCartApiService(
          module.provideBffRetrofit(module.provideModHttpClient(), module.provideModGsonConverter())));
    }
    return modCartRepository;
  }

  /**
   * The delivery menu's scoped components (DeliveryComponentResolver reads them through
   * CartComponentProvider): its reserve time, purchase hints and the cart over the delivery cart
   * service; one set until the manager resets it.
   */
  final class ModMenuCImpl implements app.di.component.CouponComponent, app.delivery.di.CartComponentProvider,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * Declared before cart because fields initialize in declaration order. Building a ModMenuCImpl
     * also calls modCartRepository(), which takes the outer lock.
     */
    private final app.cart.api.ReserveTimeViewModel reserveTime = new app.cart.api.ReserveTimeViewModel();
    private final app.delivery.menu.repository.PurchaseHintManagerDefault purchaseHint =
        new app.delivery.menu.repository.PurchaseHintManagerDefault();
    private final app.cart.api.ShoppingCartRepositoryImpl cart =
        new app.cart.api.ShoppingCartRepositoryImpl(modCartRepository(), reserveTime, purchaseHint);

    @Override
    public app.cart.api.ShoppingCartRepositoryImpl getCartComponent() {
      // getCartComponent gives the cart, getCartItemComponent the reserve time, and
      // getOrderComponent the purchase hint. These are the objects the resolver methods below
      // reach.
      return cart;
    }

    @Override
    public app.cart.api.ReserveTimeViewModel getCartItemComponent() {
      return reserveTime;
    }

    @Override
    public app.delivery.menu.repository.PurchaseHintManagerDefault getOrderComponent() {
      return purchaseHint;
    }
  }

  private app.di.component.CouponComponentManager modMenuComponentManager;

  synchronized app.di.component.CouponComponentManager modMenuComponentManager() {
    if (modMenuComponentManager == null) {
      // Created once with ModMenuCImpl::new. It is a separate manager from couponComponentManager,
      // so the pickup and delivery menus never share scoped objects.
      modMenuComponentManager = new app.di.component.CouponComponentManager(() -> ModMenuCImpl::new);
    }
    return modMenuComponentManager;
  }

  /** The delivery menu's reserve-time selector, from the menu's scoped components. */
  app.cart.api.ReserveSelector modReserveSelector() {
    // Resolved through CouponCatalogProvider from the delivery menu manager on each call, so it
    // follows the manager's current component.
    return app.delivery.di.CouponCatalogProvider.provide(modMenuComponentManager());
  }

  /** The delivery menu's cart sync, from the menu's scoped components. */
  app.cart.api.ShoppingCartSync modShoppingCartSync() {
    // Also resolved from the delivery menu manager on each call.
    return app.delivery.di.DeliveryComponentResolver.INSTANCE.shoppingCartSync(modMenuComponentManager());
  }

  private mod.order.confirm.OrderConfirmService modOrderConfirmService;

  /** The delivery order service (review, submit, payment) on the module's BFF, order and UPS clients, one for the app. */
  synchronized mod.order.confirm.OrderConfirmService modOrderConfirmService() {
    if (modOrderConfirmService == null) {
      com.jaldara.cn.delivery.di.ModApiServiceModule module = new com.jaldara.cn.delivery.di.ModApiServiceModule();
      // Built once from the shared BFF service, an order service, and a UPS service. The latter
      // two come from a new module's own Retrofit calls.
      modOrderConfirmService = new mod.order.confirm.OrderConfirmRepository(modBffApiService(),
          module.provideModOrderApiService(module.provideBffRetrofit(module.provideModHttpClient(), module.provideModGsonConverter())),
          module.provideModUpsApiService(module.provideUpsRetrofit(module.provideCommonHttpClient(), module.provideModUpsGsonConverter())));
    }
    return modOrderConfirmService;
  }

  /**
   * Set once inside modSearchHistoryDao under the component's lock.
   */
  private volatile com.jaldara.cn.delivery.core.mvvm.room.ModDataBase modDataBase;

  /** The delivery module's database (search history), built once for the app (DeliveryModule). */
  synchronized app.delivery.search.dao.SearchHistoryDao modSearchHistoryDao() {
    // The module is created on every call, but the database only once. Each call returns the
    // module's DAO over that one database.
    app.delivery.di.DeliveryModule module = new app.delivery.di.DeliveryModule();
    if (modDataBase == null) {
      modDataBase = module.provideModDataBase(app.core.MainApplication.instance);
    }
    return module.provideRetentionCouponDao(modDataBase);
  }

  /** The delivery menu's combo, promotion and add-on menus on the module's BFF service. */
  app.cart.api.MenuRepository modMenuRepository() {
    // Unscoped: a new BffMenuRepository over the shared delivery BFF service on each call.
    return new app.cart.api.BffMenuRepository(modBffApiService());
  }

  /** The order's review (pickup and delivery), kept by the confirm-order component until the screen resets it. */
  app.checkout.review.data.OrderReviewRepository orderReview() {
    // Both the pickup and the delivery paths reach OrderCImpl's repository through this one
    // manager, so the two confirm flows share the confirm-order component.
    return app.di.component.OrderComponentFactory.INSTANCE.createOrderService(orderComponentManager());
  }

  /** The delivery menu's purchase hints, from the menu's scoped components. */
  app.delivery.menu.repository.PurchaseHintManager modPurchaseHint() {
    return app.delivery.di.DeliveryComponentResolver.INSTANCE.purchaseHintManager(modMenuComponentManager());
  }

  app.delivery.cart.usecase.DeliveryOrderUseCase modOrderUseCase() {
    // A new use case on each call, over the shared order confirm service, the confirm-order
    // repository and the delivery menu's current purchase hint.
    return new app.delivery.cart.usecase.DeliveryOrderUseCase(modOrderConfirmService(), orderReview(), modPurchaseHint());
  }

  /** The delivery coupons' discount calculation (module BFF) and SR-kit menu detail (app BFF). */
  app.delivery.coupon2.CouponApi modCouponApi() {
    // Unscoped: each call pairs the shared delivery BFF service with a SrkitApi newly created from
    // the app's BFF Retrofit.
    return new app.delivery.coupon2.CouponRepository(modBffApiService(),
        app.network.http.RetrofitProvider.INSTANCE.getBffApiRetrofit().create(app.coupon.api.SrkitApi.class));
  }

  /**
   * Returns the same retention-coupon service as getCouponRepository2, so the delivery and pickup
   * entry points share one instance.
   */
  @Override
  public app.drarovan.coupon.repository.CouponService getCouponRepository() {
    return getCouponRepository2();
  }
}
