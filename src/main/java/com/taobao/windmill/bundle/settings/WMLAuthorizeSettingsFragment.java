/*
 * A settings page that lets the user keep or withdraw the authorization token of the current app.
 * onCreateView builds a page frame from the app's frame template and wraps the inflated layout in
 * it; onViewCreated then configures that frame's navigation bar and reads whether a token exists
 * for the app key. Tapping the switch only flips the in-memory hasToken flag and its drawable. The
 * withdrawal itself happens in onStop, which calls clearToken when the flag is off; that cancels
 * the authorization and removes the stored token on a background thread.
 */
package com.taobao.windmill.bundle.settings;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dynatrace.android.callback.Callback;
import com.taobao.windmill.biz.R;
import com.taobao.windmill.bundle.container.util.AuthorizeUtils;
import com.taobao.windmill.bundle.container.core.AppConfigModel;
import com.taobao.windmill.bundle.container.core.AppInfoModel;
import com.taobao.windmill.bundle.container.frame.FrameType;
import com.taobao.windmill.bundle.container.frame.PageFrame;
import com.taobao.windmill.bundle.container.frame.PageFrameFactory;
import com.taobao.windmill.bundle.container.router.WMLBaseFragment;
import com.taobao.wopccore.auth.AuthTokenManager;

/**
 * WMLAuthorizeSettingsFragment.
 */
public class WMLAuthorizeSettingsFragment extends WMLBaseFragment implements View.OnClickListener {
    private static final String TAG = "WMLAuthorizeSettingsFra";

    public static final String URL = "native://wml/authorizeSettings";
    private ImageView switchView;
    /**
     * Holds the chosen state, not the stored one: onViewCreated seeds it from AuthTokenManager,
     * the switch toggles it, and onStop acts on it.
     */
    private boolean hasToken;
    private PageFrame mPageFrame;
    private AppInfoModel mAppInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mAppInfo = getWMContainerContext().getAppInfo();
        //创建FrameType
        FrameType.Type type = FrameType.parseType(mAppInfo.appInfo.frameTempType, mPageModel.isHomePage);
        // mPageFrame must exist before onViewCreated calls init on it, and getPageFrame returns
        // this same instance.
        mPageFrame = PageFrameFactory.create(getActivity(), type);

        View view = inflater.inflate(R.layout.wml_authorize_activity_layout, container, false);

        switchView = view.findViewById(R.id.switch_view);
        // Starts with the "on" look; onViewCreated corrects it once the token lookup is done.
        switchView.setBackgroundResource(R.drawable.wml_authorize_set_on);
        switchView.setOnClickListener(this);
        return mPageFrame.wrapContent(view);
    }

    @Override
    public PageFrame getPageFrame() {
        return mPageFrame;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a container context there is no router or app config, so the frame is left
        // uninitialized and the switch keeps its initial look.
        if (getWMContainerContext() == null) {
            return;
        }

        // Window styling falls back in order: the page's own window, then the app's default
        // window, then a new empty WindowModel.
        AppConfigModel.WindowModel windowModel = mPageModel.getWindow();
        if (windowModel == null) {
            if (getWMContainerContext().getAppConfig().defaultWindow != null) {
                windowModel = getWMContainerContext().getAppConfig().defaultWindow;
            } else {
                windowModel = new AppConfigModel.WindowModel();
            }
        }
        // The chosen model is copied, so forcing the navigation bar on does not change the page's
        // or the app config's own model.
        AppConfigModel.WindowModel authorizeWindowModel = new AppConfigModel.WindowModel();
        copyWindowModel(windowModel, authorizeWindowModel);
        authorizeWindowModel.navigationBarForceEnable = true;
        mPageFrame.init(getWMContainerContext().getRouter().canGoBack(), mAppInfo, authorizeWindowModel, mPageModel);
        mPageFrame.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click handler in this class brackets its body with Callback.onClick_ENTER
                // and onClick_EXIT; keep the pair balanced if an early return is added.
                Callback.onClick_ENTER(v);
                if (getWMContainerContext() != null && getWMContainerContext().getRouter() != null) {
                    getWMContainerContext().getRouter().goBack();
                } else {
                    getActivity().finish();
                }
                Callback.onClick_EXIT();
            }
        });
        // Close always finishes the whole activity, bypassing the router's back stack that the
        // back button uses.
        mPageFrame.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                getActivity().finish();
                Callback.onClick_EXIT();
            }
        });

        // A token stored for the app key means authorization is currently granted, so the switch
        // starts on.
        if (AuthTokenManager.getToken(mAppInfo.appInfo.appKey) != null) {
            hasToken = true;
            if (switchView != null) {
                switchView.setBackgroundResource(R.drawable.wml_authorize_set_on);
            }
        } else {
            hasToken = false;
            if (switchView != null) {
                switchView.setBackgroundResource(R.drawable.wml_authorize_set_off);
            }
        }

        mPageFrame.setTitle("授权设置");
        mPageFrame.setNavigationBarStyle("dark");
    }


    /**
     * Copies field by field, so the copy shares references with the source. A field added to
     * WindowModel is not carried over unless it is listed here.
     */
    private void copyWindowModel(AppConfigModel.WindowModel sourceWindowModel, AppConfigModel.WindowModel newWindowModel) {
        newWindowModel.navigationBarBackgroundColor = sourceWindowModel.navigationBarBackgroundColor;
        newWindowModel.navigationBarBackgroundBg = sourceWindowModel.navigationBarBackgroundBg;
        newWindowModel.navigationBarLogo = sourceWindowModel.navigationBarLogo;
        newWindowModel.navigationBarTag = sourceWindowModel.navigationBarTag;
        newWindowModel.backgroundTextStyle = sourceWindowModel.backgroundTextStyle;
        newWindowModel.navigationBarTitleText = sourceWindowModel.navigationBarTitleText;
        newWindowModel.navigationBarTitleBg = sourceWindowModel.navigationBarTitleBg;
        newWindowModel.navigationBarForceEnable = sourceWindowModel.navigationBarForceEnable;

        newWindowModel.translucent = sourceWindowModel.translucent;
        newWindowModel.showNavigationBar = sourceWindowModel.showNavigationBar;
        newWindowModel.pullInterceptDistance = sourceWindowModel.pullInterceptDistance;
        newWindowModel.backgroundImageUrl = sourceWindowModel.backgroundImageUrl;
        newWindowModel.backgroundImageColor = sourceWindowModel.backgroundImageColor;
        newWindowModel.backgroundImageResize = sourceWindowModel.backgroundImageResize;
    }

    @Override
    public void onClick(View v) {
        Callback.onClick_ENTER(v);
        // Only the switch view changes state, and the new state is not acted on until onStop.
        if (v.getId() == R.id.switch_view) {
            if (hasToken) {
                if (switchView != null) {
                    switchView.setBackgroundResource(R.drawable.wml_authorize_set_off);
                }
                hasToken = false;
            } else {
                if (switchView != null) {
                    switchView.setBackgroundResource(R.drawable.wml_authorize_set_on);
                }
                hasToken = true;
            }

        }
        Callback.onClick_EXIT();
    }


    @Override
    public void onStop() {
        // onStop runs on every stop, so even moving the app to the background triggers the
        // withdrawal when the switch is off. Turning the switch back on before leaving cancels
        // nothing.
        if (!hasToken) {
            clearToken();
        }
        super.onStop();

    }

    /**
     * 清除授权
     */
    @SuppressLint("StaticFieldLeak")
    private void clearToken() {
        // Returns early when the app info is missing or no token is stored. Once a token has been
        // removed, later stops start no further cancel requests.
        if (mAppInfo == null || mAppInfo.appInfo == null || AuthTokenManager.getToken(mAppInfo.appInfo.appKey) == null) {
            return;
        }

        AsyncTask<Void, Void, Object> asyncTask = new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {

                // cancelAuthorize runs off the main thread. onPostExecute only calls super, so its
                // result does not reach the page, and any exception is only logged.
                try {
                    boolean result = AuthorizeUtils.cancelAuthorize(mAppInfo.appInfo.appKey);
                    // The local token is removed whether cancelAuthorize returns true or false;
                    // only an exception thrown by cancelAuthorize leaves it in place.
                    AuthTokenManager.removeToken(mAppInfo.appInfo.appKey);
                    return result;
                } catch (Exception e) {
                    Log.e(TAG, "doInBackground: ", e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
            }
        };
        asyncTask.execute();
    }
}
