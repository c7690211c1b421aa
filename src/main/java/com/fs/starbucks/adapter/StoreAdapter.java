/*
 * Binds store records to shop list rows, showing the name, an address, an opening-hours line and a
 * distance. Which address parts appear depends on the language read at construction. The distance
 * is filled only once setCurrentPoi has given a non-null location; until then the distance view is
 * left untouched.
 */
package com.fs.starbucks.adapter;

import android.content.Context;
import android.widget.TextView;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.cyvaria.api.adapter.YunBaseAdapterInject;
import com.cyvaria.api.adapter.YunViewHolderInject;
import com.fs.starbucks.db.entity.StoreEntity;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jaldara.cn.R;

import unnamed.RewardsHelper;
import unnamed.UserPrefs;

public class StoreAdapter extends YunBaseAdapterInject<StoreEntity> {
	private GeoPoint currentPoint;
	private boolean isEnglish = false;

	public StoreAdapter(Context context) {
		super(context);
		isEnglish = UserPrefs.isEnglish(context);
	}

	public void setCurrentPoi(GeoPoint currentPoi){
		currentPoint = currentPoi;
	}


	@Override
	public int getConvertViewId(int position) {
		return R.layout.ui_refresh_shop_item;
	}


	@Override
	public YunViewHolderInject<StoreEntity> getNewHolder(int position) {
		return new ViewHolder();
	}

	
	class ViewHolder extends YunViewHolderInject<StoreEntity>{
		@ViewInject(R.id.name)
		TextView name;
		@ViewInject(R.id.opentime)
		TextView opentime;
		@ViewInject(R.id.addr)
		TextView addr;
		@ViewInject(R.id.distance)
		TextView distance;
		
		
		@Override
		public void loadData(StoreEntity data, int position) {
			name.setText(data.getName());
			String streeStr;
			// English rows show only the first street field; other languages append the third
			// field directly, with no separator.
			if (isEnglish) {
				streeStr = data.getStreeField1();
			} else {
				streeStr = data.getStreeField1() + data.getStreeField3();
			}
			addr.setText(streeStr);
			// A close time and an open time that are both 00:00:00 mean open all day; any other
			// non-empty close time is shown, formatted, after a closing label; a null or empty
			// close time gives the no-hours text.
			if (data.getClosetime() != null && !data.getClosetime().equals("")) {
				if (data.getOpentime().equals("00:00:00") && data.getClosetime().equals("00:00:00")) {
					opentime.setText(mContext.getString(R.string.open24));
				} else {
					opentime.setText(mContext.getString(R.string.closetext) + " " + RewardsHelper.formatCloseTime(data.getClosetime()) );
				}
			} else {
				opentime.setText(mContext.getString(R.string.no_opentime));
			}
			if(currentPoint != null){
				// calculate distance
				double dis = RewardsHelper.calcDistance(Double.valueOf(data.getLng()), Double.valueOf(data.getLat()), currentPoint);
				distance.setText(RewardsHelper.formatDecimal(String.valueOf(dis), 2));
			}
		}
	}
}
