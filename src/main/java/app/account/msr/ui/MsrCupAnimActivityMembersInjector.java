/*
 * Sets the decorator of an MsrCupAnimActivity from a provider held since construction. Each
 * injectMembers call reads the provider once and passes the value to the static setter.
 */
package app.account.msr.ui;

import com.jaldara.cn.account.ui.reward.MsrCupAnimActivity;
import com.jaldara.cn.account.ui.reward.MsrCupAnimDecorator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MsrCupAnimActivityMembersInjector implements MembersInjector<MsrCupAnimActivity> {
    private final Provider<MsrCupAnimDecorator> decoratorProvider;

    public MsrCupAnimActivityMembersInjector(Provider<MsrCupAnimDecorator> decoratorProvider) {
        this.decoratorProvider = decoratorProvider;
    }

    @Override
    public void injectMembers(MsrCupAnimActivity instance) {
        // Whether each injection gets its own decorator depends on how the provider is bound.
        injectDecorator(instance, decoratorProvider.get());
    }

    /**
     * A plain public-field write without a null check.
     */
    public static void injectDecorator(MsrCupAnimActivity instance, MsrCupAnimDecorator decorator) {
        instance.decorator = decorator;
    }
}
