/*
 * Backs a swipeable inbox list. setData replaces the messages and refreshes, and getView inflates
 * or reuses a row, fills it, and wires one shared click listener onto its delete button, back view
 * and item view. The message entity rides on the delete button's tag so the listener can tell
 * which message was hit. Rows must sit in a SwipeListView, since getView casts its parent to that
 * type and hands it each row.
 */
package com.fs.starbucks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.starbucks.db.entity.InboxMessageEntity;
import com.fs.starbucks.widget.SwipeListView;
import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageDisplayer;
import unnamed.RewardsHelper;

public class InboxPinAdapter extends BaseAdapter {

	private List<InboxMessageEntity> data;
	private Context context;
	private View.OnClickListener listener;

	public InboxPinAdapter(Context context, View.OnClickListener lis) {
		this.context = context;
		data = new ArrayList<InboxMessageEntity>();
		listener = lis;
	}

	public int getCount() {
		return data.size();
	}

	public InboxMessageEntity getItem(int position) {
		return data.get(position);
	}

	/**
	 * The position doubles as the id, so ids do not follow a message across setData calls.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A holder is made only for a freshly inflated row and kept in its tag; a reused row gets it
	 * back from there, so each field, like the unread marker's visibility, must be reset on every
	 * call.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		InboxMessageEntity entity = getItem(position);
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.inbox_item_change, parent, false);
			holder = new ViewHolder();
			holder.isNew = convertView.findViewById(R.id.isNew);
			holder.delbn = (Button) convertView.findViewById(R.id.del);
			holder.dpdo = convertView.findViewById(R.id.delback);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.content = (TextView) convertView.findViewById(R.id.content);
			holder.itemimage = (ImageView) convertView.findViewById(R.id.itemimage);
			holder.itemview = convertView.findViewById(R.id.itemview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.isNew.setVisibility(entity.isNew() ? View.VISIBLE : View.GONE);

		((SwipeListView) parent).recycle(convertView, position);

		holder.title.setText(entity.getTitle());
		holder.time.setText(RewardsHelper.formatTime(context, entity.getPosttime(),"yyyy/MM/dd HH:mm:ss"));
		holder.content.setText(entity.getAbout());
		ImageDisplayer.getInstance().display(entity.getSmallPic(), holder.itemimage);
		// An id of zero replaces the thumbnail with the built-in inbox image, set after the
		// display call.
		if(entity.getInboxid() == 0){
			holder.itemimage.setImageResource(R.drawable.inbox_small);
		}
		holder.delbn.setTag(entity);
		// With a null listener none of the three views gets a click handler.
		if(null != listener){
			holder.delbn.setOnClickListener(listener);
		}
		if(null != listener){
			holder.dpdo.setOnClickListener(listener);
		}
		if(null != listener){
			holder.itemview.setOnClickListener(listener);
		}
		return convertView;
	}

	public static class ViewHolder {
		public View bview;
		public Button delbn;
		public View dpdo;
		public ImageView itemimage;
		public TextView title;
		public TextView time;
		public TextView content;
		public View itemview;
		public View isNew;
	}

	/**
	 * A null list clears the adapter; otherwise the entries are copied, so later changes to the
	 * caller's list only show after another setData.
	 */
	public void setData(List<InboxMessageEntity> datapin) {
		if (datapin != null) {
			data = new ArrayList<InboxMessageEntity>(datapin);
		} else {
			data = new ArrayList<InboxMessageEntity>();
		}
		notifyDataSetChanged();
	}
}
