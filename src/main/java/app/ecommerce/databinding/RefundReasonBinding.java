/*
 * Binds a reason row with a title, a subtitle and two icons. The setters for title, subtitle,
 * checked and selected each store their value, set their own dirty bit and request a rebind.
 * executeBindings then updates only the views whose bit, or the full refresh bit 0x20, is set.
 * Title goes to primaryText, subtitle to secondaryText, selected to leftIcon visibility and
 * checked to rightIcon visibility. setViewModel keeps nothing, so no view reacts to a view model.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundViewModel;

import app.di.BR;

public class RefundReasonBinding extends RefundBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;

    public RefundReasonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RefundReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the values are plain objects set through setters, so onFieldChange
        // has nothing to track.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]
        );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // A value of the wrong type fails at its cast, and an id not listed here returns false.
        if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.checked == variableId) {
            // A null Boolean is accepted here and later unboxes to false.
            setChecked((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ECommerceRefundViewModel) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            // Bit 0x2 is in mask 0x22, which drives only rightIcon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            // Bit 0x8 is in mask 0x28, which drives only leftIcon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock leaves any bit set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.mSubtitle;
        java.lang.Boolean checked = this.mChecked;
        java.lang.Boolean selected = this.mSelected;
        int checkedViewVISIBLEGONE = 0;
        int selectedViewVISIBLEGONE = 0;
        boolean checkedBooleanTrue = false;
        boolean selectedBooleanTrue = false;
        java.lang.String title = this.mTitle;

        // 0x22 is checked (0x2) or full refresh (0x20). Example: setChecked(null) unboxes to
        // false, so rightIcon is set to GONE, while setChecked(true) makes it VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {

                // read safeUnbox(checked)
                checkedBooleanTrue = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x22L) != 0) {
                if(checkedBooleanTrue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read safeUnbox(checked) ? View.VISIBLE : View.GONE
                checkedViewVISIBLEGONE = ((checkedBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x28 is selected (0x8) or full refresh; the same null-to-false rule decides leftIcon.
        if ((dirtyFlags & 0x28L) != 0) {

                // read safeUnbox(selected)
                selectedBooleanTrue = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x28L) != 0) {
                if(selectedBooleanTrue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read safeUnbox(selected) ? View.VISIBLE : View.GONE
                selectedViewVISIBLEGONE = ((selectedBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // leftIcon follows selected and rightIcon follows checked, and each is touched only when
        // its own value or everything is dirty.
        if ((dirtyFlags & 0x28L) != 0) {
            this.leftIcon.setVisibility(selectedViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.rightIcon.setVisibility(checkedViewVISIBLEGONE);
        }
        // 0x30 is title (0x10) or full refresh; a null title gives the text view null text.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, title);
        }
        // 0x21 is subtitle (0x1) or full refresh.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, subtitle);
        }
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask in executeBindings, so one full pass follows, as it does after
            // the constructor.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ECommerceRefundViewModel ViewModel) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): checked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): selected
        flag 4 (0x10L): title
        flag 5 (0x20L): null
        flag 6 (0x40L): android.view.View.GONE
        flag 7 (0x80L): android.view.View.VISIBLE
        flag 8 (0x100L): android.view.View.GONE
        flag 9 (0x200L): android.view.View.VISIBLE
    flag mapping end*/
}
