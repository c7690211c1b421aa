/*
 * Abstract binding that holds sixteen view references for a collapsing app-bar layout. They are an
 * AppBarLayout and a CollapsingToolbarLayout, a light app bar, back and share image views, a logo,
 * six text views, a submit button and three plain views. Every field is final and assigned once in
 * the constructor. The class declares no binding variables or inflate helpers.
 */
package app.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Button submit;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView cityText;

    /**
     * Typed as plain View, like statusBarView and shadowView, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final TextView expiryText;

    @NonNull
    public final SbuxLightAppBar lightAppBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final View shadowView;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View statusBarView;

    /**
     * The six TextView parameters are split into two runs, and the three plain View parameters sit
     * together. A misordered argument within a shared type compiles silently, so pass the views
     * exactly in this order.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView backButton, AppCompatImageView shareButton, ImageView logoImage, CollapsingToolbarLayout collapsingToolbar, TextView titleText, TextView subtitleText, TextView cityText, TextView balanceText, SbuxLightAppBar lightAppBar, View statusBarView, View dividerView, View shadowView, Button submit, TextView pointsText, TextView expiryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.logoImage = logoImage;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cityText = cityText;
        this.balanceText = balanceText;
        this.lightAppBar = lightAppBar;
        this.statusBarView = statusBarView;
        this.dividerView = dividerView;
        this.shadowView = shadowView;
        this.submit = submit;
        this.pointsText = pointsText;
        this.expiryText = expiryText;
    }


}
