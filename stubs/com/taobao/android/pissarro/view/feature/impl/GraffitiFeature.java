// Stand-in for the pissarro SDK's pen tool (not served): finger strokes in the chosen colour over the image.
// Strokes drawn since the last confirm are pending: cancel drops them, confirm keeps them; undo removes the
// last stroke. The history listener hears every change.
package com.taobao.android.pissarro.view.feature.impl;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class GraffitiFeature {
    public interface HistoryListener {
        void onGraffitiHistoryChanged(List<Stroke> history);
    }

    public static class Stroke {
        public final Path path = new Path();
        public final int color;
        public final float width;

        Stroke(int color, float width) {
            this.color = color;
            this.width = width;
        }
    }

    private final List<Stroke> history = new ArrayList<>();
    private int confirmed;
    private int color = Color.RED;
    private float strokeWidth = 12f;
    private HistoryListener listener;
    private Stroke current;

    public void setHistoryListener(HistoryListener listener) {
        this.listener = listener;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    public List<Stroke> getHistory() {
        return history;
    }

    public void confirm() {
        confirmed = history.size();
    }

    public void cancel() {
        while (history.size() > confirmed) {
            history.remove(history.size() - 1);
        }
        changed();
    }

    public void undo() {
        if (!history.isEmpty()) {
            history.remove(history.size() - 1);
            confirmed = Math.min(confirmed, history.size());
            changed();
        }
    }

    public void reset() {
        history.clear();
        confirmed = 0;
        changed();
    }

    /** Feeds a touch in view coordinates; returns true while it draws. */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(color, strokeWidth);
                current.path.moveTo(event.getX(), event.getY());
                history.add(current);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current != null) current.path.lineTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = null;
                changed();
                return true;
            default:
                return false;
        }
    }

    public void draw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Stroke s : history) {
            paint.setColor(s.color);
            paint.setStrokeWidth(s.width);
            canvas.drawPath(s.path, paint);
        }
    }

    private void changed() {
        if (listener != null) listener.onGraffitiHistoryChanged(history);
    }
}
