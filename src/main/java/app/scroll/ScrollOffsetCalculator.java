package app.scroll;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollOffsetCalculator {
    /**
     * Returns a pixel offset from the top or bottom. It is 0 for a null view, an unsupported type,
     * no children or no adapter.
     */
    public int getScrollOffset(View scrollView, boolean fromTop){
        int scrollOffset = 0;
        if (scrollView == null) {
            return scrollOffset;
        }
        if (scrollView instanceof ScrollView) {//condition: ScrollView
            if (fromTop) {
                scrollOffset = scrollView.getScrollY();//get offset from top
            }else{//get offset from bottom
                ScrollView sv = (ScrollView)scrollView;
                View childView = sv.getChildAt(0);
                if (childView == null) {
                    return scrollOffset;
                }
                // Content bottom minus viewport bottom. Example: child bottom 2000, height 800,
                // scrollY 900 gives 300 px left below. Gives 0 when the ScrollView has no child.
                scrollOffset = (childView.getBottom() - (sv.getHeight() + sv.getScrollY()));
            }
        }
        else if(scrollView instanceof ListView) {//condition: ListView
            ListView lv = (ListView) scrollView;
            if (lv.getChildCount() > 0) {
                if (lv.getAdapter() == null) {
                    return scrollOffset;
                }
                if (fromTop) {//get offset from top
                    View firstChildView = lv.getChildAt(0);
                    // Assumes every row is as tall as the first visible one. Example: position 5,
                    // height 100, top -30 gives 530.
                    scrollOffset = (lv.getFirstVisiblePosition() * firstChildView.getHeight() - firstChildView.getTop());
                } else {//get offset from bottom
                    View lastChildView = lv.getChildAt(lv.getChildCount() - 1);
                    // Unseen rows below times row height, plus the last child's bottom, minus the
                    // list height. Example: 20 items, last visible 12, height 100, bottom 950,
                    // list height 900 gives 750.
                    scrollOffset = ((lv.getAdapter().getCount() - lv.getLastVisiblePosition() - 1) * lastChildView.getHeight() + lastChildView.getBottom()) - lv.getHeight();
                }
            }
        }
        else if(scrollView instanceof RecyclerView) {//condition: RecyclerView
            RecyclerView rv = (RecyclerView) scrollView;
            if(rv.getChildCount() > 0) {
                RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
                if (rv.getAdapter() == null) {
                    return scrollOffset;
                }
                if (fromTop) {
                    View firstChildView = rv.getChildAt(0);
                    // Same uniform-height estimate as the ListView branch. Decorated sizes make
                    // item decorations count toward each row.
                    scrollOffset = (rv.getChildLayoutPosition(firstChildView) * layoutManager.getDecoratedMeasuredHeight(firstChildView) - layoutManager.getDecoratedTop(firstChildView));
                }
                else {//get offset from bottom
                    View lastChildView = rv.getChildAt(rv.getChildCount() - 1);
                    // Mirrors the ListView bottom estimate using decorated height and bottom.
                    scrollOffset = (((rv.getAdapter().getItemCount() - rv.getChildLayoutPosition(lastChildView) - 1) * layoutManager.getDecoratedMeasuredHeight(lastChildView) + layoutManager.getDecoratedBottom(lastChildView)) - rv.getHeight());
                }
            }
        }
        return scrollOffset;
    }
}
