/*
 * Connects the choose-amount layout to a Catalog. The constructor maps seventeen views (fifteen by
 * id, plus the root and the home image by tag), passes sixteen to the abstract parent and forces a
 * first bind. setCatalog and setVariable record the catalog and set a dirty bit. executeBindings
 * later reads catalog.artworks.svc_home_2x and hands it to PriceFormatter.loadImageOrDefault,
 * which makes svcHomeImage the only view this binding updates. Flag reads and writes happen under
 * the object's lock, while the image call runs after the snapshot.
 */
package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import app.giftcard.recharge.format.PriceFormatter;

import com.jaldara.cn.giftcard.R;

public class GiftCardChooseAmountBindingImpl extends GiftCardChooseAmountBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is missing because svcHomeImage is found by its binding tag rather than by id.
        // Slot 0 is the root, and the size 17 passed to mapBindings holds slots 0 through 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.error, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.title_container, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.bind_gift_card, 7);
        sViewsWithIds.put(R.id.svc_card_view, 8);
        sViewsWithIds.put(R.id.svc_title, 9);
        sViewsWithIds.put(R.id.spinner_amounts, 10);
        sViewsWithIds.put(R.id.more_svc_button, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.gift_card_terms, 13);
        sViewsWithIds.put(R.id.toggle_agree, 14);
        sViewsWithIds.put(R.id.text_terms, 15);
        sViewsWithIds.put(R.id.frap_svc_purchase_button, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // State tracking
    public long mDirtyFlags = -1L;
    public GiftCardChooseAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public GiftCardChooseAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, bindings[7]
        // becomes bindGiftCard and bindings[1] becomes svcHomeImage.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.jaldara.uikit.widget.SBSpinner) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.jaldara.uikit.widget.SBToggleButton) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the two views located by tag, the root and the home image, once
        // mapping has used them.
        this.svcHomeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. Together with the catalog bit 0x1 it makes the
                // mask 0x3 tested in executeBindings, so an invalidate alone still reloads the
                // image.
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
        // Any id other than catalog returns false and leaves the binding unchanged.
        if (BR.catalog == variableId) {
            setCatalog((com.jaldara.cn.giftcard.common.model.Catalog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalog(@Nullable com.jaldara.cn.giftcard.common.model.Catalog Catalog) {
        this.mCatalog = Catalog;
        synchronized(this) {
            // OR-ing keeps any bits already pending. The image is only updated once
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.catalog);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setCatalog arriving mid-pass sets a fresh
            // bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String svcArtworksSvc_home_2x = null;
        // Reads mCatalog once so the whole pass sees one catalog even if it is replaced meanwhile.
        com.jaldara.cn.giftcard.common.model.Catalog catalog = mCatalog;
        com.jaldara.cn.giftcard.common.model.SvcArtworks catalogArtworks = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null catalog or null artworks leaves the URL null. The image call below still
                // runs with that null instead of being skipped.
                if (catalog != null) {
                    // read catalog.artworks
                    catalogArtworks = catalog.getArtworks();
                }


                if (catalogArtworks != null) {
                    // read catalog.artworks.svc_home_2x
                    svcArtworksSvc_home_2x = catalogArtworks.getSvc_home_2x();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever the catalog bit or the full-refresh bit is set. The third argument is
            // passed as null.
            PriceFormatter.loadImageOrDefault(this.svcHomeImage, svcArtworksSvc_home_2x, null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): catalog
        flag 1 (0x2L): null
    flag mapping end*/
}
