/*
 * Fills transaction rows with a background image, store name and formatted date. The English or
 * default store name is chosen by a language flag read once at construction.
 */
package com.fs.starbucks.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvaria.api.adapter.YunBaseAdapterInject;
import com.cyvaria.api.adapter.YunViewHolderInject;
import com.fs.starbucks.db.entity.HistoryEntity;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jaldara.cn.R;

import unnamed.RewardsHelper;
import unnamed.UserPrefs;

public class MSRTranscationAdapter extends YunBaseAdapterInject<HistoryEntity> {
	private int cupSrc;
	boolean isEnglish = false;
	/**
	 * Assigned before isEnglish runs in each constructor, since that call reads it.
	 */
	private Context context;
	public MSRTranscationAdapter(Context context) {
		super(context);
		this.context = context;
		isEnglish = isEnglish();
	}
	public MSRTranscationAdapter(Context context, int cupSrc) {
		super(context);
		this.cupSrc = cupSrc;
		this.context = context;
		isEnglish = isEnglish();
	}

	@Override
	public int getConvertViewId(int position) {
		return R.layout.transcation_listitem;
	}

	@Override
	public YunViewHolderInject<HistoryEntity> getNewHolder(int position) {
		return new ViewHolder();
	}

	class ViewHolder extends YunViewHolderInject<HistoryEntity> {
		@ViewInject(R.id.storeName)
		TextView storename;
		@ViewInject(R.id.time)
		TextView time;
		@ViewInject(R.id.img)
		ImageView img;
		@Override
		public void loadData(HistoryEntity data, int position) {
			// A positive cupSrc becomes the background drawable; zero, the default, falls back to
			// the welcome image.
			if (cupSrc > 0) {
				img.setBackgroundResource(cupSrc);
			} else {
				img.setBackgroundResource(R.drawable.rewards_welcome);
			}
			// In English the English name is shown as returned, with no fallback to the default
			// name.
			if(isEnglish){
				storename.setText(data.getStorenameEn());		
			}else{
				storename.setText(data.getStorename());			
			}
			time.setText(RewardsHelper.formatDate(mContext, data.getModifiedDate()));
		}
	}
	
	public void setCupSrc(int cupSrc) {
		this.cupSrc = cupSrc;
	}
	public boolean isEnglish(){
		return UserPrefs.isEnglish(context);
	}
}
