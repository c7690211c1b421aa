/*
 * Binds a PickupReceiptViewModel to a receipt card that embeds an insurance include and an
 * obtained_stars_layout include. The stars include is held in this class's insuranceLayout field,
 * and the insurance data goes to the parent's insuranceLayout. setViewModel, or a change in one of
 * the view model's LiveData, sets a dirty bit. executeBindings then reads the total price text,
 * product summary, order and hasInsurance LiveData, registers each for observation, and writes
 * store, product, price, insurance and star views only for the groups whose bits are set.
 * Invalidation, pending checks, the lifecycle owner and binding execution are passed on to both
 * includes.
 */
package app.pickup.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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
import app.mop.common.format.PriceFormatterKt;
import app.drarovan.databinding.InfoCardBinding;
import app.drarovan.databinding.ObtainedStarBindingBase;
import app.di.BR;
import app.pickup.order.list.PickupProductListKt;
import com.jaldara.cn.common.model.mop.IncidentHandlingEntrance;
import com.jaldara.cn.common.model.mop.LiabilityInsurance;
import com.jaldara.cn.common.model.mop.ObtainedStar;
import com.jaldara.cn.common.model.mop.PickupOrder;
import com.jaldara.cn.common.model.mop.PickupProductInOrder;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel;

import java.util.List;

public class PickupReceiptCardBindingImpl extends app.pickup.databinding.PickupReceiptBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit inside the view at slot 1 and map to slots 9 and 10. Six more views
        // are found by id into slots 11 to 16, for 17 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            1,
            new String[] {"layout_receipt_insurance", "obtained_stars_layout"},
            new int[] {9, 10},
            new int[] {com.jaldara.cn.drarovan.R.layout.layout_receipt_insurance, com.jaldara.cn.drarovan.R.layout.obtained_stars_layout}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCall, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.tvProductTotalTitle, 14);
        sViewsWithIds.put(R.id.discountRecyclerView, 15);
        sViewsWithIds.put(R.id.divider3, 16);
    }

    public final CardView cardView;
    public final ConstraintLayout contentContainer;
    @Nullable
    public final ObtainedStarBindingBase insuranceLayout;
    public final TextView callText;

    public long mDirtyFlags = -1L;

    public PickupReceiptCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public PickupReceiptCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, one per onFieldChange case. Slot 9, the
        // insurance include, goes to the parent along with the other views.
        super(
            bindingComponent,
            root,
            5,
            (RecyclerView) bindings[15],
            (View) bindings[12],
            (View) bindings[13],
            (View) bindings[16],
            (InfoCardBinding) bindings[9],
            (RecyclerView) bindings[4],
            (TextView) bindings[3],
            (AppCompatTextView) bindings[5],
            (TextView) bindings[11],
            (TextView) bindings[7],
            (TextView) bindings[6],
            (TextView) bindings[14],
            (TextView) bindings[2]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentContainer = (ConstraintLayout) bindings[1];
        this.contentContainer.setTag(null);
        // This field hides the parent's field of the same name. So this.insuranceLayout is the
        // obtained-stars include at slot 10, while super.insuranceLayout refers to the parent's
        // field.
        this.insuranceLayout = (ObtainedStarBindingBase) bindings[10];
        // Makes this binding the container of the include, so rebind requests from the include go
        // through this binding.
        setContainedBinding(this.insuranceLayout);
        this.callText = (TextView) bindings[8];
        this.callText.setTag(null);
        this.rvProducts.setTag(null);
        this.titleText.setTag(null);
        this.tvAfterSaleProcess.setTag(null);
        this.taxText.setTag(null);
        this.discountText.setTag(null);
        this.tvStore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and appears in every mask in executeBindings, so
                // the next pass recomputes everything. Both includes are invalidated as well,
                // because their views are not covered by these flags.
                mDirtyFlags = 0x40L;
        }
        super.insuranceLayout.invalidateAll();
        insuranceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either include also counts as pending.
        if (super.insuranceLayout.hasPendingBindings()) {
            return true;
        }
        if (insuranceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // All three bindings share one lifecycle owner, which the LiveData registrations in
        // executeBindings observe with.
        super.setLifecycleOwner(lifecycleOwner);
        super.insuranceLayout.setLifecycleOwner(lifecycleOwner);
        insuranceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 is total
        // price text (0x1), 2 is product summary (0x4), 3 is order (0x8) and 4 is hasInsurance
        // (0x10); id 1 sets 0x2. Only BR._all sets a bit, and returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTitleLive((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeObtainedStars((InfoCardBinding) object, fieldId);
            case 2 :
                return onChangeCallTextLive((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeOrderLive((LiveData<PickupOrder>) object, fieldId);
            case 4 :
                return onChangeStatusLive((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderTitleLive(LiveData<String> header_title_live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObtainedStars(InfoCardBinding obtained_stars, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCallTextLive(LiveData<String> call_text_live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderLive(LiveData<PickupOrder> order_live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusLive(LiveData<Boolean> status_live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PickupReceiptViewModel ViewModel) {
        // Flagging 0x20 forces every LiveData to be read and re-registered from the new view
        // model, because 0x20 is part of each mask below.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((PickupReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // dirty bits: 0x1 total price text, 0x2 insurance include, 0x4 call text,
        // 0x8 order, 0x10 insurance visibility, 0x20 view model, 0x40 everything
        PickupReceiptViewModel viewModel = this.viewModel;
        boolean hasObtainedStarsLines;
        boolean statusLiveGetValueSafeUnbox;
        String totalPriceTextLiveValue;
        String callTextLiveGetValue;
        List<PickupProductInOrder> products;
        String subTitle;
        boolean afterSaleEntranceVisible;
        List<ObtainedStar> obtainedStarsLines;
        String storeAddress;
        String storeName;
        String starTips;
        String productTotalPriceStr;
        String statusStr;
        String title;
        // 0x7d is every bit except 0x2, so a change flagged only as 0x2 skips all LiveData reads.
        // Each inner mask joins one LiveData bit with 0x20 and 0x40: 0x61 for price text, 0x64 for
        // summary, 0x68 for order and 0x70 for hasInsurance.
        if ((0x7dL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData<String> totalPriceTextLive;
                if (viewModel != null) {
                    totalPriceTextLive = viewModel.getTotalPriceText();
                } else {
                    totalPriceTextLive = null;
                }
                // Registering under id 0 observes totalPriceText. A new value sets 0x1, so only
                // the price-text branch and the taxText write run again.
                updateLiveDataRegistration(0, totalPriceTextLive);
                if (totalPriceTextLive != null) {
                    totalPriceTextLiveValue = totalPriceTextLive.getValue();
                } else {
                    totalPriceTextLiveValue = null;
                }
            } else {
                totalPriceTextLiveValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData<String> callTextLive;
                if (viewModel != null) {
                    // The product summary LiveData feeds callText.
                    callTextLive = viewModel.getProductSummary();
                } else {
                    callTextLive = null;
                }
                updateLiveDataRegistration(2, callTextLive);
                if (callTextLive != null) {
                    callTextLiveGetValue = callTextLive.getValue();
                } else {
                    callTextLiveGetValue = null;
                }
            } else {
                callTextLiveGetValue = null;
            }
            long orderDirty = dirtyFlags & 0x68L;
            if (orderDirty != 0L) {
                LiveData<PickupOrder> orderLive;
                if (viewModel != null) {
                    orderLive = viewModel.getOrder();
                } else {
                    orderLive = null;
                }
                updateLiveDataRegistration(3, orderLive);
                PickupOrder orderValue;
                if (orderLive != null) {
                    // A missing order nulls every order-derived value, which clears the store
                    // texts and hides the after-sale entry.
                    orderValue = orderLive.getValue();
                } else {
                    orderValue = null;
                }
                LiabilityInsurance liabilityInsurance;
                IncidentHandlingEntrance incidentHandlingEntrance;
                Integer productPrice;
                if (orderValue != null) {
                    liabilityInsurance = orderValue.getLiabilityInsurance();
                    incidentHandlingEntrance = orderValue.getIncidentHandlingEntrance();
                    obtainedStarsLines = orderValue.getObtainedStarsLines();
                    storeAddress = orderValue.getStoreAddress();
                    storeName = orderValue.getStoreName();
                    starTips = orderValue.getStarTips();
                    productPrice = orderValue.getProductPrice();
                    products = orderValue.getProducts();
                } else {
                    products = null;
                    liabilityInsurance = null;
                    incidentHandlingEntrance = null;
                    obtainedStarsLines = null;
                    storeAddress = null;
                    storeName = null;
                    starTips = null;
                    productPrice = null;
                }
                if (liabilityInsurance != null) {
                    statusStr = liabilityInsurance.getStatusStr();
                    title = liabilityInsurance.getTitle();
                    subTitle = liabilityInsurance.getSubTitle();
                } else {
                    subTitle = null;
                    statusStr = null;
                    title = null;
                }
                String afterSaleEntrance = incidentHandlingEntrance != null ? incidentHandlingEntrance.getAfterSaleEntrance() : null;
                hasObtainedStarsLines = obtainedStarsLines != null;
                // The order's product price is formatted into the text later written to
                // discountText.
                productTotalPriceStr = PriceFormatterKt.formatYuanInteger(productPrice);
                if (orderDirty != 0L) {
                    // 0x100 records that the order carries a star list, and it is checked below
                    // when the stars include's visibility is computed.
                    if (hasObtainedStarsLines) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // A null or empty after-sale entrance hides tvAfterSaleProcess.
                afterSaleEntranceVisible = !TextUtils.isEmpty(afterSaleEntrance);
            } else {
                afterSaleEntranceVisible = false;
                hasObtainedStarsLines = false;
                products = null;
                subTitle = null;
                obtainedStarsLines = null;
                storeAddress = null;
                storeName = null;
                starTips = null;
                productTotalPriceStr = null;
                statusStr = null;
                title = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData<Boolean> statusLive;
                if (viewModel != null) {
                    statusLive = viewModel.getHasInsurance();
                } else {
                    statusLive = null;
                }
                updateLiveDataRegistration(4, statusLive);
                // safeUnbox maps a missing LiveData or a null value to false, which hides the
                // insurance include.
                statusLiveGetValueSafeUnbox = ViewDataBinding.safeUnbox(statusLive != null ? statusLive.getValue() : null);
            } else {
                statusLiveGetValueSafeUnbox = false;
            }
        } else {
            statusLiveGetValueSafeUnbox = false;
            hasObtainedStarsLines = false;
            afterSaleEntranceVisible = false;
            statusStr = null;
            subTitle = null;
            obtainedStarsLines = null;
            storeAddress = null;
            productTotalPriceStr = null;
            storeName = null;
            title = null;
            starTips = null;
            products = null;
            callTextLiveGetValue = null;
            totalPriceTextLiveValue = null;
        }
        // Traced: an order with two star lines sets 0x100 and gives true, an empty list gives
        // false, and a null list leaves 0x100 clear and gives false. The check below also forces
        // false whenever the order group is clean.
        boolean obtainedStarsLinesIsVisible = (0x100L & dirtyFlags) != 0L ? !(obtainedStarsLines != null ? obtainedStarsLines.isEmpty() : false) : false;
        long orderBindDirty = 0x68L & dirtyFlags;
        if (orderBindDirty == 0L || !hasObtainedStarsLines) {
            obtainedStarsLinesIsVisible = false;
        }
        if ((0x70L & dirtyFlags) != 0L) {
            // The super.insuranceLayout root follows hasInsurance, independent of the order's content.
            ViewExtensionsKt.setViewVisible(super.insuranceLayout.getRoot(), statusLiveGetValueSafeUnbox);
        }
        if (orderBindDirty != 0L) {
            // The liability insurance's statusStr becomes the include's title, its subTitle the
            // subtitle, and its title the description.
            super.insuranceLayout.setTitle(statusStr);
            super.insuranceLayout.setSubtitle(subTitle);
            super.insuranceLayout.setDescription(title);
            // The stars include shows the order's starTips and is visible only for a non-empty
            // star list.
            ViewExtensionsKt.setViewVisible(this.insuranceLayout.getRoot(), obtainedStarsLinesIsVisible);
            this.insuranceLayout.setText(starTips);
            PickupProductListKt.setPickupProductAdapter(this.rvProducts, products, false);
            // Store address goes into titleText, the formatted product price into discountText and
            // the store name into tvStore.
            TextViewBindingAdapter.setText(this.titleText, storeAddress);
            ViewExtensionsKt.setViewVisible(this.tvAfterSaleProcess, afterSaleEntranceVisible);
            TextViewBindingAdapter.setText(this.discountText, productTotalPriceStr);
            TextViewBindingAdapter.setText(this.tvStore, storeName);
        }
        // callText is written only when the summary LiveData or the view model changed, or on a
        // full refresh.
        if ((0x64L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.callText, callTextLiveGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.taxText, totalPriceTextLiveValue);
        }
        // Runs both includes' pending bindings after their values were set above, so they update
        // in this same pass.
        ViewDataBinding.executeBindingsOn(super.insuranceLayout);
        ViewDataBinding.executeBindingsOn(this.insuranceLayout);
    }
}
