/*
 * Holds the views of a product badge layout (two icons, two frames and a label) and declares
 * setters for a badge count and four flags, which a concrete binding turns into view state. The
 * boxed Integer and Boolean fields let each value be null.
 */
package app.baseui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductBadgeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final TextView label;

    @NonNull
    public final AppCompatImageView ivStepperAdd;

    @NonNull
    public final AppCompatImageView ivStepperReduce;

    @NonNull
    public final AppCompatImageView plusView;

    @NonNull
    public final AppCompatImageView minusView;

    public Integer mBadgeCount;

    public Boolean mIsNew;

    public Boolean mIsStar;

    public Boolean mIsPromo;

    public Boolean mIsLimited;

    public ProductBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView iconOne, AppCompatImageView iconTwo,
                               FrameLayout leftFrame, FrameLayout rightFrame, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.label = label;
        // ivStepperAdd and plusView refer to the same view as iconOne, and ivStepperReduce and
        // minusView to the same view as iconTwo, so code may use any of these names.
        this.ivStepperAdd = iconOne;
        this.ivStepperReduce = iconTwo;
        this.plusView = iconOne;
        this.minusView = iconTwo;
    }

    public abstract void setBadgeCount(@Nullable Integer badgeCount);

    public abstract void setIsNew(@Nullable Boolean isNew);

    public abstract void setIsStar(@Nullable Boolean isStar);

    public abstract void setIsPromo(@Nullable Boolean isPromo);

    public abstract void setIsLimited(@Nullable Boolean isLimited);
}
