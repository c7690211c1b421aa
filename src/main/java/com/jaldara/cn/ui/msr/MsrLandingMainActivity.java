/*
 * Rewards landing screen with the navigation drawer, a transparent toolbar and app bar, and two
 * buttons that open LoginActivity and RegisterMsrActivity. onCreate wires the drawer through the
 * base activity, marks the rewards menu item active, and registers the activity itself as click
 * listener for both buttons, so onClick tells them apart by comparing the clicked view with each
 * button.
 */
package com.jaldara.cn.ui.msr;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.jaldara.cn.R;
import com.jaldara.cn.core.base.BaseMainActivity;
import com.jaldara.cn.ui.LoginActivity;
import com.jaldara.cn.ui.register.RegisterMsrActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MsrLandingMainActivity
        extends BaseMainActivity
        implements View.OnClickListener
{
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msr_landing_main_activity);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // Each lookup is checked for null, so a layout lacking one of these ids fails here with
        // the id named in the exception.
        Intrinsics.checkNotNullExpressionValue(drawerLayout, "drawer_layout");
        NavigationView navigationView = findViewById(R.id.nav_view);
        Intrinsics.checkNotNullExpressionValue(navigationView, "nav_view");
        Toolbar toolbar = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar_layout");
        setDrawerLayout(drawerLayout, navigationView, toolbar, appBarLayout, "", 0.0F, false, false);
        ((Toolbar)findViewById(R.id.toolbar)).setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        ((AppBarLayout)findViewById(R.id.appbar_layout)).setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));

        // Both the active section and the highlighted drawer item are set to the rewards entry.
        setActive(BaseMainActivity.Companion.getREWARDS_MENU_ITEM_ID());
        setMenuItemActive(BaseMainActivity.Companion.getREWARDS_MENU_ITEM_ID());

        ((Button)findViewById(R.id.left_button)).setText(getString(R.string.signin));
        findViewById(R.id.left_button).setOnClickListener(this);

        ((Button)findViewById(R.id.right_button)).setText(getString(R.string.signup));
        findViewById(R.id.right_button).setOnClickListener(this);

        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#FF312D29"));
        }
    }

    protected void onResume()
    {
        super.onResume();
    }

    /**
     * Views are compared by identity against fresh findViewById results; a click from any view
     * other than the two buttons throws UnsupportedOperationException.
     */
    public void onClick(View v)
    {
        if (Intrinsics.areEqual(v, findViewById(R.id.left_button)))
        {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        else
        {
            if (!Intrinsics.areEqual(v, findViewById(R.id.right_button))) {
                throw new UnsupportedOperationException();
            }
            Intent intent = new Intent(this, RegisterMsrActivity.class);
            startActivity(intent);
        }
    }
}
