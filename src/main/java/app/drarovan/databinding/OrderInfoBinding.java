/*
 * Binds one order entry from a single OrderInfo variable: a list of discounts, a list of products,
 * a name line and a pay price. setOrderInfo stores the object and marks bit 0x1, and invalidateAll
 * marks bit 0x2. executeBindings takes and clears these bits under the lock. If either bit is set,
 * it recomputes every derived value and writes all five view properties together. Whether the
 * order belongs to the group master decides both the name text and its color.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.mop.common.format.PriceFormatter;
import app.di.BR;
import app.group.order.adapter.OrderListBindingsKtKt;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.group.entry.OrderDiscountInfo;
import com.jaldara.cn.drarovan.group.entry.OrderInfo;
import com.jaldara.cn.drarovan.group.entry.ProductInGroupOrder;

import java.util.List;

public class OrderInfoBinding extends GroupBillAccountBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The price description and the two dividers are found by id in slots 5 to 7. Slots 1 to 4
        // hold the views driven by expressions.
        sViewsWithIds.put(R.id.tvPriceDes, 5);
        sViewsWithIds.put(R.id.productDivider, 6);
        sViewsWithIds.put(R.id.discountDivider, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // ID for executeBinding
    // 1| orderInfo
    // 2| executeAll
    public long mDirtyFlags = -1L;

    public OrderInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, four expression views and three id-keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public OrderInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[7]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tags of the four expression-driven views.
        this.itemList.setTag(null);
        this.feeList.setTag(null);
        this.totalText.setTag(null);
        this.payText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the orderInfo id is accepted. Any other id returns false and leaves the stored
        // order as it was.
        if (BR.orderInfo == variableId) {
            setOrderInfo((com.jaldara.cn.drarovan.group.entry.OrderInfo) variable);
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
    public void setOrderInfo(@Nullable OrderInfo OrderInfo) {
        // The object is stored before the dirty bit is set, and requestRebind then schedules the
        // pass that reads it. notifyPropertyChanged tells observers of this binding that orderInfo
        // changed.
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step. A setter that runs during this
            // pass therefore sets a fresh bit that triggers another pass, and the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderInfo orderInfo = this.mOrderInfo;
        boolean orderInfoIsMaster = false;
        List<ProductInGroupOrder> mProducts;
        String payPriceText;
        int totalTextColor;
        List<OrderDiscountInfo> mDiscounts;

        if ((dirtyFlags & 0x3L) != 0) {
            Integer mTotalAmount;
            Boolean mIsOwner;
            // A null order leaves all four inputs null. Both lists then get null, orZero turns the
            // missing pay price into an int, safeUnbox makes the owner flag false, and the user
            // name stays null.
            if (orderInfo != null) {
                mDiscounts = orderInfo.getDiscountInfo();
                mTotalAmount = orderInfo.getPayPrice();
                mIsOwner = orderInfo.isMaster();
                mProducts = orderInfo.getProducts();
            } else {
                mDiscounts = null;
                mTotalAmount = null;
                mIsOwner = null;
                mProducts = null;
            }
            int totalAmount = app.ui.text.DimensionUtilsKt.orZero(mTotalAmount);
            orderInfoIsMaster = ViewDataBinding.safeUnbox(mIsOwner);
            // These bits record which branch was taken. Bit 0x4 is set only for a non-master
            // order, and the name step below checks it.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoIsMaster) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            payPriceText = PriceFormatter.formatYuanFloat(totalAmount);
            // A master order shows the total line in the green color resource, and any other order
            // uses the primary label color.
            totalTextColor = orderInfoIsMaster
                    ? ViewDataBinding.getColorFromResource(totalText, R.color.appres_starbucks_app_green)
                    : ViewDataBinding.getColorFromResource(totalText, R.color.appres_primary_label_color);
        } else {
            totalTextColor = 0;
            payPriceText = null;
            mDiscounts = null;
            mProducts = null;
        }
        // The user name is read only for a non-master order. For a master order it stays null here
        // and is replaced just below.
        String name = (dirtyFlags & 0x4L) != 0 && orderInfo != null ? orderInfo.getUserName() : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // the group master sees the account label instead of a user name
            if (orderInfoIsMaster) {
                name = totalText.getResources().getString(R.string.account);
            }
        } else {
            name = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // itemList receives the discount adapter and feeList the product adapter. The name
            // goes into totalText and the formatted pay price into payText. For a master order the
            // result is the account string in green, and otherwise the user name in the primary
            // label color.
            OrderListBindingsKtKt.setOrderDiscountAdapter(this.itemList, mDiscounts);
            OrderListBindingsKtKt.setProductAdapter(this.feeList, mProducts);
            TextViewBindingAdapter.setText(this.totalText, name);
            this.totalText.setTextColor(totalTextColor);
            TextViewBindingAdapter.setText(this.payText, payPriceText);
        }
    }
}
