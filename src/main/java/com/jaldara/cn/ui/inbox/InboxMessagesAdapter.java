/*
 * RecyclerView adapter that shows each inbox message, a JSON object with InboxId, About, Title and
 * Banner fields, as a card whose banner image is sized to the screen width. Binding fills the
 * texts and asks the activity's Picasso to load the banner into the ViewHolder itself, whose
 * bitmap callback then tints and reveals the floating button from the image's palette. Tapping the
 * card or its button opens InboxMessageActivity for that message's InboxId, and the last card gets
 * extra bottom margin.
 */
package com.jaldara.cn.ui.inbox;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.jaldara.cn.R;
import com.jaldara.cn.core.StarbucksApplication;
import com.jaldara.cn.core.service.InboxService;
import com.jaldara.cn.core.util.UiUtil;
import com.jaldara.cn.meta.Constants;

import java.util.List;

public class InboxMessagesAdapter extends RecyclerView.Adapter<InboxMessagesAdapter.ViewHolder> {

    public static final int LAST_MESSAGE_MARGING_TO_BOTTOM_IN_DP = 25;
    private List<JsonElement> mDataset;
    private InboxMainActivity mInboxMainActivity;
    private StarbucksApplication mApp;
    private int mWidth;
    public static final int VIEW_TYPE_DEFAULT = 1;
    public static final int VIEW_TYPE_LOADER = 2;

    /**
     * Doubles as the Picasso Target for its own banner, so a loaded bitmap lands straight on this
     * row's views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements Target {
        public ImageView mImageView;
        public TextView mAboutTextView;
        public TextView mTitleTextView;
        public FloatingActionButton mFab;


        public ViewHolder(View v) {
            super(v);
            mImageView = (ImageView) v.findViewById(R.id.inbox_banner_image_view);
            mAboutTextView = (TextView) v.findViewById(R.id.inbox_about_text_view);
            mTitleTextView = (TextView) v.findViewById(R.id.inbox_title_text_view);
            mFab = (FloatingActionButton) v.findViewById(R.id.to_detail_fab);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            mImageView.setImageBitmap(bitmap);
            // Palette generation runs asynchronously; the button keeps its current look until
            // onGenerated picks a tint and shows it.
            Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {
                    // Some images yield no dark muted swatch, so a fixed tint is the fallback
                    // before the button is shown.
                    if ((palette != null) && (palette.getDarkMutedSwatch() != null)) {
                        mFab.setBackgroundTintList(ColorStateList.valueOf(palette.getDarkMutedSwatch().getRgb()));
                    } else {
                        mFab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F9AC1A")));
                    }
                    mFab.show();
                }
            });
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }
    }

    public InboxMessagesAdapter(StarbucksApplication app, InboxMainActivity ima, List<JsonElement> myDataset, int screenWidth) {
        mApp = app;
        mWidth = screenWidth;
        mInboxMainActivity = ima;
        mDataset = myDataset;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_activity_inbox_fragment_message_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final JsonObject msg = mDataset.get(position).getAsJsonObject();
        // Messages carrying the local inbox id show their About text unchanged; all others pass it
        // through InboxService.makeAbout first.
        if (msg.get("InboxId").getAsInt() == Constants.localInboxId){
            holder.mAboutTextView.setText(msg.get("About").getAsString());
        } else {
            holder.mAboutTextView.setText(InboxService.makeAbout(msg.get("About").getAsString()));
        }
        holder.mTitleTextView.setText(msg.get("Title").getAsString());
        // Keeps the banner at a 560:284 aspect ratio; a width of 1080 gives 1080*284/560 = 547
        // after integer division.
        int height = mWidth * 284 / 560;
        holder.mImageView.setLayoutParams(new RelativeLayout.LayoutParams(mWidth, height));
        // A height of 0 in resize lets Picasso derive the height from the image's proportions at
        // the given width.
        mInboxMainActivity.mPicasso.load(msg.get("Banner").getAsString()).resize(mWidth, 0).into(holder);
        // The listener captures this message's JSON object, and each bind installs a new one, so a
        // recycled row always opens the InboxId it currently shows.
        View.OnClickListener viewMessageAction = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mInboxMainActivity, InboxMessageActivity.class);
                intent.putExtra("InboxId", msg.get("InboxId").getAsInt());
                mInboxMainActivity.startActivity(intent);
            }
        };
        holder.itemView.setOnClickListener(viewMessageAction);
        holder.mFab.setOnClickListener(viewMessageAction);

        // Rows are recycled, so the last row gets a 25 dp bottom margin and every other row has it
        // reset to 0; setting it only on the last row would leave stray gaps after scrolling.
        if (position == getItemCount() - 1) {
            RecyclerView.LayoutParams olp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            lp.setMargins(olp.leftMargin, olp.topMargin, olp.rightMargin,
                    UiUtil.dpToPx(LAST_MESSAGE_MARGING_TO_BOTTOM_IN_DP));
            holder.itemView.setLayoutParams(lp);
        } else {
            RecyclerView.LayoutParams olp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            lp.setMargins(olp.leftMargin, olp.topMargin, olp.rightMargin, 0);
            holder.itemView.setLayoutParams(lp);
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public long getItemId(int position){
        // Stable ids come from InboxId read as a long; a message without an InboxId field fails
        // here.
        return mDataset.get(position).getAsJsonObject().get("InboxId").getAsLong();
    }

    @Override
    public int getItemViewType(int position){
        if (position == 0){
            return VIEW_TYPE_LOADER;
        }
        return VIEW_TYPE_DEFAULT;
    }
}
