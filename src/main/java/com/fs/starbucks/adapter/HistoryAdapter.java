/*
 * Fills purchase-history rows with a cup icon, store name, stars earned, amount in ¥, history id
 * and formatted date. The language flag is read once in each constructor, so a later language
 * change only shows in a new adapter. The cup icon can be set at construction or through setCupSrc
 * before rows are bound.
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

public class HistoryAdapter extends YunBaseAdapterInject<HistoryEntity> {
	/**
	 * A drawable resource id; zero, the default, makes rows fall back to the standard cup image.
	 */
	private int cupSrc;

	private boolean isEnglish=false;
	
	public HistoryAdapter(Context context) {
		super(context);
		isEnglish = isEnglish();
	}

	public HistoryAdapter(Context context, int cupSrc) {
		super(context);
		this.cupSrc = cupSrc;
		isEnglish = isEnglish();
	}

	@Override
	public int getConvertViewId(int position) {
		return R.layout.ui_refresh_history_listitem;
	}

	@Override
	public YunViewHolderInject<HistoryEntity> getNewHolder(int position) {
		return new ViewHolder();
	}

	class ViewHolder extends YunViewHolderInject<HistoryEntity> {
		@ViewInject(R.id.name)
		TextView storename;

		@ViewInject(R.id.currency)
		TextView localCurrency;

		@ViewInject(R.id.money)
		TextView totalAmount;

		@ViewInject(R.id.historyId)
		TextView historyId;

		@ViewInject(R.id.textstar)
		TextView pointsEarned;

		@ViewInject(R.id.date)
		TextView modifiedDate;

		@ViewInject(R.id.cupImg)
		ImageView cupImg;

		@Override
		public void loadData(HistoryEntity data, int position) {
			if (cupSrc > 0) {
				cupImg.setImageResource(cupSrc);
			} else {
				cupImg.setImageResource(R.drawable.rewards_cup);
			}
			if(isEnglish){
				// In English the English store name is preferred, falling back to the default name
				// when it is null or empty.
				if(data.getStorenameEn()!=null && !(data.getStorenameEn().equals(""))){
					storename.setText(data.getStorenameEn());
				}else{
					storename.setText(data.getStorename());			
				}
			}else{
				storename.setText(data.getStorename());			
			}
			pointsEarned.setText(data.getPointsEarned()+"  stars earned");
			// %.0f rounds half up to a whole number, so 32.5 shows as ¥33 and 32.4 as ¥32.
			totalAmount.setText("¥"+ String.format("%.0f", data.getTotalAmount()));
			// Appending an empty string makes setText get the id as text rather than read a number
			// as a resource id.
			historyId.setText(data.getHistoryId()+"");
			modifiedDate.setText(RewardsHelper.formatDate(mContext, data.getModifiedDate()));
		}

		public void setCupImg(ImageView cupImg) {
			this.cupImg = cupImg;
		}
	}

	public void setCupSrc(int cupSrc) {
		this.cupSrc = cupSrc;
	}
	
	public boolean isEnglish(){
		return UserPrefs.isEnglish(mContext);
	}
}
