/*
 * Abstract holder for an order detail layout's views: two status text views, a card, a container
 * and a ticket button. It also holds a RoomOrderDetailViewModel variable that a subclass sets
 * through setViewModel. No inflate method is declared here.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel;

public abstract class RoomOrderDetailBinding8 extends ViewDataBinding {
    @NonNull
    public final TextView statusDescription;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final LinearLayoutCompat layoutContainer;
    @NonNull
    public final AppCompatButton ticket;
    @NonNull
    public final TextView statusTitle;
    public RoomOrderDetailViewModel viewModel;
    public RoomOrderDetailBinding8(Object _bindingComponent, View _root, int _localFieldCount, TextView statusDescription,
            MaterialCardView cardView, LinearLayoutCompat layoutContainer, AppCompatButton ticket,
            TextView statusTitle) {
        // The local field count tells the base class how many observable fields a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusDescription = statusDescription;
        this.cardView = cardView;
        this.layoutContainer = layoutContainer;
        this.ticket = ticket;
        this.statusTitle = statusTitle;
    }
    public abstract void setViewModel(@Nullable RoomOrderDetailViewModel viewModel);
}
