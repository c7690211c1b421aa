/*
 * Binds a SrkitDetail and three display values (status code, expansion flag and page count) onto
 * four text views, a content container and two recycler views. Each of the four setters stores its
 * value, ORs one bit into mDirtyFlags under the binding's lock, notifies observers and requests a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and updates only the
 * views whose inputs changed. invalidateAll, called at the end of construction, sets the
 * rebind-all bit so that the first pass writes every binding.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.ui.srkit.SrkitDetail;

import app.di.BR;
import app.ui.text.TextViewExtKt;

public class GiftCardUsageLimitBindingImpl extends SrkitDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Registers the recycler view id at slot 8 of the nine-slot array that mapBindings fills.
        // That slot becomes the sixth RecyclerView argument passed to the superclass.
        sViewsWithIds.put(R.id.gift_card_usage_limit_recyclerview, 8);
    }
    @NonNull
    public final AppCompatImageView mboundView7;
    // dirty bits: 0x1 srkitDetail, 0x2 statusCode, 0x4 expanded, 0x8 pageCount, 0x10 rebind all
    public long mDirtyFlags = -1L;

    /**
     * Accepts several root views and maps nine binding slots across them. Only root[0] becomes the
     * binding's root view.
     */
    public GiftCardUsageLimitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
    public GiftCardUsageLimitBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Casts each slot to the type of the superclass parameter at that position. If a slot
        // holds a different view type, construction fails with ClassCastException.
        super(bindingComponent, root[0], 0
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[0]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // Once mapBindings has located the bound views, their tags are reset to null.
        this.tvTitle.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerViewDetail.setTag(null);
        this.tvSubtitle.setTag(null);
        this.layoutContent.setTag(null);
        this.tvFooter.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAction.setTag(null);
        // Tags every view in the root array with this binding so it can be found again from any of
        // them.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x10 appears in every mask that
                // executeBindings tests (0x11, 0x12, 0x18 and 0x14), so it alone forces every
                // branch to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including when only the rebind-all bit
            // is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. Returning false tells the caller this binding has no variable
        // with that id.
        if (BR.srkitDetail == variableId) {
            setSrkitDetail((SrkitDetail) variable);
        }
        else if (BR.statusCode == variableId) {
            // Integer values are stored as they are and may be null; executeBindings later unboxes
            // them.
            setStatusCode((Integer) variable);
        }
        else if (BR.expanded == variableId) {
            // The cast to primitive boolean unboxes the value, so this id needs a non-null
            // Boolean; a null value throws NullPointerException.
            setExpanded((boolean) variable);
        }
        else if (BR.pageCount == variableId) {
            setPageCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSrkitDetail(@Nullable SrkitDetail srkitDetail) {
        this.srkitDetail = srkitDetail;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the scheduled pass
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.srkitDetail);
        super.requestRebind();
    }
    @Override
    public void setStatusCode(@Nullable  Integer statusCode) {
        this.statusCode = statusCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statusCode);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setPageCount(@Nullable Integer pageCount) {
        this.pageCount = pageCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pageCount);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter that runs during
            // this pass sets new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SrkitDetail srkitDetail = this.srkitDetail;
        Integer statusCode = this.statusCode;
        boolean expanded = this.expanded;
        Integer pageCount = this.pageCount;
        java.lang.String srkitDetailFeatureText = null;
        java.lang.String srkitDetailIncludeText = null;
        java.lang.String srkitDetailCanBeUsedOn = null;
        java.lang.String srkitDetailName = null;
        // With a null detail the four strings stay null, so the text views are cleared. For
        // example, setSrkitDetail(null) sets 0x1, and 0x1 & 0x11 is nonzero, so each of the four
        // setText calls below receives null.
        if ((dirtyFlags & 0x11L) != 0 && srkitDetail != null) {
            srkitDetailFeatureText = srkitDetail.getFeatureText();
            srkitDetailIncludeText = srkitDetail.getIncludeText();
            srkitDetailCanBeUsedOn = srkitDetail.getCanBeUsedOn();
            srkitDetailName = srkitDetail.getName();
        }
        int androidxDatabindingViewDataBindingSafeUnboxStatusCode = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPageCount = 0;
        if((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null Integer into 0, so a null status code becomes a top padding
            // of zero.
            androidxDatabindingViewDataBindingSafeUnboxStatusCode = ViewDataBinding.safeUnbox(statusCode);
        }
        if((dirtyFlags & 0x18L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxPageCount = ViewDataBinding.safeUnbox(pageCount);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Include text goes to the title, the name to the subtitle, the can-be-used-on text to
            // the footer and the feature text to the action view.
            TextViewBindingAdapter.setText(this.tvTitle, srkitDetailIncludeText);
            TextViewBindingAdapter.setText(this.tvSubtitle, srkitDetailName);
            TextViewBindingAdapter.setText(this.tvFooter, srkitDetailCanBeUsedOn);
            TextViewBindingAdapter.setText(this.tvAction, srkitDetailFeatureText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The same status-code value becomes the top padding of four views. For example, a
            // statusCode of 24 gives each of them a top padding of 24.
            ViewBindingAdapter.setPaddingTop(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxStatusCode);
            ViewBindingAdapter.setPaddingTop(this.tvSubtitle, androidxDatabindingViewDataBindingSafeUnboxStatusCode);
            ViewBindingAdapter.setPaddingTop(this.layoutContent, androidxDatabindingViewDataBindingSafeUnboxStatusCode);
            ViewBindingAdapter.setPaddingTop(this.tvAction, androidxDatabindingViewDataBindingSafeUnboxStatusCode);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // For example, setPageCount(16) sets only 0x8. That bit matches 0x18 but not 0x11,
            // 0x12 or 0x14, so only these four start paddings change.
            ViewBindingAdapter.setPaddingStart(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxPageCount);
            ViewBindingAdapter.setPaddingStart(this.tvSubtitle, androidxDatabindingViewDataBindingSafeUnboxPageCount);
            ViewBindingAdapter.setPaddingStart(this.layoutContent, androidxDatabindingViewDataBindingSafeUnboxPageCount);
            ViewBindingAdapter.setPaddingStart(this.tvAction, androidxDatabindingViewDataBindingSafeUnboxPageCount);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Only the expanded flag reaches these three views. It is passed to
            // TextViewExtKt.setVisibleOrGone for each one.
            TextViewExtKt.setVisibleOrGone(this.recyclerViewDetail, expanded);
            TextViewExtKt.setVisibleOrGone(this.layoutContent, expanded);
            TextViewExtKt.setVisibleOrGone(this.tvAction, expanded);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the field count given to super is 0, so there is
        // no field change to react to.
        return false;
    }
}
