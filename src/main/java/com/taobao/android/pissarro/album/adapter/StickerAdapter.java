/*
 * Binds a list of Paster entries to RecyclerView items, each showing one paster image loaded from
 * its URL through the SDK image loader. A tap on the image goes to an
 * AdapterView.OnItemClickListener with a null parent and the adapter position as both position and
 * id. Callers such as PasterPagerAdapter then resolve the tapped paster through getPaster. The
 * one-argument constructor keeps the empty default list, so it shows zero items.
 */
package com.taobao.android.pissarro.album.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.adaptive.image.DisplayOptions;
import com.taobao.android.pissarro.album.entities.Paster;

import java.util.ArrayList;
import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Starts empty, so getItemCount is 0 after the one-argument constructor; the two-argument
     * constructor replaces it with the caller's list without copying it.
     */
    private List<Paster> pasters = new ArrayList<>();
    /**
     * Built once and reused for every image load in bindStickerViewHolder.
     */
    private DisplayOptions displayOptions = new DisplayOptions.Builder().setPlaceholder(0).applyDefaults().build();
    private AdapterView.OnItemClickListener itemClickListener;

    public StickerAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public StickerAdapter(Context context, List<Paster> pasterList){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.pasters = pasterList;
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        public StickerViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.sticker_imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    if (itemClickListener != null) {
                        // Both the listener and getAdapterPosition are read at tap time, so a
                        // listener set after the holders exist still works and the position
                        // reflects the current binding.
                        itemClickListener.onItemClick(null,v,getAdapterPosition(),getAdapterPosition());
                    }
                    Callback.onClick_EXIT();
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a StickerViewHolder.
        bindStickerViewHolder((StickerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStickerViewHolder(parent, viewType);
    }

    public StickerViewHolder createStickerViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.pissarro_bottom_sticker_item,parent,false);
        return new StickerViewHolder(view);
    }

    public void bindStickerViewHolder(StickerViewHolder holder, int position) {
        // RecyclerView passes positions below getItemCount, so this index stays within the same
        // list that getItemCount measures.
        Paster paster = pasters.get(position);
        PissarroSdk.getImageLoader().display(paster.getImgUrl(), displayOptions, holder.imageView);
    }

    @Override
    public int getItemCount() {
        return pasters.size();
    }

    /**
     * Indexes the same list the grid binds, so a position reported by the tap listener maps to the
     * paster shown at that spot.
     */
    public Paster getPaster(int position){
        return pasters.get(position);
    }
}
