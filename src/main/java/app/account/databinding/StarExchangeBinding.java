/*
 * Binding for a star-exchange entry: a title text, a circular avatar image and a subtitle text,
 * bound to a StarExchangeRepresentation through the abstract setRepresentation.
 */
package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.StarExchangeRepresentation;
import com.jaldara.cn.alvidex.custom.CircleImageView;

public abstract class StarExchangeBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView subtitleText;

    /**
     * Public and mutable; setRepresentation accepts null.
     */
    public StarExchangeRepresentation mRepresentation;

    /**
     * titleText and subtitleText share a type and differ only by position, so swapping them
     * compiles but binds the wrong view.
     */
    public StarExchangeBinding(Object _bindingComponent, View _root, int localFieldCount
            , TextView titleText
            , CircleImageView avatar
            , TextView subtitleText
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.titleText = titleText;
        this.avatar = avatar;
        this.subtitleText = subtitleText;
    }

    public abstract void setRepresentation(@Nullable StarExchangeRepresentation representation);
}
