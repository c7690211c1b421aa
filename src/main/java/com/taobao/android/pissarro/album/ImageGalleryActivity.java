/*
 * Hosts the image picker once read access to storage is granted, choosing between two gallery
 * fragments from the SDK config. onCreate picks or restores the fragment, with the launch extras
 * as its arguments, then asks PermissionHelper for READ_EXTERNAL_STORAGE. The fragment is attached
 * only when access is granted; a denial shows a toast and closes the screen. Page name and
 * properties go to the SDK statistics, with appear and disappear reported in onResume and onPause,
 * and the back key is passed to the fragment.
 */
package com.taobao.android.pissarro.album;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.fragment.BasicGalleryFragment;
import com.taobao.android.pissarro.album.fragment.ImageGalleryFragment;
import com.taobao.android.pissarro.album.fragment.UnityGalleryFragment;
import com.taobao.android.pissarro.external.PissarroConfig;
import com.taobao.android.pissarro.permission.PermissionHelper;
import com.taobao.android.pissarro.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 图库Activity
 */
public class ImageGalleryActivity extends AppCompatActivity{

    private BasicGalleryFragment galleryFragment;
    /**
     * The only permission requested; the grant decides whether the gallery is attached.
     */
    private String[] requiredPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.Theme_AppBase_Light);
        super.onCreate(savedInstanceState);
        PissarroConfig config = PissarroSdk.getInstance().getConfig();
        Bundle extras = getIntent().getExtras();
        // Missing extras become an empty Bundle, so a new fragment never gets null arguments.
        if(extras == null){
            extras = new Bundle();
        }
        // A gallery restored with the activity is reused, with the arguments it was given.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof BasicGalleryFragment) {
            galleryFragment = (BasicGalleryFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        } else {
            // Both choices are BasicGalleryFragment subclasses, so the rest of the activity works
            // with either one.
            if(config.useImageGallery()){
                galleryFragment = new ImageGalleryFragment();
            }else {
                galleryFragment = new UnityGalleryFragment();
            }
            galleryFragment.setArguments(extras);
        }

        PermissionHelper.create(this, requiredPermissions).setRationale(getString(R.string.pissarro_album_rational_str)).setGrantedAction(new Runnable() {
            @Override
            public void run() {
                // The isAdded check stops a restored fragment, already in the container, from
                // being added twice; commitAllowingStateLoss lets the add go through even if the
                // grant arrives after state is saved.
                if (!galleryFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, galleryFragment).commitAllowingStateLoss();
                }
            }
        }).setDeniedAction(new Runnable() {
            @Override
            public void run() {
                // Denial closes the page, which also runs the overridden finish with its exit
                // animation.
                ToastUtils.show(ImageGalleryActivity.this, getString(R.string.pissarro_album_rational_str));
                finish();
            }
        }).request();

        // Page-tracking values, with the bizid taken from the same SDK config.
        Map<String, String> kv = new HashMap<>();
        kv.put("spm-cnt", "a2116i.11566232");
        kv.put("bizid", PissarroSdk.getInstance().getConfig().getBizId());
        PissarroSdk.getInstance().getStatistic().updatePageProperties(this, kv);
        PissarroSdk.getInstance().getStatistic().updatePageName(this, "Page_TaoAlbumAlbum");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Back is always consumed and passed to the fragment; the activity does not close
            // itself here, so any closing is left to the fragment.
            galleryFragment.onKeyDown(keyCode);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding finish gives every close path this slide-out animation, including the
        // denied-permission path.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_slide_out_bottom);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with pageDisappear in onPause, so each period on screen is reported.
        PissarroSdk.getInstance().getStatistic().pageAppear(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        PissarroSdk.getInstance().getStatistic().pageDisappear(this);
    }
}
