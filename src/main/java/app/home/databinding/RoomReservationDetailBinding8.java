/*
 * Holds the views of a reservation-detail layout: title, subtitle, footer and action texts, a
 * divider and three recycler lists. A subclass locates these views and passes them to the
 * constructor. A view model slot is filled through the abstract setViewModel.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel;

public abstract class RoomReservationDetailBinding8 extends ViewDataBinding {
    @NonNull
    public final SbuxDivider divider;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RecyclerView listOne;
    @NonNull
    public final RecyclerView listThree;
    @NonNull
    public final RecyclerView listTwo;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Null until assigned, so readers must allow for null.
     */
    public RoomReservationDetailViewModel mViewModel;

    /**
     * Parameters come in alphabetical order of field name, for example listThree before listTwo,
     * so a caller must match positions exactly; the same-typed lists would not be caught by the
     * compiler if swapped.
     */
    public RoomReservationDetailBinding8(Object _bindingComponent, View _root,
        int _localFieldCount, TextView actionText, SbuxDivider divider, TextView footerText,
        RecyclerView listOne, RecyclerView listThree, RecyclerView listTwo, TextView subtitleText,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.divider = divider;
        this.footerText = footerText;
        this.listOne = listOne;
        this.listThree = listThree;
        this.listTwo = listTwo;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable RoomReservationDetailViewModel viewModel);

}
