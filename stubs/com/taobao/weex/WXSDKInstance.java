// Stand-in for the Weex SDK's page instance (not served). A Weex page is a JS bundle that only
// the Weex JS engine and native renderer can run; neither is served, so rendering a bundle ends
// in onException with WXSDKInstance.ERR_ENGINE_NOT_AVAILABLE. Lifecycle calls, global-event
// listeners and the nested-instance interceptor are kept.
package com.taobao.weex;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.taobao.weex.common.WXRenderStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class WXSDKInstance {
    public static final String ERR_ENGINE_NOT_AVAILABLE = "WX_ENGINE_NOT_AVAILABLE";
    private static final AtomicInteger IDS = new AtomicInteger();

    private final Context context;
    private final String instanceId = String.valueOf(IDS.incrementAndGet());
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<GlobalEventListener> globalEventListeners = new ArrayList<>();
    private IWXRenderListener renderListener;
    private NestedInstanceInterceptor nestedInstanceInterceptor;
    private String bundleUrl;
    private boolean destroyed;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getBundleUrl() {
        return bundleUrl;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        renderListener = listener;
    }

    public void setNestedInstanceInterceptor(NestedInstanceInterceptor interceptor) {
        nestedInstanceInterceptor = interceptor;
    }

    public NestedInstanceInterceptor getNestedInstanceInterceptor() {
        return nestedInstanceInterceptor;
    }

    public void renderByUrl(String pageName, final String url, Map<String, Object> options, String jsonInitData,
                            WXRenderStrategy flag) {
        bundleUrl = url;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && renderListener != null) {
                    renderListener.onException(WXSDKInstance.this, ERR_ENGINE_NOT_AVAILABLE,
                            "Weex engine not available: " + url);
                }
            }
        });
    }

    public void addGlobalEventListener(GlobalEventListener listener) {
        globalEventListeners.add(listener);
    }

    /** Hands a global event to the page's listeners. */
    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        for (GlobalEventListener l : new ArrayList<>(globalEventListeners)) {
            l.onGlobalEvent(eventName, params);
        }
    }

    /**
     * This and the three lifecycle calls after it do nothing in this stub, while in the Weex SDK
     * each is passed on to the page's modules and components.
     */
    public void onActivityCreate() {
    }

    public void onActivityStart() {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    /**
     * This stub only marks the page destroyed and drops its listeners and posted work, while the
     * Weex SDK's version also destroys the instance with its modules and components.
     */
    public void onActivityDestroy() {
        destroyed = true;
        globalEventListeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * This is empty here, unlike the Weex SDK, which hands the activity result on to the page's
     * modules.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The page does not take the back key. */
    public boolean onBackPressed() {
        return false;
    }

    public interface NestedInstanceInterceptor {
        void onCreateNestInstance(WXSDKInstance instance, Object container);
    }

    public interface GlobalEventListener {
        void onGlobalEvent(String eventName, Map<String, Object> params);
    }
}
