/*
 * Wraps the Weex fragment's view in a page frame chosen from the app's frame template type and the
 * page's home flag, and wires the frame's back and close buttons. Without a container context no
 * frame is created, and the class then acts as the plain Weex fragment. After the parent has
 * handled resume, pause and hidden changes, it tells the frame to show or hide. Back presses go to
 * the Weex page first.
 */
package com.taobao.windmill.bundle.container.router.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.windmill.bundle.container.core.AppConfigModel;
import com.taobao.windmill.bundle.container.core.AppInfoModel;
import com.taobao.windmill.bundle.container.frame.FrameType;
import com.taobao.windmill.bundle.container.frame.PageFrame;
import com.taobao.windmill.bundle.container.frame.PageFrameFactory;

public class WMLWeexPageFragment extends WMLWeexFragment implements OnBackListener{

    private PageFrame mPageFrame;
    private AppInfoModel mAppInfo;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No frame is made without a container context, so mPageFrame stays null; the null checks
        // in later callbacks and the early return in onViewCreated depend on this.
        if (getWMContainerContext() == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        mAppInfo = getWMContainerContext().getAppInfo();
        FrameType.Type type = FrameType.parseType(mAppInfo.appInfo.frameTempType, mPageModel.isHomePage);
        mPageFrame = PageFrameFactory.createFrame(getActivity(), type);

        View pageView = super.onCreateView(inflater, container, savedInstanceState);

        // The frame wraps the parent's view, and the wrapped view becomes this fragment's root.
        return mPageFrame.attachTo(pageView);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getWMContainerContext() == null) {
            return;
        }
        AppConfigModel.WindowModel window = mPageModel.getWindow();
        // Reads the page stack size from the router. Without one, this page is the only page.
        int pageStackSize = getWMContainerContext().getRouter() != null
                ? getWMContainerContext().getRouter().getPageStackSize() : 1;
        mPageFrame.init(pageStackSize, mAppInfo, window, mPageModel);
        mPageFrame.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The router goes back only when the Weex page did not consume the press. Without
                // a router the activity finishes instead.
                if (getWMContainerContext() != null && getWMContainerContext().getRouter() != null) {
                    if (!onBackPressed()) {
                        getWMContainerContext().getRouter().goBack();
                    }
                } else {
                    getActivity().finish();
                }
            }
        });
        mPageFrame.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close finishes the whole activity, whatever the page stack holds.
                getActivity().finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Intentionally saves no state.
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mPageFrame != null) {
            if (!hidden) {
                mPageFrame.onShow();
            } else {
                mPageFrame.onHide();
            }
        }
    }

    @Override
    public void onPause() {
        // The frame is hidden after the parent pauses the Weex instance, and onResume shows it
        // after the parent resumes the instance.
        super.onPause();
        if (mPageFrame != null) {
            mPageFrame.onHide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPageFrame != null) {
            mPageFrame.onShow();
        }
    }

    @Override
    public boolean onBack() {
        // Back-listener calls go to the Weex instance's back handling and return false when no
        // instance exists.
        return onBackPressed();
    }

    @Override
    public PageFrame getPageFrame() {
        return mPageFrame;
    }
}
