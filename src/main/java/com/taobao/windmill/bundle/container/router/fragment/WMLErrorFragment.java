/*
 * Shows an error prompt inside a page frame, taking title, description, code, message and logo
 * from the fragment arguments stored under the KEY_ constants. Unlike the page fragments, it works
 * with missing app info or page model by falling back to the PriArea2 frame type and a built-in
 * window model. onCreateView creates the frame and prompt and returns the prompt wrapped in the
 * frame. onViewCreated then sets up the frame, applies action bar visibility, wires close and
 * back, and fills the prompt. Lifecycle visibility changes are passed to the frame as onShow and
 * onHide.
 */
package com.taobao.windmill.bundle.container.router.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.windmill.bundle.container.core.AppConfigModel;
import com.taobao.windmill.bundle.container.core.AppInfoModel;
import com.taobao.windmill.bundle.container.frame.FrameType;
import com.taobao.windmill.bundle.container.frame.PageFrame;
import com.taobao.windmill.bundle.container.frame.PageFrameFactory;
import com.taobao.windmill.bundle.container.prompt.ErrorPrompt;
import com.taobao.windmill.bundle.container.prompt.PromptFactory;
import com.taobao.windmill.bundle.container.router.WMLBaseFragment;

public class WMLErrorFragment extends WMLBaseFragment {
    /**
     * Null when onCreateView ran without a container context, in which case onViewCreated returns
     * early and the lifecycle hooks skip it.
     */
    private PageFrame mPageFrame;
    /**
     * Its view becomes the frame's content; showError fills it from the arguments.
     */
    private ErrorPrompt mErrorView;
    private AppInfoModel mAppInfo;
    /**
     * Argument keys read in onViewCreated; each string defaults to null when its key is absent.
     */
    public static String KEY_ERROR_TITLE = "key_error_title";
    public static String KEY_ERROR_DESC = "key_error_desc";
    public static String KEY_ERROR_CODE = "key_error_code";
    public static String KEY_ERROR_MSG = "key_error_msg";
    public static String KEY_ERROR_LOGO = "key_error_logo";
    public static String KEY_HIDE_BACK_BTN = "key_hide_back_btn";
    /**
     * When true the action bar is hidden; an absent key reads as false, so the bar stays visible.
     */
    public static String KEY_HIDE_ACTION_BAR = "key_hide_action_bar";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if(getWMContainerContext() == null){
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        mAppInfo = getWMContainerContext().getAppInfo();
        // With no app info the type is PriArea2; with app info but no page model the page counts
        // as the home page, so parseType gets true.
        FrameType.Type type = mAppInfo != null && mAppInfo.appInfo != null ? FrameType.parseType(mAppInfo.appInfo.frameTempType, (mPageModel == null ? true : mPageModel.isHomePage)) : FrameType.Type.PriArea2;
        mPageFrame = PageFrameFactory.create(getActivity(), type);
        mErrorView = PromptFactory.createErrorPrompt(getActivity());
        View errorView = mErrorView.getView();
        return mPageFrame.wrapContent(errorView);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getWMContainerContext() == null) {
            return;
        }
        // Without a page model a default window is built: grey navigation bar, light text style,
        // not translucent, navigation bar shown.
        AppConfigModel.WindowModel window = null;
        if (mPageModel != null) {
            window = mPageModel.getWindow();
        } else {
            window = new AppConfigModel.WindowModel();
            window.navigationBarBackgroundColor = "#666666";
            window.backgroundTextStyle = "light";
            window.translucent = false;
            window.showNavigationBar = true;
        }
        // A missing router counts as not root, so a null router does not throw here.
        mPageFrame.setup(getWMContainerContext().getRouter() != null && getWMContainerContext().getRouter().isRoot(),
                mAppInfo,
                window,
                mPageModel);
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments Bundle.
        Bundle bundle = getArguments();
        final String errorTitle = bundle.getString(KEY_ERROR_TITLE);
        final String errorDesc = bundle.getString(KEY_ERROR_DESC);
        final String errorCode = bundle.getString(KEY_ERROR_CODE);
        final String errorMsg = bundle.getString(KEY_ERROR_MSG);
        final String errorLogo = bundle.getString(KEY_ERROR_LOGO);
        boolean hideBackBtn = bundle.getBoolean(KEY_HIDE_BACK_BTN);
        mPageFrame.setActionBarVisible(!bundle.getBoolean(KEY_HIDE_ACTION_BAR));
        mPageFrame.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close finishes the whole activity.
                getActivity().finish();
            }
        });
        // back goes through the router if there is one, else the activity is finished
        mPageFrame.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getWMContainerContext() == null || getWMContainerContext().getRouter() == null) {
                    getActivity().finish();
                    return;
                }
                // Here goBack runs without first asking onBackPressed.
                getWMContainerContext().getRouter().goBack();
            }
        });
        // The prompt is filled only when a title is present; with a null or empty title,
        // description, code, message and logo are not shown even if set.
        if (!TextUtils.isEmpty(errorTitle)) {
            mErrorView.showError(errorTitle, errorDesc, errorCode, errorMsg, errorLogo);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hidden maps to onHide and shown to onShow.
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
        // Pausing hides the frame and resuming shows it, matching the hidden-state handling.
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
}
