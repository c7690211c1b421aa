/*
 * Runs the album grid in single-pick mode: the confirm button is hidden, and tapping a tile opens
 * the multi-image editor with only that image under request code 138.
 */
package com.taobao.android.pissarro.album.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.ImageMultipleEditActivity;
import com.taobao.android.pissarro.album.entities.MediaImage;

import java.util.ArrayList;
import java.util.List;

public class SingleAtlasFragment extends ImageAtlasFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.ensure).setVisibility(View.GONE);
        mImageGridFragment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                com.dynatrace.android.callback.Callback.onItemClick_ENTER(view,position);
                MediaImage current = mImageGridFragment.getItem(position);
                toMultipleEditActivity(current);
                com.dynatrace.android.callback.Callback.onItemClick_EXIT();
            }
        });
    }

    /**
     * Wraps the single image in a new list because the editor takes its input as a PREVIEW_CHECKED
     * list.
     */
    private void toMultipleEditActivity (MediaImage item) {
        List<MediaImage> selected = new ArrayList<>();
        selected.add(item);
        Intent intent = new Intent(getContext(), ImageMultipleEditActivity.class);
        intent.putParcelableArrayListExtra("PREVIEW_CHECKED", (ArrayList<? extends Parcelable>) selected);
        startActivityForResult(intent, 138);
    }
}
