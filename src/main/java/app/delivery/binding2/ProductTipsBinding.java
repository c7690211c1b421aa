package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


/**
 * Layout with no variables or observed fields; it only maps its views, so a pass just clears the
 * dirty flags.
 */
public class ProductTipsBinding extends DeliveryProductItemBinding {
    @Nullable
    public static final
            IncludedLayouts sIncludes = null;
    @Nullable
    public static final
            SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ProductTipsBinding(@Nullable j.k.e bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven views with ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    public ProductTipsBinding(j.k.e bindingComponent, View root,
                               Object[] bindings) {
        // Each cast must match the index given in sViewsWithIds below, for example bindings[5] is
        // the description and bindings[10] the tips group.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[6]
                , (Group) bindings[10]
                , (AppCompatImageView) bindings[11]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does; it makes hasPendingBindings false again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        // Values are slot indices 1 to 11 matching the constructor casts; moving one means
        // changing its cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.tvInnerOperation, 1);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.icon, 2);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.tvTitle, 3);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.ivTerms, 4);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.description, 5);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.tipsBackground, 6);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.tips, 7);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.pricePromotion, 8);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.price, 9);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.tipsGroup, 10);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.tooltip, 11);
    }
}
