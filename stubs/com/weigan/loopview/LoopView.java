// Stand-in for LoopView (com.weigan:loopview, not served on Maven Central): a wheel of text items
// with the selected one in the middle. Dragging scrolls the wheel; on release it settles on the
// nearest item and tells the listener. setCurrentPosition moves the wheel without notifying.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the selected item between two divider lines with up to four neighbours drawn on each side,
 * and settles as soon as the finger lifts. The library's LoopView loops the list by default
 * (setNotLoop turns that off) and keeps scrolling after a fling, while this wheel has no fling and
 * stops at the first and last item.
 */
public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private final List<String> items = new ArrayList<>();
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private OnItemSelectedListener listener;
    private float scrollOffset;
    private float lastY;

    /** Index of the item in the middle; -1 when nothing is selected. */
    public int selectedItem = -1;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        outerPaint.setColor(Color.parseColor("#FFAFAFAF"));
        outerPaint.setTextSize(16 * density);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(Color.parseColor("#FF313131"));
        centerPaint.setTextSize(18 * density);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.parseColor("#FFD5D5D5"));
        dividerPaint.setStrokeWidth(density);
        itemHeight = 40 * density;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public final void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        if (selectedItem >= items.size()) {
            selectedItem = items.isEmpty() ? -1 : items.size() - 1;
        }
        scrollOffset = 0;
        invalidate();
    }

    /** Moves the wheel to position unless it is already selected or out of range. */
    public final void setCurrentPosition(int position) {
        if (position >= 0 && position < items.size() && position != selectedItem) {
            selectedItem = position;
            scrollOffset = 0;
            invalidate();
        }
    }

    public final int getItemsCount() {
        return items.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        int selected = Math.max(selectedItem, 0);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight - scrollOffset;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(index), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollBy(float dy) {
        int selected = Math.max(selectedItem, 0);
        scrollOffset += dy;
        // Whole items scrolled past move the selection; the wheel stops at both ends.
        while (scrollOffset >= itemHeight / 2 && selected < items.size() - 1) {
            selected++;
            scrollOffset -= itemHeight;
        }
        while (scrollOffset <= -itemHeight / 2 && selected > 0) {
            selected--;
            scrollOffset += itemHeight;
        }
        if (selected == 0 && scrollOffset < 0) {
            scrollOffset = Math.max(scrollOffset, -itemHeight / 2);
        }
        if (selected == items.size() - 1 && scrollOffset > 0) {
            scrollOffset = Math.min(scrollOffset, itemHeight / 2);
        }
        selectedItem = selected;
        invalidate();
    }

    private void settle() {
        scrollOffset = 0;
        if (selectedItem < 0) {
            selectedItem = 0;
        }
        invalidate();
        if (listener != null) {
            listener.onItemSelected(selectedItem);
        }
    }
}
