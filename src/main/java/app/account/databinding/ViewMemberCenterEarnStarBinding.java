/*
 * Declares the views a member center earn-star section exposes (the star list, its title, the
 * promotion layout and the sign-up button) along with a bindable view model. Subclasses supply the
 * concrete views through the constructor and implement setViewModel. getViewModel returns whatever
 * is currently stored in mViewModel.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel;

/**
 * Base binding of view_member_center_earn_star: the section title, the earn-star list and the
 * limited-time promotion row with its sign-up button, with the view model variable.
 */
public abstract class ViewMemberCenterEarnStarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView earnStarList;
    @NonNull
    public final AppCompatTextView earnStarTitle;
    @NonNull
    public final ConstraintLayout limitPromotionLayout;
    @NonNull
    public final AppCompatTextView signUpButton;

    @Bindable
    protected MemberCenterViewModel mViewModel;

    public ViewMemberCenterEarnStarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView earnStarList
            , AppCompatTextView earnStarTitle
            , ConstraintLayout limitPromotionLayout
            , AppCompatTextView signUpButton) {
        // _localFieldCount is the number of observable fields a subclass tracks. The constructor
        // only stores the views and leaves mViewModel null.
        super(_bindingComponent, _root, _localFieldCount);
        this.earnStarList = earnStarList;
        this.earnStarTitle = earnStarTitle;
        this.limitPromotionLayout = limitPromotionLayout;
        this.signUpButton = signUpButton;
    }

    public abstract void setViewModel(@Nullable MemberCenterViewModel viewModel);

    @Nullable
    public MemberCenterViewModel getViewModel() {
        return mViewModel;
    }
}
