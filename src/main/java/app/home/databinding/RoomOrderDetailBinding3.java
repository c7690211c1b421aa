/*
 * Binds a room order detail view from three variables (order, ticket and view model) and two
 * LiveData values taken from the view model. Setters and LiveData notifications each OR one dirty
 * bit under the lock and cause a rebind; executeBindings takes and clears the bits, derives text
 * and visibility only for the groups those bits cover, writes them, then rebinds the included
 * star-count layout. The view model's ticket finder fills the adult, child, other and refundable
 * rows, each visible only when its ticket exists. Its order LiveData controls person-count
 * visibility, and the order variable's price type chooses between the star count and the plain
 * total.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.binding.adapter.ViewBindingAdapters;
import app.di.BR;
import app.room.adapter.OrderTextBindingsKt;
import o.x.a.m0.n.h.order.HumanTicketFinder;

import com.jaldara.cn.home.room.data.models.HumanTicket;
import com.jaldara.cn.home.room.data.models.PriceType;
import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel;

@SuppressWarnings("unchecked")
public class RoomOrderDetailBinding3 extends RoomOrderTicketBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 27 slots: slot 18 hosts the included star-number layout, whose binding lands
        // in slot 20, and slots 21 to 26 are found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(18, 
            new String[] {"layout_star_number"},
            new int[] {20},
            new int[] {com.jaldara.cn.home.R.layout.layout_star_number});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.home.R.id.price_layout, 21);
        sViewsWithIds.put(com.jaldara.cn.home.R.id.ticket_unit_price, 22);
        sViewsWithIds.put(com.jaldara.cn.home.R.id.icon, 23);
        sViewsWithIds.put(com.jaldara.cn.home.R.id.total_icon, 24);
        sViewsWithIds.put(com.jaldara.cn.home.R.id.children_title, 25);
        sViewsWithIds.put(com.jaldara.cn.home.R.id.horizontal_dividing_line, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView priceAmountText;
    @Nullable
    public final TextIconBinding includedStarCount;
    @NonNull
    public final android.widget.TextView totalPriceText;
    // requirement flags as field.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RoomOrderDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public RoomOrderDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the view model's ticket-finder LiveData and
        // slot 1 is its order LiveData, both registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        this.bottomLayout.setTag(null);
        this.addressText.setTag(null);
        this.countText.setTag(null);
        this.footerText.setTag(null);
        this.actionLayout.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceAmountText = (android.widget.TextView) bindings[13];
        this.priceAmountText.setTag(null);
        this.includedStarCount = (TextIconBinding) bindings[20];
        // Marks the star-count binding as contained by this one; the overrides below also
        // invalidate it, query its pending work, pass it the lifecycle owner and execute it at the
        // end of each pass.
        setContainedBinding(this.includedStarCount);
        this.totalPriceText = (android.widget.TextView) bindings[19];
        this.totalPriceText.setTag(null);
        this.divider.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.ticketLayout.setTag(null);
        this.secondaryText.setTag(null);
        this.noteText.setTag(null);
        this.detailLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is the ticket-finder LiveData, 0x2 the order LiveData, 0x4
                // order, 0x8 ticket, 0x10 view model and 0x20 a full rebind. Every mask in
                // executeBindings includes 0x20, so this value alone refreshes every view group.
                mDirtyFlags = 0x20L;
        }
        includedStarCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedStarCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing.
        if (BR.order == variableId) {
            setOrder((com.jaldara.cn.home.room.data.models.RoomOrder) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.jaldara.cn.home.room.data.models.HumanTicket) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.jaldara.cn.home.room.data.models.RoomOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Only the order-variable bit is set; the view model's order LiveData has its own bit,
            // 0x2, so the two sources are refreshed independently.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }
    @Override
    public void setTicket(@Nullable com.jaldara.cn.home.room.data.models.HumanTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Example: after setTicket alone the flags are 0x8, which matches only the 0x28 mask,
            // so just the status, date, detail and description views are written in the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x10, which falls in both 0x31 and 0x32, so both of its
            // LiveData values are re-read and their registrations move to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both follow one lifecycle.
        includedStarCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration: 0 for the ticket
        // finder and 1 for the order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<HumanTicketFinder>) object, fieldId);
            case 1 :
                return onChangeOrder((androidx.lifecycle.MutableLiveData<com.jaldara.cn.home.room.data.models.RoomOrder>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.lifecycle.LiveData<HumanTicketFinder> ViewModelData, int fieldId) {
        // Only a whole-value change marks the ticket rows dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrder(androidx.lifecycle.MutableLiveData<com.jaldara.cn.home.room.data.models.RoomOrder> Order, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so setters or LiveData updates
            // arriving during the pass schedule another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        RoomOrder order = this.mOrder;
        HumanTicket ticket = this.mTicket;
        // The variables are read into locals once, so the whole pass works from one set of values.
        RoomOrderDetailViewModel viewModel = this.mViewModel;

        // order changed or full rebind
        boolean orderChanged = (dirtyFlags & 0x24L) != 0;
        boolean priceTypeStar = false;
        boolean priceTypeNotStar = false;
        String orderTotalAmount = null;
        if (orderChanged) {
            int starValue = PriceType.STAR.getValue();
            Integer orderPriceType = null;
            if (order != null) {
                // read order.priceType
                orderPriceType = order.getPriceType();
                // read order.totalAmount
                orderTotalAmount = order.getTotalAmount();
            }
            // A null order or null price type unboxes to 0, so 0 is compared against the star
            // value.
            int priceType = safeUnbox(orderPriceType);
            // Exactly one of these is true: star pricing shows the star-count layout, and any
            // other price type shows the plain total price text.
            priceTypeStar = priceType == starValue;
            priceTypeNotStar = priceType != starValue;
        }

        // ticket changed or full rebind
        boolean ticketChanged = (dirtyFlags & 0x28L) != 0;
        boolean ticketNotNull = false;
        String ticketDetail = null;
        String ticketTotalAmount = null;
        String ticketUnitPrice = null;
        if (ticketChanged) {
            Integer ticketQuantity = null;
            if (ticket != null) {
                // read ticket.quantity
                ticketQuantity = ticket.getQuantity();
                // read ticket.totalAmount
                ticketTotalAmount = ticket.getTotalAmount();
                // read ticket.unitPrice
                ticketUnitPrice = ticket.getUnitPrice();
            }
            // The detail row is visible only when a ticket is set; with a null ticket its texts
            // are null.
            ticketNotNull = ticket != null;
            // read ticket.quantity.toString()
            String ticketQuantityString = ticketQuantity != null ? ticketQuantity.toString() : null;
            // read @string/room_price_ticket_detail
            ticketDetail = statusText.getResources().getString(com.jaldara.cn.home.R.string.room_price_ticket_detail, ticketQuantityString);
        }

        boolean refundableTicketNotNull = false;
        boolean childTicketNotNull = false;
        boolean otherTicketNotNull = false;
        boolean adultTicketNotNull = false;
        String refundableTotalAmount = null;
        String refundableDetail = null;
        String childTotalAmount = null;
        String childDetail = null;
        String otherTotalAmount = null;
        Integer adultHumanType = null;
        String adultTotalAmount = null;
        String adultDetail = null;
        boolean roomReservation = false;
        // 0x33 covers both LiveData bits, the view model and a full rebind; the inner masks split
        // it so a ticket-finder update skips re-reading the order, and the reverse.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<HumanTicketFinder> viewModelData = null;
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getSummaryInfo();
                }
                // Registering slot 0 observes the LiveData currently returned by the view model,
                // replacing the one registered before when the view model or its LiveData changes.
                updateLiveDataRegistration(0, viewModelData);
                HumanTicketFinder viewModelDataValue = null;
                if (viewModelData != null) {
                    viewModelDataValue = viewModelData.getValue();
                }
                HumanTicket refundableTicket = null;
                HumanTicket childTicket = null;
                HumanTicket otherTicket = null;
                HumanTicket adultTicket = null;
                // A missing view model, LiveData or value leaves all four tickets null, which
                // hides every row and sets their texts to null.
                if (viewModelDataValue != null) {
                    refundableTicket = viewModelDataValue.findRefundableTicket();
                    childTicket = viewModelDataValue.findChildTicket();
                    otherTicket = viewModelDataValue.findOtherTicket();
                    adultTicket = viewModelDataValue.findAdultTicket();
                }
                Integer refundableQuantity = null;
                String refundableUnitPrice = null;
                if (refundableTicket != null) {
                    // read viewModel.data.refundableTicket.quantity
                    refundableQuantity = refundableTicket.getQuantity();
                    // read viewModel.data.refundableTicket.unitPrice
                    refundableUnitPrice = refundableTicket.getUnitPrice();
                    // read viewModel.data.refundableTicket.totalAmount
                    refundableTotalAmount = refundableTicket.getTotalAmount();
                }
                refundableTicketNotNull = refundableTicket != null;
                childTicketNotNull = childTicket != null;
                otherTicketNotNull = otherTicket != null;
                adultTicketNotNull = adultTicket != null;
                String childUnitPrice = null;
                Integer childQuantity = null;
                if (childTicket != null) {
                    // read viewModel.data.childTicket.unitPrice
                    childUnitPrice = childTicket.getUnitPrice();
                    // read viewModel.data.childTicket.totalAmount
                    childTotalAmount = childTicket.getTotalAmount();
                    // read viewModel.data.childTicket.quantity
                    childQuantity = childTicket.getQuantity();
                }
                // read viewModel.data.otherTicket.totalAmount
                otherTotalAmount = otherTicket != null ? otherTicket.getTotalAmount() : null;
                String adultUnitPrice = null;
                Integer adultQuantity = null;
                if (adultTicket != null) {
                    // read viewModel.data.adultTicket.humanType
                    adultHumanType = adultTicket.getHumanType();
                    // read viewModel.data.adultTicket.unitPrice
                    adultUnitPrice = adultTicket.getUnitPrice();
                    // read viewModel.data.adultTicket.totalAmount
                    adultTotalAmount = adultTicket.getTotalAmount();
                    // read viewModel.data.adultTicket.quantity
                    adultQuantity = adultTicket.getQuantity();
                }
                // Each row's detail string combines unit price and quantity through the same
                // room_price_detail resource; a missing ticket passes null for both.
                String refundableQuantityString = refundableQuantity != null ? refundableQuantity.toString() : null;
                String childQuantityString = childQuantity != null ? childQuantity.toString() : null;
                String adultQuantityString = adultQuantity != null ? adultQuantity.toString() : null;
                // read @string/room_price_detail
                refundableDetail = noteText.getResources().getString(com.jaldara.cn.home.R.string.room_price_detail, refundableUnitPrice, refundableQuantityString);
                // read @string/room_price_detail
                childDetail = timeText.getResources().getString(com.jaldara.cn.home.R.string.room_price_detail, childUnitPrice, childQuantityString);
                // read @string/room_price_detail
                adultDetail = footerText.getResources().getString(com.jaldara.cn.home.R.string.room_price_detail, adultUnitPrice, adultQuantityString);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelOrder = null;
                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder = viewModel.getOrderLiveData();
                }
                // Slot 1 tracks the view model's order LiveData separately from the order variable
                // set through setOrder.
                updateLiveDataRegistration(1, viewModelOrder);
                RoomOrder viewModelOrderValue = null;
                if (viewModelOrder != null) {
                    viewModelOrderValue = (RoomOrder) viewModelOrder.getValue();
                }
                // Without a view model, order LiveData or value, roomReservation stays false and
                // the person-count text is hidden.
                if (viewModelOrderValue != null) {
                    // read viewModel.order.value.isRoomReservation()
                    roomReservation = viewModelOrderValue.isRoomReservation();
                }
            }
        }
        // Row writes: adult fills bottomLayout, addressText, countText and footerText; child fills
        // actionLayout, titleText and timeText; other fills divider and priceAmountText;
        // refundable fills ticketLayout, secondaryText and noteText.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapters.setVisible(this.bottomLayout, adultTicketNotNull);
            OrderTextBindingsKt.setPersonCountText(this.addressText, adultHumanType);
            TextViewBindingAdapter.setText(this.countText, adultTotalAmount);
            TextViewBindingAdapter.setText(this.footerText, adultDetail);
            ViewBindingAdapters.setVisible(this.actionLayout, childTicketNotNull);
            TextViewBindingAdapter.setText(this.titleText, childTotalAmount);
            TextViewBindingAdapter.setText(this.timeText, childDetail);
            TextViewBindingAdapter.setText(this.priceAmountText, otherTotalAmount);
            ViewBindingAdapters.setVisible(this.divider, otherTicketNotNull);
            ViewBindingAdapters.setVisible(this.ticketLayout, refundableTicketNotNull);
            TextViewBindingAdapter.setText(this.secondaryText, refundableTotalAmount);
            TextViewBindingAdapter.setText(this.noteText, refundableDetail);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The text of addressText comes from the adult ticket above, but its visibility
            // follows the room-reservation flag, so the two can update in different passes.
            ViewBindingAdapters.setVisible(this.addressText, roomReservation);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This fixed string is set only on a full rebind, since it depends on no variable.
            TextViewBindingAdapter.setText(this.subtitleText, this.subtitleText.getResources().getString(com.jaldara.cn.home.R.string.room_order_price_detail_is_refund));
        }
        if (orderChanged) {
            // Example: a price type equal to the star value shows the included star layout with
            // the total amount as its star number and hides totalPriceText; any other value does
            // the opposite, while the amount is still written to both.
            ViewBindingAdapters.setVisible(this.includedStarCount.getRoot(), priceTypeStar);
            this.includedStarCount.setStarNumber(orderTotalAmount);
            TextViewBindingAdapter.setText(this.totalPriceText, orderTotalAmount);
            ViewBindingAdapters.setVisible(this.totalPriceText, priceTypeNotStar);
        }
        if (ticketChanged) {
            TextViewBindingAdapter.setText(this.statusText, ticketDetail);
            TextViewBindingAdapter.setText(this.dateText, ticketUnitPrice);
            ViewBindingAdapters.setVisible(this.detailLayout, ticketNotNull);
            TextViewBindingAdapter.setText(this.descriptionText, ticketTotalAmount);
        }
        // Runs after setStarNumber, so the included layout binds the new star number in this same
        // pass.
        executeBindingsOn(includedStarCount);
    }

}
