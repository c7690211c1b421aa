package app.home.generated.callback;

/**
 * The data-binding callback of the home module's layouts: a click forwards its source id to the
 * binding, which runs the layout's click expression for that id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onItemClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onItemClick(int sourceId, android.view.View callbackArg_0);
    }
}
