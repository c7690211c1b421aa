/*
 * Binds two strings, title and code, onto a dialog layout's two text views, and shows the second
 * view only when code is non-empty. Each setter stores its value, sets its own bit in mDirtyFlags
 * (code 1, title 2) and requests a rebind. invalidateAll sets the full-refresh bit 4.
 * executeBindings takes and clears the flags under the lock, then rewrites only the views whose
 * bits are set. The constructor maps six views and ends with invalidateAll, so the first pass
 * writes every bound view.
 */
package app.account.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.blur.ViewExtensionsKt;

import com.jaldara.cn.account.R;

public class CouponQrBinding extends CouponQrCodeDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout41;

    static {
        // Slots 3 to 5 are found by id rather than bound, and they match the objArr positions cast
        // in the three-argument constructor.
        sViewsWithIds.put(R.id.couponContainer, 3);
        sViewsWithIds.put(R.id.ivQrcode, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
    }

    public CouponQrBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 6 is the number of view slots mapBindings fills from the inflated tree, with index 0
        // as the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true only for the two variable ids this binding owns; a value that is not a
        // String throws ClassCastException on the cast.
        if (BR.code == i) {
            setCode((String) obj);
            return true;
        } else if (BR.title != i) {
            return false;
        } else {
            setTitle((String) obj);
            return true;
        }
    }

    public CouponQrBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[3], (AppCompatImageView) objArr[5], (AppCompatImageView) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1]);
        // All bits are set while the views are wired up, until invalidateAll below replaces the
        // flags with the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.rootLayout41 = (ConstraintLayout) objArr[0];
        // Clearing the tags that mapBindings used to find these views leaves the tag free on the
        // bound views.
        this.rootLayout41.setTag(null);
        ((CouponQrCodeDialogBinding) this).textFirst.setTag(null);
        ((CouponQrCodeDialogBinding) this).textSecond.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.account.databinding.CouponQrCodeDialogBinding
    public void setTitle(@Nullable String str) {
        ((CouponQrCodeDialogBinding) this).title = str;
        synchronized (this) {
            // Bit 2 belongs to title, which executeBindings checks through mask 6.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override // app.account.databinding.CouponQrCodeDialogBinding
    public void setCode(@Nullable String str) {
        ((CouponQrCodeDialogBinding) this).code = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.code);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = ((CouponQrCodeDialogBinding) this).code;
        boolean z = false;
        String str2 = ((CouponQrCodeDialogBinding) this).title;
        // Mask 5 is code (1) or full refresh (4). For example, after setCode alone j is 1, so
        // textSecond is rewritten, while textFirst, checked with mask 6, is left alone.
        long j2 = j & 5;
        if (j2 != 0) {
            // Both null and "" give false, which hides textSecond.
            z = !TextUtils.isEmpty(str);
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(((CouponQrCodeDialogBinding) this).textFirst, str2);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(((CouponQrCodeDialogBinding) this).textSecond, str);
            ViewExtensionsKt.setViewVisible(((CouponQrCodeDialogBinding) this).textSecond, z);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and bit 4 lies in both masks, so the next pass
            // rewrites both text views.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }
}
