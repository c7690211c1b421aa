package app.account.worker;

import com.jaldara.cn.account.common.service.MiniPromotionNotificationJobIntentService;

import api.MiniPromotionApi;

import q.b_2;

public final class MiniPromotionMembersInjector implements b_2<MiniPromotionNotificationJobIntentService> {
    /**
     * Stores the given MiniPromotionApi in miniPromotionApiService; a later call replaces it.
     */
    public static void injectNotifier(MiniPromotionNotificationJobIntentService instance, MiniPromotionApi miniPromotionApi) {
        instance.miniPromotionApiService = miniPromotionApi;
    }
}
