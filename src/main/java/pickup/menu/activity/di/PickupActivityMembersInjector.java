/*
 * Fills the injected fields of a PickupActivity, with one static method per field. Each method
 * writes its argument straight into a different field of the given instance and touches nothing
 * else. The methods share no state, so they may run in any order, and calling one again overwrites
 * the earlier value.
 */
package pickup.menu.activity.di;

import com.jaldara.cn.mop.core.custom.PickupPromotionsBinder;
import com.jaldara.cn.mop.coupon.vm.PickupRetentionCouponViewModel;
import com.jaldara.cn.mop.menu.activity.PickupActivity;

import app.di.component.CouponComponentManager;
import pickup.data.MopDataManager;
import app.theme.ThemeRepository;
import app.theme.ThemeSource;

import q.b_2;

public final class PickupActivityMembersInjector implements b_2<PickupActivity> {
  public static void injectBehaviorHelper(PickupActivity instance,
      ThemeRepository behaviorHelper) {
    // The argument is stored as given, with no null check, so passing null leaves the field null.
    instance.behaviorHelper = behaviorHelper;
  }

  public static void injectCartAdapter(PickupActivity instance,
      ThemeSource cartAdapter) {
    instance.cartAdapter = cartAdapter;
  }

  public static void injectAppbarHelper(PickupActivity instance,
      MopDataManager appbarHelper) {
    instance.appbarHelper = appbarHelper;
  }

  public static void injectDataSource(PickupActivity instance,
      CouponComponentManager dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectRetentionCouponViewModel(PickupActivity instance,
      PickupRetentionCouponViewModel.Factory retentionCouponFactory) {
    instance.retentionCouponFactory = retentionCouponFactory;
  }

  public static void injectPromotionsBinder(PickupActivity instance,
      PickupPromotionsBinder promotionsBinder) {
    instance.promotionsBinder = promotionsBinder;
  }
}
