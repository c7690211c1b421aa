/*
 * Runnable that passes the position fixed at construction to a PositionCallback each time run is
 * called, so repeated runs of one instance report the same position.
 */
package app.listeners;

public final class PositionRunnable implements Runnable {

    public final int position;
    public final PositionCallback callback;

    public PositionRunnable(PositionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void run() {
        callback.onPositionRun(position);
    }

    public interface PositionCallback {
        public void onPositionRun(int position);
    }
}
