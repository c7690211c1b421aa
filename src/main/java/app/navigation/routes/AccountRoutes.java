/*
 * Supplies the account screen routes. registerRoutes hands the given RouteRegistry twelve entries,
 * each with the same first argument, a group, a path, a fully qualified activity class name and
 * false. The provider keeps no state, so each call adds the whole list again. Class names are
 * plain strings, so a moved or renamed activity still compiles and must be corrected here by hand.
 */
package app.navigation.routes;

import app.navigation.router.core.api.RouteProvider;
import app.navigation.router.core.api.RouteRegistry;

/**
 * Routes for account.
 */
public class AccountRoutes implements RouteProvider {
    @Override
    public void registerRoutes(RouteRegistry registry) {
        registry.addRoute("sbux", "account.activity", "/deregister_reason", "com.jaldara.cn.account.ui.setting.deregister.DeregisterReasonActivity", false);
        registry.addRoute("sbux", "account.activity", "/msr", "com.jaldara.cn.account.ui.reward.MsrActivity", false);
        registry.addRoute("sbux", "account.activity", "/msr_cup", "com.jaldara.cn.account.ui.reward.MsrCupAnimActivity", false);
        registry.addRoute("sbux", "account.activity", "/online_chat", "com.jaldara.cn.account.ui.customerservice.OnlineChatActivity", false);
        registry.addRoute("sbux", "account.activity", "/achieved_mini_promotion_list", "com.jaldara.cn.account.ui.stardash.AchievedMiniPromotionListActivity", false);
        registry.addRoute("sbux", "account.activity", "/mini_promotion_detail", "com.jaldara.cn.account.ui.stardash.MiniPromotionDetailActivity", false);
        registry.addRoute("sbux", "account.activity", "/mini_promotion_list", "com.jaldara.cn.account.ui.stardash.MiniPromotionListActivity", false);
        registry.addRoute("sbux", "account.activity", "/mini_promotion_poster", "com.jaldara.cn.account.ui.stardash.MiniPromotionPosterActivity", false);
        // Path and class name differ here: /rewards goes to RevampRewardsActivity and
        // /member_detail to MemberCenterActivity, so find a screen by its class rather than by its
        // path.
        registry.addRoute("sbux", "account.activity", "/rewards", "com.jaldara.cn.account.revamp.rewards.ui.RevampRewardsActivity", false);
        registry.addRoute("sbux", "account.activity", "/member_detail", "com.jaldara.cn.account.revamp.member.ui.MemberCenterActivity", false);
        // This is the only entry in this provider outside account.activity: /batch_invoice sits in
        // the invoice.activity group.
        registry.addRoute("sbux", "invoice.activity", "/batch_invoice", "com.jaldara.cn.account.invoice.creation.CreateInvoiceActivity", false);
        registry.addRoute("sbux", "account.activity", "/promotion_detail", "com.jaldara.cn.account.promotion.PromotionDetailsActivity", false);
    }
}
