/*
 * Runnable that, when run, hands the position captured at construction to its callback, so the
 * value is fixed when the runnable is created rather than when it runs.
 */
package app.listener2;

public final class DelayedPositionRunnable implements Runnable {
    public final PositionCallback callback;
    public final int position;

    public DelayedPositionRunnable(PositionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void run() {
        callback.onPositionReady(position);
    }

    public interface PositionCallback {
        void onPositionReady(int pos);
    }
}
