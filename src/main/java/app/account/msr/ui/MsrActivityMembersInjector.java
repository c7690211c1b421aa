/*
 * Sets the two API service fields of an MsrActivity from two providers held since construction.
 * injectMembers reads both providers and passes each value to a static setter, which can also be
 * called on its own.
 */
package app.account.msr.ui;

import com.jaldara.cn.account.ui.reward.MsrActivity;

import api.AccountBffApi;
import api.CardsApi;

import dagger.MembersInjector;

public final class MsrActivityMembersInjector implements MembersInjector<MsrActivity> {
    /**
     * Its value ends up in the activity's bFFApiService field, not in a field named after cards.
     */
    private final javax.inject.Provider<CardsApi> cardsApiProvider;
    private final javax.inject.Provider<AccountBffApi> bffApiProvider;

    public MsrActivityMembersInjector(javax.inject.Provider<CardsApi> cardsApiProvider, javax.inject.Provider<AccountBffApi> bffApiProvider) {
        this.cardsApiProvider = cardsApiProvider;
        this.bffApiProvider = bffApiProvider;
    }

    @Override
    public void injectMembers(MsrActivity instance) {
        // The cards provider is read first, so if it throws, neither field is set; if the second
        // provider throws, only bFFApiService has been set.
        injectMsrExecutor(instance, cardsApiProvider.get());
        injectMsrDecorator(instance, bffApiProvider.get());
    }


    /**
     * Stores the CardsApi in bFFApiService with no null check; the field must be public, because
     * MsrActivity is in another package.
     */
    public static void injectMsrExecutor(MsrActivity instance, CardsApi cardsApi) {
        instance.bFFApiService = cardsApi;
    }

    /**
     * Stores the AccountBffApi in unifiedBffApiService; a null argument is stored as given.
     */
    public static void injectMsrDecorator(MsrActivity instance, AccountBffApi decorator) {
        instance.unifiedBffApiService = decorator;
    }
}
