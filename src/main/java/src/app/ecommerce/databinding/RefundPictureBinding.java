package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundPictureViewModel;

/**
 * Abstract base for the refund picture layout. It holds ten view references and declares the view
 * model setter that subclasses implement.
 */
public abstract class RefundPictureBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat headerLayout;
    @NonNull
    public final com.jaldara.cn.alvidex.custom.FloatingResizableActionPillCompact floatingPill;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pictureView;
    @NonNull
    public final androidx.cardview.widget.CardView pictureCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView removeIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView removeText;
    @NonNull
    public final androidx.cardview.widget.CardView thumbCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thumbTitle;

    /**
     * Views arrive already resolved. _localFieldCount is the number of observed fields the
     * subclass tracks.
     */
    public RefundPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.LinearLayoutCompat headerLayout
        , com.jaldara.cn.alvidex.custom.FloatingResizableActionPillCompact floatingPill
        , androidx.appcompat.widget.AppCompatImageView pictureView
        , androidx.cardview.widget.CardView pictureCard
        , androidx.appcompat.widget.AppCompatImageView removeIcon
        , androidx.appcompat.widget.AppCompatTextView removeText
        , androidx.cardview.widget.CardView thumbCard
        , androidx.appcompat.widget.AppCompatImageView thumbView
        , androidx.appcompat.widget.AppCompatTextView thumbTitle
    ) {
        // The parent must be set up before the final view fields are assigned once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.floatingPill = floatingPill;
        this.pictureView = pictureView;
        this.pictureCard = pictureCard;
        this.removeIcon = removeIcon;
        this.removeText = removeText;
        this.thumbCard = thumbCard;
        this.thumbView = thumbView;
        this.thumbTitle = thumbTitle;
    }

    /**
     * Takes null, which clears the variable.
     */
    public abstract void setViewModel(@Nullable ECommerceRefundPictureViewModel ViewModel);
}
