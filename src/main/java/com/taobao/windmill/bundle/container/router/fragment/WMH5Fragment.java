/*
 * Shows a page as web content in a WVUCWebView, placed in a vertical layout under a 1dp progress
 * line. onCreate takes the URL and home flag from the page model. onCreateView creates the web
 * view through getWebView, starts loading, and closes the container's loading prompt.
 * onViewCreated then installs the page and progress clients, and getWebView reattaches any stored
 * client to a web view it creates later. Navigations to a URL other than the current one go to the
 * container's render view when there is one. Load, SSL, console and network outcomes are logged
 * under the container's app id. The web view follows the fragment's pause, resume and activity
 * results, and is torn down in onDestroy.
 */
package com.taobao.windmill.bundle.container.router.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.taobao.windvane.extra.uc.AliNetworkAdapter;
import android.taobao.windvane.extra.uc.AliNetworkDecider;
import android.taobao.windvane.extra.uc.AliRequestAdapter;
import android.taobao.windvane.extra.uc.WVUCWebChromeClient;
import android.taobao.windvane.extra.uc.WVUCWebView;
import android.taobao.windvane.extra.uc.WVUCWebViewClient;
import android.taobao.windvane.util.TaoLog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.widget.LinearLayout;

import com.taobao.windmill.bundle.container.frame.PageFrame;
import com.taobao.windmill.bundle.container.router.WMLBaseFragment;
import com.taobao.windmill.bundle.container.utils.ActivityHelper;
import com.taobao.windmill.bundle.container.utils.ContainerUtils;
import com.taobao.windmill.bundle.container.utils.WMLLogUtils;
import com.taobao.windmill.rt.web.uc.client.WebBridge;
import com.taobao.windmill.rt.web.render.RenderView;
import com.uc.webview.export.SslErrorHandler;
import com.uc.webview.export.WebView;
import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.extension.UCExtension;
import com.uc.webview.export.internal.interfaces.EventHandler;
import com.uc.webview.export.internal.interfaces.IRequest;

import java.util.List;
import java.util.Map;

public class WMH5Fragment extends WMLBaseFragment {
    private static String TAG = WMH5Fragment.class.getSimpleName();

    private WVUCWebView mWebView = null;
    private WebBridge mWMLUCClient = null;
    private WVUCWebViewClient mWebClient = null;
    private WVUCWebChromeClient mChromeClient = null;
    /**
     * Entry URL with the original query; it is loaded in onCreateView and passed to the page-show
     * notifications.
     */
    private String url = null;
    private boolean isHome;
    private View mProgressLine;
    /**
     * Cached in onCreate so the progress line can be sized as a fraction of the screen.
     */
    private int mScreenWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScreenWidth = ContainerUtils.getScreenWidth();
        if (mPageModel != null) {
            url = mPageModel.getEnterPageUrl();
            isHome = mPageModel.isHomePage;
        }
    }

    @Override
    public void onDestroy() {
        // The web view is hidden, emptied, detached and destroyed before super runs. It is then
        // nulled so a later getWebView call would build a fresh one.
        if (null != mWebView) {
            mWebView.setVisibility(View.GONE);
            mWebView.removeAllViews();
            if (mWebView.getParent() != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        try {
            // Exceptions from the base teardown are logged rather than rethrown.
            super.onDestroy();
        } catch (Exception e) {
            TaoLog.e(TAG, e.getMessage());
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        // The web view is paused before super; onResume resumes it before super.
        if (null != mWebView) {
            mWebView.onPause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        if (null != mWebView) {
            mWebView.onResume();
        }
        super.onResume();
        // Show notifications fire only when this fragment and its WMLBaseFragment parents are
        // visible. onHiddenChanged applies the same check when the fragment is unhidden.
        if (isVisibleWithParent()) {
            ActivityHelper.notifyFragmentShow(this, mContext);
            ActivityHelper.notifyPageShow(getActivity(), mContext, url, isHome);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void setWebViewClient(WVUCWebViewClient wvWebViewClient) {
        // A null client is ignored. A non-null one is stored, so it can be attached to a web view
        // that does not exist yet.
        if (wvWebViewClient != null) {
            this.mWebClient = wvWebViewClient;
            if (null != mWebView) {
                mWebView.setWebViewClient(mWebClient);
            }
        }
    }

    private void setWebChromeClient(WVUCWebChromeClient wvWebChromeClient) {
        if (wvWebChromeClient != null) {
            this.mChromeClient = wvWebChromeClient;
            if (null != mWebView) {
                mWebView.setWebChromeClient(mChromeClient);
            }
        }
    }

    protected boolean onLoadUrl(final RenderView renderView, String url) {
        // Loads url in the container's render view and returns true. Returns false when there is
        // no container or no render view.
        if (getWMContainerContext()!=null&&getWMContainerContext().getRenderView()!=null) {
            getWMContainerContext().getRenderView().loadUrl(url);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void reload() {
        // super clears preBuild, then the web view reloads its current page.
        super.reload();
        getWebView().reload();
    }

    protected WVUCWebView getWebView() {
        // Created lazily on first use. Returns null while the fragment has no activity.
        if (mWebView == null) {
            FragmentActivity activity = getActivity();
            if (activity == null) return null;
            mWebView = new WVUCWebView(activity);
            setWebViewClient(this.mWebClient);
            setWebChromeClient(this.mChromeClient);

            ViewGroup.LayoutParams webLP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mWebView.setLayoutParams(webLP);
            // The bridge is built only while mWMLUCClient is null, so only the first web view this
            // fragment creates receives it. Its listener reports "weexPageEmpty" for every event,
            // whatever its type.
            if (null == mWMLUCClient) {
                mWMLUCClient = new WebBridge(mWebView);
                mWMLUCClient.setPageListener(new WebBridge.EmptyPageListener() {
                    @Override
                    public void onEvent(String type, Object data, String pageUrl) {
                        ActivityHelper.PageEventReporter.report(getWMContainerContext(), "weexPageEmpty", null, mPageModel);
                    }
                });
                UCExtension ucExtension = mWebView.getUCExtension();
                // getUCExtension may return null, in which case the bridge is built but not
                // attached.
                if (ucExtension != null) {
                    ucExtension.setClient(mWMLUCClient);
                }
            }

            if (ContainerUtils.isThirdNetworkEnabled()) {
                // The logging network adapter is installed only when the switch is on and the
                // current core type is 1 or 3.
                if (mWebView.getCurrentViewCoreType() == 1 || mWebView.getCurrentViewCoreType() == 3) {
                    UCCore.setThirdNetwork(new LoggingNetworkAdapter(getContext().getApplicationContext()), new AliNetworkDecider());
                }
            }
        }
        return mWebView;
    }

    public boolean onBackPressed() {
        // Back is consumed by the web view's own history. A false return leaves the back press to
        // the caller.
        if (getWebView() != null && getWebView().canGoBack()) {
            getWebView().goBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results reach the web view only while it exists.
        if (null != mWebView) {
            mWebView.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Installed after onCreateView has already started loading url, so they attach straight to
        // the existing web view.
        setWebChromeClient(new ProgressChromeClient());
        setWebViewClient(new PageWebViewClient(getContext()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        mProgressLine = new View(getContext());
        // Hidden until a page starts loading; its height is fixed at 1dp.
        mProgressLine.setBackgroundColor(Color.parseColor("#FE5A00"));
        mProgressLine.setVisibility(View.GONE);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ContainerUtils.dpToPx(1));

        linearLayout.addView(mProgressLine, lp);

        WVUCWebView uctWebView = getWebView();
        // mWebView is null when there was no activity; then nothing is loaded and only the log
        // line runs. The loading prompt is closed as soon as loading starts, not when it finishes.
        if (url != null && mWebView != null) {
            mWebView.loadUrl(url);
            if (getWMContainerContext()!=null&&getWMContainerContext().getLoadingPrompt()!=null) {
                getWMContainerContext().getLoadingPrompt().close();
            }
        } else {
            TaoLog.d(TAG, "image urls is null");
        }
        // Detached from any earlier parent first, because Android refuses to add a view that
        // already has a parent.
        if (uctWebView != null && uctWebView.getParent() != null) {
            ((ViewGroup) uctWebView.getParent()).removeView(uctWebView);
        }
        linearLayout.addView(uctWebView);
        return linearLayout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isVisibleWithParent()) {
            ActivityHelper.notifyFragmentShow(this, mContext);
            ActivityHelper.notifyPageShow(getActivity(), mContext, url, isHome);
        }
    }

    @Override
    public PageFrame getPageFrame() {
        return null;
    }

    /**
     * Wraps every request's event handler in LoggingEventHandler so completions and failures are
     * logged. The instanceof checks stop a handler being wrapped twice when one request passes
     * through more than one of these methods.
     */
    class LoggingNetworkAdapter extends AliNetworkAdapter {
        public LoggingNetworkAdapter(Context context) {
            super(context);
        }

        @Override
        public boolean requestURL(EventHandler eventHandler, String referrer, String origin, boolean redirect, Map<String, String> requestProperty, Map<String, String> formData, Map<String, String> cookies, Map<String, byte[]> postData, long timeOut, int retryCount, int sslEnabled) {
            // Here the referrer is the URL that gets logged; sendRequest logs the request's own
            // URL instead.
            EventHandler eventHandleWrapper = eventHandler instanceof LoggingEventHandler ? eventHandler : new LoggingEventHandler(eventHandler, referrer);
            return super.requestURL(eventHandleWrapper, referrer, origin, redirect, requestProperty, formData, cookies, postData, timeOut, retryCount, sslEnabled);
        }

        @Override
        public boolean sendRequest(IRequest iRequest) {
            // Every request passed in must be an AliRequestAdapter, or the cast throws
            // ClassCastException.
            AliRequestAdapter requestAdapter = (AliRequestAdapter) iRequest;
            EventHandler eventHandleWrapper = requestAdapter.getEventHandler() instanceof LoggingEventHandler ? requestAdapter.getEventHandler() : new LoggingEventHandler(requestAdapter.getEventHandler(), iRequest.getUrl());
            requestAdapter.setEventHandler(eventHandleWrapper);
            return super.sendRequest(iRequest);
        }

        @Override
        public IRequest formatRequest(EventHandler eventHandler, String referrer, String origin, boolean redirect, Map<String, String> requestProperty, Map<String, String> formData, Map<String, String> cookies, Map<String, byte[]> postData, long timeOut, int retryCount, int sslEnabled) {
            EventHandler eventHandleWrapper = eventHandler instanceof LoggingEventHandler ? eventHandler : new LoggingEventHandler(eventHandler, referrer);
            return super.formatRequest(eventHandleWrapper, referrer, origin, redirect, requestProperty, formData, cookies, postData, timeOut, retryCount, sslEnabled);
        }

        /**
         * Forwards every call unchanged to the wrapped handler; only endData and error also log.
         */
        class LoggingEventHandler implements EventHandler {

            private EventHandler handler;
            private String url;

            LoggingEventHandler(EventHandler eventHandler, String url) {
                this.handler = eventHandler;
                this.url = url;
            }

            @Override
            public void status(int status, int statusCode, int headerLen, String responseUrl) {
                handler.status(status, statusCode, headerLen, responseUrl);
            }

            @Override
            public void headers(Object headerResponse) {
                handler.headers(headerResponse);
            }

            @Override
            public void headers(Map<String, List<String>> headers) {
                handler.headers(headers);
            }

            @Override
            public void data(byte[] data, int dataLen) {
                handler.data(data, dataLen);
            }

            @Override
            public void endData() {
                // The wrapped handler finishes first. The success entry is written at level 3, and
                // only while the fragment still holds its container.
                handler.endData();
                if (null != WMH5Fragment.this.mContext) {
                    WMLLogUtils.Logger.log(3, WMH5Fragment.this.mContext.getAppId(), "SUCCESS_AJAX", "", "url", url);
                }
            }

            @Override
            public void certificate(SslCertificate certificate) {
                handler.certificate(certificate);
            }


            @Override
            public void error(int errorCode, String errorMsg) {
                // The code is appended to the event name, e.g. code -2 gives "FAIL_AJAX-2", logged
                // at level 5.
                handler.error(errorCode, errorMsg);
                if (null != WMH5Fragment.this.mContext) {
                    WMLLogUtils.Logger.log(5, WMH5Fragment.this.mContext.getAppId(), "FAIL_AJAX" + errorCode, errorMsg, "url", url);
                }

            }

            @Override
            public boolean handleSslErrorRequest(SslError sslError) {
                return handler.handleSslErrorRequest(sslError);
            }

            @Override
            public void setRequest(IRequest iRequest) {
                handler.setRequest(iRequest);
            }

            @Override
            public boolean isSynchronous() {
                return handler.isSynchronous();
            }

            @Override
            public int getNetworkEngin() {
                return handler.getNetworkEngin();
            }

            @Override
            public void setNetworkEngin(int engine) {
                handler.setNetworkEngin(engine);
            }

            @Override
            public int getResourceType() {
                return handler.getResourceType();
            }

            @Override
            public void setResourceType(int type) {
                handler.setResourceType(type);
            }
        }
    }

    class PageWebViewClient extends WVUCWebViewClient {

        public PageWebViewClient(Context context) {
            super(context);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A request for the URL already shown gets default handling. Any other URL, e.g. a
            // link from page a to page b, is loaded by the container's render view and true stops
            // the web view loading it. Without a render view it falls back to the default.
            if (!TextUtils.isEmpty(view.getUrl()) && view.getUrl().equals(url)) {
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                if (getWMContainerContext() != null && getWMContainerContext().getRenderView() != null) {
                    getWMContainerContext().getRenderView().loadUrl(url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (mProgressLine != null) {
                showProgressLine(true);
                // The line restarts at 1% of the screen width, e.g. 10px on a 1080px screen.
                mProgressLine.getLayoutParams().width = (int) (mScreenWidth * 0.01);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            if (mProgressLine != null) {
                showProgressLine(false);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // On a load error the loading prompt is hidden, and the error is logged at level 5 as
            // "FAIL_" plus the code.
            if (getWMContainerContext() != null && getWMContainerContext().getLoadingPrompt() != null) {
                getWMContainerContext().getLoadingPrompt().hide();
            }
            if (WMH5Fragment.this.mContext != null) {
                WMLLogUtils.Logger.log(5, WMH5Fragment.this.mContext.getAppId(), "FAIL_" + errorCode, description, "url", failingUrl);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            if (getWMContainerContext() != null && getWMContainerContext().getLoadingPrompt() != null) {
                getWMContainerContext().getLoadingPrompt().hide();
            }

            if (WMH5Fragment.this.mContext != null) {
                // Logged as "FAIL_SSL_" plus the primary SSL error, with the URL taken from the
                // error.
                WMLLogUtils.Logger.log(5, WMH5Fragment.this.mContext.getAppId(), "FAIL_SSL_" + error.getPrimaryError(), "", "url", error.getUrl());
            }
        }
    }

    class ProgressChromeClient extends WVUCWebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (null != mProgressLine) {
                ViewGroup.LayoutParams progressLLP = mProgressLine.getLayoutParams();
                // Width is screenWidth times progress over 100, truncated. For example, a 1080px
                // screen at progress 45 gives 486px.
                progressLLP.width = (int) ((float) mScreenWidth * newProgress / 100f);
                mProgressLine.setLayoutParams(progressLLP);
                // Hidden at 100 and shown again at 0; other values only resize the line.
                if (newProgress == 100) {
                    showProgressLine(false);
                } else if (newProgress == 0) {
                    showProgressLine(true);
                }
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Only ERROR-level messages are logged. The line number is joined directly to the
            // text, e.g. 12 and "x is undefined" give "12x is undefined".
            if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR && mWebView != null && WMH5Fragment.this.mContext != null) {
                WMLLogUtils.Logger.log(5, WMH5Fragment.this.mContext.getAppId(), "FAIL_CONSOLE", String.valueOf(consoleMessage.lineNumber()) + consoleMessage.message(), "url", mWebView.getUrl());
            }
            return super.onConsoleMessage(consoleMessage);
        }
    }

    /**
     * Moves the line only between GONE and VISIBLE, so an INVISIBLE line is left unchanged.
     * mProgressLine must be non-null; every caller checks this first.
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
}
