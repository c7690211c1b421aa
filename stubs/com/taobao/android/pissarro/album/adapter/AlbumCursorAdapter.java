// Stand-in for the pissarro picker's album list adapter (not served): one row per album with
// its newest picture, its name and its picture count, from AlbumLoaderHelper's cursor.
package com.taobao.android.pissarro.album.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.adaptive.image.DisplayOptions;
import com.taobao.android.pissarro.album.entities.MediaAlbums;

public class AlbumCursorAdapter extends CursorAdapter {
    public AlbumCursorAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * d);
        row.setPadding(pad, pad, pad, pad);
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(cover, new LinearLayout.LayoutParams((int) (56 * d), (int) (56 * d)));
        TextView name = new TextView(context);
        name.setPadding(pad, 0, pad, 0);
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView count = new TextView(context);
        row.addView(count);
        row.setTag(new View[]{cover, name, count});
        return row;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        View[] parts = (View[]) view.getTag();
        MediaAlbums album = MediaAlbums.fromCursor(cursor);
        ((TextView) parts[1]).setText(album.getDisplayName(context));
        ((TextView) parts[2]).setText(String.valueOf(album.getCount()));
        DisplayOptions options = new DisplayOptions.Builder().centerCrop().override(200, 200).build();
        PissarroSdk.getImageLoader().display(album.getPath(), options, (ImageView) parts[0]);
    }
}
