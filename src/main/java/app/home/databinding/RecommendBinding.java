/*
 * Binds a RecommendRepresentation to a title and a RecyclerView. The recommendation's item
 * binding, spacing and store recommendation list feed the list, while the title text comes from
 * two string resources. Bit 0x1 marks a new recommendation and bit 0x2 a full refresh;
 * invalidateAll sets only 0x2. executeBindings redoes the list for either bit but sets the title
 * only on a full refresh. No LiveData or observables are tracked, so onFieldChange never reports a
 * change.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.room.adapter.RoomBindingAdaptersKt;
import com.jaldara.cn.home.room.data.models.RecommendRepresentation;

import java.util.List;

public class RecommendBinding extends RecommendationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at slot 0, the title at 1 and the list at 2. With no includes and
        // no id-only views, both static tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (RecyclerView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.recommendation == variableId) {
            setRecommendation((RecommendRepresentation) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecommendRepresentation recommendation = this.mRecommendation;
        int space = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding recommendsBinding = null;
        List storeRecommends = null;
        // 0x3 covers a new recommendation or a full refresh. A null recommendation leaves space at
        // 0 and the item binding and list null, and these are still passed to the adapter below.
        if (((dirtyFlags & 0x3L) != 0)) {
            if (recommendation != null) {
                recommendsBinding = recommendation.getAdapterBinding();
                space = recommendation.getSpace();
                storeRecommends = recommendation.getStoreRecommends();
            }
        }
        // The title reads only string resources, so it is set on a full refresh alone and not when
        // the recommendation changes.
        if ((dirtyFlags & 0x2L) != 0) {
            RoomBindingAdaptersKt.setActivitiesTitle(titleText,
                    titleText.getResources().getString(R.string.room_home_nearby_activities),
                    titleText.getResources().getString(R.string.room_home_recommend_activities));
        }
        // Example: setRecommendation sets 0x1, and 0x1 & 0x3 is nonzero, so the spacing and
        // adapter are reapplied; 0x1 & 0x2 is zero, so the title is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            RoomBindingAdaptersKt.addSpacingDecoration(recyclerView, space);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, recommendsBinding,
                    storeRecommends,
                    null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which is also inside mask 0x3, so one full pass sets both the title
            // and the list.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field id ever arrives here.
        return false;
    }

    @Override
    public void setRecommendation(@Nullable RecommendRepresentation recommendation) {
        this.mRecommendation = recommendation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommendation);
        super.requestRebind();
    }

}
