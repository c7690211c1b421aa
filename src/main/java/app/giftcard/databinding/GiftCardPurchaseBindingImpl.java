/*
 * Binds a purchase screen's price icon to a Catalog. setCatalog, or setVariable with BR.value,
 * stores the catalog, raises flag 0x1 and requests a rebind; executeBindings later pushes the
 * catalog's artwork URL into priceIcon. Every other view is only mapped into the base class fields
 * and receives no bound value here. invalidateAll sets flag 0x2, so the first pass after
 * construction runs before any catalog is set, with a null URL.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.common.model.Catalog;
import com.jaldara.cn.giftcard.common.model.SvcArtworks;
import app.di.BR;
import app.giftcard.recharge.format.PriceFormatter;

public class GiftCardPurchaseBindingImpl extends ActivityRevampSvcPurchaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Pending work bits: 0x1 for a new catalog and 0x2 for a full refresh. Zero means nothing
     * awaits binding.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 through 18 are views located by id. Slot 0 is the root, and slot 1, the price
        // icon, has no entry here because it is located by its binding tag.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.cl_reminder, 3);
        sViewsWithIds.put(R.id.iv_info, 4);
        sViewsWithIds.put(R.id.tv_reminder, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.svc_card_view, 7);
        sViewsWithIds.put(R.id.svc_title, 8);
        sViewsWithIds.put(R.id.price_select_hint, 9);
        sViewsWithIds.put(R.id.lyRecharge, 10);
        sViewsWithIds.put(R.id.tvRechargePrice, 11);
        sViewsWithIds.put(R.id.featured_promotion, 12);
        sViewsWithIds.put(R.id.gift_card_terms, 13);
        sViewsWithIds.put(R.id.toggle_agree, 14);
        sViewsWithIds.put(R.id.text_terms, 15);
        sViewsWithIds.put(R.id.bottom_constraintLayout, 16);
        sViewsWithIds.put(R.id.tv_total, 17);
        sViewsWithIds.put(R.id.frap_svc_purchase_button, 18);
    }


    public GiftCardPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots hold the root, the price icon and the seventeen id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, 
        root, 19, sIncludes, sViewsWithIds));
    }

    public GiftCardPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout and the parameter order of the base
        // constructor. Slot numbers do not follow that order; for example, slot 16 is the second
        // view argument and slot 12 the fourth.
        super(bindingComponent, root, 0, (SbuxLightAppBar) bindings[2],
                (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[3],
                (TextView) bindings[12], (AppCompatButton) bindings[18], (RelativeLayout) bindings[13],
                (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[4], (CardView) bindings[10],
                (TextView) bindings[9], (ImageView) bindings[1], (CardView) bindings[7],
                (TextView) bindings[15], (TextView) bindings[8], (AppCompatCheckBox) bindings[14],
                (TextView) bindings[11], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[17]);
         this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root and the price icon are the only views carrying binding tags, and those tags are
        // cleared once mapped.
        this.priceIcon.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with the full-refresh flag and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.value is accepted, cast to Catalog. Any other id returns false without changing
        // anything.
        if (BR.value == variableId) {
            setCatalog((Catalog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCatalog(@Nullable Catalog Catalog) {
        this.catalog = Catalog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setCatalog during this pass raises
            // a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringCatalogGetArtworksSvcHome2x = null;
        SvcArtworks catalogGetArtworks = null;
        Catalog catalog = this.catalog;

        if ((dirtyFlags & 0x3L) != 0) {
            if (catalog != null) {
                catalogGetArtworks = catalog.getArtworks();
            }
            // Each step of catalog.getArtworks().getSvc_home_2x() is null-checked, so a missing
            // catalog or artworks leaves the URL null instead of throwing.
            if (catalogGetArtworks != null) {
                javaLangStringCatalogGetArtworksSvcHome2x = catalogGetArtworks.getSvc_home_2x();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on a new catalog (0x1) or a full refresh (0x2), even when the URL is null,
            // and the third argument is always null here.
            PriceFormatter.loadImageOrDefault(this.priceIcon, javaLangStringCatalogGetArtworksSvcHome2x, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): catalog
        flag 1 (0x2L): null
    flag mapping end*/
}
