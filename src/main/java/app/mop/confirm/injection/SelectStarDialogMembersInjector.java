/*
 * Dagger MembersInjector that sets a SelectStarDialogFragment's optionsBinding field to a
 * MopDataManager, fetched from its Provider on each injectMembers call.
 */
package app.mop.confirm.injection;

import com.jaldara.cn.mop.confirm.fragment.SelectStarDialogFragment;

import app.mop.confirm.errors.MopDataManager;

import dagger.MembersInjector;

public final class SelectStarDialogMembersInjector implements MembersInjector<SelectStarDialogFragment> {
    private final javax.inject.Provider<MopDataManager> factoryProvider;

    public SelectStarDialogMembersInjector(javax.inject.Provider<MopDataManager> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(SelectStarDialogFragment instance) {
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Writes the field with no null check, so a null factory leaves optionsBinding null; a null
     * instance throws NullPointerException.
     */
    public static void injectFactory(SelectStarDialogFragment instance, MopDataManager factory) {
        instance.optionsBinding = factory;
    }
}
