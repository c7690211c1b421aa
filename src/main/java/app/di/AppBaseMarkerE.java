/*
 * Collects the application-level entry points that feature modules and Hilt itself read from the
 * app component. These include account, invoice, SSO, e-commerce, gift card, home, login, pickup,
 * share and ObleTor entries. They also include the Hilt fragment context flag and the builders for
 * activity-retained and service components. Nothing is declared here, so each accessor comes from
 * one of the listed interfaces.
 */
package app.di;

import account.service.AccountEntry;
import app.invoice.InvoiceFeatureEntry.InvoiceDataManagerProvider;
import app.login.LoginModule;
import app.ecommerce.ECommerceEntry;
import app.giftcard.entrance.GiftCardEntry;
import app.home.HomeDeepLinkProcessor;
import app.home.HomeModule;
import app.mop.pickup.MOPEntry;
import com.jaldara.cn.services2.ShareServiceEntry;
import app.di.sso.entry.SsoAccountEntry;
import app.obletor.ObleTorEntry.ObleTorEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * AppInitializer is listed so that a component built from this type passes the cast in
 * HiltAppBase.onCreate.
 */
public abstract class AppBaseMarkerE implements AppInitializer, ModEntry.ModEntryPoint, AccountEntry.AccountEntryPoint,
    InvoiceDataManagerProvider, SsoAccountEntry, ECommerceEntry.ECommerceEntryPoint, GiftCardEntry.GiftCardEntryPoint,
    HomeDeepLinkProcessor.HomeEntryPoint, HomeModule.HomeEntryPoint, LoginModule.Companion.LoginEntryPoint,
    MOPEntry.MopEntryPoint, ShareServiceEntry.ServiceEntryPoint, ObleTorEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {

}
