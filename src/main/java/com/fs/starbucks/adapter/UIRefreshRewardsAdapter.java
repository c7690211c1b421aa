/*
 * Lists reward entries in a plain BaseAdapter that shows one placeholder row when the list is
 * empty. setData copies the given list and triggers a redraw. getCount and getItem map an empty
 * list to a single "nothing" sentinel, and getView either fills that placeholder or hands the
 * entry to ViewHolder.loadData. Nothing is shown until setData is called with a non-null list.
 */
package com.fs.starbucks.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvaria.api.adapter.YunViewHolderInject;
import com.fs.starbucks.db.entity.MsrEntity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.RewardsHelper;
import unnamed.UserPrefs;

/**
 * 1. 如果msrEntity的size为0，则显示一个“nothing”的item
 * 2. 如果msrEntity的size>0，则显示该对象对应的item
 *
 */
public class UIRefreshRewardsAdapter extends BaseAdapter {
	private static final boolean DEBUG = false;
	private Context ctx;
	private List<MsrEntity> rows;
    private boolean isEnglish = false;
    private int cupSrc;
    private String level;
	public UIRefreshRewardsAdapter(Context context, int cupSrc) {
        this.ctx = context;
        this.cupSrc = cupSrc;
        this.isEnglish = UserPrefs.isEnglish(ctx);
	}

    public UIRefreshRewardsAdapter(Context context, int cupSrc,String level){
        this.ctx=context;
        this.cupSrc = cupSrc;
        this.level= level;
        this.isEnglish = UserPrefs.isEnglish(ctx);
    }
	/**
	 * Null rows give 0 rows, an empty list gives 1 (the placeholder) and three entries give 3, so
	 * an empty result still shows a message.
	 */
	@Override
	public int getCount() {
		if (rows == null)
			return 0;
		if (rows.size() == 0)
			return 1;
		return rows.size();
	}

	/**
	 * Reached only when getCount is positive, which needs non-null rows; with an empty list the
	 * call returns the "nothing" sentinel that getView checks for.
	 */
	@Override
	public Object getItem(int position) {
		if(rows.size() == 0){
			return "nothing";
        }
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each call inflates and injects a new row without using convertView, so no state from an
		// earlier row carries over.
		View view = inflater.inflate(R.layout.ui_refresh_list_item_msr, null);
		Object obj = getItem(position);
		ViewHolder holder = new ViewHolder();
		ViewUtils.inject(holder, view);
		// The redeem label is hidden on every row, and loadData never shows it.
		holder.redeem.setVisibility(View.GONE);
		if ("nothing".equals(obj)) {
			// show empty item
			holder.img.setVisibility(View.GONE);
			holder.timetext.setVisibility(View.GONE);
			holder.redeem.setVisibility(View.GONE);
			// The placeholder text is an HTML string resource, rendered as styled text.
			Spanned html = Html.fromHtml(ctx.getResources()
					.getString(R.string.uiRefresh_no_rewards));
			holder.buygettext.setText(html);
		} else {
			// show reward item
			holder.loadData((MsrEntity) obj, position);
		}
        return view;
}

    class ViewHolder extends YunViewHolderInject<MsrEntity> {
        @ViewInject(R.id.img)
        ImageView img;
        @ViewInject(R.id.msgTip)
        TextView nullResourceText;
        @ViewInject(R.id.buygettext)
        TextView buygettext;
        @ViewInject(R.id.msrListItem_redeem)
        TextView redeem;
        @ViewInject(R.id.timetext)
        TextView timetext;
        Resources res = UIRefreshRewardsAdapter.this.ctx.getResources();

        @Override
        public void loadData(MsrEntity data, int position) {
            String ft = "yyyy/MM/dd";
            if (cupSrc > 0) {
                // A birthday reward gets the level picture only when level was given; otherwise it
                // shows cupSrc like any other reward. Images are set as the foreground with
                // setImageResource.
                if (level != null && (data.getName().contains("生日") || data.getName().contains("Birthday"))) {
                    img.setImageResource(showImageId(level));
                } else {
                    img.setImageResource(cupSrc);
                }
            } else {
                img.setImageResource(R.drawable.rewards_cup);
            }

            if (isEnglish) {
                buygettext.setText(data.getNameEn());
            } else {
                buygettext.setText(data.getName());
            }

            if (isEnglish) {
                ft = "MMM dd, yyyy";
            }
            timetext.setText(res.getString(R.string.expires) + " " + RewardsHelper.formatTime(data.getExpiresTime(), ft));

        }
    }

    /**
     * Expects a non-null level, which loadData checks first; the case-insensitive substring test
     * picks gold for "Gold", green for "green tier" and silver for anything else.
     */
    private int showImageId(String level) {
        int imageId;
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
	 * Because of the copy, later changes to the caller's list do not show until setData is called
	 * again; null clears the adapter to zero rows.
	 */
	public void setData(List<MsrEntity> rows) {
		if( rows == null){
			this.rows = null;
		}
		else{
			this.rows = new ArrayList<MsrEntity>(rows);
		}
		notifyDataSetChanged();
	}
}
