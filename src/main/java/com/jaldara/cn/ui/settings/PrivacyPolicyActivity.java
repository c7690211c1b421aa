package com.jaldara.cn.ui.settings;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;

import com.jaldara.cn.R;
import com.jaldara.cn.core.base.BaseActivity;

import unnamed.Checks;

public final class PrivacyPolicyActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.privacy_policy_activity);
        // The layout must provide toolbar and appbar_layout, and each lookup is checked before
        // use.
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        Checks.checkExpressionValueIsNotNull(toolbar, "toolbar");
        AppBarLayout appBarLayout = (AppBarLayout)findViewById(R.id.appbar_layout);
        Checks.checkExpressionValueIsNotNull(appBarLayout, "appbar_layout");
        String title = this.getResources().getString(R.string.settings_terms_of_use);
        Checks.checkExpressionValueIsNotNull(title, "resources.getString(R.st\u2026ng.settings_terms_of_use)");
        // The toolbar title uses the terms-of-use string, even though this screen shows the
        // privacy policy layout.
        super.setActionBar(toolbar, appBarLayout, title, true, (Integer) null, true, true);
    }
}
