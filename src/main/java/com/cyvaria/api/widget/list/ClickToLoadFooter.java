/*
 * Provides a list footer that shows one of three states (look-for-more, loading, all-loaded) and
 * keeps that state only as view visibility. The set methods choose which state view is visible and
 * whether the footer takes clicks, and isLoading and isLoadedAll read that visibility back. A
 * click on the footer calls the OnLoadListener; touch clicks reach it only in the look-for-more
 * state, because the other two states make the footer unclickable.
 */
package com.cyvaria.api.widget.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyvaria.api.R;

import java.util.ArrayList;

/**
 * 点击加载更多的Footer
 */
public class ClickToLoadFooter implements ILoadMore {

	private Context context;
	private View footerView;
	/**
	 * The three state views switched as a group; afterViews builds it after initViews, because it
	 * needs the views that initViews looks up.
	 */
	private ArrayList<View> views;
	private View lookForMore;
	private View loading;
	private View hasLoadedAll;
	/**
	 * Targets for label color and text; it holds tvLoading instead of the loading container, and
	 * any entry that is not a TextView is skipped.
	 */
	private ArrayList<View> labelViews;
	private TextView tvLoading;
	private OnLoadListener onLoadListener;

	public View getFooterView() {
		return this.footerView;
	}

	ClickToLoadFooter(Context context, OnLoadListener onLoadListener) {
		this.context = context;
		this.onLoadListener = onLoadListener;
		initViews();
		afterViews();
	}

	private void afterViews() {
		views = new ArrayList<View>();
		views.add(lookForMore);
		views.add(loading);
		views.add(hasLoadedAll);
		// A new footer starts in the look-for-more state.
		setLookForMore();
	}

	private void initViews() {
		footerView = LayoutInflater.from(context).inflate(
				R.layout.click_to_load_footer, null);
		
		footerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onLoadListener != null) {
					onLoadListener.onLoad();
				}
			}
		});
		lookForMore = footerView.findViewById(R.id.lookForMore);
		loading = footerView.findViewById(R.id.loading);
		tvLoading = (TextView) footerView.findViewById(R.id.tvLoading);//加载中的TextView
		hasLoadedAll = footerView.findViewById(R.id.hasLoadedAll);

		labelViews = new ArrayList<View>();
		labelViews.add(lookForMore);
		labelViews.add(tvLoading);
		labelViews.add(hasLoadedAll);
	}

	@Override
	public void setLookForMore() {
		setOnlyVisible(lookForMore);
		footerView.setClickable(true);
	}

	private void setOnlyVisible(View view) {
		// Hiding all three first keeps exactly one state view visible.
		setAllViewsGone();
		view.setVisibility(View.VISIBLE);
	}

	private void setAllViewsGone() {
		for (View view : views) {
			view.setVisibility(View.GONE);
		}
	}

	@Override
	public void setLoading() {
		setOnlyVisible(loading);
		footerView.setClickable(false);
	}

	@Override
	public void setHasLoadedAll() {
		setOnlyVisible(hasLoadedAll);
		footerView.setClickable(false);
	}

	@Override
	public boolean isLoading() {
		// State comes from visibility, so a new footer reports neither loading nor all-loaded.
		return loading.getVisibility() == View.VISIBLE;
	}

	@Override
	public boolean isLoadedAll() {
		return hasLoadedAll.getVisibility() == View.VISIBLE;
	}

	@Override
	public void setLabelColor(int color) {
		for (View view : labelViews) {
			if (view instanceof TextView)
				((TextView) view).setTextColor(color);
		}
	}

	@Override
	public void setLoadLabel(CharSequence lookForMoreLabel,
			CharSequence loadingLabel, CharSequence hasLoadedAllLabel) {
		setText(lookForMore, lookForMoreLabel);
		setText(tvLoading, loadingLabel);
		setText(hasLoadedAll, hasLoadedAllLabel);
	}

	private void setText(View view, CharSequence text) {
		if (view instanceof TextView)
			((TextView) view).setText(text);
	}
}
