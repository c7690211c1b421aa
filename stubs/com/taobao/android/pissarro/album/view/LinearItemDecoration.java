// Stand-in for the pissarro picker's list spacing (not served): a gap after every item but the
// last, to the right in a horizontal list and below in a vertical one.
package com.taobao.android.pissarro.album.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public LinearItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (pos >= 0 && pos < count - 1) {
            outRect.set(0, 0, horizontal, vertical);
        }
    }
}
