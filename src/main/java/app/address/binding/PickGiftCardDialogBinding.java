/*
 * Declares the pick gift card dialog's views: a title bar with a close icon and rule title, a bind
 * gift card text, a confirm button and a gift card list. It also holds the list view model and the
 * dialog fragment used when binding. The inflate helpers build the binding from the dialog layout
 * through ViewDataBinding.inflateInternal, and the abstract setters leave storing those two values
 * to the subclass.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.services.R;
import com.jaldara.cn.services.payment.ui.fragment.PickGiftCardDialogFragment;

import app.payment.passcode.GiftCardListViewModel;

public abstract class PickGiftCardDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView bindGiftCard;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final RecyclerView giftCardList;
    @NonNull
    public final TextView ruleTitle;
    @NonNull
    public final ConstraintLayout titleContainer;

    /**
     * Supplies the gift card LiveData shown in the list.
     */
    public GiftCardListViewModel mViewModel;
    /**
     * Supplies the RecyclerView adapter; null until setFragment runs.
     */
    public PickGiftCardDialogFragment mFragment;

    public PickGiftCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bindGiftCard
        , AppCompatImageView close
        , AppCompatButton confirmButton
        , RecyclerView giftCardList
        , TextView ruleTitle
        , ConstraintLayout titleContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindGiftCard = bindGiftCard;
        this.close = close;
        this.confirmButton = confirmButton;
        this.giftCardList = giftCardList;
        this.ruleTitle = ruleTitle;
        this.titleContainer = titleContainer;
    }

    @NonNull
    public static PickGiftCardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. New callers should
        // use this three-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PickGiftCardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root provides layout parameters and receives the inflated view only when attachToRoot is
        // true; the result is cast to this binding type.
        return (PickGiftCardDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pick_gift_card, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable GiftCardListViewModel viewModel);

    public abstract void setFragment(@Nullable PickGiftCardDialogFragment fragment);
}
