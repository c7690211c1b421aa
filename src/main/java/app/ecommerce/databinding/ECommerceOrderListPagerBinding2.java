/*
 * Binds one order card in an order list pager to an ECommerceOrder and an
 * ECommerceOrderListPagerViewModel, and passes both on to four included state layouts. setOrder
 * and setViewModel set their dirty bits and request a rebind. executeBindings derives the creation
 * time, the item count text, the show-more flag and sale versus non-sale from the order. It hands
 * the order to each included binding, together with a state helper from OrderBindingsKt, then
 * passes the view model, binds the product list and finally runs each included binding's pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner call all four included bindings
 * without null checks.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;
import app.ecommerce.order.adapter.OrderBindingsKt;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder;
import com.jaldara.cn.ecommerce.common.model.OrderType;
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel;

public class ECommerceOrderListPagerBinding2 extends ECommerceOrderListPagerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(20);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four state layouts are included under the view in slot 1 (layoutRoot) and land in slots 10
    // to 13. Slot 10 becomes layoutPay.
    sIncludes.setIncludes(1, new String[] {"layout_e_commerce_pending", "layout_e_commerce_shipped", "layout_e_commerce_approve_failed", "layout_e_commerce_change_address"},
        new int[] {10, 11, 12, 13}, new int[] {R.layout.layout_e_commerce_pending, R.layout.layout_e_commerce_shipped, R.layout.layout_e_commerce_approve_failed, R.layout.layout_e_commerce_change_address});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 14);
    sViewsWithIds.put(R.id.view, 15);
    sViewsWithIds.put(R.id.layout_total_price, 16);
    sViewsWithIds.put(R.id.more, 17);
    sViewsWithIds.put(R.id.icon, 18);
    sViewsWithIds.put(R.id.space, 19);
  }

  public long mDirtyFlags = -1L;
  @NonNull
  public final CardView cardRoot;
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * These three included bindings, from slots 11 to 13, are held by this class rather than by the
   * base class.
   */
  @Nullable
  public final OrderListItemBinding includedShipped;
  @Nullable
  public final OrderListPagerBinding2 includedApproveFailed;
  @Nullable
  public final OrderItemBinding includedChangeAddress;

  public ECommerceOrderListPagerBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public ECommerceOrderListPagerBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields. Only layoutPay, as field 0, is watched
    // for changes.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[18]
        , (OrderListPagerItemBinding) bindings[10]
        , (ConstraintLayout) bindings[16]
        , (View) bindings[14]
        , (AppCompatTextView) bindings[17]
        , (LinearLayout) bindings[9]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (RecyclerView) bindings[4]
        , (Space) bindings[19]
        , (AppCompatImageView) bindings[8]
        , (View) bindings[15]
        );
    // Clearing the tag on each bound view removes the binding tag that the view mapping used to
    // find it.
    this.titleText.setTag(null);
    setContainedBinding(this.layoutPay);
    this.cardRoot = (CardView) bindings[0];
    this.cardRoot.setTag(null);
    this.layoutRoot = (ConstraintLayout) bindings[1];
    this.layoutRoot.setTag(null);
    this.includedShipped = (OrderListItemBinding) bindings[11];
    setContainedBinding(this.includedShipped);
    this.includedApproveFailed = (OrderListPagerBinding2) bindings[12];
    setContainedBinding(this.includedApproveFailed);
    this.includedChangeAddress = (OrderItemBinding) bindings[13];
    setContainedBinding(this.includedChangeAddress);
    this.moreLayout.setTag(null);
    this.statusText.setTag(null);
    this.timeText.setTag(null);
    this.priceText.setTag(null);
    this.totalProductsText.setTag(null);
    this.orderList.setTag(null);
    this.arrowImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 means layoutPay changed, 0x2 the view model, 0x4 the order, and
        // 0x8 a full rebind. Each included binding keeps its own flags, so all four are
        // invalidated too.
        mDirtyFlags = 0x8L;
    }
    layoutPay.invalidateAll();
    includedShipped.invalidateAll();
    includedApproveFailed.invalidateAll();
    includedChangeAddress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in any included binding counts, so this method reports pending work until
    // all four have settled.
    if (layoutPay.hasPendingBindings()) {
        return true;
    }
    if (includedShipped.hasPendingBindings()) {
        return true;
    }
    if (includedApproveFailed.hasPendingBindings()) {
        return true;
    }
    if (includedChangeAddress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The view model and the order are the only variables; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((ECommerceOrderListPagerViewModel) variable);
    }
    else if (BR.order == variableId) {
      setOrder((ECommerceOrder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrder(@Nullable ECommerceOrder Order) {
    this.mOrder = Order;
    synchronized(this) {
      // Bit 0x4 is caught by the mask 0xc together with the full-rebind bit, so a new order
      // recomputes every order-derived value.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.order);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutPay.setLifecycleOwner(lifecycleOwner);
    includedShipped.setLifecycleOwner(lifecycleOwner);
    includedApproveFailed.setLifecycleOwner(lifecycleOwner);
    includedChangeAddress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeOrderItem((OrderListPagerItemBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeOrderItem(OrderListPagerItemBinding OrderItem, int fieldId) {
    // Bit 0x1 is in none of the masks that executeBindings tests, so such a change only causes a
    // pass in which the included bindings run their own pending work.
    if (fieldId == BR._all) {
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ECommerceOrderListPagerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is caught by the masks 0xa (view model hand-off) and 0xe (product list), but not
      // by the order-derived values.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ECommerceOrderListPagerViewModel viewModel = this.mViewModel;
    ECommerceOrder order = this.mOrder;
    // The mask 0xe covers the view model, the order and a full rebind; it gates the product list,
    // which depends on both the order and the view model.
    long productListDirty = 0xeL & dirtyFlags;
    String orderCreatedTime = null;
    boolean orderShowMore = false;
    String totalProducts;
    boolean isSale;
    boolean isNotSale;

    // The order values are computed only when the order or a full rebind is dirty (0xc). A change
    // to the view model alone leaves them at their defaults, which are never written, because the
    // step that writes them is gated on the same mask.
    if (productListDirty != 0 && (dirtyFlags & 0xcL) != 0) {
            String orderType = null;
            int orderQtyNoNull;
            if (order != null) {
                orderCreatedTime = order.getCreatedTime();
                orderQtyNoNull = order.getQtyNoNull();
                orderShowMore = order.showMore();
                orderType = order.getOrderType();
            }
            else {
                // A null order counts as zero items. Example: a quantity of 3 formats the
                // total-products string with 3.
                orderQtyNoNull = 0;
            }
            totalProducts = totalProductsText.getResources().getString(R.string.e_commerce_order_total_products, Integer.valueOf(orderQtyNoNull));
            // a null order type compares equal, so it is treated as a sale order
            int orderTypeCompare = orderType != null ? orderType.compareTo(OrderType.SALE.name()) : 0;
            isSale = orderTypeCompare == 0;
            // isSale and isNotSale are always opposites here, so the price text and the arrow
            // image get opposite visibility flags.
            isNotSale = orderTypeCompare != 0;
    }
    else {
        totalProducts = null;
        isNotSale = false;
        isSale = false;
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.titleText, orderCreatedTime);
        // Each included layout first gets its state helper, applied to its root view, and then the
        // order itself; both receive the same order, including null.
        OrderBindingsKt.bindPendingState(this.layoutPay.getRoot(), order);
        this.layoutPay.setOrder(order);
        OrderBindingsKt.bindShippedState(this.includedShipped.getRoot(), order);
        this.includedShipped.setOrder(order);
        OrderBindingsKt.bindApproveFailedState(this.includedApproveFailed.getRoot(), order);
        this.includedApproveFailed.setOrder(order);
        OrderBindingsKt.bindShowUpdateFlag(this.includedChangeAddress.getRoot(), order);
        this.includedChangeAddress.setOrder(order);
        ViewExtensionKt.setVisibleOrGone(this.moreLayout, orderShowMore);
        OrderBindingsKt.bindStatusText(this.statusText, order);
        OrderBindingsKt.bindAmountText(this.timeText, order);
        ViewExtensionKt.setVisibleOrGone(this.priceText, isSale);
        TextViewBindingAdapter.setText(this.totalProductsText, totalProducts);
        ViewExtensionKt.setVisibleOrGone(this.arrowImage, isNotSale);
    }
    // The mask 0xa covers a new view model or a full rebind; each included binding gets the view
    // model through its own setter.
    if ((dirtyFlags & 0xaL) != 0) {
        this.layoutPay.setPagerViewModel(viewModel);
        this.includedShipped.setListViewModel(viewModel);
        this.includedApproveFailed.setViewModel(viewModel);
        this.includedChangeAddress.setListViewModel(viewModel);
    }
    if (productListDirty != 0) {
        // bindProductList receives both the order and the view model, so it runs again when either
        // of them changes.
        OrderBindingsKt.bindProductList(this.orderList, order, viewModel);
    }
    // The included bindings run last, after they have received the new order and view model, so
    // they apply them in this same pass.
    executeBindingsOn(layoutPay);
    executeBindingsOn(includedShipped);
    executeBindingsOn(includedApproveFailed);
    executeBindingsOn(includedChangeAddress);
  }
}
