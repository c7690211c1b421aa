package app.client.core.account.ui.stardash;

import com.jaldara.cn.account.ui.stardash.AchievedMiniPromotionListActivity;

/** Injector of AchievedMiniPromotionListActivity: the activity component implements it; the Hilt base casts its component to it. */
public interface AchievedMiniPromotionListActivityInjector {
    void inject(AchievedMiniPromotionListActivity instance);
}
