/*
 * Concrete binding for the gift card list item layout, with no variables and no binding
 * expressions. The one-argument constructor maps the inflated tree into 12 slots. The second
 * constructor passes slots 1 to 11 to the GiftCardItemBinding base in its parameter order and
 * keeps slot 0 as the root card. The dirty flags only record that the initial pass is still
 * pending, and executeBindings clears them without touching any view.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;

/**
 * The views come from the abstract base. This class adds only the root card and the mapping
 * tables.
 */
public class GiftCardSvcItemBinding extends GiftCardItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexById;

    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;

    static {
        // Null because the layout contains no include tags.
        includedLayouts = null;
        // Each id gets a fixed slot from 1 to 11. Slot 0 is left for the root card, which is read
        // at index 0 below.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.iv_svc, 1);
        viewIndexById.put(R.id.iv_qrcode, 2);
        viewIndexById.put(R.id.cl_invalid, 3);
        viewIndexById.put(R.id.iv_info, 4);
        viewIndexById.put(R.id.cl_layout, 5);
        viewIndexById.put(R.id.tv_title, 6);
        viewIndexById.put(R.id.st_defalut, 7);
        viewIndexById.put(R.id.tv_yuan, 8);
        viewIndexById.put(R.id.tv_price, 9);
        viewIndexById.put(R.id.tv_unit, 10);
        viewIndexById.put(R.id.tv_time, 11);
    }

    public GiftCardSvcItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the 11 mapped ids plus the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIndexById));
    }
    public GiftCardSvcItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. The casts must follow the base
        // constructor's order: for example, slot 9 (tv_price) becomes priceText and slot 6
        // (tv_title) becomes titleText.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[2]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (com.jaldara.cn.baseui.tag.SbuxTag) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // The root card's tag was used only for mapping, so it is cleared once the reference is
        // kept.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, since there is nothing finer to invalidate.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because the layout declares no
        // variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can ever request a rebind.
        return false;
    }

    // Nothing is bound in this layout, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
