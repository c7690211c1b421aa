/*
 * Abstract binding for the pay-channel layout. It exposes the layout's three views and declares
 * the setters that a concrete binding uses to take the channel list and the QR page's view model.
 * Subclasses pass the inflated views to the constructor in the order of its parameters.
 */
package app.giftcard.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel;
import com.jaldara.cn.giftcard.revamp.data.model.PayChannel;

import java.util.List;

/**
 * Base binding of layout_qrcode_pay_channel: the channel container, the content layout and the
 * title, with the pay-channel list and the QR page's view model as variables.
 */
public abstract class RevampPayMethodBinding extends ViewDataBinding {
    public final LinearLayout channelContainer;
    public final ConstraintLayout contentLayout;
    public final TextView payMethodTitle;

    @Nullable
    public List<PayChannel> payChannels;
    @Nullable
    public RevampQrcodeViewModel viewModel;

    /**
     * _localFieldCount is the number of observable fields that the concrete binding tracks.
     */
    protected RevampPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout channelContainer, ConstraintLayout contentLayout,
                                     TextView payMethodTitle) {
        // ViewDataBinding keeps the root view and sizes its tracking of observable fields by
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.channelContainer = channelContainer;
        this.contentLayout = contentLayout;
        this.payMethodTitle = payMethodTitle;
    }

    /**
     * Left to the concrete binding, which decides how the stored list is rebound.
     */
    public abstract void setPayChannels(@Nullable List<PayChannel> payChannels);

    public abstract void setViewModel(@Nullable RevampQrcodeViewModel viewModel);
}
