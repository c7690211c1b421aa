/*
 * Holds typed references to the views of the fragment_pending_order_coffee_mall layout, together
 * with the CoffeeMallPendingViewModel bound to them. Both static inflate methods end in
 * ViewDataBinding.inflateInternal. That call inflates the layout and returns it as this type, and
 * because this class is abstract the object it returns is a subclass that supplies the views and
 * implements setViewModel. Callers inflate first and then set the view model. getViewModel only
 * reads mViewModel, so it returns null until something assigns that field.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.ordercard.mall.CoffeeMallPendingViewModel;

public abstract class CoffeeMallPendingOrderBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final SbuxImageView storeImage;

    @NonNull
    public final AppCompatButton coffeeMallPrimaryButton;

    @NonNull
    public final AppCompatButton coffeeMallSecondaryButton;

    @NonNull
    public final AppCompatTextView orderPrice;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final AppCompatTextView orderTime;

    @NonNull
    public final AppCompatTextView orderStatus;

    @NonNull
    public final AppCompatTextView orderCount;

    @NonNull
    public final AppCompatTextView orderNote;

    @NonNull
    public final AppCompatTextView pendingTitle;

    @NonNull
    public final AppCompatTextView pendingSubtitle;

    /**
     * Public and not final. This class never writes it, so it stays null until a subclass or other
     * code assigns it, and getViewModel returns it unchanged.
     */
    public CoffeeMallPendingViewModel mViewModel;

    /**
     * The parameters do not follow the field order, because pendingTitle and pendingSubtitle come
     * first. Seven of them are AppCompatTextView, so passing two in the wrong places still
     * compiles and silently binds the wrong view to a field.
     */
    public CoffeeMallPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatTextView pendingTitle, AppCompatTextView pendingSubtitle, View divider, View footerDivider,
                                         SbuxImageView storeImage, AppCompatButton coffeeMallPrimaryButton, AppCompatButton coffeeMallSecondaryButton,
                                         AppCompatTextView orderPrice, AppCompatImageView arrowIcon, AppCompatTextView orderTime, AppCompatTextView orderStatus,
                                         AppCompatTextView orderCount, AppCompatTextView orderNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pendingTitle = pendingTitle;
        this.pendingSubtitle = pendingSubtitle;
        this.divider = divider;
        this.footerDivider = footerDivider;
        this.storeImage = storeImage;
        this.coffeeMallPrimaryButton = coffeeMallPrimaryButton;
        this.coffeeMallSecondaryButton = coffeeMallSecondaryButton;
        this.orderPrice = orderPrice;
        this.arrowIcon = arrowIcon;
        this.orderTime = orderTime;
        this.orderStatus = orderStatus;
        this.orderCount = orderCount;
        this.orderNote = orderNote;
    }

    /**
     * Abstract and nullable, so the way the view model reaches the views depends entirely on the
     * implementing class.
     */
    public abstract void setViewModel(@Nullable CoffeeMallPendingViewModel viewModel);

    @Nullable
    public CoffeeMallPendingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CoffeeMallPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's process-wide default component, so any binding adapters
        // registered there also apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoffeeMallPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and casts the result to this type. With
        // attachToRoot true the view is added to root. With attachToRoot false, root only supplies
        // layout parameters and the caller attaches the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pending_order_coffee_mall, root, attachToRoot, component);
    }
}
