/*
 * Shows a full-width panel docked to the bottom of the window with camera, gallery and cancel
 * buttons; the panel slides up on creation and slides down before the activity closes. Cancel,
 * like any other call to finish, goes through the slide-down. Camera and gallery pass this
 * activity to PissarroService and close at once through the superclass finish, skipping the
 * animation. Each lifecycle override reports to Callback before calling super.
 */
package com.taobao.android.pissarro;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.external.PissarroService;

/**
 * 相机选择界面
 */
public class ImageChoiceActivity extends FragmentActivity implements View.OnClickListener {
    private View contentView;
    private static final int ANIMATION_DURATION = 250;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView, so the inflated views use it.
        setTheme(R.style.Pissarro_Float_Activity);
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pissarro_choice_dialog);

        contentView = findViewById(R.id.content);
        contentView.startAnimation(createSlideInAnimation());
        findViewById(R.id.button_camera).setOnClickListener(this);
        findViewById(R.id.button_gallery).setOnClickListener(this);
        findViewById(R.id.button_cancel).setOnClickListener(this);

        // Bottom gravity together with MATCH_PARENT width docks the window along the bottom edge.
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        w.setAttributes(lp);
    }

    @Override
    public void finish() {
        Animation slideIn = createSlideOutAnimation();
        slideIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ImageChoiceActivity.super.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // If the content view was never found, the activity closes at once without animating.
        if (contentView != null) {
            contentView.startAnimation(slideIn);
        } else {
            super.finish();
        }
    }

    private Animation createSlideInAnimation() {
        // Y runs from 1 to 0 of the panel's own height, so the panel starts one full height below
        // its resting place.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }

    private Animation createSlideOutAnimation() {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(ANIMATION_DURATION);
        // Fill-after keeps the panel at its lowered position once the animation ends, so it does
        // not jump back before the activity closes.
        animation.setFillAfter(true);
        return animation;
    }

    @Override
    public void onClick(View view) {
        Callback.onClick_ENTER(view);
        int id = view.getId();
        // Cancel takes the animated finish path.
        if (id == R.id.button_cancel) {
            finish();
        } else if (id == R.id.button_camera) {
            // After the hand-off, super.finish closes the activity right away, skipping the
            // slide-down.
            PissarroService.openCamera(this);
            super.finish();
        } else if (id == R.id.button_gallery) {
            PissarroService.openGallery(this);
            super.finish();
        }
        Callback.onClick_EXIT();
    }

    /**
     * Like the other lifecycle overrides, this reports to Callback first and then delegates to the
     * superclass.
     */
    @Override
    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
