/*
 * Shows a reward's usage rules as styled HTML in a WebView, under a toolbar titled with the reward
 * description. All text comes from intent extras, and the alternative variants are used when the
 * application reports a Chinese locale. getHtmlString decodes the stored entities and wraps the
 * text in a head whose font depends on the locale. A "slide" extra decides whether leaving the
 * screen plays a slide-out animation.
 */
package com.jaldara.cn.ui.rewards;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.webkit.WebView;

import com.jaldara.cn.R;
import com.jaldara.cn.core.base.BaseActivity;

import kotlin.text.Regex;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RewardDescriptionActivity extends BaseActivity {
    /**
     * Read once in onCreate and used only by onBackPressed.
     */
    private boolean mSlide;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.reward_description_activity);
        // The activity must be started with extras, because the four strings are read from this
        // bundle without a null check.
        Bundle mBundle = this.getIntent().getExtras();
        String alternativeDescription = mBundle.getString("alternativeDescription");
        String description = mBundle.getString("description");
        String alternativeUsageDescription = mBundle.getString("alternativeUsageDescription");
        String usageDescription = mBundle.getString("usageDescription");
        boolean slide = false;
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // A missing "slide" extra reads as false, so no custom exit animation is played.
                slide = extras.getBoolean("slide");
            }
        }

        this.mSlide = slide;
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        AppBarLayout appbar_layout = (AppBarLayout)this.findViewById(R.id.appbar_layout);
        Intrinsics.checkNotNullExpressionValue(appbar_layout, "appbar_layout");
        // The title variable is reused. The check throws if the extra chosen for the current
        // locale is absent, for example a Chinese locale with no alternativeDescription.
        alternativeDescription = this.getMApp().isChineseLocale() ? alternativeDescription : description;
        Intrinsics.checkNotNullExpressionValue(alternativeDescription, "if (mApp.isChineseLocale…cription else description");
        this.setActionBar(toolbar, appbar_layout, alternativeDescription, true, null, true, true);
        WebView webView = (WebView)this.findViewById(R.id.webview);
        String descriptionString = this.getMApp().isChineseLocale() ? alternativeUsageDescription : usageDescription;
        // Throws in the same way if the chosen usage text is missing, before any HTML is built.
        Intrinsics.checkNotNullExpressionValue(descriptionString, "if (mApp.isChineseLocale…ion else usageDescription");
        String html = this.getHtmlString(descriptionString, this.getMApp().isChineseLocale());
        // A null base URL and explicit UTF-8 encoding; the HTML string is loaded as is.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onBackPressed() {
        super.onBackPressed();
        // The slide-right pair runs only for screens opened with slide set to true; other screens
        // keep the default transition.
        if (this.mSlide) {
            this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }

        this.finish();
    }

    /**
     * The order of replacements matters. The pair "&nbsp;&nbsp;" becomes a tab only because it is
     * handled before the single "&nbsp;". "&amp;" is decoded last, so "&amp;lt;" ends as the
     * literal text "&lt;" rather than "<".
     */
    private final String getHtmlString(String describeString, boolean rChinaApp) {
        String text = describeString;
        // Unescape the HTML entities of the stored description and drop line breaks
        text = text.replace("&quot;", "\"");
        text = text.replace("&nbsp;&nbsp;", "\t");
        text = text.replace("&nbsp;", " ");
        text = text.replace("&lt;", "<");
        text = new Regex("&gt;").replace((CharSequence)text, ">");
        text = new Regex("&amp;").replace((CharSequence)text, "&");
        // Line breaks are deleted, not turned into <br>, so only the markup inside the text
        // separates lines.
        text = new Regex("\n").replace((CharSequence)text, "");
        String stylePrefix;
        // The Chinese style names its font without a src, so a font by that name must be on the
        // device. The other style points to a font file bundled in the app assets.
        if (rChinaApp) {
            stylePrefix = "<head><style type=\"text/css\">@font-face {font-family: 'STHeitiSC-Light';}body {font-family: 'STHeitiSC-Light';font-size: 14px; line-height: 24px; margin-top: 30px; margin-left: 60px; margin-right: 30px; background-color: #FAF9F7; color: #70706F}</style></head>";
        } else {
            stylePrefix = "<head><style type=\"text/css\">@font-face {font-family: 'AvenirNextLTPro-Regular';src: url('file:///android_asset/fonts/AvenirNextLTPro-Regular.otf');} body {font-family: 'AvenirNextLTPro-Regular'; font-size: 14px; line-height: 24px; margin-top: 30px; margin-left: 60px; margin-right: 30px; background-color: #FAF9F7; color: #70706F}</style></head>";
        }

        // The decoded text goes into the body unescaped, so any tags it contains render as HTML.
        return "<html>" + stylePrefix + "<body>" + text + "</body></html>";
    }
}
