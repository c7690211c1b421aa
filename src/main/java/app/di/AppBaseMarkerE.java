package app.di;

import account.service.AccountEntry;
import app.di.account.invoice.InvoiceDataManager;
import app.login.LoginEntryPoint;
import app.ecommerce.ECommerceEntry;
import app.giftcard.entrance.GiftCardEntry;
import app.home.HomeDeepLinkProcessor;
import app.home.HomeEntryPoint;
import app.di.mop.MopEntry;
import com.jaldara.cn.services2.ShareServiceEntry;
import app.di.sso.entry.SsoAccountEntry;
import app.obletor.ObleTorEntryPoint;

import q.d.b.e.e.b_2;

/**
 * AppInitializer is listed here; HiltAppBase.onCreate casts its generated component to
 * AppInitializer, which throws ClassCastException unless that component implements it.
 */
public abstract class AppBaseMarkerE implements AppInitializer, ModuleEntry.ModEntryPoint, AccountEntry.AccountEntryPoint, InvoiceDataManager.InvoiceDataManagerProvider, SsoAccountEntry, ECommerceEntry.EntryPoint, GiftCardEntry.GiftCardEntryPoint, HomeDeepLinkProcessor.DeepLinkEntryPoint, HomeEntryPoint, LoginEntryPoint, MopEntry.MopEntryPoint, ShareServiceEntry.ServiceEntryPoint, ObleTorEntryPoint, q.d.b.d.a.a_2, b_2.b_3, q.d.b.e.e.h_2.a, q.d.c.a {

}
