/*
 * Dagger members injector for SrKitView: each injectMembers call takes one SrKitCheckedStateDao
 * from the provider and writes it into the view's field via injectPresenter.
 */
package app.drarovan.confirm.result;

import com.jaldara.cn.drarovan.confirm.view.SrKitView;

import app.checkout.review.data.srkit.SrKitCheckedStateDao;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SrKitViewMembersInjector implements MembersInjector<SrKitView> {
    /**
     * Static, so a component can set the field without an injector instance; the field must stay
     * reachable from this package.
     */
    public static void injectPresenter(SrKitView srKitView, SrKitCheckedStateDao srKitCheckedStateDao) {
        srKitView.srKitCheckedStateDao = srKitCheckedStateDao;
    }

    private final Provider<SrKitCheckedStateDao> srKitCheckedStateDaoProvider;

    public SrKitViewMembersInjector(Provider<SrKitCheckedStateDao> srKitCheckedStateDaoProvider) {
        this.srKitCheckedStateDaoProvider = srKitCheckedStateDaoProvider;
    }

    @Override
    public void injectMembers(SrKitView instance) {
        // The provider's get() runs on every call, so its binding's scope decides whether views
        // share one DAO.
        injectPresenter(instance, srKitCheckedStateDaoProvider.get());
    }
}
