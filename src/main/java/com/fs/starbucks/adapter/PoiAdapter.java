/*
 * Lists point-of-interest search results, binding each result's name and address into the
 * search_item layout.
 */
package com.fs.starbucks.adapter;

import android.content.Context;
import android.widget.TextView;

import com.baidu.mapapi.search.MKPoiInfo;
import com.cyvaria.api.adapter.YunBaseAdapterInject;
import com.cyvaria.api.adapter.YunViewHolderInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jaldara.cn.R;

public class PoiAdapter extends YunBaseAdapterInject<MKPoiInfo> {

	public PoiAdapter(Context context) {
		super(context);
	}

	@Override
	public int getConvertViewId(int position) {
		return R.layout.search_item;
	}

	@Override
	public YunViewHolderInject<MKPoiInfo> getNewHolder(int position) {
		// Each new row gets its own holder, whose loadData copies the result's name and address
		// fields straight into the two text views.
		return new ViewHolder();
	}

	class ViewHolder extends YunViewHolderInject<MKPoiInfo> {
		@ViewInject(R.id.name)
		TextView name;
		@ViewInject(R.id.addr)
		TextView addr;

		@Override
		public void loadData(MKPoiInfo data, int position) {
			name.setText(data.name);
			addr.setText(data.address);
		}
	}
}
