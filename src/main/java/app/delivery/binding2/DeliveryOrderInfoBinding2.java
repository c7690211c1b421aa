/*
 * Fills an order bill layout from a single OrderInfo and observes nothing, so only setOrderInfo
 * and invalidateAll make it dirty. executeBindings reads every amount from the order and formats
 * each with PriceFormatter. Rows are shown only when their amount is above zero, and the pickup
 * code only when it is non-empty. The name text and its color depend on whether the order is the
 * master one. A null order binds zeros and nulls, which hides every conditional row. The
 * strike-through on the fee summary is applied only on passes started by invalidateAll.
 */
package app.delivery.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.mop.common.format.PriceFormatter;
import app.pay.view.ViewVisibilityUtils;
import app.util2.DisplayExtKt;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.delivery.common.model.OrderInfo;
import com.jaldara.cn.mod.R;

public class DeliveryOrderInfoBinding2 extends ModItemGroupBillAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView feeSummaryView;

    /**
     * Bit 1 is set by setOrderInfo and bit 2 by invalidateAll. Bits 4 to 0x80 are set only inside
     * executeBindings to carry decisions.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.priceDes, 14);
        viewsWithIds.put(R.id.productDivider, 15);
        viewsWithIds.put(R.id.productList, 16);
        viewsWithIds.put(R.id.discountDivider, 17);
        viewsWithIds.put(R.id.deliveryFeeContainer, 18);
    }

    public DeliveryOrderInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 19 is the total number of mapped views, the root at 0 through the id-only views up to
        // 18.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, DeliveryOrderInfoBinding2.includes, DeliveryOrderInfoBinding2.viewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        if (BR.orderInfo == variableId) {
            this.setOrderInfo((OrderInfo) value);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderInfo order = this.orderInfo;
        // Either a new order (bit 1) or a full invalidation (bit 2) recomputes every value. No
        // finer change tracking exists.
        long orderChanged = flags & 3L;
        Integer originalPackageFee;
        boolean masterAccount;
        String orderDiscount;
        int userNameColor;
        String deliveryFee;
        String originPackageFee;
        String discountGroupOrder;
        boolean showGroupOrderDiscount;
        boolean showPackageFee;
        String packageFee;
        String payFee;
        String tablewareFee;
        boolean showTablewareFee;
        boolean pickupCodeVis;
        String pickupCode;
        boolean showDiscountPackageFee;
        boolean showOrderDiscount;
        if (orderChanged != 0L) {
            int orderDiscountValue;
            Boolean master;
            int deliveryFeeValue;
            Integer groupOrderDiscount;
            Integer packageFeeValue;
            int payPrice;
            Integer tablewareFeeValue;
            int discountPackageFee;
            // With a null order all amounts become 0 or null, so every amount later formats as
            // zero and every "> 0" check hides its row.
            if (order != null) {
                orderDiscountValue = order.getOrderDiscount();
                master = order.isMaster();
                pickupCode = order.getPickupCode();
                deliveryFeeValue = order.getDeliveryFee();
                originalPackageFee = order.getOriginalPackageFee();
                groupOrderDiscount = order.getGroupOrderDiscount();
                packageFeeValue = order.getPackageFee();
                payPrice = order.getPayPrice();
                tablewareFeeValue = order.getTablewareFee();
                discountPackageFee = order.getDiscountPackageFee();
            } else {
                orderDiscountValue = 0;
                master = null;
                pickupCode = null;
                deliveryFeeValue = 0;
                originalPackageFee = null;
                groupOrderDiscount = null;
                packageFeeValue = null;
                payPrice = 0;
                tablewareFeeValue = null;
                discountPackageFee = 0;
            }
            // For example, an order discount of 0 keeps the discount row hidden, while 500 shows
            // it with a negative formatted amount.
            showOrderDiscount = orderDiscountValue > 0;
            int orderDiscountText = DisplayExtKt.intOrZero(orderDiscountValue);
            masterAccount = ViewDataBinding.safeUnbox(master);
            // the pickup code is hidden when empty
            boolean pickupCodeEmpty = TextUtils.isEmpty(pickupCode);
            int deliveryFeeText = DisplayExtKt.intOrZero(deliveryFeeValue);
            int originPackageFeeText = DisplayExtKt.intOrZero(originalPackageFee);
            int groupOrderDiscountText = DisplayExtKt.intOrZero(groupOrderDiscount);
            // safeUnbox maps null to 0, so a missing group discount, package fee or tableware fee
            // counts as not shown.
            int groupOrderDiscountCount = ViewDataBinding.safeUnbox(groupOrderDiscount);
            int packageFeeCount = ViewDataBinding.safeUnbox(packageFeeValue);
            int packageFeeText = DisplayExtKt.intOrZero(packageFeeValue);
            int payPriceText = DisplayExtKt.intOrZero(payPrice);
            int tablewareText = DisplayExtKt.intOrZero(tablewareFeeValue);
            int tablewareCount = ViewDataBinding.safeUnbox(tablewareFeeValue);
            showDiscountPackageFee = discountPackageFee > 0;
            if (orderChanged != 0L) {
                // Records the master choice in the working flags: 8 and 32 for the master order, 4
                // and 16 otherwise. Only bit 4 is read later, to decide whether the order's user
                // name is fetched.
                if (masterAccount) {
                    flags = flags | 8L | 32L;
                } else {
                    flags = flags | 4L | 16L;
                }
            }
            orderDiscount = PriceFormatter.formatNegativeYuanFloat(orderDiscountText);
            // The master order gets one fixed color resource for its name, others the
            // primary-label color.
            userNameColor = masterAccount ? ViewDataBinding.getColorFromResource(this.userNameView, R.color.appres_starbucks_app_green)
                    : ViewDataBinding.getColorFromResource(this.userNameView, R.color.appres_primary_label_color);
            pickupCodeVis = !pickupCodeEmpty;
            deliveryFee = PriceFormatter.formatYuanFloat(deliveryFeeText);
            originPackageFee = PriceFormatter.formatYuanFloat(originPackageFeeText);
            discountGroupOrder = PriceFormatter.formatNegativeYuanFloat(groupOrderDiscountText);
            showGroupOrderDiscount = groupOrderDiscountCount > 0;
            showPackageFee = packageFeeCount > 0;
            packageFee = PriceFormatter.formatYuanFloat(packageFeeText);
            payFee = PriceFormatter.formatYuanFloat(payPriceText);
            tablewareFee = PriceFormatter.formatYuanFloat(tablewareText);
            showTablewareFee = tablewareCount > 0;
            if ((flags & 3L) != 0L) {
                // 0x80 marks a positive package fee. 0x40 marks none, which lets the original
                // package fee decide the container's visibility below.
                if (showPackageFee) {
                    flags |= 0x80L;
                } else {
                    flags |= 0x40L;
                }
            }
        } else {
            // Neither bit 1 nor bit 2 is set, so defaults are kept and no view is written, since
            // every setter below is gated by the same mask.
            packageFee = null;
            payFee = null;
            tablewareFee = null;
            showTablewareFee = false;
            orderDiscount = null;
            originPackageFee = null;
            discountGroupOrder = null;
            userNameColor = 0;
            showDiscountPackageFee = false;
            showOrderDiscount = false;
            deliveryFee = null;
            showGroupOrderDiscount = false;
            masterAccount = false;
            showPackageFee = false;
            pickupCodeVis = false;
            originalPackageFee = null;
            pickupCode = null;
        }
        // bit 4: not the master account, so the order's user name is shown
        String userNameStr = (flags & 4L) != 0L && order != null ? order.getUserName() : null;
        // bit 0x40: no package fee, so the container depends on the original package fee
        boolean originPackageFeeVis = (flags & 0x40L) != 0L && ViewDataBinding.safeUnbox(originalPackageFee) > 0;
        // Same mask as orderChanged, used to gate every view write below.
        long bindChanged = flags & 3L;
        boolean showPackageFeeContainer;
        if (bindChanged != 0L) {
            if (masterAccount) {
                // The master order shows the account string resource instead of its user name.
                userNameStr = this.userNameView.getResources().getString(R.string.account);
            }
            // For example, a package fee of 0 with an original fee of 300 sets 0x40, so the
            // container shows. A package fee of 200 shows it directly.
            showPackageFeeContainer = showPackageFee ? true : originPackageFeeVis;
        } else {
            userNameStr = null;
            showPackageFeeContainer = false;
        }
        // All views are written together, whether the pass came from setOrderInfo or
        // invalidateAll.
        if (bindChanged != 0L) {
            TextViewBindingAdapter.setText(this.orderDiscountView, orderDiscount);
            ViewExtensionsKt.setViewVisible(this.orderDiscountContainer, showOrderDiscount);
            TextViewBindingAdapter.setText(this.deliveryFeeView, deliveryFee);
            TextViewBindingAdapter.setText(this.groupOrderDiscountView, discountGroupOrder);
            ViewExtensionsKt.setViewVisible(this.groupOrderDiscountContainer, showGroupOrderDiscount);
            // The summary view carries the formatted original package fee. It is visible only when
            // the discounted package fee is above zero.
            TextViewBindingAdapter.setText(this.feeSummaryView, originPackageFee);
            ViewExtensionsKt.setViewVisible(this.feeSummaryView, showDiscountPackageFee);
            TextViewBindingAdapter.setText(this.userNameView, userNameStr);
            this.userNameView.setTextColor(userNameColor);
            TextViewBindingAdapter.setText(this.packageFeeView, packageFee);
            ViewExtensionsKt.setViewVisible(this.packageFeeContainer, showPackageFeeContainer);
            TextViewBindingAdapter.setText(this.payPriceView, payFee);
            ViewExtensionsKt.setViewVisible(this.tablewareFeeContainer, showTablewareFee);
            TextViewBindingAdapter.setText(this.tablewareFeeView, tablewareFee);
            TextViewBindingAdapter.setText(this.pickupCodeView, pickupCode);
            ViewExtensionsKt.setViewVisible(this.pickupCodeView, pickupCodeVis);
        }
        // Only passes that carry bit 2 apply the strike-through, because setOrderInfo sets bit 1
        // alone.
        if ((flags & 2L) != 0L) {
            ViewVisibilityUtils.setStrikeThrough(this.feeSummaryView, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 both forces a full bind and triggers the strike-through.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered as observable, so there is never a field change to handle.
        return false;
    }

    @Override
    public void setOrderInfo(@Nullable final OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        synchronized(this) {
            // Bit 1 makes the next executeBindings recompute everything from the new order.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    public DeliveryOrderInfoBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 0 is the number of observable slots. The superclass receives its views from the
        // mapBindings array by index.
        super(bindingComponent, view, 0, (AppCompatTextView)array[7], (FrameLayout)array[6], (AppCompatTextView)array[8], (FrameLayout)array[18], (SbuxDivider)array[17], (AppCompatTextView)array[5], (FrameLayout)array[4], (AppCompatTextView)array[2], (AppCompatTextView)array[13], (ConstraintLayout)array[11], (AppCompatTextView)array[3], (AppCompatTextView)array[14], (SbuxDivider)array[15], (RecyclerView)array[16], (FrameLayout)array[9], (AppCompatTextView)array[10], (AppCompatTextView)array[1]);
        this.orderDiscountView.setTag(null);
        this.orderDiscountContainer.setTag(null);
        this.deliveryFeeView.setTag(null);
        this.groupOrderDiscountView.setTag(null);
        this.groupOrderDiscountContainer.setTag(null);
        // The root and the fee summary belong to this class, so they are assigned after super and
        // then have their tags cleared.
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag(null);
        this.feeSummaryView = (AppCompatTextView)array[12];
        this.feeSummaryView.setTag(null);
        this.userNameView.setTag(null);
        this.packageFeeView.setTag(null);
        this.packageFeeContainer.setTag(null);
        this.payPriceView.setTag(null);
        this.tablewareFeeContainer.setTag(null);
        this.tablewareFeeView.setTag(null);
        this.pickupCodeView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
