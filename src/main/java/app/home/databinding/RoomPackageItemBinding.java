/*
 * Binds a room package card. packageRepresentation supplies the package's name, price, description
 * and price type; enabled chooses the card background and which of the select or unselect buttons
 * shows. Setters store the value, set a dirty bit under the lock and request a rebind.
 * executeBindings takes and clears the bits, derives display values from whichever inputs are
 * dirty, and writes only the affected views. Two PositionClickListener instances, ids 1 and 2,
 * send card and content clicks to onItemClick, which passes the current RoomPackage to the
 * representation's onItemClick or onTicketDetailClick.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding.adapter.ViewBindingAdapters;
import app.di.BR;
import com.jaldara.cn.home.room.data.models.PriceType;
import com.jaldara.cn.home.room.theme.RoomPackage;
import com.jaldara.cn.home.room.theme.RoomPackageRepresentation;

public class RoomPackageItemBinding extends ItemSpecialActivityPackageBinding implements app.ui.listener.PositionClickListener.ItemClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still puts them in
     * slots 10 to 12 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_right, 10);
        sViewsWithIds.put(R.id.tvDetail, 11);
        sViewsWithIds.put(R.id.select_store, 12);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton selectButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton unselectButton;
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    @Nullable
    public final android.view.View.OnClickListener ticketDetailClickListener;
    // 0x1 packageRepresentation, 0x2 enabled changed; 0x4 forces a full rebind
    public long mDirtyFlags = -1L;

    public RoomPackageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are mapped, indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13
                , sIncludes, sViewsWithIds));
    }

    public RoomPackageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
        );
        this.cardRoot.setTag(null);
        this.contentLayout.setTag(null);
        this.leftIcon.setTag(null);
        // This class keeps the root (slot 0) and the two buttons (slots 8 and 9) as its own
        // fields.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectButton = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.selectButton.setTag(null);
        this.unselectButton = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.unselectButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the position values onItemClick switches on; the listeners are attached
        // to the card and the content layout on a full rebind.
        itemClickListener = new app.ui.listener.PositionClickListener(this, 1);
        ticketDetailClickListener = new app.ui.listener.PositionClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings runs every branch.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.packageRepresentation == variableId) {
            setPackageRepresentation((com.jaldara.cn.home.room.theme.RoomPackageRepresentation) variable);
        } else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces pending bits, but every mask tested in executeBindings (0x5,
            // 0x6, 0x4) includes 0x4, so a full rebind covers them.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setPackageRepresentation(@Nullable com.jaldara.cn.home.room.theme.RoomPackageRepresentation PackageRepresentation) {
        this.mPackageRepresentation = PackageRepresentation;
        synchronized (this) {
            // The field is written before the bit is set; executeBindings reads the field without
            // holding the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.packageRepresentation);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            // Bit 0x2 drives only the background and the button visibility, not the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.home.room.theme.RoomPackageRepresentation packageRepresentation = this.mPackageRepresentation;
        java.lang.Boolean enabled = this.mEnabled;
        // These defaults hold when enabled is not dirty, and in that case the views that use them
        // are not written.
        boolean enabledValue = false;
        Drawable toggleDrawable = null;
        String packageName;
        String price;
        String packageDesc;
        String priceLabel;
        boolean leftIconVisible;
        // 0x5 covers a representation change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            int rmbValue = PriceType.RMB.getValue();
            RoomPackage roomPackage;
            if (packageRepresentation != null) {
                roomPackage = packageRepresentation.getRoomPackage();
            } else {
                roomPackage = null;
            }
            Integer priceType;
            if (roomPackage != null) {
                packageName = roomPackage.getPackageName();
                price = roomPackage.getPrice();
                packageDesc = roomPackage.getPackageDesc();
                priceType = roomPackage.getPriceType();
            } else {
                priceType = null;
                packageName = null;
                price = null;
                packageDesc = null;
            }
            // safeUnbox turns a null price type, including one from a missing package, into 0,
            // which is then compared with the RMB value like any other.
            int priceTypeValue = ViewDataBinding.safeUnbox(priceType);
            boolean isRmb = priceTypeValue == rmbValue;
            // The left icon shows only for a price type other than RMB.
            leftIconVisible = priceTypeValue != rmbValue;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isRmb ? 0x40L : 0x20L;
            }
            // An RMB price gets room_theme_ticket_price_per_person and any other gets
            // room_theme_per_person, resolved through titleView's resources.
            priceLabel = this.titleView.getResources()
                    .getString(isRmb ? R.string.room_theme_ticket_price_per_person : R.string.room_theme_per_person);
        } else {
            leftIconVisible = false;
            priceLabel = null;
            packageName = null;
            price = null;
            packageDesc = null;
        }
        boolean disabledValue;
        // 0x6 covers an enabled change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null enabled becomes false.
            enabledValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= enabledValue ? 0x10L : 0x8L;
            }
            boolean notEnabled = !enabledValue;
            // Enabled picks transition_from_select_to_unselect; not enabled picks the reverse
            // transition.
            toggleDrawable = AppCompatResources.getDrawable(this.cardRoot.getContext(),
                    enabledValue ? R.drawable.transition_from_select_to_unselect : R.drawable.transition_from_unselect_to_select);
            // Example: enabled true gives select visible and unselect hidden; enabled null or
            // false gives the opposite.
            disabledValue = ViewDataBinding.safeUnbox(notEnabled);
        } else {
            disabledValue = false;
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardRoot.setOnClickListener(itemClickListener);
            this.contentLayout.setOnClickListener(ticketDetailClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.cardRoot, toggleDrawable);
            ViewBindingAdapters.setVisible(this.selectButton, enabledValue);
            ViewBindingAdapters.setVisible(this.unselectButton, disabledValue);
        }
        // Example: setPackageRepresentation alone leaves the flags at 0x1, so this branch runs
        // while the 0x6 branch is skipped, and the background and buttons stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setVisible(this.leftIcon, leftIconVisible);
            TextViewBindingAdapter.setText(this.titleView, priceLabel);
            TextViewBindingAdapter.setText(this.subtitleView, price);
            TextViewBindingAdapter.setText(this.priceView, packageDesc);
            TextViewBindingAdapter.setText(this.dateView, packageName);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        com.jaldara.cn.home.room.theme.RoomPackage packageRepresentationRoomPackage = null;
        // The representation itself serves as the handler and is read once per click.
        com.jaldara.cn.home.room.theme.RoomPackageRepresentation handler = mPackageRepresentation;

        // position here is the listener id from the constructor, not a list position; any value
        // other than 1 or 2 does nothing.
        switch (position) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // getRoomPackage may return null, which is passed on as-is.
                    packageRepresentationRoomPackage = handler.getRoomPackage();

                    handler.onItemClick(packageRepresentationRoomPackage);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Same null guard as case 1; the content-layout click goes to
                    // onTicketDetailClick instead.
                    packageRepresentationRoomPackage = handler.getRoomPackage();

                    handler.onTicketDetailClick(packageRepresentationRoomPackage);
                }
                break;
            }
        }
    }
}
