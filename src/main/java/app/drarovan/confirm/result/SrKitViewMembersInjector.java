package app.drarovan.confirm.result;

import com.jaldara.cn.drarovan.confirm.view.SrKitView;

import app.drarovan.confirm.data.srkit.SrKitCheckedStateDao;

public final class SrKitViewMembersInjector implements q.b_2<SrKitView> {
    /**
     * Writes the field directly with no null check, so each call replaces whatever DAO the view
     * held before.
     */
    public static void injectPresenter(SrKitView srKitView, SrKitCheckedStateDao srKitCheckedStateDao) {
        srKitView.srKitCheckedStateDao = srKitCheckedStateDao;
    }
}
