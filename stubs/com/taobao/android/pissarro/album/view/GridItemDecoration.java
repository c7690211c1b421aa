// Stand-in for the pissarro picker's grid spacing (not served): a gap between columns and one
// between rows (the same for both when given one value).
package com.taobao.android.pissarro.album.view;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int rowSpacing;

    public GridItemDecoration(int spacing) {
        this(spacing, spacing);
    }

    public GridItemDecoration(int spacing, int rowSpacing) {
        this.spacing = spacing;
        this.rowSpacing = rowSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int span = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int pos = parent.getChildAdapterPosition(view);
        int column = pos % span;
        outRect.left = column * spacing / span;
        outRect.right = spacing - (column + 1) * spacing / span;
        outRect.top = pos >= span ? rowSpacing : 0;
    }
}
