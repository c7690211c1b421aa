/*
 * Shows the album folder list in a hosted fragment and returns the chosen album to the caller.
 * onCreate attaches the fragment once. setupViews wires the toolbar, the cancel button and the
 * fragment's item clicks back to this activity. A click reads the album from the fragment
 * adapter's cursor. Cancel and back both end with RESULT_FIRST_USER, while a pick ends with
 * RESULT_OK and the album in the ALBUM extra.
 */
package com.taobao.android.pissarro.album;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.entities.MediaAlbums;
import com.taobao.android.pissarro.album.fragment.ImageAlbumFragment;
import com.taobao.android.pissarro.util.DisplayUtils;

/**
 * 图库文件夹Activity
 */
public class ImageAlbumActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Animation resource names are looked up at runtime by name; a name that resolves to 0 skips
     * the custom transition.
     */
    public final static String SLIDE_IN_RIGHT_ANIM = "ddt_slide_in_right";
    public final static String SLIDE_OUT_LEFT_ANIM = "ddt_slide_out_left";

    /**
     * A fresh instance by default; onCreate swaps in the restored one before setupViews attaches
     * the click listener, so the listener reaches the fragment actually shown.
     */
    private ImageAlbumFragment albumFragment = new ImageAlbumFragment();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.Theme_AppBase_Light);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pissarro_album_activity);
        // An album list restored with the activity is reused rather than added again.
        boolean restored = getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ImageAlbumFragment;
        if (restored) {
            albumFragment = (ImageAlbumFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        setupViews();
        if (!restored) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                    albumFragment).commit();
        }
    }

    private void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelSelection();
            }
        });
        albumFragment.setOnItemClickListener(this);
    }

    private void cancelSelection() {
        // The caller can tell an explicit cancel from
        // RESULT_CANCELED.
        setResult(RESULT_FIRST_USER);
        finish();
        // The transition is overridden after finish so that it applies to this closing.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_slide_out_bottom);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so it reports the same explicit cancel as the cancel button, not
        // the default RESULT_CANCELED.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            cancelSelection();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = (Cursor) albumFragment.getAdapter().getItem(position);
        MediaAlbums album = MediaAlbums.fromCursor(cursor);
        // The launching intent is reused as the result, so its original extras go back to the
        // caller along with ALBUM.
        Intent intent = getIntent();
        intent.putExtra("ALBUM", album);

        setResult(RESULT_OK, intent);
        finish();
        overrideAnimation(DisplayUtils.getAnimResId(this, SLIDE_IN_RIGHT_ANIM), DisplayUtils.getAnimResId(this, SLIDE_OUT_LEFT_ANIM));
    }

    private void overrideAnimation(int enterAnim, int exitAnim) {
        // An id of 0 means the lookup by name failed, so the default system transition is kept.
        if(enterAnim == 0 || exitAnim == 0){
            return;
        }
        super.overridePendingTransition(enterAnim, exitAnim);
    }
}
