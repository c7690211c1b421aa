package com.jaldara.cn.account.ui.benefits.tab.transaction.exchange;

/**
 * Injector of RewardStarExchangeActivity, as the DI component's base (app.di.ComponentBase) names
 * it; the screen has no injected members of its own.
 */
public interface RewardStarExchangeActivity_GeneratedInjector {
    void injectRewardStarExchangeActivity(RewardStarExchangeActivity activity);
}
