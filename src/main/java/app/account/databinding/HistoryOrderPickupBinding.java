/*
 * Binds an OrderingHistoryOrderModel to a pickup or delivery history card and forwards the model
 * to an included layout, itemBinding. setOrderModel sets bit 0x2, a change reported by the
 * included binding sets 0x1 through onFieldChange, and invalidateAll sets 0x4 and also invalidates
 * the include. When 0x2 or 0x4 is set, executeBindings reads the model's fields, chooses a
 * store-marker drawable, and updates texts and visibilities. It applies a fixed gradient
 * background only on a full refresh and always ends by running the included binding's pending
 * work. The lifecycle owner and pending-binding checks are also passed through to the include.
 */
package app.account.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.blur.ViewExtensionsKt;
import app.ui.text.ImageLoadingKt;
import app.util2.ViewUtilsKt;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.order.entry.history.OrderingHistoryOrderModel;
import com.jaldara.cn.account.order.view.OrderProductsView;
import com.jaldara.cn.common.model.HistoryGoodCoffee;
import app.di.BR;

public class HistoryOrderPickupBinding extends OrderingHistoryOrderBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    /**
     * The root and the inner container are held here because the parent constructor receives
     * neither; they take slots 0 and 1.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout constraintRoot;

    static {
        // The include sits inside view slot 1 (constraintRoot), and its root maps to slot 12.
        // There are 17 slots in all, with id-only views at 13 to 16.
        sIncludes.setIncludes(1, new String[]{"layout_history_pickup_share_code"}, new int[]{12},
                new int[]{R.layout.layout_history_pickup_share_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.orderProductView, 14);
        sViewsWithIds.put(R.id.buttonRecyclerView, 15);
        sViewsWithIds.put(R.id.ivGoodCoffee, 16);
    }

    public HistoryOrderPickupBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The include table makes mapBindings bind the share-code layout in place, so slot 12
        // holds a binding object rather than a View.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean returnValue = false;
        if (BR.orderModel == variableId) {
            setOrderModel((OrderingHistoryOrderModel) value);
            returnValue = true;
        }
        return returnValue;
    }

    @Override
    public void setOrderModel(@Nullable OrderingHistoryOrderModel orderModel) {
        this.orderModel = orderModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderModel);
        super.requestRebind();
    }

    /**
     * Slot 0 callback for the included binding; only BR._all marks 0x1. That bit is in neither the
     * 0x6 nor the 0x4 mask, so it changes no view of this card, but the pass still ends by
     * executing the include.
     */
    public final boolean onChangeIncludeLayout(OrderingHistoryOrderBinding includeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes that arrive mid-pass set fresh bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderModelGetStatus = null;
        boolean orderModelShowGoodCoffee = false;
        String orderModelGetTotalQuantity = null;
        Drawable storeMarkerDrawable = null;
        @Nullable OrderingHistoryOrderModel orderModel = this.orderModel;
        boolean orderModelIsPickupIcon = false;
        String orderModelGetTotalPrice = null;
        String orderModelGetTitle = null;
        String orderModelGetOrderTime = null;
        String orderModelGetSubTitle = null;
        HistoryGoodCoffee orderModelGetGoodCoffee = null;
        String orderModelGetGroupOrderIconText = null;
        boolean orderModelIsShowFlowId = false;
        boolean orderModelIsGroupOrder = false;
        String orderModelGetGoodCoffeeBackgroundUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // With a null model every string stays null and every flag stays false: the card shows
            // the delivery marker and hides the group-order label, the top divider, the
            // good-coffee image and the include root.
            if (orderModel != null) {
                // read orderModel.isShowGoodCoffee()
                orderModelShowGoodCoffee = orderModel.isShowGoodCoffee();
                // read orderModel.getOrderTime()
                orderModelGetOrderTime = orderModel.getOrderTime();
                // read orderModel.getGroupOrderIconText()
                orderModelGetGroupOrderIconText = orderModel.getGroupOrderIconText();
                // read orderModel.getTotalQuantity()
                orderModelGetTotalQuantity = orderModel.getTotalQuantity();
                // read orderModel.getStatus()
                orderModelGetStatus = orderModel.getStatus();
                // read orderModel.getGoodCoffee()
                orderModelGetGoodCoffee = orderModel.getGoodCoffee();
                // read orderModel.isPickupIcon()
                orderModelIsPickupIcon = orderModel.isPickupIcon();
                // read orderModel.isGroupOrder()
                orderModelIsGroupOrder = orderModel.isGroupOrder();
                // read orderModel.getSubTitle()
                orderModelGetSubTitle = orderModel.getSubTitle();
                // read orderModel.getTitle()
                orderModelGetTitle = orderModel.getTitle();
                // read orderModel.isShowFlowId()
                orderModelIsShowFlowId = orderModel.isShowFlowId();
                // read orderModel.getTotalPrice()
                orderModelGetTotalPrice = orderModel.getTotalPrice();
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if(orderModelIsPickupIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read orderModel.getGoodCoffee().getBackgroundUrl()
            orderModelGetGoodCoffeeBackgroundUrl = (orderModelGetGoodCoffee != null) ? orderModelGetGoodCoffee.getBackgroundUrl() : null;
            // pickup or delivery store marker
            storeMarkerDrawable = AppCompatResources.getDrawable(this.thumbnailOne.getContext(),
                    orderModelIsPickupIcon ? R.drawable.ic_order_pickup_store_marker : R.drawable.ic_order_delivery_store_marker);
        }

        // Everything here depends only on the model, so it runs under 0x6. The marker on
        // thumbnailOne is resolved from that view's context: the pickup marker when isPickupIcon
        // is true, the delivery marker otherwise.
        if (((dirtyFlags) & (0x6L)) != (0x0L)) {
            TextViewBindingAdapter.setText(this.dateText, orderModelGetOrderTime);
            // dividerTop and thumbnailTwo share isShowGoodCoffee, so the good-coffee image and its
            // divider appear together; the image URL is null when getGoodCoffee returns null.
            ViewExtensionsKt.setViewVisible(this.dividerTop, orderModelShowGoodCoffee);
            // statusText carries the group-order label and is shown only for group orders, while
            // priceText shows the order status.
            TextViewBindingAdapter.setText(this.statusText, orderModelGetGroupOrderIconText);
            ViewExtensionsKt.setViewVisible(this.statusText, orderModelIsGroupOrder);
            ImageViewBindingAdapter.setImageDrawable(this.thumbnailOne, storeMarkerDrawable);
            ViewExtensionsKt.setViewVisible(this.thumbnailTwo, orderModelShowGoodCoffee);
            ImageLoadingKt.loadImage(this.thumbnailTwo, orderModelGetGoodCoffeeBackgroundUrl, null, null);
            TextViewBindingAdapter.setText(this.priceText, orderModelGetStatus);
            // The include root is shown only when isShowFlowId is true, but it receives the model
            // either way, so its own bindings stay current.
            ViewExtensionsKt.setViewVisible(this.itemBinding.getRoot(), orderModelIsShowFlowId);
            this.itemBinding.setOrder(orderModel);
            TextViewBindingAdapter.setText(this.totalText, orderModelGetTotalPrice);
            TextViewBindingAdapter.setText(this.countText, orderModelGetTotalQuantity);
            TextViewBindingAdapter.setText(this.pointsText, orderModelGetSubTitle);
            TextViewBindingAdapter.setText(this.amountText, orderModelGetTitle);
        }
        // Only the full-refresh bit applies this background: it depends on no variable, so model
        // changes never repeat it. The color comes from a fixed app resource, and the remaining
        // arguments are constants.
        if ((dirtyFlags & 0x4L) != 0) {
            TextView view = this.statusText;
            ViewUtilsKt.setGradientBackground(view, ViewDataBinding.getColorFromResource(view, R.color.appres_starbucks_app_green), 0, 0, 0, 0, 0, 0, 8, 0,
                    8, 8);
        }
        // Runs after this card's views, so the include applies the order set above in the same
        // pass and also performs any work it queued on its own.
        ViewDataBinding.executeBindingsOn(itemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this card or the include has unbound changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so a full refresh also rebuilds its views, which the
        // executeBindingsOn call at the end of executeBindings then applies.
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((OrderingHistoryOrderBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included binding observes with the same lifecycle as this
        // card.
        super.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    public HistoryOrderPickupBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One observable slot, used by the included binding; the id-only views in slots 13 to 16
        // go to the parent and are not bound here.
        super(component, root, 1, (RecyclerView) bindings[15], (TextView) bindings[6], (View) bindings[9], (TextView) bindings[11], (View) bindings[13],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[10], (OrderProductsView) bindings[14], (TextView) bindings[4],
                (OrderingHistoryOrderBinding) bindings[12], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[3],
                (AppCompatImageView) bindings[16]);
        this.dateText.setTag(null);
        this.dividerTop.setTag(null);
        this.statusText.setTag(null);
        this.thumbnailOne.setTag(null);
        this.thumbnailTwo.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.countText.setTag(null);
        this.pointsText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
