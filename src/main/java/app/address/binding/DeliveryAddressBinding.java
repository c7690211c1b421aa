/*
 * Concrete binding for a delivery address row that fills its views from a CustomerAddress.
 * setAddress stores the address, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x4. executeBindings later takes a snapshot of the flags and clears them under the object
 * lock. When either bit is set, it writes the text and visibility of five views. No observable
 * fields are watched, so onFieldChange always returns false.
 */
package app.address.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.R;
import com.jaldara.cn.services.address.model.CustomerAddress;

import app.ui.text.TextViewExtKt;
import app.util2.ViewUtilsKt;
import app.di.BR;
import address.district.viewmodel.AddressBaseViewModel;

public class DeliveryAddressBinding extends AddressItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        includedLayouts = null;
        // Lists the views that have an id but no binding expression, each mapped to its slot in
        // the nine-entry array that mapBindings returns. The other slots are filled from binding
        // tags in the layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.receiver_name, 5);
        viewsWithIds.put(R.id.address, 6);
        viewsWithIds.put(R.id.not_support_delivery, 7);
        viewsWithIds.put(R.id.edit_or_to_complete, 8);
    }

    public DeliveryAddressBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, DeliveryAddressBinding.viewsWithIds));
    }

    public DeliveryAddressBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (TextView) array[6], (TextView) array[2], (ConstraintLayout) array[0], (TextView) array[4], (ImageView) array[3], (ConstraintLayout) array[8], (TextView) array[7], (TextView) array[1], (TextView) array[5]);
        // Marks every bit dirty. The invalidateAll call at the end of the constructor then replaces this with
        // the single 0x4 bit.
        this.mDirtyFlags = -1L;
        // Clearing the binding tags that mapBindings used to find these views frees the tags for
        // normal use.
        this.phoneNumber.setTag((Object) null);
        this.addressCard.setTag((Object) null);
        this.addressLine.setTag((Object) null);
        this.defaultIcon.setTag((Object) null);
        this.deleteText.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true when n is BR.address or BR.viewModel and false for any other id, so callers
        // can tell whether the variable exists in this layout.
        Label_0047:
        {
            if (BR.address == n) {
                this.setAddress((CustomerAddress) o);
            } else {
                if (BR.viewModel != n) {
                    break Label_0047;
                }
                this.setViewModel((AddressBaseViewModel) o);
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CustomerAddress address = this.mAddress;

        String address2 = null;
        String number;
        boolean complete;
        boolean notEmpty;
        boolean incomplete;
        // bit 0x1: address changed, bit 0x4: invalidate all
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            Boolean completeValue;
            if (address != null) {
                address2 = address.getAddress();
                number = address.getPhoneAnti();
                completeValue = address.isComplete();
            } else {
                number = null;
                completeValue = null;
            }
            // A null address leaves address2 null, so empty is true and the phoneNumber view is
            // hidden. A null completeValue unboxes to false, so complete is false and incomplete
            // is true: addressLine shows and defaultIcon hides.
            final boolean empty = TextUtils.isEmpty(address2);
            complete = ViewDataBinding.safeUnbox(completeValue);
            notEmpty = !empty;
            incomplete = ViewDataBinding.safeUnbox(!complete);
        } else {
            complete = false;
            notEmpty = false;
            incomplete = false;
            number = null;
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            // The phoneNumber view receives the address text, and deleteText receives the value of
            // getPhoneAnti.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, address2);
            TextViewExtKt.setVisibleOrGone(this.phoneNumber, notEmpty);
            ViewUtilsKt.setVisible(this.addressLine, incomplete);
            ViewUtilsKt.setVisible(this.defaultIcon, complete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteText, number);
        }
    }

    @Override
    public void setAddress(@Nullable final CustomerAddress address) {
        this.mAddress = address;
        synchronized (this) {
            // Bit 0x1 is one of the two bits executeBindings tests with the 0x5 mask.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    public void setViewModel(@Nullable final AddressBaseViewModel viewModel) {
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
            // Assigning instead of OR-ing is enough, because 0x4 alone passes the 0x5 test in
            // executeBindings and every view is refreshed on the next pass.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
