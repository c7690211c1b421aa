/*
 * Binds a single nullable String, tipsText, to a text view inside a LinearLayout. setTipsText
 * stores the value, sets a dirty bit and requests a rebind. executeBindings then writes the text
 * and sets the container's visibility from whether the text is empty. Nothing is observed, so
 * field changes never trigger work.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.blur.ViewExtensionsKt;
import app.di.BR;

public class TextInfoBindingImpl extends TogetherTipsBinding {

    /**
     * Both mapped slots have expressions, so no include or id-only table is needed.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // Property Setters
    @Override
    public void setTipsText(@Nullable String value) {
        // Storing the text sets bit 0x1, which executeBindings checks through mask 0x3.
        this.tipsText = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tipsText);
        super.requestRebind();
    }

    // Variable Setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.tipsText is accepted. Other ids return false, and a non-String value fails the
        // cast.
        boolean variableSet = true;
        if (BR.tipsText == variableId) {
            setTipsText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public TextInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the tips text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TextInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside mask 0x3, so a full invalidation rewrites the text and the
            // visibility.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipsText = this.tipsText;
        boolean tipsTextIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null text skips isEmpty, leaves the flag false and then negates it to true. For
            // example, null passes true with empty text, "" passes false, and "abc" passes true.
            if (tipsText != null) {
                // read tipsText.isEmpty()
                tipsTextIsEmpty = tipsText.isEmpty();
            }
            // read !tipsText.isEmpty()
            tipsTextIsEmpty = !tipsTextIsEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The container visibility is driven by the negated flag, despite the variable's name.
            ViewExtensionsKt.setViewVisible(this.mboundView0, tipsTextIsEmpty);
            TextViewBindingAdapter.setText(this.tipsView, tipsText);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipsText
        flag 1 (0x2L): null
    flag mapping end*/
}
