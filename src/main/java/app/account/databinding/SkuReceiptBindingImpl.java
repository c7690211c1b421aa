/*
 * Binds an order-receipt screen from three inputs: a representation that sets up the product list,
 * a Boolean selected flag and an order-detail response. Each setter sets one dirty bit (0x1, 0x2
 * or 0x4) and requests a rebind; 0x8 is the full-invalidate bit. executeBindings takes a snapshot
 * of the flags and clears them, then derives values only for the bits that touch them, adding bits
 * 0x10 to 0x200 to record which branch of a conditional was taken. It then writes views, passes
 * the order detail and the flag to two included bindings, and runs their pending bindings last.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both included bindings.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SkuReceiptBindingImpl extends AbstractSkuReceiptBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots in all; the delivery include is bound to slot 12 inside the view at slot 1, and
        // the total include to slot 11 inside the view at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"activity_sikit_receipt_delivery"},
            new int[] {12},
            new int[] {com.jaldara.cn.account.R.layout.activity_sikit_receipt_delivery});
        sIncludes.setIncludes(2, 
            new String[] {"activity_sikit_receipt_total"},
            new int[] {11},
            new int[] {com.jaldara.cn.account.R.layout.activity_sikit_receipt_total});
        // Views at slots 13 to 22 are found by id; slots 0 to 10 come from layout tags and slots
        // 11 and 12 from the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.account.R.id.appbar, 13);
        sViewsWithIds.put(com.jaldara.cn.account.R.id.cl, 14);
        sViewsWithIds.put(com.jaldara.cn.account.R.id.requestFapioTextView, 15);
        sViewsWithIds.put(com.jaldara.cn.account.R.id.line, 16);
        sViewsWithIds.put(com.jaldara.cn.account.R.id.img_sku_cover, 17);
        sViewsWithIds.put(com.jaldara.cn.account.R.id.tv_line, 18);
        sViewsWithIds.put(com.jaldara.cn.account.R.id.tv_no, 19);
        sViewsWithIds.put(com.jaldara.cn.account.R.id.productsLayout, 20);
        sViewsWithIds.put(com.jaldara.cn.account.R.id.tv_copyOrderId, 21);
        sViewsWithIds.put(com.jaldara.cn.account.R.id.splitView, 22);
    }
    // views
    @Nullable
    public final SkuOrderDetailBinding deliveryInclude;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productList;
    @NonNull
    public final android.widget.LinearLayout productsLayout;
    @Nullable
    public final SkuOrderDetailBinding3 totalInclude;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.TextView titleLabel;

    public SkuReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 23 covers indices 0 to 22, the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public SkuReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        this.layoutFirst.setTag(null);
        this.timeText.setTag(null);
        this.summaryLayout.setTag(null);
        this.deliveryInclude = (SkuOrderDetailBinding) bindings[12];
        // Registering the include as contained routes its rebind requests through this binding,
        // which runs it at the end of executeBindings.
        setContainedBinding(this.deliveryInclude);
        this.productList = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.productList.setTag(null);
        this.productsLayout = (android.widget.LinearLayout) bindings[2];
        this.productsLayout.setTag(null);
        this.totalInclude = (SkuOrderDetailBinding3) bindings[11];
        setContainedBinding(this.totalInclude);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.constraintLayout.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[9];
        this.titleLabel.setTag(null);
        this.storeText.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.orderIdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view-writing block in executeBindings tests a mask that contains 0x8 (0xe,
                // 0xa, 0xc, 0x8, 0x9, 0xb), so a full invalidate rewrites all views.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so their own views refresh when executeBindingsOn runs
        // them.
        totalInclude.invalidateAll();
        deliveryInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include also counts as pending here.
        if (totalInclude.hasPendingBindings()) {
            return true;
        }
        if (deliveryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted; any other id returns false.
        if (app.di.BR.representation == variableId) {
            setRepresentation((com.jaldara.cn.account.common.model.srkitoms.Srkit3rdPartyRepresentation) variable);
        }
        else if (app.di.BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (app.di.BR.orderDetail == variableId) {
            setOrderDetail((com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailResponseV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepresentation(@Nullable com.jaldara.cn.account.common.model.srkitoms.Srkit3rdPartyRepresentation representation) {
        this.representation = representation;
        synchronized(this) {
            // 0x1 marks the representation; it reaches the list block through mask 0x9 and the
            // title label through mask 0xb.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.representation);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean isLoading) {
        this.selected = isLoading;
        synchronized(this) {
            // 0x2 marks the selected flag; it affects the title language (0xb), the delivery
            // include's visibility (0xa) and the order time text (0xe).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.di.BR.selected);
        super.requestRebind();
    }
    @Override
    public void setOrderDetail(@Nullable com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailResponseV2 orderDetailResponse) {
        this.orderDetail = orderDetailResponse;
        synchronized(this) {
            // 0x4 marks the order detail; it drives the detail texts and includes (0xc) and the
            // order time (0xe).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.di.BR.orderDetail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so anything they observe follows the same lifecycle as
        // this binding.
        this.totalInclude.setLifecycleOwner(lifecycleOwner);
        this.deliveryInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.account.common.model.srkitoms.Srkit3rdPartyRepresentation representation = this.representation;
        java.lang.Boolean isLoading = this.selected;
        com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailResponseV2 orderDetailResponse = this.orderDetail;
        int representationItemListsGetSize = 0;
        java.util.List representationItemLists = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding representationItemBinding = null;
        app.ui.decoration.DividerItemDecoration representationDividerLine = null;
        boolean representationItemListsGetSizeInt0 = false;
        int representationItemListsGetSizeInt0VIEWVISIBLEViewGONE = 0;
        boolean isLoadingBooleanValue = false;
        com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailV2 orderDetail = null;
        boolean orderDetailHasSvcno = false;
        int orderDetailHasSvcnoViewGONEViewVISIBLE = 0;
        int orderDetailTotalInt = 0;
        java.lang.String orderDetailSvcno = null;
        java.lang.String orderDetailSkuName = null;
        java.lang.String orderDetailNumberTitle = null;
        java.lang.String orderDetailOrderTimeToShow = null;
        com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailV2 representationData = null;
        com.jaldara.cn.account.common.model.srkitoms.Srkit3rdParty representationDataSrkit3rdParty = null;
        java.lang.String representationDataSrkit3rdPartyTitleEn = null;
        java.lang.String representationDataSrkit3rdPartyTitleZh = null;
        java.lang.String titleLabelText = null;

        // Runs after a representation change (0x1) or a full invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
                if (representation != null) {
                    // read representation.itemLists
                    representationItemLists = representation.getItemLists();
                    // read representation.dividerLine
                    representationDividerLine = representation.getDividerLine();
                    // read representation.itemBinding
                    representationItemBinding = representation.getItemBinding();
                }

                // read representation.itemLists.size()
                representationItemListsGetSize = representationItemLists != null ? representationItemLists.size() : 0;
                // read representation.itemLists.size() > 0
                representationItemListsGetSizeInt0 = (representationItemListsGetSize) > (0);
            // A missing representation or item list counts as size 0, which gives GONE for the
            // title label; a list of 3 items gives VISIBLE.
            if((dirtyFlags & 0x9L) != 0) {
                if(representationItemListsGetSizeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read representation.itemLists.size() > 0 ? View.VISIBLE : View.GONE
                representationItemListsGetSizeInt0VIEWVISIBLEViewGONE = ((representationItemListsGetSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xf covers every input bit, so the flag is unboxed whenever anything changed; a null
        // Boolean unboxes to false.
        if ((dirtyFlags & 0xfL) != 0) {
                // read isLoading
                isLoadingBooleanValue = safeUnbox(isLoading);
            // The branch bit chosen here, 0x200 for true or 0x100 for false, tells the 0x300 block
            // whether to read titleZh or titleEn.
            if((dirtyFlags & 0xbL) != 0) {
                if(isLoadingBooleanValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Mask 0xe covers the flag, the detail and a full invalidate, because the order time
        // depends on both the detail and the flag.
        if ((dirtyFlags & 0xeL) != 0) {
                if (orderDetailResponse != null) {
                    // read orderDetailResponse.orderDetail
                    orderDetail = orderDetailResponse.getOrderDetail();
                }
            // Detail fields are re-read only when the detail changed or everything is invalid
            // (0xc), not when only the flag changed.
            if ((dirtyFlags & 0xcL) != 0) {
                // A null response or detail keeps the defaults: total 0, null texts and hasSvcno
                // false, which makes constraintLayout GONE.
                if (orderDetail != null) {
                    // read orderDetail.totalInt
                    orderDetailTotalInt = orderDetail.getTotalInt();
                    // read orderDetail.svcno
                    orderDetailSvcno = orderDetail.getSvcno();
                    // read orderDetail.hasSvcno
                    orderDetailHasSvcno = orderDetail.hasSvcno();
                    // read orderDetail.skuName
                    orderDetailSkuName = orderDetail.getSkuName();
                    // read orderDetail.numberTitle
                    orderDetailNumberTitle = orderDetail.getNumberTitle();
                }
                if((dirtyFlags & 0xcL) != 0) {
                        if(orderDetailHasSvcno) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
                // read orderDetail.hasSvcno ? View.VISIBLE : View.GONE
                orderDetailHasSvcnoViewGONEViewVISIBLE = ((orderDetailHasSvcno) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // Read whenever 0xe is set, using the flag unboxed above; for example, selected
                // true passes true.
                if (orderDetail != null) {
                    // read orderDetail.orderTimeToShow(isLoading)
                    orderDetailOrderTimeToShow = orderDetail.getOrderTimeToShow(isLoadingBooleanValue);
                }
        }
        // Bits 0x100 and 0x200 are set only by the 0xb block above, so this runs after a
        // representation, flag or full change.
        if ((dirtyFlags & 0x300L) != 0) {
                if (representation != null) {
                    // read representation.data
                    representationData = representation.getData();
                }
                if (representationData != null) {
                    // read representation.data.srkit3rdParty
                    representationDataSrkit3rdParty = representationData.getSrkit3rdParty();
                }
            // Only the title for the chosen branch is read; the other stays null and is never
            // shown.
            if((dirtyFlags & 0x100L) != 0) {
                if(representationDataSrkit3rdParty!=null) {
                    // read representation.data.srkit3rdParty.titleEn
                    representationDataSrkit3rdPartyTitleEn = representationDataSrkit3rdParty.getTitleEn();
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(representationDataSrkit3rdParty!=null) {
                    // read representation.data.srkit3rdParty.titleZh
                    representationDataSrkit3rdPartyTitleZh = representationDataSrkit3rdParty.getTitleZh();
                }
            }
        }
        // Selected true gives titleZh, and false or null gives titleEn; a missing representation,
        // data or party gives null text.
        if ((dirtyFlags & 0xbL) != 0) {
                // read isLoading ? titleZh : titleEn
                titleLabelText = ((isLoadingBooleanValue) ? (representationDataSrkit3rdPartyTitleZh) : (representationDataSrkit3rdPartyTitleEn));
        }

        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, orderDetailOrderTimeToShow);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.deliveryInclude.setVisible(isLoading);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both includes receive the whole response object, not the extracted detail.
            this.deliveryInclude.setOrderDetail(orderDetailResponse);
            this.totalInclude.setDetail(orderDetailResponse);
            this.constraintLayout.setVisibility(orderDetailHasSvcnoViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeText, orderDetailNumberTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderDetailSkuName);
            // The integer total is passed with the delivery_cart_price string read from the view's
            // resources on each pass.
            app.ui.ViewVisibilityUtilsKt.setPriceText(this.amountText, orderDetailTotalInt, this.amountText.getResources().getString(com.jaldara.cn.account.R.string.delivery_cart_price));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, orderDetailSvcno);
        }
        // The fixed list settings are applied only on a full invalidate, since no input changes
        // them.
        if ((dirtyFlags & 0x8L) != 0) {
            app.account.ui.binding.RecyclerViewKt.setNestedScrolling(this.productList, false);
            app.account.ui.binding.RecyclerViewKt.setFixedSize(this.productList, true);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Re-run on every representation change; with a null representation the adapter gets a
            // null item binding and null items, and the title label is hidden.
            app.account.ui.binding.RecyclerViewKt.addItemDecorations(this.productList, app.account.ui.binding.RecyclerViewKt.itemDecorationList(representationDividerLine));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.productList, representationItemBinding, representationItemLists, null, null, null, null);
            this.titleLabel.setVisibility(representationItemListsGetSizeInt0VIEWVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, titleLabelText);
        }
        // The includes run last, after receiving their new values above, so they bind what this
        // pass just set.
        executeBindingsOn(totalInclude);
        executeBindingsOn(deliveryInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
