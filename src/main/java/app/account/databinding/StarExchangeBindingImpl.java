/*
 * Binds a star-exchange screen from a StarExchangeRepresentation: a warning title, a total-expense
 * subtitle, a recycler list and an included header binding that receives the same representation.
 * setRepresentation sets dirty bit 0x2 and requests a rebind; 0x4 is the full-invalidate bit, and
 * 0x1 marks a change reported by the header. executeBindings takes a snapshot of the flags and
 * clears them, writes views for the bits that are set, then runs the header's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the header as well.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StarExchangeBindingImpl extends FragmentRewardStarExchangeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots; the header include is bound to slot 4 inside the root view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"star_exchange_top"},
            new int[] {4},
            new int[] {com.jaldara.cn.account.R.layout.star_exchange_top});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the footer line is found by id (slot 5); slots 1 to 3 and the root come from layout
        // tags.
        sViewsWithIds.put(com.jaldara.cn.account.R.id.footer_line, 5);
    }

    public StarExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StarExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange handles field 0 as the
        // header binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (StarExchangeBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.list.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both view blocks test masks containing 0x4 (0x6 and 0x4), so all views are
                // written after an invalidate.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so its own views refresh when executeBindingsOn runs it.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.di.BR.representation == variableId) {
            setRepresentation((com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.StarExchangeRepresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepresentation(@Nullable com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.StarExchangeRepresentation representation) {
        this.representation = representation;
        synchronized(this) {
            // 0x2 selects the representation block (mask 0x6) and leaves the fixed list settings
            // under 0x4 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.di.BR.representation);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id is reported as unchanged.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedBinding((StarExchangeBinding) object, fieldId);
    }
    public final boolean onChangeIncludedBinding(StarExchangeBinding includedBinding, int fieldId) {
        // Only a change to the whole included binding counts. Bit 0x1 matches no block in
        // executeBindings, so it only causes executeBindingsOn(header) to run.
        if (fieldId == app.di.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.StarExchangeRepresentation representation = this.representation;
        java.lang.String warning = null;
        java.util.List representationItems = null;
        java.lang.String totalText = null;
        int representationWarningEmptyInt8int0 = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding representationAdapterItemBinding = null;
        com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.Price representationPrice = null;
        double representationPriceGetAmount = 0.0;
        boolean representationWarningEmpty = false;

        // Runs on a representation change or full invalidate; a null representation leaves the
        // warning, items, item binding and price null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (representation != null) {
                    // read representation.warning
                    warning = representation.getWarning();
                    // read representation.items
                    representationItems = representation.getItems();
                    // read representation.adapterItemBinding
                    representationAdapterItemBinding = representation.getAdapterItemBinding();
                    // read representation.price
                    representationPrice = representation.getPrice();
                }

                // A null price gives an amount of 0.0, so the subtitle still shows the label
                // followed by " 0.0 "; an amount of 12.5 gives the label plus " 12.5 ".
                if (representationPrice != null) {
                    // read representation.price.amount
                    representationPriceGetAmount = representationPrice.getAmount();
                }
                // read TextUtils.isEmpty(representation.warning)
                representationWarningEmpty = android.text.TextUtils.isEmpty(warning);
            // An empty or null warning hides the title: 8 is View.GONE and 0 is View.VISIBLE, so a
            // warning of "" gives 8.
            if((dirtyFlags & 0x6L) != 0) {
                if(representationWarningEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read @string/star_exchange_total_expense + " " + representation.price.amount + " "
                totalText = this.subtitleText.getResources().getString(com.jaldara.cn.account.R.string.star_exchange_total_expense) + " " + representationPriceGetAmount + " ";

                // read TextUtils.isEmpty(representation.warning) ? 8 : 0
                representationWarningEmptyInt8int0 = ((representationWarningEmpty) ? (8) : (0));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, warning);
            this.titleText.setVisibility(representationWarningEmptyInt8int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, totalText);
            // The header receives the same representation here, before executeBindingsOn runs it
            // at the end of this pass.
            this.header.setRepresentation(representation);
            // The adapter uses the representation's item binding and items; both are null when no
            // representation is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, representationAdapterItemBinding, representationItems, null, null, null, null);
        }
        // The fixed list settings are applied only on a full invalidate, since the representation
        // does not change them.
        if ((dirtyFlags & 0x4L) != 0) {
            app.account.ui.binding.RecyclerViewKt.setNestedScrolling(this.list, false);
            app.account.ui.binding.RecyclerViewKt.setFixedSize(this.list, true);
        }
        executeBindingsOn(header);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
