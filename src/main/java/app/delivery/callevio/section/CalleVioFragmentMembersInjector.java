package app.delivery.callevio.section;

import app.delivery.api.group.DeliveryGroupApi;

import com.jaldara.cn.delivery.ui.menu.DeliveryCalleVioFragment;

import q.b_2;

public final class CalleVioFragmentMembersInjector implements b_2<DeliveryCalleVioFragment> {
  /**
   * Writes the field directly, so groupApi must stay public across packages.
   */
  public static void injectCalleVioDependency(DeliveryCalleVioFragment instance,
      DeliveryGroupApi calleVioDependency) {
    instance.groupApi = calleVioDependency;
  }
}
