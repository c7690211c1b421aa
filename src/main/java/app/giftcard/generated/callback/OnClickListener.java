package app.giftcard.generated.callback;

/**
 * The data-binding callback of the gift-card module's layouts: a click forwards its source id to
 * the binding, which runs the layout's click expression for that id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final OnItemClickCallback mListener;
    final int mSourceId;

    public OnClickListener(OnItemClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnItemClick(mSourceId, callbackArg_0);
    }

    public interface OnItemClickCallback {
        void _internalCallbackOnItemClick(int sourceId, android.view.View callbackArg_0);
    }
}
