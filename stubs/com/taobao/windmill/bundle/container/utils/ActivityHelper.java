// Stand-in for the windmill container's activity helper (not served): window set-up of a container
// screen, and its page, performance and error events, handed to the host's user-track service
// (IWMLUserTrackService, when one is registered) and the container log.
package com.taobao.windmill.bundle.container.utils;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import com.taobao.windmill.bridge.BridgeOptions;
import com.taobao.windmill.bundle.ServiceLocator;
import com.taobao.windmill.bundle.container.core.AppContainer;
import com.taobao.windmill.bundle.container.router.WMLPageModel;
import com.taobao.windmill.service.IWMLUserTrackService;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ActivityHelper {
    private static final String TAG = "WMLActivityHelper";
    private static WeakReference<Activity> current = new WeakReference<>(null);

    public static final PageEventReporter pageEventReporter = new PageEventReporter();

    /** Container screens draw their own title bar. */
    public static void setupActivity(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** The container screen in front. */
    public static void attach(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static Activity getCurrentActivity() {
        return current.get();
    }

    public static void configure(Activity activity) {
        setupActivity(activity);
    }

    public static void onActivityPaused(Activity activity) {
        IWMLUserTrackService ut = userTrack();
        if (ut != null) {
            ut.pageDisAppearForActivity(activity);
        }
    }

    public static void onPageCreated(Activity activity, String pageId) {
        Log.d(TAG, "page created " + pageId);
    }

    public static void onFragmentVisible(Fragment fragment, AppContainer container) {
        IWMLUserTrackService ut = userTrack();
        if (ut != null) {
            Map<String, String> params = new HashMap<>();
            if (container != null) {
                params.put("miniapp_id", container.getAppId());
            }
            ut.onFragmentVisible(fragment, params);
        }
    }

    public static void onPageVisible(Activity activity, AppContainer container, String url, boolean isHome) {
        IWMLUserTrackService ut = userTrack();
        if (ut != null && activity != null) {
            Map<String, String> props = new HashMap<>();
            props.put("url", url);
            props.put("isHome", String.valueOf(isHome));
            if (container != null) {
                props.put("miniapp_id", container.getAppId());
            }
            ut.updatePageProperties(activity, props);
        }
    }

    public static void bindPage(Fragment fragment, AppContainer container) {
        onFragmentVisible(fragment, container);
    }

    public static void notifyFragmentShow(Fragment fragment, AppContainer container) {
        onFragmentVisible(fragment, container);
    }

    public static void reportPageShow(Activity activity, AppContainer container, String url, boolean isHome) {
        onPageVisible(activity, container, url, isHome);
    }

    public static void notifyPageShow(Activity activity, AppContainer container, String url, boolean isHome) {
        onPageVisible(activity, container, url, isHome);
    }

    private static IWMLUserTrackService userTrack() {
        return ServiceLocator.getInstance().getService(IWMLUserTrackService.class);
    }

    private static void alarm(String stage, String code, String detail) {
        IWMLUserTrackService ut = userTrack();
        if (ut != null) {
            ut.trackAlarm("Windmill", "container", stage, code, detail);
        }
        Log.w(TAG, stage + " " + code + " " + detail);
    }

    /** Launch time and stay time of container screens. */
    public static class PerformanceMonitor {
        private static final Map<Activity, Long> STARTS = new WeakHashMap<>();

        public static synchronized void start(Activity activity) {
            STARTS.put(activity, SystemClock.elapsedRealtime());
        }

        public static synchronized void reportLaunch(Activity activity, AppContainer container, BridgeOptions bridge,
                                                     Map<String, Object> launchInfo, String status, String message) {
            Long start = STARTS.get(activity);
            long cost = start == null ? -1 : SystemClock.elapsedRealtime() - start;
            Log.i(TAG, "launch " + (container == null ? null : container.getAppId()) + " " + status
                    + " " + cost + "ms " + (bridge == null ? "" : bridge.getPerfLog()) + " " + launchInfo
                    + (TextUtils.isEmpty(message) ? "" : " " + message));
        }

        public static void reportStayTime(Activity activity, long time) {
            Log.i(TAG, "stay " + activity.getClass().getSimpleName() + " " + time + "ms");
        }
    }

    /** Open and launch failures. */
    public static class ErrorReporter {
        public static void reportOpenError(String url, String code, String message) {
            alarm("open", code, message + " url=" + url);
        }

        public static void reportLaunchError(AppContainer container, String code, String message) {
            alarm("launch", code, message + " appId=" + (container == null ? null : container.getAppId()));
        }
    }

    /** Page failures and empty pages. */
    public static class PageEventReporter {
        /** Weex reports an empty page with an error code ending in "EMPTY". */
        public static boolean isEmptyPage(String code) {
            return code != null && code.toUpperCase().endsWith("EMPTY");
        }

        public static void report(AppContainer container, String event, String message, WMLPageModel page) {
            alarm(event, container == null ? null : container.getAppId(),
                    message + (page == null ? "" : " url=" + page.getPageUrl()));
        }

        public boolean isPageEmptyError(String code) {
            return isEmptyPage(code);
        }

        public void reportFail(AppContainer container, String url, String code, String message) {
            alarm("page", code, message + " url=" + url + " appId=" + (container == null ? null : container.getAppId()));
        }

        public void reportPageError(AppContainer container, String event, String message, WMLPageModel page) {
            report(container, event, message, page);
        }
    }
}
