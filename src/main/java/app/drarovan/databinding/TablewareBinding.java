/*
 * Shows an option row of name, value and note texts, plus colours for the value and note texts
 * given as hex strings. Five setters each store into a field, set one dirty bit (0x1 to 0x10) and
 * request a rebind, while invalidateAll sets 0x20. In executeBindings each view update is guarded
 * by its own bit combined with 0x20, so one setter refreshes only the property it feeds. Most
 * setters store into a field named after a different option, so the route from each setter to its
 * view is traced at the setters.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public class TablewareBinding extends OptionTableWareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The arrow image is found by id at index 4 and is not written anywhere in this class.
        sViewsWithIds.put(R.id.tablewareSubTitleArrow, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public TablewareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, name text at 1, value text at 2, note text at 3, arrow at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TablewareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Every variable is cast to String, so a non-String value under a known id throws
     * ClassCastException; unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.coupon.Codes.CODE_313 == variableId) {
            setOptionPrice((java.lang.String) variable);
        }
        else if (app.coupon.Codes.CODE_331 == variableId) {
            setOptionNote((java.lang.String) variable);
        }
        else if (app.coupon.Codes.CODE_228 == variableId) {
            setOptionName((java.lang.String) variable);
        }
        else if (app.coupon.Codes.CODE_332 == variableId) {
            setOptionCode((java.lang.String) variable);
        }
        else if (app.coupon.Codes.CODE_312 == variableId) {
            setOptionValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionName(@Nullable java.lang.String OptionName) {
        // setOptionName's value goes into the optionCode field, which executeBindings writes to
        // nameText when bit 0x4 or 0x20 is set.
        this.optionCode = OptionName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.coupon.Codes.CODE_228);
        super.requestRebind();
    }
    @Override
    public void setOptionValue(@Nullable java.lang.String OptionValue) {
        // Becomes valueText's text when bit 0x10 or 0x20 is set.
        this.optionValue = OptionValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.coupon.Codes.CODE_312);
        super.requestRebind();
    }
    @Override
    public void setOptionPrice(@Nullable java.lang.String OptionPrice) {
        // setOptionPrice's value lands in optionNote, which sets valueText's colour through
        // setTextColorFromHex when bit 0x1 or 0x20 is set.
        this.optionNote = OptionPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.coupon.Codes.CODE_313);
        super.requestRebind();
    }
    @Override
    public void setOptionNote(@Nullable java.lang.String OptionNote) {
        // setOptionNote's value lands in optionName and becomes noteText's text when bit 0x2 or
        // 0x20 is set.
        this.optionName = OptionNote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.coupon.Codes.CODE_331);
        super.requestRebind();
    }
    @Override
    public void setOptionCode(@Nullable java.lang.String OptionCode) {
        // setOptionCode's value lands in optionPrice and becomes noteText's colour when bit 0x8 or
        // 0x20 is set.
        this.optionPrice = OptionCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.coupon.Codes.CODE_332);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String OptionNote = this.optionNote;
        java.lang.String OptionName = this.optionName;
        java.lang.String OptionCode = this.optionCode;
        java.lang.String OptionPrice = this.optionPrice;
        java.lang.String OptionValue = this.optionValue;
        // Each mask pairs one setter bit with invalidate 0x20; for example 0x21 is 0x1 | 0x20, and
        // 0x28 is 0x8 | 0x20.
        long dirtyFlagsAndLong33 = (dirtyFlags & 0x21L);
        long dirtyFlagsAndLong34 = (dirtyFlags & 0x22L);
        long dirtyFlagsAndLong40 = (dirtyFlags & 0x28L);
        long dirtyFlagsAndLong48 = (dirtyFlags & 0x30L);
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 is the name bit 0x4 plus 0x20; for example, after only setOptionNote is called
            // the bits are 0x2, so the next pass rewrites just noteText's text and skips this
            // line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, OptionCode);
        }
        if (dirtyFlagsAndLong48 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, OptionValue);
        }
        if (dirtyFlagsAndLong33 != 0) {
            // The colour is applied after the text of the same view, and both read the copies
            // taken at the start of this pass.
            app.common.request.ViewExtensionsKtKt.setTextColorFromHex(this.valueText, OptionNote);
        }
        if (dirtyFlagsAndLong34 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, OptionName);
        }
        if (dirtyFlagsAndLong40 != 0) {
            app.common.request.ViewExtensionsKtKt.setTextColorFromHex(this.noteText, OptionPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionNote
        flag 1 (0x2L): optionName
        flag 2 (0x4L): optionCode
        flag 3 (0x8L): optionPrice
        flag 4 (0x10L): optionValue
        flag 5 (0x20L): null
    flag mapping end*/
}
