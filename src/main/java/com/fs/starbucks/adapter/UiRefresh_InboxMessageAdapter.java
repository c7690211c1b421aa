/*
 * Shows inbox messages in rows with a banner, title, post time, new-label and pin toggle. Pin
 * changes are stored through one DbUtils instance taken from DbHelper at construction. Each bind
 * installs a fresh click handler on the pin container that flips the entity's pin flag, writes it
 * to the database, notifies the optional external listener and redraws the list.
 */
package com.fs.starbucks.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvaria.api.adapter.YunBaseAdapterInject;
import com.cyvaria.api.adapter.YunViewHolderInject;
import com.fs.starbucks.db.entity.InboxMessageEntity;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jaldara.cn.R;

import unnamed.DbHelper;
import unnamed.RewardsHelper;
import unnamed.UrlImageLoader;

public class UiRefresh_InboxMessageAdapter extends YunBaseAdapterInject<InboxMessageEntity> {
	private final DbUtils utils;
	private View.OnClickListener clickListener = null;
	public UiRefresh_InboxMessageAdapter(Context context) {
		super(context);
		utils = DbHelper.getDbUtils(mContext);
	}
	
	public UiRefresh_InboxMessageAdapter(Context context, View.OnClickListener clickListener) {
		super(context);
		this.clickListener = clickListener;
		utils = DbHelper.getDbUtils(mContext);
	}
	
	
	@Override
	public int getConvertViewId(int position) {
		return R.layout.ui_refresh_inbox_item;
	}

	@Override
	public YunViewHolderInject<InboxMessageEntity> getNewHolder(int position) {
		return new InboxViewHolder();
	}

	
	class InboxViewHolder extends YunViewHolderInject<InboxMessageEntity>{
		@ViewInject(R.id.inbox_listItem_bannerImage)
		ImageView bannerImage;
		@ViewInject(R.id.inbox_listItem_title)
		TextView title;
		@ViewInject(R.id.inbox_listItem_time)
		TextView time;
		@ViewInject(R.id.inbox_listItem_pinButton)
		View pinButton;
		@ViewInject(R.id.inbox_listItem_unpinButton)
		View unpinButton;
		@ViewInject(R.id.inbox_listItem_newLabel)
		View newLabel;
		@ViewInject(R.id.inbox_listItem_pinButtonContainer)
		View pinButtonContainer;
		
		@Override
		public void loadData(final InboxMessageEntity data, int position) {
			// Inbox id 0 uses a bundled default banner; any other id loads the banner URL through
			// the shared image loader.
			if (data.getInboxid() == 0) {
				bannerImage.setImageResource(R.drawable.inbox_frist_default);
			} else {
				UrlImageLoader.getInstance().displayImage(data.getBanner(), bannerImage);
			}
			title.setText(data.getTitle());
			time.setText(RewardsHelper.formatTime(time.getContext(), data.getPosttime(), "yyyy/MM/dd HH:mm:ss"));
			if (data.isNew()) {
				newLabel.setVisibility(View.VISIBLE);
			} else {
				newLabel.setVisibility(View.GONE);
			}
			// INVISIBLE rather than GONE keeps the space of both buttons, so the row layout does
			// not shift when the state flips.
			if(data.isPin()){
				pinButton.setVisibility(View.VISIBLE);
				unpinButton.setVisibility(View.INVISIBLE);
			} else {
				pinButton.setVisibility(View.INVISIBLE);
				unpinButton.setVisibility(View.VISIBLE);
			}
			// Created on each bind and captures this row's entity, so a reused row acts on the
			// message it currently shows.
			final View.OnClickListener piningClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DbHelper.logPinEvent(v.getContext());
					boolean isPinned = data.isPin();
					try {
						data.setPin(!isPinned);
						utils.update(data);
						if(clickListener != null){
							clickListener.onClick(v);
						}
						UiRefresh_InboxMessageAdapter.this.notifyDataSetChanged();
					} catch (DbException e) {
						data.setPin(isPinned);
					}
				}
			};
			pinButtonContainer.setOnClickListener(piningClickListener);
		}
	}

}
