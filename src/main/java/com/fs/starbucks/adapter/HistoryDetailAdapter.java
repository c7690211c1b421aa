/*
 * Shows each line of a history detail as item name, quantity and price in the history_detail_item
 * layout.
 */
package com.fs.starbucks.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyvaria.api.adapter.YunBaseAdapterInject;
import com.cyvaria.api.adapter.YunViewHolderInject;
import com.fs.starbucks.db.entity.HistoryDetailEntity;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jaldara.cn.R;

public class HistoryDetailAdapter extends YunBaseAdapterInject<HistoryDetailEntity> {
	private static final boolean DEBUG = false;

	public HistoryDetailAdapter(Context context) {
		super(context);
	}

	@Override
	public int getConvertViewId(int position) {
		return R.layout.history_detail_item;
	}

	@Override
	public YunViewHolderInject<HistoryDetailEntity> getNewHolder(int position) {
		return new ViewHolder();
	}

	class ViewHolder extends YunViewHolderInject<HistoryDetailEntity> {
		@ViewInject(R.id.itemItem)
		TextView textViewItem;

		@ViewInject(R.id.itemPrice)
		TextView textViewPrice;

		@ViewInject(R.id.itemNum)
		TextView textViewNum;

		@Override
		public void loadData(HistoryDetailEntity data, int position) {
			textViewItem.setText(data.getItems());
			// The quantity is turned into text first so setText never reads a number as a resource
			// id; the price is set as returned.
			textViewNum.setText(data.getNum()+"");
			textViewPrice.setText(data.getPrice());
		}
	}
}
