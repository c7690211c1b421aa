package app.pickup.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.mop.R;

import app.common.view.ViewVisibilityKt;
import app.drarovan.view.ViewExtensionsKt;
import app.di.BR;

/**
 * Binds four nullable strings to the title and subtitle views. name and price give the text;
 * detail and note give the hex text colour.
 */
public class PickupCheckBoxBinding extends ConfirmOthersCheckboxBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    static  {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id. Slots 1 and 2 are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.ivInfo, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
    }

    public PickupCheckBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PickupCheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is set only here and is in every mask, so invalidation rebinds all four
            // values. The variable bits are detail 0x1, price 0x2, note 0x4 and name 0x8.
            mDirtyFlags = 0x10L;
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
        // Returns false for unknown ids. A non-String value for a known id throws
        // ClassCastException.
        if (BR.detail == variableId) {
            setDetail((String) variable);
        }
        else if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else if (BR.note == variableId) {
            setNote((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable String Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setNote(@Nullable String Note) {
        this.note = Note;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String detail = this.detail;
        String price = this.price;
        boolean nameNotEmpty = false;
        String note = this.note;
        String name = this.name;
        // Each mask pairs one variable bit with 0x10, for example 0x18 for name. A setter call
        // therefore rewrites only the views that use its own value.
        long detailDirty = 0x11L & dirtyFlags;
        long priceDirty = 0x12L & dirtyFlags;
        long noteDirty = 0x14L & dirtyFlags;
        long nameDirty = dirtyFlags & 0x18L;
        if (nameDirty != 0L) {
            // TextUtils.isEmpty treats null and the empty string alike, so either one hides the
            // title.
            nameNotEmpty = !TextUtils.isEmpty(name);
        }
        // The title is shown only when a name is set.
        if (nameDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, name);
            ViewVisibilityKt.setViewVisible(this.titleView, nameNotEmpty);
        }
        if (detailDirty != 0L) {
            // detail and note are applied as colours, not text, and each is written only when it
            // changes, independently of the text.
            ViewExtensionsKt.setTextColorFromHex(this.titleView, detail);
        }
        if (priceDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, price);
        }
        if (noteDirty != 0L) {
            ViewExtensionsKt.setTextColorFromHex(this.subtitleView, note);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Bits marking which bindings must be re-evaluated; all set until the first invalidation.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
