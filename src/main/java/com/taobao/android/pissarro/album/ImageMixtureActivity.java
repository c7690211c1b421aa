/*
 * Hosts an image-picking atlas and a camera fragment, with a panel that a TargetBehavior slides
 * between a base offset and the bottom. onCreate requests storage and camera permission. The
 * fragments are attached only once access is granted; a denial closes the screen with a fade. The
 * atlas is a multiple or single selection fragment, chosen from the SDK config. Offset callbacks
 * recolour the close button and fade the dismiss image. Settling at the bottom shows the camera
 * toolbar and sends a tracking event, and settling at the base hides it again. Every lifecycle
 * override here notifies Callback before calling super.
 */
package com.taobao.android.pissarro.album;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.behavior.TargetBehavior;
import com.taobao.android.pissarro.album.fragment.CameraFragment;
import com.taobao.android.pissarro.album.fragment.ImageAtlasFragment;
import com.taobao.android.pissarro.album.fragment.MultipleAtlasFragment;
import com.taobao.android.pissarro.album.fragment.SingleAtlasFragment;
import com.taobao.android.pissarro.external.PissarroConfig;
import com.taobao.android.pissarro.permission.PermissionHelper;
import com.taobao.android.pissarro.util.DisplayUtils;

public class ImageMixtureActivity extends AppCompatActivity implements View.OnClickListener, TargetBehavior.OnOffsetChangeListener {

    static {
        // Runs once when the class loads, before any instance inflates its layout, so vector
        // drawables referenced from resources can be used through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private ImageAtlasFragment atlasFragment;
    /**
     * Created eagerly, but setupFragments replaces it with the instance the fragment manager
     * already holds, if there is one.
     */
    private CameraFragment cameraFragment = new CameraFragment();
    private TextView closeView;
    private View dismissView;

    private TargetBehavior targetBehavior;
    /**
     * Read when the activity is constructed; isMultipleMode decides which atlas fragment
     * setupFragments creates.
     */
    private PissarroConfig albumConfig = PissarroSdk.getInstance().getConfig();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Theme and window feature must be set before super.onCreate and setContentView, since
        // requestWindowFeature must run before content is added.
        setTheme(R.style.Theme_AppBase_Light);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pissarro_mixture_activity);

        // request permissions
        PermissionHelper.request(this, permissions)
                .withRationale(getString(R.string.pissarro_camera_rational_str))
                .onGranted(new Runnable() {
                    @Override
                    public void run() {
                        // Neither fragment is attached until permission is granted.
                        setupFragments();
                    }
                })
                .onDenied(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        // This call comes after the one inside the overridden finish(), so it
                        // replaces that transition and a denial exits with a plain fade instead of
                        // the slide-out.
                        overridePendingTransition(0, android.R.anim.fade_out);
                    }
                })
                .start();

        // bind view
        bindViews();

        LinearLayout scrollView = (LinearLayout) findViewById(R.id.scroll_view);
        // The cast requires the scroll_view LinearLayout to be a direct child of a
        // CoordinatorLayout in the layout.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) scrollView.getLayoutParams();
        // The second argument is 160dp converted to pixels for this screen's density.
        targetBehavior = new TargetBehavior(this, DisplayUtils.dipToPx(this, 160f));

        // init dismiss scroll view
        layoutParams.setBehavior(targetBehavior);
        // Registers this activity so onOffsetChanged, onSettledAtBottom and onSettledAtBase
        // receive the behaviour's events.
        targetBehavior.setOnOffsetChangeListener(this);
    }

    private void bindViews() {
        closeView = (TextView) findViewById(R.id.close);
        closeView.setOnClickListener(this);
        dismissView = findViewById(R.id.dismiss_image);
        dismissView.setOnClickListener(this);
    }

    /**
     * Used in onCreate although it is declared later; instance initializers run at construction,
     * so the array is set before onCreate.
     */
    private String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private void setupFragments() {
        // Looks up fragments already held by the containers, for example after recreation, so they
        // are reused rather than added a second time.
        Fragment restoredAtlas = getSupportFragmentManager().findFragmentById(R.id.image_container);
        Fragment restoredCamera = getSupportFragmentManager().findFragmentById(R.id.camera_fragment);
        if (restoredAtlas instanceof ImageAtlasFragment) {
            atlasFragment = (ImageAtlasFragment) restoredAtlas;
        } else if (albumConfig.isMultipleMode()) {
            atlasFragment = new MultipleAtlasFragment();
        } else {
            atlasFragment = new SingleAtlasFragment();
        }
        // The add only happens for a newly created atlas; a restored one is already in the
        // container.
        if (atlasFragment != restoredAtlas) {
            // commitAllowingStateLoss lets the commit go through even if the permission result
            // arrives after state was saved, at the cost of the transaction not being kept in that
            // state.
            getSupportFragmentManager().beginTransaction().add(R.id.image_container, atlasFragment).commitAllowingStateLoss();
        }
        if (restoredCamera instanceof CameraFragment) {
            cameraFragment = (CameraFragment) restoredCamera;
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.camera_fragment, cameraFragment).commitAllowingStateLoss();
        }
        // Set on whichever camera instance is now in use, restored or new; an album tap slides the
        // panel back to its base position.
        cameraFragment.setOnAlbumClicklistener(new CameraFragment.OnAlbumClickListener() {
            @Override
            public void onAlbumClick() {
                targetBehavior.settleToBase();
            }
        });
    }

    @Override
    public void onClick(View v) {
        Callback.onClick_ENTER(v);
        int id = v.getId();
        if (id == R.id.close) {
            // The keyboard is hidden before finish so it does not stay open over the closing
            // screen.
            DisplayUtils.hideKeyboard(this);
            finish();
        } else if (id == R.id.dismiss_image) {
            targetBehavior.settleToBottom();
        }
        Callback.onClick_EXIT();
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit through finish gets a fade-in and slide-out-bottom transition, unless a later
        // overridePendingTransition call replaces it.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_slide_out_bottom);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DisplayUtils.hideKeyboard(this);
    }


    // dismiss scroll view callback
    @Override
    public void onOffsetChanged(int offset) {
        // The close text turns white once the panel offset passes the button's height, and is gray
        // otherwise.
        if (offset > closeView.getHeight()) {
            closeView.setTextColor(Color.WHITE);
        } else {
            closeView.setTextColor(getResources().getColor(R.color.pissarro_gray));
        }

        int baseOffset = targetBehavior.getBaseOffset();
        // baseOffset / 2 is integer division. With baseOffset 400: offset 400 gives alpha 1,
        // offset 500 gives 1 - 100/200 = 0.5, and offset 600 or more is clamped to 0. Offsets
        // below the base give values above 1, which are not clamped.
        float alpha = Math.max(0, 1f - (offset - baseOffset) * 1.f / (baseOffset / 2));
        ViewCompat.setAlpha(dismissView, alpha);
    }

    @Override
    public void onSettledAtBottom() {
        cameraFragment.showToolbar();
        // The business id from the SDK config goes into the event as a single "bizid=" parameter.
        String params = "bizid=" + PissarroSdk.getInstance().getConfig().getBizId();
        PissarroSdk.getInstance().getTracker().sendCustomEvent("Page_TaoAlbum", 2201, "Page_TaoAlbum_Show-Shot", null, null, new String[]{params});
    }

    @Override
    public void onSettledAtBase() {
        cameraFragment.hideToolbar();
    }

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
