/*
 * Shows one mini-app page: it loads the page source in the background, from the network for online
 * non-web pages or from the package file loader for local ones, then asks the app instance to
 * render it. The rendered view goes into a layered layout that also holds a page background image
 * and a pull-down layout. onCreate reads the page model, onCreateView builds the views, and
 * onActivityCreated starts load(); reload() detaches the old views and loads again. Render
 * callbacks report success, downgrade to an H5 page when a downgrade URL exists, or show an error
 * prompt. Lifecycle callbacks forward show, hide, enable and destroy to the page identified by
 * mPageId.
 */
package com.taobao.windmill.bundle.container.router.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.taobao.windmill.bridge.BridgeManager;
import com.taobao.windmill.bridge.BridgeOptions;
import com.taobao.windmill.bundle.ServiceLocator;
import com.taobao.windmill.bundle.network.ResourceFetcher;
import com.taobao.windmill.bundle.container.common.WMLError;
import com.taobao.windmill.bundle.container.core.AppContainer;
import com.taobao.windmill.bundle.container.core.WMLAppManifest;
import com.taobao.windmill.bundle.container.frame.PageFrame;
import com.taobao.windmill.bundle.container.prompt.ErrorPrompt;
import com.taobao.windmill.bundle.container.prompt.ErrorPromptFactory;
import com.taobao.windmill.bundle.container.router.WMLBaseFragment;
import com.taobao.windmill.bundle.container.utils.ActivityHelper;
import com.taobao.windmill.bundle.container.utils.AnalyzerDelegate;
import com.taobao.windmill.bundle.container.utils.ConfigUtils;
import com.taobao.windmill.bundle.container.utils.ContainerUtils;
import com.taobao.windmill.bundle.container.utils.ErrorLogUtils;
import com.taobao.windmill.bundle.container.utils.WMLLogUtils;
import com.taobao.windmill.bundle.container.widget.WMLSwipeRefreshLayout;
import com.taobao.windmill.container.R;
import com.taobao.windmill.rt.instance.ModuleInstance;
import com.taobao.windmill.rt.runtime.AppInstance;
import com.taobao.windmill.rt.runtime.RuntimeExecutor;
import com.taobao.windmill.rt.runtime.WMLPageObject;
import com.taobao.windmill.service.IWMLAppService;
import com.taobao.windmill.service.IWMLImageService;

import java.util.Map;

/**
 * 标准的App插件容器 导航Fragment
 */
public class WMLFragment extends WMLBaseFragment {

  private static final String TAG = WMLFragment.class.getSimpleName();

  /**
   * Timing record for one load: load() replaces it, drawView and the render callbacks add named
   * stages to it, and onPause flushes it to the analyzer.
   */
  private BridgeOptions mPerfLog;
  /**
   * Inner frame inside the pull-down layout that holds the content background image, the rendered
   * page view and any error prompt; setContentViewTop moves this frame, not the outer layout.
   */
  private FrameLayout mRootView;
  /**
   * The view actually attached to mRootView, which is the analyzer's wrapper when one is returned;
   * reload() detaches it.
   */
  private View mContentView;
  /**
   * The unwrapped rendered view, kept so setContentViewBg can clear its background even when it
   * sits inside an analyzer wrapper.
   */
  private View originContentView;
  /**
   * Stays null until the first error is shown; reload() sets it back to null so the next load
   * attaches a fresh prompt.
   */
  private ErrorPrompt mErrorView;
  private PageCodeLoader mPageCodeLoader;

  /**
   * 真实页面地址
   */
  private String url;
  private boolean isHomePage;
  /**
   * Id returned by createPageHtml; it is null until drawView runs, and every lifecycle event and
   * setEnabled call passes it as it stands.
   */
  private String mPageId;
  private String mAppId;
  private AppInstance mAppInstance;
  /**
   * 分析器
   */
  private AnalyzerDelegate mAnalyzerDelegate;
  //下拉刷新
  private WMLSwipeRefreshLayout wmlSwipeRefreshLayout;
  /**
   * Pull distance from the window config; 0 disables pull-down, and setContentViewTop multiplies
   * it by mDensity to get pixels.
   */
  private int wmlPullRefreshDistance = 0;
  private ImageView contentImageBackground;
  private float mDensity;
  /**
   * Makes sure only one pullIntercept event is sent per pull gesture; onPullReset clears it.
   */
  private boolean isEventSentOncePull;
  /**
   * Full-size image behind the pull-down layout, shown only when a background URL or color is set.
   */
  private ImageView pageBgImageView;

  /**
   * 无状态Fragment
   *
   * @param outState
   */
  @Override
  public void onSaveInstanceState(final Bundle outState) {
  }

  /**
   * 判断是否为线上地址
   *
   * @param pageUrl pageUrl
   */
  public boolean isOnLineUrl(String pageUrl) {
    if (pageUrl.startsWith("http://") || pageUrl.startsWith("https://")) {
      return true;
    }
    return false;
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstance) {
    super.onCreate(savedInstance);
    // The analyzer exists from onCreate on, so all later lifecycle and render callbacks that check
    // it for null find it set.
    mAnalyzerDelegate = new AnalyzerDelegate(this.getContext());
    mAnalyzerDelegate.init();
    // With no page model, url and isHomePage keep their defaults and onResume reports a null url.
    if (mPageModel != null) {
      isHomePage = mPageModel.isHomePage;
      url = mPageModel.getPageUrl();
    }
    // Screen density, used to turn wmlPullRefreshDistance into pixels in the "intercept" case of
    // setContentViewTop.
    mDensity = getResources().getDisplayMetrics().density;
  }

  @Override
  public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Loading starts here, after onCreateView, so mRootView already exists when the render success
    // callback adds the page view to it.
    load();
  }

  /**
   * 刷新当前页面，重新渲染整个Template
   */
  @Override
  public void reload() {
    super.reload();
    // Old views are detached first so that the new load does not stack a second page view or error
    // prompt on top of the old one.
    if (mErrorView != null && mErrorView.getView().getParent() != null) {
      ((ViewGroup) mErrorView.getView().getParent()).removeView(mErrorView.getView());
    }
    mErrorView = null;
    if (mContentView != null && mContentView.getParent() != null) {
      ((ViewGroup) mContentView.getParent()).removeView(mContentView);
    }

    this.load();
  }

  /**
   * Private: 封装脚本的加载
   */
  private void load() {
    // A fresh options object per load gives new stage timestamps and a new create time for the
    // launch time computed in drawView.
    mPerfLog = new BridgeOptions();
    if (this.getWMContainerContext() != null) {
      mAppId = this.getWMContainerContext().getAppId();
      mPerfLog.setAppId(mAppId);
      if (getWMContainerContext().getAppModel() != null && getWMContainerContext().getAppModel().appInfo != null) {
        mPerfLog.setTemplateAppId(getWMContainerContext().getAppModel().appInfo.templateAppId);
        mPerfLog.setAppVersion(getWMContainerContext().getAppModel().appInfo.version);
      }
      if (getWMContainerContext().getLaunchModel() != null) {
        mPerfLog.setAppStatus(getWMContainerContext().getLaunchModel().getStatus().toString());
        mPerfLog.setOrgUrl(getWMContainerContext().getLaunchModel().orgUrl);
      }
    }
    // The app instance is cached here because the render callbacks and lifecycle methods use it
    // without going through the container again.
    mAppInstance = getWMContainerContext().getAppInstance();
    mPageCodeLoader = new PageCodeLoader();
    // Runs on the shared thread pool instead of the default serial executor, so this load is not
    // queued behind other AsyncTasks.
    mPageCodeLoader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  /**
   * 静态版JS加载器
   */
  class PageCodeLoader extends AsyncTask<Void, Void, String> {
    /**
     * Result cases: online non-web page gives the fetched bytes decoded as UTF-8; online web page
     * gives null; local page gives the file loader's text; any exception gives null. drawView
     * treats null and empty the same way.
     */
    @Override
    protected String doInBackground(final Void... params) {
      try {
        String downloadJS = null;
        // Online web pages are not downloaded here, because the web renderer loads the URL itself
        // (drawView sets LOAD_ONLINE for them).
        if (isOnLineUrl(mPageModel.getPageUrl())) {
          if (mPageModel.getPageType() != WMLAppManifest.PageType.WEB) {
            final ResourceFetcher downloader = new ResourceFetcher();
            final byte[] bytes = downloader.fetch(mPageModel.getPageUrl());
            if (bytes != null && bytes.length > 0) {
              // This early return skips the onPageCodeLoaded callback below, which therefore fires
              // only for local pages, online web pages and empty downloads.
              return new String(bytes, "utf-8");
            }
          }
        } else {
          downloadJS = getWMContainerContext().getFileLoader().readFile(mPageModel.getPageUrl());
        }
        if (getWMContainerContext() != null && getWMContainerContext().getLoadCallback() != null) {
          getWMContainerContext().getLoadCallback().onPageCodeLoaded();
        }
        return downloadJS;
      } catch (Exception e) {
        ErrorLogUtils.logError("[WMFragment]", "load template error", e);
        return null;
      }
    }

    @Override
    protected void onPostExecute(final String js) {
      super.onPostExecute(js);
      // onPostExecute runs on the UI thread, which is where drawView creates and attaches views.
      drawView(js);
    }
  }

  /**
   * 渲染封装
   *
   * @param defaultjs js
   */
  private void drawView(final String defaultjs) {
    // Without a container context nothing is rendered and no error is shown.
    if (this.getWMContainerContext() != null) {
      String _pageHtml = defaultjs;
      //webview use default layoutjs
      if (TextUtils.isEmpty(_pageHtml)) {
        if (mPageModel.getPageType() == WMLAppManifest.PageType.WEB) {
          if (!isOnLineUrl(mPageModel.getPageUrl())) {
            _pageHtml = ConfigUtils.getConfigString("windmill.renderer.webview.html", getContext());
          }
        } else {
          // Missing page: show the error prompt, mark the stored package as damaged by its cache
          // key, report the error and flag the render as failed; nothing is rendered.
          this.showErrorView(WMLError.ErrorType.PAGE_NOT_FOUND.errorCode,
              WMLError.ErrorType.PAGE_NOT_FOUND.errorMsg + mPageModel.getPageName());
          IWMLAppService windmillStorageService = ServiceLocator.getInstance().getService(IWMLAppService.class);
          if (windmillStorageService != null) {
            AppContainer container = this.getWMContainerContext();
            windmillStorageService.setDamage(container.getAppId(),
                container.getAppModel().appInfo.zCacheKey,
                WMLError.ErrorType.PAGE_NOT_FOUND.errorCode);
          }

          WMLLogUtils.exceptionReporter.reportError(mAppId, mPageModel.getEnterPageUrl(),
              WMLError.ErrorType.PAGE_NOT_FOUND.errorCode, WMLError.ErrorType.PAGE_NOT_FOUND.errorMsg);
          this.getWMContainerContext().setRenderSuccess(false);
          return;
        }
      }

      //页面文件加载结束
      mPerfLog.recordStage("pageFileLoaded");
      // Reached only when there is something to render, or for web pages, which can render with an
      // empty source.
      WMLLogUtils.exceptionReporter.reportPageLoad(mAppId, mPageModel.getEnterUrl());

      /*
        创建页面对象，这里直接返回已经读取到的文件对象
       */
      final String pageHtml = _pageHtml;

      // The page object just hands back the source already read, through the final copy pageHtml
      // that the anonymous class captures.
      WMLPageObject pageObject = new WMLPageObject() {
        @Override
        public String getHtml() {
          return pageHtml;
        }
      };

      // Online web pages use their enter page URL as bundle URL; all other pages get the bundle
      // URL the container derives from the enter URL.
      pageObject.bundleUrl = mPageModel.getPageType() == WMLAppManifest.PageType.WEB && isOnLineUrl(mPageModel.getPageUrl()) ?
          mPageModel.getEnterPageUrl() : getWMContainerContext().getBundleUrl(mPageModel.getEnterUrl());
      pageObject.pageName = mPageModel.getPageName();
      // Load type is set only for web pages: online URLs load remotely, others load from the
      // supplied HTML.
      if (mPageModel.getPageType() == WMLAppManifest.PageType.WEB) {
        pageObject.loadType = isOnLineUrl(mPageModel.getPageUrl()) ? WMLPageObject.LoadType.LOAD_ONLINE : WMLPageObject.LoadType.LOAD_FROM_FILE;
      }
      pageObject.pagePath = mPageModel.getEnterUrl();

      pageObject.bridgeOptions = mPerfLog;

      // Records a visit to this app's package, keyed by app id and cache key, whenever rendering
      // starts.
      IWMLAppService windmillStorageService = ServiceLocator.getInstance().getService(IWMLAppService.class);
      if (windmillStorageService != null) {

        AppContainer container = this.getWMContainerContext();
        windmillStorageService.commitVisit(container.getAppId(),
            container.getAppModel().appInfo.zCacheKey);
      }

      /**
       * 第一次启动，不累加， 动态跳转加上这段时间
       */
      if (this.getWMContainerContext().getPageCount() > 1) {
        // When more than one page is open the launch time is 0; for the first page it is create
        // time minus container start time, e.g. start 1000 and create 1350 give 350.
        mPerfLog.getExtraData().put("appLaunchTime", 0L);
      } else {
        mPerfLog.getExtraData().put("appLaunchTime",
            mPerfLog.getCreateTime() - getWMContainerContext().getStartTime());
      }

      //创建页面开始
      mPerfLog.recordStage("createPageStart");
      /**
       * 页面开始渲染!!!!!!
       */
      mPageId = mAppInstance.createPageHtml(getContext(), pageObject, new ModuleInstance.PageEventListener() {

        /**
         * 已经渲染结束
         * @param pageId
         * @param view
         * @param width
         * @param height
         * @param args
         */
        @Override
        public void onRenderSuccess(final String pageId, final View view, final int width, final int height, final Object... args) {
          // Order on success: notify the render callback, send page ready and page show, attach
          // the view if it has no parent yet, then log and close the timing stages.
          ErrorLogUtils.log("[onRenderSuccess]", "pageId:" + pageId + ",onRenderSuccess," + WMLFragment.this.hashCode());
          if (getWMContainerContext() != null && getWMContainerContext().getRenderCallback() != null) {
            getWMContainerContext().getRenderCallback().onSuccess();
          }
          //WMAIL发送页面Ready事件
          mAppInstance.getPageLifecycle().onPageReady(mPageId, mPageModel.toJsonObj());
          //WMAIL发送页面显示事件
          mAppInstance.getPageLifecycle().onPageShow(mPageId, mPageModel.toJsonObj());

          //若页面的view已经添加过不在添加
          if (view.getParent() == null) {
            ErrorLogUtils.log("[onRenderSuccess]", "view has a parent");
            // The analyzer may wrap the view for its own use; a null wrapper falls back to the raw
            // view.
            View wrappedView = view;
            originContentView = view;
            if (mAnalyzerDelegate != null) {
              wrappedView = mAnalyzerDelegate.wrapView(view);
              if (wrappedView == null) {
                wrappedView = view;
              }
            }
            mContentView = wrappedView;
            // Added after the content background image, so the page draws above it inside
            // mRootView.
            mRootView.addView(wrappedView);

          }
          WMLLogUtils.exceptionReporter.record(3, mAppId, "SUCCESS_RENDER", "", "url", mPageModel.getPageUrl());
          // The first extra argument, when present, is passed to the analyzer as view information.
          if (mAnalyzerDelegate != null && args != null && args.length > 0) {
            Object viewInfo = args[0];
            mAnalyzerDelegate.onViewInfo(viewInfo);
          }
          mPerfLog.recordStage("pageLoaded");
          mPerfLog.recordStage("allFinished");
        }

        /**
         * 已开始渲染
         * @param pageId
         * @param errorCode
         * @param errorMsg
         */
        @Override
        public void onRenderStart(final String pageId, final int errorCode, final int errorMsg) {
        }

        /**
         * 渲染异常
         * @param pageId
         * @param errorCode
         * @param ret
         */
        @Override
        public void onException(final String pageId, final String errorCode, final String ret) {
          // Runtime exception during rendering: notify the callback and analyzer and report it,
          // then decide on downgrade by the error code's prefix; no error prompt is shown on this
          // path.
          if (getWMContainerContext() != null && getWMContainerContext().getRenderCallback() != null) {
            getWMContainerContext().getRenderCallback().onFailed();
          }
          if (mAnalyzerDelegate != null) {
            mAnalyzerDelegate.onRenderError(null, errorCode, ret);
          }
          WMLLogUtils.exceptionReporter.reportException(mContext.getAppId(), errorCode, ret);
          if (!TextUtils.isEmpty(errorCode)) {
            if (errorCode.contains("|")) {
              // Only the part before the first '|' is compared, e.g. "1|timeout" gives "1" and may
              // downgrade, while "10|x" gives "10" and does not.
              if (TextUtils.equals("1", errorCode.substring(0, errorCode.indexOf("|")))) {
                //降级
                if (getWMContainerContext().getRouter() != null
                    && !TextUtils.isEmpty(mPageModel.getDowngradeUrl())) {
                  if (ContainerUtils.isDebug()) {
                    Toast.makeText(getContext(), "downgrade2H5", Toast.LENGTH_LONG).show();
                  }
                  // Replaces this page with its H5 version through the router, keeping the home
                  // page flag.
                  getWMContainerContext().getRouter().downgradeToH5(mPageModel.getEnterUrl(), mPageModel.isHomePage);
                  WMLLogUtils.downgradeMonitor.onDowngrade(mContext, mPageModel.getPageUrl(), errorCode, ret);
                  ActivityHelper.pageEventReporter.reportFail(
                      mContext, mPageModel.getPageUrl(), "FAIL_EXCEPTION_" + errorCode, ret);
                }
                // Any code with prefix "1" returns here whether or not a downgrade happened, so
                // the debug toast below is skipped.
                return;
              }
            } else if (ActivityHelper.pageEventReporter.isPageEmptyError(errorCode)) {
              //空页面情况埋点
              ActivityHelper.pageEventReporter.reportPageError(getWMContainerContext(),
                  "weexPageEmpty", ret, mPageModel);
            }
          }

          // Debug builds show the raw code and message; codes without '|' that are not page-empty
          // errors only reach this toast and the report above.
          if (ContainerUtils.isDebug()) {
            Toast.makeText(getContext(), "errorCode:" + errorCode + ",errorMsg:" + ret, Toast.LENGTH_LONG).show();
          }
        }

        /**
         * 渲染错误
         * @param pageId
         * @param errorCode
         * @param ret
         */
        @Override
        public void onRenderFailed(final String pageId, final String errorCode, final String ret) {
          // The render is marked failed only when a render callback is registered.
          if (getWMContainerContext() != null && getWMContainerContext().getRenderCallback() != null) {
            getWMContainerContext().setRenderSuccess(false);
            getWMContainerContext().getRenderCallback().onFailed();
          }
          if (mAnalyzerDelegate != null) {
            mAnalyzerDelegate.onRenderError(null, errorCode, ret);
          }
          // Logged as "FAIL_RENDER_" plus the code, e.g. code 12 gives "FAIL_RENDER_12".
          WMLLogUtils.exceptionReporter.record(5, mAppId, "FAIL_RENDER_" + errorCode, ret, "url", mPageModel.getPageUrl());

          //降级
          if (getWMContainerContext().getRouter() != null
              && !TextUtils.isEmpty(mPageModel.getDowngradeUrl())) {

            getWMContainerContext().getRouter().downgradeToH5(mPageModel.getEnterUrl(),
                mPageModel.isHomePage);
            WMLLogUtils.downgradeMonitor.onDowngrade(mContext, mPageModel.getPageUrl(), errorCode, ret);
            ActivityHelper.pageEventReporter.reportFail(
                mContext, mPageModel.getPageUrl(), "FAIL_ERROR_" + errorCode, ret);
          } else {
            // Without a router or downgrade URL the user sees the prompt, with the code prefixed
            // "WX_", e.g. "WX_12".
            showErrorView("WX_" + errorCode, ret);
          }
        }

        @Override
        public String resolveLocalResource(final String path, final AppInstance.WMLocalResType type) {
          // Local resource lookups go to the app instance's resolver; with no resolver the
          // renderer gets null.
          if (mAppInstance.getResourceResolver() != null) {
            return mAppInstance.getResourceResolver().resolveResource(path, type);
          } else {
            return null;
          }
        }

        /**
         * 内核渲染失败
         * @param pageId
         * @param errorCode
         * @param errorMsg
         */
        @Override
        public void onWebCoreError(final String pageId, final String errorCode, final String errorMsg) {
          // Web core failure: notify, log, and show the prompt with the given code and message
          // passed as both the main and the core error fields.
          if (getWMContainerContext() != null && getWMContainerContext().getRenderCallback() != null) {
            getWMContainerContext().getRenderCallback().onFailed();
          }
          WMLLogUtils.exceptionReporter.record(5, mAppId, "FAIL_RENDER_" + errorCode, errorMsg, "url", mPageModel.getPageUrl());
          showUCCoreErrorView(errorCode, errorMsg, errorCode, errorMsg);
        }
      });
      // Runs right after createPageHtml returns, which may be before onRenderSuccess fires.
      ActivityHelper.onPageCreated(getActivity(), mPageId);
      mPerfLog.recordStage("createPageEnd");

      // Posted to the runtime executor so that "pageShown" is stamped only when that executor
      // reaches this task, after work already queued there.
      RuntimeExecutor.getInstance().post(new Runnable() {
        @Override
        public void run() {
          mPerfLog.recordStage("pageShown");
        }
      });
    }
  }

  @Nullable
  @Override
  public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

    // Views nest as: panicLayout holds pageBgImageView and wmlSwipeRefreshLayout; the pull-down
    // layout holds this frame (mRootView); this frame holds contentImageBackground, then the page
    // view and the error prompt.
    FrameLayout contactRootView = new FrameLayout(getContext());
    contactRootView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    contentImageBackground = new ImageView(getContext());
    contentImageBackground.setScaleType(ImageView.ScaleType.FIT_XY);
    contentImageBackground.setVisibility(View.GONE);
    contactRootView.addView(contentImageBackground, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    mRootView = contactRootView;
    // The page's own window config wins; a page inside a tab fragment falls back to the tab page
    // model's window; otherwise the distance stays 0.
    if (mPageModel != null && mPageModel.getWindow() != null) {
      wmlPullRefreshDistance = mPageModel.getWindow().pullInterceptDistance;
    } else if (getParentFragment() instanceof WMLTabFragment) {
      wmlPullRefreshDistance = ((WMLTabFragment) getParentFragment()).getTabPageModel().window.pullInterceptDistance;
    }
    this.wmlSwipeRefreshLayout = new WMLSwipeRefreshLayout(getContext());
    wmlSwipeRefreshLayout.setBackgroundColor(Color.TRANSPARENT);
    this.wmlSwipeRefreshLayout.addView(contactRootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // Pull-down is enabled only for a positive distance; push refresh and load-more are always off
    // and the header has no height.
    wmlSwipeRefreshLayout.enablePullRefresh(wmlPullRefreshDistance > 0);
    wmlSwipeRefreshLayout.setHeaderViewHeight(0);
    wmlSwipeRefreshLayout.enablePushRefresh(false);
    wmlSwipeRefreshLayout.enableLoadMore(false);
    wmlSwipeRefreshLayout.setWmlPullRefreshDistance(wmlPullRefreshDistance);
    wmlSwipeRefreshLayout.setOnWmlPullRefreshListener(new WMLSwipeRefreshLayout.PullRefreshListener() {
      @Override
      public boolean onPullIntercept() {
        // The first intercept in a gesture posts a "pullIntercept" EVENT from this page to itself
        // over the bridge; later intercepts before onPullReset send nothing.
        if (!isEventSentOncePull) {
          isEventSentOncePull = true;
          Map<String, Object> params = new ArrayMap<>();
          params.put("type", "pullIntercept");
          params.put("data", "");
          params.put("origin", mPageId);
          params.put("target", mPageId);
          Map result = new ArrayMap();
          result.put("action", "EVENT");
          result.put("result", params);
          BridgeManager.getInstance().postEvent(mAppInstance.getAppId(), mPageId, result);
        }
        // Returning false leaves the gesture to the pull-down layout's own handling.
        return false;
      }

      @Override
      public void onPullReset() {
        isEventSentOncePull = false;
      }
    });
    // Outer frame returned as the fragment's view; it keeps the page background image under the
    // pull-down layout.
    FrameLayout panicLayout = new FrameLayout(getContext());
    panicLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    pageBgImageView = new ImageView(getContext());
    pageBgImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    pageBgImageView.setVisibility(View.GONE);
    panicLayout.addView(pageBgImageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    panicLayout.addView(wmlSwipeRefreshLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

    //设置背景色
    if(mPageModel!=null&&mPageModel.getWindow()!=null){
      // Background image, resize mode and color come from the same window config source as the
      // pull distance above.
      String backgroundImageUrl = mPageModel.getWindow().backgroundImageUrl;
      String backgroundColor = mPageModel.getWindow().backgroundImageColor;
      setRootViewBg(backgroundImageUrl, mPageModel.getWindow().backgroundImageResize,backgroundColor);
    }else if(getParentFragment() instanceof WMLTabFragment){
      String backgroundImageUrl = ((WMLTabFragment) getParentFragment()).getTabPageModel().window.backgroundImageUrl;
      String backgroundColor = ((WMLTabFragment) getParentFragment()).getTabPageModel().window.backgroundImageColor;
      setRootViewBg(backgroundImageUrl, ((WMLTabFragment) getParentFragment()).getTabPageModel().window.backgroundImageResize,backgroundColor);
    }
    return panicLayout;
  }

  /**
   * Forwards touch events to the analyzer; ignored when there is none.
   */
  public void receiveTouchEvent(MotionEvent event) {
    if (mAnalyzerDelegate != null) {
      mAnalyzerDelegate.onTouchEvent(event);
    }
  }

  /**
   * 显示错误提示
   *
   * @param errorCode 错误编码
   * @param errorMsg  错误提示文案
   */
  private void showErrorView(final String errorCode, final String errorMsg) {
    // Shows the default title from resources, a fixed subtitle and the error code.
    ensureErrorView();
    mErrorView.showError(getResources().getString(R.string.wml_default_error_title),
        "一定是哪里出了问题，再试试", errorCode, "", "");
  }

  /**
   * The error prompt is created and attached once per load, since reload() drops it. Later calls
   * only update the text on the existing prompt.
   */
  private void ensureErrorView() {
    if (mErrorView == null) {
      mErrorView = ErrorPromptFactory.createErrorPrompt(getActivity());
      View error = mErrorView.getView();
      // If the prompt has no view it is kept but not attached, and later calls only update it.
      if (error != null) {
        mRootView.addView(error, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      }
    }
  }

  /**
   * The core error code and message go to the prompt's fourth and third fields, after the main
   * code and message.
   */
  private void showUCCoreErrorView(final String errorCode, final String errorMsg, String ucErrorCode, String ucErrorMsg) {
    ensureErrorView();
    mErrorView.showError(errorCode, errorMsg, ucErrorMsg, ucErrorCode, "");
  }

  @Override
  public void onStart() {
    super.onStart();
    // The analyzer is started first; page show is sent only when this fragment and its parent are
    // visible.
    if (mAnalyzerDelegate != null) {
      mAnalyzerDelegate.onStart();
    }
    if (isVisibleWithParent()) {
      mAppInstance.getPageLifecycle().onPageShow(mPageId, mPageModel.toJsonObj());
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (mAnalyzerDelegate != null) {
      mAnalyzerDelegate.onStop();
    }
    // Page hide mirrors the visibility check in onStart, so hidden tabs get neither event.
    if (isVisibleWithParent()) {
      mAppInstance.getPageLifecycle().onPageHide(mPageId, mPageModel.toJsonObj());
    }

  }

  @Override
  public void onPause() {
    super.onPause();
    // The page is disabled while paused. onResume enables it again unless this fragment is
    // hidden, so hidden tabs stay disabled.
    this.mAppInstance.setEnabled(mPageId, false);
    // The timing log is written out on each pause, and only when an analyzer exists and the log is
    // not empty.
    if (mAnalyzerDelegate != null) {
      mAnalyzerDelegate.onPause();
      String perfLog = mPerfLog.getPerfLog();
      if (!TextUtils.isEmpty(perfLog)) {
        ErrorLogUtils.log(TAG, perfLog);
        mAnalyzerDelegate.onPerfLog(perfLog);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Enabled only while not hidden; onHiddenChanged keeps this in step when the tab is switched.
    this.mAppInstance.setEnabled(mPageId, !isHidden());
    if (isVisibleWithParent()) {
      ActivityHelper.onFragmentVisible(this, this.mContext);
      ActivityHelper.onPageVisible(getActivity(), this.mContext, url, isHomePage);
    }
    // A "_wml_push_url" extra is moved into the intent's data once and then cleared to "", so
    // later resumes do not apply it again.
    Intent intent = getActivity().getIntent();
    if (intent != null) {
      String pushUrl = intent.getStringExtra("_wml_push_url");
      if (!TextUtils.isEmpty(pushUrl)) {
        intent.setData(Uri.parse(pushUrl));
        intent.putExtra("_wml_push_url", "");
      }
    }
    if (mAnalyzerDelegate != null) {
      mAnalyzerDelegate.onResume();
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Tab switches toggle the page's enabled state and send hide or show.
    this.mAppInstance.setEnabled(mPageId, !hidden);
    if (hidden) {
      mAppInstance.getPageLifecycle().onPageHide(mPageId, mPageModel.toJsonObj());
    } else {
      mAppInstance.getPageLifecycle().onPageShow(mPageId, mPageModel.toJsonObj());
    }
    // Visibility reporting happens only when becoming shown and the parent is visible too.
    if (!hidden && isVisibleWithParent()) {
      ActivityHelper.onFragmentVisible(this, this.mContext);
      ActivityHelper.onPageVisible(getActivity(), this.mContext, url, isHomePage);
    }
  }

  /**
   * 销毁
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Sends page destroy first, then passes the page id to setPageName on the app instance.
    if (this.mAppInstance != null) {
      mAppInstance.getPageLifecycle().onPageDestroy(mPageId, mPageModel.toJsonObj());
      this.mAppInstance.setPageName(mPageId);
    }
    if (mAnalyzerDelegate != null) {
      mAnalyzerDelegate.onDestroy();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * 删除自己
   *
   * @param parent parent*
   */
  private void removeSelf(final View parent) {
    // Detaches the given view from its parent only when that parent is a ViewGroup; null or
    // unparented views are ignored.
    if (parent != null && parent.getParent() != null) {
      if (parent.getParent() instanceof ViewGroup) {
        ((ViewGroup) parent.getParent()).removeView(parent);
      }
    }
  }

  @Override
  public PageFrame getPageFrame() {
    // This fragment has no page frame and always returns null.
    return null;
  }

  @Override
  public void setContentViewTop(String distance, final String isAnimation) {
    // Modes: "top", "bottom", "intercept", "current", or a number of pixels. "top" gives offset
    // rootTop - swipeTop, e.g. 120 - 0 = 120, and moving by -120 brings the frame back to the
    // layout's top.
    if (TextUtils.equals("top", distance)) {
      //直接移动到顶部
      setContentViewTopWithDistance(isAnimation, mRootView.getTop() - wmlSwipeRefreshLayout.getTop());
    } else if (TextUtils.equals("bottom", distance)) {
      // "bottom" moves the frame down by its own height, pushing the content fully below its start
      // position.
      final int offset = mRootView.getBottom() - mRootView.getTop();
      if (!TextUtils.isEmpty(isAnimation) && Boolean.parseBoolean(isAnimation)) {
        ValueAnimator animator = ValueAnimator.ofInt(0, offset);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          // The animator gives absolute values from 0 to offset, so each frame applies only the
          // step since the last one, e.g. values 0, 40, 100 apply 40 then 60.
          int lastOffset = 0;

          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            int value = (int) animation.getAnimatedValue();
            try {
              // A failure on the header is logged and the frame is still moved below, so the
              // header and the frame may end up out of step.
              wmlSwipeRefreshLayout.getRefresHeader().offsetTopAndBottom((value - lastOffset));
              wmlSwipeRefreshLayout.setCurrentTargetOffsetTop(wmlSwipeRefreshLayout.getRefresHeader().getTop());
            } catch (Exception e) {
              Log.e(TAG, "onAnimationUpdate: ", e);
            }
            mRootView.offsetTopAndBottom((value - lastOffset));
            lastOffset = value;
          }
        });
        animator.start();
      } else {
        try {
          wmlSwipeRefreshLayout.getRefresHeader().offsetTopAndBottom(offset);
          wmlSwipeRefreshLayout.setCurrentTargetOffsetTop(wmlSwipeRefreshLayout.getRefresHeader().getTop());
        } catch (Exception e) {
          Log.e(TAG, "onAnimationUpdate: ", e);
        }
        mRootView.offsetTopAndBottom(offset);
      }
    } else if (TextUtils.equals("intercept", distance)) {//手势拦截时的位移距离
      // Pixel distance is density times the pull distance, e.g. density 3, distance 50, both tops
      // 0 give offset -150, which moves the frame down 150 px.
      setContentViewTopWithDistance(isAnimation, (int) (mRootView.getTop() - wmlSwipeRefreshLayout.getTop() - mDensity * wmlPullRefreshDistance));
    } else if (TextUtils.equals("current", distance)) {//当前位置阻止下拉事件
      // "current" keeps the frame where it is and only makes the layout block its default
      // pull-down handling.
      wmlSwipeRefreshLayout.setPreventDefault(true);
    } else {//数字字符 对应距离
      try {
        // A number is a target top in pixels, e.g. both tops 0 and "80" give offset -80, moving
        // the frame down 80; text that is not an integer is logged and ignored.
        int top = Integer.parseInt(distance);
        setContentViewTopWithDistance(isAnimation, (mRootView.getTop() - wmlSwipeRefreshLayout.getTop() - top));
      } catch (Exception e) {
        Log.e(TAG, "setContentViewTop: ", e);
      }
    }
  }

  /**
   * Moves the header and the frame by -offset, either at once or over 500 ms with ease-in-out when
   * isAnimation parses as true.
   */
  private void setContentViewTopWithDistance(String isAnimation, final int offset) {
    if (!TextUtils.isEmpty(isAnimation) && Boolean.parseBoolean(isAnimation)) {
      ValueAnimator animator = ValueAnimator.ofInt(0, offset);
      animator.setDuration(500);
      animator.setInterpolator(new AccelerateDecelerateInterpolator());
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        int lastOffset = 0;

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          int value = (int) animation.getAnimatedValue();
          // Negated because offset is measured as current top minus target top, so a positive
          // offset moves the frame up.
          mRootView.offsetTopAndBottom(-(value - lastOffset));
          try {
            wmlSwipeRefreshLayout.getRefresHeader().offsetTopAndBottom(-(value - lastOffset));
            wmlSwipeRefreshLayout.setCurrentTargetOffsetTop(wmlSwipeRefreshLayout.getRefresHeader().getTop());
          } catch (Exception e) {
            Log.e(TAG, "onAnimationUpdate: ", e);
          }
          lastOffset = value;
        }
      });
      animator.start();
    } else {
      // The header moves first; if that fails the frame still moves.
      try {
        wmlSwipeRefreshLayout.getRefresHeader().offsetTopAndBottom(-offset);
        wmlSwipeRefreshLayout.setCurrentTargetOffsetTop(wmlSwipeRefreshLayout.getRefresHeader().getTop());
      } catch (Exception e) {
        Log.e(TAG, "onAnimationUpdate: ", e);
      }
      mRootView.offsetTopAndBottom(-offset);

    }
  }

  /**
   * 设置内容背景
   *
   * @param bgUrl   bgUrl
   * @param bgColor bgColor
   * @param type    type image资源需要进行拉伸的实现
   */
  @Override
  public void setContentViewBg(final String bgUrl, final String bgColor, final String type) {
    // Both the raw and the wrapped page views are made transparent so that pageBgImageView behind
    // them shows through.
    if (originContentView != null) {
      originContentView.setBackgroundColor(Color.TRANSPARENT);
    }
    if (mContentView != null) {
      mContentView.setBackgroundColor(Color.TRANSPARENT);
    }
    // setRootViewBg takes the resize type before the color, unlike this method.
    setRootViewBg(bgUrl, type, bgColor);
  }

  public void setRootViewBg(final String bgUrl, final String type, final String bgColor) {
    // Does nothing before onCreateView has created the image view.
    if (pageBgImageView == null) {
      return;
    }
    // With neither URL nor color the image view is cleared and hidden.
    if (TextUtils.isEmpty(bgUrl) && TextUtils.isEmpty(bgColor)) {
      pageBgImageView.setBackgroundColor(Color.TRANSPARENT);
      pageBgImageView.setBackground(null);
      pageBgImageView.setVisibility(View.GONE);
    } else {
      pageBgImageView.setVisibility(View.VISIBLE);
      IWMLImageService windmillImageService = ServiceLocator.getInstance().getService(IWMLImageService.class);
      // The image is loaded only when an image service is registered; the color below still
      // applies without one.
      if (!TextUtils.isEmpty(bgUrl) && windmillImageService != null) {
        windmillImageService.setImageUrl(pageBgImageView, bgUrl, null);
      }
      // "cover", "contain" and "stretch" choose the scale type; any other value keeps the current
      // one, FIT_XY at creation.
      if (TextUtils.equals(type, "cover")) {
        pageBgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      } else if (TextUtils.equals(type, "contain")) {
        pageBgImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      } else if (TextUtils.equals(type, "stretch")) {
        pageBgImageView.setScaleType(ImageView.ScaleType.FIT_XY);
      }
      if (!TextUtils.isEmpty(bgColor)) {
        // The color must be a form Color.parseColor accepts, such as "#RRGGBB"; other text makes
        // it throw.
        pageBgImageView.setBackgroundColor(Color.parseColor(bgColor));
      }
    }
  }

  @Override
  public void enableContentPullDown(boolean isEnable) {
    // Ignored before onCreateView, when the pull-down layout does not exist yet.
    if (wmlSwipeRefreshLayout != null) {
      this.wmlSwipeRefreshLayout.enablePullRefresh(isEnable);
    }
  }

  /**
   * Null until drawView has created the page.
   */
  public String getPageId() {
    return mPageId;
  }
}
