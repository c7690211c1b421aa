/*
 * Abstract base for the refund picture layout binding: it holds ten views fixed at construction
 * and an optional view model. Subclasses supply the view lookup and implement setViewModel, and
 * getViewModel returns whatever is currently in mViewModel.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundPictureViewModel;

public abstract class RefundPictureBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat buttonLayout;
    @NonNull
    public final com.jaldara.cn.core.custom.FloatingResizableActionPillCompact cancelRefundButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView close;
    @NonNull
    public final androidx.cardview.widget.CardView pickPicture;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pickPictureIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pickPictureTitle;
    @NonNull
    public final androidx.cardview.widget.CardView takePicture;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView takePictureIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView takePictureTitle;

    /**
     * Arguments are assigned in the declared order, so a subclass must pass the views in exactly
     * this sequence; _localFieldCount tells ViewDataBinding how many observable fields the
     * subclass tracks.
     */
    public RefundPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.LinearLayoutCompat buttonLayout
        , com.jaldara.cn.core.custom.FloatingResizableActionPillCompact cancelRefundButton
        , androidx.appcompat.widget.AppCompatImageView close
        , androidx.cardview.widget.CardView pickPicture
        , androidx.appcompat.widget.AppCompatImageView pickPictureIcon
        , androidx.appcompat.widget.AppCompatTextView pickPictureTitle
        , androidx.cardview.widget.CardView takePicture
        , androidx.appcompat.widget.AppCompatImageView takePictureIcon
        , androidx.appcompat.widget.AppCompatTextView takePictureTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.buttonLayout = buttonLayout;
        this.cancelRefundButton = cancelRefundButton;
        this.close = close;
        this.pickPicture = pickPicture;
        this.pickPictureIcon = pickPictureIcon;
        this.pickPictureTitle = pickPictureTitle;
        this.takePicture = takePicture;
        this.takePictureIcon = takePictureIcon;
        this.takePictureTitle = takePictureTitle;
    }

    /**
     * Each concrete binding decides how a new view model is stored and rebound; the base only
     * declares the method.
     */
    public abstract void setViewModel(@Nullable ECommerceRefundPictureViewModel ViewModel);

    /**
     * Public and nullable: it is null until assigned, and code outside the class can also write it
     * directly without going through setViewModel.
     */
    @Nullable
    public ECommerceRefundPictureViewModel mViewModel;

    /**
     * Returns the stored reference as it is, so callers must handle null.
     */
    @Nullable
    public ECommerceRefundPictureViewModel getViewModel() {
        return mViewModel;
    }
}
