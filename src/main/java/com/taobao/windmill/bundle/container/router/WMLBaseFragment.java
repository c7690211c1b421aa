/*
 * Base for the container's page fragments. In onCreate it reads a serialized WMLPageModel and a
 * pre-build flag from the fragment arguments. It tracks the hosting AppContainer, which is set by
 * setActivity or resolved lazily from getActivity, and cleared in onDestroy. It supplies empty
 * styling and pull-down hooks for subclasses to override, and keeps a page name for
 * PageNameHolder.
 */
package com.taobao.windmill.bundle.container.router;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.taobao.windmill.basic.PageNameHolder;
import com.taobao.windmill.bundle.container.core.AppContainer;
import com.taobao.windmill.bundle.container.frame.PageFrame;

public abstract class WMLBaseFragment extends Fragment implements PageNameHolder {

    public AppContainer mContext;
    public WMLPageModel mPageModel;
    protected boolean preBuild = false;
    /**
     * Default name reported until updatePageName replaces it.
     */
    private String mPageName = "Page_MiniApp";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are optional; without "key_page_model", mPageModel stays null and subclasses
        // must check it.
        if (bundle != null && bundle.containsKey("key_page_model")) {
            mPageModel = (WMLPageModel) bundle.getSerializable("key_page_model");
        }
        if (bundle != null && bundle.containsKey("key_pre_build")) {
            preBuild = bundle.getBoolean("key_pre_build", false);
        }
    }

    public void reload() {
        // Subclasses call this first, then reload their own content.
        preBuild = false;
    }

    public void setActivity(Activity activity) {
        // An activity that is not an AppContainer is ignored, leaving mContext as it was.
        if (activity instanceof AppContainer) {
            mContext = (AppContainer) activity;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the destroyed fragment keeps no activity; getWMContainerContext can resolve
        // it again from getActivity.
        this.mContext = null;
    }

    public abstract PageFrame getPageFrame();

    public void setContentViewTop(String bgColor, String textColor) {
    }

    public void setContentViewBg(String radius, String bgColor, String url) {
    }

    //考虑到tab page的情况
    public boolean isVisibleWithParent() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof WMLBaseFragment) {
            // The fragment counts as visible only if it and every enclosing WMLBaseFragment are
            // visible and have the user-visible hint. A parent of another type ends the walk.
            return isVisible() && getUserVisibleHint() && ((WMLBaseFragment) fragment).isVisibleWithParent();
        } else {
            return isVisible() && getUserVisibleHint();
        }
    }

    public AppContainer getWMContainerContext() {
        // The cached container wins; otherwise a container activity is cached on first lookup.
        if (mContext != null) return mContext;
        if (getActivity() instanceof AppContainer) {
            mContext = (AppContainer) getActivity();
            return mContext;
        }
        return null;
    }

    /**
     * 开启页面下拉相关功能不存在
     */
    public void enableContentPullDown(boolean disable) {
    }

    @Override
    public void updatePageName(String pageName) {
        mPageName = pageName;
    }

    @Override
    public String getPageName() {
        return mPageName;
    }
}
