// Stand-in for the pissarro SDK's posture carousel adapter (not served): one round thumbnail per posture.
package com.taobao.android.pissarro.album.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.adaptive.image.DisplayOptions;
import com.taobao.android.pissarro.album.entities.PostureItem;

import java.util.List;

public class CameraPostureAdapter extends RecyclerView.Adapter<CameraPostureAdapter.Holder> {
    private final List<PostureItem> items;

    public CameraPostureAdapter(List<PostureItem> items) {
        this.items = items;
    }

    public PostureItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DisplayOptions options = new DisplayOptions.Builder().centerCrop().override(168, 168).build();
        PissarroSdk.getImageLoader().display(items.get(position).getThumbnailUrl(), options, holder.imageView);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        Holder(ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
