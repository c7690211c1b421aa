/*
 * Launch screen: it sets up toasts, Crashlytics through Fabric and AppInitializer. It then
 * finishes at once if the task was only brought to the front, or else shows a splash. Before the
 * splash it encrypts stored preferences once and fixes the app locale from the device language. A
 * 500 ms fade from 30% to full opacity ends in redirectTo. That opens MainActivity when the stored
 * first-enter flag reads true and IntroPagerActivity otherwise, finishing this activity either
 * way.
 */
package com.fs.starbucks.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.crashlytics.android.Crashlytics;
import com.fs.starbucks.BaseActivity;
import com.jaldara.cn.R;

import io.fabric.sdk.android.Fabric;

import java.util.Locale;

import unnamed.AppCache;
import unnamed.AppInitializer;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

public class StartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ToastUtil.init(this);

        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());

        AppInitializer.init(this);

        // When an existing task is brought forward, this activity lands on top of it. Finishing
        // here returns the user to where they were instead of replaying the splash.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        encryptPrefs();
        initLanguageEnv();
        View view = View.inflate(this, R.layout.start, null);
        setContentView(view);

        AlphaAnimation aa = new AlphaAnimation(0.3f, 1.0f);
        aa.setDuration(500);
        view.startAnimation(aa);
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {

                boolean mFirst = isFirstEnter();
                if (!mFirst) {
                    redirectTo(IntroPagerActivity.class);
                } else {
                    redirectTo(MainActivity.class);
                }

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public void encryptPrefs() {
        // Guarded by the stored flag so the preferences are encrypted only once.
        if (!UserPrefs.isPrefsEncrypted(mContext)) {
            UserPrefs.encryptPrefs(mContext);
        }
    }

    public void initLanguageEnv() {
        // getLanguage returns the bare language code, so any Chinese locale gives zh and selects
        // simplified Chinese; every other language selects English. The choice is also saved as a
        // boolean, which SettingFragment reads for name order.
        String deviceLan = Locale.getDefault().getLanguage();
        if (deviceLan.equals("zh_CN") || deviceLan.equals("zh_TW")
            || deviceLan.equals("zh")) {
            UserPrefs.setLanguageEnglish(this, false);
            switchLanguage(Locale.SIMPLIFIED_CHINESE);
        } else {
            switchLanguage(Locale.ENGLISH);
            UserPrefs.setLanguageEnglish(this, true);
        }

    }

    public void switchLanguage(Locale locale) {
        Resources resources = this.getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Stores a locale code alongside the Configuration change: SIMPLIFIED_CHINESE maps to
        // LOCALE_ZH, and any other locale maps to LOCALE_EN.
        if (locale.equals(Locale.SIMPLIFIED_CHINESE)) {
            UserPrefs.setLocale(this, AppCache.LOCALE_ZH);
        } else {
            UserPrefs.setLocale(this, AppCache.LOCALE_EN);
        }

        config.locale = locale;
        // Updates the Resources configuration in place, so strings loaded afterwards use the
        // chosen locale. That includes the splash layout, which is inflated after this call.
        resources.updateConfiguration(config, dm);
    }
    private boolean isFirstEnter() {
        String mResultStr = UserPrefs.getFirstEnterFlag(mContext);
        // Compared ignoring case, so TRUE also counts.
        if (mResultStr.equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }

    private void redirectTo(Class to) {
        Intent intent = new Intent(this, to);
        startActivity(intent);
        // Finishing keeps the splash out of the back stack.
        finish();
    }
}
