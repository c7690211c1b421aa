/*
 * Declares a single call that injects members into an existing
 * MiniPromotionNotificationJobIntentService.
 */
package app.account.worker;

import com.jaldara.cn.account.common.service.MiniPromotionNotificationJobIntentService;

public interface MiniPromotionInjector {
    void injectMembers(MiniPromotionNotificationJobIntentService instance);
}
