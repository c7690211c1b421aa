/*
 * Gathers members injector interfaces for mini promotions, the SSO login, register, bind and
 * unbind flows, animation resource and order settings jobs, and category sync into one abstract
 * type. It adds no members, so every injection method it offers comes from those interfaces.
 */
package app.di;

import app.account.worker.MiniPromotionInjector;
import app.delivery.service.injector.AnimationResourceJobInjector;
import app.delivery.service.injector.OrderSettingsJobInjector;
import app.giftcard.sync.CategoriesSyncMembersInjector;
import app.di.sso.injector.SsoBindInjector;
import app.di.sso.injector.SsoLoginInjector;
import app.di.sso.injector.SsoRegisterInjector;
import app.di.sso.injector.SsoUnbindInjector;

import q.d.c.a;

public abstract class AppBaseMarkerD implements MiniPromotionInjector,
        SsoLoginInjector, SsoRegisterInjector, SsoBindInjector, SsoUnbindInjector, AnimationResourceJobInjector, OrderSettingsJobInjector, CategoriesSyncMembersInjector, q.d.b.c.d, a {

}
