/*
 * Hosts an H5 page inside a page frame whose type comes from the app's frame template type and
 * whether this page is the home page. onCreateView builds the frame and wraps the superclass's
 * content view in it, and onViewCreated then sets the frame up with the router's root flag, app
 * info, window model and page model, and wires its back and close buttons. onViewCreated relies on
 * mPageFrame from onCreateView, so that order is required. Hide, pause and resume are passed to
 * the frame as onHide and onShow.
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
import com.taobao.windmill.rt.web.render.RenderView;

/**
 * 统一页面实现（普通页面和首页）
 */
public class WMH5PageFragment extends WMH5Fragment implements OnBackListener {

    /**
     * Built in onCreateView only when a container context exists and null otherwise, which is why
     * the lifecycle hooks null-check it.
     */
    private PageFrame mPageFrame;

    /**
     * Read from the container context in onCreateView and passed to the frame's setup in
     * onViewCreated.
     */
    private AppInfoModel mAppInfo;

    /**
     * Returns false for every URL without looking at it.
     */
    @Override
    protected boolean onLoadUrl(RenderView renderView, String url) {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Without a container context no frame is created and the plain superclass view is
        // returned unwrapped.
        if (getWMContainerContext() == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        mAppInfo = getWMContainerContext().getAppInfo();
        // create frame with appinfo & page isHome+frameType
        FrameType.Type type = FrameType.parseType(mAppInfo.appInfo.frameTempType, mPageModel.isHomePage);
        // mAppInfo.appInfo and mPageModel are dereferenced without checks, so both must be
        // non-null here.
        mPageFrame = PageFrameFactory.create(getActivity(), type);
        // The content view is created after the frame, and the returned root is the frame's
        // wrapper holding that content.
        View pageFrameView = super.onCreateView(inflater, container, savedInstanceState);
        return mPageFrame.wrapContent(pageFrameView);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Matches the early return in onCreateView, where mPageFrame was left null.
        if (getWMContainerContext() == null) {
            return;
        }
        AppConfigModel.WindowModel window = mPageModel.getWindow();
        mPageFrame.setup(getWMContainerContext().getRouter().isRoot(),
                mAppInfo,
                window,
                mPageModel);
        // Back finishes the activity if there is no context or router; otherwise goBack on the
        // router runs only when onBackPressed returns false.
        mPageFrame.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getWMContainerContext() == null || getWMContainerContext().getRouter() == null) {
                    getActivity().finish();
                    return;
                }
                if (!onBackPressed()) {
                    getWMContainerContext().getRouter().goBack();
                }
            }
        });
        // Close ends the whole activity, whatever pages the router holds.
        mPageFrame.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Pausing hides the frame and resuming shows it, so activity pauses reach it the same way
        // fragment hide and show do.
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
     * Empty and never calls super, so this fragment saves nothing into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Back requests from outside get the same onBackPressed check the frame's back button uses.
     */
    @Override
    public boolean onBack() {
        return onBackPressed();
    }
}
