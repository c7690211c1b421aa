/*
 * Holds the views of one recommended search result row and a product variable for other code to
 * read. The constructor fills twelve slots from the root view, with slot 0 the root and slots 1 to
 * 11 the id-tagged views, and passes the latter to the superclass in slot order. Setting the
 * product stores it, raises the single dirty bit, notifies listeners of the product property and
 * schedules a rebind. The rebind writes no view and only clears the bit that hasPendingBindings
 * reads.
 */
package app.mobile.order.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.mop.R;

/** Binding of layout/mop_item_menu_search_result_recommend: its views and includes in the slots of the layout's tags, variables kept for the code that reads them. */
public class MopItemMenuSearchResultRecommendBinding extends app.pickup.databinding.MenuSearchResultRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array positions for mapBindings; eleven ids plus the root at 0 give the
        // array size of 12 used below.
        sViewsWithIds.put(R.id.productImage, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.badgeImage, 3);
        sViewsWithIds.put(R.id.priceText, 4);
        sViewsWithIds.put(R.id.oldPriceText, 5);
        sViewsWithIds.put(R.id.tagText, 6);
        sViewsWithIds.put(R.id.productView, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.subtitle, 9);
        sViewsWithIds.put(R.id.footnote, 10);
        sViewsWithIds.put(R.id.actionText, 11);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MopItemMenuSearchResultRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MopItemMenuSearchResultRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot types must match the views in the layout, and the argument order must match the
        // superclass constructor; swapping two text view slots would give each field the other's
        // view without any error.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding as the root's tag so a later lookup from the view returns it;
        // invalidateAll then queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.jaldara.cn.mop.search.entry.MenuSearchResultProductStore) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.jaldara.cn.mop.search.entry.MenuSearchResultProductStore product) {
        this.mProduct = product;
        synchronized(this) {
            // The lock keeps this update from racing with a rebind that clears the flags on
            // another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
