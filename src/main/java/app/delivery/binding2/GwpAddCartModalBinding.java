/*
 * Binds a GwpAddCartModal to a dialog: its title goes to actionText, its subtitle goes to
 * footerText, and the content panel gets a white gradient background. setGwpAddCartModal sets bit
 * 1 and invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock, then
 * redraws the text on either bit but paints the background only on bit 2. No observable fields are
 * tracked.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;
import com.jaldara.cn.drarovan.base.view.MaxHeightRecyclerView;
import com.jaldara.cn.drarovan.confirm.entry.response.GwpAddCartModal;
import app.util2.ViewUtilsKt;
import app.di.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GwpAddCartModalBinding extends DeliveryCartGwpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id-only views take slots 4 to 6; slots 0 to 3 are the tagged root frame, the content
        // panel and two text views.
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }
    
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout rootLayout;
    
    public long mDirtyFlags = -1L;

    public GwpAddCartModalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public GwpAddCartModalBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Super receives slots 5, 6, 4, 3 and 2 in the order it declares its views; the 0 is the
        // number of observed local fields.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (MaxHeightRecyclerView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int varId, @Nullable Object variable) {
        // Any id but gwpAddCartModal returns false.
        boolean variableSet = true;
        if (BR.gwpAddCartModal == varId) {
            setGwpAddCartModal((GwpAddCartModal) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGwpAddCartModal(@Nullable GwpAddCartModal gwpAddCartModal) {
        // Stored before the flag is set, so the pass started by requestRebind reads the new modal.
        this.gwpAddCartModal = gwpAddCartModal;
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags | 1);
        }
        notifyPropertyChanged(BR.gwpAddCartModal);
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GwpAddCartModal gwpAddCartModal = this.gwpAddCartModal;
        String gwpAddCartModalSubTitle = null;
        boolean showGwpAddCartModalSubTitle = false;
        String gwpAddCartModalTitle = null;
        // Mask 3 is a new modal or a full rebind. With a null modal both texts stay null, and
        // because a null subtitle counts as shown, footerText stays visible with no text; a
        // subtitle of "" hides it.
        if ((dirtyFlags & 3) != 0) {
            
                if (gwpAddCartModal != null) {
                    // read gwpAddCartModal.subTitle
                    gwpAddCartModalSubTitle = gwpAddCartModal.getSubTitle();
                    // read gwpAddCartModal.title
                    gwpAddCartModalTitle = gwpAddCartModal.getTitle();
                }
            // hidden only for an empty subtitle
            showGwpAddCartModalSubTitle = gwpAddCartModalSubTitle == null || !gwpAddCartModalSubTitle.isEmpty();
        }
        // The background does not depend on the modal, so it is painted only on a full rebind and
        // is not redone when setGwpAddCartModal alone sets bit 1.
        if ((dirtyFlags & 2) != 0) {
            ViewUtilsKt.setGradientBackground(this.contentLayout,
                getColorFromResource(this.contentLayout, R.color.appres_true_white), 0, 0, 0, 0, 0, 16, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.actionText, gwpAddCartModalTitle);
            app.blur.ViewExtensionsKt.setViewVisible(this.footerText, showGwpAddCartModalSubTitle);
            // The text is set even when footerText is hidden, so the view always holds the current
            // subtitle.
            TextViewBindingAdapter.setText(this.footerText, gwpAddCartModalSubTitle);
        }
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
            // Replaces the flags; bit 2 matches both masks, so the first pass paints the
            // background and reads the modal.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
