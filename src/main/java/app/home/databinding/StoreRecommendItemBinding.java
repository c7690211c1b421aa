/*
 * Binds one StoreRecommendRepresentation to a store card with an image carousel, address,
 * distance, badge and theme description. setRepresentation or invalidateAll sets a bit in
 * mDirtyFlags under the lock and requests a rebind. executeBindings copies and clears the flags,
 * walks representation to StoreRecommend to its store and theme with null checks at each step, and
 * fills the views. Clicks reach the representation's onItemClick through two routes: a reusable
 * ItemClickAction passed to the carousel, and onItemClick on this binding as the handler behind
 * the root layout's listener.
 */
package app.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.ui.listener.PositionClickListener;
import app.room.adapter.RoomBindingAdaptersKt;
import com.jaldara.cn.baseui.carousel.CarouselViewPager;
import com.jaldara.cn.alvidex.custom.EllipsizingTextView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.StoreRecommend;
import com.jaldara.cn.home.room.data.models.StoreRecommendRepresentation;
import com.jaldara.cn.home.room.data.models.Theme;
import com.jaldara.cn.home.room.store.RoomStore;

import java.util.List;

public class StoreRecommendItemBinding extends StoreRecommendBinding implements PositionClickListener.ItemClickHandler {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind that has a representation and then reused, rebound to each new
     * representation rather than replaced.
     */
    public ItemClickAction mClickAction;
    /**
     * Bit 0 marks a new representation and bit 1 a full rebind; every access holds the lock on
     * this binding.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout26;
    /**
     * Built once in the constructor and attached to the root layout only on a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback116;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The store info layout and location icon are found by id and go into slots 6 and 7.
        sViewsWithIds.put(R.id.store_info, 6);
        sViewsWithIds.put(R.id.store_location_icon, 7);
    }

    public StoreRecommendItemBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 8 slots, 0 to 7, with slot 0 becoming rootLayout26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, StoreRecommendItemBinding.sIncludes, StoreRecommendItemBinding.sViewsWithIds));
    }

    public StoreRecommendItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (CarouselViewPager)bindings[1], (TextView)bindings[5], (ConstraintLayout)bindings[6], (TextView)bindings[4], (AppCompatImageView)bindings[7], (AppCompatTextView)bindings[2], (EllipsizingTextView)bindings[3]);
        // All bits are set until invalidateAll at the end replaces them with bit 1.
        this.mDirtyFlags = -1L;
        this.rootLayout26 = (ConstraintLayout)bindings[0];
        this.rootLayout26.setTag(null);
        this.carouselPager.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeText.setTag(null);
        this.descriptionText.setTag(null);
        this.setRootTag(root);
        // This binding is passed as the click listener's handler, whose callback is onItemClick
        // below, together with the id 1.
        this.mCallback116 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, since the count passed to super is 0.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object userVariable) {
        boolean variableSet = true;
        // The representation is registered under the model variable id; other ids return false.
        if (BR.model == variableId) {
            this.setRepresentation((StoreRecommendRepresentation)userVariable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRepresentation(@Nullable final StoreRecommendRepresentation representation) {
        // Stored before bit 0 is set, so the rebind reads the new value.
        this.recommendation = representation;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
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
            // Assigns rather than ORs; bit 1 passes the same 0x3 data mask, so a pending
            // representation change is still bound.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StoreRecommendRepresentation recommendation = this.recommendation;
        List<String> banners = null;
        ItemClickAction clickAction = null;
        StoreRecommend storeRecommend = null;
        String address = null;
        boolean showThemeDescription = false;
        String themeDesc = null;
        boolean distanceEmpty = false;
        String distance = null;
        String distanceText = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            Theme theme = null;
            RoomStore store = null;
            if (recommendation != null) {
                if (this.mClickAction == null) {
                    this.mClickAction = new ItemClickAction();
                }
                // bind is reached only with a non-null representation here, so clickAction is this
                // shared instance; with no representation it stays null.
                clickAction = this.mClickAction.bind(recommendation);
                storeRecommend = recommendation.getStoreRecommend();
            }
            if (storeRecommend != null) {
                store = storeRecommend.getStore();
                theme = storeRecommend.getTheme();
            }
            if (store != null) {
                distance = store.getDistance();
                address = store.getStoreAddress();
            }
            if (theme != null) {
                themeDesc = theme.getThemeDesc();
                showThemeDescription = theme.showThemeDescription();
                banners = theme.getBanners();
            }
            // TextUtils.isEmpty treats null as empty, so a missing store or distance also counts
            // as empty.
            distanceEmpty = TextUtils.isEmpty(distance);
            if ((dirtyFlags & 0x3L) != 0x0L) {
                // These extra bits are set only on the local copy, after the stored flags were
                // cleared.
                dirtyFlags |= distanceEmpty ? 0x8L : 0x4L;
            }
        }
        // a store without distance shows a placeholder text instead
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // For example, a null store gives a null distance and so the placeholder string, while
            // any non-empty distance string is shown unchanged.
            if (distanceEmpty) {
                distanceText = this.subtitleText.getResources().getString(R.string.room_store_no_distance);
            }
            else {
                distanceText = distance;
            }
        }
        // The click listener and two-line limit do not depend on data, so they are set only on a
        // full rebind; flags 1 from setRepresentation skip them.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.rootLayout26.setOnClickListener(this.mCallback116);
            this.descriptionText.setMaxLines(2);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Any of banners, the click action and the other values may be null here when the
            // representation, store or theme is missing.
            RoomBindingAdaptersKt.setupCarousel(this.carouselPager, banners, CarouselViewPager.CornerType.HALFROUND, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carouselPager.getContext(), R.drawable.default_activity), clickAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, distanceText);
            // The badge receives the whole StoreRecommend, which is null when there is no
            // representation.
            RoomBindingAdaptersKt.setThemeAndStoreInfo(this.badgeText, storeRecommend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, themeDesc);
            ViewExtensionsKt.setViewVisible(this.descriptionText, showThemeDescription);
        }
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        final StoreRecommendRepresentation recommendation = this.recommendation;
        if (recommendation != null) {
            recommendation.onItemClick();
        }
    }

    /**
     * A Kotlin no-argument callback that forwards to the bound representation's onItemClick and
     * returns null as its Unit result.
     */
    public static class ItemClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public StoreRecommendRepresentation value;

        @Override
        public kotlin.Unit invoke() {
            this.value.onItemClick();
            return null;
        }

        /**
         * Always stores the given value, but returns itself only when that value is non-null and
         * null otherwise.
         */
        public ItemClickAction bind(final StoreRecommendRepresentation value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
