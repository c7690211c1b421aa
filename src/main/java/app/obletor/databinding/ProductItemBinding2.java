/*
 * Binds a product row to a GoTasteProductItemRepresentation. It shows the product's image and
 * name, keeps a check box in step with the item's ObservableBoolean selection, and forwards a
 * click to the item's selected listener. setItem sets dirty bit 0x2, a change in the observed
 * boolean sets 0x1, and invalidateAll sets 0x4. executeBindings reads and clears these bits under
 * the lock and updates only the views each bit affects.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.listener.PositionClickListener;
import app.ui.text.ImageLoadingKt;
import com.jaldara.cn.obletor.R;
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteModel;
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteProductItemRepresentation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ProductItemBinding2 extends TasteProduceBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 4 to 8. mapBindings also fills slots 0 to 3 and slot 9, which have
        // no entry here, so the array has 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desc_text, 4);
        sViewsWithIds.put(R.id.toggle_expand_button, 5);
        sViewsWithIds.put(R.id.expand_text, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.divide_line_view, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView9;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the selection ObservableBoolean that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (Barrier) bindings[7]
            , (CheckBox) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[8]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[5]
            );
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so the first executeBindings can attach it.
        // The 1 is the position that PositionClickListener hands back to onItemClick.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full pass, because it passes the 0x7, 0x6 and 0x4
                // tests in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((GoTasteProductItemRepresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GoTasteProductItemRepresentation Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 refreshes the image, the name and the checked state. It does not reattach
            // the click listener, which depends on bit 0x4 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selection boolean. Any other id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectedChanged(ObservableBoolean Selected, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableBoolean.set reports, marks bit
        // 0x1. A true result tells the base class that the change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // therefore sets fresh bits instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoTasteProductItemRepresentation item = mItem;
        boolean selectedGet = false;
        ObservableBoolean selected = null;
        String itemProductImageUrl = null;
        String itemProductName = null;

        // Any of the three bits causes the selection to be read again, but the product is fetched
        // only for bit 0x2 or 0x4. Example: with only 0x1 set, the URL and name stay null, and
        // they are not applied because the 0x6 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                GoTasteModel.Product itemProduct = null;
                if (item != null) {
                    itemProduct = item.getProduct();
                }
                if (itemProduct != null) {
                    itemProductImageUrl = itemProduct.getImageUrl();
                    itemProductName = itemProduct.getName();
                }
            }
            if (item != null) {
                selected = item.isSelected();
            }
            // Registers the current boolean under local field 0. If the item has changed, the old
            // boolean stops being observed; a null item leaves nothing observed.
            updateRegistration(0, selected);
            if (selected != null) {
                selectedGet = selected.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item or null selection leaves selectedGet false, so the check box is shown
            // unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selectedGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkBox.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item or null product gives a null URL and a null name. The same empty-state
            // drawable is passed for both drawable arguments.
            ImageLoadingKt.loadImage(this.icon, itemProductImageUrl,
                    AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.obletor_empty_state),
                    AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.obletor_empty_state));
            TextViewBindingAdapter.setText(this.mboundView9, itemProductName);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // mItem is read when the click happens, not when the listener was attached. If the item or
        // its selected listener is null, the click does nothing.
        GoTasteProductItemRepresentation item = mItem;
        if (item != null) {
            Function1<GoTasteProductItemRepresentation, Unit> itemSelectedListener = item.getSelectedListener();
            if (itemSelectedListener != null) {
                itemSelectedListener.invoke(item);
            }
        }
    }
    // dirty flag: 0x1 selected, 0x2 item, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
