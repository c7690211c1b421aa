// Stand-in for the pissarro picker's album chooser (not served): a drop-down list of the albums
// under an anchor view, loaded through AlbumLoaderHelper when it is built.
package com.taobao.android.pissarro.album.view;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.taobao.android.pissarro.album.adapter.AlbumCursorAdapter;
import com.taobao.android.pissarro.album.loader.AlbumLoaderHelper;

public class AlbumPopupWindow extends PopupWindow implements AlbumLoaderHelper.LoaderCallback {
    private final ListView listView;
    private final AlbumCursorAdapter adapter;
    private final AlbumLoaderHelper loader;
    private int maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int verticalOffset;

    public AlbumPopupWindow(Activity activity) {
        super(activity);
        listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        adapter = new AlbumCursorAdapter(activity, null, false);
        listView.setAdapter(adapter);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loader = new AlbumLoaderHelper(activity);
        loader.loadAlbums(this);
    }

    public AlbumCursorAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setVerticalOffset(int offset) {
        this.verticalOffset = offset;
    }

    public void show(View anchor) {
        setHeight(maxHeight);
        showAsDropDown(anchor, 0, verticalOffset);
    }

    @Override
    public void onLoadFinished(Cursor cursor) {
        adapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset() {
        adapter.swapCursor(null);
    }
}
