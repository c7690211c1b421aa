/*
 * Declares one entry point that receives a SubscriptionActivity so that its injectable members can
 * be filled in.
 */
package app.account.setting;

import com.jaldara.cn.account.ui.setting.SubscriptionActivity;

public interface SubscriptionInjector {
    void injectSubscription(SubscriptionActivity subscriptionActivity);
}
