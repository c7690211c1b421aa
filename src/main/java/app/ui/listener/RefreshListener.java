/*
 * Swipe-refresh listener that passes each refresh to a RefreshHandler along with the position
 * fixed at construction, letting one handler tell several refreshable views apart.
 */
package app.ui.listener;

import com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout;

public final class RefreshListener implements SbuxSwipeRefreshLayout.OnRefreshListener {
  public final int position;

  public final RefreshListener.RefreshHandler handler;

  public RefreshListener(RefreshListener.RefreshHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override
  public void onRefresh() {
    this.handler.refresh(this.position);
  }

  public static interface RefreshHandler {
    void refresh(int position);
  }
}
