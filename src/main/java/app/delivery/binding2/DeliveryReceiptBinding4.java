/*
 * Keeps a delivery receipt card in step with a DeliveryReceiptViewModel and a DrinkHintCallback.
 * It writes the order title, estimated time, price, address, contact, after-sale visibility and
 * product list, and drives two included layouts: an insurance info card and an obtained-stars
 * block. Setters and LiveData change callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the LiveData whose bits are
 * set, and writes only the affected views. The included bindings share the lifecycle owner and are
 * invalidated and executed together with this one.
 */
package app.delivery.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.delivery.drinkhint.DrinkHintCallback;
import app.mop.common.format.PriceFormatter;
import app.drarovan.databinding.InfoCardBinding;
import app.drarovan.databinding.ObtainedStarBindingBase;

import com.jaldara.cn.delivery.common.model.BestDrinkingPopup;
import com.jaldara.cn.delivery.common.model.DeliveryOrderConsignee;
import com.jaldara.cn.delivery.common.model.DeliveryOrderData;
import com.jaldara.cn.delivery.common.model.DeliveryOrderPrice;
import com.jaldara.cn.delivery.common.model.DeliveryProductInOrder;
import com.jaldara.cn.delivery.common.model.IncidentHandlingEntrance;
import com.jaldara.cn.delivery.common.model.LiabilityInsurance;
import com.jaldara.cn.delivery.common.model.ObtainedStar;
import com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel;
import com.jaldara.cn.mod.R;

import delivery.receipt.mapping.DeliveryProductListBinderKt;

import java.util.List;

/**
 * Bits in dirtyFlags are 0x1 title LiveData, 0x2 insurance card binding, 0x4 estimated-time
 * LiveData, 0x8 order LiveData, 0x10 insurance-visible LiveData, 0x20 viewModel, 0x40 receiptItem
 * and 0x80 full invalidation. executeBindings adds 0x100 or 0x200 to its local copy to record
 * whether the order has an obtained-stars list. Every check mask in executeBindings contains 0x20
 * and 0x80, so a new view model or invalidateAll refreshes every section.
 */
public class DeliveryReceiptBinding4 extends DeliveryReceiptBinding3{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sparseIndexes;
    static {
        // The layout has sixteen binding slots. Slot 1, the ConstraintLayout, hosts two included
        // layouts, which are placed into slot 9 (insurance card) and slot 10 (obtained stars).
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(1, new String[] {"layout_receipt_insurance", "obtained_stars_layout"},
                new int[] {9, 10},
                new int[] {com.jaldara.cn.drarovan.R.layout.layout_receipt_insurance, com.jaldara.cn.drarovan.R.layout.obtained_stars_layout});
        // Views that carry no binding expression are located by id and put into slots 11 to 15, so
        // the constructor can hand them to the base class.
        sparseIndexes = new SparseIntArray();
        sparseIndexes.put(R.id.divider, 11);
        sparseIndexes.put(R.id.divider2, 12);
        sparseIndexes.put(R.id.tvProductTotalTitle, 13);
        sparseIndexes.put(R.id.discountRecyclerView, 14);
        sparseIndexes.put(R.id.divider3, 15);
    }
    // view attributes
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @Nullable
    public final ObtainedStarBindingBase obtainedStarsBinding;
    @NonNull
    public final TextView estimatedTimeView;
    // bit set of pending changes
    public long dirtyFlags = -1;

    public DeliveryReceiptBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns views and included bindings in a
        // 16-slot array, indexed as configured above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, sparseIndexes));
    }
    public DeliveryReceiptBinding4(DataBindingComponent bindingComponent,
                               View root,
                               final Object[] bindings) {
        // The 5 is the count of local observable fields, matching ids 0 to 4 in onFieldChange. The
        // slot order must match the base constructor's parameter order; a mismatched index would
        // cast the wrong view.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[14]
                , (View) bindings[11]
                , (View) bindings[12]
                , (View) bindings[15]
                , (InfoCardBinding) bindings[9]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
        );
        this.cardView = (CardView) bindings[0];
        // Bound views carry tags that are only needed while mapping, so they are cleared once the
        // views are assigned.
        this.cardView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.obtainedStarsBinding = (ObtainedStarBindingBase) bindings[10];
        // Registering the stars binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.obtainedStarsBinding);
        this.estimatedTimeView = (TextView) bindings[8];
        this.estimatedTimeView.setTag(null);
        this.rvProducts.setTag(null);
        this.tvAfterSaleProcess.setTag(null);
        this.refundText.setTag(null);
        this.estimatedTime.setTag(null);
        this.epidemicText.setTag(null);
        this.orderStatus.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first full bind sees complete
        // state.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DeliveryReceiptViewModel viewModel) {
        // The view model is stored before the bit is set, so the rebind triggered by the bit reads
        // the new value.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setReceiptItem(@Nullable DrinkHintCallback receiptItem) {
        this.mReceiptItem = receiptItem;
        synchronized(this) {
            // The 0x40 bit only matches the product-list mask 0xe8, so a new callback rebinds the
            // list without rewriting the order texts.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.receiptItem);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first. The two included bindings are then asked,
            // because their pending work is run from this binding's executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutInsurance.hasPendingBindings()) {
            return true;
        }
        if (this.obtainedStarsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned rather than ORed, because 0x80 alone already matches every
            // check mask.
            dirtyFlags = 0x80L;
        }
        this.layoutInsurance.invalidateAll();
        this.obtainedStarsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local ids used with updateLiveDataRegistration; a true return
        // tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onChangeInsuranceBinding((InfoCardBinding) object, fieldId);
            case 2 :
                return onChangeEstimatedTimeData((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 3 :
                return onChangeOrderData((androidx.lifecycle.LiveData<DeliveryOrderData>) object, fieldId);
            case 4 :
                return onChangeInsuranceVisibleData((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleData(androidx.lifecycle.LiveData<String> TitleData, int fieldId) {
        // Only a whole-object change (BR.all) counts; any other field id returns false and causes
        // no rebind.
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInsuranceBinding(InfoCardBinding InsuranceBinding, int fieldId) {
        // Bit 0x2 is in no mask of executeBindings. It only makes hasPendingBindings report work,
        // while the card itself is updated through executeBindingsOn.
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEstimatedTimeData(androidx.lifecycle.LiveData<String> EstimatedTimeData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderData(androidx.lifecycle.LiveData<DeliveryOrderData> OrderData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInsuranceVisibleData(androidx.lifecycle.LiveData<Boolean> InsuranceVisibleData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings are given the same owner because they hold their own bound values.
        this.layoutInsurance.setLifecycleOwner(lifecycleOwner);
        this.obtainedStarsBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller knows the variable was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryReceiptViewModel) variable);
        }
        else if (BR.receiptItem == variableId) {
            setReceiptItem((DrinkHintCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being written sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeliveryReceiptViewModel viewModel = this.mViewModel;
        DrinkHintCallback receiptItem = this.mReceiptItem;
        Boolean insuranceVisibleValue = null;
        List<ObtainedStar> obtainedStarsLines = null;
        boolean hasObtainedStars;
        String priceStr;
        String address;
        boolean afterSaleVisible;
        boolean insuranceVisible;
        String orderTitle;
        String estimatedTime;
        List<DeliveryProductInOrder> products;
        BestDrinkingPopup bestDrinkingPopup;
        String nameAndPhone;
        String insuranceSubTitle;
        String starTips;
        String insuranceStatus;
        String insuranceTitle;

        // 0xfd covers every source bit except 0x2. If none is set, every local stays null or
        // false, and only the included bindings are executed.
        if ((dirtyFlags & 0xfdL) != 0) {

            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData<String> orderTitleText;
                if(viewModel != null) {
                    orderTitleText = viewModel.getOrderTitleText();
                } else {
                    orderTitleText = null;
                }
                // Re-registering with the current LiveData swaps observation when the view model
                // changes; a null view model drops the old observer.
                updateLiveDataRegistration(0, orderTitleText);
                if(orderTitleText != null) {
                    orderTitle = orderTitleText.getValue();
                } else {
                    orderTitle = null;
                }
            } else {
                orderTitle = null;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData<String> estimatedTimeText;
                if(viewModel != null) {
                    estimatedTimeText = viewModel.getEstimatedTimeText();
                } else {
                    estimatedTimeText = null;
                }
                updateLiveDataRegistration(2, estimatedTimeText);
                if(estimatedTimeText != null) {
                    estimatedTime = estimatedTimeText.getValue();
                } else {
                    estimatedTime = null;
                }
            } else {
                estimatedTime = null;
            }
            // Mask 0xe8 includes receiptItem (0x40), because the product list needs the order too;
            // the order text fields inside follow only 0xa8.
            if ((dirtyFlags & 0xe8L) != 0) {
                LiveData<DeliveryOrderData> orderDataLive;
                if(viewModel != null) {
                    orderDataLive = viewModel.getOrderDataLive();
                } else {
                    orderDataLive = null;
                }
                updateLiveDataRegistration(3, orderDataLive);
                DeliveryOrderData orderData;
                if(orderDataLive != null) {
                    orderData = orderDataLive.getValue();
                } else {
                    orderData = null;
                }
                // Example: if only receiptItem changed (0x40), then 0xe8 matches but 0xa8 is zero,
                // so only the products and the popup are read.
                long orderFieldsDirty = dirtyFlags & 0xa8L;
                if (orderFieldsDirty != 0) {
                    DeliveryOrderPrice price;
                    LiabilityInsurance liabilityInsurance;
                    IncidentHandlingEntrance incidentHandlingEntrance;
                    DeliveryOrderConsignee consignee;
                    if (orderData != null) {
                        nameAndPhone = orderData.getNameAndPhone(true);
                        price = orderData.getPrice();
                        liabilityInsurance = orderData.getLiabilityInsurance();
                        incidentHandlingEntrance = orderData.getIncidentHandlingEntrance();
                        obtainedStarsLines = orderData.getObtainedStarsLines();
                        starTips = orderData.getStarTips();
                        consignee = orderData.getConsignee();
                    } else {
                        nameAndPhone = null;
                        price = null;
                        liabilityInsurance = null;
                        incidentHandlingEntrance = null;
                        obtainedStarsLines = null;
                        starTips = null;
                        consignee = null;
                    }
                    // Each nested object may be null, and every value derived from it then falls
                    // back to null.
                    Integer productPrice = price != null ? price.getProductPrice() : null;
                    if(liabilityInsurance != null) {
                        insuranceStatus = liabilityInsurance.getStatusStr();
                        insuranceTitle = liabilityInsurance.getTitle();
                        insuranceSubTitle = liabilityInsurance.getSubTitle();
                    } else {
                        insuranceSubTitle = null;
                        insuranceStatus = null;
                        insuranceTitle = null;
                    }
                    String afterSaleEntrance = incidentHandlingEntrance != null
                            ? incidentHandlingEntrance.getAfterSaleEntrance() : null;
                    // The presence of the list, not its size, picks 0x200 (list present) or 0x100
                    // in the local flag copy; the stars visibility check below reads that bit.
                    hasObtainedStars = obtainedStarsLines != null;
                    if (orderFieldsDirty != 0) {
                        dirtyFlags |= hasObtainedStars ? 0x200L : 0x100L;
                    }
                    String street;
                    String consigneeAddress;
                    if(consignee != null) {
                        street = consignee.getStreet();
                        consigneeAddress = consignee.getAddress();
                    } else {
                        consigneeAddress = null;
                        street = null;
                    }
                    priceStr = PriceFormatter.formatYuanInteger(productPrice);
                    boolean afterSaleEmpty = TextUtils.isEmpty(afterSaleEntrance);
                    // The address text is the consignee address directly followed by the street,
                    // so "Room 5" and "Main St" give "Room 5Main St".
                    address = consigneeAddress + street;
                    // The after-sale view shows only when the entrance string is non-empty.
                    afterSaleVisible = !afterSaleEmpty;
                } else {
                    address = null;
                    priceStr = null;
                    nameAndPhone = null;
                    insuranceSubTitle = null;
                    obtainedStarsLines = null;
                    starTips = null;
                    insuranceStatus = null;
                    insuranceTitle = null;
                    afterSaleVisible = false;
                    hasObtainedStars = false;
                }
                // The products and popup are read on every 0xe8 pass, whether or not the 0xa8
                // fields were rebuilt.
                if(orderData != null) {
                    bestDrinkingPopup = orderData.getBestDrinkingPopup();
                    products = orderData.getProducts();
                } else {
                    products = null;
                    bestDrinkingPopup = null;
                }
            } else {
                address = null;
                priceStr = null;
                products = null;
                bestDrinkingPopup = null;
                nameAndPhone = null;
                insuranceSubTitle = null;
                obtainedStarsLines = null;
                starTips = null;
                insuranceStatus = null;
                insuranceTitle = null;
                afterSaleVisible = false;
                hasObtainedStars = false;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData<Boolean> insuranceVisibleData;
                if(viewModel != null) {
                    insuranceVisibleData = viewModel.getLiabilityInsuranceVisible();
                } else {
                    insuranceVisibleData = null;
                }
                updateLiveDataRegistration(4, insuranceVisibleData);
                // safeUnbox turns a missing or null value into false, which hides the insurance
                // card.
                insuranceVisible = ViewDataBinding.safeUnbox(insuranceVisibleData != null ? insuranceVisibleData.getValue() : insuranceVisibleValue);
            } else {
                insuranceVisible = false;
            }
        } else {
            nameAndPhone = null;
            insuranceStatus = null;
            address = null;
            priceStr = null;
            insuranceTitle = null;
            insuranceSubTitle = null;
            starTips = null;
            estimatedTime = null;
            products = null;
            bestDrinkingPopup = null;
            orderTitle = null;
            insuranceVisible = false;
            afterSaleVisible = false;
            hasObtainedStars = false;
        }

        // The product list rebinds on 0xe8, which includes changes of receiptItem.
        long productsDirty = dirtyFlags & 0xe8L;
        // the stars section shows only for a non-empty list
        boolean obtainedStarsVisible = (dirtyFlags & 0x200L) != 0
                ? !(obtainedStarsLines != null ? obtainedStarsLines.isEmpty() : false) : false;
        long orderDirty = dirtyFlags & 0xa8L;
        // Together with the line above, the stars block shows only when the order fields were
        // rebuilt and the list is non-null and non-empty. For example, an empty list keeps it
        // hidden.
        if (orderDirty == 0 || !hasObtainedStars) {
            obtainedStarsVisible = false;
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ViewExtensionsKt.setViewVisible(layoutInsurance.getRoot(), insuranceVisible);
        }
        // All order-derived values are written together under 0xa8. refundText receives the
        // address, epidemicText the name and phone, and orderStatus the price.
        if (orderDirty != 0) {
            layoutInsurance.setDescription(insuranceStatus);
            layoutInsurance.setSubtitle(insuranceSubTitle);
            layoutInsurance.setTitle(insuranceTitle);
            ViewExtensionsKt.setViewVisible(obtainedStarsBinding.getRoot(), obtainedStarsVisible);
            obtainedStarsBinding.setText(starTips);
            ViewExtensionsKt.setViewVisible(this.tvAfterSaleProcess, afterSaleVisible);
            TextViewBindingAdapter.setText(this.refundText, address);
            TextViewBindingAdapter.setText(this.epidemicText, nameAndPhone);
            TextViewBindingAdapter.setText(this.orderStatus, priceStr);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // estimatedTimeView receives the estimated-time LiveData value.
            TextViewBindingAdapter.setText(this.estimatedTimeView, estimatedTime);
        }
        if (productsDirty != 0) {
            // The receiptItem callback is passed to the list binder along with the products and
            // the popup.
            DeliveryProductListBinderKt.bindProducts(this.rvProducts, products, false, bestDrinkingPopup, receiptItem);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The estimatedTime view receives the order title, not the estimated time.
            TextViewBindingAdapter.setText(this.estimatedTime, orderTitle);
        }
        // The included bindings run after this one, so the values set on them above are applied in
        // the same pass.
        ViewDataBinding.executeBindingsOn(layoutInsurance);
        ViewDataBinding.executeBindingsOn(obtainedStarsBinding);
    }
}
