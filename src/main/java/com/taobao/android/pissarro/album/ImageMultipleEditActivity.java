/*
 * Full-screen host for an ImageMultipleEditFragment, built from the launching intent's extras and
 * added into the content view on first creation only. onCreate also sets the tracker's page
 * properties and page name. onResume and onPause report page enter and leave around super. Every
 * lifecycle hook notifies Callback before delegating.
 */
package com.taobao.android.pissarro.album;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.fragment.ImageMultipleEditFragment;

import java.util.HashMap;
import java.util.Map;

public class ImageMultipleEditActivity extends AppCompatActivity {

    /**
     * Assigned only on first creation; after recreation it stays null, because the fragment
     * manager restores the fragment itself.
     */
    private ImageMultipleEditFragment editFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.Theme_AppBase_Light);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        // With saved state, the fragment manager puts the previous fragment back, so adding here
        // would stack a second one.
        if (savedInstanceState == null) {
            editFragment = ImageMultipleEditFragment.newInstance(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, editFragment).commitAllowingStateLoss();
        }
        // Page properties and page name are set on every creation, restored or not, so the tracker
        // always sees this page's spm-cnt and the current business id.
        Map<String, String> properties = new HashMap<String, String>();
        properties.put("spm-cnt", "a2116i.11566228");
        properties.put("bizid", PissarroSdk.getInstance().getConfig().getBizId());
        PissarroSdk.getInstance().getTracker().updatePageProperties(this, properties);
        PissarroSdk.getInstance().getTracker().updatePageName(this, "Page_TaoAlbumEdit");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only delegates; key handling is the default activity behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
        // enterPage runs after super.onResume and pairs with leavePage in onPause, so each visible
        // period is reported once.
        PissarroSdk.getInstance().getTracker().enterPage(this);
    }

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
        PissarroSdk.getInstance().getTracker().leavePage(this);
    }

    @Override
    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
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
