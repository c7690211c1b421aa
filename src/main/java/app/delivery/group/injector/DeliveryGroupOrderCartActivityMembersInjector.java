package app.delivery.group.injector;

import com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderCartActivity;

import app.di.component.AppComponentManager;

import q.b_2;

public final class DeliveryGroupOrderCartActivityMembersInjector
    implements b_2<DeliveryGroupOrderCartActivity> {

  /**
   * The activity's class lives in another package, so groupOrderComponentManager must stay public
   * for this write to compile.
   */
  public static void setCartDependency(DeliveryGroupOrderCartActivity instance,
      AppComponentManager appComponentManager) {
    instance.groupOrderComponentManager = appComponentManager;
  }
}
