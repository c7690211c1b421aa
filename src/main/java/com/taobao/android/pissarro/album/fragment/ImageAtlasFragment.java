/*
 * Hosts the photo grid under a toolbar whose album button opens a popup list of albums. When the
 * view is created, the grid is attached to the activity, the toolbar is set up, and the popup is
 * built. Picking an album reloads the grid with that album in an "ALBUM" bundle, renames the
 * toolbar label and closes the popup. The unfold arrow turns to 180 degrees while the popup is
 * open and back to 0 when it closes, including the close in onPause.
 */
package com.taobao.android.pissarro.album.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.entities.MediaAlbums;
import com.taobao.android.pissarro.album.view.AlbumPopupWindow;
import com.taobao.android.pissarro.util.DisplayUtils;

public class ImageAtlasFragment extends BaseFragment implements View.OnClickListener {
    private TextView mTextAlbumView;
    private TextView mTextUnfold;
    private AlbumPopupWindow mAlbumPopupWindow;
    /**
     * Screen size read once in onViewCreated; its y is the bottom edge used to size the popup's
     * vertical offset.
     */
    private Point mScreenPoint;
    private Toolbar mToolbar;

    /**
     * This instance is replaced at view creation when the activity already holds a grid, so read
     * the field only after onViewCreated.
     */
    protected ImageGridFragment mImageGridFragment = new ImageGridFragment();

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_atlas_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupActionBar(view);
        // The grid goes in through the activity's fragment manager, not the child manager, unless
        // a grid restored by that manager already exists and is reused.
        // commitAllowingStateLoss lets this run after state was saved, but then the add is not
        // kept if the activity is restored.
        Fragment existing = getActivity().getSupportFragmentManager().findFragmentById(R.id.image_grid_fragment);
        if (existing instanceof ImageGridFragment) {
            // Reusing the restored grid keeps later listener setup and restart calls aimed at the
            // grid that is actually on screen, not at an unattached instance.
            mImageGridFragment = (ImageGridFragment) existing;
        } else {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.image_grid_fragment, mImageGridFragment)
                    .commitAllowingStateLoss();
        }

        // The popup is created once per view creation and is shared by the click handler, the item
        // listener and onPause.
        mAlbumPopupWindow = new AlbumPopupWindow(getActivity());
        mAlbumPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // mTextUnfold is assigned at the end of onViewCreated, but this listener only runs
                // after a dismiss, by which time the field is set.
                mTextUnfold.animate().rotation(0).start();
            }
        });
        mAlbumPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Callback.onItemClick_ENTER(view, position);
                // Each adapter item is a Cursor positioned on the chosen album row, which
                // MediaAlbums.fromCursor turns into an entity.
                MediaAlbums mediaAlbums = MediaAlbums.fromCursor((Cursor) mAlbumPopupWindow.getAdapter().getItem(position));

                Bundle bundle = new Bundle();
                bundle.putParcelable("ALBUM", mediaAlbums);
                // The grid reloads its images from the album bundle rather than filtering what it
                // already holds.
                mImageGridFragment.restart(bundle);
                mAlbumPopupWindow.dismiss();

                mTextAlbumView.setText(mediaAlbums.getDisplayName(getContext()));
                Callback.onItemClick_EXIT();
            }
        });
        // Cached here because onClick needs the screen height on every popup opening.
        mScreenPoint = DisplayUtils.getScreenPoint(getContext());

        // Looked up last; both popup callbacks and onClick use it only after this method returns.
        mTextUnfold = (TextView) view.findViewById(R.id.unfold);
    }

    private void setupActionBar(View view) {
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.pissarro_gray));
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ViewCompat.setElevation(mToolbar, 2.0F);
        Drawable drawable = mToolbar.getNavigationIcon();
        if (drawable != null) {
            // SRC_ATOP tints the existing navigation icon gray while keeping its shape; a toolbar
            // without an icon is left alone.
            drawable.setColorFilter(getResources().getColor(R.color.pissarro_gray), PorterDuff.Mode.SRC_ATOP);
        }

        mTextAlbumView = (TextView) view.findViewById(R.id.album_name);
        view.findViewById(R.id.album_container).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Callback.onClick_ENTER(v);
        mToolbar.getLocationOnScreen(outLocation);
        // The offset is the screen height below the toolbar's bottom edge: with screen y 1920,
        // toolbar top 72 and height 168 it is 1920 - 72 - 168 = 1680.
        int vOffset = mScreenPoint.y - outLocation[1] - mToolbar.getHeight();
        mAlbumPopupWindow.setVerticalOffset(vOffset);
        // The popup is anchored to the album name label, not to the clicked container.
        mAlbumPopupWindow.show(mTextAlbumView);
        mTextUnfold.animate().rotation(180).start();
        Callback.onClick_EXIT();
    }

    /**
     * Reused buffer for getLocationOnScreen, so each click does not allocate a new array.
     */
    private int[] outLocation = new int[2];

    @Override
    public void onPause() {
        super.onPause();
        // Closing here also fires the dismiss listener, which resets the arrow before the fragment
        // leaves the screen.
        mAlbumPopupWindow.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // An OK result for this request code ends the picker with RESULT_OK; any other
                // code or result is ignored here.
                case 138:
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
            }
        }
    }
}
