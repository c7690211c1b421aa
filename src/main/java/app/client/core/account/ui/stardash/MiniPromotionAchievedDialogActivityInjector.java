package app.client.core.account.ui.stardash;

import com.jaldara.cn.account.ui.stardash.MiniPromotionAchievedDialogActivity;

/** Injector of MiniPromotionAchievedDialogActivity: the activity component implements it; the Hilt base casts its component to it. */
public interface MiniPromotionAchievedDialogActivityInjector {
    void inject(MiniPromotionAchievedDialogActivity instance);
}
