/*
 * Binds a product customization sheet to an ECommerceProduct and an
 * ECommerceCustomizationViewModel through a dirty bit mask. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under
 * the lock, derives product values (image, name, star-redeem state) and view-model values
 * (quantity text, increase and decrease enablement), and writes only the view groups whose bits
 * are set. The included CommodityPriceBinding summaryBar shares this binding's lifecycle owner,
 * invalidation and pending state, and clicks on the two quantity buttons come back through
 * onItemClick to the view model.
 */
package app.ecommerce.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.pay.view.ViewVisibilityUtils;
import app.di.BR;
import app.ecommerce.customization.adapter.CustomizationAdaptersKt;
import ecommerce.ui.listener.ClickListenerAdapter;
import app.ecommerce.productdetail.ProductDetailViewsKt;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;
import com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel;

public class ECommerceCustomizationBinding extends CustomizationProductBinding implements ClickListenerAdapter.ClickHandler {
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(24);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Carries source id 2, and it is set on clearButton, so those clicks reach onIncreaseClick.
     */
    @Nullable
    public final View.OnClickListener addBagsClickListener;
    /**
     * Carries source id 1, and it is set on closeButton, so those clicks reach onDecreaseClick.
     */
    @Nullable
    public final View.OnClickListener closeClickListener;
    /**
     * Nonzero means work is pending; executeBindings and the change callbacks read and update it
     * under synchronized (this), so bits set from other threads are not lost.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView01;

    static {
        // The include must be registered before any instance is built, because mapBindings creates
        // the included binding from it; the static block runs first.
        sIncludes.setIncludes(1, new String[]{"layout_star_redeem_commodity"}, new int[]{11}, new int[]{R.layout.layout_star_redeem_commodity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 12);
        sViewsWithIds.put(R.id.icon, 13);
        sViewsWithIds.put(R.id.star, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.qty_title, 16);
        sViewsWithIds.put(R.id.tv_atleast, 17);
        sViewsWithIds.put(R.id.tv_store, 18);
        sViewsWithIds.put(R.id.cl_store, 19);
        sViewsWithIds.put(R.id.tv_choose, 20);
        sViewsWithIds.put(R.id.rootCoordinatorLayout, 21);
        sViewsWithIds.put(R.id.bottom_bar, 22);
        sViewsWithIds.put(R.id.add_bags, 23);
    }

    /**
     * mapBindings walks root once and fills a 24-entry array by tag and by sViewsWithIds; the
     * second constructor then casts each slot to its view type.
     */
    public ECommerceCustomizationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public ECommerceCustomizationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 4 is the number of observed local fields, matching onFieldChange cases 0 to
        // 3; each cast must agree with the view mapped into that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 4, (AppCompatTextView) bindings[23], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[19], (AppCompatImageView) bindings[12], (CardView) bindings[13], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (View) bindings[15],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (EditText) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[16], (RecyclerView) bindings[10], (CoordinatorLayout) bindings[21],
        (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[6], (CommodityPriceBinding) bindings[11], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[18]);
        this.mDirtyFlags = -1;
        // Clear the binding tags the layout used so that mapBindings could find these views.
        this.arrowImage.setTag(null);
        this.bottomLayout.setTag(null);
        this.mboundView01 = (ConstraintLayout) bindings[1];
        this.mboundView01.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.closeButton.setTag(null);
        this.itemList.setTag(null);
        this.checkoutText.setTag(null);
        // Makes summaryBar a child of this binding so its rebind requests are routed through this
        // one.
        setContainedBinding(this.summaryBar);
        this.subtotalText.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values onItemClick switches on.
        this.closeClickListener = new ClickListenerAdapter(this, 1);
        this.addBagsClickListener = new ClickListenerAdapter(this, 2);
        // Sets the full-rebind bit 0x40 so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.product and BR.viewModel are accepted; any other id returns false and changes
        // nothing.
        if (BR.product == variableId) {
            setProduct((ECommerceProduct) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((ECommerceCustomizationViewModel) variable);
        }
        return true;
    }

    @Override
    public void setProduct(@Nullable ECommerceProduct Product) {
        // The field is assigned before bit 0x10 is set, so a pass that sees the bit reads the new
        // product.
        this.mProduct = Product;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.product);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ECommerceCustomizationViewModel ViewModel) {
        // Bit 0x20 makes the next pass re-read all three view-model LiveData and re-bind the item
        // list.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Dirty bits: 0x1-0x8 observed fields, 0x10 product, 0x20 view model, 0x40 full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed in one locked step, so a bit set while views are being
        // written triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ECommerceProduct product = this.mProduct;
        ECommerceCustomizationViewModel viewModel = this.mViewModel;
        String name;
        Boolean starRedeemCommodity;
        Drawable bottomBackground;
        boolean notStarRedeemCommodity;
        String redeemStarPoints;
        String imgUrl;
        long productDirtyFlags;
        // Product values are computed only when 0x10 or 0x40 is set. For example, a
        // view-model-only change, 0x20, passes the first test but gives 0x20 & 0x50 = 0, so these
        // values stay null and the 0x50 block below is skipped too.
        if ((dirtyFlags & 0x70L) != 0L && (productDirtyFlags = dirtyFlags & 0x50L) != 0L) {
            // A null product yields null text, URL and star flag; safeUnbox then turns the null
            // flag into false, giving the non-star layout.
            if (product != null) {
                name = product.getName();
                starRedeemCommodity = product.isStarRedeemCommodity();
                redeemStarPoints = product.getRedeemStarPoints();
                imgUrl = product.getImgUrl();
            } else {
                name = null;
                starRedeemCommodity = null;
                redeemStarPoints = null;
                imgUrl = null;
            }
            boolean isStarRedeemCommodity = ViewDataBinding.safeUnbox(starRedeemCommodity);
            if (productDirtyFlags != 0L) {
                dirtyFlags |= isStarRedeemCommodity ? 256L : 128L;
            }
            bottomBackground = isStarRedeemCommodity
                    ? AppCompatResources.getDrawable(this.bottomLayout.getContext(), R.drawable.bg_customization_star_commodity_background)
                    : AppCompatResources.getDrawable(this.bottomLayout.getContext(), R.drawable.bg_half_round_bottom_sheet);
            // Drives the visibility of the price, checkout and subtotal views, while the summary
            // bar uses the boxed flag directly.
            notStarRedeemCommodity = !isStarRedeemCommodity;
        } else {
            notStarRedeemCommodity = false;
            bottomBackground = null;
            redeemStarPoints = null;
            imgUrl = null;
            name = null;
            starRedeemCommodity = null;
        }
        float clearAlpha;
        String inputText;
        boolean trayEnabled;
        boolean clearEnabled;
        float trayAlpha;
        // 0x7d is every low bit except the product bit 0x10 and bit 0x2, so a product change alone
        // never re-reads the view-model LiveData.
        if ((dirtyFlags & 0x7dL) != 0L) {
            long clearDirtyFlags = dirtyFlags & 0x61L;
            if (clearDirtyFlags != 0L) {
                LiveData<Boolean> increaseEnabled;
                if (viewModel != null) {
                    increaseEnabled = viewModel.getIncreaseEnabled();
                } else {
                    increaseEnabled = null;
                }
                // The slot 0 registration sends later value changes back through onFieldChange
                // case 0, which sets bit 0x1; passing null when there is no view model drops any
                // earlier observer in that slot.
                updateLiveDataRegistration(0, increaseEnabled);
                // A missing LiveData or an unset value counts as disabled.
                clearEnabled = ViewDataBinding.safeUnbox(increaseEnabled != null ? increaseEnabled.getValue() : null);
                if (clearDirtyFlags != 0L) {
                    dirtyFlags |= clearEnabled ? 1024L : 512L;
                }
                // Disabled buttons are dimmed to 0.4 rather than hidden. The 0.0 in the else
                // branch is never applied, because the clearButton block below tests the same 0x61
                // mask.
                clearAlpha = clearEnabled ? 1.0F : 0.4F;
            } else {
                clearEnabled = false;
                clearAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData<String> quantityText;
                if (viewModel != null) {
                    quantityText = viewModel.getQuantityText();
                } else {
                    quantityText = null;
                }
                // Slot 2 reports through onFieldChange case 2, which sets bit 0x4 and re-runs only
                // the searchInput update.
                updateLiveDataRegistration(2, quantityText);
                if (quantityText != null) {
                    inputText = quantityText.getValue();
                } else {
                    inputText = null;
                }
            } else {
                inputText = null;
            }
            long trayDirtyFlags = dirtyFlags & 0x68L;
            if (trayDirtyFlags != 0L) {
                LiveData<Boolean> decreaseEnabled;
                if (viewModel != null) {
                    decreaseEnabled = viewModel.getDecreaseEnabled();
                } else {
                    decreaseEnabled = null;
                }
                // Slot 3 reports through onFieldChange case 3, bit 0x8, which re-evaluates only
                // the closeButton state.
                updateLiveDataRegistration(3, decreaseEnabled);
                trayEnabled = ViewDataBinding.safeUnbox(decreaseEnabled != null ? decreaseEnabled.getValue() : null);
                if (trayDirtyFlags != 0L) {
                    dirtyFlags |= trayEnabled ? 4096L : 2048L;
                }
                trayAlpha = trayEnabled ? 1.0F : 0.4F;
            } else {
                trayAlpha = 0.0F;
                trayEnabled = false;
            }
        } else {
            inputText = null;
            trayEnabled = false;
            clearEnabled = false;
            trayAlpha = 0.0F;
            clearAlpha = 0.0F;
        }
        // Each block below tests the same mask that produced its values, so a view is written only
        // when its inputs may have changed.
        if ((dirtyFlags & 0x50L) != 0L) {
            ViewVisibilityUtils.setImageUrl(this.arrowImage, imgUrl, null);
            ViewBindingAdapter.setBackground(this.bottomLayout, bottomBackground);
            TextViewBindingAdapter.setText(this.nameText, name);
            ViewVisibilityUtils.setVisible(this.priceText, notStarRedeemCommodity);
            ViewVisibilityUtils.setVisible(this.checkoutText, notStarRedeemCommodity);
            // The summary bar follows the boxed star flag, the opposite of the three views around
            // it.
            ViewVisibilityUtils.setVisible(this.summaryBar.getRoot(), starRedeemCommodity);
            this.summaryBar.setSubtitle(redeemStarPoints);
            ViewVisibilityUtils.setVisible(this.subtotalText, notStarRedeemCommodity);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, inputText);
        }
        // Worked case: increaseEnabled emits false, so the pass runs with mask 0x1. 0x61 matches,
        // clearButton drops to alpha 0.4 and becomes non-clickable, and the 0x64 and 0x68 blocks
        // are skipped.
        if ((dirtyFlags & 0x61L) != 0L) {
            // setAlpha exists only from API 11, hence the build check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.clearButton.setAlpha(clearAlpha);
            }
            // The clickable flag follows increaseEnabled, so a disabled button ignores taps
            // instead of reaching the view model.
            ViewBindingAdapter.setOnClick(this.clearButton, this.addBagsClickListener, clearEnabled);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.closeButton.setAlpha(trayAlpha);
            }
            ViewBindingAdapter.setOnClick(this.closeButton, this.closeClickListener, trayEnabled);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            // The list is rebuilt whenever the product, the view model or a full rebind is
            // pending.
            CustomizationAdaptersKt.bindCustomizationList(this.itemList, product, viewModel);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // The value is constant, so it is applied only on a full rebind (0x40).
            ProductDetailViewsKt.setPaintFlags(this.subtotalText, 16);
        }
        // The included binding runs its own pending work on every pass, whatever this mask holds.
        ViewDataBinding.executeBindingsOn(this.summaryBar);
    }

    public final boolean onChangeCommodityBinding(CommodityPriceBinding ViewModel, int fieldId) {
        // Only a whole-object change, BR._all, marks anything; per-field notifications return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 is in none of the masks executeBindings tests, so it only keeps
                // hasPendingBindings true until the next pass.
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRedeemPoints(LiveData<String> RedeemPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Reached from slot 2, the quantity text LiveData; bit 0x4 re-runs the searchInput
                // update.
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRedeemableFlag(LiveData<Boolean> RedeemableFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Reached from slot 0, the increaseEnabled LiveData; bit 0x1 re-runs the
                // clearButton block.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCustomizationFlag(LiveData<Boolean> CustomizationFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Reached from slot 3, the decreaseEnabled LiveData; bit 0x8 re-runs the
                // closeButton block.
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle.
        this.summaryBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.summaryBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x40 is in every mask executeBindings tests, so it covers any
            // partial bits it replaces.
            this.mDirtyFlags = 64;
        }
        this.summaryBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingField) {
        // Local field ids are the slots passed to updateLiveDataRegistration; case 1 expects a
        // CommodityPriceBinding rather than a LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeRedeemableFlag((LiveData) variable, bindingField);
            case 1:
                return onChangeCommodityBinding((CommodityPriceBinding) variable, bindingField);
            case 2:
                return onChangeRedeemPoints((LiveData) variable, bindingField);
            case 3:
                return onChangeCustomizationFlag((LiveData) variable, bindingField);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        boolean z = true;
        ECommerceCustomizationViewModel viewModel;
        // Source id 1 goes to onDecreaseClick and 2 to onIncreaseClick; with no view model set,
        // the click does nothing.
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.onDecreaseClick();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.onIncreaseClick();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
