/*
 * Binds a store search screen with a map, a search input and store lists, without any bound
 * expressions. Its work is to cast the mapped views into the parent's fields and then track a
 * single dirty flag. The navigator is held as a plain field and takes no part in binding.
 * Twenty-three slots: the root at 0 and the card at 1 are found by binding tags, and the id table
 * places the rest at 2 to 22.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class StoreListMapBinding extends ECommerceStoreSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot that the constructor casts to a fixed type. A slot changed here
        // must be changed in the cast list too, or the cast fails when the view type differs.
        sViewsWithIds.put(R.id.address_city, 5);
        sViewsWithIds.put(R.id.address_down_icon, 6);
        sViewsWithIds.put(R.id.button_back, 4);
        sViewsWithIds.put(R.id.leftLineView, 7);
        sViewsWithIds.put(R.id.location_title, 17);
        sViewsWithIds.put(R.id.map_view, 10);
        sViewsWithIds.put(R.id.search_input, 8);
        sViewsWithIds.put(R.id.search_location, 18);
        sViewsWithIds.put(R.id.search_stores, 16);
        sViewsWithIds.put(R.id.store_list, 12);
        sViewsWithIds.put(R.id.store_list_pickup, 2);
        sViewsWithIds.put(R.id.stores_title, 15);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_empty, 20);
        sViewsWithIds.put(R.id.tv_placeholder, 19);
        sViewsWithIds.put(R.id.underline, 9);
        sViewsWithIds.put(R.id.fab_location, 11);
        sViewsWithIds.put(R.id.confirmAddress, 13);
        sViewsWithIds.put(R.id.constraint_search, 14);
        sViewsWithIds.put(R.id.mask_view, 21);
        sViewsWithIds.put(R.id.cancel_text, 22);
    }

    /**
     * Only bit 0x1 is used, set by invalidateAll. The all-ones start is replaced in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public StoreListMapBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public StoreListMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slot 0, the root ConstraintLayout, and slot 1, the card, are
        // passed among the id-mapped views in the order the parent constructor expects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.amap.api.maps.MapView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // Only the two views found by tag have their tags cleared.
        this.bottomLayout.setTag(null);
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports every id as accepted without calling setNavigator, so the navigator can only be
        // set through its setter.
        return variableSet;
    }

    @Override
    public void setNavigator(@Nullable Object Navigator) {
        // Stores the navigator with no flag or rebind, since executeBindings reads no variable.
        this.mNavigator = Navigator;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass and ends pending bindings.
            mDirtyFlags = 0;
        }
    }
}
