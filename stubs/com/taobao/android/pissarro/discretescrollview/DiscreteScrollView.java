// Stand-in for the pissarro SDK's vendored DiscreteScrollView (not served): a horizontal carousel that snaps
// the nearest item to the centre, reports the centred item to its listeners, and lets an item transformer
// scale items by their distance from the centre.
package com.taobao.android.pissarro.discretescrollview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.taobao.android.pissarro.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    private final List<OnItemChangedListener> listeners = new ArrayList<>();
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private DiscreteScrollItemTransformer transformer;
    private boolean slideOnFling;
    private int transitionTimeMillis = 150;
    private int current = NO_POSITION;

    public interface OnItemChangedListener {
        void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition);
    }

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                applyTransform();
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                if (state == SCROLL_STATE_IDLE) {
                    notifyCurrent();
                }
            }
        });
    }

    public void addOnItemChangedListener(OnItemChangedListener listener) {
        listeners.add(listener);
    }

    public void removeOnItemChangedListener(OnItemChangedListener listener) {
        listeners.remove(listener);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        applyTransform();
    }

    public void setSlideOnFling(boolean slideOnFling) {
        this.slideOnFling = slideOnFling;
    }

    /**
     * The stored time is never read, so settling on an item runs at the snap helper's own speed;
     * in the DiscreteScrollView library this setting sets how long the scroll to the next item
     * takes.
     */
    public void setItemTransitionTimeMillis(int millis) {
        this.transitionTimeMillis = millis;
    }

    public int getCurrentItem() {
        return current;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Without slide-on-fling a fling moves one item at most: the snap helper settles it.
        return slideOnFling ? super.fling(velocityX, velocityY) : super.fling(Integer.signum(velocityX), velocityY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransform();
        if (current == NO_POSITION && getAdapter() != null && getAdapter().getItemCount() > 0) {
            notifyCurrent();
        }
    }

    private void applyTransform() {
        if (transformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = (child.getLeft() + child.getRight()) / 2f;
            float width = Math.max(1, child.getWidth());
            float position = Math.max(-1f, Math.min(1f, (childCentre - centre) / width));
            transformer.transformItem(child, position);
        }
    }

    private void notifyCurrent() {
        View snap = snapHelper.findSnapView(getLayoutManager());
        if (snap == null) {
            return;
        }
        int position = getChildAdapterPosition(snap);
        if (position == NO_POSITION || position == current) {
            return;
        }
        current = position;
        ViewHolder holder = getChildViewHolder(snap);
        for (OnItemChangedListener l : new ArrayList<>(listeners)) {
            l.onCurrentItemChanged(holder, position);
        }
    }
}
