/*
 * Data binding for a tip card with an image loaded from text1, a number whose view and separator
 * are made visible only when it is positive, a second number, a description and a footer. Setters
 * write the inherited ShapeCardBinding fields, set a dirty bit, notify and request a rebind.
 * executeBindings takes and clears the flags under the lock and refreshes only the views tied to
 * set bits. The bits are 0x1 text3, 0x2 text1, 0x4 number1, 0x8 text2, 0x10 number2, and 0x20 from
 * invalidateAll, which refreshes everything.
 */
package app.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.blur.ViewExtensionsKt;

public class TipCardBinding extends ShapeCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by id. All seven come from mapBindings in slots 0 to 6, so the array
        // size passed is 7.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View separator;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TipCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TipCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on every bound view after mapping, including the image passed to the
        // superclass.
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separator = (android.view.View) bindings[5];
        this.separator.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.priceView.setTag(null);
        this.footerView.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the five ids handled here and false for any other id.
        boolean variableSet = true;
        if (BR.text3 == variableId) {
            setText3((java.lang.String) variable);
        }
        else if (BR.text1 == variableId) {
            setText1((java.lang.String) variable);
        }
        else if (BR.number1 == variableId) {
            setNumber1((java.lang.Integer) variable);
        }
        else if (BR.text2 == variableId) {
            setText2((java.lang.String) variable);
        }
        else if (BR.number2 == variableId) {
            setNumber2((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setText1(@Nullable java.lang.String MainText) {
        // Writes the ShapeCardBinding field that executeBindings reads as this.text1.
        super.text1 = MainText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text1);
        super.requestRebind();
    }
    public void setNumber1(@Nullable java.lang.Integer MaxCount) {
        super.number1 = MaxCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.number1);
        super.requestRebind();
    }
    public void setText3(@Nullable java.lang.String description) {
        super.text3 = description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text3);
        super.requestRebind();
    }
    public void setNumber2(@Nullable java.lang.Integer count) {
        super.number2 = count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.number2);
        super.requestRebind();
    }
    public void setText2(@Nullable java.lang.String footerText) {
        super.text2 = footerText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text2);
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
            // Copying and clearing the flags under the lock means a setter that runs during the
            // updates below sets a new bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String description = this.text3;
        java.lang.String mainText = this.text1;
        java.lang.Integer maxCount = this.number1;
        java.lang.String footerText = this.text2;
        java.lang.Integer count = this.number2;
        java.lang.String maxCountString = null;
        boolean maxCountPositive = false;
        java.lang.String countString = null;

        // 0x24 means number1 changed or a full refresh. safeUnbox maps null to 0, so null shows
        // "0" and passes false for the separator and title. A value of 5 shows "5" and passes
        // true. A negative value shows its digits but passes false.
        if ((dirtyFlags & 0x24L) != 0) {
            int maxCountValue = ViewDataBinding.safeUnbox(maxCount);
            maxCountString = java.lang.String.valueOf(maxCountValue);
            if (maxCountValue > 0) {
                maxCountPositive = true;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            countString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(count));
        }

        // 0x22 means text1 changed or a full refresh. text1 is the image source, and the other two
        // arguments are fixed.
        if ((dirtyFlags & 0x22L) != 0) {
            ViewExtensionsKt.loadImage(this.image, mainText, (Integer) null, 0);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewExtensionsKt.setViewVisible(this.separator, maxCountPositive);
            TextViewBindingAdapter.setText(this.titleView, maxCountString);
            ViewExtensionsKt.setViewVisible(this.titleView, maxCountPositive);
        }
        // 0x21 means text3 changed or a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        // 0x30 means number2 changed or a full refresh; null is shown as "0".
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, countString);
        }
        // 0x28 means text2 changed or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, footerText);
        }
    }
}
