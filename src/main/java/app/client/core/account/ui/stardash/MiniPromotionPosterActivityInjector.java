package app.client.core.account.ui.stardash;

import com.jaldara.cn.account.ui.stardash.MiniPromotionPosterActivity;

/** Injector of MiniPromotionPosterActivity: the activity component implements it; the Hilt base casts its component to it. */
public interface MiniPromotionPosterActivityInjector {
    void inject(MiniPromotionPosterActivity instance);
}
