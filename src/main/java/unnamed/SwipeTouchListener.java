/*
 * Runs each touch through a GestureDetector whose onFling turns a long, fast, mostly horizontal
 * fling into a call to the overridable swipe hooks. The hooks' answer is passed back as onTouch's
 * result through the shared consumed field.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that recognises horizontal flings: onSwipeLeft / onSwipeRight return whether they
 * consumed the touch (by default not, so the view still gets it).
 */
public class SwipeTouchListener implements View.OnTouchListener {
    private static final int SWIPE_DISTANCE = 100;
    private static final int SWIPE_VELOCITY = 100;
    private final GestureDetector detector;
    private boolean consumed;

    public SwipeTouchListener(Context context) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Not claiming the down event leaves the touch with the view's own handling unless
                // a swipe hook later takes it.
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || e2 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // A fling counts only if it is more horizontal than vertical and both travel and
                // speed exceed 100. For example, dx = -150, dy = 40, velocityX = -800 calls
                // onSwipeLeft, while dx = 80 is ignored.
                if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > SWIPE_DISTANCE && Math.abs(velocityX) > SWIPE_VELOCITY) {
                    consumed = dx > 0 ? onSwipeRight() : onSwipeLeft();
                    return consumed;
                }
                return false;
            }
        });
    }

    public boolean onSwipeLeft() {
        return false;
    }

    public boolean onSwipeRight() {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Resetting consumed for every event means onTouch returns true only when onFling, run
        // inside this very detector call, recognised a swipe that a hook consumed.
        consumed = false;
        detector.onTouchEvent(event);
        return consumed;
    }
}
