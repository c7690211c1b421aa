/*
 * Lays out header, refreshable view and footer in a vertical LinearLayout. The two labels start at
 * zero height, and the refreshable view takes all the weight. onInterceptTouchEvent claims a drag
 * once it passes the touch slop toward an end that the mode allows and the subclass reports ready.
 * onTouchEvent then sizes the matching label to half the finger's travel and moves the state
 * through setState, which updates the label text and notifies the pull listener. initialY,
 * beingDragged and pullDirection are shared by the two touch methods.
 */
package com.cyvaria.api.widget.list;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Pull-to-refresh frame of the older UI kit: a vertical layout of a header label, the refreshable view
 * and a footer label. Dragging past the start (or end) of the refreshable view, where the mode allows it,
 * opens the header (or footer) by the pulled distance and reports PULL_TO_REFRESH, then
 * RELEASE_TO_REFRESH once past the threshold; letting go reports REFRESHING (when past it) and RESET.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * With DISABLED or MANUAL_REFRESH_ONLY, neither check below passes, so no touch drag is ever
     * claimed.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum AnimationStyle {
        ROTATE, FLIP
    }

    public enum State {
        /**
         * Of these, the touch handling here sets only RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH
         * and REFRESHING.
         */
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING, OVERSCROLLING
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    public interface OnPullEventListener<V extends View> {
        void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
    }

    /**
     * Divides the finger's travel: a 200 px drag opens the label 100 px.
     */
    private static final float FRICTION = 2.0f;

    private final T refreshableView;
    private final LabelLayout header;
    private final LabelLayout footer;
    private final ILoadingLayout loadingLayoutProxy;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    /**
     * The end the current drag pulls from. It is null until a drag is first claimed, and it is
     * passed to the pull listener.
     */
    private Mode pullDirection;
    private State state = State.RESET;
    private OnPullEventListener<T> onPullEventListener;
    private float initialY;
    private boolean beingDragged;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Moves no larger than the platform's touch slop stay with the refreshable view as taps or
        // small scrolls.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new LabelLayout(context);
        footer = new LabelLayout(context);
        // Runs inside this constructor, before a subclass's own field initialisers, so
        // createRefreshableView must not rely on subclass fields.
        refreshableView = createRefreshableView(context, attrs);
        // Zero height hides the label until a pull sets its height.
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Zero height with weight 1 lets the refreshable view fill whatever space the labels
        // leave.
        addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Each setter writes one value into both labels, so header and footer show the same texts.
        loadingLayoutProxy = new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                header.lastUpdated = label;
                footer.lastUpdated = label;
            }

            @Override
            public void setLoadingDrawable(Drawable drawable) {
                header.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                footer.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            @Override
            public void setPullLabel(CharSequence pullLabel) {
                header.pullLabel = pullLabel;
                footer.pullLabel = pullLabel;
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                header.releaseLabel = releaseLabel;
                footer.releaseLabel = releaseLabel;
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                header.refreshingLabel = refreshingLabel;
                footer.refreshingLabel = refreshingLabel;
            }

            @Override
            public void setTextTypeface(Typeface tf) {
                header.setTypeface(tf);
                footer.setTypeface(tf);
            }
        };
    }

    /**
     * Goes through the one-argument constructor, so the refreshable view is built while the
     * default PULL_FROM_START is still in place.
     */
    public PullToRefreshBase(Context context, Mode mode) {
        this(context);
        this.mode = mode;
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
        this(context, mode);
    }

    /** Creates the view that scrolls inside this frame. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view shows its first item at the top. */
    protected abstract boolean isReadyForPullStart();

    /** True when the refreshable view shows its last item at the bottom. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return loadingLayoutProxy;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final State getState() {
        return state;
    }

    public void setOnPullEventListener(OnPullEventListener<T> listener) {
        onPullEventListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only DOWN and MOVE are inspected. Once a drag is claimed, the result stays true until
        // the next DOWN or until onTouchEvent ends the drag.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float diff = event.getY() - initialY;
                // Example with a slop of 16 px: a move of +20 px with the list at its top, in
                // PULL_FROM_START or BOTH, claims a pull from the start, while +10 px claims
                // nothing yet. The check repeats on each MOVE.
                if (diff > touchSlop && mode.permitsPullFromStart() && isReadyForPullStart()) {
                    pullDirection = Mode.PULL_FROM_START;
                    beingDragged = true;
                } else if (diff < -touchSlop && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
                    pullDirection = Mode.PULL_FROM_END;
                    beingDragged = true;
                }
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no claimed drag, the event is left unconsumed.
        if (!beingDragged) {
            return false;
        }
        LabelLayout label = pullDirection == Mode.PULL_FROM_START ? header : footer;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Example: initialY 100 and current Y 260 give 160 / 2 = 80 px of label height.
                int distance = (int) (Math.abs(event.getY() - initialY) / FRICTION);
                // Moving back past the starting point collapses the label to zero rather than
                // opening the other end's label.
                if (pullDirection == Mode.PULL_FROM_START ? event.getY() < initialY : event.getY() > initialY) {
                    distance = 0;
                }
                setPullDistance(label, distance);
                // The threshold is 64 dp, e.g. 128 px at density 2. setState runs only when the
                // state changes, not on every move.
                State next = distance >= label.threshold() ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
                if (next != state) {
                    setState(next, label);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                // REFRESHING is reported only if the pull was past the threshold at release. The
                // label then closes and RESET follows at once, so a listener sees REFRESHING then
                // RESET within the same event.
                if (state == State.RELEASE_TO_REFRESH) {
                    setState(State.REFRESHING, label);
                }
                setPullDistance(label, 0);
                setState(State.RESET, label);
                return true;
            // Other actions during a drag are consumed without changing anything.
            default:
                return true;
        }
    }

    /**
     * Setting the params' height resizes the label; setLayoutParams asks for a new layout.
     */
    private void setPullDistance(LabelLayout label, int distance) {
        ViewGroup.LayoutParams lp = label.getLayoutParams();
        lp.height = distance;
        label.setLayoutParams(lp);
    }

    /**
     * The state is stored before the label and listener run, so getState inside the listener
     * already returns the new state.
     */
    private void setState(State newState, LabelLayout label) {
        state = newState;
        label.show(newState);
        if (onPullEventListener != null) {
            onPullEventListener.onPullEvent(this, newState, pullDirection);
        }
    }

    /** The header or footer: one label that follows the state of the pull. */
    private static final class LabelLayout extends TextView {
        CharSequence pullLabel = "Pull to refresh";
        CharSequence releaseLabel = "Release to refresh";
        CharSequence refreshingLabel = "Loading...";
        CharSequence lastUpdated;

        LabelLayout(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
        }

        /**
         * Computed from the current display density on each call.
         */
        int threshold() {
            return (int) (64 * getResources().getDisplayMetrics().density);
        }

        void show(State state) {
            CharSequence text;
            if (state == State.RELEASE_TO_REFRESH) {
                text = releaseLabel;
            } else if (state == State.REFRESHING || state == State.MANUAL_REFRESHING) {
                text = refreshingLabel;
            } else {
                text = pullLabel;
            }
            // A non-empty last-updated text goes on a second line under the state text.
            if (lastUpdated != null && lastUpdated.length() > 0) {
                text = new android.text.SpannableStringBuilder(text).append('\n').append(lastUpdated);
            }
            setText(text);
        }
    }
}
