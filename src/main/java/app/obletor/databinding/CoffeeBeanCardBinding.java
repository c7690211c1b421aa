/*
 * Binds a CoffeeBeanUIState onto a bean card layout by pushing the view model's title and
 * visibility flags, plus the CoffeeBean's name and three image URLs, into text views, image
 * loaders and visibility helpers. setViewModel and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and, if
 * a relevant bit was set, recomputes every value and applies all of them at once. A null view
 * model or null bean yields null texts and URLs and false flags, so every bound view is set from
 * those empty values.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.obletor.R;
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBean;

import app.di.BR;
import app.coffee.ui.CoffeeBeanUIState;
import app.ui.text.ImageLoadingKt;
import app.ui.ViewVisibilityUtilsKt;
import app.util2.ViewUtilsKt;

public class CoffeeBeanCardBinding extends CoffeeBeanItemBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four views found by resource id to slots 10 to 13 of the array from mapBindings;
     * slots 0 to 9 hold the ten views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mBeanInfoLayout;
    @NonNull
    public final TextView mBeanNameText;
    @NonNull
    public final ConstraintLayout mBeanLayout;
    // bit 0: view model changed, bit 1: rebind everything
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.anim_layout, 11);
        sViewsWithIds.put(R.id.coffee_bean_origin_image, 12);
        sViewsWithIds.put(R.id.anim_view, 13);
    }

    public CoffeeBeanCardBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 14 is the size of the view array, one more than the highest slot index used, 13.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, CoffeeBeanCardBinding.sIncludes, CoffeeBeanCardBinding.sViewsWithIds));
    }

    public CoffeeBeanCardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The slot order in this call must match the layout's slot numbering; the 0 declares no
        // observable fields, which is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (ConstraintLayout) array[11], (SbuxImageView) array[13], (ConstraintLayout) array[2], (RoundedImageView) array[12], (SbuxImageView) array[7], (SbuxDivider) array[10], (SbuxImageView) array[4], (SbuxImageView) array[9], (RoundedImageView) array[6], (TextView) array[1], (AppCompatButton) array[8]);
        // Clearing these tags removes the binding markers that mapBindings used to locate the
        // views.
        this.cardView.setTag((Object) null);
        this.cover.setTag((Object) null);
        this.badgeImage.setTag((Object) null);
        this.arrowImage.setTag((Object) null);
        (this.mBeanLayout = (ConstraintLayout) array[0]).setTag((Object) null);
        (this.mBeanInfoLayout = (ConstraintLayout) array[3]).setTag((Object) null);
        (this.mBeanNameText = (TextView) array[5]).setTag((Object) null);
        this.thumbnailImage.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.unpackButton.setTag((Object) null);
        this.setRootTag(view);
        // Replaces the initial -1 with only the full-rebind bit and schedules the first
        // executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        // Copying and zeroing the flags under one lock means a setViewModel call made while this
        // pass runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CoffeeBeanUIState mViewModel = this.mViewModel;
        // Example: after setViewModel alone the flags are 1, so changed is 1; after invalidateAll
        // they are 2; the first pass sees -1 masked to 3; each takes the branch below.
        final long changed = mDirtyFlags & 0x3L;
        boolean hasBean = false;
        String title;
        boolean tagVisible;
        boolean originVisible;
        String beanOriginImageUrl;
        String beanImageUrl;
        String beanName;
        String beanTagImageUrl;
        boolean originHidden;
        if (changed != 0L) {
            CoffeeBean bean;
            if (mViewModel != null) {
                title = mViewModel.getTitle();
                bean = mViewModel.getCoffeeBean();
                tagVisible = mViewModel.isShowTag();
                originVisible = mViewModel.isShowCover();
            } else {
                originVisible = false;
                tagVisible = false;
                title = null;
                bean = null;
            }
            if (bean != null) {
                beanOriginImageUrl = bean.getBeanOriginImageUrl();
                beanImageUrl = bean.getBeanImageUrl();
                beanName = bean.getBeanName();
                beanTagImageUrl = bean.getBeanTagImageUrl();
            } else {
                beanOriginImageUrl = null;
                beanImageUrl = null;
                beanName = null;
                beanTagImageUrl = null;
            }
            if (bean != null) {
                hasBean = true;
            }
            // mBeanInfoLayout is shown exactly when the origin views are not. cover,
            // thumbnailImage and unpackButton all follow originVisible, so this layout alternates
            // with them.
            originHidden = !originVisible;
        } else {
            // These defaults are never read, because the apply block below has the same guard, but
            // Java's definite-assignment rule still needs every local assigned on this path.
            originVisible = false;
            originHidden = false;
            tagVisible = false;
            title = null;
            beanOriginImageUrl = null;
            beanImageUrl = null;
            beanName = null;
            beanTagImageUrl = null;
        }
        if (changed != 0L) {
            // cardView depends only on whether a bean exists, not on any visibility flag from
            // the view model.
            ViewUtilsKt.setInvisibleKeepSpace(this.cardView, hasBean);
            ViewVisibilityUtilsKt.setVisibilityState(this.cover, originVisible);
            final ImageView badgeImage = this.badgeImage;
            // badgeImage shows the bean image, not the tag image, and the same empty-icon drawable
            // fills both drawable arguments.
            ImageLoadingKt.loadImage(badgeImage, beanImageUrl, AppCompatResources.getDrawable(badgeImage.getContext(), R.drawable.icon_default_empty), AppCompatResources.getDrawable(this.badgeImage.getContext(), R.drawable.icon_default_empty));
            ViewVisibilityUtilsKt.setVisibilityState(this.arrowImage, tagVisible);
            // The tag image goes to arrowImage through a different loadImage helper, which is
            // given no drawable.
            ViewVisibilityUtilsKt.loadImage(this.arrowImage, beanTagImageUrl, null);
            ViewVisibilityUtilsKt.setVisibilityState(this.mBeanInfoLayout, originHidden);
            TextViewBindingAdapter.setText(this.mBeanNameText, beanName);
            ViewVisibilityUtilsKt.setVisibilityState(this.thumbnailImage, originVisible);
            final ImageView thumbnailImage = this.thumbnailImage;
            // The origin image goes to thumbnailImage with the bean-card empty picture in both
            // drawable arguments.
            ImageLoadingKt.loadImage(thumbnailImage, beanOriginImageUrl, AppCompatResources.getDrawable(thumbnailImage.getContext(), R.drawable.pic_bean_card_empty), AppCompatResources.getDrawable(this.thumbnailImage.getContext(), R.drawable.pic_bean_card_empty));
            TextViewBindingAdapter.setText(this.titleText, title);
            ViewVisibilityUtilsKt.setVisibilityState(this.unpackButton, originVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the view-model bit, which loses nothing, since
            // bit 1 alone makes executeBindings recompute every value.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller this
        // binding has no such variable.
        boolean b = true;
        if (BR.viewModel == n) {
            this.setViewModel((CoffeeBeanUIState) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable final CoffeeBeanUIState mViewModel) {
        // The field is written before the bit is set, so the pass this rebind request triggers
        // reads the new view model; notifyPropertyChanged informs observers of this binding that
        // viewModel changed.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
