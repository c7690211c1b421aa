/*
 * Declares the views of a room reservation detail screen: seven text views, one AppCompat text
 * view, three images, two dividers and a store location layout. It also holds two bindable
 * variables, a view model and a store. The constructor only forwards the root to the
 * ViewDataBinding base and stores each view. The two variable fields stay null until the abstract
 * setStore and setViewModel, which a subclass implements, take values.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel;
import com.jaldara.cn.home.room.store.RoomStore;

public abstract class RoomReservationDetailBinding6 extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final SbuxDivider firstDivider;
    @NonNull
    public final SbuxDivider secondDivider;
    @NonNull
    public final AppCompatImageView firstImageView;
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    /**
     * Neither viewModel nor store is touched by the constructor. Both are public and non-final, so
     * their values depend on whatever assigns them later.
     */
    public RoomReservationDetailViewModel viewModel;
    public RoomStore store;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final TextView sixthTextView;
    @NonNull
    public final AppCompatImageView secondImageView;
    @NonNull
    public final ConstraintLayout storeLocationLayout;
    @NonNull
    public final TextView seventhTextView;
    @NonNull
    public final AppCompatImageView thirdImageView;

    /**
     * The parameter order does not follow the field order. After fourthTextView come the fifth and
     * sixth text views, the second image, the store location layout, the seventh text view and the
     * third image. Callers must pass arguments in this constructor's order, or views end up in the
     * wrong fields without any compile error where the types match.
     */
    public RoomReservationDetailBinding6(Object bindingComponent, View root, int localFieldCount, TextView firstTextView, TextView secondTextView, SbuxDivider firstDivider, SbuxDivider secondDivider, AppCompatImageView firstImageView, AppCompatTextView appCompatTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView, AppCompatImageView secondImageView, ConstraintLayout storeLocationLayout, TextView seventhTextView, AppCompatImageView thirdImageView) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstImageView = firstImageView;
        this.appCompatTextView = appCompatTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.secondImageView = secondImageView;
        this.storeLocationLayout = storeLocationLayout;
        this.seventhTextView = seventhTextView;
        this.thirdImageView = thirdImageView;
    }

    /**
     * Both setters accept null. How a null store or view model affects the displayed views is
     * decided by the implementing subclass.
     */
    public abstract void setStore(@Nullable RoomStore roomStore);

    public abstract void setViewModel(@Nullable RoomReservationDetailViewModel roomReservationDetailViewModel);
}
