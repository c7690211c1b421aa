/*
 * Binds a voucher summary card from five variables: a title, a visibility flag, an integer amount,
 * an HTML subtitle and an enabled flag. Each setter stores its value in the parent's field, sets
 * one dirty bit from 0x1 to 0x10 and schedules a pass. executeBindings checks each bit together
 * with the executeAll bit 0x20, so only views whose input changed are rewritten. A null Boolean
 * input unboxes to false, which hides the matching view.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.mop.common.format.PriceFormatter;
import app.blur.ViewExtensionsKt;
import app.di.BR;

import com.jaldara.cn.drarovan.R;

public class SubtotalVoucherBinding extends ListSettingBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 are found by id. Slots 0 to 5 are the card and the views driven by
        // expressions.
        sViewsWithIds.put(R.id.subtotalText, 6);
        sViewsWithIds.put(R.id.discountInfo, 7);
        sViewsWithIds.put(R.id.voucherTitle, 8);
        sViewsWithIds.put(R.id.ivArrow, 9);
    }
    /**
     * The card sits in slot 0, the root of the mapped tree.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    // ID for executeBinding
    // 1| title
    // 2| visible
    // 4| count
    // 8| subtitle
    // 16| enabled
    // 32| executeAll
    public long mDirtyFlags = -1L;

    public SubtotalVoucherBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the card, five expression views and four id-keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SubtotalVoucherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.amountText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.amountText.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        // this.root is the parent's layout field, not the root parameter that setRootTag receives
        // next.
        this.root.setTag(null);
        this.actionText.setTag(null);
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
        boolean variableSet = true;
        // Variable ids map to setters with different names: visible goes to setVoucherVisible and
        // subtitle goes to setDiscountText. An unknown id returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.visible == variableId) {
            // Each cast throws ClassCastException if a value of another type is passed for that
            // id.
            setVoucherVisible((Boolean) variable);
        }
        else if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.subtitle == variableId) {
            setDiscountText((String) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return false;
            }
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        Boolean visible = this.mVisible;
        String countText = null;
        Integer count = this.mCount;
        String subtitle = this.mLabel;
        Boolean enabled = this.mEnabled;
        boolean enabledValue = false;
        // A null visibility flag unboxes to false. The value is computed only when bit 0x2 or
        // executeAll is set, which matches the step that applies it.
        boolean visibleValue = (dirtyFlags & 0x22L) != 0 ? ViewDataBinding.safeUnbox(visible) : false;
        if ((dirtyFlags & 0x24L) != 0) {
            // countText stays null unless the count bit 0x4 or executeAll is set. For example, a
            // lone setCount leaves dirtyFlags at 0x4, so only amountText is rewritten.
            countText = PriceFormatter.formatYuanInteger(count);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            enabledValue = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, countText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The enabled flag controls the visibility of contentLayout rather than an enabled
            // state, so null or false hides it.
            ViewExtensionsKt.setViewVisible(this.contentLayout, enabledValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The visibility flag shows or hides the parent's root layout field.
            ViewExtensionsKt.setViewVisible(this.root, visibleValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The subtitle is kept in mLabel and rendered as HTML into actionText.
            app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.actionText, subtitle);
        }
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    public void setDiscountText(@Nullable String DiscountText) {
        // Stored in mLabel, the field that executeBindings reads as the subtitle.
        this.mLabel = DiscountText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    public void setVoucherVisible(@Nullable Boolean VoucherVisible) {
        this.mVisible = VoucherVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
}
