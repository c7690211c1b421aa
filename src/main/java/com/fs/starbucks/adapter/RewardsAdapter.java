/*
 * Binds reward entries (MsrEntity) to rows of one list layout through an injecting base adapter:
 * the adapter supplies the layout id and a new ViewHolder, and ViewHolder.loadData fills the
 * injected views for each entry. The picture, text colour and date pattern depend on state fixed
 * when the adapter is built. That state is cupSrc (which setCupSrc can change later), an optional
 * text colour and member level, and the language flag read once from UserPrefs in the constructor.
 */
package com.fs.starbucks.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvaria.api.adapter.YunBaseAdapterInject;
import com.cyvaria.api.adapter.YunViewHolderInject;
import com.fs.starbucks.db.entity.MsrEntity;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jaldara.cn.R;

import unnamed.RewardsHelper;
import unnamed.UserPrefs;

public class RewardsAdapter extends YunBaseAdapterInject<MsrEntity> {
    private Context ctx;
    private int cupSrc;
    private boolean isEnglish = false;
    private String level;
    /**
     * A colour resource id; 0, which the two-argument constructor leaves, means the text keeps the
     * colour set in the layout.
     */
    private int color;

    public RewardsAdapter(Context context, int cupSrc) {
        super(context);
        ctx = context;
        this.cupSrc = cupSrc;
        this.isEnglish = isEnglish();
    }

    public RewardsAdapter(Context context, int cupSrc, int color, String level) {
        super(context);
        ctx = context;
        this.cupSrc = cupSrc;
        this.color = color;
        this.level = level;
        this.isEnglish = isEnglish();
    }

    @Override
    public int getConvertViewId(int position) {
        return R.layout.ui_refresh_list_item_msr;
    }

    @Override
    public YunViewHolderInject<MsrEntity> getNewHolder(int position) {
        return new ViewHolder();
    }

    public void setCupSrc(int cupSrc) {
        this.cupSrc = cupSrc;
    }

    class ViewHolder extends YunViewHolderInject<MsrEntity> {
        @ViewInject(R.id.img)
        ImageView img;
        @ViewInject(R.id.msgTip)
        TextView nullResourceText;
        @ViewInject(R.id.buygettext)
        TextView buygettext;
        @ViewInject(R.id.timetext)
        TextView timetext;
        Resources res = RewardsAdapter.this.ctx.getResources();

        @Override
        public void loadData(MsrEntity data, int position) {
            String ft = "yyyy/MM/dd";
            // A positive cupSrc shows that drawable, except for birthday rewards (a name
            // containing the Chinese or English word), which get a level-specific picture; zero or
            // less falls back to the welcome drawable.
            if (cupSrc > 0) {
                if (data.getName().contains("生日") || data.getName().contains("Birthday")) {
                    img.setBackgroundResource(showImageId(level));
                } else {
                    img.setBackgroundResource(cupSrc);
                }
            } else {
                img.setBackgroundResource(R.drawable.rewards_welcome);
            }

            if (isEnglish) {
                buygettext.setText(data.getNameEn());
            } else {
                buygettext.setText(data.getName());
            }
            if (color > 0)
                buygettext.setTextColor(res.getColor(color));
            
            if (isEnglish) {
                ft = "MMM dd, yyyy";
            }
            timetext.setText(res.getString(R.string.expires) + " " + RewardsHelper.formatTime(data.getExpiresTime(), ft));

        }
    }

    /**
     * Matches the level case-insensitively by substring, so "Gold Member" gives the gold birthday
     * drawable, "GREEN" the green one, and null or any other text such as "Welcome" the silver
     * one.
     */
    private int showImageId(String level) {
        int imageId;
        if (level == null)
            return R.drawable.levelsilverbirthday;
        if (level.toLowerCase().indexOf("gold") >= 0) {
            imageId = R.drawable.levelgoldbirthday;
        } else if (level.toLowerCase().indexOf("green") >= 0) {
            imageId = R.drawable.levelgreenbirthday;
        } else {
            imageId = R.drawable.levelsilverbirthday;
        }
        return imageId;
    }

    /**
     * Both constructors call this once, so a language change made later reaches the rows only
     * through a new adapter.
     */
    public boolean isEnglish() {
        return UserPrefs.isEnglish(ctx);
    }
}
