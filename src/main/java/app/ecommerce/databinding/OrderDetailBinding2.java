/*
 * Binds a scrolling order page, rooted in a NestedScrollView, that embeds one included layout
 * bound as a DeliveryRecommendBinding, with an order and a recommend product list view model as
 * variables. mapBindings fills 33 slots: tagged views, views found through sViewsWithIds, and the
 * included binding at slot 22. The array constructor forwards most slots to the base class and
 * keeps the root, a LinearLayout and a FrameLayout itself. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the contained include, so page and include
 * rebind together.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;

/**
 * Payment success page: the order and the recommend list view model are its variables; the recommend list is included.
 */
public class OrderDetailBinding2 extends DeliveryOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 33 binding slots; the one include sits in the view at slot 0 and its
        // binding is stored at slot 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[]{"activity_e_commerce_delivery_recommend_product_list"}, new int[]{22},
                new int[]{R.layout.activity_e_commerce_delivery_recommend_product_list});
        sViewsWithIds = new SparseIntArray();
        // Slots 20, 21 and 23 to 32 are found by id; slots 0 to 19 are views the layout tags for
        // expressions, and 22 is the include.
        sViewsWithIds.put(R.id.layout_pickup, 20);
        sViewsWithIds.put(R.id.layout_error, 21);
        sViewsWithIds.put(R.id.motionLayout, 23);
        sViewsWithIds.put(R.id.iv_close, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.top, 26);
        sViewsWithIds.put(R.id.tv_star_award, 27);
        sViewsWithIds.put(R.id.iv_star, 28);
        sViewsWithIds.put(R.id.success_anim_view, 29);
        sViewsWithIds.put(R.id.tv_detail, 30);
        sViewsWithIds.put(R.id.star_commodity_detail, 31);
        sViewsWithIds.put(R.id.tv_continue, 32);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView19;
    // dirty flags
    public long mDirtyFlags = -1L;

    public OrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; the arguments follow the base constructor's parameter order,
        // not slot order, so the first is slot 6 and the seventh is slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[23]
            , (DeliveryRecommendBinding) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each tagged view has its binding tag cleared once mapped; the id-only views at slots 20
        // to 32 are left alone.
        this.discountText.setTag(null);
        this.infoIcon.setTag(null);
        this.clockIcon.setTag(null);
        this.thumbnailImage.setTag(null);
        this.logoImage.setTag(null);
        this.pickupIcon.setTag(null);
        this.deliveryIcon.setTag(null);
        this.arrowImage.setTag(null);
        this.noteText.setTag(null);
        this.amountText.setTag(null);
        this.timeText.setTag(null);
        this.favoriteIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        // Registering the include as contained routes its own rebind requests through this
        // binding's pass.
        setContainedBinding(this.recommendBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidate bit, apart from the variable bits 0x1 for the order and
            // 0x2 for the view model.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the include as well keeps hasPendingBindings true for both until the next
        // pass.
        recommendBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include alone is enough: flags of 0 here with pending work in the include still
        // return true.
        if (recommendBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes BR.order and BR.deliveryViewModel to their setters; any other id returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (BR.order == variableId) {
            setOrder((com.jaldara.cn.ecommerce.common.model.ECommerceOrder) variable);
        }
        else if (BR.deliveryViewModel == variableId) {
            setDeliveryViewModel((com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryRecommendProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceOrder value) {
        this.mOrder = value;
        synchronized(this) {
            // Bits accumulate until the next pass: from 0x4 after construction, setting the order
            // and then the view model leaves 0x7.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding, which is itself observable, that the order
        // changed; the rebind only refreshes views.
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setDeliveryViewModel(@Nullable com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryRecommendProductListViewModel value) {
        this.mDeliveryViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deliveryViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so any lifecycle-aware data it observes follows the
        // page's lifecycle.
        recommendBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(recommendBinding);
    }
}
