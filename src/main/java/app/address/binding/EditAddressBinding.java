/*
 * Concrete binding for an editable address row that copies six fields of a CustomerAddress into
 * TextViews. setAddress stores the address, sets bit 0x1, notifies BR.customerAddress and requests
 * a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock and reads the address only if bit 0x1 or 0x2 is set. It then writes all five texts and the
 * sub type visibility in one step.
 */
package app.address.binding;

import com.jaldara.cn.services.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.address.model.CustomerAddress;

import app.ui.text.TextViewExtKt;
import app.di.BR;

public class EditAddressBinding extends AddressItemBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only the edit view is found by id, in slot 6 of the seven-entry array. The other six
        // views come from binding tags, which the constructor clears.
        viewsWithIds.put(R.id.edit_address, 6);
    }

    public EditAddressBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, EditAddressBinding.viewsWithIds));
    }

    public EditAddressBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (TextView) array[1], (TextView) array[4], (TextView) array[5], (AppCompatTextView) array[6], (TextView) array[3], (ConstraintLayout) array[0], (TextView) array[2]);
        this.mDirtyFlags = -1L;
        this.addressNameView.setTag((Object) null);
        this.emailFirstNameView.setTag((Object) null);
        this.phoneView.setTag((Object) null);
        this.addressView.setTag((Object) null);
        this.containerLayout.setTag((Object) null);
        this.subTypeView.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // This layout's variable is named customerAddress, and any other id makes setVariable
        // return false.
        if (BR.customerAddress == n) {
            this.setAddress((CustomerAddress) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CustomerAddress address = this.address;
        // Bit 0x1 comes from setAddress and bit 0x2 from invalidateAll; either one triggers a full
        // refresh.
        final long dirtyAddress = mDirtyFlags & 0x3L;
        String subType = null;
        String addressName;
        String phone;
        String subTypeText;
        boolean hasSubType;
        String addressText;
        String emailFirstName;
        if (dirtyAddress != 0x0L) {
            if (address != null) {
                subTypeText = address.getSubTypeText();
                addressName = address.getAddressName();
                phone = address.getPhone();
                addressText = address.getAddress();
                subType = address.getSubType();
                emailFirstName = address.getEmailFirstName();
            } else {
                subTypeText = null;
                addressName = null;
                phone = null;
                addressText = null;
                emailFirstName = null;
            }
            // Visibility depends only on subType, not subTypeText. A null address leaves subType
            // null, so the sub type view is hidden and every text is set to null.
            hasSubType = subType != null;
            // bits 0x8 / 0x4: sub type present or not
            if (dirtyAddress != 0x0L) {
                if (hasSubType) {
                    mDirtyFlags |= 8L;
                } else {
                    mDirtyFlags |= 4L;
                }
            }
        } else {
            subTypeText = null;
            addressText = null;
            emailFirstName = null;
            addressName = null;
            phone = null;
            hasSubType = false;
        }
        // Because of the 0x8 test, subTypeNotEmpty is false whenever subType is null. An empty
        // subType sets 0x8, but isEmpty makes this false and the view is hidden. A subType of "A"
        // gives true, and the view shows whenever the flags were dirty.
        final boolean subTypeNotEmpty = (8L & mDirtyFlags) != 0x0L && !(subType != null && subType.isEmpty());
        final long dirty = mDirtyFlags & 0x3L;
        final boolean subTypeVisible = dirty != 0x0L && hasSubType && subTypeNotEmpty;
        if (dirty != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressNameView, addressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailFirstNameView, emailFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTypeView, subTypeText);
            TextViewExtKt.setVisibleOrGone(this.subTypeView, subTypeVisible);
        }
    }

    @Override
    public void setAddress(@Nullable final CustomerAddress address) {
        this.address = address;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the change under the customerAddress id before
        // the rebind is scheduled.
        this.notifyPropertyChanged(BR.customerAddress);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
