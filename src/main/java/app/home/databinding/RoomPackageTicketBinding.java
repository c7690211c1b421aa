/*
 * Binds a room package to a ticket row. roomPackage and highlighted are set through setVariable or
 * their setters, and each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * writes the duration and price texts when the package changes. It recomputes the icon visibility
 * and the per-person caption when either input changes, because the pay-ticket check depends on
 * both. No observable fields are registered, so only the setters and invalidateAll trigger work.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.blur.ViewExtensionsKt;
import app.di.BR;

import com.jaldara.cn.home.room.theme.RoomPackage;

public class RoomPackageTicketBinding extends RoomPackageBinding3 {
    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    /**
     * Slots 5 to 9 are id-only views found through this map, and slots 0 to 4 come from binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.ticket_price_info, 5);
        VIEW_ID_MAP.put(R.id.ticket_price, 6);
        VIEW_ID_MAP.put(R.id.ticket_price_description, 7);
        VIEW_ID_MAP.put(R.id.ticket_duration_info, 8);
        VIEW_ID_MAP.put(R.id.duration_description, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 is the room package, 0x2 is highlighted and 0x4 is a full invalidation. The
     * constructor's invalidateAll replaces the -1 start value with 0x4.
     */
    public long mDirtyFlags = -1;

    public RoomPackageTicketBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Maps 10 slots, and INCLUDES is null because the layout has no includes.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    public RoomPackageTicketBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false. Slot 0, the root, is kept in this subclass.
        super(component, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.textName.setTag(null);
        this.imageIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textAction.setTag(null);
        this.textCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the two known ids. highlighted is a Boolean, so a null value is passed through
        // to isPayTicket unchanged.
        if (BR.roomPackage == variableId) {
            setRoomPackage((RoomPackage) variable);
        }
        else if (BR.highlighted == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRoomPackage(@Nullable RoomPackage roomPackage) {
        this.mRoomPackage = roomPackage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomPackage);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(@Nullable Boolean highlighted) {
        this.mHighlighted = highlighted;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ticketPrice = null;
        String ticketDuration = null;
        boolean valueIsTicket = false;
        RoomPackage roomPackage = this.mRoomPackage;
        Boolean highlighted = this.mHighlighted;
        String textCountValue = null;
        boolean payTicketDynamicHighlightedTrueFalse = false;

        // Mask 5 is 0x1 | 0x4, because price and duration depend only on the package. With a null
        // package both strings stay null and the two texts are cleared.
        if ((dirtyFlags & 5) != 0) {
            if(roomPackage != null) {
                // read roomPackage.price
                ticketPrice = roomPackage.getPrice();
                // read roomPackage.duration
                ticketDuration = roomPackage.getDuration();
            }
        }
        // Mask 7 adds 0x2 because isPayTicket takes highlighted. Example: setHighlighted alone
        // leaves 0x2. 0x2 & 5 is 0, so the price texts stay, while 0x2 & 7 is nonzero, so the icon
        // and caption are recomputed. A null package leaves valueIsTicket false, so the icon shows
        // and the plain per-person string is used.
        if ((dirtyFlags & 7) != 0) {
            if(roomPackage != null) {
                // read roomPackage.isPayTicket(highlighted)
                valueIsTicket = roomPackage.isPayTicket(highlighted);
            }
            if((dirtyFlags & 7) != 0) {
                if(valueIsTicket) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // the icon is visible only when the package is not a pay ticket
        payTicketDynamicHighlightedTrueFalse = !valueIsTicket;
        textCountValue = textCount.getResources().getString(valueIsTicket ? R.string.room_theme_ticket_price_per_person : R.string.room_theme_per_person);
        }
        if ((dirtyFlags & 5) != 0) {
            // The duration goes into textName and the price into textAction.
            TextViewBindingAdapter.setText(this.textName, ticketDuration);
            TextViewBindingAdapter.setText(this.textAction, ticketPrice);
        }
        if ((dirtyFlags & 7) != 0) {
            ViewExtensionsKt.setViewVisible(this.imageIcon, payTicketDynamicHighlightedTrueFalse);
            TextViewBindingAdapter.setText(this.textCount, textCountValue);
        }
    }
}
