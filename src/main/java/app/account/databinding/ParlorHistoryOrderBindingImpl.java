/*
 * Fills one coffee-parlor order history card from a ParlorHistoryOrderModel. setOrder stores the
 * model and sets dirty bit 0, and invalidateAll sets bit 1. executeBindings then reads every model
 * property in one pass, formats the creation time, amount, people count and star count, and writes
 * them into nine text views. It shows the amount only for payment type 1 and the star count only
 * for payment type 2. No observables are tracked, so the card changes only through setOrder or
 * invalidateAll.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.order.entry.history.response.ParlorHistoryOrderModel;

import app.di.BR;
import app.order.type.DateFormatKtKt;
import app.mop.common.format.PriceFormatter;
import app.blur.ViewExtensionsKt;

public class ParlorHistoryOrderBindingImpl extends ParlorHistoryOrderItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view and the divider are mapped by id, in slots 10 and 11; slots 1 to 9
        // hold the bound text views found through their binding tags, which makes the 12 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    // bit 0: order changed, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    public ParlorHistoryOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ParlorHistoryOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments come in the base class's order, not slot order: divider (11), image (10),
        // then text views from slots 9, 2, 7, 5, 4, 6, 1, 8 and 3; the count 0 means no
        // observables are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound text view's tag is cleared once mapping has found it.
        this.orderNumberText.setTag(null);
        this.orderDateText.setTag(null);
        this.orderStatusText.setTag(null);
        this.orderTotalText.setTag(null);
        this.itemNameText.setTag(null);
        this.itemPriceText.setTag(null);
        this.itemCountText.setTag(null);
        this.storeNameText.setTag(null);
        this.pointsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is invalidate-all and lies inside the 0x3 mask, so it refreshes every view
                // just as a model change does.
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
        // Only BR.order is accepted; any other id returns false and leaves the model as it is.
        if (BR.order == variableId) {
            setOrder((ParlorHistoryOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable ParlorHistoryOrderModel Order) {
        // Stores the model and then marks bit 0 under the lock; null is allowed, and
        // executeBindings then treats every property as missing.
        this.orderModel = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to mark dirty here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and zeroes the flags under the lock, so a setOrder call made during
            // binding leaves a bit set for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // orderModel
        ParlorHistoryOrderModel orderModel = this.orderModel;
        // orderModel.reserveTime
        java.lang.String orderModelReserveTime = null;
        // orderModel.storeAddress
        java.lang.String orderModelStoreAddress = null;
        // orderModel.totalPeople
        java.lang.Integer orderModelTotalPeople = null;
        // orderModel.starNum
        java.lang.Integer orderModelStarNum = null;
        // orderModel.themeGroupName
        java.lang.String orderModelThemeGroupName = null;
        // formatDateTime(orderModel.createTime)
        java.lang.String formatDateTimeOrderModelCreateTime = null;
        // totalPeople == null
        boolean totalPeopleNullFalse = false;
        // starNum == null
        boolean starNumNullFalse = false;
        // type == 1
        boolean typeIntegerType = false;
        // type == 2
        boolean typeIntegerType1 = false;
        // orderModel.status
        java.lang.String orderModelStatus = null;
        // orderModel.storeName
        java.lang.String orderModelStoreName = null;
        // priceFormat
        java.lang.String priceFormat = null;

        // Every model property is read in one block when either bit is set; a null model leaves
        // all reads null, and the later steps turn these into defaults.
        if ((dirtyFlags & 0x3L) != 0) {
                // orderModel.paymentType
                java.lang.Integer orderModelPaymentType = null;
                // orderModel.createTime
                java.lang.String orderModelCreateTime = null;
                // orderModel.amount
                java.lang.Integer orderModelAmount = null;

                // Getters are only called on a non-null model; safeUnbox then turns a null
                // paymentType into 0, so a missing model or payment type shows neither the amount
                // view nor the star view.
                if (orderModel != null) {
                    // read orderModel.paymentType
                    orderModelPaymentType = orderModel.getPaymentType();
                    // read orderModel.reserveTime
                    orderModelReserveTime = orderModel.getReserveTime();
                    // read orderModel.storeAddress
                    orderModelStoreAddress = orderModel.getStoreAddress();
                    // read orderModel.createTime
                    orderModelCreateTime = orderModel.getCreateTime();
                    // read orderModel.status
                    orderModelStatus = orderModel.getStatus();
                    // read orderModel.storeName
                    orderModelStoreName = orderModel.getStoreName();
                    // read orderModel.amount
                    orderModelAmount = orderModel.getAmount();
                    // read orderModel.totalPeople
                    orderModelTotalPeople = orderModel.getTotalPeople();
                    // read orderModel.starNum
                    orderModelStarNum = orderModel.getStarNum();
                    // read orderModel.themeGroupName
                    orderModelThemeGroupName = orderModel.getThemeGroupName();
                }


                // read safeUnbox(orderModel.paymentType)
                int type = safeUnbox(orderModelPaymentType);
                // read formatDateTime(orderModel.createTime)
                formatDateTimeOrderModelCreateTime = DateFormatKtKt.formatDateTime(orderModelCreateTime);
                // read priceFormat
                priceFormat = PriceFormatter.formatYuanInteger(orderModelAmount);
                // read totalPeople == null
                totalPeopleNullFalse = (orderModelTotalPeople) == (null);
                // read starNum == null
                starNumNullFalse = (orderModelStarNum) == (null);
                // These branches only set bits 0x4 to 0x20 in the local copy of the flags,
                // recording whether totalPeople and starNum were null; the view writes below test
                // only the 0x3 bits.
                if((dirtyFlags & 0x3L) != 0) {
                    if(totalPeopleNullFalse) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(starNumNullFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read type == 1
                typeIntegerType = type == 1;
                // read type == 2
                typeIntegerType1 = type == 2;
        }

        // String.format(orderStatusText.getResources().getString(R.string.account_coffee_parlor_people_in_total), totalPeopleNum)
        java.lang.String stringFormatAccountCoffeeParlorPeopleInTotalTotalPeopleNum = null;
        // String.valueOf(starNumNum)
        java.lang.String StringValueOfJavaLangIntegerValueOfStarNumNum = null;

        // The null flags computed above guard the unboxing, so intValue is never called on null.
        // Example: a null totalPeople and a starNum of 12 give totalPeopleNum 0 and starNumNum 12.
        if ((dirtyFlags & 0x3L) != 0) {
                // read totalPeople == null ? 0 : totalPeople
                int totalPeopleNum = totalPeopleNullFalse ? 0 : orderModelTotalPeople.intValue();
                // read starNum == null ? 0 : starNum
                int starNumNum = starNumNullFalse ? 0 : orderModelStarNum.intValue();

                // The people-in-total string resource serves as a format pattern with the count as
                // its argument; orderStatusText's resources are used only to look it up. Example:
                // totalPeople 4 passes 4 into that pattern.
                stringFormatAccountCoffeeParlorPeopleInTotalTotalPeopleNum = java.lang.String.format(this.orderStatusText.getResources().getString(R.string.account_coffee_parlor_people_in_total), java.lang.Integer.valueOf(totalPeopleNum));
                // Example: starNum 12 gives the text "12", and a null starNum gives "0".
                StringValueOfJavaLangIntegerValueOfStarNumNum = java.lang.String.valueOf(starNumNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text goes into views whose names differ from the property: store address into
            // orderNumberText, theme group name into orderDateText, reserve time into
            // itemNameText, status into itemCountText and the formatted create time into
            // pointsText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, orderModelStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateText, orderModelThemeGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusText, stringFormatAccountCoffeeParlorPeopleInTotalTotalPeopleNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotalText, priceFormat);
            // Example: paymentType 1 makes typeIntegerType true and typeIntegerType1 false, so the
            // amount view gets true and the star view gets false; paymentType 2 reverses them, and
            // any other value, 0 included, passes false to both.
            ViewExtensionsKt.setViewVisible(this.orderTotalText, typeIntegerType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameText, orderModelReserveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPriceText, StringValueOfJavaLangIntegerValueOfStarNumNum);
            ViewExtensionsKt.setViewVisible(this.itemPriceText, typeIntegerType1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCountText, orderModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, orderModelStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, formatDateTimeOrderModelCreateTime);
        }
    }
}
