package app.confirm.activity.injector;

import com.jaldara.cn.mop.confirm.activity.PickupGroupConfirmOrderActivity;

/**
 * Gives this activity type its own entry point for receiving injected members.
 */
public interface PickupGroupConfirmOrderActivityInjector {
    void injectPickupGroupConfirmOrderActivity(PickupGroupConfirmOrderActivity activity);
}
