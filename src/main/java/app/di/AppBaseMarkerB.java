/*
 * Combines the cart, coupon and menu component interfaces into one abstract type without members.
 */
package app.di;

import app.delivery.di.CartComponentProvider;
import app.di.component.CouponComponent;
import app.di.modules.MenuComponent;

import q.d.c.a;

public abstract class AppBaseMarkerB implements CartComponentProvider, CouponComponent, MenuComponent, a {

}
