/*
 * Abstract base for the promotion item binding: it holds the icon, container, title and
 * description views, plus the view model field that a concrete subclass assigns through
 * setViewModel.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.ui.promotion.DeliveryPromotionViewModel;

public abstract class DeliveryPromotionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView promotionIcon;
    @NonNull
    public final FrameLayout promotionContainer;
    @NonNull
    public final TextView promotionTitle;
    @NonNull
    public final TextView promotionDesc;
    public DeliveryPromotionViewModel viewModel;

    /**
     * The first three arguments pass straight to ViewDataBinding as binding component, root view
     * and local observable slot count.
     */
    public DeliveryPromotionBinding(Object o, View view, int n, AppCompatImageView promotionIcon, FrameLayout promotionContainer, TextView promotionTitle, TextView promotionDesc) {
        super(o, view, n);
        this.promotionIcon = promotionIcon;
        this.promotionContainer = promotionContainer;
        this.promotionTitle = promotionTitle;
        this.promotionDesc = promotionDesc;
    }

    /**
     * Implemented by the concrete binding, which stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DeliveryPromotionViewModel viewModel);
}
