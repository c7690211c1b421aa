/*
 * Binds an order-description row: it shows the description's title and value, and shows a title
 * view and a divider only when the description is a receipt number. Clicking that title view
 * passes the description's value to a callback given as the listener variable. The two setters set
 * dirty bits and ask for a rebind. executeBindings takes and clears the bits under the object's
 * lock and updates the views. The click handler reads the current callback and description when
 * the click happens.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.OrderDescription;

import app.di.BR;
import app.listener2.ClickListener;
import kotlin.Unit;

/**
 * Dirty bits: 0x1 is the callback, 0x2 is the description, and 0x4 is a full invalidation.
 */
public class OrderDescriptionBinding extends ExchangeDescriptionBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // No view is found by id. All five slots are filled from layout tags.
        sViewsWithIds = null;
    }
    
    @NonNull
    public final ConstraintLayout mRootView;
    @Nullable
    public final android.view.View.OnClickListener mClickListener;
    
    /**
     * Replaced by 0x4 in the constructor, before any pass runs.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }
    
    public OrderDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root at 0, and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    public OrderDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.valueText.setTag(null);
        this.actionText.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.listener == variableId) {
            // Both ids are handled; any other id returns false.
            setOnClickCallback((kotlin.jvm.functions.Function1<String, Unit>) variable);
        }
        else if (BR.orderDescription == variableId) {
            setDescription((OrderDescription) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setOnClickCallback(@Nullable kotlin.jvm.functions.Function1<String, Unit> OnClickCallback) {
        this.mOnCopy = OnClickCallback;
        synchronized(this) {
            // No view reads the callback, so bit 0x1 does not match any mask in executeBindings.
            // The new callback still takes effect, because onItemClick reads mOnCopy on each
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    
    public void setDescription(@Nullable OrderDescription Description) {
        this.mOrderDescription = Description;
        synchronized(this) {
            // 0x2 is inside mask 0x6, so the texts and visibilities are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderDescription);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during binding still gets
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDescriptionValue = null;
        boolean orderDescriptionIsReceiptNumber = false;
        int androidxDatabindingViewDataBindingSafeUnboxOrderDescriptionIsReceiptNumber = 0;
        com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.OrderDescription orderDescription = this.mOrderDescription;
        java.lang.String orderDescriptionTitle = null;

        // 0x6 = 0x2 | 0x4. A null description leaves both texts null and the receipt flag false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (orderDescription != null) {
                    // read description.value
                    orderDescriptionValue = orderDescription.getValue();
                    // read description.isReceiptNumber
                    orderDescriptionIsReceiptNumber = orderDescription.isReceiptNumber();
                    // read description.title
                    orderDescriptionTitle = orderDescription.getTitle();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    // These bits are set only on the local copy and are not read later.
                    if(orderDescriptionIsReceiptNumber) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // Title and divider show only for receipt
                // numbers, and are hidden when description is null.
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderDescriptionIsReceiptNumber) {
                            androidxDatabindingViewDataBindingSafeUnboxOrderDescriptionIsReceiptNumber = View.VISIBLE;
                    }
                    else {
                            androidxDatabindingViewDataBindingSafeUnboxOrderDescriptionIsReceiptNumber = View.GONE;
                    }
                }
        }
        // Only the full pass attaches the listener, because the listener never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleText.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: with isReceiptNumber true, titleText and divider become VISIBLE. With
            // false, both become GONE, and a GONE titleText cannot receive the click.
            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOrderDescriptionIsReceiptNumber);
            this.divider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOrderDescriptionIsReceiptNumber);
            // valueText receives the description's title and actionText receives its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, orderDescriptionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, orderDescriptionValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // description != null
        boolean descriptionJavaLangObjectNull = false;
        // onCopy != null
        boolean onCopyJavaLangObjectNull = false;
        // onCopy
        kotlin.jvm.functions.Function1<String, Unit> onCopy = this.mOnCopy;
        // description
        com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.OrderDescription description = this.mOrderDescription;



        // Nothing is invoked if either the description or the callback is null when the click
        // happens.
        descriptionJavaLangObjectNull = (description) != (null);
        if (descriptionJavaLangObjectNull) {


            onCopyJavaLangObjectNull = (onCopy) != (null);
            if (onCopyJavaLangObjectNull) {


                onCopy.invoke(description.getValue());
            }
        }
    }
}
