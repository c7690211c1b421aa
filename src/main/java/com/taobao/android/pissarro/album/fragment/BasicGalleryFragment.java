/*
 * Shows the image grid for one album under a toolbar whose title area opens a popup list of
 * albums. Choosing an album reads the popup adapter's cursor row into a MediaAlbums, passes it to
 * the grid fragment's restart under the "ALBUM" key, closes the popup and sets the toolbar text to
 * the album's display name. The up button and the key-down hook both finish the activity, first
 * sending a cancel notice unless the arguments say the screen was opened from the camera.
 * setupView must run before any popup listener fires, because it creates the popup, the arrow view
 * and the cached screen size.
 */
package com.taobao.android.pissarro.album.fragment;

import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.entities.MediaAlbums;
import com.taobao.android.pissarro.album.view.AlbumPopupWindow;
import com.taobao.android.pissarro.util.DisplayUtils;

/**
 * 展示相册和相应的图片的基类Fragment。
 */

public class BasicGalleryFragment extends ActionBarFragment {

    /**
     * Created eagerly so a reference always exists; onViewCreated swaps in the manager's existing
     * grid when one is already registered in the container.
     */
    protected ImageGridFragment mImageGridFragment = new ImageGridFragment();

    private TextView mTextAlbumView;

    private AlbumPopupWindow mAlbumPopupWindow;

    private TextView mTextUnfold;

    private Point mScreenPoint;

    /**
     * Reused buffer that getLocationOnScreen fills with the toolbar's x and y on each popup open.
     */
    private int[] mOutLocation = new int[2];

    /**
     * Looked up by the fixed id R.id.toolbar, so it is the same view as the base class's toolbar
     * only while getToolbarResId is not overridden.
     */
    private Toolbar mToolbar;

    private boolean mFromCameraActivity;

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_image_gallery_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        setupView(view);
        // getArguments() must not be null here; a missing "FROM_CAMERA" key reads as false, so
        // cancel notices are sent.
        mFromCameraActivity = getArguments().getBoolean("FROM_CAMERA");
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // The grid is added through the activity's fragment manager into a container in this
        // layout, unless a grid restored by that manager already exists and is reused.
        // commitAllowingStateLoss prevents a throw when state has already been saved, but
        // the add may be lost on restore.
        Fragment existing = fragmentManager.findFragmentById(R.id.image_grid_fragment);
        if (existing instanceof ImageGridFragment) {
            mImageGridFragment = (ImageGridFragment) existing;
        } else {
            fragmentManager.beginTransaction().add(R.id.image_grid_fragment, mImageGridFragment).commitAllowingStateLoss();
        }
    }


    private void setupView(View view) {
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ActionBar actionbar = getActionBar();
        // The built-in title is hidden because mTextAlbumView shows the album name; setTitle still
        // stores the all-photos text.
        actionbar.setDisplayShowTitleEnabled(false);
        actionbar.setTitle(getString(R.string.pissarro_all_photos));
        mTextAlbumView = (TextView) view.findViewById(R.id.album_name);
        view.findViewById(R.id.album_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                mToolbar.getLocationOnScreen(mOutLocation);
                // 弹窗最大高度为Toolbar下方到屏幕底部的距离
                int max = mScreenPoint.y - mOutLocation[1] - mToolbar.getHeight();
                // For example, a screen height of 1920, a toolbar top of 72 and a toolbar height
                // of 168 give max = 1920 − 72 − 168 = 1680 px.
                mAlbumPopupWindow.setMaxHeight(max);
                mAlbumPopupWindow.show(mTextAlbumView);
                // The arrow rotates to 180° on open; the dismiss listener turns it back to 0,
                // however the popup gets closed.
                mTextUnfold.animate().rotation(180.0f).start();
                Callback.onClick_EXIT();
            }
        });
        mAlbumPopupWindow = new AlbumPopupWindow(getActivity());
        mAlbumPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTextUnfold.animate().rotation(0).start();
            }
        });
        mAlbumPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Callback.onItemClick_ENTER(view, position);
                // Each adapter item is a Cursor positioned on the clicked row, so fromCursor reads
                // that album; the row must include the "count" column that fromCursor expects.
                Cursor cursor = (Cursor) mAlbumPopupWindow.getAdapter().getItem(position);
                MediaAlbums mediaAlbums = MediaAlbums.fromCursor(cursor);
                Bundle arguments = new Bundle();
                arguments.putParcelable("ALBUM", mediaAlbums);
                // The grid fragment reloads from these arguments; the "ALBUM" key is the only
                // entry set here.
                mImageGridFragment.restart(arguments);
                mAlbumPopupWindow.dismiss();
                // For the all-photos bucket, getDisplayName returns the localized string rather
                // than the cursor's name.
                mTextAlbumView.setText(mediaAlbums.getDisplayName(getContext()));
                Callback.onItemClick_EXIT();
            }
        });
        // Measured once, here; every later popup open reuses this size.
        mScreenPoint = DisplayUtils.getScreenSize(getContext());
        mTextUnfold = (TextView) view.findViewById(R.id.unfold);
    }

    private void handleCancelAction() {
        // When opened from the camera, only the activity finishes and no cancel notice is sent.
        if (!mFromCameraActivity) {
            DisplayUtils.notifyCancel(getContext());
        }
        getActivity().finish();
    }

    /**
     * Not a framework override: the host activity has to forward key codes here. It returns true
     * only for Back, which it consumes by closing the screen.
     */
    public boolean onKeyDown(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleCancelAction();
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            handleCancelAction();
        }
        // Returns the superclass result even after finishing, so the home press is not reported
        // here as handled.
        return super.onOptionsItemSelected(item);
    }
}
