/*
 * Binds a RoomPackage to a package item layout. setRoomPackage, or setVariable with the
 * roomPackage id, stores the package, sets bit 1 of dirtyFlags and requests a rebind, while
 * invalidateAll sets bit 8. executeBindings takes and clears the flags under the lock. When either
 * bit is present, it derives the texts and two visibilities from the package and writes them all
 * to the views in one pass.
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

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.room.theme.RoomPackage;

public class RoomPackageBinding4 extends ItemRoomEnrichPackageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    @Override
    public void setHighlighted(@Nullable Boolean highlighted) {
    }

    @Override
    public void setPackageEnabled(@Nullable Boolean packageEnabled) {
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
    }

    public RoomPackageBinding4(@Nullable DataBindingComponent component, @NonNull View root) {
        // There are 15 slots: the root in slot 0, seven bound views in slots 1 to 7, and the seven
        // id-only views of sViewsWithIds in slots 8 to 14.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }

    public RoomPackageBinding4(DataBindingComponent component, View root, Object[] bindings) {
        // Views are cast from fixed slots and passed by position, so each slot number here must
        // match the one the layout or the static table assigns.
        super(component, root, 0, (AppCompatImageView) bindings[11], (SbuxImageView) bindings[14],
                (TextView) bindings[7], (AppCompatTextView) bindings[4], (TextView) bindings[8],
                (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[3], (TextView) bindings[6],
                (ConstraintLayout) bindings[13], (TextView) bindings[5], (TextView) bindings[12],
                (TextView) bindings[1], (TextView) bindings[2], (AppCompatTextView) bindings[10]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and on the seven views that executeBindings writes.
        this.rootLayout.setTag(null);
        this.textName.setTag(null);
        this.textDescription.setTag(null);
        this.layoutContainer.setTag(null);
        this.textBadge.setTag(null);
        this.textTag.setTag(null);
        this.textCount.setTag(null);
        this.textExpiry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 stands for a full rebind. executeBindings tests against 9, so this bit alone
            // makes it reapply every view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for roomPackage, packageEnabled and highlighted. It returns false for any
        // other id so the caller knows the variable is not handled here.
        if (BR.roomPackage == variableId) {
            setRoomPackage((RoomPackage) variable);
        } else if (BR.packageEnabled == variableId) {
            setPackageEnabled((Boolean) variable);
        } else if (BR.highlighted != variableId) {
            return false;
        } else {
            setHighlighted((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setRoomPackage(@Nullable RoomPackage roomPackage) {
        this.mRoomPackage = roomPackage;
        synchronized (this) {
            // Bit 1 marks the package as changed. ORing keeps any pending full-rebind bit.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.roomPackage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        boolean z;
        String countText;
        String name;
        long dirtyFlags2;
        String expiry;
        boolean isRoomReservation;
        boolean rmb;
        String str;
        String countText2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Copying and zeroing under the lock means a change made during the rest of this
            // method sets a fresh bit and triggers another pass rather than being lost.
            this.dirtyFlags = 0;
        }
        RoomPackage roomPackage2 = this.mRoomPackage;
        String stringExample3 = null;
        boolean z2 = false;
        long dirtyFlags3 = dirtyFlags2 & 9;
        if (dirtyFlags3 != 0) {
            // A null package leaves every text null and both isRoomReservation and z2 false. The
            // resource strings below are still looked up with those values.
            if (roomPackage2 != null) {
                expiry = roomPackage2.getDuration();
                z2 = roomPackage2.isShowRMBPriceType();
                str = roomPackage2.getPrice();
                countText = roomPackage2.getPackageDesc();
                name = roomPackage2.getPackageName();
                isRoomReservation = roomPackage2.isRoomReservation();
            } else {
                expiry = null;
                isRoomReservation = false;
                str = null;
                name = null;
                countText = null;
            }
            if (dirtyFlags3 != 0) {
                if (isRoomReservation) {
                    dirtyFlags2 |= 32;
                } else {
                    dirtyFlags2 |= 16;
                }
            }
            // z is the inverse of isShowRMBPriceType and drives layoutContainer, while z2 itself
            // drives textExpiry, so after a pass one of the two is shown. Example: a null package
            // gives z2 false and z true, so layoutContainer shows and textExpiry hides.
            if (!z2) {
                rmb = true;
            } else {
                rmb = false;
            }
            z = rmb;
            // The package price fills the format argument of the per-person unit price string. A
            // null price is passed through as the argument.
            stringExample3 = this.textExpiry.getResources().getString(R.string.room_theme_unit_price_per_person, new Object[]{str});
            // Reservation packages put the package-detail string in textName, and all others the
            // ticket-detail string.
            if (isRoomReservation) {
                countText2 = this.textName.getResources().getString(R.string.room_theme_package_detail);
            } else {
                countText2 = this.textName.getResources().getString(R.string.room_theme_ticket_detail);
            }
        } else {
            countText = null;
            name = null;
            countText2 = null;
            expiry = null;
            str = null;
            z = false;
        }
        // Views are touched only when bit 1 or bit 8 was set; otherwise the pass writes nothing.
        if ((9 & dirtyFlags2) != 0) {
            // textName gets the detail label, textDescription the price, textBadge the package
            // description, textTag the duration, textCount the package name and textExpiry the
            // formatted unit price.
            TextViewBindingAdapter.setText(this.textName, countText2);
            TextViewBindingAdapter.setText(this.textDescription, str);
            ViewExtensionsKt.setViewVisible(this.layoutContainer, z);
            TextViewBindingAdapter.setText(this.textBadge, countText);
            TextViewBindingAdapter.setText(this.textTag, expiry);
            TextViewBindingAdapter.setText(this.textCount, name);
            TextViewBindingAdapter.setText(this.textExpiry, stringExample3);
            ViewExtensionsKt.setViewVisible(this.textExpiry, z2);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These id-only views can be found by id but are not written by executeBindings.
        sparseIntArray.put(R.id.price_hint_view, 8);
        sViewsWithIds.put(R.id.price_info, 9);
        sViewsWithIds.put(R.id.unit, 10);
        sViewsWithIds.put(R.id.icon, 11);
        sViewsWithIds.put(R.id.tvDurationTitle, 12);
        sViewsWithIds.put(R.id.tvDetail, 13);
        sViewsWithIds.put(R.id.package_image_view, 14);
    }
}
