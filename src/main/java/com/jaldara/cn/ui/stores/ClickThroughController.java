/*
 * Lets a gesture that starts on a transparent view reach a target view. The transparent view's
 * listener only records an ACTION_DOWN by setting onClickThrough. The container's listener then
 * forwards each event to the target while that flag is set, shifted vertically by
 * eventOffsetYGetter, and clears the flag on UP or CANCEL. The setters return this for chaining.
 * Both listeners read the fields when an event arrives, so the setters can be called in any order
 * before touches begin.
 */
package com.jaldara.cn.ui.stores;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ClickThroughController {

    private View transparentViewContainer;
    private View transparentView;
    private View targetView;
    /**
     * State shared by the two listeners: set by the transparent view on a down event, and read and
     * cleared by the container.
     */
    private boolean onClickThrough;
    /**
     * Decides whether the container swallows events outside a click-through; false makes it
     * consume them.
     */
    private boolean enableContainer = true;
    private Function0<Float> eventOffsetYGetter = ClickThroughController$eventOffsetYGetter$1.INSTANCE;

    public final void enableContainer(boolean enable) {
        this.enableContainer = enable;
    }

    public final ClickThroughController setTransparentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.transparentView = view;

        if (transparentView != null) {
            transparentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View v, MotionEvent event) {
                    // A null event yields null, which never equals ACTION_DOWN, so the flag stays
                    // unset.
                    if (Intrinsics.areEqual(event != null ? Integer.valueOf(event.getAction()) : null, MotionEvent.ACTION_DOWN)) {
                        ClickThroughController.this.onClickThrough = true;
                    }
                    // Returning false leaves the down event unconsumed by this listener, so normal
                    // dispatch carries on after the flag is set.
                    return false;
                }
            });
        }

        return this;
    }

    public final ClickThroughController setTargetView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.targetView = view;
        return this;
    }

    public final ClickThroughController setTransparentViewContainer(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.transparentViewContainer = view;

        if (transparentViewContainer != null) {
            transparentViewContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View v, MotionEvent event) {
                    boolean consumed;
                    // While a click-through is active, shift the event and forward it to the target view
                    if (onClickThrough) {
                        Log.d("ClickThroughController", event.toString());
                        // offsetLocation changes this same event object before it is dispatched.
                        // For example, a getter returning 120 moves y=300 to 420 before the target
                        // sees it, while the default getter leaves it unchanged.
                        event.offsetLocation(0, eventOffsetYGetter.invoke());
                        if (targetView != null) {
                            targetView.dispatchTouchEvent(event);
                        }
                        // The click-through ends when the finger lifts or when the gesture is
                        // cancelled.
                        int action = event.getAction();
                        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                            onClickThrough = false;
                        }
                        // The container claims every event of a click-through gesture, so none of
                        // them are handled as its own touches.
                        consumed = true;
                    }
                    else {
                        // With enableContainer true the event is returned unconsumed; with it
                        // false the container absorbs it.
                        consumed = !ClickThroughController.this.enableContainer;
                    }
                    return consumed;
                }
            });
        }

        return this;
    }

    public final ClickThroughController setEventOffsetYGetter(Function0<Float> getter) {
        Intrinsics.checkNotNullParameter(getter, "getter");
        this.eventOffsetYGetter = getter;
        return this;
    }

}
