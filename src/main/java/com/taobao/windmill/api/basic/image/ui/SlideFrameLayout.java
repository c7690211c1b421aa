/*
 * A FrameLayout whose content the user can drag, and which on release either animates away and
 * finishes the hosting Activity or animates back to rest. onInterceptTouchEvent records the down
 * point and takes over the gesture once the SlideHandler's canSlide accepts the offset.
 * onTouchEvent then moves the view on each move event and chooses exit or restore on ACTION_UP.
 * The two touch methods share the down coordinates and the slideIntercepted flag, and the handler
 * is told about drags, restores and exits. Without a handler, canSlide is false, so the layout
 * never intercepts a gesture on its own.
 */
package com.taobao.windmill.api.basic.image.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

public class SlideFrameLayout extends FrameLayout {
    // 复原动画的默认时长
    public static final int DEFAULT_RESTORE_DURATION = 300;

    /**
     * Exit animation length in milliseconds; it is only the starting value of exitAnimateLength.
     */
    public static final int DEFAULT_EXIT_DURATION = 500;

    private static final String TAG = "SlideFrameLayout";

    // 退出动画移动的长度
    private int finishMoveY;

    /**
     * Both durations are given to the animators and also reported to the SlideHandler callbacks.
     */
    private int exitAnimateLength;

    private int restoreAnimateLength;

    /**
     * When true, drags also move the view horizontally and shrink it. When false, only vertical
     * translation is applied and mostly horizontal moves are passed to super.
     */
    private boolean scaleEnabled;

    /**
     * Allows upward drags (negative dY) to move the view. When false, only downward drags are
     * followed and the restore animation clamps Y at 0.
     */
    private boolean upSlideEnabled;

    /**
     * Latched the first time canSlide accepts an offset and reset on ACTION_DOWN, so canSlide is
     * asked again only until it first accepts within a gesture.
     */
    private boolean slideIntercepted;

    /**
     * A release must move further down than this many dp, converted by DisplayUtil2.dip2px on each
     * ACTION_UP, to trigger the exit animation.
     */
    private final int slideThreshold = 100;

    private SlideHandler slideHandler;

    /**
     * All three constructors set the same defaults. touchSlop is the platform's scaled slop and
     * separates a tap from a small drag on release.
     */
    public SlideFrameLayout(Context context) {
        super(context);
        exitAnimateLength = DEFAULT_EXIT_DURATION;
        restoreAnimateLength = DEFAULT_RESTORE_DURATION;
        finishMoveY = 2 * DisplayUtil2.getScreenHeight(getContext()) / 3;
        scaleEnabled = false;
        upSlideEnabled = false;
        slideIntercepted = false;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SlideFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        exitAnimateLength = DEFAULT_EXIT_DURATION;
        restoreAnimateLength = DEFAULT_RESTORE_DURATION;
        finishMoveY = 2 * DisplayUtil2.getScreenHeight(getContext()) / 3;
        scaleEnabled = false;
        upSlideEnabled = false;
        slideIntercepted = false;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SlideFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        exitAnimateLength = DEFAULT_EXIT_DURATION;
        restoreAnimateLength = DEFAULT_RESTORE_DURATION;
        finishMoveY = 2 * DisplayUtil2.getScreenHeight(getContext()) / 3;
        scaleEnabled = false;
        upSlideEnabled = false;
        slideIntercepted = false;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Raw screen coordinates of the gesture start, truncated to whole pixels. They are set on
     * ACTION_DOWN in onInterceptTouchEvent and rebased in onTouchEvent for horizontal moves.
     */
    private float downY;
    private float downX;
    private float touchSlop;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dY = 0;
        float dX = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // 下滑超过阈值时退出
                dY = event.getRawY() - downY;
                dX = event.getRawX() - downX;
                // Only a downward release past the threshold exits. A release 40 px above the
                // start (dY = -40) never exits; it restores if 40 is at least touchSlop.
                if (dY > DisplayUtil2.dip2px(getContext(), slideThreshold)) {
                    animateExit(dX, dY);
                } else {
                    // A move smaller than touchSlop in either direction counts as a tap, so super
                    // gets the UP event and can deliver a click.
                    if (Math.abs(dY) >= touchSlop) {
                        animateRestore(dX, dY);
                    } else {
                        // 调用 super 将 click 事件传递下去
                        return super.onTouchEvent(event);
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dX = event.getRawX() - downX;
                dY = event.getRawY() - downY;
                // Without scaling, a mostly horizontal move rebases the start point to the current
                // position and goes to super, so later vertical offsets are measured from here.
                if (!scaleEnabled && Math.abs(dY) < Math.abs(dX)) {
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                    return super.onTouchEvent(event);
                }
                // Upward moves are followed only when upSlideEnabled is true. If slideIntercepted
                // is still false and canSlide accepts, this move only latches the flag; in every
                // other case the view follows the full offset from the start.
                if (dY > 0 || upSlideEnabled) {
                    if (!slideIntercepted && canSlide(dX, dY)) {
                        slideIntercepted = true;
                    } else {
                        moveByDrag(dX, dY);
                    }
                    return true;
                }
        }
        // ACTION_DOWN, ACTION_CANCEL and moves that are not followed fall through to super.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns true at most once per gesture, on the first move whose offset from the down
        // point canSlide accepts; after that, moves go to onTouchEvent. The down point is recorded
        // here, so it is set even when a child consumes ACTION_DOWN.
        boolean result = false;
        float dX = 0;
        float dY = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                slideIntercepted = false;
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                dX = ev.getRawX() - downX;
                dY = ev.getRawY() - downY;
                if (!slideIntercepted && canSlide(dX, dY)) {
                    slideIntercepted = true;
                    result = true;
                } else {
                    result = false;
                }
        }
        return result;
    }

    public boolean canSlide(float dX, float dY) {
        if (slideHandler != null) {
            return slideHandler.canSlide(dX, dY);
        }
        return false;
    }

    // 滑动未达到退出阈值，复原
    public void animateRestore(float dx, float dy) {
        // Animates Y from the release offset back to 0 and moves X along the same line, e.g. dx =
        // 60, dy = 200: at currentY = 100, currentX = 100 / 200 * 60 = 30. X is kept only for a
        // downward release with scaling on.
        ValueAnimator valueAnimator =
                ValueAnimator.ofFloat(dy, 0);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float currentY = (float) animation.getAnimatedValue();
                        float currentX = 0;
                        if (dx != 0 && dy > 0) {
                            currentX = currentY / dy * dx;
                        }
                        if (!upSlideEnabled && currentY < 0) {
                            currentY = 0;
                        }
                        if (!scaleEnabled) {
                            currentX = 0;
                        }
                        setTranslationX(currentX);
                        setTranslationY(currentY);
                        applyScale(currentY);
                    }
                }
        );
        valueAnimator.setDuration(getRestoreAnimateLength());
        valueAnimator.start();

        // The handler is notified right after start() and receives restoreAnimateLength.
        if (slideHandler != null) {
            slideHandler.onRestoreStart(dx, dy, restoreAnimateLength);
        }
    }

    // 退出动画，结束后关闭 Activity
    public void animateExit(float dx, float dy) {
        // Continues the slide from the release offset by getFinishMoveY() further down, e.g. dy =
        // 400 with finishMoveY = 1280 animates Y from 400 to 1680. Only Y changes; X and scale
        // stay where the drag left them.
        ValueAnimator valueAnimator =
                ValueAnimator.ofFloat(dy,
                        getFinishMoveY() + dy);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentY = (float) animation.getAnimatedValue();
                setTranslationY(currentY);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A subclass can override shouldSkipFinish to keep the Activity open. When the
                // context is not an Activity, nothing is finished.
                if (shouldSkipFinish()) {
                    return;
                }
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                    ((Activity) getContext()).overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        valueAnimator.setDuration(getExitAnimateLength());
        valueAnimator.start();

        if (slideHandler != null) {
            slideHandler.onExitStart(dx, dy, exitAnimateLength);
        }
    }

    /**
     * Hook that returns false here, so by default the exit animation finishes the Activity.
     */
    public boolean shouldSkipFinish() {
        return false;
    }

    /**
     * Applies the absolute offset from the gesture start. Y is always set; X is set only with
     * scaling on and only for downward drags. Then it applies scale, calls the onSlideOffset hook
     * and calls the handler's onDrag.
     */
    public void moveByDrag(float dx, float dy) {
        float translationX = dx;
        if (dy < 0) {
            translationX = 0;
        }
        setTranslationY(dy);
        if (scaleEnabled) {
            setTranslationX(translationX);
        }
        applyScale(dy);

        onSlideOffset(dy);

        if (slideHandler != null) {
            slideHandler.onDrag(dy);
        }
    }

    private void applyScale(float slideDy) {
        if (!scaleEnabled) {
            return;
        }
        // Shrinks by 0.1 per 100 px of downward drag, clamped to [0.5, 1]: dy = 300 gives 0.7, dy
        // = 800 gives 0.5, and any upward drag gives 1.
        float scale = 1.0f - slideDy / 1000f;
        if (scale > 1) {
            scale = 1;
        }
        if (scale < 0.5) {
            scale = 0.5f;
        }
        // The pivot is the view centre, with integer division, so the content shrinks towards its
        // middle.
        setPivotX((this.getRight() - this.getLeft()) / 2);
        setPivotY((this.getBottom() - this.getTop()) / 2);
        setScaleX(scale);
        setScaleY(scale);
    }

    public int getFinishMoveY() {
        return finishMoveY;
    }

    public int getRestoreAnimateLength() {
        return restoreAnimateLength;
    }

    public int getExitAnimateLength() {
        return exitAnimateLength;
    }

    /**
     * Empty hook, called on every drag step with the current Y offset.
     */
    public void onSlideOffset(float dy) {

    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setUpSlideEnabled(boolean upSlideEnabled) {
        this.upSlideEnabled = upSlideEnabled;
    }

    public void setSlideHandler(SlideHandler slideHandler) {
        this.slideHandler = slideHandler;
    }

    /**
     * Lets the owner decide when a slide starts and follow its progress. onDrag receives the Y
     * offset; onRestoreStart and onExitStart receive the release offsets and the animation
     * duration in milliseconds.
     */
    public interface SlideHandler {

        boolean canSlide(float dx, float dy);

        void onDrag(float slideY);

        void onRestoreStart(float dx, float dy, int duration);

        void onExitStart(float dx, float dy, int duration);
    }
}
