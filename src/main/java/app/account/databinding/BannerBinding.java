/*
 * Binds a banner item's title, subtitle and "more" text into three text views, and sends clicks on
 * the banner container to the item's more-click callback together with its more-link. Setters
 * record changes as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views whose bits are set. The
 * click handler reads the current item when the click happens, so it never holds on to an older
 * item.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldara.cn.account.R;

import app.di.BR;
import app.listener2.ClickListener;
import member.banner.model.MemberBannerUIState;

/**
 * Dirty bits: 0x1 means a new banner item was set, and 0x2 means a full invalidation, which also
 * attaches the click listener.
 */
public class BannerBinding extends MemberCenterBannerBinding2 implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager has no bound expression, so mapBindings finds it by its id and puts it in slot
        // 5. Slots 0 to 4 are found through their layout tags instead.
        sViewsWithIds.put(R.id.banner_pager_view, 5);
    }
    
    @NonNull
    public final ConstraintLayout mRootView;
    @NonNull
    public final AppCompatTextView mTitleView;
    @Nullable
    public final android.view.View.OnClickListener mClickListener;
    
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces the value with
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }
    
    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, so the valid indexes run from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    public BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[3]
            , (ViewPager2) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate these views, once the views are
        // held in fields.
        this.bannerContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mTitleView = (AppCompatTextView) bindings[4];
        this.mTitleView.setTag(null);
        // Ties this binding to the root view, so the binding can be fetched again from that view.
        setRootTag(root);
        // listeners
        mClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.bannerItem == variableId) {
            setBannerItem((MemberBannerUIState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during binding
            // adds a new bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTitle = null;
        MemberBannerUIState bannerItem = mBannerItem;
        java.lang.String title = null;
        java.lang.String moreText = null;

        // 0x3 covers a new item or a full invalidation. With a null item, all three texts are set
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bannerItem != null) {
                    // read bannerItem.title
                    title = bannerItem.getTitle();
                    // read bannerItem.subTitle
                    subTitle = bannerItem.getSubTitle();
                    // read bannerItem.moreText
                    moreText = bannerItem.getMoreText();
                }
        }
        // Only full passes attach the listener. A new item does not need it again, because the
        // handler reads mBannerItem when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bannerContainer.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, moreText);
        }
    }
    /**
     * banner item
     */
    @Override
    public void setBannerItem(@Nullable MemberBannerUIState BannerItem) {
        this.mBannerItem = BannerItem;
        synchronized(this) {
            // OR keeps any bits that are still pending, for example a 0x2 left from the
            // constructor, which gives 0x3 together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerItem);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // bannerItem.moreClick
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> bannerItemMoreClick = null;
        // bannerItem
        MemberBannerUIState bannerItem = mBannerItem;
        // bannerItem.moreLink
        java.lang.String bannerItemMoreLink = null;
        // bannerItem != null
        boolean bannerItemJavaLangObjectNull = false;



        // If either the item or its callback is null, the click does nothing; otherwise the
        // callback receives the more-link, which may itself be null.
        bannerItemJavaLangObjectNull = (bannerItem) != (null);
        if (bannerItemJavaLangObjectNull) {
                // read bannerItem.moreClick
                bannerItemMoreClick = bannerItem.getMoreClick();
                if((bannerItemMoreClick) != (null)) {
                    bannerItemMoreLink = bannerItem.getMoreLink();
                    bannerItemMoreClick.invoke(bannerItemMoreLink);
                }
        }
    }
}
