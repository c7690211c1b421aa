/*
 * Hosts one mini app inside an Activity, from launch intent to teardown. onCreate parses the
 * intent into an app code model, may divert to a downgrade URL, then starts an AppLauncher with
 * launcherListener and shows a loading prompt. The launcher calls back into the listener.
 * onRuntimeReady stores the app instance, context and manifest and builds the Router that opens
 * the first page. onLaunchSuccess then installs an API-call validator and an error listener,
 * closes the prompt and reports the launch; onLaunchFail redirects or shows an error fragment.
 * Activity lifecycle, result, permission, touch and back events are forwarded to the app instance
 * and to the router's current fragment.
 */
package com.taobao.windmill.bundle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.taobao.windmill.basic.PageNameHolder;
import com.taobao.windmill.bridge.Bridge;
import com.taobao.windmill.bridge.BridgeOptions;
import com.taobao.windmill.bundle.container.AppResourceResolver;
import com.taobao.windmill.bundle.container.common.ModuleWhitelist;
import com.taobao.windmill.bundle.container.common.ShareInfoModel;
import com.taobao.windmill.bundle.container.common.WMLError;
import com.taobao.windmill.bundle.container.core.AppCodeModel;
import com.taobao.windmill.bundle.container.core.AppContainer;
import com.taobao.windmill.bundle.container.core.AppInfoModel;
import com.taobao.windmill.bundle.container.core.BaseActivity;
import com.taobao.windmill.bundle.container.core.WMLAppManifest;
import com.taobao.windmill.bundle.container.frame.FrameType;
import com.taobao.windmill.bundle.container.frame.PageFrame;
import com.taobao.windmill.bundle.container.launcher.AppCodeLauncher;
import com.taobao.windmill.bundle.container.launcher.AppDowngradeConfig;
import com.taobao.windmill.bundle.container.launcher.LaunchResult;
import com.taobao.windmill.bundle.container.prompt.IWMLAppLoadingPrompt;
import com.taobao.windmill.bundle.container.prompt.LoadingPromptFactory;
import com.taobao.windmill.bundle.container.router.Router;
import com.taobao.windmill.bundle.container.router.WMLBaseFragment;
import com.taobao.windmill.bundle.container.router.fragment.BackPressHandler;
import com.taobao.windmill.bundle.container.router.fragment.WMLErrorFragment;
import com.taobao.windmill.bundle.container.router.fragment.WMLFragment;
import com.taobao.windmill.bundle.container.utils.ActivityHelper;
import com.taobao.windmill.bundle.container.utils.ContainerUtils;
import com.taobao.windmill.bundle.container.utils.LaunchUtils;
import com.taobao.windmill.bundle.container.utils.WMLLogUtils;
import com.taobao.windmill.bundle.debug.ReloadReceiver;
import com.taobao.windmill.bundle.debug.RemoteDebugReceiver;
import com.taobao.windmill.container.R;
import com.taobao.windmill.rt.file.FileHelper;
import com.taobao.windmill.rt.report.listener.MessageListener;
import com.taobao.windmill.rt.runtime.AppInstance;
import com.taobao.windmill.service.IWMLAppService;
import com.taobao.windmill.service.IWMLAuthService;
import com.taobao.windmill.service.IWMLRouterService;
import com.taobao.windmill.service.IWMLUserTrackService;

import java.util.HashMap;
import java.util.Map;

/**
 * Also serves as the AppContainer that pages query for the router, manifest, bridge options and
 * per-session maps. Most of these stay null until the launcher's callbacks fill them in.
 */
public class WMLActivity extends BaseActivity implements PageNameHolder, AppContainer {
    private static final String LOG_TAG = WMLActivity.class.getSimpleName();
    /**
     * Taken from the final app code model in onCreate, after any downgrade rewrite, so it can
     * differ from the appId in the intent.
     */
    private String appId;
    /**
     * Created at the very start of onCreate, before the intent is checked, so getBridge and
     * getBridgeTime find an object even when the launch is rejected.
     */
    private BridgeOptions bridge;
    /**
     * Replaced by reloadApp with a new launcher; onDestroy destroys whichever instance is current.
     */
    private com.taobao.windmill.bundle.container.launcher.AppLauncher launcher;
    /*App info fields*/
    private WMLAppManifest manifest;
    /**
     * Null until onRuntimeReady runs; null-checking callers such as onBackPressed fall back to
     * default Activity behaviour while it is missing.
     */
    private Router pageRouter;
    private AppInstance appInstance;
    private com.taobao.windmill.bundle.container.app.AppContext appContext;
    /**
     * Only created on the valid-app-code path of onCreate.
     */
    private IWMLAppLoadingPrompt loadingPrompt;
    /**
     * May be swapped for the model returned by the downgrade config's modifyAppCode.
     */
    private AppCodeModel appCodeModel;
    /**
     * Filled from launch results; onLaunchFail builds a minimal one from the app code when no
     * launch result supplied it.
     */
    private AppInfoModel appInfoModel;

    /**
     * Debug-only receivers, registered in onLaunchSuccess and unregistered in onDestroy.
     */
    private BroadcastReceiver reloadReceiver;
    private BroadcastReceiver remoteDebugReceiver;

    /**
     * elapsedRealtime at the last onResume, reset to 0 in onPause. For example, a resume at 10000
     * ms and a pause at 13500 ms report a stay of 3500 ms.
     */
    private long launchTime;
    private Map<String, Object> globalParams;
    private Map<String, Object> sessionParams;
    private Map<String, Object> userData;
    private Map<String, ShareInfoModel> shareInfos;

    /**
     * first is the enter animation applied during onCreate, second is the exit animation applied
     * in finish; null means the default transitions.
     */
    private Pair<Integer, Integer> transitionAnims;//transition animations

    private boolean destroyed = false;
    /**
     * Set false when the app code is bad, a downgrade redirect happens or the launch fails, and
     * set true after a successful launch.
     */
    private boolean pageActive = true;
    private boolean pending = false;

    /**
     * The result only tells whether a router service was registered, not whether the URL was
     * actually opened.
     */
    public boolean openRouterUrl(String url) {
        IWMLRouterService rService = ServiceLocator.getInstance().getService(IWMLRouterService.class);
        if (rService != null) {
            rService.openURL(this, url);
            return true;
        }
        return false;
    }

    /**
     * Besides parsing, picks the open/close animation pair. The push-in check comes second, so
     * when both conditions hold its pair overrides the PriArea pair.
     */
    protected AppCodeModel resolveAppCode(final Intent intent) {
        AppCodeModel appCodeModel = null;
        appCodeModel = AppCodeLauncher.parse(intent);

        if (appCodeModel != null && appCodeModel.getFrameTempType() == FrameType.Type.PriArea) {
            transitionAnims = new Pair<>(R.anim.wml_pri_enter_up_in, R.anim.wml_pri_exit_down_out);
            this.overridePendingTransition(transitionAnims.first, R.anim.wml_pri_enter_scale);
        }
        // Reads the push flag from getIntent() rather than from the intent parameter.
        if (getIntent() != null && getIntent().getBooleanExtra("_wml_push_in", false)) {
            transitionAnims = new Pair<>(R.anim.wml_push_left_in, R.anim.wml_push_right_out);
            this.overridePendingTransition(transitionAnims.first, R.anim.wml_pri_enter_scale);
        }

        return appCodeModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These helpers run before any intent check, so performance monitoring starts even for
        // launches that are rejected later.
        ActivityHelper.attach(this);
        ActivityHelper.configure(this);
        ActivityHelper.PerformanceMonitor.start(this);

        bridge = new BridgeOptions();
        final Intent intent = getIntent();
        //intent 检查
        if (intent != null && ServiceLocator.isInitialized()) {
            LaunchUtils.setLaunching(this, true);
            //appCode解析
            appCodeModel = resolveAppCode(intent);
            //非法的appCode
            if (appCodeModel == null) {
                // The layout is inflated before showError because the error fragment transaction
                // replaces a container view by id.
                setContentView(R.layout.wml_activity_main);
                showError(WMLError.ErrorType.BAD_APP_CODE);
                WMLLogUtils.AppCodeLog.record(intent.getStringExtra("appCode"));
                // The reported URL prefers the orgUrl extra and falls back to the intent's data
                // string.
                String url = intent.getStringExtra("orgUrl");
                if (TextUtils.isEmpty(url)) {
                    url = intent.getDataString();
                }
                ActivityHelper.ErrorReporter.reportOpenError(url,
                        WMLError.ErrorType.BAD_APP_CODE.errorCode,
                        WMLError.ErrorType.BAD_APP_CODE.errorMsg);
                pageActive = false;
                return;
            }

            //降级
            AppDowngradeConfig downgradeConfig = new AppDowngradeConfig();
            // needNav sends the user to the app's downgrade URL instead of launching. needModify
            // may rewrite the app code, and a null rewrite keeps the original.
            if (downgradeConfig.needNav()) {
                String downgradeUrl = downgradeConfig.findDowngradeUrl(appCodeModel.getAppId());
                if (!TextUtils.isEmpty(downgradeUrl)) {
                    openRouterUrl(downgradeUrl);
                    // finish is posted 500 ms after the router call rather than run at once. No
                    // launcher is created on this path, so later lifecycle forwarding does
                    // nothing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500);
                    pageActive = false;
                    return;
                }
            }
            if (downgradeConfig.needModify()) {
                AppCodeModel newModel = downgradeConfig.modifyAppCode(appCodeModel);
                if (newModel != null) {
                    appCodeModel = newModel;
                }
            }
            // Logged after the downgrade rewrite, so the record shows the model that is actually
            // launched.
            WMLLogUtils.AppCodeLog.record(appCodeModel);
            appId = appCodeModel.getAppId();
            //标记容器准备就绪
            if (bridge != null) {
                bridge.addStage("runtimeReady");
            }
            //拉起加载工作
            launcher = new com.taobao.windmill.bundle.container.launcher.AppLauncher(this, bridge);
            // Launch results arrive through launcherListener; onRuntimeReady must run before
            // onLaunchSuccess, which uses appInstance without a null check.
            launcher.launch(appCodeModel, launcherListener);

            //初始化视图和加载UI
            setContentView(R.layout.wml_activity_main);
            // The prompt style follows the frame template type and is added full-size on top of
            // the contentView container.
            loadingPrompt = LoadingPromptFactory.create(this, appCodeModel.getFrameTempType());
            View promptView = loadingPrompt.getView();
            ((ViewGroup) findViewById(R.id.contentView)).addView(promptView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            loadingPrompt.show(appCodeModel);
        } else {
            if (ContainerUtils.isDebug()) {
                Toast.makeText(this, "启动异常，未初始化或参数不正确", Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Instance state is intentionally not saved
    }

    private void trackAppLaunch(String appId) {
        IWMLUserTrackService userTrackService = ServiceLocator.getInstance().getService(IWMLUserTrackService.class);
        if (userTrackService != null) {
            userTrackService.onAppLaunched(appId);
        }
    }

    /**
     * Shared by onCreate and reloadApp, so every relaunch goes through the same success, failure
     * and progress handling.
     */
    private com.taobao.windmill.bundle.container.launcher.AppLauncher.LaunchCallback launcherListener = new com.taobao.windmill.bundle.container.launcher.AppLauncher.LaunchCallback() {
        @Override
        public void onLaunchSuccess(LaunchResult result) {
            // A launch that finishes after the user has left is reported to both the performance
            // and error channels as FAIL_CANCELED, and none of the setup below runs.
            if (WMLActivity.this.isFinishing() || WMLActivity.this.isDestroyed()) {
                ActivityHelper.PerformanceMonitor.reportLaunch(WMLActivity.this, WMLActivity.this, bridge, result.launchInfo, "FAIL_CANCELED", "");
                ActivityHelper.ErrorReporter.reportLaunchError(WMLActivity.this, "FAIL_CANCELED", "");
                return;
            }

            if (!TextUtils.isEmpty(getAppId())) {
                // Scopes the file helper to this app; onRuntimeReady null-checks
                // FileHelper.getInstance() before using it.
                FileHelper.getInstance().init(getApplicationContext(), getAppId());
            }

            appInfoModel = result.appInfo;
            //licence 鉴权
            boolean useLicense = false;
            // License checks apply only when app info exists with a non-empty appKey and
            // licenseEnable set.
            if (getAppInfoModel() != null
                    && getAppInfoModel().appInfo != null
                    && !TextUtils.isEmpty(getAppInfoModel().appInfo.appKey)
                    && getAppInfoModel().appInfo.licenseEnable) {
                useLicense = true;
            }
            IWMLAuthService authService = null;
            Bridge validator = null;
            if (useLicense) {
                authService = ServiceLocator.getInstance().getService(IWMLAuthService.class);
                // Without an auth service the validator stays null, and every non-whitelisted call
                // below is then allowed.
                if (authService != null) {
                    authService.onLicenseLaunch(
                            getAppInfoModel().appInfo.appKey,
                            getAppInfoModel().licenses);
                    validator = authService.getValidator();
                }
            }

            final boolean finalUseLicense = useLicense;
            final Bridge finalValidator = validator;
            // Every module call from the app runs through validate. Whitelisted modules pass at
            // once; with licensing on and a validator present, the decision goes to the validator;
            // otherwise the call succeeds. For module "a" and action "b", fullApi is "a.b".
            appInstance.registerModuleProvider(new Bridge() {
                @Override
                public CallResult validate(Context context, String appKey, final String module, final String action, final String msg) {
                    final String fullApi = module + "." + action;
                    Log.d("APICall", "api:" + fullApi + " call");
                    CallResult result = new CallResult();
                    result.success = true;

                    //静默白名单
                    if (ModuleWhitelist.contains(module)) {
                        return result;
                    }

                    //调试模式下，向开发者弹toast
                    if (finalUseLicense && finalValidator != null) {
                        if (ContainerUtils.isDebug()) {
                            // Posting to a main-looper Handler lets the debug toast show whatever
                            // thread validate is called on.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {

                                @Override
                                public void run() {
                                    Toast.makeText(WMLActivity.this, fullApi + "将执行鉴权", Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                        // Uses the appKey from the current appInfoModel at call time; the appKey
                        // argument passed into validate is ignored.
                        return finalValidator.validate(context, getAppInfoModel().appInfo.appKey, module, action, msg);
                    }

                    return result;
                }
            });

            appInstance.setMessageListener(new MessageListener() {
                @Override
                public void onError(final String topic, final String message, final String exception) {
                    if (ContainerUtils.isDebug()) {
                        Toast.makeText(WMLActivity.this, "errorCode:" + topic + ",function:" + message + ", exception:" + exception, Toast.LENGTH_LONG).show();
                    }
                    // getAppCodeModel never returns null, so this cannot fail even when no app
                    // code was parsed.
                    WMLLogUtils.ErrorLog.record(getAppCodeModel().getAppId(), topic, "function:" + message + ", exception:" + exception);
                }

                @Override
                public void onError(final String topic, final String message) {
                    if (ContainerUtils.isDebug()) {
                        Toast.makeText(WMLActivity.this, "errorCode:" + topic + ",errorMsg:" + message, Toast.LENGTH_LONG).show();
                    }
                    WMLLogUtils.ErrorLog.record(getAppCodeModel().getAppId(), topic, message);
                }
            });

            // When closeByDev is set, the prompt is switched to CLOSE_BY_DEV mode and left open
            // instead of being closed here.
            if (!result.closeByDev) {
                loadingPrompt.close();
            } else {
                loadingPrompt.setMode(IWMLAppLoadingPrompt.LoadingType.CLOSE_BY_DEV);
            }

            trackAppLaunch(appId);
            ActivityHelper.PerformanceMonitor.reportLaunch(WMLActivity.this, WMLActivity.this, bridge, result.launchInfo, "SUCCESS", null);
            //埋点
            WMLLogUtils.LaunchLog.recordLaunch(appId);

            if (ContainerUtils.isDebug() && appInstance != null) {
                // Any receivers from an earlier launch are unregistered first, so a relaunch
                // through reloadApp does not leave duplicate registrations.
                if (reloadReceiver != null) {
                    LocalBroadcastManager.getInstance(WMLActivity.this).unregisterReceiver(reloadReceiver);
                }
                if (remoteDebugReceiver != null) {
                    LocalBroadcastManager.getInstance(WMLActivity.this).unregisterReceiver(remoteDebugReceiver);
                }
                reloadReceiver = new ReloadReceiver(appInstance.getAppId(), appCodeModel.orgUrl, WMLActivity.this);
                remoteDebugReceiver = new RemoteDebugReceiver(appInstance.getAppId(), appCodeModel.orgUrl, WMLActivity.this);
                LocalBroadcastManager.getInstance(WMLActivity.this).registerReceiver(
                        reloadReceiver,
                        new IntentFilter("debug_windmill_reload"));
                LocalBroadcastManager.getInstance(WMLActivity.this).registerReceiver(
                        remoteDebugReceiver,
                        new IntentFilter("remote_debug_windmill"));
            }

            pageActive = true;
        }

        @Override
        public void onRuntimeReady(final LaunchResult result) {
            if (WMLActivity.this.isFinishing() || WMLActivity.this.isDestroyed()) {
                return;
            }

            appInfoModel = result.appInfo;
            appInstance = result.appInstance;
            appContext = result.appContext;
            manifest = result.manifest;
            //路由构造
            pageRouter = new Router(WMLActivity.this, result.manifest);
            pageRouter.start(appCodeModel.startPath, appCodeModel.query);

            //设置全局资源解析器
            appInstance.setResourceResolver(new AppResourceResolver(
                    WMLActivity.this,
                    appContext));

            if (FileHelper.getInstance() != null) {
                FileHelper.getInstance().setResourceResolver(new AppResourceResolver(
                        WMLActivity.this,
                        appContext));
            }
        }

        @Override
        public void onLaunchFail(String errorTitle, String errorMsg, String errorCode, String desc, String logo, AppInfoModel appInfo) {
            // Only isFinishing is checked here, unlike the success path, which also checks
            // isDestroyed.
            if (WMLActivity.this.isFinishing()) {
                return;
            }
            pageActive = false;

            //降级
            if (appInfo != null) {
                if (!TextUtils.isEmpty(appInfo.downgradeUrl)) {
                    openRouterUrl(appInfo.downgradeUrl);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500);
                    return;
                }
            }

            // The placeholder app info is built from the app code's id, frame type name, name and
            // logo. This keeps getAppInfoModel non-null for the error page and lets onDestroy
            // notify the app service.
            if (appInfoModel == null) {
                appInfoModel = new AppInfoModel();
                appInfoModel.appInfo = new AppInfoModel.InfoModel();
                appInfoModel.appInfo.appId = appCodeModel.getAppId();
                appInfoModel.appInfo.frameTempType = FrameType.typeToName(appCodeModel.getFrameTempType());
                appInfoModel.appInfo.appName = appCodeModel.getAppName();
                appInfoModel.appInfo.appLogo = appCodeModel.getAppLogo();
            }
            showErrorFragment(errorTitle, errorMsg, errorCode, desc, logo);
        }

        @Override
        public void onLaunchProgress(String tips, String type) {
            if (WMLActivity.this.isFinishing()) {
                return;
            }
            // type selects the prompt's display mode and tips is the text shown with it.
            loadingPrompt.showWithText(type, tips);
        }
    };

    @Override
    public void onDestroy() {
        // Teardown order: stop the launcher, tell the app lifecycle, notify the app service,
        // release the instance, clean the tmp files, then drop the debug receivers.
        super.onDestroy();
        //解绑
        if (launcher != null) {
            launcher.destroy();
        }

        if (appInstance != null) {
            appInstance.getLifecycle().onDestroy();
        }

        //通知appService
        IWMLAppService appService = ServiceLocator.getInstance().getService(IWMLAppService.class);
        // The app service is notified only when both models exist, using the cache key from the
        // app info.
        if (appService != null && appCodeModel != null && appInfoModel != null) {
            appService.closeApp(appCodeModel.getAppId(), appInfoModel.appInfo.zCacheKey);
        }

        if (appInstance != null) {
            appInstance.release();
        }

        if (FileHelper.getInstance() != null) {
            FileHelper.getInstance().clean("tmp");
        }

        destroyed = true;
        if (reloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(reloadReceiver);
        }
        if (remoteDebugReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(remoteDebugReceiver);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (appInstance != null) {
            appInstance.getLifecycle().onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (appInstance != null) {
            appInstance.getLifecycle().onStop();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this activity with the ServiceLocator on every resume.
        ServiceLocator.getInstance().register(this);
        //记录onResume时间
        launchTime = SystemClock.elapsedRealtime();
        if (appInstance != null) {
            appInstance.getLifecycle().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stay time is reported only after a resume has set launchTime. Resetting it to 0 keeps a
        // second pause without a resume from reporting again.
        ActivityHelper.onActivityPaused(this);
        if (appInstance != null) {
            appInstance.getLifecycle().onPause();
        }

        if (launchTime > 0) {
            ActivityHelper.PerformanceMonitor.reportStayTime(this, SystemClock.elapsedRealtime() - launchTime);
        }
        launchTime = 0;
    }

    @Override
    public boolean isDestroyed() {
        // Below API 17 the platform check is missing, so this returns false. The launcher
        // callbacks then rely on isFinishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return super.isDestroyed();
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the current page fragment first, then to the app instance's lifecycle.
        if (pageRouter != null && pageRouter.getCurrentFragment() != null) {
            pageRouter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
        if (appInstance != null) {
            appInstance.getLifecycle().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The current WMLFragment sees every touch event before normal dispatch; the return value
        // still comes from the default dispatch.
        if (pageRouter != null && pageRouter.getCurrentFragment() != null) {
            Fragment fragment = pageRouter.getCurrentFragment();
            if (fragment instanceof WMLFragment) {
                ((WMLFragment) fragment).receiveTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (appInstance != null) {
            appInstance.getLifecycle().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        // A BackPressHandler page may intercept back by returning true from onBack; otherwise the
        // router pops a page. Before a router exists, for example on the error path, the default
        // Activity back runs.
        if (pageRouter != null) {
            if (pageRouter.getCurrentFragment() instanceof BackPressHandler) {
                boolean isInterceptExit = ((BackPressHandler) pageRouter.getCurrentFragment()).onBack();
                if (!isInterceptExit) {
                    pageRouter.back();
                }
            } else {
                pageRouter.back();
            }
        } else {
            super.onBackPressed();
        }
    }

    /************
     * Controller

     ************/

    //抛出一个内置错误页面
    public void showError(WMLError.ErrorType type) {
        // Uses a fixed resource title and a fixed message, and takes only the code and message
        // from the error type.
        showErrorFragment(getResources().getString(R.string.wml_default_error_title),
                "一定是哪里出了问题，再试试",
                type.errorCode,
                type.errorMsg, null);
    }

    //展示一个错误页面
    public void showErrorFragment(String errorTitle, String errorMsg,
                                  String code, String desc, String logo) {
        // Note the key mapping: errorMsg is stored under KEY_ERROR_DESC and desc under
        // KEY_ERROR_MSG. The back button is always hidden on this page.
        Bundle data = new Bundle();
        data.putString(WMLErrorFragment.KEY_ERROR_TITLE, errorTitle);
        data.putString(WMLErrorFragment.KEY_ERROR_DESC, errorMsg);
        data.putString(WMLErrorFragment.KEY_ERROR_CODE, code);
        data.putString(WMLErrorFragment.KEY_ERROR_MSG, desc);
        data.putString(WMLErrorFragment.KEY_ERROR_LOGO, logo);

        data.putBoolean(WMLErrorFragment.KEY_HIDE_BACK_BTN, true);
        Fragment errorFragment = Fragment.instantiate(this, WMLErrorFragment.class.getName(), data);
        if (errorFragment instanceof WMLBaseFragment) {
            ((WMLBaseFragment) errorFragment).setActivity(this);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit, in that order.
        transaction.setCustomAnimations(
                R.anim.wml_fade_in,
                R.anim.wml_fade_out,
                R.anim.wml_push_right_in,
                R.anim.wml_push_right_out);
        // Replaces whatever page the tab container currently shows.
        transaction.replace(R.id.tab_page_container, errorFragment);

        try {
            // State loss is allowed because the error can be shown after the activity has stopped.
            // Any exception from the commit is logged rather than thrown.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(LOG_TAG, "commitAllowingStateLoss error", e);
        }
    }

    @Override
    public WMLAppManifest getManifest() {
        return manifest;
    }

    @Override
    public Router getRouter() {
        return pageRouter;
    }

    @Override
    public com.taobao.windmill.bundle.container.launcher.AppLauncher getLauncher() {
        return launcher;
    }

    @Override
    public AppInstance getAppInstance() {
        return appInstance;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public com.taobao.windmill.bundle.container.app.AppContext getAppContext() {
        return appContext;
    }

    @Override
    public AppCodeModel getAppCodeModel() {
        // Never returns null; when nothing was parsed it returns a fresh empty model each time, so
        // changes made to it are not kept.
        if (appCodeModel == null) {
            return new AppCodeModel();
        }
        return appCodeModel;
    }

    @Override
    public AppInfoModel getAppInfoModel() {
        return appInfoModel;
    }

    @Override
    public PageFrame getCurrentPageFrame() {
        // Needs a router, so it must only be called after onRuntimeReady. It returns null when the
        // current fragment is not a WMLBaseFragment.
        Fragment fragment = pageRouter.getCurrentFragment();
        if (fragment instanceof WMLBaseFragment) {
            return ((WMLBaseFragment) fragment).getPageFrame();
        }
        return null;
    }

    @Override
    public BridgeOptions getBridge(String action) {
        if (bridge != null) {
            // Every call records its action as a stage on the shared options before returning
            // them.
            bridge.addStage(action);
        }
        return bridge;
    }

    @Override
    public String getSnipcodeUrl(String path) {
        // Joins a fixed prefix, appId and path with slashes, without encoding. For example, appId
        // "7" and path "a/b" end in "/7/a/b".
        return "https://snipcode.example/" + appId + "/" + path;
    }

    @Override
    public void putUserData(String key, Object value) {
        // The map is created on first put. getUserData returns null both for a missing key and
        // when nothing was ever stored.
        if (userData == null) {
            userData = new HashMap<>();
        }
        userData.put(key, value);
    }

    @Override
    public Object getUserData(String key) {
        if (userData == null) {
            return null;
        }
        return userData.get(key);
    }

    @Override
    public void setGlobalParams(Map<String, Object> params) {
        // Stored by reference, so later changes by the caller are visible here; the same holds for
        // the session params.
        globalParams = params;
    }

    @Override
    public Map<String, Object> getGlobalParams() {
        return globalParams;
    }

    @Override
    public void setSessionParams(Map<String, Object> params) {
        sessionParams = params;
    }

    @Override
    public Map<String, Object> getSessionParams() {
        return sessionParams;
    }

    @Override
    public void putShareInfo(String type, ShareInfoModel share) {
        // Keyed by share type; a second put for the same type replaces the first.
        if (shareInfos == null) {
            shareInfos = new HashMap<>();
        }
        shareInfos.put(type, share);
    }

    @Override
    public ShareInfoModel getShareInfo(String type) {
        if (shareInfos == null) {
            return null;
        }
        return shareInfos.get(type);
    }

    @Override
    public IWMLAppLoadingPrompt getLoadingPrompt() {
        return loadingPrompt;
    }

    @Override
    public int getStackDepth() {
        // Needs a router, so it must only be called after onRuntimeReady.
        return pageRouter.getStackDepth();
    }

    @Override
    public long getBridgeTime() {
        return bridge.getTime();
    }

    @Override
    public void setPageActive(boolean active) {
        this.pageActive = active;
    }

    public boolean canNavigate(String url) {
        // Allows every URL in this class.
        return true;
    }

    public void onAppReady() {

    }

    public void onSnapshot(String path, Bitmap bmp) {

    }

    public void reloadApp() {
        // Relaunch needs a router, so it only works after the first onRuntimeReady; otherwise the
        // activity simply finishes. The router is reset and the old instance released before a new
        // launcher, with fresh bridge options, reuses launcherListener to rebuild everything.
        if (getRouter() != null && getAppCodeModel() != null) {
            if (loadingPrompt != null) {
                loadingPrompt.show(getAppCodeModel());
            }

            getRouter().reset();
            if (appInstance != null) {
                appInstance.release();
            }
            launcher = new com.taobao.windmill.bundle.container.launcher.AppLauncher(WMLActivity.this, new BridgeOptions());
            launcher.launch(getAppCodeModel(), launcherListener);
        } else {
            finish();
        }
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isPending() {
        return pending;
    }

    public boolean isPageActive() {
        return pageActive;
    }

    //关闭Activity
    @Override
    public void finish() {
        // The exit animation is set after super.finish so it overrides the default close
        // transition.
        super.finish();
        if (transitionAnims != null) {
            this.overridePendingTransition(R.anim.wml_pri_exit_scale, transitionAnims.second);
        }
        // The app instance is released 2000 ms later. The runnable checks the field again because
        // it may have been cleared by then.
        if (appInstance != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (appInstance != null) {
                        appInstance.release();
                    }
                }
            }, 2000);
        }
    }

    @Override
    public void updatePageName(String pageName) {
        // Page names are delegated to the current fragment when it tracks them; otherwise updates
        // are dropped.
        if (getRouter() != null && getRouter().getCurrentFragment() instanceof PageNameHolder) {
            ((PageNameHolder) getRouter().getCurrentFragment()).updatePageName(pageName);
        }
    }

    @Override
    public String getPageName() {
        if (getRouter() != null && getRouter().getCurrentFragment() instanceof PageNameHolder) {
            return ((PageNameHolder) getRouter().getCurrentFragment()).getPageName();
        }
        // Default name used until a page that tracks its own name is showing.
        return "Page_MiniApp";
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }
}
