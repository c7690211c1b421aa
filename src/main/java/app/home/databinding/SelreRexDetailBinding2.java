/*
 * Fills a detail screen from one SelreRex and a SelreRexDetailViewModel. The item supplies a start
 * date, a tag, a title and a video flag. The view model supplies a LiveData list and an item
 * binding for the recommendation RecyclerView. setSelreRex and setViewModel store their argument,
 * set a dirty bit and request a rebind; executeBindings snapshots and clears the bits, then reads
 * and applies only the groups whose bits are set. Changes to the list's value come back through
 * onFieldChange under local id 0 and trigger another pass.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.selrerex.SelreRexDetailViewModel;
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex;
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRexRepresentation;

import app.di.BR;
import o.x.a.home.revamp.entrance.HomeBindingsKt;
import app.blur.ViewExtensionsKt;

import java.util.List;

/**
 * Binds a SelreRex item and a SelreRexDetailViewModel to the detail layout. Dirty bits: 0x1
 * recommended list content, 0x2 selreRex, 0x4 viewModel, 0x8 full invalidate.
 */
public class SelreRexDetailBinding2 extends app.home.databinding.SelreRexDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // No included layouts; the ids below give slots 7 to 12 to views without expressions,
        // leaving 0 for the root and 1 to 6 for views with expressions, so mapBindings needs 13
        // slots.
        bindingIncludes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 7);
        viewsWithIds.put(R.id.scroll_layout, 8);
        viewsWithIds.put(R.id.star_news_header_layout, 9);
        viewsWithIds.put(R.id.star_news_detail_layout, 10);
        viewsWithIds.put(R.id.star_news_video, 11);
        viewsWithIds.put(R.id.star_news_loading_layout, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SelreRexDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, bindingIncludes, viewsWithIds));
    }
    public SelreRexDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local ids; only id 0, the recommendation list, is ever
        // registered.
        super(bindingComponent, root, 1
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.jaldara.cn.alvidex.widget.video.SbuxVideoView) bindings[11]
            , (com.jaldara.cn.services.webview.SbuxWebView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tags of the views that receive values in executeBindings.
        this.recommendSelreRex.setTag(null);
        this.headlineText.setTag(null);
        this.authorText.setTag(null);
        this.sourceText.setTag(null);
        this.selreRexWebView.setTag(null);
        this.coverCard.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser and replaces all-ones with the single invalidate bit,
        // so the first pass runs both mask groups.
        invalidateAll();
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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on executeBindings registering only the recommendation LiveData
                // under id 0.
                return onChangeModelData((androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.home.revamp.selrerex.data.model.SelreRexRepresentation>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelData(androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.home.revamp.selrerex.data.model.SelreRexRepresentation>> Object, int fieldId) {
        // Only BR.all marks the list dirty; other field ids are ignored and return false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted; any other id returns false and changes nothing.
        if (BR.selreRex == variableId) {
            setSelreRex((com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.home.revamp.selrerex.SelreRexDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelreRex(@Nullable com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex selreRex) {
        // Stored before the flag and the rebind so the next executeBindings reads this value.
        this.selreRex = selreRex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selreRex);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.home.revamp.selrerex.SelreRexDetailViewModel viewModel) {
        // A new view model sets 0x4, which is part of the 0xd mask, so the list registration and
        // the adapter are redone for it.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelreRex selreRex = this.selreRex;
        SelreRexDetailViewModel viewModel = this.viewModel;
        String valueOfSelreRexContent = null;
        List<SelreRexRepresentation> androidxDatabindingViewDataBindingSafeUnboxStarbucksCnHomeRevampSelrerexSelreRexRepresentationType = null;
        boolean goneSelreRexIsVideo = false;
        LiveData<List<SelreRexRepresentation>> recommendSelreRexViewModelRecommendSelreRex = null;
        String selreRexTagLabel = null;
        boolean selreRexIsVideo = false;
        String selreRexStartDate = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBindingViewModelItemBinding = null;

        // 0xa = selreRex (0x2) | invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null selreRex all texts become null and isVideo stays false, so the web
                // view shows and the cover card hides.
                if (selreRex != null) {
                    selreRexStartDate = selreRex.getStartDate();
                    selreRexTagLabel = selreRex.getTag();
                    selreRexIsVideo = selreRex.isVideo();
                    valueOfSelreRexContent = selreRex.getTitle();
                }
                // the web view shows only for news that are not videos
                goneSelreRexIsVideo = !(selreRexIsVideo);
        }
        // 0xd = list content (0x1) | viewModel (0x4) | invalidate (0x8), so a new list value, a
        // new view model or a full invalidate reloads the adapter, while a selreRex change alone
        // does not.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    recommendSelreRexViewModelRecommendSelreRex = viewModel.getRecommendSelreRex();
                    itemBindingViewModelItemBinding = viewModel.getItemBinding();
                }
                // Called even with null, which drops the observer on any previous list so updates
                // from an old view model stop arriving.
                updateLiveDataRegistration(0, recommendSelreRexViewModelRecommendSelreRex);

                // A LiveData with no value yet gives a null list, and that null is what the
                // adapter receives.
                if (recommendSelreRexViewModelRecommendSelreRex != null) {
                    androidxDatabindingViewDataBindingSafeUnboxStarbucksCnHomeRevampSelrerexSelreRexRepresentationType = recommendSelreRexViewModelRecommendSelreRex.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The item binding and the list are read in the same pass, so the adapter never pairs
            // a new list with an old item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recommendSelreRex, itemBindingViewModelItemBinding, androidxDatabindingViewDataBindingSafeUnboxStarbucksCnHomeRevampSelrerexSelreRexRepresentationType, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The start date goes to bindPublishTime for headlineText, the tag to authorText and
            // the title to sourceText; a null item sends null to all three.
            HomeBindingsKt.bindPublishTime(this.headlineText, selreRexStartDate);
            TextViewBindingAdapter.setText(this.authorText, selreRexTagLabel);
            TextViewBindingAdapter.setText(this.sourceText, valueOfSelreRexContent);
            // The web view and the cover card get opposite values of isVideo.
            ViewExtensionsKt.setViewVisible(this.selreRexWebView, goneSelreRexIsVideo);
            ViewExtensionsKt.setViewVisible(this.coverCard, selreRexIsVideo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recommendSelreRex
        flag 1 (0x2L): selreRex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
