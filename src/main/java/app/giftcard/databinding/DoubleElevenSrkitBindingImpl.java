/*
 * Maps a layout rooted at a CoordinatorLayout onto the view fields of ReloadGiftCardBinding and
 * binds no data to those views. The constructor maps 24 slots, hands slots 1 to 23 to the
 * superclass and keeps slot 0 as coordinatorRoot. setVariable accepts four variable ids and passes
 * each value to a setter that leaves every view unchanged, so executeBindings has nothing to push
 * and only clears the dirty flags.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;
import app.di.BR;

public class DoubleElevenSrkitBindingImpl extends ReloadGiftCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 23 come from this id table; slot 0, the root, is found by its binding tag and
        // is the only view whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.constraintToolbar, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.layout_double_eleven, 6);
        sViewsWithIds.put(R.id.constraint_select, 7);
        sViewsWithIds.put(R.id.space_top, 8);
        sViewsWithIds.put(R.id.card_desc, 9);
        sViewsWithIds.put(R.id.layout_kit, 10);
        sViewsWithIds.put(R.id.eleven_icon, 11);
        sViewsWithIds.put(R.id.layout_coupon_kit, 12);
        sViewsWithIds.put(R.id.text_buy_srkit, 13);
        sViewsWithIds.put(R.id.text_price, 14);
        sViewsWithIds.put(R.id.extra_name, 15);
        sViewsWithIds.put(R.id.text_special_remarks, 16);
        sViewsWithIds.put(R.id.layout_terms, 17);
        sViewsWithIds.put(R.id.text_terms, 18);
        sViewsWithIds.put(R.id.text_hint, 19);
        sViewsWithIds.put(R.id.root_layout, 20);
        sViewsWithIds.put(R.id.card, 21);
        sViewsWithIds.put(R.id.image_artwork, 22);
        sViewsWithIds.put(R.id.frap_double_eleven_srkit, 23);
    }
    // views
    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    public DoubleElevenSrkitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public DoubleElevenSrkitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since no observable is ever registered; the casts
        // follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.jaldara.cn.giftcard.ui.order.widget.MotionCollapsibleToolbar) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.jaldara.cn.alvidex.custom.EllipsizingTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.legacy.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // The root CoordinatorLayout is kept only in this subclass; the superclass takes no
        // parameter for it.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCardNumber(@Nullable String CardNumber) {
    }

    public void setSrKitCard(@Nullable com.jaldara.cn.giftcard.common.model.SRKitCard srKitCard) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each of the four recognized ids returns true after its setter is called; a value of the
        // wrong type for its id throws ClassCastException from the cast, and an unknown id returns
        // false.
        if (BR.cardNumber == variableId) {
            setCardNumber((String) variable);
        }
        else if (BR.srKitCard == variableId) {
            setSrKitCard((com.jaldara.cn.giftcard.common.model.SRKitCard) variable);
        }
        else if (BR.model == variableId) {
            setModel((app.gif.GlideLoader) variable);
        }
        else if (BR.data == variableId) {
            setData((io.reactivex.disposables.CompositeDisposable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable io.reactivex.disposables.CompositeDisposable Data) {
    }
    @Override
    public void setModel(@Nullable app.gif.GlideLoader Model) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local fields registered, no observed change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces the all-ones initial value; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x10L;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
