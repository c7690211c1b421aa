/*
 * Shows a count badge in which the int bindingIndex decides whether container is visible and
 * supplies the text of titleView. setBindingIndex sets dirty bit 0x1 and invalidateAll sets 0x2,
 * and either one makes executeBindings recompute both values together. Nothing is observed, so
 * updates happen only through the setter or invalidateAll.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util2.NullablePropertiesKt;
import app.di.BR;
import app.blur.ViewExtensionsKt;
import app.mop.common.format.PriceFormatter;
import com.jaldara.cn.mod.R;

public class QuantityBadgeBinding extends BaseModBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView titleView;

    public QuantityBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public QuantityBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are used, and the id-located image and text views in slots 3 and 2
        // go to the superclass.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.bindingIndex == variableId) {
            // The value is cast to Integer and then unboxed into the int parameter, so passing
            // null for this id throws NullPointerException.
            setBindingIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBindingIndex(int BindingIndex) {
        this.bindingIndex = BindingIndex;
        synchronized(this) {
            // 0x1 meets the 0x3 mask, so a new index rewrites both the visibility and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingIndex);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once so that both derived values come from the same number.
        int bindingIndex = this.bindingIndex;
        java.lang.String stringValueJavaLangStringBindingIndex = null;
        boolean bindingIndexGtIntBindingIndex10 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // The result of intOrZero is used only for the text, while visibility tests the
                // raw int.
                int convertedBindingIndex = NullablePropertiesKt.intOrZero(bindingIndex);

                // read bindingIndex > 0
                bindingIndexGtIntBindingIndex10 = bindingIndex > 0;

                // titleView's text comes from PriceFormatter.formatYuanFloat applied to the
                // converted index.
                stringValueJavaLangStringBindingIndex = PriceFormatter.formatYuanFloat(convertedBindingIndex);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and text are written in the same pass, so a hidden badge still holds its
            // latest text.
            ViewExtensionsKt.setViewVisible(this.container, bindingIndexGtIntBindingIndex10);
            TextViewBindingAdapter.setText(this.titleView, stringValueJavaLangStringBindingIndex);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingIndex
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
