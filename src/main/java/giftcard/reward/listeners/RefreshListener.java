/*
 * Swipe-to-refresh listener tied to one fixed position. Each pull calls the callback's refreshItem
 * with that position, so one callback can serve several layouts, each with its own listener
 * instance.
 */
package giftcard.reward.listeners;

import com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout;

public final class RefreshListener implements SbuxSwipeRefreshLayout.OnRefreshListener {

    public final RefreshCallback callback;

    public final int position;

    public RefreshListener(RefreshCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh() {
        callback.refreshItem(position);
    }

    public interface RefreshCallback {
        void refreshItem(int position);
    }
}
