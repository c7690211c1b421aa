/*
 * Concrete binding for the quick-upgrade row. It locates twelve views, tracks pending work in a
 * dirty-bit word under the binding's lock, and on each pass copies the amount field into
 * svcCardText. setHint stores its value in amount and sets bit 0x1. setVariable accepts both
 * BR.hint and BR.amountText and routes each id to its own setter.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.giftcard.R;
import com.jaldara.uikit.widget.SBSpinner;
import com.jaldara.uikit.widget.SBToggleButton;

import app.di.BR;

public class ListitemQuickupgradeSvcBindingImpl extends ListitemQuickupgradeSvcBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 11 are found by id. Slot 0, the root LinearLayout, and slot 1, the card text,
        // are not listed.
        sViewsWithIds.put(R.id.price_select_hint, 2);
        sViewsWithIds.put(R.id.svc_instance, 3);
        sViewsWithIds.put(R.id.svc_card, 4);
        sViewsWithIds.put(R.id.image_artwork, 5);
        sViewsWithIds.put(R.id.frap_svc, 6);
        sViewsWithIds.put(R.id.spinner_amounts, 7);
        sViewsWithIds.put(R.id.featured_promotion, 8);
        sViewsWithIds.put(R.id.gift_card_terms, 9);
        sViewsWithIds.put(R.id.toggle_agree, 10);
        sViewsWithIds.put(R.id.text_terms, 11);
    }
    @NonNull
    public final LinearLayout mboundView0;
    // dirty bits: 0x1 hint, 0x4 rebind all
    public long mDirtyFlags = -1L;

    public ListitemQuickupgradeSvcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: the root, the card text and the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }
    public ListitemQuickupgradeSvcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, bindings[1] is ninth and
        // becomes svcCardText, and bindings[8] is first and becomes hintText.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (FloatingResizableActionPillCompact) bindings[6]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (SBSpinner) bindings[7]
            , (CardView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (SBToggleButton) bindings[10]
            );
        // The root LinearLayout is kept only in this subclass field.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // svcCardText is the only child whose tag is reset, and it is the only view
        // executeBindings writes.
        this.svcCardText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x5 mask, so a full invalidation rewrites the card text.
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
        // Returns false for any id other than these two.
        if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.amountText == variableId) {
            setAmountText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable String hint) {
        // The value goes into amount, the field executeBindings reads.
        this.amount = hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them in one locked step, so a concurrent setHint
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String amount = this.amount;
        // For example, setHint("10") sets 0x1, and 0x1 & 0x5 is nonzero, so svcCardText shows
        // "10". Passing null clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.svcCardText, amount);
        }
    }

    @Override
    public void setAmountText(@Nullable String amountText) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change is ever
        // reported.
        return false;
    }
}
