/*
 * Base fragment for QR code screens that have no options menu and can ask the host activity to
 * refresh the code. The host becomes the listener in onAttach only if it implements
 * QRCodeListener. onDetach clears the listener, and requestQrCodeRefresh does nothing while none
 * is set.
 */
package com.fs.starbucks.activity.qrcode;

import android.app.Activity;
import android.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;

public abstract class AbstractQRCodeFragment extends Fragment {

    protected static final boolean DEBUG = false;

    public interface QRCodeListener {
        public void onRequestQrCodeRefresh();
    }

    private final Object QR_LISTENER_LOCK = new Object();
    private QRCodeListener qrCodeListener = null;

    public AbstractQRCodeFragment() {
        setHasOptionsMenu(false);
    }

    /*
     * All fragments of this class do not have menus. 
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof QRCodeListener) {
            this.qrCodeListener = (QRCodeListener)activity;
        }
    }

    @Override
    public void onDetach() {
        synchronized(QR_LISTENER_LOCK) {
            this.qrCodeListener = null;
        }
        super.onDetach();
    }

    /**
     * The callback runs while the lock is held, so onDetach waits until it returns before clearing
     * the listener.
     */
    protected void requestQrCodeRefresh() {
        synchronized(QR_LISTENER_LOCK) {
            if (this.qrCodeListener != null) {
                this.qrCodeListener.onRequestQrCodeRefresh();
            }
        }
    }
}
