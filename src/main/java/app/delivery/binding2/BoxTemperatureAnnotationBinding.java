/*
 * Binds a box-temperature annotation layout to an annotation model and a boxed flag. Each setter
 * stores its value, sets bit 1 or 2 in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits, then updates only the views whose mask matches. The flag picks
 * which of two layouts is shown: rootLayout when it is true, infoLayout otherwise. The model's
 * title icon, title content, content1 and content2 are each written to a pair of views, one per
 * layout. The two divider backgrounds are painted only when bit 4, the full-rebind bit, is set.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.mop.common.format.TextViewExtensionsKt;
import app.ui.text.TextViewExtKt;
import com.jaldara.cn.delivery.model.BoxTemperatureAnnotation;
import com.jaldara.cn.delivery.model.BoxTemperatureAnnotationTitle;
import com.jaldara.cn.mod.R;

public class BoxTemperatureAnnotationBinding extends DeliveryMarkerRiderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No view is placed into a slot through its id, so no extra id-to-slot entries are given
        // to mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout mRoot;
    /**
     * These four views are the second member of each text pair: mTitleText and mTitleTextAlt both
     * show the title content, while mSubtitleText and mSubtitleTextAlt both show content2.
     */
    @NonNull
    public final AppCompatTextView mTitleText;
    @NonNull
    public final AppCompatTextView mSubtitleText;
    @NonNull
    public final AppCompatTextView mTitleTextAlt;
    @NonNull
    public final AppCompatTextView mSubtitleTextAlt;
    // bits: 1 box temperature, 2 flag, 4 rebind everything
    public long mDirtyFlags = -1L;

    public BoxTemperatureAnnotationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12, with slot 0 holding the FrameLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public BoxTemperatureAnnotationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields because neither variable is observed, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (android.view.View) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.view.View) bindings[2]);
        rootLayout.setTag(null);
        divider.setTag(null);
        infoLayout.setTag(null);
        temperatureIcon.setTag(null);
        riderIcon.setTag(null);
        mRoot = (android.widget.FrameLayout) bindings[0];
        mRoot.setTag(null);
        mTitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        mTitleText.setTag(null);
        mSubtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        mSubtitleText.setTag(null);
        mTitleTextAlt = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        mTitleTextAlt.setTag(null);
        mSubtitleTextAlt = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        mSubtitleTextAlt.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        footerDivider.setTag(null);
        setRootTag(root);
        // Sets bit 4 so the first pass also paints the dividers; later passes skip them unless
        // invalidateAll is called again.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // An unknown id returns false, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.boxTemperature == variableId) {
            setBoxTemperature((BoxTemperatureAnnotation) variableValue);
        } else if (BR.flag == variableId) {
            setFlag((Boolean) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBoxTemperature(@Nullable BoxTemperatureAnnotation BoxTemperature) {
        this.mBoxTemperature = BoxTemperature;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.boxTemperature);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable Boolean Flag) {
        this.mFlag = Flag;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the bits together under the lock means a change made during this
            // pass waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoxTemperatureAnnotation boxTemperature = this.mBoxTemperature;
        java.lang.String boxTemperatureTitleContent = null;
        Boolean flag = this.mFlag;
        java.lang.String boxTemperatureTitleContent1 = null;
        boolean flag1 = false;
        BoxTemperatureAnnotationTitle boxTemperatureTitle = null;
        java.lang.String boxTemperatureTitleIcon = null;
        java.lang.String boxTemperatureContent1 = null;
        java.lang.String boxTemperatureContent2 = null;
        boolean flag2 = false;

        // Mask 5 is the model bit plus the full-rebind bit. The title is read only from a non-null
        // model, and its icon and content only from a non-null title. A missing model or title
        // therefore leaves these strings null, and the views receive null.
        if ((dirtyFlags & 5L) != 0) {
            if (boxTemperature != null) {
                boxTemperatureContent1 = boxTemperature.getContent1();
                boxTemperatureContent2 = boxTemperature.getContent2();
                boxTemperatureTitle = boxTemperature.getTitle();
            }
            if (boxTemperatureTitle != null) {
                boxTemperatureTitleIcon = boxTemperatureTitle.getIcon();
                boxTemperatureTitleContent = boxTemperatureTitle.getContent();
            }
        }
        // Mask 6 is the flag bit plus the full-rebind bit. safeUnbox maps a null flag to false, so
        // flag2 is false and flag1 is true: infoLayout gets true and rootLayout gets false. flag1
        // is the negation of flag2, so the two values are always opposite.
        if ((dirtyFlags & 6L) != 0) {
            flag2 = ViewDataBinding.safeUnbox(flag);
            flag1 = ViewDataBinding.safeUnbox(!flag2);
        }
        if ((dirtyFlags & 6L) != 0) {
            ViewExtensionsKt.setViewVisible(rootLayout, flag2);
            ViewExtensionsKt.setViewVisible(infoLayout, flag1);
        }
        // Mask 4 alone: these backgrounds depend on no variable, so setting the model or the flag
        // never repaints them. The numeric arguments go to setGradientBackground unchanged.
        if ((dirtyFlags & 4L) != 0) {
            app.common.request.ViewExtensionsKtKt.setGradientBackground(divider, ViewDataBinding.getColorFromResource(divider, R.color.appres_true_white), 0, 0, 0, 0, 0, 2, 0, 0, 0, 0);
            app.common.request.ViewExtensionsKtKt.setGradientBackground(footerDivider, ViewDataBinding.getColorFromResource(footerDivider, R.color.appres_light_green), 0, 0, 0, 0, 0, 0, 4, 0, 4, 0);
        }
        // Both icon views get the same title icon, and titleText and subtitleText both get
        // content1. Example: calling setBoxTemperature after the first pass gives dirtyFlags 1.
        // Then 1 & 5 is nonzero while 1 & 6 and 1 & 4 are zero, so the texts and icons change but
        // visibility and dividers stay as they were.
        if ((dirtyFlags & 5L) != 0) {
            TextViewExtKt.setImageUrlOrDrawable(temperatureIcon, boxTemperatureTitleIcon, null);
            TextViewExtKt.setImageUrlOrDrawable(riderIcon, boxTemperatureTitleIcon, null);
            TextViewExtensionsKt.bindText(mTitleText, boxTemperatureTitleContent);
            TextViewExtensionsKt.bindText(mSubtitleText, boxTemperatureContent2);
            TextViewExtensionsKt.bindText(mTitleTextAlt, boxTemperatureTitleContent);
            TextViewExtensionsKt.bindText(mSubtitleTextAlt, boxTemperatureContent2);
            TextViewExtensionsKt.bindText(titleText, boxTemperatureContent1);
            TextViewExtensionsKt.bindText(subtitleText, boxTemperatureContent1);
        }
    }
}
