package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

import app.coupon.Codes;

/**
 * Binds the agreement check box to a nullable Boolean. Bits: 0x1 means a value was set and 0x2
 * means a full rebind. tvAgreement (index 2) is found by id and never bound.
 */
public class AgreementBindingImpl extends CheckBoxBinding  {

    @Nullable
    public static final h_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAgreement, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mRoot;

    public AgreementBindingImpl(@Nullable j.k.e bindingComponent, @NonNull View root) {
        this(bindingComponent, root, k0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AgreementBindingImpl(j.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.checkBox.setTag(null);
        z0(root);
        h0();
    }

    @Override
    public boolean f0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h0() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        q0();

    }

    @Override
    public boolean m0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean B0(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only Codes.SELECTED is accepted; other ids return false.
        if (Codes.SELECTED == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        h(Codes.SELECTED);
        super.q0();
    }

    @Override
    public void I() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock keeps bits set during the pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedBoolean = false;
        java.lang.Boolean selected = mSelected;
        // 0x3 means either a new value or a full rebind updates the box.
        long selectedDirty = dirtyFlags & 0x3L;

        if (selectedDirty != 0) {
                selectedBoolean = ViewDataBinding.w0(selected);
        }
        if (selectedDirty != 0) {
            j.k.r.a.a(this.checkBox, selectedBoolean);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
