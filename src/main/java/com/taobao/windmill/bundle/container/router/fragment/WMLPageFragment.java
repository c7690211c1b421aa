/*
 * Hosts a native page inside a page frame chosen from the app's frame template type and whether
 * this page is the home page. onCreateView builds the frame and wraps the superclass content in
 * it; onViewCreated resolves the window model, sets the frame up, and wires back and close. The
 * window is taken from the page model, else the app config's default window, else a new empty
 * WindowModel. onCreateView must run first, since onViewCreated uses mPageFrame. Hide, pause and
 * resume are passed to the frame as onHide and onShow.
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

/**
 * 统一页面实现（普通页面和首页）
 */
public class WMLPageFragment extends WMLFragment {

    /**
     * Left null when there is no container context; the lifecycle hooks check for that.
     */
    private PageFrame mPageFrame;

    /**
     * Taken from the container context in onCreateView for the frame's setup.
     */
    private AppInfoModel mAppInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Without a container context the superclass view is returned unwrapped and no frame
        // exists.
        if (getWMContainerContext() == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        mAppInfo = getWMContainerContext().getAppInfo();
        // create frame with appinfo & page isHome+frameType
        FrameType.Type type = FrameType.parseType(mAppInfo.appInfo.frameTempType, mPageModel.isHomePage);
        // mAppInfo.appInfo and mPageModel were dereferenced just above, so both must be non-null
        // here.
        mPageFrame = PageFrameFactory.create(getActivity(), type);
        View pageFrameView = super.onCreateView(inflater, container, savedInstanceState);
        return mPageFrame.wrapContent(pageFrameView);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getWMContainerContext() == null) {
            return;
        }
        AppConfigModel.WindowModel window = mPageModel.getWindow();
        // Fallback order: page window, then the app config's defaultWindow, then a new
        // WindowModel, so setup always gets a non-null window.
        if(window == null){
            if(getWMContainerContext().getAppConfig().defaultWindow != null){
                window = getWMContainerContext().getAppConfig().defaultWindow;
            }else{
                window = new AppConfigModel.WindowModel();
            }
        }
        // The router is dereferenced directly here, so it must exist when the view is created.
        mPageFrame.setup(getWMContainerContext().getRouter().isRoot(),
                mAppInfo,
                window,
                mPageModel);
        // With no context or router the activity is finished; otherwise the router goes back
        // without consulting onBackPressed.
        mPageFrame.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getWMContainerContext() == null || getWMContainerContext().getRouter() == null) {
                    getActivity().finish();
                    return;
                }
                getWMContainerContext().getRouter().goBack();
            }
        });
        mPageFrame.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close finishes the whole activity regardless of router depth.
                getActivity().finish();
            }
        });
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
        // Pause and resume pass the same hide and show to the frame as onHiddenChanged.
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
    public PageFrame getPageFrame(){
        return this.mPageFrame;
    }

    /**
     * Empty and does not call super, so no state is saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
