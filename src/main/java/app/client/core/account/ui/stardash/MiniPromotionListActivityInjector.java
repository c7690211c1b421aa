package app.client.core.account.ui.stardash;

import com.jaldara.cn.account.ui.stardash.MiniPromotionListActivity;

/** Injector of MiniPromotionListActivity: the activity component implements it; the Hilt base casts its component to it. */
public interface MiniPromotionListActivityInjector {
    void inject(MiniPromotionListActivity instance);
}
