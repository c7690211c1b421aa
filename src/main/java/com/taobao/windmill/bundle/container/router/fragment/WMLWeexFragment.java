/*
 * Hosts a Weex page inside a container fragment. On creation it reads the enter URL and home flag
 * from the page model. The view is a vertical layout whose first child is a thin progress line,
 * and building it creates a WXSDKInstance that renders the URL asynchronously, passing the enter
 * URL's query parameters as JSON init data. Lifecycle callbacks are forwarded to the current
 * instance when one exists, and reload destroys that instance and builds a new one. Render
 * callbacks add the Weex view below the line, hide the line on success, and on exception show the
 * router's error page and report the failure.
 */
package com.taobao.windmill.bundle.container.router.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.aliweex.bundle.UrlValidate;
import com.alibaba.aliweex.bundle.UrlValidatePresenter;
import com.alibaba.aliweex.bundle.UrlValidateToast;
import com.alibaba.aliweex.bundle.WXNestedInstanceInterceptor;
import com.alibaba.aliweex.utils.WXPrefetchUtil;
import com.alibaba.aliweex.utils.WXUtil;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.windmill.bundle.container.frame.PageFrame;
import com.taobao.windmill.bundle.container.router.WMLBaseFragment;
import com.taobao.windmill.bundle.container.router.fragment.validate.ExternalUrlChecker;
import com.taobao.windmill.bundle.container.router.fragment.validate.WMLNestedInstanceInterceptor;
import com.taobao.windmill.bundle.container.router.fragment.validate.WMLUrlValidatePresenter;
import com.taobao.windmill.bundle.container.utils.ActivityHelper;
import com.taobao.windmill.bundle.container.utils.ContainerUtils;
import com.taobao.windmill.bundle.container.utils.ErrorLogUtils;
import com.taobao.windmill.bundle.container.utils.WMLLogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class WMLWeexFragment extends WMLBaseFragment implements IWXRenderListener {

    private static String TAG = WMH5Fragment.class.getSimpleName();
    /**
     * Child 0 is the progress line; the views after it are Weex views added by onViewCreated and
     * cleared by loadPage.
     */
    private LinearLayout mRootView;
    /**
     * Stays null until onCreateView first calls loadPage, which is why every lifecycle forwarder
     * checks it; each loadPage replaces it.
     */
    private WXSDKInstance mWxSDKInstance;
    private View mProgressLine;

    private int mScreenWidth;
    /**
     * Stays null when mPageModel was null in onCreate, and renderByUrl is then called with null.
     */
    private String url = null;
    private boolean isHome;

    public WMLWeexFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScreenWidth = ContainerUtils.getScreenWidth();
        //从页面参数获取
        if (mPageModel != null) {
            url = mPageModel.getEnterPageUrl();
            isHome = mPageModel.isHomePage;
        }
    }

    @Override
    public void onDestroy() {
        if (mWxSDKInstance != null) {
            mWxSDKInstance.onActivityDestroy();
        }
        // The Weex instance is destroyed before the base class tears down; any exception from
        // super.onDestroy is logged here and not rethrown.
        try {
            super.onDestroy();
        } catch (Exception e) {
            ErrorLogUtils.logError(TAG, e.getMessage(), e);
        }
    }

    @Override
    public void onPause() {
        if (mWxSDKInstance != null) {
            mWxSDKInstance.onActivityPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mWxSDKInstance != null) {
            mWxSDKInstance.onActivityResume();
        }
        super.onResume();
        // Binding and page-show reporting happen only when the fragment is visible with its
        // parent, so a resumed but hidden fragment reports nothing.
        if (isVisibleWithParent()) {
            ActivityHelper.bindPage(this, mContext);
            ActivityHelper.reportPageShow(getActivity(), mContext, url, isHome);
        }
    }

    @Override
    public void reload() {
        super.reload();
        // loadPage discards the current instance and its views and renders the page again from the
        // start.
        loadPage();
    }

    private void loadPage() {
        // The previous instance is destroyed before it is replaced so that it stops receiving
        // activity events.
        if (mWxSDKInstance != null) {
            mWxSDKInstance.onActivityDestroy();
        }
        // Keeps only the progress line. For example, with 2 children (the line plus an old Weex
        // view) removeViews(1, 1) leaves just the line, so a new render is not stacked under the
        // old one.
        if (mRootView != null && mRootView.getChildCount() > 1) {
            mRootView.removeViews(1, mRootView.getChildCount() - 1);
        }

        mWxSDKInstance = new WXSDKInstance(getContext());
        mWxSDKInstance.onActivityCreate();
        mWxSDKInstance.registerRenderListener(this);

        String bundleUrl = null;
        // The same flag chooses the nested-instance interceptor and decides whether the URL goes
        // through the prefetch helper; only this branch can set bundleUrl.
        if (ContainerUtils.isNewWeexEnabled()) {
            mWxSDKInstance.setNestedInstanceInterceptor(new WXNestedInstanceInterceptor(getContext(), new UrlValidatePresenter(getActivity()).getHandler()));
            bundleUrl = WXPrefetchUtil.handleUrl(mWxSDKInstance, url);
        } else {
            mWxSDKInstance.setNestedInstanceInterceptor(new WMLNestedInstanceInterceptor(getContext(), new WMLUrlValidatePresenter(getActivity()).getHandler()));
        }
        Map<String, Object> options = new HashMap<>();
        // Falls back to the page URL when the old path is taken or the prefetch helper returned an
        // empty result.
        options.put("bundleUrl", TextUtils.isEmpty(bundleUrl) ? url : bundleUrl);
        String initData;
        initData = getInitData();

        // The rendering is append-async, so onViewCreated can be called before onRenderSuccess.
        mWxSDKInstance.renderByUrl(url, url, options, initData, WXRenderStrategy.APPEND_ASYNC);
    }

    /**
     * Copies each query parameter of the enter URL into a JSON object. For example, ?a=1&b=x gives
     * {"a":"1","b":"x"}, and a URL with no query gives {}. A repeated key keeps only its first
     * value, so a=1&a=2 gives "1". This uses getEnterUrl, while rendering uses getEnterPageUrl.
     */
    private String getInitData() {
        JSONObject initData = new JSONObject();
        Uri uri = Uri.parse(mPageModel.getEnterUrl());
        Set<String> queryKeys = uri.getQueryParameterNames();
        if (queryKeys != null) {
            for (String key : queryKeys) {
                initData.put(key, uri.getQueryParameter(key));
            }
        }
        return initData.toJSONString();
    }

    /**
     * Offers the back press to the Weex page; returns false when there is no instance, so the
     * caller handles navigation itself.
     */
    public boolean onBackPressed() {
        if (mWxSDKInstance != null) {
            return mWxSDKInstance.onBackPressed();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != mWxSDKInstance) {
            mWxSDKInstance.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStop() {
        // The instance is stopped before the base stop runs, and onStart starts it after the base
        // start runs.
        if (null != mWxSDKInstance) {
            mWxSDKInstance.onActivityStop();
        }
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != mWxSDKInstance) {
            mWxSDKInstance.onActivityStart();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is built before the first load so that onViewCreated has a root to add to.
        // The container loading view is hidden right away, not on render success, which leaves the
        // progress line as the only load indicator.
        mRootView = new LinearLayout(getContext());
        mRootView.setOrientation(LinearLayout.VERTICAL);

        mProgressLine = new View(getContext());
        mProgressLine.setBackgroundColor(Color.parseColor("#FE5A00"));
        mProgressLine.setVisibility(View.GONE);
        // The line is 1 dip tall and fills the width; it stays visible until onRenderSuccess.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ContainerUtils.dipToPx(1));
        mRootView.addView(mProgressLine, params);
        //开始加载
        showProgressLine(true);

        loadPage();

        if (getWMContainerContext() != null && getWMContainerContext().getLoadingView() != null) {
            getWMContainerContext().getLoadingView().hide();
        }
        return mRootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Intentionally saves no state.
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Mirrors onResume and onPause for show and hide changes, including the visibility-gated
        // page-show report.
        if (!hidden) {
            if (mWxSDKInstance != null) {
                mWxSDKInstance.onActivityResume();
            }
            if (isVisibleWithParent()) {
                ActivityHelper.bindPage(this, mContext);
                ActivityHelper.reportPageShow(getActivity(), mContext, url, isHome);
            }
        } else {
            if (mWxSDKInstance != null) {
                mWxSDKInstance.onActivityPause();
            }
        }
    }

    /**
     * The plain fragment has no frame; WMLWeexPageFragment returns its own frame.
     */
    @Override
    public PageFrame getPageFrame() {
        return null;
    }

    /**
     * Switches only between GONE and VISIBLE, so a line left INVISIBLE is not changed by either
     * call.
     */
    private void showProgressLine(boolean show) {
        if (show) {
            if (mProgressLine.getVisibility() == View.GONE) {
                mProgressLine.setVisibility(View.VISIBLE);
            }
        } else {
            if (mProgressLine.getVisibility() == View.VISIBLE) {
                mProgressLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // The view is appended after the progress line, and loadPage relies on that order to clear
        // it. The external-site notice uses the same flag as loadPage: the new path shows an
        // overlay tip placed at the action bar height, and the old path shows a short Toast.
        mRootView.addView(view);
        if (ContainerUtils.isNewWeexEnabled()) {
            if (UrlValidate.shouldShowInvalidUrlTips(url)) {
                UrlValidateToast toast = new UrlValidateToast(getContext(), view);
                toast.showNotiView(null, "检测到该网址为外部网站，外部网站打开可能存在安全隐患，请注意保护您的个人隐私", WXUtil.getActionBarHeight(getActivity()));
            }
        } else {
            if (ExternalUrlChecker.isExternalUrl(url)) {
                Toast.makeText(getContext(), "检测到该网址为外部网站，外部网站打开可能存在安全隐患，请注意保护您的个人隐私", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        //隐藏进度条
        showProgressLine(false);
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        // An empty-page error is reported first. The error page and exception report follow only
        // when a router exists and url is non-empty, so with no url the empty-page report is the
        // only action.
        if (ActivityHelper.PageEventReporter.isEmptyPage(errCode)) {
            ActivityHelper.PageEventReporter.report(getWMContainerContext(), "weexPageEmpty", msg, mPageModel);
        }
        if (this.getWMContainerContext() != null && this.getWMContainerContext().getRouter() != null && !TextUtils.isEmpty(url)) {
            getWMContainerContext().getRouter().showErrorPage(url,mPageModel.isHomePage);
            WMLLogUtils.ExceptionReporter reporter = WMLLogUtils.exceptionReporter;
            reporter.report(mContext, url, errCode, msg);
        }
    }

}
