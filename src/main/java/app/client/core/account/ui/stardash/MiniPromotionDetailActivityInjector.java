package app.client.core.account.ui.stardash;

import com.jaldara.cn.account.ui.stardash.MiniPromotionDetailActivity;

/** Injector of MiniPromotionDetailActivity: the activity component implements it; the Hilt base casts its component to it. */
public interface MiniPromotionDetailActivityInjector {
    void inject(MiniPromotionDetailActivity instance);
}
