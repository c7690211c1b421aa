/*
 * Binds one store row: the item's UI state supplies the store name, address, distance and pretime
 * texts plus a selected flag for the icon. A row click forwards the item to the item's own click
 * function. setItem and invalidateAll only set bits in mDirtyFlags; executeBindings copies and
 * clears them, then reads the item and writes the views. No LiveData is observed, so the row
 * refreshes only when an item is set again.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util2.ViewUtilsKt;
import app.di.BR;
import app.listener.PositionClickListener;
import app.coffeebean.buy.injection.MopStoreListUIState;

import com.jaldara.cn.obletor.R;
import com.jaldara.cn.obletor.coffeebean.data.model.MopStoreList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MopStoreItemBinding extends MopStoreListItemBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The distance layout has no expression and is found by id into slot 6; slots 0 to 5 are
        // tagged views.
        sViewsWithIds.put(R.id.distance_layout, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView pretimeText;

    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Bit 0x1 means the item was set and 0x2 means a full rebind; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public MopStoreItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MopStoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; the base receives the distance layout, the
        // icon and the label that shows the store name.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.distanceText = (TextView) bindings[3];
        this.distanceText.setTag(null);
        this.pretimeText = (TextView) bindings[4];
        this.pretimeText.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);

        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Queues the first bind, which attaches the click listener and sets every text to null
        // while no item is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((MopStoreListUIState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setItem that arrives mid-bind for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        String itemGetStoreName = null;
        String itemGetAddress = null;
        String itemGetDistance = null;
        String itemGetPretime = null;
        MopStoreListUIState item = this.item;

        // Either bit causes the item to be read again; a null item leaves every text null and the
        // selected flag false.
        if ((dirtyFlags & 0x3L) != 0) {
            MopStoreList itemMopStoreList = null;
            if (item != null) {
                itemMopStoreList = item.getMopStoreList();
                itemSelected = item.isSelected();
            }
            // An item without a store list still supplies its selected flag, while all four texts
            // stay null.
            if (itemMopStoreList != null) {
                itemGetStoreName = itemMopStoreList.getStoreName();
                itemGetAddress = itemMopStoreList.getAddress();
                itemGetDistance = itemMopStoreList.getDistance();
                itemGetPretime = itemMopStoreList.getPretime();
            }
        }
        // Only the full rebind attaches the listener, since the listener field is final.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, itemGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, itemGetDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pretimeText, itemGetPretime);
            ViewUtilsKt.setInvisibleKeepSpace(this.icon, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemGetStoreName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2, which also falls inside the 0x3 mask, so the texts are
            // bound again too.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable MopStoreListUIState item) {
        this.item = item;
        synchronized (this) {
            // OR keeps any pending full-rebind bit.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * With no observed fields, there is never a field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A row click passes the bound item to its own getOnMopItemClick function; the position is
     * ignored, and nothing happens if the item or the function is null.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        MopStoreListUIState item = this.item;
        // item.getOnMopItemClick() != null
        boolean itemOnItemClickJavaLangObjectNull = false;
        // item.getOnMopItemClick()
        Function1<MopStoreListUIState, Unit> itemOnItemClick = null;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            itemOnItemClick = item.getOnMopItemClick();

            itemOnItemClickJavaLangObjectNull = (itemOnItemClick) != (null);
            if (itemOnItemClickJavaLangObjectNull) {
                itemOnItemClick.invoke(item);
            }
        }
    }
}
