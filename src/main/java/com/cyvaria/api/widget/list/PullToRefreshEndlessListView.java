/*
 * Adds endless loading to a pull-to-refresh list through a ClickToLoadFooter that holds the load
 * state. When the last item becomes visible or the footer is clicked, onLoad switches the footer
 * to loading and calls the registered listener. The caller must then call onLoadCompleted or
 * onLoadCompletedAll; until then isLoading stays true and blocks further loads. setAdapter decides
 * from the item count whether the footer is attached at all.
 */
package com.cyvaria.api.widget.list;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import unnamed.NetworkUtil;

public class PullToRefreshEndlessListView extends PullToRefreshListView  implements OnLoadListener, ILoadMore {
	protected ClickToLoadFooter clickToLoadFooter;
	private OnLoadListener onLoadListener;

	public PullToRefreshEndlessListView(Context context,
			PullToRefreshBase.Mode mode, PullToRefreshBase.AnimationStyle animStyle) {
		super(context, mode, animStyle);

		init(context);

	}

	public PullToRefreshEndlessListView(Context context,
			PullToRefreshBase.Mode mode) {
		super(context, mode);

		init(context);

	}

	public PullToRefreshEndlessListView(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context);

	}

	public PullToRefreshEndlessListView(Context context) {
		super(context);

		init(context);

	}

	private void init(Context context) {
		// The footer gets this view as its listener, so footer clicks go through the onLoad below.
		clickToLoadFooter = new ClickToLoadFooter(getContext(), this);
		setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				// Stops repeat requests while one is running and after everything is loaded.
				if (!isLoadedAll() && !isLoading())
					onLoad();
			}
		});
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		setAdapter(adapter, getFooterShowLimitCount());
	}

	public void setAdapter(ListAdapter adapter, int footerShowLimitCount) {
		ListView listView = getRefreshableView();
		//先移除包脚，防止重复添加不了
		listView.removeFooterView(clickToLoadFooter.getFooterView());
		// With the default limit of 10, an adapter of 7 items gets no footer and is marked
		// all-loaded, so scrolling to the end loads nothing; one of 12 items gets the footer.
		int count = adapter.getCount();
		if (count >= footerShowLimitCount) {
			//条数达到每页数量才添加包脚
			listView.addFooterView(clickToLoadFooter.getFooterView());
			setLookForMore();
		} else {
			setHasLoadedAll();
		}
		// Called after the footer change; on older Android versions a ListView accepts footers
		// only before its adapter is set.
		super.setAdapter(adapter);
	}

	/**
	 * Item count from which the footer is shown.
	 */
	protected int getFooterShowLimitCount() {
		return 10;
	}

	public void setRefreshLabel(CharSequence pullLabel,
			CharSequence releaseLabel, CharSequence refreshingLabel, int color) {

		ILoadingLayout proxy = getLoadingLayoutProxy();
		proxy.setPullLabel(getSpan(pullLabel, color));
		proxy.setReleaseLabel(getSpan(releaseLabel, color));
		proxy.setRefreshingLabel(getSpan(refreshingLabel, color));
	}

	public void setLastUpdatedLabel(CharSequence label, int color) {
		ILoadingLayout proxy = getLoadingLayoutProxy();
		proxy.setLastUpdatedLabel(getSpan(label, color));
	}

	private SpannableStringBuilder getSpan(CharSequence label, int color) {
		// Colors the whole label, 0 to its length, so label must not be null.
		return NetworkUtil.colorSpan(label, 0,
				label.length(), color);
	}

	public void onLoadCompleted() {
		setLookForMore();
	}

	/**
	 * Keeps the footer attached but shows the all-loaded state and makes it unclickable.
	 */
	public void onLoadCompletedAll() {
		setHasLoadedAll();

	}

	public void onLoadCompletedAll(boolean isShowFoot) {

		// Removes the footer view and marks everything loaded.
		setHasLoadedAll();
		getRefreshableView().removeFooterView(clickToLoadFooter.getFooterView());
	}

	@Override
	public void onLoad() {
		// With no listener the state stays as it is, so the footer is never left stuck in loading.
		if (onLoadListener != null) {
			setLoading();
			onLoadListener.onLoad();
		}
	}

	public OnLoadListener getOnLoadListener() {
		return onLoadListener;
	}

	public void setOnLoadListener(OnLoadListener onLoadListener) {
		this.onLoadListener = onLoadListener;
	}

	/**
	 * These ILoadMore methods pass straight to the footer, which holds the one copy of the state.
	 */
	@Override
	public boolean isLoading() {
		return clickToLoadFooter.isLoading();
	}

	@Override
	public boolean isLoadedAll() {
		return clickToLoadFooter.isLoadedAll();
	}

	@Override
	public void setHasLoadedAll() {
		clickToLoadFooter.setHasLoadedAll();
	}

	@Override
	public void setLoading() {
		clickToLoadFooter.setLoading();
	}

	@Override
	public void setLookForMore() {
		clickToLoadFooter.setLookForMore();
	}

	@Override
	public void setLabelColor(int color) {
		clickToLoadFooter.setLabelColor(color);

	}

	@Override
	public void setLoadLabel(CharSequence lookForMoreLabel,
			CharSequence loadingLabel, CharSequence hasLoadedAllLabel) {
		clickToLoadFooter.setLoadLabel(lookForMoreLabel, loadingLabel,
				hasLoadedAllLabel);

	}
}
