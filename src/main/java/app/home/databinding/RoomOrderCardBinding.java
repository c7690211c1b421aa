/*
 * Holds the views of the room order card layout and an OrderCard slot, leaving setOrderCard to a
 * concrete subclass. The three-argument inflate passes the default binding component to the
 * four-argument one. That one inflates R.layout.layout_room_order_card through inflateInternal and
 * casts the result. The constructor keeps each passed view in a final field so callers can reach
 * it without lookups.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.OrderCard;

public abstract class RoomOrderCardBinding extends ViewDataBinding {
    /**
     * Public and mutable; nothing in this class reads or writes it.
     */
    public OrderCard orderCard;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final SbuxDivider bottomDivider;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialCardView materialCard;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final SbuxDivider topDivider;

    @NonNull
    public final TextView titleView;

    @Deprecated
    @NonNull
    public static RoomOrderCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RoomOrderCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_room_order_card, viewGroup, z, obj);
    }

    public abstract void setOrderCard(@Nullable OrderCard orderCard2);

    /**
     * Views arrive in a different order from the field declarations. textView, textView2 and
     * textView3 become title, subtitle and detail. The first divider is the top one and the second
     * the bottom one. textView4 is status and textView5 is price. Callers must keep this
     * positional order. i2 is handed to ViewDataBinding as its count of observed local fields.
     */
    public RoomOrderCardBinding(Object obj, View view, int i2, TextView textView, TextView textView2, TextView textView3, SbuxDivider sbuxDivider, ImageView imageView2, CardView cardView2, TextView textView4, MaterialCardView materialCard2, TextView textView5, SbuxDivider sbuxDivider2) {
        super(obj, view, i2);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.detailView = textView3;
        this.topDivider = sbuxDivider;
        this.imageView = imageView2;
        this.cardView = cardView2;
        this.statusView = textView4;
        this.materialCard = materialCard2;
        this.priceView = textView5;
        this.bottomDivider = sbuxDivider2;
    }

    @NonNull
    public static RoomOrderCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last installed,
        // which may be null.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
