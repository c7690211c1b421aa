/*
 * Binds the room home layout (swipe-refresh container, banner pager, bottom layout, recycler list,
 * loading view and two included layouts) to a RoomMainViewModel, a recommendation and an item
 * decoration. Setters and LiveData callbacks OR bits into dirtyFlags under the object's monitor
 * and request a rebind. executeBindings takes and clears those bits, then updates only the views
 * whose masks match. invalidateAll sets 0x100, which every view-update mask includes, so the first
 * pass binds everything and attaches the swipe listener. A swipe reaches refresh, which calls the
 * view model. The included headerSection and bannerSection share invalidation, pending state,
 * lifecycle owner and each execution pass.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.RecommendRepresentation;
import com.jaldara.cn.home.room.data.models.TopBanner;
import com.jaldara.cn.home.room.home.RoomMainViewModel;
import com.jaldara.cn.home.room.widget.viewpager.ScenarioViewPager;

import app.di.BR;
import app.ui.decoration.DividerItemDecoration;
import app.ui.listener.RefreshListener;
import app.blur.ViewExtensionsKt;
import ui.extensions.RecyclerViewExtKt;
import app.room.adapter.RoomViewExtensionsKt;

import java.util.List;

public class HomeRoomBinding extends RoomFragmentBinding implements RefreshListener.RefreshHandler {

    /**
     * Declares that the view at binding index 2 (linearContainer) hosts two included layouts,
     * stored at slots 7 and 8 of the 15-slot bindings array; the constructor casts those two slots
     * to the included binding types.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps the ids of views that have no binding expression to fixed slots 9 to 14, so mapBindings
     * places them in the bindings array that the superclass constructor receives.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(
                2,
                new String[]{"home_room_top_entrance", "home_room_recommendation"},
                new int[]{7, 8},
                new int[]{R.layout.home_room_top_entrance,
                        R.layout.home_room_recommendation});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.room_introduction, 9);
        viewIds.put(R.id.order_card_view_pager, 10);
        viewIds.put(R.id.no_scenario_holder, 11);
        viewIds.put(R.id.introduce_title, 12);
        viewIds.put(R.id.room_home_divider, 13);
        viewIds.put(R.id.introduce_description, 14);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    @NonNull
    public final com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayoutCompat linearContainer;

    /**
     * Built once in the constructor with this binding as its handler, so each swipe on
     * refreshLayout ends in refresh(int).
     */
    @Nullable
    public final SbuxSwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Bit layout: 0x1 top-banner LiveData, 0x2 qualification-checking LiveData, 0x4 and 0x8 local
     * fields 2 and 3, 0x10 loading LiveData, 0x20 recommendation, 0x40 clickHandler, 0x80
     * viewModel, 0x100 full invalidation. The bits 0x200 to 0x1000 are set only on the local copy
     * inside executeBindings.
     */
    public long dirtyFlags;

    public HomeRoomBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-slot array using includes and viewIds;
        // the second constructor then casts each slot to its view type by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    public HomeRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The 5 tells the base class how many observable local fields this binding tracks,
        // matching the ids 0 to 4 handled in onFieldChange; the remaining arguments are views
        // taken from fixed slots.
        super(bindingComponent, root, 5
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (StarLoadingView) bindings[6]
                , (CardView) bindings[11]
                , (ViewPager2) bindings[10]
                , (RecommendationBinding) bindings[8]
                , (SbuxDivider) bindings[13]
                , (TextView) bindings[9]
                , (RoomMainFragmentBinding) bindings[7]
                , (ScenarioViewPager) bindings[3]
        );
        // This is replaced by 0x100 in invalidateAll() at the end of the constructor. Until then the nonzero
        // value keeps hasPendingBindings() reporting pending work.
        this.dirtyFlags = -1L;
        // Clears the tag each bound view carried in the inflated layout.
        this.recyclerView.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.linearContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.linearContainer.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.scenarioPager.setTag(null);
        
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        refreshListener = new RefreshListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    // Invalidate All
    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags: 0x100 alone is enough, because every view-update
        // mask in executeBindings contains it.
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        // Invalidating the includes too means the next pass also rebinds them, through the
        // executeBindingsOn calls at the end of executeBindings.
        headerSection.invalidateAll();
        bannerSection.invalidateAll();
        requestRebind();
    }
    
    // whether this binding or one of its included bindings has pending changes
    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the monitor first; the includes are asked outside the lock,
        // and a pending change in either include also counts as pending here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (bannerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // sets a layout variable by its id, returns false for unknown ids
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // For a known id, an object of the wrong type fails with ClassCastException at the
            // cast instead of returning false.
            boolean variableSet = true;
        if (BR.recommendation == variableId) {
            setRecommendation((RecommendRepresentation) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((DividerItemDecoration) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((RoomMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommendation(@Nullable RecommendRepresentation Recommendation) {
        // Sets bit 0x20, which drives recommendationShow and the bannerSection update in
        // executeBindings; notifyPropertyChanged informs observers of this binding that the
        // variable changed.
        this.recommendation = Recommendation;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.recommendation);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RoomMainViewModel ViewModel) {
        // Bit 0x80 appears in nearly every mask, because the banners, loading states and adapter
        // data all come from the view model; a new view model gets all three LiveData observers
        // re-registered on the next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable DividerItemDecoration ClickHandler) {
        // Bit 0x40 only triggers replacement of the recycler list's item decorations.
        this.clickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    // dispatches a change of an observed field to its handler
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 4 are the ones registered through updateLiveDataRegistration in
        // executeBindings; any id outside the switch returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBanners((LiveData) object, fieldId);
            case 1 :
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeRecommendation((RoomMainFragmentBinding) object, fieldId);
            case 3 :
                return onChangeEntrance((RecommendationBinding) object, fieldId);
            case 4 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBanners(LiveData<List<TopBanner>> TopBanners, int fieldId) {
        // Only a change reported as BR.all marks this dirty. Any other field id
        // returns false and sets no bit.
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, so the next pass re-reads the qualification-checking value and updates
     * loadingView's visibility.
     */
    public final boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<Boolean> Refreshing, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4 and returns true, so the base class treats the change as handled and schedules a
     * rebind.
     */
    public final boolean onChangeRecommendation(RoomMainFragmentBinding Recommendation, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeRecommendation, but with bit 0x8.
     */
    public final boolean onChangeEntrance(RecommendationBinding Entrance, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, so the next pass re-reads isLoading and updates the refresh spinner.
     */
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // passes the lifecycle owner on to the included bindings
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both includes makes their own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
        bannerSection.setLifecycleOwner(lifecycleOwner);
    }

    // called by refreshListener on swipe-to-refresh
    @Override
    public final void refresh(int flag) {
        // Reads the field once so the null check and the call use the same reference. With no view
        // model set, a swipe does nothing; the flag argument is never used.
        RoomMainViewModel value = viewModel;
        if ((value) != null) {
            value.refresh();
        }
    }

    // applies all pending changes to the views
    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock keeps any bit that a setter sets during
        // this pass for the next pass, instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works on one consistent set.
        final RecommendRepresentation recommendationVal = recommendation;
        final DividerItemDecoration clickHandlerVal = clickHandler;
        final RoomMainViewModel viewModelVal = viewModel;
        // Example: with a recommendation whose show() is true, bannerSection becomes visible; a
        // null recommendation yields false and hides it.
        boolean recommendationShow = (dirtyFlags & 0x120L) != 0 && recommendationVal != null
                ? recommendationVal.show() : false;
        List<TopBanner> viewModelTopBannersGetValue;
        boolean viewModelTopBannersGetValueNotNull;
        boolean viewModelTopBannersGetValueNull;
        boolean viewModelRefreshingGetValue;
        boolean viewModelLoadingGetValue;
        me.tatarka.bindingcollectionadapter2.ItemBinding imageBindingVal;
        List backgroundIdsVal;

        // 0x193 joins every bit whose values are read in this block: full invalidation, viewModel,
        // and the banner, qualification and loading LiveData bits.
        if ((dirtyFlags & 0x193L) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // Re-registering on each matching pass lets a new view model's LiveData replace
                // the old one as local field 0.
                LiveData<List<TopBanner>> viewModelTopBanners = viewModelVal != null
                        ? viewModelVal.getTopBannersLiveData() : null;
                updateLiveDataRegistration(0, viewModelTopBanners);
                viewModelTopBannersGetValue = viewModelTopBanners != null ? viewModelTopBanners.getValue() : null;
                viewModelTopBannersGetValueNotNull = viewModelTopBannersGetValue != null;
                viewModelTopBannersGetValueNull = viewModelTopBannersGetValue == null;
                // 0x1000 / 0x200 mark which size checks below are needed
                if (viewModelTopBannersGetValueNotNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                if (viewModelTopBannersGetValueNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            } else {
                viewModelTopBannersGetValue = null;
                viewModelTopBannersGetValueNotNull = false;
                viewModelTopBannersGetValueNull = false;
            }
            // The adapter's item binding and data list are read only when the view model changed
            // or on full invalidation, never on a LiveData change.
            if ((dirtyFlags & 0x180L) != 0 && viewModelVal != null) {
                imageBindingVal = viewModelVal.getImageBinding();
                backgroundIdsVal = viewModelVal.getBackgroundIds();
            } else {
                imageBindingVal = null;
                backgroundIdsVal = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData viewModelQualificationChecking = viewModelVal != null
                        ? viewModelVal.getQualificationChecking() : null;
                updateLiveDataRegistration(1, viewModelQualificationChecking);
                // safeUnbox turns a null value, or a missing LiveData, into false, so loadingView
                // stays hidden until a true value arrives.
                viewModelRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelQualificationChecking != null
                        ? (Boolean) viewModelQualificationChecking.getValue() : null);
            } else {
                viewModelRefreshingGetValue = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData viewModelLoading = viewModelVal != null ? viewModelVal.isLoading() : null;
                updateLiveDataRegistration(4, viewModelLoading);
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null
                        ? (Boolean) viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingGetValue = false;
            }
        } else {
            // Defaults for a pass where nothing in the block changed; each view below reads these
            // only when its own mask matches, and every such mask lies inside 0x193, so these
            // defaults are never applied.
            viewModelLoadingGetValue = false;
            viewModelTopBannersGetValue = null;
            viewModelRefreshingGetValue = false;
            viewModelTopBannersGetValueNotNull = false;
            viewModelTopBannersGetValueNull = false;
            imageBindingVal = null;
            backgroundIdsVal = null;
        }
        boolean viewModelTopBannersNotEmpty;
        boolean viewModelTopBannersEmpty;
        // Example: an empty list sets 0x1000 and 0x200, and size 0 gives notEmpty false and empty
        // true; a list of three gives notEmpty true and empty false; a null list sets neither bit,
        // so both stay false.
        if ((dirtyFlags & 0x1200L) != 0) {
            int viewModelTopBannersGetValueSize = viewModelTopBannersGetValue != null
                    ? viewModelTopBannersGetValue.size() : 0;
            viewModelTopBannersNotEmpty = (dirtyFlags & 0x1000L) != 0 && viewModelTopBannersGetValueSize > 0;
            viewModelTopBannersEmpty = (dirtyFlags & 0x200L) != 0 && viewModelTopBannersGetValueSize == 0;
        } else {
            viewModelTopBannersEmpty = false;
            viewModelTopBannersNotEmpty = false;
        }
        boolean bottomLayoutVisible;
        boolean scenarioPagerVisible;
        if ((dirtyFlags & 0x181L) != 0) {
            // Worked cases: a null list shows bottomLayout and hides the pager; an empty list also
            // shows bottomLayout and hides the pager; three banners hide bottomLayout and show the
            // pager.
            bottomLayoutVisible = viewModelTopBannersGetValueNull || viewModelTopBannersEmpty;
            scenarioPagerVisible = viewModelTopBannersGetValueNotNull ? viewModelTopBannersNotEmpty : false;
        } else {
            bottomLayoutVisible = false;
            scenarioPagerVisible = false;
        }

        if ((dirtyFlags & 0x140L) != 0) {
            // Replaces the recycler's decorations with a one-item list built from clickHandlerVal.
            RecyclerViewExtKt.replaceItemDecorations(this.recyclerView, RecyclerViewExtKt.singletonItemDecorationList(clickHandlerVal));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Passes the item binding and the background ids, as the items, to the adapter helper;
            // the four trailing arguments are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, imageBindingVal, backgroundIdsVal, null, null, null, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // loadingView's visibility follows the qualification-checking LiveData, not the
            // loading LiveData.
            app.util2.ViewUtilsKt.setVisible(this.loadingView, viewModelRefreshingGetValue);
        }
        // The swipe listener is attached only when 0x100 is set, and only invalidateAll() sets that bit.
        if ((dirtyFlags & 0x100L) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The spinner follows isLoading; a null value unboxes to false and stops it.
            this.refreshLayout.setRefreshing(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            app.util2.ViewUtilsKt.setVisible(this.bottomLayout, bottomLayoutVisible);
            // setBanners receives the list even when it is null, before the pager's visibility is
            // applied.
            RoomViewExtensionsKt.setBanners(this.scenarioPager, viewModelTopBannersGetValue);
            app.util2.ViewUtilsKt.setVisible(this.scenarioPager, scenarioPagerVisible);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The included recommendation section is hidden whenever recommendationShow is false,
            // and it is also given the same recommendation object.
            app.util2.ViewUtilsKt.setVisible(this.bannerSection.getRoot(), recommendationShow);
            this.bannerSection.setRecommendation(recommendationVal);
        }
        // The included bindings run their own pending changes after this binding's views have been
        // updated.
        executeBindingsOn(headerSection);
        executeBindingsOn(bannerSection);
    }
}
