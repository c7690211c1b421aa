/*
 * Binds a CommonHistoryOrderModel to an order card: title, date, status, total and an optional
 * image. setOrderModel or invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings reads every field once and applies them together. The image view receives the
 * model's drawable resource and is shown only when that resource is non-null.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.text.TextViewExtKt;
import app.blur.ViewExtensionsKt;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.order.entry.history.CommonHistoryOrderModel;
import app.di.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CommonHistoryOrderBinding2 extends CommonHistoryOrderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.buttonRecyclerView, 7);
    }

    public CommonHistoryOrderBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // Eight slots in all: six bound views plus the guideline and the button list.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean returnValue = false;
        if (BR.orderModel == variableId) {
            setOrderModel((com.jaldara.cn.account.order.entry.history.CommonHistoryOrderModel) value);
            returnValue = true;
        }
        return returnValue;
    }

    @Override
    public void setOrderModel(@Nullable com.jaldara.cn.account.order.entry.history.CommonHistoryOrderModel orderModel) {
        this.orderModel = orderModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a model set during binding triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable com.jaldara.cn.account.order.entry.history.CommonHistoryOrderModel orderModel = this.orderModel;
        String orderModelGetPrice = null;
        // Visibility flag derived from the resource; the resource itself is kept as an Integer so
        // that it can be null.
        boolean orderModelGetImageDrawableRes = false;
        String orderModelGetOrderTime = null;
        String orderModelGetStatus = null;
        String orderModelGetTitle = null;
        Integer orderModelGetImageDrawableRes2 = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves every string and the resource null, so the texts are set from
            // null and the image is hidden.
            if (orderModel != null) {
                // read orderModel.orderTime
                orderModelGetOrderTime = orderModel.getOrderTime();
                // read orderModel.status
                orderModelGetStatus = orderModel.getStatus();
                // read orderModel.title
                orderModelGetTitle = orderModel.getTitle();
                // read orderModel.price
                orderModelGetPrice = orderModel.getPrice();
                // read orderModel.imageDrawableRes
                orderModelGetImageDrawableRes2 = orderModel.getImageDrawableRes();
            }


            // read orderModel.imageDrawableRes != null
            orderModelGetImageDrawableRes = (orderModelGetImageDrawableRes2) != (null);
        }

        // Example: when imageDrawableRes returns a resource id, the flag is true and the image
        // shows; when it returns null, the flag is false, the image is hidden and the resource
        // setter receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewExtKt.setImageResourceIfNotNull(this.imageView, orderModelGetImageDrawableRes2);
            ViewExtensionsKt.setViewVisible(this.imageView, orderModelGetImageDrawableRes);
            TextViewBindingAdapter.setText(this.titleText, orderModelGetTitle);
            TextViewBindingAdapter.setText(this.dateText, orderModelGetOrderTime);
            TextViewBindingAdapter.setText(this.statusText, orderModelGetStatus);
            TextViewBindingAdapter.setText(this.totalText, orderModelGetPrice);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit, set by the constructor so that the first pass binds every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public CommonHistoryOrderBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to route; the guideline and the
        // button list go to the parent but are never bound here.
        super(component, root, 0, (RecyclerView) bindings[7], (View) bindings[6], (AppCompatImageView) bindings[1], (CardView) bindings[0],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
