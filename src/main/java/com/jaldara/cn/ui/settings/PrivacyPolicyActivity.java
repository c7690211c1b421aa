/*
 * Shows the privacy policy layout under a toolbar. Toolbar, app bar and a title taken from the
 * terms-of-use string are passed to BaseActivity.setActionBar.
 */
package com.jaldara.cn.ui.settings;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import com.jaldara.cn.R;
import com.jaldara.cn.core.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.privacy_policy_activity);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        // These checks throw an exception if a view is missing from the layout, so a layout
        // without toolbar or appbar_layout fails here at startup.
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        AppBarLayout appBarLayout = (AppBarLayout)findViewById(R.id.appbar_layout);
        Intrinsics.checkExpressionValueIsNotNull(appBarLayout, "appbar_layout");
        String title = this.getResources().getString(R.string.settings_terms_of_use);
        Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.st\u2026ng.settings_terms_of_use)");
        super.setActionBar(toolbar, appBarLayout, title, true, (Float) null, true, true);
    }
}
