package app.delivery.group.injector;

import com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderMenuActivity;
import com.jaldara.cn.delivery.widget.PromotionsBinder;

import app.delivery.api.group.DeliveryGroupApi;

import q.b_2;

public final class DeliveryGroupOrderMenuActivityMembersInjector implements b_2<DeliveryGroupOrderMenuActivity> {

  /**
   * Stores orderService in the field named navigator; the activity's class is in another package,
   * so that field must stay public.
   */
  public static void setOrderService(DeliveryGroupOrderMenuActivity instance, DeliveryGroupApi orderService) {

    instance.navigator = orderService;
  }

  /**
   * promotionsBinder is stored in the field promotionBinder, which must also stay public.
   */
  public static void setPromotionsBinder(DeliveryGroupOrderMenuActivity instance, PromotionsBinder promotionsBinder) {

    instance.promotionBinder = promotionsBinder;
  }
}
