/*
 * Binds a ticket info item to an icon, a price text and a package name text, and forwards clicks
 * on the item layout to the ticket. setTicketInfo sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings recomputes the texts, colour and visibilities when either bit is set, but
 * attaches the click listener only on a 0x2 pass. The listener is a PositionClickListener built
 * with this binding as handler and id 1, so a tap calls onItemClick, which hands the current
 * ticket to that ticket's own onClick.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.ui.listener.PositionClickListener;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.PriceType;
import com.jaldara.cn.home.room.store.filter.TicketInfo;

public class TicketItemBinding extends TicketInfoItemBinding implements PositionClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public TicketItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TicketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.ticketIcon.setTag(null);
        this.itemLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.itemLayout.setTag(null);
        this.ticketName.setTag(null);
        this.ticketDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh, and it is the only bit that also attaches the click
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ticketInfo == variableId) {
            setTicketInfo((TicketInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicketInfo(@Nullable TicketInfo TicketInfo) {
        this.ticketInfo = TicketInfo;
        synchronized(this) {
            // Bit 0x1 refreshes texts, colour and visibility only, and leaves the listener as it
            // was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticketInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketInfoPackageName = null;
        java.lang.String ticketInfoPrice = null;
        boolean ticketInfoIsDefaultItem = false;
        java.lang.Boolean ticketInfoIsDefault = null;
        boolean ticketInfoIsDefaultItemNot = false;
        boolean safeUnboxTicketInfoIsDefault = false;
        int ticketDescTextColor = 0;
        boolean ticketInfoPriceTypeNotRmb = false;
        boolean ticketIconVisible = false;
        TicketInfo ticketInfo = this.ticketInfo;

        // For example, a null ticket leaves isDefaultItem false and isDefault null. The price text
        // is then shown holding null, and the description uses the normal label colour.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ticketInfo != null) {
                    // read ticketInfo.getPackageName()
                    ticketInfoPackageName = ticketInfo.getPackageName();
                    // read ticketInfo.getPrice()
                    ticketInfoPrice = ticketInfo.getPrice();
                    // read ticketInfo.isDefaultItem()
                    ticketInfoIsDefaultItem = ticketInfo.isDefaultItem();
                    // read ticketInfo.isDefault()
                    ticketInfoIsDefault = ticketInfo.isDefault();
                }

                // read !ticketInfo.isDefaultItem()
                ticketInfoIsDefaultItemNot = !ticketInfoIsDefaultItem;
                // read androidx.databinding.ViewDataBinding.safeUnbox(ticketInfo.isDefault())
                safeUnboxTicketInfoIsDefault = androidx.databinding.ViewDataBinding.safeUnbox(ticketInfoIsDefault);
            // 0x20 marks a non-default item and 0x10 a default one, and only 0x20 lets the price
            // type be read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(ticketInfoIsDefaultItemNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxTicketInfoIsDefault) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // highlight the package name of the default ticket
                ticketDescTextColor = getColorFromResource(this.ticketDesc, safeUnboxTicketInfoIsDefault ? R.color.home_room_text_color_highlight : R.color.appres_primary_label_color);
        }
        // the price type is only read for items that are not the default item (flag 0x20)
        if ((dirtyFlags & 0x20L) != 0) {

                // read PriceType.RMB.getValue()
                int priceTypeRmbValue = PriceType.RMB.getValue();

                // read ticketInfo.getPriceType() != PriceType.RMB.getValue()
                ticketInfoPriceTypeNotRmb = androidx.databinding.ViewDataBinding.safeUnbox(ticketInfo != null ? ticketInfo.getPriceType() : null) != priceTypeRmbValue;
        }
        // The icon shows only for a non-default item whose price type differs from the RMB value;
        // a default item hides it without reading the price type.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !ticketInfo.isDefaultItem() ? ticketInfo.getPriceType() != PriceType.RMB.getValue() : false
                ticketIconVisible = ticketInfoIsDefaultItemNot ? ticketInfoPriceTypeNotRmb : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The price goes to ticketName and the package name to ticketDesc, and ticketName is
            // hidden for the default item.
            ViewExtensionsKt.setViewVisible(this.ticketIcon, ticketIconVisible);
            TextViewBindingAdapter.setText(this.ticketName, ticketInfoPrice);
            ViewExtensionsKt.setViewVisible(this.ticketName, ticketInfoIsDefaultItemNot);
            TextViewBindingAdapter.setText(this.ticketDesc, ticketInfoPackageName);
            this.ticketDesc.setTextColor(ticketDescTextColor);
        }
        // Only the full-refresh bit reaches here, so the listener is attached on the first pass
        // and after invalidateAll, not on every ticket change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemLayout.setOnClickListener(mCallback1);
        }
    }
    /**
     * The position and view are ignored, and the click acts on whatever ticket is bound at that
     * moment.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // ticketInfo != null
        boolean ticketInfoNotNull = false;
        // ticketInfo
        TicketInfo ticketInfo = this.ticketInfo;

        ticketInfoNotNull = (ticketInfo) != (null);
        // A tap before any ticket is bound, or after null is set, does nothing.
        if (ticketInfoNotNull) {

            // The ticket receives itself as the argument of its own onClick.
            ticketInfo.onClick(ticketInfo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
