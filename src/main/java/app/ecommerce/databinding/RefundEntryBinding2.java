/*
 * Binding for a refund entry block. It keeps the root layout, an icon, a RecyclerView of items,
 * and title, subtitle and action texts, together with an ECommerceRefundEntryViewModel. The
 * constructor hands the component, root and local field count to ViewDataBinding and stores the
 * six views unchanged. The view model comes in through the abstract setRefundEntryViewModel and is
 * returned by getRefundEntryViewModel from mRefundEntryViewModel.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundEntryViewModel;

public abstract class RefundEntryBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView actionText;
    /**
     * Null until a model is stored; the getter below returns it without any check.
     */
    public ECommerceRefundEntryViewModel mRefundEntryViewModel;

    public RefundEntryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout rootLayout, AppCompatImageView iconView, RecyclerView itemList,
                                  AppCompatTextView titleText, AppCompatTextView subtitleText,
                                  AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    public abstract void setRefundEntryViewModel(@Nullable ECommerceRefundEntryViewModel refundEntryViewModel);

    @Nullable
    public ECommerceRefundEntryViewModel getRefundEntryViewModel() {
        return mRefundEntryViewModel;
    }
}
