/*
 * Abstract data binding base for a room order detail layout. It holds that layout's views as final
 * fields, including its root ConstraintLayout, and assigns each one exactly once in the
 * constructor. It also holds two binding inputs, the RoomOrder in mOrder and the view model in
 * mViewModel. Their setters are abstract, so a subclass decides how a new value reaches the views.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.alvidex.custom.EllipsizingTextView;
import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel;
import com.jaldara.cn.home.room.widget.viewpager.RoomOrderViewPager;

public abstract class RoomOrderDetailBinding7 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView contactStore;
    @NonNull
    public final AppCompatImageView shareOrder;
    @NonNull
    public final SbuxDivider dividerTop;
    @NonNull
    public final SbuxDivider dividerBottom;
    @NonNull
    public final AppCompatButton inviteFriends;
    @NonNull
    public final AppCompatButton invitation;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final TextView storeAddress;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final AppCompatButton tvModifyOrder;
    @NonNull
    public final TextView activityDetail;
    @NonNull
    public final EllipsizingTextView textDescription;
    @NonNull
    public final ConstraintLayout storeNameContainer;
    @NonNull
    public final AppCompatTextView ticketName;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textFooter;
    @NonNull
    public final RoomOrderViewPager voucherPager;
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * These two fields are public and not final, unlike the view fields above.
     */
    public RoomOrder mOrder;

    public RoomOrderDetailViewModel mViewModel;

    /**
     * Views must be passed in exactly this parameter order. Several parameters share a type, such
     * as TextView, AppCompatButton and ConstraintLayout, so a caller that swaps two of them still
     * compiles but wires the wrong view to the field.
     */
    public RoomOrderDetailBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, TextView titleText, RecyclerView recyclerView, AppCompatImageView contactStore
        , AppCompatImageView shareOrder, SbuxDivider dividerTop, SbuxDivider dividerBottom, AppCompatButton inviteFriends
        , AppCompatButton invitation, TextView textStatus, TextView textPrice, TextView textTime
        , TextView storeAddress, TextView textDate, AppCompatButton tvModifyOrder, TextView activityDetail
        , EllipsizingTextView textDescription, ConstraintLayout storeNameContainer, AppCompatTextView ticketName
        , TextView textSubtitle, TextView textFooter, RoomOrderViewPager voucherPager
        , ConstraintLayout footerLayout) {
        // _localFieldCount is passed to ViewDataBinding and sets how many observable local fields
        // a subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.contactStore = contactStore;
        this.shareOrder = shareOrder;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.inviteFriends = inviteFriends;
        this.invitation = invitation;
        this.textStatus = textStatus;
        this.textPrice = textPrice;
        this.textTime = textTime;
        this.storeAddress = storeAddress;
        this.textDate = textDate;
        this.tvModifyOrder = tvModifyOrder;
        this.activityDetail = activityDetail;
        this.textDescription = textDescription;
        this.storeNameContainer = storeNameContainer;
        this.ticketName = ticketName;
        this.textSubtitle = textSubtitle;
        this.textFooter = textFooter;
        this.voucherPager = voucherPager;
        this.footerLayout = footerLayout;
    }
    /**
     * Both setters are abstract and accept null.
     */
    public abstract void setOrder(@Nullable RoomOrder order);

    public abstract void setViewModel(@Nullable RoomOrderDetailViewModel viewModel);
}
