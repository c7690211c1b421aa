/*
 * Shows an ImagePreviewFragment built from the intent extras, in the activity's content view.
 * Unlike the other screens it is not full screen. It reuses a fragment already in the container
 * instead of adding another. The back key is routed to the fragment and consumed. The tracker gets
 * page properties and page name on creation, and enter and leave from onResume and onPause.
 */
package com.taobao.android.pissarro.album;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.fragment.ImagePreviewFragment;

import java.util.HashMap;
import java.util.Map;

public class ImagePreviewActivity extends AppCompatActivity {

    /**
     * Always set after onCreate, because both branches assign it; onKeyDown relies on that when it
     * calls onBackPressed.
     */
    private ImagePreviewFragment previewFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.Theme_AppBase_Light);
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        // A restored preview fragment is reused, so recreation never adds a duplicate.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ImagePreviewFragment) {
            previewFragment = (ImagePreviewFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        } else {
            previewFragment = ImagePreviewFragment.newInstance(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, previewFragment).commitAllowingStateLoss();
        }
        Map<String, String> properties = new HashMap<String, String>();
        properties.put("spm-cnt", "a2116i.11566225");
        properties.put("bizid", PissarroSdk.getInstance().getConfig().getBizId());
        PissarroSdk.getInstance().getTracker().updatePageProperties(this, properties);
        PissarroSdk.getInstance().getTracker().updatePageName(this, "Page_TaoAlbumPreview");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity's default back handling never runs and
        // the fragment decides what back does.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            previewFragment.onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
        // Paired with leavePage in onPause, so the tracker sees one enter and one leave per
        // visible period.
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
