/*
 * Boots the Windmill runtime for a host Android app and exposes thin static entry points to its
 * account, binding and app-launch services. init runs under a class lock and goes in this order:
 * the security guard, an "OPEN" Mtop instance, the member SDK, the Weex engine and WindVane, then
 * the bundle layer. It then fills WMLServiceManager with default service classes and plugs the
 * image service into the Pissarro image loader. The caller's InitResultCallback hears only about
 * the security step and the member SDK, while failures in the later steps are printed and init
 * carries on. The remaining static methods delegate to the member SDK and ServiceLocator.
 */
package com.taobao.windmill;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.taobao.windvane.WindVaneSDK;
import android.taobao.windvane.config.EnvEnum;
import android.taobao.windvane.config.WVAppParams;
import android.taobao.windvane.debug.WVDebug;
import android.taobao.windvane.extra.jsbridge.TBUploadService;
import android.taobao.windvane.jsbridge.WVJsBridge;
import android.taobao.windvane.jsbridge.api.WVAPI;
import android.taobao.windvane.jsbridge.api.WVCamera;
import android.taobao.windvane.packageapp.WVPackageAppConfig;
import android.taobao.windvane.packageapp.WVPackageAppManager;
import android.taobao.windvane.packageapp.WVPackageAppService;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ali.ucc.open.AliUCCAuthService;
import com.ali.ucc.open.AliUCCService;
import com.ali.user.open.core.AliMemberSDK;
import com.ali.user.open.oauth.AppCredential;
import com.ali.user.open.oauth.OauthCallback;
import com.ali.user.open.oauth.OauthPlatformConfig;
import com.ali.user.open.oauth.OauthService;
import com.ali.user.open.ucc.UccCallback;
import com.ali.user.open.ucc.UccDataProvider;
import com.ali.user.open.ucc.UccService;
import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.taobao.weex.InitConfig;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;
import com.taobao.windmill.bundle.BundleInitializer;
import com.taobao.windmill.bundle.ServiceLocator;
import com.taobao.windmill.module.WXWindVaneModule;
import com.taobao.windmill.service.DefaultHttpService;
import com.taobao.windmill.service.DefaultLogService;
import com.taobao.windmill.service.DefaultRemoteConfigService;
import com.taobao.windmill.service.DefaultSecurityService;
import com.taobao.windmill.service.DefaultUserTrackService;
import com.taobao.windmill.service.IWMLAuthService;
import com.taobao.windmill.service.IWMLHttpService;
import com.taobao.windmill.service.IWMLImageService;
import com.taobao.windmill.service.IWMLLogService;
import com.taobao.windmill.service.IWMLRemoteConfigService;
import com.taobao.windmill.service.IWMLSecurityService;
import com.taobao.windmill.service.IWMLUserTrackService;
import com.taobao.windmill.service.PissarroLoaderConfig;
import com.taobao.windmill.util.DeviceInfoUtils;

import java.util.Map;

import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopSetting;

/**
 * api for android param: ttid appName appGroup appVersion
 */
public class AliWindmill {

    /**
     * Receives the outcome of init. onFailure gets code -2 with the exception message when the
     * security guard cannot start; otherwise the code and message are passed through from the
     * member SDK's own init result.
     */
    public interface InitResultCallback {
        void onSuccess();

        void onFailure(int code, String message);
    }

    /**
     * Reads the initParams keys ttid, appName, appGroup and appVersion, plus an optional
     * comma-separated ucsdkappkeySec; an absent key just gives null. A null application or
     * initParams throws IllegalArgumentException before anything starts. The whole sequence holds
     * the AliWindmill class lock, so concurrent calls run one after the other, but nothing here
     * stops a second call from repeating the setup.
     */
    public static void init(final Application application, final Map<String, String> initParams, final InitResultCallback initResultCallback) {
        synchronized (AliWindmill.class) {
            if (initParams == null || application == null) {
                throw new IllegalArgumentException("context or config is null");
            }
            String ttid = initParams.get("ttid");
            String appName = initParams.get("appName");
            String appGroup = initParams.get("appGroup");
            String appVersion = initParams.get("appVersion");

            // name passed to the member SDK only; weex and windvane keep the original appName
            String realAppName;
            // A few appName codes are translated to the lower-case names the member SDK expects;
            // any other value, null included, passes through unchanged. For example "UC" becomes
            // "uc", while "amap" maps to itself.
            if (TextUtils.equals(appName, "STARBUCKS")) {
                realAppName = "starbucks";
            } else if (TextUtils.equals(appName, "YOUKU")) {
                realAppName = "youku";
            }  else if (TextUtils.equals(appName, "XM")) {
                realAppName = "xiami";
            } else if (TextUtils.equals(appName, "amap")) {
                realAppName = "amap";
            } else if (TextUtils.equals(appName, "UC")) {
                realAppName = "uc";
            } else if (TextUtils.equals(appName, "ELA")) {
                realAppName = "eleme";
            } else {
                realAppName = appName;
            }

            // The security guard must start first. On SecException the caller gets onFailure(-2,
            // message), and init returns before Mtop, the member SDK or any engine is touched.
            try {
                SecurityGuardManager.getInitializer().initialize(application.getApplicationContext());
            } catch (SecException e) {
                e.printStackTrace();
                if (initResultCallback != null) {
                    initResultCallback.onFailure(-2, e.getMessage());
                }
                return;
            }
            // The "OPEN" Mtop settings (key index 0 and the host's appVersion) are applied before
            // Mtop.instance creates that instance with the ttid, so they are in place when it is
            // built.
            MtopSetting.setAppKeyIndex("OPEN", 0, 0);
            MtopSetting.setAppVersion("OPEN", appVersion);
            Mtop.instance("OPEN", application.getApplicationContext(), ttid);
            // The member SDK receives the mapped realAppName. Its result is forwarded unchanged to
            // the caller's callback, which is the only success signal init gives.
            AliMemberSDK.init(application, realAppName, new com.ali.user.open.core.callback.InitResultCallback() {
                public void onSuccess() {
                    if (initResultCallback != null) {
                        initResultCallback.onSuccess();
                    }
                }

                public void onFailure(int code, String message) {
                    if (initResultCallback != null) {
                        initResultCallback.onFailure(code, message);
                    }
                }
            });
            // Weex and WindVane start whatever the member SDK reports, and their errors never
            // reach initResultCallback.
            initWeex(application, appGroup, appName, appVersion);
            // A missing or empty ucsdkappkeySec leaves an empty array. "k1,k2" becomes ["k1",
            // "k2"], and spaces around the commas are not trimmed.
            String ucsdkappkeySec = initParams.get("ucsdkappkeySec");
            String[] ucSdkappkeySecArr = new String[0];
            if (!TextUtils.isEmpty(ucsdkappkeySec)) {
                ucSdkappkeySecArr = ucsdkappkeySec.split(",");
            }
            initWindvane(application, ttid, appName, appVersion, ucSdkappkeySecArr);
            // The bundle layer gets the full initParams map, so any extra keys the host passed
            // reach it untouched.
            BundleInitializer.getInstance().init((Application) application.getApplicationContext(), initParams);

            // WXWindVaneModule is registered under the name "windvane" only after Weex has been
            // initialized above. A WXException is printed and init continues.
            try {
                WXSDKEngine.registerModule("windvane", WXWindVaneModule.class);
            } catch (WXException e) {
                e.printStackTrace();
            }

            // register replaces whatever class was mapped earlier for each interface, so host
            // registrations made before init are overwritten here. An instance already created by
            // getService stays cached and is not replaced.
            WMLServiceManager.register(IWMLHttpService.class, DefaultHttpService.class);
            WMLServiceManager.register(IWMLLogService.class, DefaultLogService.class);
            WMLServiceManager.register(IWMLRemoteConfigService.class, DefaultRemoteConfigService.class);
            WMLServiceManager.register(IWMLSecurityService.class, DefaultSecurityService.class);
            WMLServiceManager.register(IWMLUserTrackService.class, DefaultUserTrackService.class);

            initPissarro();
        }
    }

    /**
     * Adapts IWMLImageService to the Pissarro ImageLoader. The service is looked up on every
     * display call and is not among the defaults registered in init, so it has to be registered
     * before images are shown. The ImageView overload sets the URL straight on the view. The
     * listener overload loads the image and reports a DisplayResult carrying the drawable and the
     * original uri.
     */
    private static void initPissarro() {
        com.taobao.android.pissarro.external.c.a().a(new com.taobao.android.pissarro.adaptive.image.ImageLoader() {
            @Override
            public void display(String uri, com.taobao.android.pissarro.adaptive.image.DisplayOptions displayOptions, ImageView imageView) {
                WMLServiceManager.getService(IWMLImageService.class).setImageUrl(imageView, uri, null);
            }
            @Override
            public void display(final String uri, com.taobao.android.pissarro.adaptive.image.DisplayOptions displayOptions, final com.taobao.android.pissarro.adaptive.image.DisplayListener imageLoaderListener) {
                WMLServiceManager.getService(IWMLImageService.class).loadImage(uri, null, new IWMLImageService.ImageListener() {
                    @Override
                    public void onImageFinish(Drawable drawable) {
                        // Only the finish callback is handled; with a null listener the loaded
                        // drawable is simply dropped.
                        if (imageLoaderListener != null) {
                            com.taobao.android.pissarro.adaptive.image.DisplayResult result = new com.taobao.android.pissarro.adaptive.image.DisplayResult();
                            result.setDrawable(drawable);
                            result.setUrl(uri);
                            imageLoaderListener.onSuccess(result);
                        }
                    }
                });
            }
        }).a(new PissarroLoaderConfig());
    }

    /**
     * The appName and appGroup custom options are added before WXSDKEngine.initialize, which gets
     * an InitConfig built with nothing set. Any Throwable from the WVJsBridge init here is
     * swallowed, and initWindvane initializes the bridge again later.
     */
    private static void initWeex(Application application, String appGroup, String appName, String appVersion) {
        WXSDKEngine.addCustomOptions("appName", appName);
        WXSDKEngine.addCustomOptions("appGroup", appGroup);
        InitConfig.Builder builder = new InitConfig.Builder();
        InitConfig config = builder.build();
        WXSDKEngine.initialize(application, config);
        try {
            WVJsBridge.getInstance().init();
        } catch (Throwable e) {
        }
    }

    /**
     * Runs WindVane in the ONLINE environment with the device IMEI and IMSI, the ttid, appTag (the
     * raw appName), appVersion and the UC key array. The app key is read from IWMLAuthService,
     * which therefore has to be registered before init. Any exception in this block is printed and
     * the remaining steps (package apps, JS bridge, camera upload) are skipped.
     */
    private static void initWindvane(Context context, String ttid, String appTag, String appVersion, String[] ucSdkappkeySecArr) {
        try {
            WindVaneSDK.setEnvMode(EnvEnum.ONLINE);
            WVAppParams appParams = new WVAppParams();
            appParams.imei = DeviceInfoUtils.getImei(context);
            appParams.imsi = DeviceInfoUtils.getImsi(context);
            appParams.appKey = WMLServiceManager.getService(IWMLAuthService.class).getAppKey();
            appParams.ttid = ttid;
            appParams.appTag = appTag;
            appParams.appVersion = appVersion;
            appParams.ucsdkappkeySec = ucSdkappkeySecArr;
            WindVaneSDK.init(context.getApplicationContext(), appParams);

            // 初始化API管理器
            WVAPI.setup();
            // The package app config is registered with the service before the manager is
            // initialized with the application context.
            WVPackageAppService.registerWvPackageAppConfig(new WVPackageAppConfig());
            WVPackageAppManager.getInstance().init(context.getApplicationContext(), true);
            WVJsBridge.getInstance().init();
            WVCamera.registerUploadService(TBUploadService.class);
        } catch (Exception e) {
          e.printStackTrace();
        }
    }

    /**
     * Enables debug output in three places together: the member SDK, WindVane logging and the
     * WVDebug tooling.
     */
    public static void turnOnDebug() {
        AliMemberSDK.turnOnDebug();
        WindVaneSDK.openLog(true);

        WVDebug.init();
    }

    /**
     * Returns a new wrapper on each call. uccAuth runs the member SDK's OauthService flow with the
     * given authCode, and uccAuthInit stores the credential for that authCode through
     * OauthPlatformConfig.
     */
    public static AliUCCAuthService getAuthService() {
        return new AliUCCAuthService() {
            @Override
            public void uccAuth(Activity activity, String authCode, OauthCallback oauthCallback) {
                AliMemberSDK.getService(OauthService.class).oauth(activity, authCode, oauthCallback);
            }

            @Override
            public void uccAuthInit(String authCode, AppCredential credential) {
                OauthPlatformConfig.setOauthConfig(authCode, credential);
            }
        };
    }

    /**
     * UccService is looked up from the member SDK once, when the wrapper is created, and every
     * method forwards its arguments to it unchanged. A wrapper obtained before the member SDK is
     * ready therefore keeps whatever that early lookup returned.
     */
    public static AliUCCService getUCCService() {
        return new AliUCCService() {
            UccService uccService = AliMemberSDK.getService(UccService.class);

            @Override
            public boolean isLoginUrl(String url, String customParam) {
                return uccService.isLoginUrl(url, customParam);
            }

            @Override
            public void bind(Activity activity, @NonNull String authCode, String h5TrustLoginTargetUrl, UccCallback callback) {
                uccService.bind(activity, authCode, h5TrustLoginTargetUrl, callback);
            }

            @Override
            public void bind(Activity activity, @NonNull String authCode, String h5TrustLoginTargetUrl, Map<String, String> pageUTParams, UccCallback callback) {
                uccService.bind(activity, authCode, h5TrustLoginTargetUrl, pageUTParams, callback);
            }

            @Override
            public void bind(@NonNull String authCode, String h5TrustLoginTargetUrl, Map<String, String> pageUTParams, UccCallback callback) {
                uccService.bind(authCode, h5TrustLoginTargetUrl, pageUTParams, callback);
            }

            @Override
            public void bind(Activity activity, String authcode, UccCallback callback) {
                uccService.bind(activity, authcode, callback);
            }

            @Override
            public void bind(Activity activity, String authCode, Map<String, String> pageUTParams, UccCallback callback) {
                uccService.bind(activity, authCode, pageUTParams, callback);
            }

            @Override
            public void bind(String authcode, Map<String, String> pageUTParams, UccCallback callback) {
                uccService.bind(authcode, pageUTParams, callback);
            }

            @Override
            public void trustLogin(Activity activity, String encodeTrustLoginTargetUrl, UccCallback uccCallback) {
                uccService.trustLogin(activity, encodeTrustLoginTargetUrl, uccCallback);
            }

            @Override
            public void trustLogin(Activity activity, String encodeTrustLoginTargetUrl, Map<String, String> pageUTParams, UccCallback uccCallback) {
                uccService.trustLogin(activity, encodeTrustLoginTargetUrl, pageUTParams, uccCallback);
            }

            @Override
            public void trustLogin(String encodeTrustLoginTargetUrl, Map<String, String> pageUTParams, UccCallback uccCallback) {
                uccService.trustLogin(encodeTrustLoginTargetUrl, pageUTParams, uccCallback);
            }

            @Override
            public void setUccDataProvider(UccDataProvider uccDataProvider) {
                uccService.setUccDataProvider(uccDataProvider);
            }

            @Override
            public void logout(Context context, String oauthUrl) {
                uccService.logout(context, oauthUrl);
            }

            @Override
            public void logoutAll(Context context) {
                uccService.logoutAll(context);
            }

            @Override
            public void cleanUp() {
                uccService.cleanUp();
            }
        };
    }

    /**
     * Reflects ServiceLocator's state, not the member SDK result delivered to InitResultCallback.
     */
    public static boolean isInited() {
        return ServiceLocator.isInited();
    }

    /**
     * startApp and genAppStartIntent both hand the context and uri to ServiceLocator. The first
     * returns its boolean result, and the second returns an Intent for the caller to use.
     */
    public static boolean startApp(Context context, Uri uri) {
        return ServiceLocator.getInstance().startApp(context, uri);
    }

    public static Intent genAppStartIntent(Context context, Uri uri) {
        return ServiceLocator.getInstance().genAppStartIntent(context, uri);
    }

    public static Application getApplicationContext() {
        return ServiceLocator.getInstance().getApplicationContext();
    }

}
