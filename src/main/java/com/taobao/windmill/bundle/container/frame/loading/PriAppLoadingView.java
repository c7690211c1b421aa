/*
 * Full-screen loading prompt for a starting app, built from an inflated layout with a back button,
 * a progress indicator, a logo and a name. show fills the logo and name from an AppCodeModel, and
 * showWithText updates them later. hide fades the view out and then sets it to GONE. Visibility is
 * the only showing state that isShowing reads. In CLOSE_BY_DEV mode close posts hideRunnable for
 * 3000 ms later, and the end of the fade removes any pending copy of it; in the default
 * CLOSE_BY_FW mode close does nothing, so hide must be called directly.
 */
package com.taobao.windmill.bundle.container.frame.loading;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.taobao.windmill.WMLServiceManager;
import com.taobao.windmill.biz.R;
import com.taobao.windmill.bundle.WMLActivity;
import com.taobao.windmill.bundle.container.core.AppCodeModel;
import com.taobao.windmill.bundle.container.prompt.IWMLAppLoadingPrompt;
import com.taobao.windmill.bundle.container.utils.ContainerUtils;
import com.taobao.windmill.bundle.container.widget.ProgressView;
import com.taobao.windmill.service.IWMLImageService;

public class PriAppLoadingView extends FrameLayout implements IWMLAppLoadingPrompt {

    private Activity activity;
    /**
     * Default mode; close schedules an automatic hide only after setMode has switched this to
     * CLOSE_BY_DEV.
     */
    private LoadingType loadingType = LoadingType.CLOSE_BY_FW;
    private ProgressView progressView;
    private ImageView logoView;
    private TextView nameView;
    private View backButton;

    /**
     * iconUrl is stored by setIcon, while appName is stored only by show; showWithText compares
     * incoming values against both to skip repeats.
     */
    private String iconUrl;
    private String appName;

    public PriAppLoadingView(Context context) {
        super(context);
        init(context);
    }

    public PriAppLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PriAppLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The context is cast to Activity, so the view must be built with an Activity context or this
     * throws ClassCastException; the back button later finishes that activity.
     */
    public void init(Context context) {
        this.activity = (Activity) context;
        inflate(context, R.layout.wml_app_loading_view_pri, this);
        progressView = (ProgressView) findViewById(R.id.vProgressDot);
        logoView = (ImageView) findViewById(R.id.appLogo);
        nameView = (TextView) findViewById(R.id.appName);
        backButton = findViewById(R.id.btnActionBarBack);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Top margin: status bar height plus 11dp.
            View marginView = findViewById(R.id.titleMargin);
            // Example: a 72 px status bar on a 3x density screen, where 11 dp is 33 px, gives a
            // top margin of 105 px.
            int height = ContainerUtils.getStatusBarHeight(context);
            ((ViewGroup.MarginLayoutParams) marginView.getLayoutParams()).setMargins(0, height + ContainerUtils.dip2px(11), 0, 0);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * The URL is loaded twice: once through the listener, and once bound straight into logoView.
     * The listener hands the bitmap to a WMLActivity host only when the result is a
     * BitmapDrawable. It reads appName when it fires, not when setIcon is called.
     */
    private void setIcon(String url) {
        IWMLImageService imageService = WMLServiceManager.getService(IWMLImageService.class);
        imageService.loadImage(url, null, new IWMLImageService.ImageListener() {
            @Override
            public void onImageFinish(Drawable drawable) {
                if (getContext() instanceof WMLActivity) {
                    if (drawable instanceof BitmapDrawable) {
                        ((WMLActivity) getContext()).setAppNameAndIcon(appName, ((BitmapDrawable) drawable).getBitmap());
                    }
                }
            }
        });
        imageService.setImageUrl(logoView, url, null);
        iconUrl = url;
    }

    /**
     * Posted by close in CLOSE_BY_DEV mode; the visibility check lets a prompt that is already
     * hidden stay as it is.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (getVisibility() == VISIBLE) {
                hide();
            }
        }
    };

    /**
     * Makes the prompt, back button and progress visible; the back button finishes the hosting
     * activity. The logo and name are applied only when non-empty, so blank values keep the
     * previous content.
     */
    @Override
    public void show(AppCodeModel appCodeModel) {
        setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                activity.finish();
                Callback.onClick_EXIT();
            }
        });
        progressView.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(appCodeModel.getAppLogo())) {
            setIcon(appCodeModel.getAppLogo());
        }
        if (!TextUtils.isEmpty(appCodeModel.getAppName())) {
            nameView.setText(appCodeModel.getAppName());
            appName = appCodeModel.getAppName();
        }
    }

    @Override
    public void showWithText(String iconUrl, String title) {
        if (!TextUtils.isEmpty(iconUrl) && !iconUrl.equals(this.iconUrl)) {
            setIcon(iconUrl);
        }
        if (!TextUtils.isEmpty(title) && !title.equals(this.appName)) {
            nameView.setText(title);
        }
    }

    @Override
    public void hide() {
        if (!isShowing()) {
            return;
        }
        // The whole view fades over 300 ms and the name text over 200 ms. Both start together,
        // because each play() call with no with/before link starts at the beginning of the set.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator appNameAnim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        appNameAnim.setDuration(300);
        ObjectAnimator loadingAnim = ObjectAnimator.ofFloat(nameView, "alpha", 1f, 0f);
        loadingAnim.setDuration(200);
        animatorSet.play(appNameAnim);
        animatorSet.play(loadingAnim);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the page hid the prompt before the 3000 ms delay ran out, the pending
                // runnable is dropped so it does not fire later.
                if (loadingType == LoadingType.CLOSE_BY_DEV) {
                    removeCallbacks(hideRunnable);
                }

                // GONE is what isShowing reads, so any later hide call returns early.
                setVisibility(GONE);
                backButton.setVisibility(GONE);
                progressView.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    @Override
    public void close() {
        // The delayed hide runs on this view's message queue; in CLOSE_BY_FW mode this call has no
        // effect.
        if (loadingType == LoadingType.CLOSE_BY_DEV) {
            postDelayed(hideRunnable, 3000);
        }
    }

    @Override
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Must be called before close for CLOSE_BY_DEV to take effect.
     */
    @Override
    public void setMode(LoadingType type) {
        loadingType = type;
    }
}
