/*
 * Fills the what's-new bottom sheet from a WhatsNewDialogData: up to three detail lines, an
 * artwork image, a primary title, a badge with the second title and the action button text.
 * setContent sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears
 * the bits under lock, and updates the views only when one of those two is set. Each detail line
 * and the badge are hidden with View.GONE when their value is null, and shown otherwise.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.ui.text.ImageLoadingKt;
import app.whatsnew.ui.WhatsNewDialogData;
import com.jaldara.cn.business_ui.R;

import java.util.List;

public class WhatsNewBottomSheetDialogImpl extends WhatsNewBottomSheetDialogBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.closed_icon, 8);
        WhatsNewBottomSheetDialogImpl.sViewsWithIds.put(R.id.title_layout, 9);
        WhatsNewBottomSheetDialogImpl.sViewsWithIds.put(R.id.content_detail_layout, 10);
    }
    
    public WhatsNewBottomSheetDialogImpl(@Nullable final androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings fills eleven slots. The cast order below puts the root at 0, description at
        // 1, badge at 2, artwork at 3, the three detail texts at 4 to 6 and the action button at
        // 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, WhatsNewBottomSheetDialogImpl.sIncludes, WhatsNewBottomSheetDialogImpl.sViewsWithIds));
    }
    
    public WhatsNewBottomSheetDialogImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView)array[8], (TextView)array[4], (TextView)array[5], (TextView)array[6], (LinearLayout)array[10], (ImageView)array[3], (TextView)array[1], (TextView)array[2], (Button)array[7], (LinearLayout)array[9]);
        // -1 marks all flags dirty until invalidateAll narrows them to the full-refresh bit 2 a
        // few lines later.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.artworkImage.setTag(null);
        this.mboundView0 = (ConstraintLayout)array[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.badgeText.setTag(null);
        this.actionButton.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean setContent = true;
        // Only the content variable is handled. Any other id returns false.
        if (BR.content == n) {
            this.setContent((WhatsNewDialogData)o);
        }
        else {
            setContent = false;
        }
        return setContent;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WhatsNewDialogData mContent = this.mContent;
        // Mask 0x3 joins the content bit 0x1 and invalidateAll's bit 0x2.
        final long contentDirty = mDirtyFlags & 0x3L;
        int secondTitleVisibility;
        String primaryTitle;
        String contentImageSrc;
        String firstDetail;
        int thirdDetailVisibility;
        String targetDeepLinkBtnText;
        String secondTitle;
        String secondDetail;
        String thirdDetail;
        int firstDetailVisibility;
        int secondDetailVisibility;
        if (contentDirty != 0x0L) {
            List<String> contentDetails;
            if (mContent != null) {
                contentDetails = mContent.getContentDetails();
                primaryTitle = mContent.getPrimaryTitle();
                contentImageSrc = mContent.getContentImageSrc();
                secondTitle = mContent.getSecondTitle();
                targetDeepLinkBtnText = mContent.getTargetDeepLinkBtnText();
            }
            else {
                // A null data object leaves every value null. Every detail line and the badge end
                // up hidden, and the other texts are cleared.
                targetDeepLinkBtnText = null;
                contentDetails = null;
                primaryTitle = null;
                contentImageSrc = null;
                secondTitle = null;
            }
            if (contentDetails != null) {
                // getFromList returns null for an index past the end of the list, so a shorter
                // list hides the missing lines instead of throwing. For example, a two-item list
                // gives first and second details and a null third, so detailText becomes GONE.
                firstDetail = ViewDataBinding.getFromList(contentDetails, 0);
                thirdDetail = ViewDataBinding.getFromList(contentDetails, 2);
                secondDetail = ViewDataBinding.getFromList(contentDetails, 1);
            }
            else {
                thirdDetail = null;
                secondDetail = null;
                firstDetail = null;
            }
            final boolean noSecondTitle = secondTitle == null;
            if (contentDirty != 0x0L) {
                // Records in the local flag copy which way the second-title null check went: 0x80
                // for null, 0x40 otherwise. The same pairing follows for the first, third and
                // second details.
                mDirtyFlags |= noSecondTitle ? 0x80L : 0x40L;
            }
            final boolean noFirstDetail = firstDetail == null;
            final boolean noThirdDetail = thirdDetail == null;
            final boolean noSecondDetail = secondDetail == null;
            // A null second title hides the badge.
            secondTitleVisibility = noSecondTitle ? View.GONE : View.VISIBLE;
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= noFirstDetail ? 0x20L : 0x10L;
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= noThirdDetail ? 0x200L : 0x100L;
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= noSecondDetail ? 0x8L : 0x4L;
            }
            // Only null hides a line. An empty string keeps it VISIBLE with no text.
            thirdDetailVisibility = noThirdDetail ? View.GONE : View.VISIBLE;
            firstDetailVisibility = noFirstDetail ? View.GONE : View.VISIBLE;
            secondDetailVisibility = noSecondDetail ? View.GONE : View.VISIBLE;
        }
        else {
            secondTitle = null;
            // When neither bit is dirty, these defaults are never applied, because the view
            // updates below test the same 0x3 mask.
            secondDetailVisibility = View.VISIBLE;
            contentImageSrc = null;
            firstDetailVisibility = View.VISIBLE;
            thirdDetail = null;
            thirdDetailVisibility = View.VISIBLE;
            firstDetail = null;
            secondDetail = null;
            primaryTitle = null;
            targetDeepLinkBtnText = null;
            secondTitleVisibility = View.VISIBLE;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // The detail lines fill the title, subtitle and detail texts in list order. Each is
            // followed by its visibility, so a hidden line also has its text set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, firstDetail);
            this.titleText.setVisibility(firstDetailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, secondDetail);
            this.subtitleText.setVisibility(secondDetailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, thirdDetail);
            this.detailText.setVisibility(thirdDetailVisibility);
            // loadImage receives the image source with its last two arguments null.
            ImageLoadingKt.loadImage(this.artworkImage, contentImageSrc, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, primaryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, secondTitle);
            this.badgeText.setVisibility(secondTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, targetDeepLinkBtnText);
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
            // Sets only bit 2, which falls inside the 0x3 mask, so the next pass rewrites every
            // view from the current data.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setContent(@Nullable final WhatsNewDialogData mContent) {
        this.mContent = mContent;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Listeners hear the content change before the views change, since the rebind requested
        // next runs later.
        this.notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
}
