package app.account.msr.ui;

import com.jaldara.cn.account.ui.reward.MsrCardsDecorator;
import com.jaldara.cn.account.ui.reward.MsrCardsFragment;

import q.b_2;

public final class MsrCardsFragmentMembersInjector implements b_2<MsrCardsFragment> {
    /**
     * This stores the factory itself, not a built decorator. The decoratorFactory field must stay
     * public.
     */
    public static void injectMsrCardsCallback(MsrCardsFragment instance, MsrCardsDecorator.DecoratorFactory decoratorFactory) {
        instance.decoratorFactory = decoratorFactory;
    }
}
