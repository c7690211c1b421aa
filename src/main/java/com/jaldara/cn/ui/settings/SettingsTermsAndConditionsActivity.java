/*
 * Displays the rewards terms. After the toolbar is set up through BaseActivity.setActionBar, it
 * picks Chinese or English asset files by the app's locale and shows a new settings section
 * followed by the old terms in one text view.
 */
package com.jaldara.cn.ui.settings;

import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.core.base.BaseActivity;
import com.jaldara.cn.legacy.utils.FileUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsTermsAndConditionsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.settings_terms_and_conditions_activity);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        AppBarLayout appBarLayout = (AppBarLayout)findViewById(R.id.appbar_layout);
        Intrinsics.checkExpressionValueIsNotNull(appBarLayout, "appbar_layout");
        String title = this.getString(R.string.settings_my_starbucks_rewards_terms);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.setti\u2026_starbucks_rewards_terms)");
        super.setActionBar(toolbar, appBarLayout, title, true, (Float) null, true, true);
        // Both branches read two asset files and join them with no separator, so any spacing
        // between the sections must come from the files. In Chinese the view shows
        // register_cn_new_settings.txt, then register_cn_old.txt.
        boolean isZh = getMApp().isChineseLocale();
        if(isZh) {
            ((TextView)this.findViewById(R.id.text_view)).setText((FileUtils.readFroAssets(this, "register_cn_new_settings.txt") + FileUtils.readFroAssets(this, "register_cn_old.txt")));
        } else {
            ((TextView)this.findViewById(R.id.text_view)).setText((FileUtils.readFroAssets(this, "register_en_new_settings.txt") + FileUtils.readFroAssets(this, "register_en_old.txt")));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishes the activity explicitly after the superclass back handling.
        this.finish();
    }
}
