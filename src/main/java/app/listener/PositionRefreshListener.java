/*
 * Forwards a swipe-to-refresh event to a callback, passing the position fixed at construction, so
 * every refresh from this listener reports the same position.
 */
package app.listener;

import com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout;

public final class PositionRefreshListener implements SbuxSwipeRefreshLayout.OnRefreshListener {

    public final PositionRefreshCallback callback;

    public final int position;

    public PositionRefreshListener(PositionRefreshCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh() {
        callback.onPositionRefresh(position);
    }

    public interface PositionRefreshCallback {
        void onPositionRefresh(int pos);
    }
}
