/*
 * Binds each OrderItem in a list to a row built from the history_detail_item layout. The base
 * adapter calls getConvertViewId for the row layout and getNewHolder for a holder, and the
 * holder's loadData copies the item's description, quantity and price into three injected text
 * views.
 */
package com.fs.starbucks.adapter.msrapi;

import android.content.Context;
import android.widget.TextView;

import com.cyvaria.api.adapter.YunBaseAdapterInject;
import com.cyvaria.api.adapter.YunViewHolderInject;
import com.fs.starbucks.model.msrapi.OrderItem;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jaldara.cn.R;

public class OrderItemAdapter extends YunBaseAdapterInject<OrderItem> {

	public OrderItemAdapter(Context context) {
		super(context);
	}

	@Override
	public int getConvertViewId(int index) {
		return R.layout.history_detail_item;
	}

	@Override
	public YunViewHolderInject<OrderItem> getNewHolder(int index) {
		return new ViewHolder();
	}

	class ViewHolder extends YunViewHolderInject<OrderItem> {

		@ViewInject(R.id.itemItem) TextView textViewItem;
		@ViewInject(R.id.itemNum) TextView textViewNum;
		@ViewInject(R.id.itemPrice) TextView textViewPrice;

		/**
		 * Only these three views are set, so a reused row keeps nothing from its previous item
		 * except what these calls overwrite.
		 */
		@Override
		public void loadData(OrderItem dataSource, int position) {
			textViewItem.setText(dataSource.getDescription());
			textViewNum.setText(dataSource.getQuantity());
			textViewPrice.setText(dataSource.getPrice());
		}
	}

}
